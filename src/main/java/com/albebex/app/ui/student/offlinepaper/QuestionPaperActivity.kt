/*
 * Shows a question paper PDF inside a bundled web viewer and runs the student's answer-sheet
 * submission for it. The activity has two modes. Launched without a "path" extra, it fetches the
 * paper URL from the server and shows upload options. Launched with a "path" extra, it previews
 * that chosen file, and the Upload button sends it. A whole-sheet submission runs in this order:
 * btnUploadEntire, then an optional late-reason dialog, then openUploadDialog, then the PDF
 * picker. After that, onActivityResult relaunches this same activity in path mode; its upload logs
 * an event, posts a multipart request and finishes with RESULT_OK, which makes the parent instance
 * show a success dialog. Intent extras are read repeatedly, and fields such as isDueDateOver,
 * isReasonSent and pdfUrl carry state between onCreate, click handlers and observers.
 */
package com.albebex.app.ui.student.offlinepaper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.remote.api.InputStreamRequestBody
import com.albebex.app.databinding.ActivityOfflinePaperBinding
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.ReasonForLateSubmissionDialog
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLEncoder
import java.util.Date

/**
 * Each ViewModel call returns LiveData that is observed with this activity as owner, so results
 * arriving after finish are not delivered.
 */
class QuestionPaperActivity : BaseActivity<OfflinePaperViewModel, ActivityOfflinePaperBinding>(
    OfflinePaperViewModel::class.java,
    R.layout.activity_offline_paper
) {

    /**
     * Starts from the "isReasonSent" extra and becomes true once the late-submission reason dialog
     * succeeds. It is one of the conditions that decides whether the reason dialog must open
     * before an upload.
     */
    var isReasonSent: Boolean = false
    /**
     * Holds the upload-options dialog built by openUploadDialog. Each call replaces it, and every
     * option in it dismisses it through this field.
     */
    var dialog: AppCompatDialog? = null
    /**
     * Chapter, course and course id stay empty unless their extras are present. They are only
     * forwarded to the child screens.
     */
    private var mChapterName: String = ""
    private var mCourse: String = ""
    private var mCourseId: String = ""
    /**
     * Sent back in the result intent together with isReasonSent after a late reason is submitted.
     */
    var recordPosition: Int = 0
    /**
     * Set in onCreate from the "date" extra. It is combined with lateSubmission and isReasonSent
     * to gate the upload buttons.
     */
    var isDueDateOver: Boolean = false
    var lateSubmission: Boolean = false
    private var isReportedForReUpload: Boolean = false
    private var isFinalReviewDone: Boolean = false
    /**
     * When this equals "4", the upload buttons are hidden and btnUpload may become a Download
     * button.
     */
    private var questionPaperLicense: String = ""
    /**
     * Stays empty until getQuestionPaper succeeds; downloadFile later reads it when btnUpload is
     * labelled "Download".
     */
    private var pdfUrl: String = ""

    /**
     * Visibility is set in several passes. Later blocks override earlier ones, so the status and
     * reported checks near the end win over the user-type checks before them.
     */
    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // The "name" extra is required; the !! throws if it is absent.
        setUpToolbar(intent.getStringExtra("name")!!)

        // The viewer page is loaded from the app's assets and runs scripts, so JavaScript and DOM
        // storage are enabled here. Zoom is allowed but the on-screen zoom buttons are hidden.
        val wv = findViewById<WebView>(com.albebex.app.R.id.pdf_web_view)
        val webSettings: WebSettings = wv.getSettings()
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccess(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setSupportZoom(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        wv.setWebChromeClient(WebChromeClient())
        // Each optional extra keeps its default when it is missing.
        if (intent.hasExtra("chapter")) {
            mChapterName = intent.getStringExtra("chapter")!!
        }
        if (intent.hasExtra("courseId")) {
            mCourseId = intent.getStringExtra("courseId")!!
        }
        if (intent.hasExtra("course")) {
            mCourse = intent.getStringExtra("course")!!
        }
        if (intent.hasExtra("isReported")) {
            isReportedForReUpload = intent.getBooleanExtra("isReported", false)
        }
        if (intent.hasExtra("isFinalReviewDone")) {
            isFinalReviewDone = intent.getBooleanExtra("isFinalReviewDone", false)
        }
        if (intent.hasExtra("questionPaperLicense")) {
            questionPaperLicense = intent.getStringExtra("questionPaperLicense")!!
        }
        if (intent.hasExtra("position")) {
            recordPosition = intent.getIntExtra("position", 0)
        }
        lateSubmission = intent.getBooleanExtra("lateSubmission", false)
        isReasonSent = intent.getBooleanExtra("isReasonSent", false)
        // The due-date check is skipped for papers reported for re-upload. Due is only set when
        // the raw "date" string differs from today formatted with display_df and the date parsed
        // with sf1 lies before now. For example, a date from yesterday that differs from today's
        // text sets isDueDateOver to true.
        if (isReportedForReUpload.not() && intent.hasExtra("date")) {
            val date = Utility.sf1.parse(intent.getStringExtra("date")!!)

            val currentDate = Utility.display_df.format(Date())
            if (currentDate != intent.getStringExtra("date")) {
                if (date!!.before(Date()) && isReportedForReUpload.not()) {
                    isDueDateOver = true
                }
            }
        }
        // Path mode previews the picked file and offers Upload and Cancel instead of the option
        // row. The path is URL-encoded into the viewer's file parameter, so "/storage/a b.pdf"
        // becomes "%2Fstorage%2Fa+b.pdf".
        if (intent.hasExtra("path")) {
            findViewById<LinearLayout>(R.id.lnrUpload).hide()
            findViewById<TextView>(R.id.btnUpload).show()
            findViewById<TextView>(R.id.btnCancel).show()
            wv.loadUrl("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(intent.getStringExtra("path"), "utf-8") + "&isviewpdf=true&ismobile=true&isonline=true&pageno=1")
        } else {

            // Teachers never get the per-question or Upload buttons. Students see the option row
            // while the paper is not overdue or when late submission is allowed. In either case
            // the paper itself is fetched next.
            if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) {
                findViewById<TextView>(R.id.btnUploadOne).hide()
                findViewById<TextView>(R.id.btnUpload).hide()
            } else if (isDueDateOver.not() || lateSubmission) {
                findViewById<LinearLayout>(R.id.lnrUpload).show()
                findViewById<TextView>(R.id.btnUpload).hide()
                findViewById<TextView>(R.id.btnCancel).hide()
            } else {
                findViewById<LinearLayout>(R.id.lnrUpload).hide()
            }
            getQuestionPaper()
        }
        // When the license is "4", upload is not offered. With status 1, btnUpload turns into
        // Download and the work is marked complete on the server right away.
        if (questionPaperLicense == "4") {
            findViewById<TextView>(R.id.btnUploadEntire).hide()
            findViewById<TextView>(R.id.btnUploadOne).hide()
            if (intent.getIntExtra("status", 0) == 1) {
                findViewById<TextView>(R.id.btnUpload).show()
                findViewById<TextView>(R.id.btnUpload).setText("Download")
                callWorkCompleteApi()
            }
        }
        // Status 2 or 3 replaces the upload options with a single button labelled Download or
        // Preview. The click handler later reads this label to pick its action, so the text acts
        // as a mode flag.
        if (intent.getIntExtra("status", 0) == 2 || intent.getIntExtra("status", 0) == 3) {
            findViewById<TextView>(R.id.btnUploadEntire).hide()
            findViewById<TextView>(R.id.btnUploadOne).hide()
            findViewById<TextView>(R.id.btnUpload).show()
            if (questionPaperLicense == "4") {
                findViewById<TextView>(R.id.btnUpload).setText("Download")
            } else {
                findViewById<TextView>(R.id.btnUpload).setText("Preview")
            }

        }
        // btnReUpload only forwards to an existing button, chosen by the "isQuestionWise" extra:
        // "0" means the whole sheet, anything else means per question. performClick still runs the
        // listener of the hidden target, including its late-reason check.
        if (isReportedForReUpload) {
            findViewById<TextView>(R.id.btnReUpload).show()
            findViewById<TextView>(R.id.btnUploadEntire).hide()
            findViewById<TextView>(R.id.btnUploadOne).hide()
            findViewById<TextView>(R.id.btnReUpload)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (intent.getStringExtra("isQuestionWise") == "0") {
                            findViewById<TextView>(R.id.btnUploadEntire).performClick()
                        } else {
                            findViewById<TextView>(R.id.btnUploadOne).performClick()
                        }
                    }

                })
            if (isFinalReviewDone) {
                findViewById<TextView>(R.id.btnReUpload).hide()
            }
        } else {
            // This label differs only by user type; the button's behaviour is the same for both.
            if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) {
                findViewById<TextView>(R.id.btnUploadEntire).setText(getString(R.string.upload_entire_answersheet1))
            } else {
                findViewById<TextView>(R.id.btnUploadEntire).setText(getString(R.string.upload_entire_answersheet))
            }
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
        // The branches are checked in order. A "Download" label downloads the paper from pdfUrl.
        // Status 2 or 3 opens a preview: question-wise papers open the per-question screen in
        // preview mode, and other papers fetch the uploaded sheet URL. Any other case uploads the
        // file named by the "path" extra.
        findViewById<TextView>(R.id.btnUpload).setOnSafeClickListener {
            if (findViewById<TextView>(R.id.btnUpload).text.toString() == "Download") {
                downloadFile(pdfUrl)
                return@setOnSafeClickListener
            } else if (intent.getIntExtra("status", 0) == 2 || intent.getIntExtra(
                    "status",
                    0
                ) == 3
            ) {
                if (intent.getStringExtra("isQuestionWise") == "1") {
                    // A static flag is set before opening the per-question screen.
                    AllPendingWorkFragment.isCompletedPaper = true
                    startActivity(
                        Intent(
                            this,
                            QPUploadPerAnsSheetActivity::class.java
                        ).putExtra(
                            "paperName",
                            intent.getStringExtra("name")!!
                        ).putExtra(
                            "paper_id",
                            intent.getStringExtra("paper_id")!!
                        ).putExtra(
                            "workid",
                            intent.getStringExtra("workId")!!
                        ).putExtra("fromPreview", true)
                            .putExtra("isCustomize", intent.getBooleanExtra("isCustomize", false))
                    )
                } else {
                    getPreviewData()
                }
                return@setOnSafeClickListener
            }

            // Strings starting with "content:" are kept as content URIs. Everything else is
            // treated as a file-system path and wrapped with Uri.fromFile.
            val uri: Uri
            if (intent.getStringExtra("path")!!.startsWith("content:")) {
                uri = Uri.parse(intent.getStringExtra("path")!!)
            } else {
                uri = Uri.fromFile(File(intent.getStringExtra("path")!!))
            }
            uploadAnswerSheet(uri)
        }

        // Non-teachers who are past the due date, are allowed to submit late and have not yet sent
        // a reason must first give one. Action 1 makes the reason dialog click this button again
        // on success.
        findViewById<TextView>(R.id.btnUploadEntire).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isDueDateOver && lateSubmission && isReasonSent.not() && com.albebex.app.utils.getUserTypeID() != Const.USER_TYPE_TEACHER) {
                    openReasonForLateSubmissionDialog(1)
                } else {
                    openUploadDialog()
                }
            }
        })
        // Unlike the whole-sheet button, this check has no user-type condition. A RESULT_OK from
        // the per-question screen finishes this activity as well (see onActivityResult).
        findViewById<TextView>(R.id.btnUploadOne).setOnSafeClickListener {
            if (isDueDateOver && lateSubmission && isReasonSent.not()) {
                openReasonForLateSubmissionDialog(2)

            } else {
                AllPendingWorkFragment.isCompletedPaper = true
                startActivityForResult(
                    Intent(this, QPUploadPerAnsSheetActivity::class.java)
                        .putExtra("paperName", intent.getStringExtra("name")!!)
                        .putExtra("chapter", mChapterName)
                        .putExtra("courseName", mCourse)
                        .putExtra("courseId", mCourseId)
                        .putExtra("paper_id", intent.getStringExtra("paper_id")!!)
                        .putExtra("workid", intent.getStringExtra("workId")!!)
                        .putExtra("isCustomize", intent.getBooleanExtra("isCustomize", false))
                        .putExtra("isReported", intent.getBooleanExtra("isReported", false)),
                    REQUEST_CODE_PER_QUESTION_UPLOAD
                )
            }
        }
    }

    /**
     * The target file is built from the last path segment of the URL and placed in the public
     * Downloads folder. The downloaded bytes are written there by AppUtils.saveFile, and the user
     * is then offered to open the file in a PDF viewer.
     */
    private fun downloadFile(url: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val uri =
            Uri.parse(url)
        val fileName = getFileName(uri)
        // Saved into the public Downloads folder
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDir, fileName.toString())
        // The canonical path must lie strictly inside Downloads. A name like ".." resolves to the
        // parent folder and is rejected before any network call.
        if (!file.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
            showToast(this, R.string.invalid_file)
            return
        }
        // handleProgress receives every emitted state, including loading, before the result is
        // checked.
        mViewModel.downloadfile(url).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success) {
                if (it.data != null) {
                    AppUtils.saveFile(it.data!!, file, object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            if (data != null) {
                                val qpFile = data.data as? File
                                // The result counts as a failure unless the callback hands back an
                                // existing, non-empty File.
                                if (qpFile == null || !qpFile.exists() || qpFile.length() <= 0) {
                                    showToast(
                                        this@QuestionPaperActivity,
                                        R.string.fill_not_supported
                                    )
                                    return
                                }
                                // The message shows the absolute path; pressing OK tries to open
                                // the file.
                                DialogUtils.showOKDialog(
                                    this@QuestionPaperActivity,
                                    "Question Paper is downloaded successfully.\nPath: " + qpFile.absoluteFile,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, i: Int) {
                                            try {
                                                val intent = Intent()
                                                intent.action = Intent.ACTION_VIEW
                                                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                                                val pdfUri: Uri
                                                // From API 24 a content URI from the FileProvider
                                                // with authority packageName + ".fileprovider" is
                                                // used, and the flags are assigned
                                                // FLAG_GRANT_READ_URI_PERMISSION alone. Older
                                                // versions use a plain file URI.
                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    intent.flags =
                                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                    pdfUri = FileProvider.getUriForFile(
                                                        this@QuestionPaperActivity,
                                                        this@QuestionPaperActivity.packageName + ".fileprovider",
                                                        qpFile
                                                    )
                                                } else {
                                                    pdfUri = Uri.fromFile(qpFile)
                                                }
                                                intent.setDataAndType(
                                                    pdfUri,
                                                    "application/pdf"
                                                )
                                                startActivity(intent)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                            }
                        }
                    })
                }
            } else if (it is State.Error) {
                showToast(this, it.message)
            }
        })
    }

    /**
     * For content URIs the display name comes from the content resolver. Otherwise, or when no row
     * is found, the text after the last '/' of the path is used. For example, "/a/b/c.pdf" gives
     * "c.pdf", and a path with no slash is returned whole.
     */
    @SuppressLint("Recycle", "Range")
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor: Cursor? =
                contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        if (result == null) {
            result = uri.path!!
            val cut: Int = result.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Asks the server for this user's answer paper. A successful response whose status is true
     * opens PdfViewActivity with the returned answerSheetUrl. A response with status false shows
     * nothing.
     */
    private fun getPreviewData() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params = hashMapOf<String, Any>()
        params["questionPaperId"] = intent.getStringExtra("paper_id")!!
        params["userId"] = com.albebex.app.utils.getUserID()
        // ast_id is always sent as an empty string.
        params["ast_id"] = ""
        mViewModel.getAnswerPaper(params).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success && it.data != null && it.data!!.status) {
                val resp = it.data
                startActivity(
                    Intent(this, PdfViewActivity::class.java).putExtra(
                        "fromPreview",
                        true
                    )
                        .putExtra("name", intent.getStringExtra("name")!!).putExtra(
                            "url", resp.data?.answerSheetUrl
                        )
                )
            } else if (it is State.Error) {
                showToast(this, it.message)
            }
        })
    }

    /**
     * Fetches the paper and loads its PDF URL into the viewer, keeping the URL in pdfUrl for
     * Download. flg=1 is only added when the screen was opened from a notification.
     */
    private fun getQuestionPaper() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params = hashMapOf<String, Any>()
        params.clear()
        params["questionPaperId"] = intent.getStringExtra("paper_id")!!
        params["forTeacher"] = "0"
        params["valid"] = "4000"
        if (intent.getBooleanExtra("isFromNotification", false)) {
            params["flg"] = 1
        }
        mViewModel.getQuestionPaper(params).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success && it.data != null) {
                if (it.data!!.status) {
                    // The !! throws if a response with status true carries no pdfPaperUrl.
                    pdfUrl = it.data!!.data?.pdfPaperUrl!!
                    findViewById<WebView>(R.id.pdf_web_view).loadUrl(
                        "file:///android_asset/newpdf/web/viewer.html?file=" +
                                URLEncoder.encode(it.data!!.data?.pdfPaperUrl, "utf-8") + "&isviewpdf=true&ismobile=true&isonline=true&pageno=1"
                    )
                } else {
                    // A response with status false only closes the screen when the work is marked
                    // deleted or expired. In any other case the viewer stays empty.
                    if (it.data!!.workdeleted || it.data!!.workExpired) {
                        showToast(this, it.data!!.message, toast_style = 1)
                        finish()
                    }
                }
            } else if (it is State.Error) {
                showToast(this, it.message)
            }
        })
    }


    /**
     * A full-screen dialog with screen capture prevented. It is not cancelable, so only its
     * buttons close it.
     */
    private fun openUploadDialog() {

        dialog = AppCompatDialog(this, R.style.full_dialog).apply {
            setContentView(R.layout.dialog_upload_answer_sheet)
        }
        Utility.preventScreenCapture(dialog?.window)
        dialog?.setCancelable(false)
        if (dialog?.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.findViewById<View>(R.id.btn_cancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }
        })
        // Opens the system picker limited to openable PDFs. The result arrives in onActivityResult
        // under REQUEST_CODE_PDF, and the options dialog is dismissed right after launching.
        dialog?.findViewById<View>(R.id.uploadPDF)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val ss = arrayOf("application/pdf")
                val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
                pdfIntent.addCategory(Intent.CATEGORY_OPENABLE)
                pdfIntent.type = ss[0]
                pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, ss)
                startActivityForResult(
                    Intent.createChooser(pdfIntent, "ChooseFile"),
                    REQUEST_CODE_PDF
                )
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }
        })
        // The scanner screen gets the student's id only when a teacher is uploading; students send
        // 0. Its RESULT_OK arrives as REQUEST_CODE_UPLOAD and shows the success dialog.
        dialog?.findViewById<View>(R.id.scanDoc)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                startActivityForResult(
                    Intent(this@QuestionPaperActivity, ScanDocumentActivity::class.java)
                        .putExtra("chapter", mChapterName)
                        .putExtra("courseId", mCourseId)
                        .putExtra("course", mCourse)
                        .putExtra("paper_id", intent.getStringExtra("paper_id")!!)
                        .putExtra("workId", intent.getStringExtra("workId"))
                        .putExtra(
                            "studentId",
                            if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra(
                                "studentId",
                                0
                            ) else 0
                        ),
                    REQUEST_CODE_UPLOAD
                )

            }
        })
        // Finishes with RESULT_OK without uploading anything from this screen.
        dialog?.findViewById<View>(R.id.submitAssignment)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                setResult(RESULT_OK)
                finish()
            }
        })
        if (dialog != null) {
            dialog!!.show()
        }
    }


    /**
     * Reuses the homework-success layout with its close and dashboard buttons hidden and the
     * remaining button relabelled OK. Because the dialog is not cancelable, that button is the
     * only way out, and it finishes with RESULT_OK.
     */
    private fun openPDFUploadSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.dialog_homework_success, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        (dialogView.findViewById<View>(R.id.success_title) as TextView).setText(
            TextUtils.concat(resources.getString(R.string.pdf_upload_successfully))
        )
        val dialog = builder.create()
        val dismiss: AppCompatImageView = dialogView.findViewById(R.id.btn_close)
        dismiss.hide()
        dialogView.findViewById<AppCompatButton>(R.id.btn_dashboard).hide()
        val assignWorkDone = dialogView.findViewById<AppCompatButton>(R.id.btn_assignwork)
        assignWorkDone.text = resources.getString(R.string.ok)
        dialogView.findViewById<AppCompatButton>(R.id.btn_assignwork)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                    setResult(RESULT_OK)
                    finish()
                }
            })

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun getViewModel(): OfflinePaperViewModel =
        ViewModelProvider(this, mViewModelProvider)[OfflinePaperViewModel::class.java]

    /**
     * Only RESULT_OK is handled; a cancelled picker or child screen leaves this screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PDF) {
                val mImageUri = data?.data
                // The third value of getFileData is the size in bytes. Zero is rejected, and
                // anything above 50,000,000 is rejected too, so a 52,428,800-byte file fails even
                // though it is exactly 50 MiB.
                val size = AppUtils.getFileData(this@QuestionPaperActivity, mImageUri!!).third
                if (size == 0L) {
                    TopScorerApp.showToast("Invalid PDF file.")
                } else if (size > 50000000) {
                    TopScorerApp.showToast("Can not upload Answer sheet more than 50 MB")
                } else {
                    var uri: Uri? = mImageUri
                    // On API 33 and above, the Uri is replaced by the one AppUtils.copyFile
                    // returns before its path is resolved.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        uri = AppUtils.copyFile(this, mImageUri)
                    }
                    // If resolving the path fails, realPath stays empty, File("") does not exist,
                    // and the "does not exits" toast is shown.
                    var realPath = ""
                    try {
                        realPath = if (uri.toString()
                                .startsWith("content")
                        ) FileUtils.getRealPath(this, uri) else uri?.path.toString()
                    } catch (e: Exception) {
                        realPath = ""
                    }
                    val file = File(realPath)
                    if (file.exists()) {
                        // Relaunches this activity in path mode to preview the picked file. When
                        // that child uploads and finishes with RESULT_OK, this instance receives
                        // REQUEST_CODE_UPLOAD and shows the success dialog.
                        startActivityForResult(
                            Intent(this@QuestionPaperActivity, QuestionPaperActivity::class.java)
                                .putExtra("chapter", mChapterName)
                                .putExtra("courseId", mCourseId)
                                .putExtra("course", mCourse).putExtra(
                                    "name",
                                    intent.getStringExtra("name")!!
                                )
                                .putExtra(
                                    "path",
                                    if (realPath.isNotEmpty()) file.absolutePath else uri.toString()
                                ).putExtra("paper_id", intent.getStringExtra("paper_id"))
                                .putExtra("workId", intent.getStringExtra("workId").toString())
                                .putExtra(
                                    "studentId",
                                    if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra(
                                        "studentId",
                                        0
                                    ) else 0
                                ),
                            REQUEST_CODE_UPLOAD
                        )
                    } else {
                        TopScorerApp.showToast("PDF file does not exits.")
                    }

                }

            } else if (requestCode == REQUEST_CODE_UPLOAD) {
                openPDFUploadSuccessDialog()
            } else if (requestCode == REQUEST_CODE_PER_QUESTION_UPLOAD) {
                // The per-question upload screen reported success, so this screen closes and
                // passes RESULT_OK up.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * A "Answer Sheet Submitted" log event is sent first, and the real upload only starts in its
     * onSuccess callback. If the log call fails, the loader is hidden and nothing is uploaded.
     */
    private fun uploadAnswerSheet(uri: Uri) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val paperName = intent.getStringExtra("name")!!
        val chapter = mChapterName
        val courseId = mCourseId
        val workdId = intent.getStringExtra("workId")!!

        showLoading(true)
        sendLogEventNew(
            "Answer Sheet Submitted", paperName, true, 0, 0,
            "", "", chapter, "", "",
            "$courseId", workdId, object : BaseActivity.LogListener {
                override fun onFailure() {
                    showLoading(false)
                }

                override fun onSuccess() {
                    showLoading(false)
                    callUploadAnswerSheet(uri)
                }
            }
        )
    }

    /**
     * Marks the homework complete using user and profile ids read from preferences. It is reached
     * only for license "4" papers with status 1.
     */
    private fun callWorkCompleteApi() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val params = hashMapOf<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["profileId"] = PrefUtils().getInt("profile_id")
        params["homeworkId"] = intent.getStringExtra("workId")!!
        params["assetId"] = intent.getStringExtra("paper_id")!!
        mViewModel.workComplete(params).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success) {
                // Status false with workdeleted restarts the student dashboard as a fresh task and
                // closes this screen. On any other successful response, RESULT_OK is set and the
                // screen stays open.
                if (it.data != null && !it.data!!.status) {
                    if (it.data!!.workdeleted!!) {
                        startActivity(Intent(this, StudentDashBoardActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        )
                        showToast(this, it.data!!.message, toast_style = 1)
                        finish()
                    }
                }
                setResult(RESULT_OK)
            } else if (it is State.Error) {
                showToast(this, it.message)
            }
        })
    }

    /**
     * The resolved path is only used to check that the file exists; the request body is streamed
     * from the Uri through the content resolver. The file name and the size text come from
     * getFileData, and an empty size text aborts before any request is made.
     */
    fun callUploadAnswerSheet(uri: Uri) {
        var realPath = ""
        try {
            realPath = if (uri.toString()
                    .startsWith("content")
            ) FileUtils.getRealPath(this, uri) else uri.path.toString()
        } catch (e: Exception) {
            realPath = ""
        }
        val fileData = AppUtils.getFileData(this@QuestionPaperActivity, uri)
        val fileName = fileData.first
        val size = fileData.second
        val file = File(realPath)
        if (!file.exists()) {
            showToast(this, R.string.invalid_file)
            return
        }
        val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
        val body: InputStreamRequestBody =
            InputStreamRequestBody(mediaType!!, contentResolver!!, uri)
        // MultipartBody.Part is used to send also the actual file name
        val file_body: MultipartBody.Part =
            MultipartBody.Part.createFormData("studentanswer", fileName, body)
        if (size.isEmpty()) {
            showToast(this, R.string.cant_open_file)
            return
        }
        // A teacher uploads on behalf of the "studentId" extra. created_by is always the current
        // user, and userTypeId is always sent as the student type.
        val userId =
            if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra(
                "studentId",
                0
            ) else com.albebex.app.utils.getUserID()
        val params = hashMapOf<String, RequestBody>()
        params["userid"] = userId.toString().toRequestBody(MultipartBody.FORM)
        params["workId"] = intent.getStringExtra("workId").toString()
            .toRequestBody(MultipartBody.FORM)
        params["created_by"] =
            com.albebex.app.utils.getUserID().toString().toRequestBody(MultipartBody.FORM)
        params["assessmentid"] =
            intent.getStringExtra("paper_id")!!.toString().toRequestBody(MultipartBody.FORM)
        params["userTypeId"] = Const.USER_TYPE_STUDENT.toString().toRequestBody(MultipartBody.FORM)
        mViewModel.uploadAnswerSheet(params, file_body).observe(this, Observer {
            handleProgress(it)
            if (it is State.Success) {
                if (it.data != null) {
                    // On status true, the paper is flagged completed, RESULT_OK is set, the screen
                    // closes, and the local scan folder is cleared. The code after finish() still
                    // runs in the same call. On status false, the matching dashboard is restarted
                    // as a new task.
                    if (it.data!!.status) {
                        AllPendingWorkFragment.isCompletedPaper = true
                        setResult(RESULT_OK)
                        finish()
                        deleteImageFolder()
                    } else {
                        startActivity(
                            (if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) Intent(
                                this@QuestionPaperActivity,
                                TeacherDashBoardActivity::class.java
                            ) else Intent(
                                this@QuestionPaperActivity,
                                StudentDashBoardActivity::class.java
                            ))
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        showToast(this, it.data!!.message, toast_style = 1)
                        finish()
                    }
                }
            } else if (it is State.Error) {
                showToast(this, it.message)
            }
        })
    }

    /**
     * Clears the scan files kept for this paper under <external dir>/.TOPScorer/Upload
     * Files/<paper_id>_<userId>. For example, paper "55" and user 9 give "55_9". Only direct
     * entries are deleted; a non-empty subfolder would not be removed by File.delete.
     */
    fun deleteImageFolder() {
        val externalDir =
            Utility.getExternalDir(this)
        val mainRoot = File(externalDir, ".TOPScorer")
        // The root folder is created when missing, even though nothing is written into it here.
        if (!mainRoot.exists()) {
            mainRoot.mkdir()
        }

        val uploadFilesDir = File(mainRoot, "Upload Files")
        if (uploadFilesDir.exists()) {
            val feedId: String =
                intent.getStringExtra("paper_id")!! + "_" + (if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra(
                    "studentId",
                    0
                ) else com.albebex.app.utils.getUserID()).toString()
            val dir =
                File(uploadFilesDir, feedId).absolutePath
            val deleteMatchingFile = File(dir)
            val filenames = deleteMatchingFile.listFiles()
            if (filenames != null) for (tempFile in filenames) {
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }
        }
    }

    override fun getViewBinding(): ActivityOfflinePaperBinding =
        ActivityOfflinePaperBinding.inflate(layoutInflater)

    override fun setCurrentScreen(screenName: String) =
        setScreenName(R.string.screen_student_question_paper)

    /**
     * The slider is locked while this screen is in the foreground and unlocked when it pauses.
     */
    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }

    /**
     * Request codes that tell apart the results arriving in onActivityResult.
     */
    companion object {
        const val REQUEST_CODE_UPLOAD = 123
        const val REQUEST_PREVIEW = 124
        const val REQUEST_CODE_PDF: Int = 121
        const val REQUEST_CODE_PER_QUESTION_UPLOAD: Int = 125
    }

    /**
     * Shows the late-submission reason dialog. action 1 clicks the whole-sheet button again on
     * success, and action 2 clicks the per-question button. The "workId" extra must parse as an
     * Int, or toInt throws; a null workId shows no dialog.
     */
    private fun openReasonForLateSubmissionDialog(action: Int) {
        var dialog: ReasonForLateSubmissionDialog? = null
        val workId = intent.getStringExtra("workId")
        val userId =
            if (com.albebex.app.utils.getUserTypeID() == Const.USER_TYPE_TEACHER) intent.getIntExtra(
                "studentId",
                0
            ) else com.albebex.app.utils.getUserID()
        if (workId != null) {
            dialog =
                ReasonForLateSubmissionDialog(
                    this,
                    workId.toInt(),
                    userId,
                    object : ReasonForLateSubmissionDialog.LateSubmissionListener {
                        // Closing the dialog without sending a reason changes nothing, so the user
                        // stays on this screen.
                        override fun onExit() {

                        }

                        // Because isReasonSent is now true, the repeated click skips the reason
                        // check and goes straight to the upload flow. The result intent lets the
                        // caller see the new flag for recordPosition.
                        override fun onSuccess() {
                            isReasonSent = true
                            val intent = Intent()
                            intent.putExtra("position", recordPosition)
                            intent.putExtra("isReasonSent", isReasonSent)
                            setResult(RESULT_OK, intent)
                            when (action) {
                                1 -> {
                                    findViewById<TextView>(R.id.btnUploadEntire).performClick()
                                }
                                2 -> {
                                    findViewById<TextView>(R.id.btnUploadOne).performClick()
                                }
                            }
                        }

                        override fun onError() {

                        }
                    })
        }
        if (dialog != null) {
            dialog.showDialog()
        }
    }

}
