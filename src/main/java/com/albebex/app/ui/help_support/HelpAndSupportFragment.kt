/*
 * Shows a help screen with a paged FAQ list and buttons to phone, email, open a map, start a tour
 * or watch tutorials. getFAQsListData asks the view model for one page, using the current list
 * size as the offset, and appends what comes back. A scroll listener on the nested scroll view
 * asks for the next page when the bottom is reached, unless a request is in flight or the last
 * page has arrived. On failure, a false status or no network, it shows the error view, whose tap
 * handler can retry the load. onViewCreated must bind progress and rcyFAQsList before the first
 * load, because the loader touches both.
 */
package com.albebex.app.ui.help_support

import android.Manifest.permission
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentHelpAndSupportBinding
import com.albebex.app.model.FAQsListData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.setOnSafeClickListener
import java.util.Locale

class HelpAndSupportFragment :
    BaseFragment<HelpAndSupportViewModel, FragmentHelpAndSupportBinding>(
        HelpAndSupportViewModel::class.java,
        R.layout.fragment_help_and_support
    ) {
    private lateinit var progress: ProgressBar
    private lateinit var rcyFAQsList: RecyclerView
    private lateinit var adapter: FAQsListAdapter
    /**
     * Holds every page fetched so far; its size is the next request's offset, so items must only
     * be appended a page at a time.
     */
    private var faqsListData = ArrayList<FAQsListData>()
    /**
     * True while a request is pending, so the scroll listener does not start a second, overlapping
     * page request.
     */
    private var isLoading: Boolean = false
    /**
     * Set once a page returns fewer than LIMIT items; after that, reaching the bottom no longer
     * requests more.
     */
    private var isLastPage: Boolean = false
    private var layoutManager: LinearLayoutManager? = null
    var LIMIT = 10
    /**
     * Dials directly only when CALL_PHONE is already granted; otherwise it requests the permission
     * with code 1001 and returns without placing the call.
     */
    fun callTollFree() {
        if (baseActivity.hasPermission(permission.CALL_PHONE)) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:18001234567")
            startActivity(intent)
        } else {
            val permissions = arrayOf(permission.CALL_PHONE)
            baseActivity.requestPermissionsSafely(permissions, 1001)
        }
    }

    /**
     * Builds the request from the stored "UserTypeId" role, the offset and LIMIT; after two full
     * pages of 10 it sends offset 20, limit 10.
     */
    private fun getFAQsListData() {
        val jsonObject = HashMap<String, Any>()
        jsonObject["role"] = PrefUtils().getInt("UserTypeId")
        jsonObject["offset"] = faqsListData.size
        jsonObject["limit"] = LIMIT

        // Set before the network check so both branches start from a pending state; each branch
        // clears it again.
        isLoading = true

        // Offline, no request is made: the progress bar hides and the error view replaces the
        // list.
        if (!isNetworkConnected()) {
            isLoading = false
            requireView().findViewById<View>(R.id.txtError).visibility = View.VISIBLE
            progress.visibility = View.GONE
            showNoDataClickableText()
        } else {
            // The observer is tied to the host activity's lifecycle, and every emitted state goes
            // to handleProgress first.
            mViewModel.getFAQsListData(jsonObject)
                .observe(baseActivity) { resource ->
                    baseActivity.handleProgress(resource)
                    isLoading = false
                    when (resource) {
                        is State.Success -> {
                            // A success with no body ends handling of this emission and leaves the
                            // UI unchanged.
                            val data = resource.data ?: return@observe

                            if (data.status) {
                                data.data?.let {
                                    if (requireView().findViewById<View>(R.id.txtError) != null) {
                                        requireView().findViewById<View>(R.id.txtError).visibility =
                                            View.GONE
                                    }
                                    rcyFAQsList.visibility = View.VISIBLE
                                    progress.visibility = View.GONE
                                    // Appends a copy of the page, then builds a new adapter over
                                    // the whole accumulated list.
                                    faqsListData.addAll(ArrayList(it))
                                    adapter =
                                        FAQsListAdapter(faqsListData)
                                    rcyFAQsList.adapter = adapter
                                    // A page of 7 with LIMIT 10 marks the last page; a full page
                                    // of 10 does not, so one more request is made, and an empty
                                    // reply (0 < 10) then marks it.
                                    if (it.size < LIMIT) {
                                        isLastPage = true
                                    }
                                    rcyFAQsList.adapter?.notifyDataSetChanged()
                                }
                            } else {
                                // A response with a false status is treated like an error: the
                                // list hides and the error view shows.
                                rcyFAQsList.visibility = View.GONE
                                progress.visibility = View.GONE
                                requireView().findViewById<View>(R.id.txtError).visibility =
                                    View.VISIBLE
                                showNoDataClickableText()
                            }
                        }

                        is State.Error -> {
                            rcyFAQsList.visibility = View.GONE
                            progress.visibility = View.GONE
                            requireView().findViewById<View>(R.id.txtError).visibility =
                                View.VISIBLE
                            showNoDataClickableText()
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Fills the error view with the no-data image and texts. On a tap while online, the button tap
     * reloads the FAQs and any other tap finishes the host activity; offline, it only shows a
     * toast.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            resources.getString(R.string.txtNoDataLayout), resources.getString(
                R.string.txtNoDataLayoutDes
            ), "Home.", "${""}",
            requireView().findViewById(
                R.id.txtError
            ), object : BaseActivity.NoDataClickListener {
                override fun onClick(isBtnClick: Boolean) {
                    if (isNetworkConnected()) {
                        if (isBtnClick) {
                            getFAQsListData()
                        } else {
                            activity!!.finish()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    override fun getViewBinding(): FragmentHelpAndSupportBinding {
        return FragmentHelpAndSupportBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HelpAndSupportViewModel {
        return mViewModelProvider.create(HelpAndSupportViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These must be bound before getFAQsListData runs, since its offline and response paths
        // set progress and list visibility.
        rcyFAQsList = view.findViewById(R.id.rcyFAQsList)
        progress = view.findViewById(R.id.progress)
        val linearLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL,
            false
        )
        getFAQsListData()
        layoutManager = LinearLayoutManager(activity)
        rcyFAQsList.layoutManager = linearLayoutManager
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling; that is
        // why paging watches that view and not the RecyclerView.
        rcyFAQsList.isNestedScrollingEnabled = false

        val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.nested_scroll)
        layoutManager = LinearLayoutManager(activity)
        rcyFAQsList.layoutManager = linearLayoutManager
        rcyFAQsList.isNestedScrollingEnabled = false
        // diff is the bottom of the scroll view's last child minus the visible height plus
        // scrollY; with a bottom of 2000, a height of 800 and scrollY 1200 it is 0, which means
        // the end is reached and the next page loads.
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Wrapped in a try block because the listener can fire after the view is gone, when
            // requireView throws IllegalStateException; the error is only printed.
            try {
                val view =
                    requireView().findViewById<NestedScrollView>(R.id.nested_scroll).getChildAt(
                        requireView().findViewById<NestedScrollView>(R.id.nested_scroll).childCount - 1
                    )
                val diff =
                    view.bottom - (requireView().findViewById<NestedScrollView>(R.id.nested_scroll).height + requireView().findViewById<NestedScrollView>(
                        R.id.nested_scroll
                    ).scrollY)

                if (diff == 0) {
                    if (!isLoading) {
                        if (!isLastPage) {
                            progress.visibility = View.VISIBLE
                            getFAQsListData()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // The call is confirmed with a yes/no dialog first; callTollFree then decides between
        // dialling and asking for the permission.
        requireView().findViewById<AppCompatImageView>(R.id.imgCall).setOnClickListener {
            DialogUtils.showYesNoDialog(
                activity,
                "Are you sure you want to call our toll free number 1800 123 4567? Standard rates may apply based on your service provider.",
                DialogInterface.OnClickListener { dialog, which ->
                    callTollFree()
                })

        }
        // Sends a plain-text ACTION_SEND with the support recipient, and the try block catches
        // ActivityNotFoundException when no app can handle it.
        requireView().findViewById<AppCompatImageView>(R.id.imgEmail).setOnClickListener {
            try {
                val TO = arrayOf("support@studyapp.example")
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO)

                emailIntent.type = "text/plain"
                val activity: Activity =
                    requireActivity()
                val packageManager: PackageManager = activity.packageManager
                val resInfos = packageManager.queryIntentActivities(emailIntent, 0)
                // Prefer the Gmail app when it can handle the intent
                var gmailInfo: ResolveInfo? = null
                // Of all handlers, the last one whose package ends in ".gm" or whose activity name
                // contains "gmail" is kept; if none matches, the intent stays implicit and the
                // system resolves it.
                for (resInfo in resInfos) {
                    if (resInfo.activityInfo.packageName.endsWith(".gm") || resInfo.activityInfo.name.lowercase(Locale.getDefault())
                            .contains(
                                "gmail"
                            )
                    ) {
                        gmailInfo = resInfo
                    }
                }
                if (gmailInfo != null) {
                    emailIntent.setClassName(
                        gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name
                    )
                }

                requireActivity().startActivity(emailIntent)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // Opens a maps URL with fixed coordinates and a label through ACTION_VIEW; unlike the
        // email path, an ActivityNotFoundException here is not caught.
        requireView().findViewById<AppCompatImageView>(R.id.imgMap).setOnClickListener {
            val gmmIntentUri =
                Uri.parse("http://maps.google.com/maps?q=loc:12.34567,76.54321 (Sample Academy)")
            val mapIntent = Intent(
                Intent.ACTION_VIEW,
                gmmIntentUri
            )
            requireContext().startActivity(mapIntent)

        }
        // This button uses the project's setOnSafeClickListener, while the tutorials button below
        // uses the plain setOnClickListener.
        requireView().findViewById<AppCompatButton>(R.id.btnStartTour).setOnSafeClickListener {
            startActivity(
                Intent(activity, StartTourActivity::class.java)
            )
        }

        requireView().findViewById<AppCompatButton>(R.id.btnWatchTutorials).setOnClickListener {
            startActivity(
                Intent(activity, WatchTutorialActivity::class.java)
            )
        }


    }

}
