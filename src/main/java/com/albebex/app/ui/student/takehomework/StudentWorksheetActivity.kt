/*
 * Shows a worksheet PDF in a WebView that loads a bundled HTML viewer page from assets, and lets a
 * student upload a PDF answer sheet. onCreate reads the intent extras into fields, sets up the
 * WebView and a JavaScript bridge, then picks one source. That source is a local file given as
 * "path", a decrypted offline copy from the local library database, the question paper from the
 * server, or the student's answer sheet from the server. Uploading takes two instances of this
 * activity. The first picks a PDF and launches a second instance with "path" to preview and upload
 * it, and the second's RESULT_OK makes the first show a success dialog. A Download menu item saves
 * the last fetched pdfUrl to the public Downloads folder.
 */
package com.albebex.app.ui.student.takehomework

import android.annotation.SuppressLint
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
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.transport.AesCtrDecryptor
import security.SecurityProviderInstaller
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.remote.api.InputStreamRequestBody
import com.albebex.app.databinding.ActivityStudentWorksheetBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_student_worksheet.*
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * The base class takes the view-model class and layout, and uses the two overrides below to fill
 * vb and mViewModel, which the rest of this class reads.
 */
class StudentWorksheetActivity :
    BaseActivity<TakeHomeWorkActivityViewModel, ActivityStudentWorksheetBinding>(
        TakeHomeWorkActivityViewModel::class.java,
        R.layout.activity_student_worksheet
    ) {


    override fun getViewBinding(): ActivityStudentWorksheetBinding {
        return ActivityStudentWorksheetBinding.inflate(layoutInflater)
    }

    /**
     * Builds the view model through the mViewModelProvider factory held by the base class, so it
     * is scoped to this activity.
     */
    override fun getViewModel(): TakeHomeWorkActivityViewModel {
        return ViewModelProvider(
            this,
            mViewModelProvider
        )[TakeHomeWorkActivityViewModel::class.java]
    }

    companion object {

        /**
         * Request code for the system PDF picker. onActivityResult checks its size and then opens
         * a preview instance.
         */
        const val REQUEST_CODE_PDF = 121
        /**
         * Request code for the preview instance launched with "path". Its RESULT_OK opens the
         * upload success dialog.
         */
        const val REQUEST_CODE_UPLOAD = 123
    }

    /**
     * Set from the server response in getWorksheetPreview or getAnswersheet, and read by the
     * Download menu item. It stays "" in the offline and local-file cases.
     */
    private var pdfUrl: String? = ""
    /**
     * Read from the "paper_id" extra. It is sent as questionPaperId and assessmentid, and is
     * passed on to the preview instance.
     */
    private var paperId: String? = null
    private var workId: String? = null
    /**
     * Its evaluation_status decides whether the question paper or the answer sheet is shown, and
     * whether the upload button appears.
     */
    private var asset: HomeworkData.Data.Asset? = null
    /**
     * Read from the "id" extra. It is used as a key in the offline lookup and sent as worksheetId
     * on upload.
     */
    private var id = 0
    private var subjectId = 0
    /**
     * A non-null value switches this instance into preview-and-upload mode for a chosen PDF. It
     * may hold a content URI string or a plain file path.
     */
    private var path: String? = null
    private var gradeId = 0
    /**
     * When true, the offline branch shows the question paper even if the status would otherwise
     * pick the answer sheet.
     */
    private var offlinePreview = false
    /**
     * Read by the viewer page through WebAppInterface. It is filled only in the offline branch,
     * for status "3" with an annotation file present.
     */
    private var annotationJson: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        SecurityProviderInstaller.install(applicationContext)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Worksheet-PDF"
        // JavaScript is needed by the viewer page. File access lets it load the asset page and
        // local files, while universal access from file URLs stays off.
        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccess = true
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setSupportZoom(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // The property getter carries the @JavascriptInterface annotation, so the page reaches it
        // as the getAnnotJson() method on the "Android" object.
        webView.addJavascriptInterface(WebAppInterface(), "Android");
        webView.setWebChromeClient( WebChromeClient())
        // This must run before the checks below, since they read asset and path.
        getIntentData()

        // Teachers never get the upload button. A student gets it only when asset is null or its
        // evaluation_status is "0", so status "1" hides it. The preview instance receives no
        // "asset" extra, so it keeps the button for students.
        if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
            btnUpload.hide()
        } else {
            val status = asset?.evaluation_status
            if (asset != null && status != "0") {
                btnUpload.hide()
            }
        }

        // Uploading is refused offline. With a path already chosen it uploads that file, and
        // without one it opens a picker limited to application/pdf.
        btnUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PrefUtils.isOffline()) {
                    this@StudentWorksheetActivity.showToast(R.string.offline_upload_worksheet_message)
                    return
                }
                if (path != null) {
                    var uri: Uri
                    val sPath = path!!
                    // A string containing "content:" is parsed as a URI, and anything else is
                    // treated as a file system path, for example /storage/x/a.pdf becomes a file
                    // URI.
                    uri = if (sPath.contains("content:")) {
                        path!!.toUri()
                    } else {
                        File(path!!).toUri()
                    }
                    uploadWorksheet(uri)
                } else {
                    val supportedMimeTypes = arrayOf("application/pdf")
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.setType(supportedMimeTypes[0])
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
                    startActivityForResult(
                        Intent.createChooser(intent, "ChooseFile"),
                        REQUEST_CODE_PDF
                    )
                }

            }
        })
        // The order matters: a chosen local file wins even offline, then the offline copy, and
        // only then the network fetches.
        when {
            path != null -> {
                supportActionBar?.title = "Preview"
                var newpath = path
                webView.loadUrl(
                    "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                        newpath,
                        "utf-8"
                    )
                            + "&isviewpdf=true&ismobile=true&isonline=true&pageno=1"
                )
            }
            PrefUtils.isOffline() -> worksheetPreviewOffline()
            else -> {
                var status = asset?.evaluation_status ?: ""
                // Status "0", or a teacher, shows the question paper. Every other status,
                // including "" when asset is null, asks for the student's answer sheet.
                if (status == "0" || getUserTypeID() == Const.USER_TYPE_TEACHER) getWorksheetPreview()
                else getAnswersheet()
            }
        }

    }

    /**
     * The getter reads the field on every call, so a value set before loadUrl is what the page
     * receives when it asks.
     */
    inner class WebAppInterface internal constructor() {
        @get:JavascriptInterface
        val annotJson: String?
            get() = annotationJson
    }

    /**
     * Looks up the stored worksheet by workId (parsed to Int), subject, id, user, institute and
     * grade. A null database result or a null entity makes the !! assertions throw.
     */
    private fun worksheetPreviewOffline() {
        val db = LibraryDb.with()
        val contentEntity = db?.getContentBySubject(
            ParseUtil.parseInt(workId),
            subjectId,
            id,
            getUserID(),
            getInstituteID()!!.toInt(),
            gradeId,
            "worksheet"
        )
        SecurityProviderInstaller.install(TopScorerApp.applicationContext())

        // AES/CTR cipher with a zero IV, keyed per content item, for reading the stored encrypted file
        val decryptor = AesCtrDecryptor()
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        val secretKey = Utility.secretKey(this, contentEntity?.contentId!!)
        val iv = ByteArray(16)
        val ivParams = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams)
        decryptor.setCipher(cipher)
        // The cipher has to be set and the decryptor started before getFileUrl is asked for the
        // viewer's file address.
        decryptor.start()
        val status = asset?.evaluation_status ?: ""

        // This is the same choice as the online branch plus offlinePreview. The question paper
        // opens at page 1, and the answer sheet opens at page 0 with isonline=false.
        if (status == "0" || getUserTypeID() == Const.USER_TYPE_TEACHER || offlinePreview) {
            val path = File(contentEntity?.localPath!!)
            val newpath = decryptor.getFileUrl(path.path)
            webView.loadUrl(
                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                    newpath,
                    "utf-8"
                ) + "&isviewpdf=true&ismobile=true&pageno=1"
            )
        } else {
            val path = File(contentEntity?.answerSheetPath!!)
            val newpath = decryptor.getFileUrl(path.path)
            // For status "3" with an annotation key, the JSON file named by that key in the
            // external directory is read into annotationJson. This happens before loadUrl so the
            // viewer can fetch it through the bridge. A missing file leaves the field null.
            if (contentEntity?.evaluationStatus == "3" && !TextUtils.isEmpty(contentEntity.annotationKey)) {
                val value =
                    Utility.getExternalDir(this).toString() + "/" + contentEntity.annotationKey
                val jsonfile = File(value)
                if (jsonfile.exists()) annotationJson = Utility.readFile(jsonfile)
            }

            webView.loadUrl(
                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                    newpath,
                    "utf-8"
                ) + "&isviewpdf=true&ismobile=true&isonline=false&pageno=0"
            )
        }

    }

    /**
     * Each field is overwritten only when its extra is present, so missing Int extras stay 0 and
     * missing strings stay null. The preview instance is sent only path, paper_id, workId and id.
     */
    private fun getIntentData() {
        if (intent.hasExtra("asset")) asset =
            intent.getSerializableExtra("asset") as HomeworkData.Data.Asset?
        if (intent.hasExtra("path")) path = intent.getStringExtra("path")
        if (intent.hasExtra("workId")) workId = intent.getStringExtra("workId")
        if (intent.hasExtra("paper_id")) paperId = intent.getStringExtra("paper_id")
        if (intent.hasExtra("subjectId")) subjectId = intent.getIntExtra("subjectId", 0)
        if (intent.hasExtra("id")) id = intent.getIntExtra("id", 0)
        if (intent.hasExtra("gradeId")) gradeId = intent.getIntExtra("gradeId", 0)
        if (intent.hasExtra("offline_preview")) offlinePreview =
            intent.getBooleanExtra("offline_preview", false)
    }

    /**
     * Fetches the student's submitted answer sheet. The !! assertions require the workId and
     * paper_id extras, and ast_id is sent empty.
     */
    private fun getAnswersheet() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["workId"] = workId!!
        map["questionPaperId"] = paperId!!
        map["userId"] = getUserID()
        map["ast_id"] = ""
        mViewModel.getAnswerPaper(map).observe(this, Observer<State<AnswerPaper>> { state ->
            if (state is State.Success) {
                val resp: AnswerPaper? = state.data
                if (resp != null && resp.status) {
                    // pdfUrl is stored for Download whatever the status is, but only status "1"
                    // and "3" load the page. Status "3" also passes the key name as anskeyname.
                    this.pdfUrl = resp.data?.answerSheetUrl
                    try {
                        if (asset?.evaluation_status == "1") {
                            webView.loadUrl(
                                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                                    resp.data?.answerSheetUrl, "utf-8"
                                ) + "&isviewpdf=true&ismobile=true&pageno=0"
                            )
                        } else if (asset?.evaluation_status == "3") {
                            webView.loadUrl(
                                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                                    resp.data?.answerSheetUrl, "utf-8"
                                ) + "&anskeyname=" + URLEncoder.encode(resp.data?.keyName ?: "", "utf-8") + "&isviewpdf=true&ismobile=true&isonline=true&pageno=0"
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (state is State.Error) {
                this@StudentWorksheetActivity.showToast(state.message)
            }
        })
    }

    /**
     * Fetches the question paper PDF. forTeacher and valid are sent as the fixed strings shown,
     * and handleProgress gets every state so the progress display follows the request.
     */
    private fun getWorksheetPreview() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val paramObject: HashMap<String, Any> = HashMap<String, Any>()
        paramObject["userId"] = getUserID()
        paramObject["questionPaperId"] = paperId!!
        paramObject["forTeacher"] = "1"
        paramObject["valid"] = "4000"


        mViewModel.getWorksheetPreview(paramObject)
            .observe(this@StudentWorksheetActivity, Observer<State<QuestionPaperResponse>> { state ->
                this@StudentWorksheetActivity.handleProgress(state)
                if (state is State.Success) {
                    state.data?.let {
                        if (it.status) {
                            this.pdfUrl = it.data?.pdfPaperUrl
                            webView.loadUrl(
                                "file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(
                                    it.data?.pdfPaperUrl,
                                    "utf-8"
                                )
                                        + "&isviewpdf=true&ismobile=true&pageno=1"
                            )
                        }

                    }
                } else if (state is State.Error) {
                    this@StudentWorksheetActivity.showToast(state.message)
                }
            })
    }


    /**
     * Sends the chosen PDF as multipart part "studentanswer". If path resolution throws, realPath
     * becomes "", File("") does not exist, and the invalid_file toast ends the call.
     */
    private fun uploadWorksheet(uri: Uri) {
        val realPath = try {
            if (uri.toString().startsWith("content")) FileUtils.getRealPath(this, uri)
            else uri.path.toString()
        } catch (e: java.lang.Exception) {
            ""
        }
        // first is used as the part's file name, and second is checked for emptiness before
        // anything is sent.
        val fileData = AppUtils.getFileData(this, uri)
        val fileName = fileData.first
        val inputStream = fileData.second
        val file = File(realPath)
        if (!file.exists()) {
            showToast(R.string.invalid_file)
            return
        }
        val mediaType: MediaType = "multipart/form-data".toMediaTypeOrNull()!!
        // The body reads from the content resolver through the URI rather than from the resolved
        // File. The File is only used for the existence check above.
        val requestFile = InputStreamRequestBody(mediaType, contentResolver, uri)
        val body = MultipartBody.Part.createFormData("studentanswer", fileName, requestFile)
        if (inputStream.isEmpty()) {
            showToast(R.string.cant_open_file)
            return
        } else {
            // userid and created_by both carry the current user. userTypeId is sent as the fixed
            // value 4, and worksheetId comes from id.
            val map = HashMap<String, RequestBody>()
            val userIdRequestBody: RequestBody =
                getUserID().toString().toRequestBody(MultipartBody.FORM)
            map["userid"] = userIdRequestBody
            val workIdRequestBody: RequestBody =
                workId.toString().toRequestBody(MultipartBody.FORM)
            map["workId"] = workIdRequestBody
            val createdRequestBody: RequestBody =
                getUserID().toString().toRequestBody(MultipartBody.FORM)
            map["created_by"] = createdRequestBody
            val assessmentIDRequestBody: RequestBody =
                paperId.toString().toRequestBody(MultipartBody.FORM)
            map["assessmentid"] = assessmentIDRequestBody
            val worksheetIDRequestBody: RequestBody =
                id.toString().toRequestBody(MultipartBody.FORM)
            map["worksheetId"] = worksheetIDRequestBody
            val userTypeRequestBody: RequestBody =
                4.toString().toRequestBody(MultipartBody.FORM)
            map["userTypeId"] = userTypeRequestBody

            mViewModel.uploadAnswerSheet(map, body).observe(
                this,
                object : Observer<State<UploadExternalContent>> {

                    // On success the result is RESULT_OK and the activity finishes, which lets the
                    // parent show its dialog. A refusal because the work was deleted or expired
                    // clears the task, opens the dashboard, toasts and finishes. Any other refusal
                    // returns and keeps the preview open.
                    override fun onChanged(t: State<UploadExternalContent>) {
                        this@StudentWorksheetActivity.handleProgress(t)
                        if (t is State.Success) {
                            t.data?.let {
                                if (it.status) {
                                    setResult(RESULT_OK)
                                } else {
                                    if (it.workdeleted || it.workExpired) {
                                        startActivity(
                                            Intent(
                                                this@StudentWorksheetActivity,
                                                StudentDashBoardActivity::class.java
                                            ).setFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                        or Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                        )
                                        this@StudentWorksheetActivity.showToast(
                                            it.message,
                                            Toast.LENGTH_LONG
                                        )
                                    } else {
                                        return
                                    }
                                }
                                finish()

                            }
                        } else if (t is State.Error) {
                            this@StudentWorksheetActivity.showToast(t.message)
                        }
                    }
                }
            )

        }
    }


    /**
     * Results other than RESULT_OK are ignored. A picked file must be non-empty and at most 50 *
     * 1000000 = 50,000,000 bytes, so a 52,428,800-byte file is rejected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PDF) {
                var uri: Uri? = data!!.data!!
                val fileSize = AppUtils.getFileData(this, uri!!).third

                val errorMessage = when {
                    fileSize == 0L -> "Invalid PDF file."
                    fileSize > 50 * 1000000 -> "Can not upload Answer sheet more than 50 MB"
                    else -> {
                        // On API 33 and later the URI is replaced by the one returned by
                        // AppUtils.copyFile before the path is resolved.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            uri = AppUtils.copyFile(this, uri!!)
                        }
                        val realPath = try {
                            if (uri.toString().startsWith("content")) FileUtils.getRealPath(
                                this,
                                uri
                            )
                            else uri?.path.toString()
                        } catch (e: java.lang.Exception) {
                            ""
                        }
                        val file = File(realPath)
                        if (file.exists()) {
                            // Reopens this activity in preview mode for the chosen file. The early
                            // return skips the toast below, because errorMessage is only produced
                            // for rejected files.
                            startActivityForResult(
                                Intent(this, StudentWorksheetActivity::class.java).apply {
                                    putExtra(
                                        "path",
                                        if (realPath.isNotEmpty()) file.absolutePath else uri.toString()
                                    )
                                    putExtra("paper_id", paperId)
                                    putExtra("workId", workId)
                                    putExtra("id", id)
                                }, REQUEST_CODE_UPLOAD
                            )
                            return
                        } else {
                            "PDF file does not exits."
                        }
                    }
                }
                TopScorerApp.showToast(errorMessage)
                return
            } else if (requestCode == REQUEST_CODE_UPLOAD) openPDFUploadSuccessDialog()
        }

    }


    /**
     * Reuses the homework success layout. The close and dashboard controls are hidden and
     * btn_assignwork becomes the OK button.
     */
    private fun openPDFUploadSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_homework_success, null)
        builder.setView(view)

        // Because the dialog is not cancelable, only OK closes it. OK then passes RESULT_OK on to
        // whoever launched this instance and finishes.
        builder.setCancelable(false)
        val title = view.findViewById<TextView>(R.id.success_title)
        title.text = TextUtils.concat(resources.getString(R.string.worksheet_upload_successfully))

        val dialog: AlertDialog = builder.create()
        val close = view.findViewById<AppCompatImageView>(R.id.btn_close)
        close.hide()
        val dashboard: Button = view.findViewById(R.id.btn_dashboard)
        dashboard.hide()
        val okBtn: Button = view.findViewById(R.id.btn_assignwork)
        okBtn.text = resources.getString(R.string.ok)
        view.findViewById<AppCompatButton>(R.id.btn_assignwork)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (dialog.isShowing) dialog.dismiss()
                    setResult(RESULT_OK)
                    finish()
                }
            })

        val window: Window? = dialog.window
        if (window != null) {
            // The transparent window background lets the inflated layout's own background show,
            // instead of the dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()


    }

    /**
     * Download is offered only when viewing a server PDF online, and not when previewing a local
     * file. Returning true shows the menu even when nothing was inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (path == null && !PrefUtils.isOffline()) {
            menuInflater.inflate(R.menu.menu_more, menu)
            menu.findItem(R.id.ic_more).title = "Download"
            menu.findItem(R.id.ic_more).setIcon(R.drawable.ic_menu_download)
        }
        return true
    }

    /**
     * Downloads whatever pdfUrl the last successful fetch stored, which is "" if none has
     * finished.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ic_more) {
            downloadFile(pdfUrl!!)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The target file is placed in the public Downloads folder under the name getFileName derives.
     * For a URL whose path is /files/ws12.pdf, the file is ws12.pdf.
     */
    private fun downloadFile(url: String) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val downloadFile =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + getFileName(url.toUri())
            )
        mViewModel.downloadFile(url).observe(
            this
        ) { state ->
            this.handleProgress(state)
            if (state is State.Success) {
                state.data?.let { file ->
                    AppUtils.saveFile(
                        file, downloadFile, object : WebListener {
                            // The OK dialog appears only if the saved file exists and is not
                            // empty. Otherwise the fill_not_supported toast is shown.
                            override fun onCallComplete(data: ResultData?) {
                                data?.let {
                                    val file = it.data as File?
                                    if (file != null && file.exists() && file.length() > 0) {
                                        DialogUtils.showOKDialog(
                                            this@StudentWorksheetActivity,
                                            "Question Paper is downloaded successfully.\nPath: " + file.absoluteFile,
                                            DialogInterface.OnClickListener { di, i ->
                                                try {
                                                    val intentViewPdf = Intent()
                                                    intentViewPdf.action = Intent.ACTION_VIEW
                                                    intentViewPdf.flags =
                                                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                            intentViewPdf.addFlags(
                                                                Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                            FileProvider.getUriForFile(
                                                                this@StudentWorksheetActivity,
                                                                packageName + ".fileprovider",
                                                                file
                                                            )
                                                        } else file.toUri()

                                                    intentViewPdf.setDataAndType(
                                                        uri,
                                                        "application/pdf"
                                                    )
                                                    startActivity(intentViewPdf)
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            })
                                    } else {
                                        this@StudentWorksheetActivity.showToast(R.string.fill_not_supported)
                                    }
                                }
                            }
                        }
                    )
                }
            } else if (state is State.Error) {
                this@StudentWorksheetActivity.showToast(state.message)
            }
        }
    }

    /**
     * For content URIs the display name comes from the resolver query. Otherwise, or if that
     * yields nothing, it falls back to the text after the last '/' in the URI path.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }


    /**
     * Ignores the name passed in and always records the worksheet preview screen string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_worksheet_preview)
    }
}
