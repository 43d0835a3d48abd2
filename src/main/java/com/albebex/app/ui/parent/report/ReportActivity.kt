/*
 * Shows a student's report PDF in a WebView through the viewer page bundled in the app assets. The
 * "reportType" extra picks either the overall report or the subject-wise report. Both fetch
 * methods build a parameter map from preferences and intent extras, then observe the ViewModel's
 * LiveData. When the response succeeds with status true, they store the returned link in reportUrl
 * and load the viewer page with that link URL-encoded. The download menu item reads reportUrl, so
 * downloading does nothing until a report has arrived. Picking a duration in the filter dialog
 * clears reportUrl and requests the subject report again for that month.
 */
package com.albebex.app.ui.parent.report

import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityParentReportBinding
import com.albebex.app.model.ReportResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_parent_report.*
import java.net.URLEncoder
import java.util.HashMap

class ReportActivity :
    BaseActivity<ParentReportViewModel, ActivityParentReportBinding>(ParentReportViewModel::class.java, R.layout.activity_parent_report) {
    /**
     * Holds the link from the last successful response. It stays empty until a report loads, and
     * downloadReport skips the download while it is empty.
     */
    var reportUrl = ""
    /**
     * Index of the highlighted row in the duration dialog. It is passed in each time the dialog
     * opens and updated from the dialog's callback, starting at 4.
     */
    private var selectedDurationPosition: Int = 4

    override fun getViewBinding() = ActivityParentReportBinding.inflate(layoutInflater)

    override fun getViewModel(): ParentReportViewModel = ViewModelProvider(this, mViewModelProvider).get(ParentReportViewModel::class.java)

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_parent_report)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.lbl_student_profile))
        // Wide viewport with overview mode fits the viewer page to the screen width, and the
        // on-screen zoom controls are turned off.
        webReport.apply {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccess = false
                builtInZoomControls = false
                setDisplayZoomControls(false)
                setSupportZoom(true)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            webChromeClient = WebChromeClient()
        }
        // Any other or missing reportType loads nothing, so the page stays blank and reportUrl
        // stays empty.
        when (intent.getStringExtra("reportType")) {

            "overall" -> {
                getStudentReport()
                toolbar.title = getString(R.string.lbl_performance_report)
            }
            "subject" -> {
                // Month 0 means no month filter, so the first subject report is requested without
                // a "month" key.
                getSubjectWiseReport(0)
                toolbar.title = getString(R.string.lbl_subject_wise_report)

            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_parent_report, menu)
        val item: MenuItem = menu.findItem(R.id.menu_filter)
        // The filter is shown only for subject reports, because only getSubjectWiseReport takes a
        // month.
        item.isVisible = intent.getStringExtra("reportType")=="subject"
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the WebView cache, disk files included, before destroying the view.
        webReport.clearCache(true)
        webReport.destroy()
    }

    /**
     * Requests the overall report. instituteId comes from preferences with "0" as the default, and
     * a missing "stud_id" extra throws through the non-null assertion.
     */
    fun getStudentReport() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val param: HashMap<String, Any> = HashMap()
            param["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            param["studentId"] = intent.getStringExtra("stud_id")!!
            param["categoryId"] = intent.getIntExtra("CATEGORY_ID",0)

            // The observer runs for every state, and handleProgress sees each one. Only a Success
            // with non-null data and status true changes reportUrl and the page.
            mViewModel.getOverallReport(param).observe(this, { state ->
                handleProgress(state)
                if (state is State.Success) {
                    if (state.data != null) {
                        if (state.data.status) {
                            reportUrl = state.data.data.toString()
                            // Encoding keeps a link containing "&" or "?" as one file parameter,
                            // instead of letting it split into the viewer's own query flags such
                            // as pageno.
                            webReport.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(state.data.data.toString(), "utf-8") + "&isviewpdf=true&ismobile=true&isonline=true&pageno=1")
                        }
                    }
                }
            }
            )
        }
    }

    // Ignores menu taps that arrive within a second of the previous one
    private var lastPressesTime: Long = 0
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Example: taps at elapsed times 5000 and 5600 differ by 600, which is under 1000, so the
        // second tap returns false without acting.
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false;
        }
        lastPressesTime = SystemClock.elapsedRealtime();
        when (item.itemId) {
            R.id.menu_download -> {
                    downloadReport()
            }
            R.id.menu_filter -> {
                // The duration dialog is anchored to the filter item's view, looked up by its menu
                // id.
                val durationView:View = findViewById(R.id.menu_filter)
                DialogReportDuration(this, durationView, object : DialogReportDuration.ReportDurationListener {
                    override fun onClick(month: Int, position: Int) {
                        selectedDurationPosition = position
                        // Clearing the link before the new request stops download from using the
                        // previous period's report until the new link arrives.
                        reportUrl=""
                        getSubjectWiseReport(month)
                    }
                }, selectedDurationPosition).showDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes reportUrl with an empty third argument, and only when a report link is present.
     */
    fun downloadReport() {
        if (reportUrl.isNotEmpty()) {
            downloadTestReportFromUrl(this, reportUrl,"")
        }

    }

    /**
     * Builds the same parameters as getStudentReport plus courseId. It adds "month" only when
     * month is nonzero, so month 3 sends month=3 and month 0 leaves the key out.
     */
    fun getSubjectWiseReport(month: Int) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val param: HashMap<String, Any> = HashMap()
            param["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
            param["studentId"] = intent.getStringExtra("stud_id")!!
            param["categoryId"] = intent.getIntExtra("CATEGORY_ID",0)
            param["courseId"] = intent.getIntExtra("COURSE_ID",0)
            if (month !=0){
                param["month"] = month
            }

            mViewModel.getSubjectWiseReport(param).observe(this, { state ->
                handleProgress(state)
                if (state is State.Success) {
                    if (state.data != null) {
                        if (state.data.status) {
                            reportUrl = state.data.data.toString()
                            webReport.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(state.data.data.toString(), "utf-8") + "&isviewpdf=true&ismobile=true&isonline=true&pageno=1")
                        }
                    }
                }
            }
            )
        }
    }
}
