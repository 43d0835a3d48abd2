/*
 * Hosts the AR dashboard screen. After the view exists, it wires three tappable areas: one to the
 * marketplace, one to the AR scan screen and one to a how-to-scan video. The base class receives
 * the view model class and layout, and the overrides here supply the binding and the view model.
 * showBookIdInputBox offers a numeric dialog that opens the hierarchy menu for a typed book image
 * id. Both the scan and the dialog start their screens for a result with request code 101.
 */
package com.albebex.app.ui.ar.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.albebex.app.R
import com.albebex.app.databinding.FragmentArDashboardBinding
import com.albebex.app.ui.ar.ARDashboardViewModel
import com.albebex.app.ui.ar.ARFirstScreenActivity
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity
import com.albebex.app.ui.ar.activity.VideoViewActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.utils.PrefUtils
import kotlinx.android.synthetic.main.fragment_ar_dashboard.view.*

class ARDashboardFragment : BaseFragment<ARDashboardViewModel, FragmentArDashboardBinding>(
    ARDashboardViewModel::class.java, R.layout.fragment_ar_dashboard
) {
    // Ignores screenName and always passes the dashboard's own string resource to setScreenName.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_ar_dashboard_fragment)
    }

    override fun getViewBinding(): FragmentArDashboardBinding {
        val fragmentArDashboardBinding = FragmentArDashboardBinding.inflate(layoutInflater)
        return fragmentArDashboardBinding
    }

    override fun getViewModel(): ARDashboardViewModel {
        // Creates the view model through the base class's mViewModelProvider.
        return mViewModelProvider.create(ARDashboardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached only after super.onViewCreated, using the view passed in rather
        // than the binding.
        super.onViewCreated(view, savedInstanceState)
        view.txt_browse_course.setOnClickListener {
            startActivity(Intent(activity, MarketplaceActivity::class.java))
        }

        view.img_arscan.setOnClickListener {
            // Uses request code 101, the same code showBookIdInputBox uses.
            startActivityForResult(
                Intent(
                    context, ARFirstScreenActivity::class.java
                ), 101
            );
        }

        view.frmHowToScan.setOnClickListener {
            val prefUtils = PrefUtils()
            // Reads the VIDEO_URL preference and falls back to the how_to_scan_url string when
            // nothing is stored.
            val videoUrl = prefUtils.getString("VIDEO_URL", getString(R.string.how_to_scan_url))
            val intent = Intent(context, VideoViewActivity::class.java)
            // The URL and a fixed title travel as extras under the keys url and video_name.
            intent.putExtra("url", videoUrl)
            intent.putExtra("video_name", "How To Scan")
            startActivity(intent)
        }
    }

    // Builds the dialog on baseActivity. OK with text opens HierarchyMenuActivity for that id, OK
    // with empty text only shows a toast, and Cancel closes the dialog.
    fun showBookIdInputBox() {
        var title = ""
        val alert = AlertDialog.Builder(baseActivity, R.style.AlertDialog)
        alert.setMessage(getString(R.string.enter_bookimage_id))
        val input = EditText(baseActivity)
        // TYPE_CLASS_NUMBER brings up a numeric keyboard, but the value is still read and passed
        // on as a string.
        input.inputType = InputType.TYPE_CLASS_NUMBER

        alert.setView(input)

        alert.setPositiveButton(getString(R.string.ok)) { dialog, whichButton ->
            title = input.text.toString()
            var bookImageId = title
            // With empty input only a toast appears; the positive button still closes the dialog,
            // so the user must open it again.
            if (TextUtils.isEmpty(bookImageId)) {
                showToast("Enter BookImage Id")
            } else {

                val inputManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard tied to the EditText's window before moving to the next
                // screen.
                inputManager.hideSoftInputFromWindow(input.windowToken, 0)
                // The typed text, such as "42", goes unchanged to HierarchyMenuActivity.newIntent.
                startActivityForResult(
                    HierarchyMenuActivity.newIntent(
                        baseActivity,
                        bookImageId
                    ), 101
                );

            }
        }

        // Cancel only closes the dialog and starts nothing.
        alert.setNegativeButton(getString(R.string.cancel)) { dialog, whichButton ->
            dialog.cancel()
        }

        alert.show()
    }

}
