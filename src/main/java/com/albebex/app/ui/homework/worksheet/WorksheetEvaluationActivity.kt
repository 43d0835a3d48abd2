/*
 * Shows a worksheet PDF to a teacher inside a WebView, through a bundled viewer page, and lets
 * them save the evaluation. onCreate reads the intent extras first, because the status string, ids
 * and flags decide which request runs. Status "0" fetches the blank question paper, while "1" or
 * "3" fetch the student's answer paper. Each request goes through WorksheetViewModel, and its
 * observer turns a successful response into a viewer URL whose file and options travel as
 * URL-encoded query parameters. Saving posts the ids, returns RESULT_OK and closes the screen.
 */
package com.albebex.app.ui.homework.worksheet

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityWorksheetEvaluationBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_worksheet_evaluation.*
import java.net.URLEncoder
import java.util.HashMap

class WorksheetEvaluationActivity : BaseActivity<WorksheetViewModel, ActivityWorksheetEvaluationBinding>(
        WorksheetViewModel::class.java, R.layout.activity_worksheet_evaluation) {

    /**
     * These fields keep their defaults until getIntentValue runs, and missing int extras also come
     * back as 0, so a qid or studentId of 0 is sent as is.
     */
    private var qid = 0
    private var studentId = 0
    /**
     * Kept as a string. Any value other than "0", "1" or "3" loads nothing into the viewer and
     * only sets the save listener.
     */
    private var evaluationStatus = "0"
    private var isPreview: Boolean = false
    private var isEvaluate: Boolean = false
    /**
     * Holds the last successful answer paper response and is only read while building the viewer
     * URL.
     */
    private var answerPaper: AnswerPaper? = null

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_worksheet_evaluation)
    }

    override fun getViewBinding(): ActivityWorksheetEvaluationBinding = ActivityWorksheetEvaluationBinding.inflate(layoutInflater)

    override fun getViewModel(): WorksheetViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(WorksheetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        setUpToolbar("Evaluate")

        // The settings are applied before any request so they are already in place when loadUrl
        // runs.
        setupWebView()

        // This must come before the status check below, since the fields hold defaults until it
        // runs.
        getIntentValue()

        if (evaluationStatus == "0") {
            getWorksheet(qid)
            // For status "0" only the blank paper is shown, so there is nothing to save and the
            // button is hidden.
            hide(btnSave)

        } else if (evaluationStatus == "1" || evaluationStatus == "3") {
            // For status "1" or "3" the button appears only when the caller passed isEvaluate as
            // true.
            btnSave.visibility = if (isEvaluate) View.VISIBLE else View.GONE
            getAnswerPaper()
        }

        // The listener is set for every status, but it can only fire while the button is visible.
        btnSave.setOnClickListener {
            saveWorksheet()
        }

    }

    /**
     * unLockSlider here pairs with lockSlider in onResume, so the lock is undone whenever the
     * screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    fun getIntentValue() {
        qid = intent.getIntExtra("qid", 0)
        studentId = intent.getIntExtra("studentId", 0)
        if (intent.hasExtra("status")) {
            // When present, the extra must be a non-null string, because !! throws otherwise.
            evaluationStatus = intent.getStringExtra("status")!!
        }
        isPreview = intent.getBooleanExtra("isPreview", false)
        isEvaluate = intent.getBooleanExtra("isEvaluate", false)
    }

    private fun getAnswerPaper() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        // Request keys for the student's sheet. homeworkId falls back to 0 when the extra is
        // absent, and ast_id is always sent empty.
        val map: HashMap<String, Any> = HashMap()
        map["workId"] = intent.getIntExtra("homeworkId", 0)
        map["questionPaperId"] = qid
        map["userId"] = studentId
        map["ast_id"] = ""

        mViewModel.getAnswerPaper(map).observe(this, object : Observer<State<AnswerPaper>?> {
            override fun onChanged(state: State<AnswerPaper>?) {
                when (state) {
                    is State.Success -> {
                        // A success with status false or null data does nothing, which leaves the
                        // viewer blank with no message.
                        if (state.data?.status == true) {
                            answerPaper = state.data
                            try {

                                // Status "1" with isPreview opens the sheet view-only at pageno=0,
                                // without the key name.
                                if (evaluationStatus == "1" && isPreview) {
                                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" +
                                            "${URLEncoder.encode(answerPaper?.data?.answerSheetUrl, "utf-8")}&isviewpdf=true&ismobile=true&pageno=0")
                                } else if (evaluationStatus == "3") {
                                    // Status "3" always takes this view-only form, whatever
                                    // isPreview is. It also passes the key name and isonline=true.
                                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + "${URLEncoder.encode(answerPaper?.data?.answerSheetUrl, "utf-8")}&anskeyname=${URLEncoder.encode(answerPaper?.data?.keyName ?: "", "utf-8")}" +
                                            "&isviewpdf=true&ismobile=true&isonline=true&pageno=0")
                                } else {
                                    // This branch is reached for status "1" without isPreview. It
                                    // sends isviewpdf=false and pageno=1, and a null key name
                                    // becomes "" so it still encodes.
                                    webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" +
                                            "${URLEncoder.encode(answerPaper?.data?.answerSheetUrl, "utf-8")}&anskeyname=${URLEncoder.encode(answerPaper?.data?.keyName ?: "", "utf-8")}&isviewpdf=false&ismobile=true&pageno=1")
                                }

                            } catch (ex: Exception) {
                                // Any exception while encoding or loading is only printed, so the
                                // screen stays open with an empty viewer.
                                ex.printStackTrace()
                            }
                        }
                    }

                    is State.Error -> {
                        showToast(this@WorksheetEvaluationActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }

    fun getWorksheet(questionPaperId: Int) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val map: HashMap<String, Any> = HashMap()
        // The signed-in user's id is sent here, while getAnswerPaper sends the student's id.
        map["userId"] = getUserID()
        map["questionPaperId"] = questionPaperId
        map["forTeacher"] = "1"
        map["valid"] = "4000"

        mViewModel.getWorksheetUrl(map).observe(this, object : Observer<State<QuestionPaperResponse>?> {
            override fun onChanged(state: State<QuestionPaperResponse>?) {
                handleProgress(state!!)
                when (state) {
                    is State.Success -> {
                        if (state.data?.status == true) {

                            var fileName = state.data.data?.pdfPaperUrl
                            webView.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" +
                                    "${URLEncoder.encode(state.data.data?.pdfPaperUrl, "utf-8")}&isviewpdf=true&ismobile=true&pageno=1")
                        }
                    }

                    is State.Error -> {
                        showToast(this@WorksheetEvaluationActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }

    fun setupWebView() {
        // Wide viewport with overview mode starts the page fitted to the screen width. Built-in
        // zoom allows pinch gestures while its on-screen buttons stay hidden.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.allowFileAccess = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(true)
        webView.settings.layoutAlgorithm=WebSettings.LayoutAlgorithm.SINGLE_COLUMN

    }

    fun saveWorksheet() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val map: HashMap<String, Any> = HashMap()
        // These are the same ids as the answer paper request, plus the signed-in user as
        // created_by.
        map["workId"] = intent.getIntExtra("homeworkId", 0)
        map["studentId"] = studentId
        map["questionPaperId"] = qid
        map["created_by"] = getUserID()

        mViewModel.saveWorksheetEvaluation(map).observe(this, object : Observer<State<BaseModel>?> {
            override fun onChanged(state: State<BaseModel>?) {
                handleProgress(state!!)
                when (state) {
                    is State.Success -> {
                        // A response with status false neither closes the screen nor shows a
                        // message.
                        if (state.data?.status == true) {
                            showToast(this@WorksheetEvaluationActivity, state.data.message)
                            // RESULT_OK tells the launching screen that an evaluation was saved
                            // before this one closes.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }

                    is State.Error -> {
                        showToast(this@WorksheetEvaluationActivity, state.message)
                    }
                    else -> {}
                }
            }
        })
    }

}
