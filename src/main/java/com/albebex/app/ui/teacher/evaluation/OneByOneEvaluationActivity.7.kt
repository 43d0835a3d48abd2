package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_one_by_one_evaluation.*
import java.io.File
import java.io.IOException
import kotlin.math.ceil

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {

    public var file: File? = null
    public var audioPath: String? = null
    val imagesArray: ArrayList<ResourceListAdapter.ImageData> = arrayListOf()
    private var index = 0
    private var questions: GetQuestionWiseUpload.Data? = null
    public var questionPaperId = 0
    public var studentId: Int = 0
    private var marksData: ArrayList<String>? = null
    public var uri: Uri? = null
    private var isEdit = false
    private var withTemplate = true
    private var isComplete = false
    public var resourcePicker: ResourcePicker? = null

    private var lastChildQueId = 0
    private var lastTotalMark = 0f

    var isResourceChanged = "0"
    var deleteArray = ArrayList<String>()

    private var selectedEvaluateId = "0"
    private var isBackPressed = false
    private var mMediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    private var isReEvaluation = false
    var userSelect = false
    private var pendingEvaluationQuestions = arrayListOf<PendingEvaluationQuetionsData.Data>()

    private val mHandler = Handler(Looper.getMainLooper())

    // Marks in half steps up to the total; the last entry is replaced by the total itself
    private fun setMarksAdapter(mark: String, totalMark: Float) {
        marksData = ArrayList()
        marksData!!.add(getString(R.string.select_marks))
        if (totalMark > 0) {
            // The loop adds 2*total+1 rounded up half steps starting at 0. For a total of 2.5 that
            // is 6 entries (0 to 2.5), and for 2.3 it is also 6, ending at 2.5.
            for (i in 0 until ceil(2 * totalMark + 1).toInt()) {
                marksData!!.add(Utility.trailingZero((i * 0.5).toString()))
            }
        }
        // Overwriting the last entry keeps the exact total as the top choice. A total of 2.3 turns
        // the 2.5 entry into "2.3". With a total of 0 or less the list holds only the prompt, so
        // the prompt is what gets replaced.
        marksData!!.set(marksData!!.size - 1, totalMark.toString())
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, marksData!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerMarks.adapter = adapter
        // The marks spinner drops back to the prompt while the answer spinner sits at its first
        // position.
        if (spinnerAnswer.selectedItemPosition == 0) {
            spinnerMarks.setSelection(0)
        } else if (spinnerMarks.adapter.count > (spinnerMarks.adapter as ArrayAdapter<String>).getPosition(
                mark.toFloat().toString()
            )
        ) {
            // The lookup uses the Float string form, so a mark of "3" is searched for as "3.0". A
            // mark that is not numeric throws here.
            spinnerMarks.setSelection(
                (spinnerMarks.adapter as ArrayAdapter<String>).getPosition(
                    mark.toFloat().toString())
            )
        }
    }

    private fun showPendingEvaluationDialog() {
        val bottomFilterDialog =
            PendingEvaluationDialog.newInstance(
                true,
                pendingEvaluationQuestions,
                questionPaperId,
                studentId
            )
        bottomFilterDialog.setListener(object : PendingEvaluationListener {
            override fun onDismiss() {
                // Closing the dialog reloads the screen data whether or not a question was picked.
                setupData()
            }

            override fun onSelect(data: PendingEvaluationQuetionsData.Data) {
                // A null is_evaluated counts as evaluated, so only an explicit 0 opens the
                // question.
                if (data.is_evaluated != null && data.is_evaluated == 0) {
                    bottomFilterDialog.dismiss()
                    redirectToQuestion(data.tc_question_id!!)
                } else {
                    showToast(this@OneByOneEvaluationActivity, "This question is already evaluated")
                }
            }
        })
        bottomFilterDialog.show(supportFragmentManager, "PendingEvaluation_Dialog")
    }

    private fun startPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            // Duration is read only after prepare(), because the player has no length before then.
            seekbar.max = mMediaPlayer!!.duration
            mMediaPlayer!!.setOnPreparedListener {
                txtFileLength.text =
                    getDurationFromAudio(mMediaPlayer!!.duration.toLong())
                mMediaPlayer!!.start()
            }
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
        }
        // A fresh player is made on every start, and stopPlaying releases it when playback
        // completes.
        mMediaPlayer!!.setOnCompletionListener {
            stopPlaying()
        }
        updateSeekBar()
        // The screen stays on until stopPlaying clears this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun stopPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_play)
        // Callbacks are removed before release so no pending tick reaches a released player.
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
        seekbar.progress = 0
        isPlaying = false
        txtCurrentProgress.text = "00:00"
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun updateSeekBar() {
        mHandler.postDelayed(mRunnable, 1000)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings(mWebView: WebView) {
        mWebView.settings.javaScriptEnabled = true
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.webChromeClient = WebChromeClient()
        val s = mWebView.settings
        s.textZoom = 90
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun getEvaluationId(): String {
        return if (selectedEvaluateId != "0") selectedEvaluateId else "0"
    }

    fun getQuestionId(): Int {
        // index points into parallel lists. withTemplate chooses between child question ids and
        // tc_question_id.
        return if (withTemplate) questions!!.childQuestionId[index] else questions!!.tc_question_id[index]
    }

    fun getQuestionMark(): String {
        // The cast throws if this entry is not a String.
        return questions!!.marks[index] as String
    }

    override fun getViewBinding(): ActivityOneByOneEvaluationBinding {
        return ActivityOneByOneEvaluationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    fun getWorkId(): Int {
        return intent.getIntExtra("workId", 0)
    }

    fun isViewer(): Boolean {
        if (!isComplete) {
            // Re-opened work stays read-only until the button label changes from "Edit". Completed
            // work is always read-only.
            if (isEdit && btnEdit.text == "Edit") {
                return true
            }
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                // A successful result from request 123 is passed up and this screen closes.
                setResult(RESULT_OK)
                finish()
            } else {
                // Otherwise the form is cleared and the last loaded question is fetched again with
                // its stored id and total.
                edtDescription.setText("")
                edtRemarks.setText("")
                clearErrorAdapter()
                setAnswerAdapter()
                getData(lastChildQueId, lastTotalMark)
            }
        }
        // The picker sees every result, including request 123.
        resourcePicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        isBackPressed = false
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        getIntentData()
        if (!isReEvaluation) setUpToolbar("Evaluate") else {
            setUpToolbar("Re-Evaluate")
            edtRemarks.isEnabled = false
        }
        initView()
        setListeners()
        setDraggableList(imagesList, imagesArray)
        lockSlider()
        if (isReEvaluation) {
            edtTeacherReevaluationRemarks.show()
            edtStudentRemarks.show()
        } else {
            edtTeacherReevaluationRemarks.hide()
            edtStudentRemarks.hide()
        }
        getQuestionPaperDetail()
        // Completed work hides upload controls and disables every input.
        if (isComplete) {
            imgClose.hide()
            uploadImage.hide()
            uploadAudio.hide()
            edtStudentRemarks.isEnabled = false
            edtTeacherReevaluationRemarks.isEnabled = false
            edtRemarks.isEnabled = false
            spinnerError.isEnabled = false
            spinnerMarks.isEnabled = false
            spinnerAnswer.isEnabled = false
        }
    }
}
