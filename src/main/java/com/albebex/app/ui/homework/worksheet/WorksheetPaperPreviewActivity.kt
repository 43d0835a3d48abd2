/*
 * Previews a worksheet as HTML rather than as a PDF. The request map is built by the caller and
 * passed in the intent under "mMap". onCreate configures the WebView first, then getHtmlData sends
 * that map through WorksheetViewModel. On success the returned HTML gets a font wrapper chosen by
 * a tablet flag and is loaded as a string. Errors and unsuccessful statuses are shown as toasts.
 */
package com.albebex.app.ui.homework.worksheet

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionPaperPreviewBinding
import com.albebex.app.model.WorksheetHtmlResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_question_paper_preview.*
import java.util.HashMap

class WorksheetPaperPreviewActivity : BaseActivity<WorksheetViewModel, ActivityQuestionPaperPreviewBinding>(
        WorksheetViewModel::class.java, R.layout.activity_worksheet_question_list) {

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_worksheet_preview)
    }

    override fun getViewBinding(): ActivityQuestionPaperPreviewBinding = ActivityQuestionPaperPreviewBinding.inflate(layoutInflater)

    override fun getViewModel(): WorksheetViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(WorksheetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Worksheet Preview")

        // Wide viewport with overview mode fits the page to the screen width. Zoom stays available
        // by pinch while its on-screen buttons are hidden.
        pdf_web_view.settings.loadWithOverviewMode = true
        pdf_web_view.settings.useWideViewPort = true
        pdf_web_view.settings.layoutAlgorithm=WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        pdf_web_view.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        pdf_web_view.settings.javaScriptEnabled = true
        pdf_web_view.settings.domStorageEnabled = true
        pdf_web_view.settings.allowUniversalAccessFromFileURLs = true

        pdf_web_view.settings.builtInZoomControls = true

        pdf_web_view.settings.displayZoomControls = false
        pdf_web_view.settings.setSupportZoom(true)
        // This sets the starting zoom to 150 percent, on top of the fitted width.
        pdf_web_view.setInitialScale(150)

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        pdf_web_view.webViewClient = WebViewClient()

        getHtmlData()
    }

    private fun getHtmlData() {

        // Check Internet Availability
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        L.e("mMap value ", " -- " + intent.getSerializableExtra("mMap") as HashMap<String, Any>)

        // The caller must put a serializable HashMap<String, Any> under "mMap". The cast throws
        // for anything else, and the map is sent unchanged as the request.
        val map: HashMap<String, Any> = intent.getSerializableExtra("mMap") as HashMap<String, Any>

        showLoading(true)

        // Call Api
        mViewModel.getWorksheetHtmlData(map).observe(this, object : Observer<State<WorksheetHtmlResponse>?> {
            override fun onChanged(state: State<WorksheetHtmlResponse>?) {
                handleProgress(state!!)
                when (state) {
                    is State.Success -> {
                        // A success without a body returns silently, leaving the page empty.
                        if (state.data == null) {
                            return
                        }
                        if (state.data.status == true) {
                            val html: String
                            // The tablet flag in Const picks which font wrapper is applied.
                            // Because of the !!, status true requires non-null HTML data.
                            html = if (Const.isLenovoTablet) {
                                Utility.setHtmlFontForTabletPreview(state.data.data!!)
                            } else {
                                Utility.setHtmlFont(state.data.data!!)
                            }
                            // The styled HTML is loaded directly as a string in UTF-8, not fetched
                            // from a URL.
                            pdf_web_view.loadDataWithBaseURL(
                                    null,
                                    html,
                                    "text/html",
                                    "UTF-8",
                                    null
                            )
                        } else {
                            showToast(this@WorksheetPaperPreviewActivity, state.data.message)
                        }
                    }
                    is State.Error -> {
                        showToast(this@WorksheetPaperPreviewActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * lockSlider here pairs with unLockSlider in onStop, so the lock lasts from resume until the
     * screen is no longer visible.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    override fun onStop() {
        super.onStop()
        unLockSlider()
    }

}
