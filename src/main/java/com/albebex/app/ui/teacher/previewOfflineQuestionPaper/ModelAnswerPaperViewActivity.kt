/*
 * Shows a PDF (a question paper, its answer key or a student's answer sheet) inside a WebView
 * through the bundled viewer page under android_asset/newpdf, and lets the user download that PDF.
 * onCreate reads the intent extras and calls exactly one of getEvaluatedAnswerPaper or
 * getAnswerPaper. Each of them observes a view-model LiveData, stores the chosen PDF address in
 * pdfUrl and loads the viewer with it. The download button reads pdfUrl later, so it only has a
 * real address after a successful response. downloadFile fetches the same address through the view
 * model, saves it into the public Downloads folder and offers to open it in a PDF app.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityModelAnswerPaperViewBinding
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast
import java.io.File
import java.net.URLEncoder

class ModelAnswerPaperViewActivity : BaseActivity<PreviewOfflineQuestionPaperViewModel, ActivityModelAnswerPaperViewBinding>
    (PreviewOfflineQuestionPaperViewModel::class.java,R.layout.activity_model_answer_paper_view)
    {

        /**
         * Taken from the "isEvaluated" extra. When true, the student answer sheet is fetched and
         * the download button is hidden.
         */
        var isEvaluated:Boolean=false

        private var questionPaperResponse: QuestionPaperResponse? = null

        /**
         * Taken from the "action" extra. "Submitted" and "Re-Uploaded" route to the answer sheet,
         * and "Assigned" makes getAnswerPaper show the paper instead of the key. "Submitted" also
         * drops the anskeyname viewer parameter.
         */
        var action: String? = ""
        /**
         * Address of the PDF currently shown in the viewer. The download button reuses it; it
         * stays "" until a response sets it, and becomes null if the response lacks the field.
         */
        var pdfUrl: String? = ""


        override fun getViewBinding(): ActivityModelAnswerPaperViewBinding =
            ActivityModelAnswerPaperViewBinding.inflate(layoutInflater)

        override fun getViewModel() =
            ViewModelProvider(this, mViewModelProvider)[PreviewOfflineQuestionPaperViewModel::class.java]



        /**
         * With a "printOnly" extra of any value, back clears the whole task and starts fresh on
         * the teacher dashboard instead of returning to the previous screen.
         */
        override fun onBackPressed() {
            if (intent.hasExtra("printOnly")) {
                startActivity(Intent(this, TeacherDashBoardActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            } else {
                super.onBackPressed()
            }
        }



        @SuppressLint("SetJavaScriptEnabled")

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(vb.root)


            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = intent.getStringExtra("menuname")
            supportActionBar?.setDisplayHomeAsUpEnabled(true)


            // JavaScript and DOM storage are enabled for the asset viewer page. Pages loaded from
            // file URLs may read other file URLs, while universal access from file URLs stays off.
            findViewById<WebView>(R.id.webAnswerPaper).settings.setJavaScriptEnabled(true);
            findViewById<WebView>(R.id.webAnswerPaper).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.webAnswerPaper).settings.allowFileAccessFromFileURLs = true
            findViewById<WebView>(R.id.webAnswerPaper).settings.allowUniversalAccessFromFileURLs = false
            // Sets the same value as the line above, guarded by an API level check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                findViewById<WebView>(R.id.webAnswerPaper).settings.allowUniversalAccessFromFileURLs = false
            }
            findViewById<WebView>(R.id.webAnswerPaper).settings.builtInZoomControls = false
            findViewById<WebView>(R.id.webAnswerPaper).webChromeClient = WebChromeClient()


            if(intent.hasExtra("isEvaluated"))
            {
                isEvaluated = intent.getBooleanExtra("isEvaluated",false)
            }

            if (intent.hasExtra("action"))
                action = intent.getStringExtra("action")

            // Evaluated papers and the Submitted or Re-Uploaded actions show the student's answer
            // sheet; every other case shows the question paper or key. For example, isEvaluated
            // false with action "Assigned" goes to getAnswerPaper.
            if (isEvaluated || action == "Submitted" || action == "Re-Uploaded")
                getEvaluatedAnswerPaper()
            else
                getAnswerPaper()

            if(isEvaluated)
            {
                findViewById<AppCompatButton>(R.id.btn_download).hide()
            }

            // Downloads whatever pdfUrl holds at click time; a null value does nothing.
            findViewById<AppCompatButton>(R.id.btn_download).setOnClickListener {
                pdfUrl?.let { downloadFile(it) }
            }
        }

        //File Download
        private fun downloadFile(path: String) {
            if (!isNetworkConnected()) {
                showToast(this, R.string.no_internet_connection)
                return
            }

            val uri = Uri.parse(path)
            val filename: String? = getFileName(uri)
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + filename)

            // Every emitted state goes through handleProgress first; only Success and Error are
            // acted on here.
            mViewModel.downloadFile(path).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let { downloadFile ->
                            AppUtils.saveFile(downloadFile, file, object :
                                WebListener {
                                override fun onCallComplete(resultData: ResultData?) {
                                    resultData?.let {
                                        // AppUtils.saveFile reports back with a ResultData whose
                                        // data is cast to File; this line assumes that payload
                                        // type.
                                        val dfile = resultData.data as File

                                        // A missing or zero-length file counts as a failure and
                                        // shows the fill_not_supported toast. The
                                        // finishing/destroyed check keeps the dialog from being
                                        // attached to an activity that is going away.
                                        if (dfile.exists() && dfile.length() > 0) {
                                            if (isFinishing || mIsDestroyed) return
                                            DialogUtils.showOKDialog(this@ModelAnswerPaperViewActivity,
                                                "Question Paper is downloaded successfully.\nPath: ${dfile.absoluteFile}",
                                                { dialogInterface, i ->
                                                    try {
                                                        val intent = Intent()
                                                        intent.action = Intent.ACTION_VIEW
                                                        // NO_HISTORY keeps the external PDF viewer out of
                                                        // the back stack once the user leaves it.
                                                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                                                        val uri: Uri =
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                intent.addFlags(
                                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                                FileProvider.getUriForFile(
                                                                    this@ModelAnswerPaperViewActivity,
                                                                    packageName + ".fileprovider",
                                                                    dfile
                                                                )
                                                            } else {
                                                                Uri.fromFile(dfile)
                                                            }
                                                        intent.setDataAndType(uri, "application/pdf")
                                                        startActivity(intent)
                                                    } catch (e: Exception) {
                                                        // Failures such as no installed app handling
                                                        // application/pdf are only printed; the user gets no
                                                        // message.
                                                        e.printStackTrace()
                                                    }
                                                })
                                        } else showToast(
                                            this@ModelAnswerPaperViewActivity,
                                            R.string.fill_not_supported
                                        )
                                    }
                                }
                            })
                        }
                    }
                    is State.Error ->
                        showToast(this, it.message)
                    else -> {}
                }
            }
        }
        //File Download End


        private fun getAnswerPaper() {
            if (!isNetworkConnected()) {
                showToast(this, R.string.no_internet_connection)
                return
            }

            // Request parameters: forTeacher is always 1 and valid is the string "4000".
            // withChapter is added only when the screen title equals qp_with_chapter_name.
            val map = HashMap<String, Any>()
            map.clear()
            // The paper_id and menuname extras are required here; a missing one throws at the
            // non-null assertion.
            map["questionPaperId"] = intent.getStringExtra("paper_id")!!
            map["forTeacher"] = 1
            map["valid"] = "4000"

            if (intent.getStringExtra("menuname")!! == resources.getString(R.string.qp_with_chapter_name))
                map["withChapter"] = 1
            // The loader is turned off only in the Success branch of this observer.
            showLoading(true)
            mViewModel.getQuestionPaper(map).observe(this) {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        showLoading(false)
                        it.data?.let { response ->
                            this.questionPaperResponse = response
                            if (response.status) {
                                // The chapter-name menu, the "Assigned" action or fromPreview=true
                                // show the question paper itself; anything else shows the answer
                                // key. For example, another menu name, no action and no
                                // fromPreview gives pdfKeyUrl.
                                if (intent.getStringExtra("menuname")!! == resources.getString(R.string.qp_with_chapter_name) || action == "Assigned" ||
                                    intent.getBooleanExtra("fromPreview", false)
                                ) {
                                    pdfUrl = response.data?.pdfPaperUrl
                                    val paperUrl = "file:///android_asset/newpdf/web/viewer.html?file=" +
                                            URLEncoder.encode(response.data?.pdfPaperUrl, "utf-8") +
                                            "&isviewpdf=true&ismobile=true&isonline=true&pageno=1"
                                    findViewById<WebView>(R.id.webAnswerPaper).loadUrl(paperUrl)
                                } else {
                                    pdfUrl = response.data?.pdfKeyUrl
                                    val paperUrl = "file:///android_asset/newpdf/web/viewer.html?file=" +
                                            URLEncoder.encode(response.data?.pdfKeyUrl, "utf-8") +
                                            "&isviewpdf=true&ismobile=true&isonline=true&pageno=1"
                                    findViewById<WebView>(R.id.webAnswerPaper).loadUrl(paperUrl)
                                }
                            } else showToast(this, response.message)
                        }
                    }
                    is State.Error -> showToast(this, it.message)
                    else -> {}
                }
            }
        }


        /**
         * Unlike getAnswerPaper, this path calls neither handleProgress nor showLoading, and a
         * false status shows no message.
         */
        private fun getEvaluatedAnswerPaper() {
            if (!isNetworkConnected()) {
                showToast(this, R.string.no_internet_connection)
                return
            }

            val map = HashMap<String, Any>()
            map["questionPaperId"] = intent.getStringExtra("paper_id")!!
            // A logged-in student requests their own sheet. Any other user type uses the
            // "studentId" extra, which falls back to 0 when absent.
            map["userId"] = if (getUserTypeID() == Const.USER_TYPE_STUDENT) getUserID() else intent.getIntExtra("studentId", 0)

            // ast_id is sent only when the extra exists; without it the request carries just the
            // paper and user ids.
            if (intent.hasExtra("ast_id")) {
                map["ast_id"] = intent.getIntExtra("ast_id", 0)
            }

            mViewModel.getAnswerPaper(map).observe(this) {
                if (it is State.Success) {
                    it.data?.let { response ->
                        if (response.status) {
                            invalidateOptionsMenu()
                            try {
                                pdfUrl = response.data?.answerSheetUrl
                                // A "Submitted" sheet opens without a key name. Re-Uploaded or
                                // evaluated sheets pass anskeyname (encoded, or empty when keyName
                                // is null) so the viewer can pair the sheet with the key. Neither
                                // variant sends isonline, unlike getAnswerPaper.
                                val paperUrl = if (action == "Submitted") {
                                    "file:///android_asset/newpdf/web/viewer.html?file=" +
                                            URLEncoder.encode(response.data?.answerSheetUrl, "utf-8") +
                                            "&isviewpdf=true&ismobile=true&pageno=1"
                                } else {
                                    "file:///android_asset/newpdf/web/viewer.html?file=" +
                                            URLEncoder.encode(response.data?.answerSheetUrl, "utf-8") +
                                            "&anskeyname=" + (response.data?.keyName?.let { URLEncoder.encode(it, "utf-8") } ?: "") +
                                            "&isviewpdf=true&ismobile=true&pageno=1"
                                }

                                findViewById<WebView>(R.id.webAnswerPaper).loadUrl(paperUrl)
                            } catch (e: Exception) {
                                // Any exception while building or loading the URL is only printed,
                                // leaving the WebView unchanged.
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (it is State.Error)
                    showToast(this, it.message)
            }
        }



        override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                // The toolbar up arrow goes through onBackPressed, so the printOnly reset applies
                // to it as well.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }


        override fun setCurrentScreen(screenName: String) {
        }
        /**
         * Pairs with onResume: the slider is locked while this screen is in the foreground and
         * unlocked when it pauses. clearCache(true) also deletes the WebView's disk cache each
         * time the screen pauses.
         */
        override fun onPause() {
            super.onPause()
            unLockSlider()
            findViewById<WebView>(R.id.webAnswerPaper).clearCache(true)
        }

        override fun onResume() {
            super.onResume()
            lockSlider()
        }

        override fun onDestroy() {
            super.onDestroy()
            // The WebView is destroyed after super.onDestroy. Later observer callbacks that reach
            // it check isFinishing or mIsDestroyed only in the download path.
            findViewById<WebView>(R.id.webAnswerPaper).destroy()
        }


        ///File Path
        private fun getFileName(uri: Uri): String? {
            var result: String? = null
            if (uri.scheme.equals("content")) {
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor!!.close()
                }
            }
            // Falls back to the text after the last '/' of the path, for example "/a/b/c.pdf"
            // gives "c.pdf". A path without any '/' is returned whole.
            if (result == null) {
                result = uri.path!!
                val cut: Int = result.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        }

    }
