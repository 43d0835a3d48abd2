/*
 * Shows a question paper as HTML in a WebView, fetched through QuestionSelectionViewModel with the
 * request map passed in the intent under "mMap". onCreate sets up the WebView before getHtmlData
 * runs, so the first load already has zoom and single-column layout. getHtmlData stops with a
 * toast when offline; otherwise it shows loading, observes the LiveData result and clears loading
 * on each result.
 */
package com.albebex.app.ui.homework.assign

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionPaperPreviewBinding
import com.albebex.app.model.QuestionPaperHtmlResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_question_paper_preview.*

class QuestionPaperPreviewActivity : BaseActivity<QuestionSelectionViewModel, ActivityQuestionPaperPreviewBinding>(
    QuestionSelectionViewModel::class.java, layoutRes = R.layout.activity_question_paper_preview
) {
    override fun getViewBinding(): ActivityQuestionPaperPreviewBinding {
        return ActivityQuestionPaperPreviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): QuestionSelectionViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(QuestionSelectionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Question Paper Preview")
        // Overview mode with a wide viewport fits the page to the screen width. Pinch zoom uses
        // the built-in controls with their on-screen buttons hidden, and the page opens at 150
        // percent.
        pdf_web_view.settings.loadWithOverviewMode = true
        pdf_web_view.settings.useWideViewPort = true
        pdf_web_view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        pdf_web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        // JavaScript and DOM storage are on for the loaded HTML, while pages from file URLs may
        // not read other file URLs or other origins.
        pdf_web_view.settings.javaScriptEnabled = true
        pdf_web_view.settings.domStorageEnabled = true
        pdf_web_view.settings.setAllowUniversalAccessFromFileURLs(false)
        pdf_web_view.settings.setAllowFileAccessFromFileURLs(false)
        pdf_web_view.settings.builtInZoomControls = true
        pdf_web_view.settings.displayZoomControls = false
        pdf_web_view.settings.setSupportZoom(true)
        pdf_web_view.setInitialScale(150)
        pdf_web_view.webViewClient = WebViewClient()
        getHtmlData()
    }

    private fun getHtmlData() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // This unchecked cast throws if the extra is missing. The map is read here only for the
        // log, and the request below reads the extra again.
        val mMap = intent.getSerializableExtra("mMap") as HashMap<String, Any>
        Log.e("mMap value "," -- " +mMap)
        showLoading(true)
        mViewModel.getQuestionPaperHtmlData(intent.getSerializableExtra("mMap") as HashMap<String, Any>).observe(this,object:
            Observer<QuestionPaperHtmlResponse>{
            override fun onChanged(t: QuestionPaperHtmlResponse) {

                showLoading(false)
                // A null status throws on !!, and so does a null message on failure. A failed
                // response with an empty message shows nothing.
                if (t?.status!!)
                {

                    // Both branches load the data with a null base URL and differ only in the font
                    // wrapper; the tablet flag in Const picks the tablet preview variant.
                    if (Const.isLenovoTablet)
                        findViewById<WebView>(R.id.pdf_web_view).loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFontForTabletPreview(t.data!!),
                            "text/html",
                            "UTF-8",
                            null
                        )
                    else
                        findViewById<WebView>(R.id.pdf_web_view).loadDataWithBaseURL(
                            null,
                            Utility.setHtmlFont(t.data!!),
                            "text/html",
                            "UTF-8",
                            null
                        )
                }
                else
                {
                    if (t.message!!.isNotEmpty())
                    showToast(this@QuestionPaperPreviewActivity,t?.message)
                }
            }
        })
    }


    // The slider is locked at each resume and unlocked at each stop.
    override fun onResume() {
        super.onResume()
        lockSlider()
    }
    override fun onStop() {
        super.onStop()
        unLockSlider()
    }

    override fun setCurrentScreen(screenName: String) {
    }
}
