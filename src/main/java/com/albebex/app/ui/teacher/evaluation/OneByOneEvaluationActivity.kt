package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import java.io.File
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>(
    EvaluationViewModel::class.java,
    R.layout.activity_one_by_one_evaluation
) {
    private var index = 0
    private var paperAnswerData: PaperAnswerData.Data? = null
    private var isPlaying = false
    private var mMediaPlayer: MediaPlayer? = null
    private var audioId: Int? = null
    private var modelPaper3: MenuItem? = null
    private var userSelect = false
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    private var errAdapter: ArrayAdapter<QuestionErrorType.Data>? = null
    private var evaluationSaved = false
    private var lastEvaluatedId: Int? = null
    private var questions: GetQuestionWiseUpload.Data? = null
    var audioPath: String? = null
    private var file: File? = null
    private var uri: Uri? = null
    var resourcePicker: ResourcePicker? = null
    private var submissionId: String = "0"
    private var studentId: Int = 0
    private var questionPaperId: Int = 0
    val imagesArray = ArrayList<ResourceListAdapter.ImageData>()
    private var isMultipleSubject = false
    private var lastTotalMark = 0f
    private var isBackPressed = false
    private var selectedMessageTypeId = "0"
    private var withTemplate= true
    private var isResourceChanged="0"
    private var deleteArray = ArrayList<String>()
    private var isEdit=false
    private var selectedChildQueId:String="0"
    private var selectedEvaluateId="0"
    private var selectedMarksNo="0"
    private var pendingEvaluationQuestions=ArrayList<PendingEvaluationQuetionsData.Data>()
    private var isReviewStatus:Boolean?=false
    private var isReEvaluation:Boolean = false

    /**
     * Bound to the main looper so the posted runnable can update the seek bar and text views.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var isComplete = false
    private var lastChildQueId : Int = 0

    private var marksData: ArrayList<String>? = null
    private var selectedAnswerName: String? = null
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mMediaPlayer != null) {
                val mCurrentPosition: Int = mMediaPlayer!!.currentPosition
                findViewById<SeekBar>(R.id.seekbar)!!.progress = mCurrentPosition
                // Position is in milliseconds and is shown as mm:ss. For example, 75500 ms is 1
                // minute and 75 − 60 = 15 seconds, shown as "01:15".
                findViewById<TextView>(R.id.txtCurrentProgress)!!.text = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(
                        mCurrentPosition.toLong()
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(
                        mCurrentPosition.toLong()
                    ) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            mCurrentPosition.toLong()
                        )
                    )
                )
                updateSeekBar()
            }
        }
    }

    private fun clearErrorAdapter() {
        val errorList = ArrayList<QuestionErrorType.Data>()
        queErrorArray = errorList
        // The list always starts with the "select error" placeholder, so position 0 never holds a
        // real error type.
        errorList.add(QuestionErrorType.Data().setErrorType(getString(R.string.select_error))!!)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, queErrorArray!!)
        errAdapter = adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinnerError: AppCompatSpinner = findViewById(R.id.spinnerError)
        spinnerError.adapter = errAdapter
    }

    // Keeps only the questions that are listed for re-evaluation.
    private fun filterReEvaluationQuestions() {
        // Without re-evaluation data the question lists are left untouched.
        if(questions?.reEvaluation!=null){
            var i = 0
            // With a template, questions are matched by child question id. Otherwise, or when
            // re-evaluation has no child ids, tc_question_id is used instead.
            if(withTemplate && questions?.reEvaluation?.childQuestionId != null){
                if (questions?.childQuestionId != null) {
                    while (i < questions?.childQuestionId?.size!!) {
                        if (!questions?.reEvaluation?.childQuestionId!!.contains(questions?.childQuestionId!![i])){
                            // Stepping i back keeps the loop on the same slot after a removal, so
                            // the entry that shifts into it is checked too. The size is re-read on
                            // every pass.
                            removeQuestion(i)
                            i --
                        }
                        i ++
                    }
                }
            }
            else if (questions?.reEvaluation?.tc_question_id != null){
                if (questions?.tc_question_id != null) {
                    for (parentIndex in questions?.childQuestionId?.indices!!) {
                        // Labels come from the original position before any filtering, so index 0
                        // becomes "Q 1." and index 2 becomes "Q 3.", even if index 1 is removed
                        // later.
                        questions?.parentQuestion!![parentIndex]= "Q ${parentIndex + 1}."
                    }
                    while (i < questions?.tc_question_id?.size!!) {
                        if (!questions?.reEvaluation?.tc_question_id!!.contains(questions?.tc_question_id!![i])){
                            // Stepping i back re-checks the slot just emptied, as in the template
                            // branch.
                            removeQuestion(i)
                            i --
                        }
                        i ++
                    }
                }
            }
        }
    }

}
