/*
 * Shows the answer images of one question in a local HTML page inside a WebView, where the page
 * does the annotation. onCreate copies the intent extras into companion-object fields, builds the
 * list of image paths and loads the page. The page reaches that state through WebAppInterface,
 * which is registered as "Android". The page's JS alerts and console output decide when the
 * activity finishes. Because the state is held in the companion, it outlives any single activity
 * instance.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneAnnotationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.utils.ParseUtil

class OneByOneAnnotationActivity :
    BaseActivity<EvaluationViewModel, ActivityOneByOneAnnotationBinding>(
        EvaluationViewModel::class.java,
        R.layout.activity_one_by_one_annotation
    ) {

    var isBackPressed = false

    /**
     * These values are static so that WebAppInterface, a nested class with no reference to the
     * activity, can read them. Each opening of the screen overwrites them from its intent.
     */
    companion object {
        private var isViewer = false
        private var position = 0
        private var questionMark = 0f
        private var workId = 1
        private var studentId = 1
        private var questionPaperId = 1
        private var questionId = 1
        private var images = ArrayList<String>()
    }

    private var array = ArrayList<ResourceListAdapter.ImageData>()

    override fun getViewBinding(): ActivityOneByOneAnnotationBinding {
        return ActivityOneByOneAnnotationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Annotation")
        lockSlider()
        // images lives in the companion and outlasts the previous screen. Without this clear,
        // paths from an earlier opening would pile up ahead of the new ones.
        images.clear()

        vb.pdfWebView.settings.javaScriptEnabled = true
        vb.pdfWebView.settings.domStorageEnabled = true
        vb.pdfWebView.settings.allowUniversalAccessFromFileURLs = false
        vb.pdfWebView.settings.builtInZoomControls = false
        // The page sees these methods as window.Android. Only methods marked @JavascriptInterface
        // are callable from it.
        vb.pdfWebView.addJavascriptInterface(WebAppInterface(), "Android")

        // Any missing int extra falls back to 0, so the page key would then contain zeros, for
        // example "0_0_0_0".
        array = intent.getSerializableExtra("array") as ArrayList<ResourceListAdapter.ImageData>
        position = intent.getIntExtra("position", 0)
        workId = intent.getIntExtra("workId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        questionPaperId = intent.getIntExtra("questionPaperId", 0)
        questionId = intent.getIntExtra("questionId", 0)
        isViewer = intent.getBooleanExtra("isViewer", false)
        questionMark = ParseUtil.parseFloat(intent.getStringExtra("questionMark"))
        // The page receives paths only, in the same order as the array, so thumbnail index
        // position matches images[position].
        for (i in array.indices) {
            images.add(array[i].path)
        }

        vb.pdfWebView.loadUrl("file:///android_asset/questionwise_annotation/review_online_evaluation_mobile.html")

        vb.pdfWebView.webChromeClient = object : WebChromeClient() {
            // Every JS alert from the page becomes a non-cancelable dialog whose OK button closes
            // the activity. result.confirm() runs right away, so the script carries on without
            // waiting for the user to press OK.
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                val alertDialog =
                    AlertDialog.Builder(view.context).setTitle("").setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("OK") { dialog: DialogInterface?, which: Int ->
                            finish()
                        }.create()
                alertDialog.show()
                result.confirm()
                return true
            }

            // After a back press, the page's console output decides when the screen closes
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                if (isBackPressed) {
                    // With the back-press flag set, the screen closes on an exact "Data Saved"
                    // message or on a message containing that TypeError text. Any other message
                    // leaves it open.
                    if (!consoleMessage.message().equals("Data Saved")) {
                        if (consoleMessage.message()
                                .contains("Uncaught TypeError: Cannot read property")
                        ) {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }


    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_one_by_one_evaluation_annotation)
    }

    class WebAppInterface {

        private var data: String? = null

        @JavascriptInterface
        fun getImages(): String {
            return TextUtils.join(",", images)
        }

        @JavascriptInterface
        fun getKey(): String {
            // Example: workId 3, questionPaperId 7, studentId 12 and questionId 5 give "3_7_12_5".
            return "${workId}_${questionPaperId}_${studentId}_${questionId}"
        }

        @JavascriptInterface
        fun getCurrentPos(): Int {
            return position
        }

        @JavascriptInterface
        fun getTotMarks(): String {
            // This is a Float formatted by toString, so a mark of 10 reaches the page as "10.0".
            return questionMark.toString()
        }

        @JavascriptInterface
        fun isViewer(): Boolean {
            return isViewer
        }

        @JavascriptInterface
        fun getParamData(): AnnotationData {
            val data = AnnotationData(
                apiKey = "${workId}_${questionPaperId}_${studentId}_${questionId}",
                thumbId = position,
                totThumb = images.size,
                imageList = TextUtils.join(",", images)
            )
            Log.e("from interface=>>", "=======$data")
            return data
        }

        @JavascriptInterface
        fun setAnnotJson(data: String): Boolean {
            this.data = data
            Log.e("from interface=>>", "=======$data")
            return true
        }

        @JavascriptInterface
        fun getTotal(): Int {
            return images.size
        }

        /**
         * getData and setData are not exposed to JavaScript and can only be called from Kotlin.
         */
        fun getData(): String? {
            return data
        }

        fun setData(data: String?) {
            this.data = data
        }

    }

    data class AnnotationData
        (
        @get:JavascriptInterface val apiKey: String,
        @get:JavascriptInterface val thumbId: Int,
        @get:JavascriptInterface val totThumb: Int,
        @get:JavascriptInterface val imageList: String
    )


}
