/*
 * Drives a teacher through a student's answer sheet one question at a time, recording a verdict,
 * marks, an error type, remarks and image or audio attachments per question. Loading is a chain in
 * which each view-model observer starts the next call: paper detail, evaluation log, the
 * question-wise upload that fills the parallel lists in questions, an optional last-evaluated
 * lookup, then setupData. setupData renders the question at index and calls getData, which fills
 * the inputs from a saved evaluation and loads the error types. saveEvaluate posts a multipart
 * form and, on success, moves index on. The intent flags isEdit, isReEvaluation, isComplete and
 * withTemplate switch behaviour throughout.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.invisible
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.bumptech.glide.Glide
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.android.synthetic.main.activity_one_by_one_evaluation.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All evaluation state lives in this activity's fields, and the view model only hands back
 * LiveData per request, each observed against this activity's lifecycle. index is the shared key
 * into every per-question list of questions, so those lists must keep the same length and order.
 */
@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>(
    EvaluationViewModel::class.java,
    R.layout.activity_one_by_one_evaluation
) {
    /**
     * Position of the shown question in each per-question list of questions; setupData,
     * getQuestionId and getQuestionMark all read the entry at this position.
     */
    private var index = 0
    /**
     * Saved evaluation of the current question from getData; it is replaced only when a load
     * succeeds with status true.
     */
    private var paperAnswerData: PaperAnswerData.Data? = null
    /**
     * True while audio is meant to be playing; the play button flips it after each tap, and
     * stopPlaying sets it back to false.
     */
    private var isPlaying = false
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Server id of the saved audio attachment, queued in deleteArray when the teacher removes that
     * audio.
     */
    private var audioId: Int? = null
    /**
     * The Report an Issue menu item; it is only assigned when the menu is built for a fresh
     * evaluation, so in other modes every modelPaper3?. call does nothing.
     */
    private var modelPaper3: MenuItem? = null
    /**
     * Set by a touch on the answer spinner and cleared by getData, so the answer listener can tell
     * a teacher's choice from a selection made while loading saved data.
     */
    private var userSelect = false
    /**
     * Backing list of the error spinner; position 0 is always the select-error placeholder, so
     * real error types sit at position 1 and above.
     */
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    private var errAdapter: ArrayAdapter<QuestionErrorType.Data>? = null
    /**
     * Set after a save and by the edit, complete and previous navigation paths; onFinalReviewClick
     * opens the final review only when this, the inProgress extra or edit mode allows it.
     */
    private var evaluationSaved = false
    /**
     * Question id the server reports as last evaluated; while it is set, setupData redirects there
     * instead of loading, and it is cleared once that question is reached.
     */
    private var lastEvaluatedId: Int? = null
    /**
     * Per-question data held as parallel lists (questions, chapters, answers, marks, ids and
     * more), all indexed by index; removeQuestion keeps them aligned when entries are dropped.
     */
    private var questions: GetQuestionWiseUpload.Data? = null
    /**
     * Audio for the current question: a path starting with http is a saved server file, anything
     * else is a local recording that saveEvaluate uploads.
     */
    var audioPath: String? = null
    private var file: File? = null
    private var uri: Uri? = null
    var resourcePicker: ResourcePicker? = null
    /**
     * Passed on to the final review; stays 0 when the launching intent has no submissionId extra.
     */
    private var submissionId: String = "0"
    var studentId: Int = 0
    var questionPaperId: Int = 0
    /**
     * Attachments of the current question shown in imagesList; entries whose path starts with http
     * are already on the server, the others are local files still to upload.
     */
    val imagesArray = ArrayList<ResourceListAdapter.ImageData>()
    private var isMultipleSubject = false
    /**
     * Total mark last passed to getData, kept with lastChildQueId so onActivityResult can reload
     * the same question.
     */
    private var lastTotalMark = 0f
    private var isBackPressed = false
    /**
     * Error type id sent as errorId; 0 means none, and getQuestionMessageTypes uses it to
     * preselect the saved error.
     */
    private var selectedMessageTypeId = "0"
    /**
     * True picks the childQuestionId lists and request keys, false the tc_question_id ones, in
     * every request and lookup.
     */
    private var withTemplate= true
    /**
     * Sent as is_resource_changed: 1 when the save carries new files or deletions, otherwise 0.
     */
    var isResourceChanged="0"
    /**
     * Server ids of attachments to delete with the next save, sent as resource_deleted_ids;
     * emptied whenever the question changes.
     */
    var deleteArray = ArrayList<String>()
    /**
     * Edit mode from the view_evaluate extra: each question opens read-only and btnEdit toggles
     * between Edit and Save.
     */
    private var isEdit=false
    /**
     * Id of the question the inputs belong to, sent as childQuestionId or tc_question_id depending
     * on withTemplate.
     */
    private var selectedChildQueId:String="0"
    /**
     * Id of the saved evaluation being changed, or 0 for a new one; saveEvaluate sends evaluatedId
     * only when it is not 0.
     */
    private var selectedEvaluateId="0"
    /**
     * Mark text of the chosen marks entry, copied from marksData by the marks spinner listener.
     */
    private var selectedMarksNo="0"
    private var pendingEvaluationQuestions=ArrayList<PendingEvaluationQuetionsData.Data>()
    /**
     * Final review status from the question-wise upload; when true the Report an Issue item stays
     * hidden.
     */
    private var isReviewStatus:Boolean?=false
    private var isReEvaluation:Boolean = false

    /**
     * Main-thread handler that runs mRunnable; each caller removes pending callbacks before
     * posting, so only one tick chain runs at a time.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Completed sheet from the is_complete extra: inputs are read-only and Next and Previous move
     * without saving.
     */
    private var isComplete = false
    /**
     * Question id of the last getData call, used to reload it when the final review returns
     * without RESULT_OK.
     */
    private var lastChildQueId : Int = 0

    /**
     * Entries of the marks spinner with the placeholder at position 0, rebuilt by setMarksAdapter
     * for each question.
     */
    private var marksData: ArrayList<String>? = null
    /**
     * Answer spinner position as text, such as 2 for partially correct, sent as answer by
     * saveEvaluate.
     */
    private var selectedAnswerName: String? = null
    /**
     * Once a second while a player exists, moves the seek bar to the playback position and shows
     * it as minutes and seconds, then posts itself again through updateSeekBar. For 75000 ms,
     * minutes is 1 and seconds 75 minus 60, giving 01:15. The loop ends when callbacks are removed
     * or the player is set to null.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mMediaPlayer != null) {
                val mCurrentPosition: Int = mMediaPlayer!!.currentPosition
                findViewById<SeekBar>(R.id.seekbar)!!.progress = mCurrentPosition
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

    /**
     * Resets the error spinner to the placeholder alone, so isValidate sees position 0 until
     * getQuestionMessageTypes supplies real types.
     */
    private fun clearErrorAdapter() {
        val errorList = ArrayList<QuestionErrorType.Data>()
        queErrorArray = errorList
        errorList.add(QuestionErrorType.Data().setErrorType(getString(R.string.select_error))!!)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, queErrorArray!!)
        errAdapter = adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinnerError: AppCompatSpinner = findViewById(R.id.spinnerError)
        spinnerError.adapter = errAdapter
    }

    // Keeps only the questions that are listed for re-evaluation.
    private fun filterReEvaluationQuestions() {
        if(questions?.reEvaluation!=null){
            // Runs only when the server sent a reEvaluation block; the template path matches
            // childQuestionId, the other path tc_question_id.
            var i = 0
            if(withTemplate && questions?.reEvaluation?.childQuestionId != null){
                if (questions?.childQuestionId != null) {
                    // After removeQuestion the lists shift left, so i is stepped back to test the
                    // entry that moved into slot i. For ids 4, 7, 9 with only 7 kept, 4 is
                    // removed, 7 is kept, then 9 is removed, leaving 7.
                    while (i < questions?.childQuestionId?.size!!) {
                        if (!questions?.reEvaluation?.childQuestionId!!.contains(questions?.childQuestionId!![i])){
                            removeQuestion(i)
                            i --
                        }
                        i ++
                    }
                }
            }
            else if (questions?.reEvaluation?.tc_question_id != null){
                if (questions?.tc_question_id != null) {
                    // Labels are written before filtering, so every kept question keeps its number
                    // from the full paper; if only the third stays, it still reads Q 3. setupData
                    // shows these labels in non-template re-evaluation.
                    for (parentIndex in questions?.childQuestionId?.indices!!) {
                        questions?.parentQuestion!![parentIndex]= "Q ${parentIndex + 1}."
                    }
                    // Same step-back loop as above, matching tc_question_id instead.
                    while (i < questions?.tc_question_id?.size!!) {
                        if (!questions?.reEvaluation?.tc_question_id!!.contains(questions?.tc_question_id!![i])){
                            removeQuestion(i)
                            i --
                        }
                        i ++
                    }
                }
            }
        }
    }

    private lateinit var questionPaperDetail: QuestionPaperDetail

    /**
     * Loads the saved evaluation of one question and fills every input from it, or sets defaults
     * when none exists. Audio and attachments of the previous question are cleared before the
     * request. The inputs are filled inside the observer, so callers cannot read them right after
     * this returns. The id is sent as childQuestionId or tcQuestionId per withTemplate.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData(childQuestionId: Int, totalMarks: Float) {
        // Cleared so the programmatic answer selection below is not treated as a teacher's choice,
        // which would reset the saved error and marks.
        userSelect = false
        lastChildQueId = childQuestionId
        lastTotalMark  = totalMarks

        // Offline, the method returns before anything is reset, leaving the previous question's
        // inputs on screen.
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        // remove audio
        if (audioPath != null || mMediaPlayer != null) {
            stopPlaying()
        }
        audioPath = null
        // A completed sheet never offers the audio upload.
        if (!isComplete) {
            show(findViewById<LinearLayout>(R.id.uploadAudio))
        }

        audioId = null
        hide(findViewById<RelativeLayout>(R.id.rlAudio))

        // Emptied in place, then the imagesList adapter is told to redraw.
        imagesArray.clear()
        deleteArray.clear()
        findViewById<RecyclerView>(R.id.imagesList).adapter?.notifyDataSetChanged()

        clearErrorAdapter()

        val map = HashMap<String, Any>()
        map["questionPaperId"] = questionPaperId
        map["studentId"] = studentId
        map[if(withTemplate) "childQuestionId" else "tcQuestionId"] = childQuestionId

        val dialog = ProgressDialog.show(
            this,
            "Loading..."
        )
        // The progress dialog is dismissed on Success and on Error; a Loading state leaves it up.
        mViewModel.getEvaluatedData(map).observe(this) { state ->
            if (state is State.Success) {
                dialog.dismiss()
                state.data?.let {
                    // status true means a saved evaluation exists; false falls to the same
                    // defaults used for an error.
                    if(it.status) {
                        paperAnswerData = it.data!!
                        selectedChildQueId = childQuestionId.toString()
                        val answer = paperAnswerData?.answer
                        val marks = "${paperAnswerData?.marks}"
                        // An empty or missing type becomes 0, meaning no saved error type.
                        selectedMessageTypeId = if(paperAnswerData?.tc_question_message_type_id.isNullOrEmpty()){
                            "0"
                        }else{
                            paperAnswerData!!.tc_question_message_type_id!!
                        }

                        if(isReEvaluation){
                            findViewById<EditText>(R.id.edtTeacherReevaluationRemarks)
                                .setText(paperAnswerData?.re_evaluation_remarks)

                            findViewById<EditText>(R.id.edtStudentRemarks)
                                .setText(paperAnswerData?.student_remark)
                        }

                        findViewById<EditText>(R.id.edtDescription)
                            .setText(paperAnswerData?.description)

                        findViewById<EditText>(R.id.edtRemarks)
                            .setText(paperAnswerData?.remarks)

                        selectedEvaluateId = "${paperAnswerData?.id}"

                        val spinner = findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                        // The saved answer is a spinner position as text and is applied only when
                        // that position exists: with five entries 3 is used, 7 is ignored.
                        if (!TextUtils.isEmpty(answer)) {
                            if (spinner.adapter.count > Utility.parseInt(answer)) {
                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                                    Utility.parseInt(answer))
                            }
                        }

                        // Outside a completed sheet the verdict can be changed only when the
                        // student submitted something for this question.
                        if(isComplete){
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                .isEnabled =false
                        }else{
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                .isEnabled =when(true){
                                    (questions!!.studentAns != null) ->{
                                        questions!!.studentAns!![index].isNotEmpty()
                                    }
                                    else -> false
                                }
                        }

                        // Rebuilds the marks list for this question's total and selects the saved
                        // mark.
                        if (!TextUtils.isEmpty(marks)) {
                            setMarksAdapter(marks, totalMarks)
                        }

                        // Called after selectedMessageTypeId is set, so the error spinner can
                        // preselect the saved type.
                        if(selectedChildQueId.isNotEmpty()){
                            getQuestionMessageTypes(
                                selectedChildQueId, paperAnswerData!!.question_paper_id)
                        }
                        // Audio attachments set audioPath and audioId, a later audio entry
                        // replacing an earlier one; every other type becomes an image entry, with
                        // an empty name when none is given.
                        if (paperAnswerData!!.attachments != null && paperAnswerData!!.attachments!!.isNotEmpty()) {
                            for (i in paperAnswerData!!.attachments!!.indices) {
                                if (paperAnswerData!!.attachments!![i].data_type == "audio"){
                                    audioPath = paperAnswerData!!.attachments!![i].attachment_sign_url
                                    audioId = paperAnswerData!!.attachments!![i].id
                                }else{
                                    imagesArray.add(
                                        ResourceListAdapter.ImageData(
                                            paperAnswerData!!.attachments!![i].id,
                                            paperAnswerData!!.attachments!![i].attachment_sign_url,
                                            if(paperAnswerData!!.attachments!![i].image_name == null) ""
                                            else paperAnswerData!!.attachments!![i].image_name!!
                                        )
                                    )
                                }
                            }
                            findViewById<RecyclerView>(R.id.imagesList).adapter?.notifyDataSetChanged()
                            // Saved audio is prepared at once so it can be played, and the upload
                            // control is hidden because audioPath holds a single file.
                            if(audioPath != null){
                                show(findViewById<RelativeLayout>(R.id.rlAudio))
                                prepareForAudioPlay()
                                hide(findViewById<LinearLayout>(R.id.uploadAudio))
                            }
                        }
                    }else{
                        // No saved evaluation: a new record (evaluatedId 0), a marks list with
                        // nothing chosen, and the error types for this question.
                        selectedEvaluateId = "0"
                        selectedMessageTypeId = "0"
                        setMarksAdapter("0", totalMarks)
                        selectedChildQueId = childQuestionId.toString()
                        getQuestionMessageTypes(
                            childQuestionId.toString(), questionPaperId)
                        // With a student answer the verdict starts at the placeholder and is
                        // enabled; return@let skips the outer setSelection and the disabling.
                        // Without one, the last entry, not attempted, is chosen and locked:
                        // position 4 of five entries.
                        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).let { spinner ->
                            if (spinner.adapter.count > 1) {
                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                                    when(true){
                                        (questions!!.studentAns != null) ->{
                                            if (questions!!.studentAns!![index].isNotEmpty()){
                                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                                                    0
                                                )
                                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                                    .isEnabled =true
                                                return@let
                                            }else{
                                                (spinner.adapter.count -1)
                                            }
                                        }
                                        else ->{
                                            (spinner.adapter.count -1)
                                        }
                                    }
                                )
                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled = false
                            }
                        }
                    }
                }
                // Emptied again once the response arrives, dropping any ids queued while the
                // request was pending.
                deleteArray.clear()
            } else if (state is State.Error) {
                // An error response gets the same defaults as a missing evaluation.
                selectedEvaluateId = "0"
                selectedMessageTypeId = "0"
                setMarksAdapter("0", totalMarks)
                selectedChildQueId = childQuestionId.toString()
                getQuestionMessageTypes(
                    childQuestionId.toString(), questionPaperId)
                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).let { spinner ->
                    if (spinner.adapter.count > 1) {
                        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                            when(true){
                                (questions!!.studentAns != null) ->{
                                    if (questions!!.studentAns!![index].isNotEmpty()){
                                        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                                            0
                                        )
                                        findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                            .isEnabled =true
                                        return@let
                                    }else{
                                        (spinner.adapter.count -1)
                                    }
                                }
                                else ->{
                                    (spinner.adapter.count -1)
                                }
                            }
                        )
                        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled = false
                    }
                }

                deleteArray.clear()
                dialog.dismiss()
            }
        }
    }

    /**
     * The log result itself is not used; Success and Error both continue to getQuestionWiseUpload,
     * and Loading just waits.
     */
    private fun getEvaluationLog() {
        val data = HashMap<String, Any>()
        data["user_id"] = studentId
        data["external"] = 0
        data["question_paper_id"] = questionPaperId
        mViewModel.getEvaluationLog(data).observe(this) {
            when (it) {
                is State.Success -> {
                    getQuestionWiseUpload()
                }

                is State.Error -> {
                    getQuestionWiseUpload()
                }
                else -> {}
            }
        }
    }

    /**
     * Formats milliseconds as mm:ss; 185000 ms gives 03:05. Minutes are not capped, so 3900000 ms
     * shows as 65:00.
     */
    private fun getDurationFromAudio(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    /**
     * Reads the mode flags and ids from the launching intent; onCreate calls it first because the
     * toolbar, listeners and loading all read these. Missing extras default to 0 or false.
     */
    private fun getIntentData() {
        questionPaperId = intent.getIntExtra("qid", 0)
        isEdit = intent.getBooleanExtra("view_evaluate", false)
        isReEvaluation = intent.getBooleanExtra("reevaluation", false)
        isComplete = intent.getBooleanExtra("is_complete", false)
        withTemplate = intent.getBooleanExtra("withTemplate",false)
        isMultipleSubject = intent.getBooleanExtra("isMultipleSubject",false)
        studentId = intent.getIntExtra("student_id", 0)
        if (intent.hasExtra("submissionId")) submissionId =
            intent.getStringExtra("submissionId")!!
    }


    /**
     * Asks which question was last evaluated so a fresh session resumes there; the AI endpoint
     * serves template papers and the manual one the rest. Only the first id in the returned list
     * is used. setupData runs on Success and Error alike, so loading goes on when the lookup
     * fails, but offline the chain stops here.
     */
    private fun getLastEvaluatedQuestion() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["questionPaperId"] = questionPaperId
        data["teacherId"] = getUserID()
        data["studentId"] = studentId
        data["userTypeId"] = getUserTypeID()
        data["instituteId"] = "" + PrefUtils().getString("instituteId")
        data["flag"] = if (isReEvaluation) "1" else "0"
        data["lastEvaluatedQuestion"] = "1"
        if(withTemplate) {
            mViewModel.getLastEvaluatedQuestionAI(data).observe(this) {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        showLoading(false)
                        if (it.data != null) {
                            if (it.data.status) {
                                if (it.data.data != null && it.data.data.isNotEmpty()) {
                                    lastEvaluatedId = it.data.data[0]
                                }
                            }
                        }
                        setupData()
                    }

                    is State.Error -> {
                        showLoading(false)
                        setupData()
                    }
                }
            }
        }else{
            mViewModel.getLastEvaluatedQuestionManual(data).observe(this) {
                when (it) {
                    is State.Loading -> {
                    }

                    is State.Success -> {
                        showLoading(false)
                        if (it.data != null) {
                            if (it.data.status) {
                                if (it.data.data != null && it.data.data.isNotEmpty()) {
                                    lastEvaluatedId = it.data.data[0]
                                }
                            }
                        }
                        setupData()
                    }

                    is State.Error -> {
                        showLoading(false)
                        setupData()
                    }
                }
            }
        }
    }

    /**
     * Fetches the questions still to be evaluated and shows them in the pending dialog; an error
     * only shows a toast. The stored institute id must parse as an integer.
     */
    private fun getPending() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["teacherId"] = getUserID()
        data["studentId"] = studentId
        data["instituteId"] = getInstituteID()!!.toInt()
        data["questionPaperId"] = questionPaperId
        mViewModel.getPendingEvaluationQuestionList(data).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        if (it.data.status) {
                            pendingEvaluationQuestions = it.data.data
                            showPendingEvaluationDialog()
                        }
                    }
                }

                is State.Error -> {
                    showToast(it.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Loads the error types for one question behind the placeholder, then selects the entry whose
     * msg_id text equals selectedMessageTypeId; with no match the placeholder stays. On Error the
     * spinner falls back to the placeholder alone, and a Success with status false leaves the
     * spinner as it was.
     */
    private fun getQuestionMessageTypes(questionId: String, questionPaperId: Int) {
        val data = HashMap<String, Any>()
        data["questionId"] = questionId
        data["questionPaperId"] = questionPaperId
        data["withTemplate"] = if (withTemplate) "1" else 0

        var dialog = ProgressDialog.show(this,"Loading...")
        mViewModel.getErrorTypes(data).observe(this) {
            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {
                    dialog.dismiss()
                    if (it.data != null) {
                        if (it.data.status) {
                            val data = it.data
                            if (data != null) {
                                queErrorArray = ArrayList()
                                queErrorArray?.add(
                                    QuestionErrorType.Data().setErrorType(getString(R.string.select_error))!!
                                )
                                queErrorArray!!.addAll(data.data!!)
                                errAdapter =
                                    ArrayAdapter(
                                        this@OneByOneEvaluationActivity,
                                        android.R.layout.simple_spinner_item,
                                        queErrorArray!!
                                    )

                                errAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                findViewById<AppCompatSpinner>(R.id.spinnerError).setAdapter(errAdapter)

                                for (i in  queErrorArray!!.indices) {
                                    if(queErrorArray!![i].msg_id.toString() == selectedMessageTypeId) {
                                        findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(i)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                is State.Error -> {
                    dialog.dismiss()
                    clearErrorAdapter()
                }
            }
        }
    }

    /**
     * Requests the paper detail and always continues with getEvaluationLog, even on failure. The
     * loading indicator shown here is closed later by getQuestionWiseUpload or
     * getLastEvaluatedQuestion.
     */
    private fun getQuestionPaperDetail() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any?>()
        data["id"] = questionPaperId
        showLoading(true)
        mViewModel.getQuestionPaperDetail(data as HashMap<String, Any>).observe(this) {
            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {

                    if (it.data != null) {
                        if (it.data.status) {
                            questionPaperDetail = it.data
                        } else {
                            showToast(it.data.message)
                        }
                    }

                    getEvaluationLog()
                }

                is State.Error -> {
                    getEvaluationLog()
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Loads the per-question data, filters it for re-evaluation, clears the inputs and shows the
     * question at index. A fresh evaluation first asks for the last evaluated question so it can
     * resume there; edit, re-evaluation and completed sheets go straight to setupData. If the
     * server reports no data and nothing was loaded before, the screen closes with a toast.
     */
    private fun getQuestionWiseUpload() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["questionPaperId"] = questionPaperId
        data["studentId"] = studentId
        if (isReEvaluation) data["re_evaluation"] = "1"
        data["teacherId"] = getUserID()
        data["instituteId"] = getInstituteID().toString()

        mViewModel.getQuestionWiseUpload(data).observe(this) {
            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {
                    if (it.data != null) {
                        if (it.data.status) {
                            questions = it.data.data
                            isReviewStatus = it.data.data.finalReviewStatus
                            // The menu may already be built, so the item is hidden here as well as
                            // in onCreateOptionsMenu.
                            if (isReviewStatus == true)
                                modelPaper3?.isVisible = false


                            // Filtering must come before setupData reads any list, because it
                            // removes entries from all of them.
                            if (isReEvaluation)
                                filterReEvaluationQuestions()
                            findViewById<EditText>(R.id.edtDescription).setText("")
                            findViewById<EditText>(R.id.edtRemarks).setText("")
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(0)
                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(0)
                            findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(0)
                            if (!isEdit && !isReEvaluation && !isComplete) {
                                getLastEvaluatedQuestion()
                            } else {
                                showLoading(false)
                                setupData()
                            }
                        } else {
                            showLoading(false)
                            // The screen closes only when no earlier load filled questions.
                            if (questions == null) {
                                showToast("No question for you to evaluate.")
                                onBackPressed()
                            }
                        }
                    } else {
                        showLoading(false)
                        if (questions == null) {
                            showToast("No question for you to evaluate.")
                            onBackPressed()
                        }
                    }
                }

                is State.Error -> {
                    showLoading(false)
                    showToast(it.message)
                }
            }
        }


    }

    /**
     * Sets up the question and four option views and starts with Previous dimmed and Skip hidden,
     * because index is 0 and setupData decides when Skip may show.
     */
    private fun initView() {
        webViewSettings(findViewById(R.id.webQuestion))
        webViewSettings(findViewById(R.id.webOption1))
        webViewSettings(findViewById(R.id.webOption2))
        webViewSettings(findViewById(R.id.webOption3))
        webViewSettings(findViewById(R.id.webOption4))
        findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
        findViewById<LinearLayout>(R.id.btnPrevious).alpha = .5f
        setAnswerAdapter()
        findViewById<LinearLayout>(R.id.btnSkip).invisible()
        findViewById<LinearLayout>(R.id.btnSkip).isEnabled = false
    }

    /**
     * mStartPlaying is the state before the tap: false starts a new player or resumes an existing
     * one, true pauses. A player made by prepareForAudioPlay is resumed rather than rebuilt.
     */
    private fun onPlay(mStartPlaying: Boolean){
        if (!mStartPlaying) {
            if (mMediaPlayer == null) {
                startPlaying()
            } else {
                resumePlaying()
            }
        } else {
            pausePlaying()
        }
    }

    /**
     * Checks what saveEvaluate needs and shows the first problem as a toast: a verdict above
     * position 0, a mark above position 0, and an error type for partially correct (2) or
     * incorrect (3).
     */
    private fun isValidate(): Boolean {
        if(findViewById<AppCompatSpinner>(R.id.spinnerAnswer).selectedItemPosition == 0) {
            showToast(R.string.please_select_answer)
            return false
        } else if(findViewById<AppCompatSpinner>(R.id.spinnerMarks).selectedItemPosition == 0) {
            showToast(R.string.please_select_mark)
            return false
        } else if((findViewById<AppCompatSpinner>(R.id.spinnerAnswer).selectedItemPosition == 2
                    || findViewById<AppCompatSpinner>(R.id.spinnerAnswer).selectedItemPosition == 3)
            && findViewById<AppCompatSpinner>(R.id.spinnerError).selectedItemPosition == 0) {
            showToast(R.string.select_error_msg)
            return false
        }


        return true
    }

    /**
     * Moves to the question with the given id and reloads it. The template search matches
     * selectedQuestionId against childQuestionId; otherwise, and whenever only the first argument
     * is given, selectedAnswerSheetQuestionId is matched against tc_question_id. lastEvaluatedId
     * is cleared before setupData so it does not redirect again. If the id is already shown or not
     * found, nothing reloads.
     */
    private fun redirectToQuestion(
        selectedAnswerSheetQuestionId: Int?,
        selectedQuestionId: Int? = null
    ) {
        if(withTemplate && selectedQuestionId != null) {
            for(i in 0 until questions!!.childQuestionId.size) {
                if(selectedQuestionId == questions!!.childQuestionId[i]) {
                    lastEvaluatedId = null
                    if(index != i) {
                        index = i
                        setupData()
                        // Previous is enabled except at the first question.
                        if(index == 0){
                            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
                            findViewById<LinearLayout>(R.id.btnPrevious).alpha = 0.5f
                        } else {
                            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                            findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                        }
                    }
                    break
                }
            }
        } else {
            for(i in 0 until questions!!.tc_question_id.size) {
                if(selectedAnswerSheetQuestionId == questions!!.tc_question_id[i]) {
                    lastEvaluatedId = null
                    if(index != i) {
                        index = i
                        setupData()
                        if(index == 0){
                            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
                            findViewById<LinearLayout>(R.id.btnPrevious).alpha = 0.5f
                        } else {
                            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                            findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                        }
                    }
                    break
                }
            }
        }
    }

    // Drops the entry at the given position from each per-question list of the loaded data
    private fun removeQuestion(position: Int) {
        // Every list is trimmed at the same position so entries stay matched by index; a list with
        // no entry at that position is left alone.
        if(questions?.aquestions!!.size > position) {
            questions?.aquestions!!.removeAt(position)
        }
        if(questions?.chapters!!.size > position) {
            questions?.chapters!!.removeAt(position)
        }
        if(questions?.aanswers!!.size > position) {
            questions?.aanswers!!.removeAt(position)
        }
        if(questions?.isMcq!!.size > position) {
            questions?.isMcq!!.removeAt(position)
        }
        if(questions?.mcqOptions!!.size > position) {
            questions?.mcqOptions!!.removeAt(position)
        }
        // parentQuestion is trimmed only in template mode or non-template re-evaluation, the cases
        // in which setupData reads it.
        if(withTemplate || !withTemplate && isReEvaluation) {
            if(questions?.parentQuestion!!.size > position) {
                questions?.parentQuestion!!.removeAt(position)
            }
        }
        if(questions?.studentAns!!.size > position) {
            questions?.studentAns!!.removeAt(position)
        }
        if(questions?.marks!!.size > position) {
            questions?.marks!!.removeAt(position)
        }
        if(questions?.childQuestionId!!.size > position) {
            questions?.childQuestionId!!.removeAt(position)
        }
        if(questions?.tc_question_id!!.size > position) {
            questions?.tc_question_id!!.removeAt(position)
        }
        if(questions?.isReported!!.size > position) {
            questions?.isReported!!.removeAt(position)
        }
    }

    /**
     * Reports a problem with the current question, always identified by its tc_question_id. On
     * success the question is marked reported, which makes setupData hide the report item, and the
     * Skip button's click handling is run. Errors are ignored.
     */
    private fun openReportAnIssueDialog() {
        ReportAnIssueDialog(this@OneByOneEvaluationActivity,
            studentId, questionPaperId, "",
            questions!!.tc_question_id[index],
            object :ReportAnIssueDialog.ReportIssueListener {
                override fun onSuccess() {
                    questions!!.isReported!![index] = true
                    findViewById<LinearLayout>(R.id.btnSkip).performClick()
                }

                override fun onError() {

                }

            }
        ).showDialog()
    }

    /**
     * Builds and synchronously prepares a player for audioPath without starting it, so the seek
     * bar can be scaled to the duration and a later play tap resumes it. On IOException the player
     * is released and left null, so the next tap goes through startPlaying. The seek-bar tick
     * starts at once.
     */
    internal fun prepareForAudioPlay() {
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            findViewById<SeekBar>(R.id.seekbar)!!.max = mMediaPlayer!!.duration
            mMediaPlayer!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(player: MediaPlayer) {
                    findViewById<TextView>(R.id.txtFileLength)!!.text =
                        getDurationFromAudio(mMediaPlayer!!.duration.toLong())
                }
            })
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            return
        }

        mMediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(p0: MediaPlayer?) {
                stopPlaying()
            }
        })
        updateSeekBar()
    }

    /**
     * Used when the teacher drags the seek bar with no player: prepares one, seeks to the dragged
     * position without starting, and keeps the screen on. Failure leaves mMediaPlayer null.
     */
    private fun prepareMediaPlayerFromPoint(progress: Int) {
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            findViewById<SeekBar>(R.id.seekbar)!!.max = mMediaPlayer!!.duration
            mMediaPlayer!!.seekTo(progress)
            mMediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(p0: MediaPlayer?) {
                    stopPlaying()
                }
            })
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The tick stops first so the seek bar stays at the paused position.
     */
    private fun pausePlaying() {
        val imgBtnPlay = findViewById<AppCompatImageView>(R.id.btnPlay)!!
        imgBtnPlay.setImageResource(R.drawable.ic_media_play)

        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    /**
     * Pending ticks are removed before a new one is posted, so resuming never runs two tick
     * chains.
     */
    private fun resumePlaying() {
        val imgBtnPlay = findViewById<AppCompatImageView>(R.id.btnPlay)!!
        imgBtnPlay.setImageResource(R.drawable.ic_media_pause)
        mHandler.removeCallbacks(mRunnable)

        mMediaPlayer!!.start()
        updateSeekBar()
    }

    /**
     * Posts the current question's evaluation as a multipart form of text fields, ev_resources
     * file parts and resource_deleted_ids. On Success with status true it clears inputs and
     * attachments, then opens the final review after the last question or moves index on and calls
     * setupData. A failed request shows its message and keeps all inputs; offline only a toast
     * shows.
     */
    private fun saveEvaluate() {
        if (isNetworkConnected()) {
            val map = HashMap<String, RequestBody>()
            map["questionPaperId"] = questionPaperId.toString().toRequestBody(MultipartBody.FORM)
            map["studentId"] = studentId.toString().toRequestBody(MultipartBody.FORM)
            if (selectedEvaluateId != "0") {
                map["evaluatedId"] = selectedEvaluateId.toRequestBody(MultipartBody.FORM)
            }
            map["answer"] = "$selectedAnswerName".toRequestBody(MultipartBody.FORM)
            map["marks"] = selectedMarksNo.toRequestBody(MultipartBody.FORM)
            map["errorId"] = selectedMessageTypeId.toRequestBody(MultipartBody.FORM)
            map["description"] = findViewById<EditText>(R.id.edtDescription).text.toString().toRequestBody(MultipartBody.FORM)
            map["remarks"] = findViewById<EditText>(R.id.edtRemarks).text.toString().toRequestBody(MultipartBody.FORM)
            map["created_by"] = "${getUserID()}".toRequestBody(MultipartBody.FORM)
            map["timeTaken"] = "".toRequestBody(MultipartBody.FORM)
            map["created_by_user_type"] = "${getUserTypeID()}".toRequestBody(MultipartBody.FORM)
            if (isReEvaluation)
                map["re_evaluation_remarks"] = findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).text.toString().toRequestBody(MultipartBody.FORM)
            if (withTemplate)
                map["childQuestionId"] = selectedChildQueId.toRequestBody(MultipartBody.FORM)
            else
                map["tc_question_id"] = selectedChildQueId.toRequestBody(MultipartBody.FORM)

            // Local images are sent as parts; remote ones are swapped for the bitmap of their list item
            val files = ArrayList<MultipartBody.Part>()
            // Part numbers come from files.size, so ev_resources and imageName run 0, 1, 2 in the
            // order files are added, whatever positions the images had in the list.
            var i = 0
            while (i < imagesArray.size) {
                if (!imagesArray[i].path.startsWith("http")) {
                    val file = File(imagesArray[i].path)
                    val uri: Uri? = Uri.fromFile(File(imagesArray[i].path))
                    val mimeType = if (uri != null) contentResolver.getType(uri) else null
                    val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
                    val body =
                        MultipartBody.Part.createFormData(
                            "ev_resources[${files.size}]",
                            File(imagesArray[i].path).name,
                            requestFile
                        )
                    map["imageName[${files.size}]"] = imagesArray[i].name.toRequestBody(MultipartBody.FORM)
                    files.add(body)
                    // Once a local image is found, every later server image is replaced by a file
                    // rendered from its list item and its old id is queued for deletion, so it is
                    // uploaded again after the local one and the server order follows the list. An
                    // item whose rendering fails keeps its URL.
                    for (j in i until imagesArray.size) {
                        if (imagesArray[j].path.startsWith("http")) {
                            val image = findViewById<RecyclerView>(R.id.imagesList).getChildAt(j)
                            val bitmap = image?.let { AppUtils.getBitmapPath(it as ViewGroup) }
                            if (bitmap?.exists() == true && bitmap.length() != 0L) {
                                deleteArray.add(imagesArray[j].itemId.toString())
                                imagesArray[j].path = bitmap.absolutePath
                            }
                        }
                    }
                } else {
                    // A server image is re-uploaded only when a later server image has a lower
                    // itemId, that is, when they no longer follow id order. It is rendered to a
                    // file, its id queued, and i-- makes the loop take it again as local. For
                    // server ids 5 then 3, item 0 is rendered, then as a local file it causes item
                    // 1 to be rendered, so both upload and ids 5 and 3 are deleted.
                    for (j in i + 1 until imagesArray.size) {
                        if (imagesArray[j].path.startsWith("http") && imagesArray[i].itemId > imagesArray[j].itemId) {
                            val image = findViewById<RecyclerView>(R.id.imagesList).getChildAt(i)
                            val bitmap = image?.let { AppUtils.getBitmapPath(it as ViewGroup) }
                            if (bitmap?.exists() == true && bitmap.length() != 0L) {
                                deleteArray.add(imagesArray[i].itemId.toString())
                                imagesArray[i].path = bitmap.absolutePath
                                i--
                                break
                            }
                        }
                    }
                }
                i++
            }

            for (e in 0 until deleteArray.size) {
                map["resource_deleted_ids[$e]"] = deleteArray[e].toRequestBody(MultipartBody.FORM)
            }

            // Only a local recording is uploaded, as the part after the images; a saved server
            // file is not resent, and its removal travels only through deleteArray.
            if (audioPath != null) {
                if (!audioPath!!.startsWith("http")) {
                    val file = File(audioPath!!)
                    val uri: Uri? = Uri.fromFile(File(audioPath!!))

                    val mimeType = if (uri != null) contentResolver.getType(uri) else null
                    val requestFile = file.asRequestBody(mimeType?.toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData(
                        "ev_resources[${files.size}]",
                        File(audioPath!!).name,
                        requestFile
                    )
                    files.add(body)
                }
            }

            // One new image and no deletions gives 1; a save that only changes text fields gives
            // 0.
            isResourceChanged = if (files.size == 0 && deleteArray.size == 0)
                "0"
            else
                "1"

            map["is_resource_changed"] = isResourceChanged.toRequestBody(MultipartBody.FORM)

            mViewModel.saveEvaluation(map, files)
                .observe(this, Observer { state ->
                    handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            if (state.data?.status == true) {
                                setResult(RESULT_OK)
                                if (isEdit) {
                                    findViewById<AppCompatButton>(R.id.btnEdit).text = getString(R.string.txtEdit)
                                    findViewById<LinearLayout>(R.id.uploadAudio).hide()
                                    findViewById<LinearLayout>(R.id.uploadImage).hide()
                                }
                                if (audioPath != null) {
                                    stopPlaying()
                                }
                                evaluationSaved = true
                                audioPath = null
                                audioId = null
                                // Cleared before setupData so the next question starts empty and
                                // getData refills it.
                                imagesArray.clear()
                                deleteArray.clear()
                                isResourceChanged = "0"
                                findViewById<EditText>(R.id.edtDescription).setText("")
                                findViewById<EditText>(R.id.edtRemarks).setText("")
                                clearErrorAdapter()
                                setAnswerAdapter()
                                // After the last question the final review opens; evaluationSaved
                                // is already true, so onFinalReviewClick lets it through.
                                if (questions!!.aquestions.size == index + 1) {
                                    onFinalReviewClick(null)
                                } else {
                                    findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                                    findViewById<LinearLayout>(R.id.btnPrevious).setAlpha(1f)
                                    if (index + 1 != questions!!.aquestions.size) {
                                        index++
                                        setupData()
                                    }
                                }
                            }
                        }

                        is State.Error -> showToast(state.message)
                        else -> {}
                    }
                })
        } else
            showToast(R.string.no_internet_connection)
    }

    /**
     * The verdict order is relied on by isValidate, getData and the answer listener: 0
     * placeholder, 1 correct, 2 partially correct, 3 incorrect, 4 not attempted.
     */
    private fun setAnswerAdapter() {
        val options = ArrayList<String>()
        options.add(getString(R.string.select_answer))
        options.add(getString(R.string.correct))
        options.add(getString(R.string.partially_correct))
        options.add(getString(R.string.incorrect))
        options.add(getString(R.string.not_attempted))

        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).adapter = adapter
    }

    /**
     * Shows attachments in a horizontal row. A completed sheet gets a display-only adapter;
     * otherwise items can be reordered by long press, and that order is what saveEvaluate uploads.
     */
    private fun setDraggableList(
        recyclerView: RecyclerView,
        imageList: ArrayList<ResourceListAdapter.ImageData>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        if (isComplete) {
            val adapter = ResourceListAdapter(imageList)
            adapter.isOnlyShow(true)
            recyclerView.adapter = adapter
        } else {
            val touchHelper = RecyclerViewDragDropManager()
            touchHelper.setInitiateOnLongPress(true)
            touchHelper.setInitiateOnMove(false)
            val adapter = ResourceListAdapter(imageList)
            recyclerView.adapter = touchHelper.createWrappedAdapter(adapter)
            touchHelper.attachRecyclerView(recyclerView)
        }
    }

    /**
     * Wires every control once, from onCreate. The seek bar seeks, the upload controls open the
     * cropper and the recorder, and the three spinner listeners keep verdict, marks and error
     * consistent with each other; btnEdit toggles edit mode or saves.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        val mSeekBar = findViewById<SeekBar>(R.id.seekbar)
        mSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the teacher seek; progress set by mRunnable arrives with
                    // fromUser false and is ignored. The time label is updated at once instead of
                    // waiting for the next tick.
                    if (mMediaPlayer != null && fromUser) {
                        mMediaPlayer!!.seekTo(progress)
                        mHandler.removeCallbacks(mRunnable)

                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                        val seconds =
                            (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong())
                                    - TimeUnit.MINUTES.toSeconds(minutes))
                        findViewById<TextView>(R.id.txtCurrentProgress).text =
                            java.lang.String.format("%02d:%02d", minutes, seconds)

                        updateSeekBar()

                    } else if (mMediaPlayer == null && fromUser) {
                        // With no player, a drag builds one at the dragged point, so a later play
                        // tap resumes from there.
                        prepareMediaPlayerFromPoint(progress)
                        updateSeekBar()
                    }
                }

                // Ticks stop during a drag so mRunnable does not pull the thumb back.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    if (mMediaPlayer != null) {
                        mHandler.removeCallbacks(mRunnable)
                    }
                }

                // Seeks to where the drag ended and restarts the tick.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (mMediaPlayer != null) {
                        mHandler.removeCallbacks(mRunnable)
                        mMediaPlayer!!.seekTo(seekBar.progress)

                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                        val seconds =
                            (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong())
                                    - TimeUnit.MINUTES.toSeconds(minutes))
                        findViewById<TextView>(R.id.txtCurrentProgress).text =
                            java.lang.String.format("%02d:%02d", minutes, seconds)

                        updateSeekBar()
                    }
                }
            }
        )

        // The cropped image returns in onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        findViewById<LinearLayout>(R.id.uploadImage).setOnClickListener {

            CropImage.activity().setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .start(this@OneByOneEvaluationActivity)
        }

        // Removes the current audio: a saved server file is queued for deletion and marks
        // resources changed, while a local recording is simply dropped. Offline nothing changes.
        findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener {
            if (isNetworkConnected()) {
                hide(findViewById<RelativeLayout>(R.id.rlAudio))
                if (audioPath!!.startsWith("http")) {
                    if (audioId != null) {
                        deleteArray.add(audioId.toString())
                        isResourceChanged = "1"
                    }
                }
                stopPlaying()
                audioPath = null
                audioId = null
                show(findViewById<LinearLayout>(R.id.uploadAudio))
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }

        findViewById<AppCompatImageView>(R.id.btnPlay).setOnClickListener {
            if (isNetworkConnected()) {
                // onPlay gets the state from before the tap, and isPlaying is flipped only
                // afterwards. It stays false when no player could be prepared.
                onPlay(isPlaying)
                isPlaying = !isPlaying && mMediaPlayer != null
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }

        // Opens RecordActivity; the recording's path returns under request code 1122.
        findViewById<LinearLayout>(R.id.uploadAudio).setOnClickListener {

            val intent = Intent(
                this@OneByOneEvaluationActivity,
                RecordActivity::class.java
            )
            // getIntent() is this activity's launch intent, not the local intent being built, so
            // its one extra is forwarded when present.
            getIntent().getStringExtra("one")?.let { it1 ->
                intent.putExtra(
                    "one",
                    it1
                )
            }
            startActivityForResult(
                intent,
                1122
            )

        }
        // Stores the chosen error's msg_id and fills the description from its error_description;
        // the placeholder at position 0 clears the description but leaves selectedMessageTypeId as
        // it was.
        findViewById<AppCompatSpinner>(R.id.spinnerError).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        selectedMessageTypeId = queErrorArray?.get(position)?.msg_id.toString() + ""
                        val errorDescription = queErrorArray?.get(position)?.error_description
                        try {
                            if (errorDescription != null) {
                                if (errorDescription.contains(">")) {
                                    // Keep only the text between the first '>' and the next '<'
                                    val fd = errorDescription.split(
                                        ">"
                                    )
                                    // For <p>Wrong unit</p>, splitting on > gives <p, Wrong
                                    // unit</p and an empty part, and splitting the second on <
                                    // leaves Wrong unit. Text after the first closing tag is
                                    // dropped.
                                    val s = fd[1].split("<")
                                    findViewById<EditText>(R.id.edtDescription).setText(
                                        HtmlCompat.fromHtml(s[0], HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                                    )
                                } else {
                                    findViewById<EditText>(R.id.edtDescription).setText(
                                        HtmlCompat.fromHtml(
                                            errorDescription, 0
                                        ).toString()
                                    )
                                }
                            } else {
                                findViewById<EditText>(R.id.edtDescription).setText("")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        findViewById<EditText>(R.id.edtDescription).setText("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Keeps the mark text of the chosen entry; the placeholder leaves selectedMarksNo
        // unchanged, and isValidate blocks saving while it is selected.
        findViewById<AppCompatSpinner>(R.id.spinnerMarks).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        selectedMarksNo = marksData?.get(position)!!
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // Returning false lets the spinner still open on the touch; the flag only records that the
        // teacher, not getData, is choosing.
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setOnTouchListener { v, event ->
            userSelect = true
            return@setOnTouchListener false
        }
        // Applies the rules of each verdict: which fields show, whether marks can change and which
        // mark is preset. For partially correct and incorrect the error choice is cleared only on
        // a teacher's choice, so a saved evaluation loaded by getData keeps its values.
        findViewById<AppCompatSpinner>(R.id.spinnerAnswer).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position > 0) {
                        try {
                            selectedAnswerName = "" + position
                            // Correct hides the error fields and locks marks at the last entry,
                            // which setMarksAdapter fills with the full total.
                            if (position == 1) {
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                                selectedMessageTypeId = "0"
                                findViewById<EditText>(R.id.edtDescription).setText("")
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > findViewById<AppCompatSpinner>(
                                            R.id.spinnerMarks
                                        ).adapter.count - 1
                                    ) {
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count - 1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (position == 2) {
                                // Partially correct presets the middle mark only on a teacher's
                                // choice. With a total of 2 the entries are placeholder, 0, 0.5,
                                // 1, 1.5 and 2.0, count 6, so (6 - 1) / 2 + 1 = 3 selects 1, half
                                // the total.
                                if (userSelect) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(
                                        0
                                    )
                                    selectedMessageTypeId = "0"
                                    findViewById<EditText>(R.id.edtDescription).setText("")
                                    try {
                                        if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > ((findViewById<AppCompatSpinner>(
                                                R.id.spinnerMarks
                                            ).adapter.count - 1) / 2) + 1
                                        ) {
                                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                                ((findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count - 1) / 2) + 1
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.VISIBLE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.VISIBLE
                                // Marks stay editable unless the sheet is complete or viewed in edit mode without saving
                                if (!isComplete && ((isEdit && findViewById<AppCompatButton>(R.id.btnEdit).text == "Save") || !isEdit)) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled =
                                        true
                                }
                            } else if (position == 3) {
                                // Incorrect sets mark position 1, the zero entry, and locks it;
                                // the error field stays visible because isValidate requires an
                                // error type for this verdict.
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > 1) {
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (userSelect) {
                                    findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(
                                        0
                                    )
                                    selectedMessageTypeId = "0"
                                    findViewById<EditText>(R.id.edtDescription).setText("")
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.VISIBLE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.VISIBLE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                            } else if (position == 4) {
                                // Not attempted sets zero marks and needs no error type, so the
                                // error fields are hidden.
                                try {
                                    if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter.count > 1) {
                                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(
                                            1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                                findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                                findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The placeholder verdict hides the error fields and resets marks to the
                        // placeholder, so both must be chosen again.
                        findViewById<FrameLayout>(R.id.error_fl).visibility = View.GONE
                        findViewById<EditText>(R.id.edtDescription).visibility = View.GONE
                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
                        if (findViewById<AppCompatSpinner>(R.id.spinnerMarks).adapter != null && findViewById<AppCompatSpinner>(
                                R.id.spinnerMarks
                            ).adapter.count > 0
                        ) {
                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(0)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // Acts on its label: Edit unlocks fields and attachments and switches the label, any other
        // label validates and saves. The check compares the literal text Edit, which setupData
        // writes.
        findViewById<AppCompatButton>(R.id.btnEdit).setOnClickListener {
            if (isNetworkConnected()) {
                if (findViewById<AppCompatButton>(R.id.btnEdit).text.toString() == "Edit") {
                    findViewById<AppCompatButton>(R.id.btnEdit).text = getString(R.string.save)
                    show(findViewById<LinearLayout>(R.id.uploadAudio));
                    show(findViewById<LinearLayout>(R.id.uploadImage));
                    show(findViewById<AppCompatImageView>(R.id.imgClose));
                    val m = RecyclerViewDragDropManager();
                    m.setInitiateOnLongPress(true)
                    m.setInitiateOnMove(false)


                    // A new drag-and-drop adapter over imagesArray lets the teacher reorder
                    // attachments while editing.
                    findViewById<RecyclerView>(R.id.imagesList).adapter =
                        m.createWrappedAdapter(ResourceListAdapter(imagesArray))
                    m.attachRecyclerView(findViewById<RecyclerView>(R.id.imagesList));
                    findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = true
                    findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled = true
                    findViewById<EditText>(R.id.edtRemarks).isEnabled = true
                    findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled = true
                    // Marks stay editable only for answer position 2, the same rule the answer
                    // spinner applies.
                    if (findViewById<AppCompatSpinner>(R.id.spinnerAnswer).selectedItemPosition == 2) {
                        findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = true
                    }
                    // The verdict can change only when the student submitted something for this
                    // question.
                    findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled =
                        questions!!.studentAns != null && !questions!!.studentAns!![index].isEmpty()
                } else {
                    if (Utility.isNetworkAvailable(this@OneByOneEvaluationActivity)) {
                        if (isValidate())
                            saveEvaluate()
                    }

                }
            } else {
                showToast(
                    this@OneByOneEvaluationActivity, R.string.no_internet_connection
                )
            }
        }
    }

    // Marks in half steps up to the total; the last entry is replaced by the total itself
    private fun setMarksAdapter(mark: String, totalMark: Float) {
        // For a total of 2.3 the loop runs ceil(5.6) = 6 times, giving 0 to 2.5 in half steps, and
        // the last entry becomes 2.3, so 2.5 is never offered. With a total of 0 or less the loop
        // adds nothing and the placeholder itself is overwritten by the total.
        marksData = ArrayList()
        marksData!!.add(getString(R.string.select_marks))
        if (totalMark > 0) {
            for (i in 0 until ceil(2 * totalMark + 1).toInt()) {
                marksData!!.add(Utility.trailingZero((i * 0.5).toString()))
            }
        }
        marksData!!.set(marksData!!.size - 1, totalMark.toString())
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, marksData!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerMarks.adapter = adapter
        // With no verdict chosen the placeholder is selected; otherwise the saved mark is looked
        // up by the exact text of its float value, so mark 1 is searched as 1.0.
        if (spinnerAnswer.selectedItemPosition == 0) {
            spinnerMarks.setSelection(0)
        } else if (spinnerMarks.adapter.count > (spinnerMarks.adapter as ArrayAdapter<String>).getPosition(
                mark.toFloat().toString()
            )
        ) {
            spinnerMarks.setSelection(
                (spinnerMarks.adapter as ArrayAdapter<String>).getPosition(
                    mark.toFloat().toString())
            )
        }
    }

    /**
     * Shows the pending list. Choosing an unevaluated question closes the dialog and jumps to it
     * by tc_question_id; an evaluated one only shows a toast. Dismissing reloads the current
     * question through setupData.
     */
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
                setupData()
            }

            override fun onSelect(data: PendingEvaluationQuetionsData.Data) {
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

    /**
     * Builds and prepares a new player from audioPath, sets the seek bar range, and calls start
     * from the prepared listener; on failure the icon returns to play and mMediaPlayer stays null.
     * Starts the one-second tick and keeps the screen on.
     */
    private fun startPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            seekbar.max = mMediaPlayer!!.duration
            mMediaPlayer!!.setOnPreparedListener {
                txtFileLength.text =
                    getDurationFromAudio(mMediaPlayer!!.duration.toLong())
                mMediaPlayer!!.start()
            }
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            btnPlay.setImageResource(R.drawable.ic_media_play)
            return
        }
        mMediaPlayer!!.setOnCompletionListener {
            stopPlaying()
        }
        updateSeekBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Releases the player completely and sets it to null, so the next play tap builds a new one
     * through startPlaying; seek bar, timer text, isPlaying and the keep-screen-on flag are reset.
     * Every player call is null-guarded, so it also runs with no player.
     */
    private fun stopPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_play)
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

    /**
     * Schedules one run of mRunnable a second later; mRunnable calls this again, which makes the
     * one-second loop.
     */
    private fun updateSeekBar() {
        mHandler.postDelayed(mRunnable, 1000)
    }


    /**
     * Turns on JavaScript, hides scroll bars, uses a transparent background on a hardware layer
     * and shows text at 90% size.
     */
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

    /**
     * Returns selectedEvaluateId, which is 0 when the current question has no saved evaluation.
     */
    fun getEvaluationId(): String {
        return if (selectedEvaluateId != "0") selectedEvaluateId else "0"
    }

    /**
     * Id of the shown question from the list that matches withTemplate; questions must be loaded.
     */
    fun getQuestionId(): Int {
        return if (withTemplate) questions!!.childQuestionId[index] else questions!!.tc_question_id[index]
    }

    /**
     * Total mark text of the shown question, as the server sent it.
     */
    fun getQuestionMark(): String {
        return questions!!.marks[index]
    }

    override fun getViewBinding(): ActivityOneByOneEvaluationBinding {
        return ActivityOneByOneEvaluationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    /**
     * Reads workId from the intent, 0 when absent.
     */
    fun getWorkId(): Int {
        return intent.getIntExtra("workId", 0)
    }

    /**
     * True when inputs are read-only: a completed sheet, or edit mode while btnEdit still reads
     * Edit.
     */
    fun isViewer(): Boolean {
        if (!isComplete) {
            if (isEdit && btnEdit.text == "Edit") {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Handles the final review (123), a recording (1122) and a cropped image, then forwards every
     * result to resourcePicker when one is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A final review ending in RESULT_OK finishes this screen with the same result; any other
        // outcome clears the inputs and reloads the question last passed to getData.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            } else {
                edtDescription.setText("")
                edtRemarks.setText("")
                clearErrorAdapter()
                setAnswerAdapter()
                getData(lastChildQueId, lastTotalMark)
            }
        }
        // A recording from RecordActivity (request 1122) replaces the upload control with the player.
        if (requestCode == 1122 && resultCode == RESULT_OK && data?.getStringExtra("path") != null) {
            audioPath = data.getStringExtra("path")
            hide(findViewById<LinearLayout>(R.id.uploadAudio))
            show(findViewById<RelativeLayout>(R.id.rlAudio))
            prepareForAudioPlay()
        }
        // A picked image becomes a local resource of this question, numbered after the highest
        // numbered one.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data?.data != null) {
            // The cropped image is copied into the cache under a time-based name, so each pick
            // gets its own file.
            val image = File(cacheDir, "evaluation_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(data.data!!)?.use { input ->
                image.outputStream().use { input.copyTo(it) }
            }
            // Names 1 and 3 give 4, and an empty list gives 1; the number serves as both itemId
            // and name.
            val number = (imagesArray.maxOfOrNull { Utility.parseInt(it.name) } ?: 0) + 1
            imagesArray.add(ResourceListAdapter.ImageData(number, image.absolutePath, number.toString()))
            findViewById<RecyclerView>(R.id.imagesList).adapter?.notifyDataSetChanged()
        }
        resourcePicker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the intent first, since the toolbar title, list mode and remark fields depend on its
     * flags. Listeners are wired before getQuestionPaperDetail starts the asynchronous loading
     * chain, and the completed-sheet lock below runs before any result arrives.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        getIntentData()
        if (!isReEvaluation) setUpToolbar("Evaluate") else {
            setUpToolbar("Re-Evaluate")
            // Re-evaluation keeps the original remarks read-only.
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
        // A completed sheet hides every upload control and locks every input.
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

    /**
     * In edit mode the caller gets back the student, the current question's id and the index one
     * before the current one, never below 0. For example, index 3 returns currentIndex 2. Without
     * loaded questions the default back handling runs.
     */
    override fun onBackPressed() {
        if (isEdit == true && questions != null) {
            val currentIndex = if (index == 0) 0 else index - 1
            val intent = Intent()
            intent.putExtra("studentId", studentId)
            intent.putExtra("currentIndex", currentIndex)
            intent.putExtra("questionId", getQuestionId())
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Model Answer Paper always sits in the overflow. Report an Issue and Pending Evaluation are
     * set up only for a fresh evaluation; otherwise Pending Evaluation is hidden, menu3 is left as
     * the menu file defines it and modelPaper3 stays null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val mInflater = menuInflater
        mInflater.inflate(R.menu.single_menu, menu)
        val menu1: MenuItem = menu.findItem(R.id.menu1)
        menu1.title = "Model Answer Paper"
        menu1.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        if (isEdit == false && isReEvaluation == false && isComplete==false) {
            modelPaper3 = menu.findItem(R.id.menu3)
            modelPaper3?.title = "Report an Issue"
            // SHOW_AS_ACTION_NEVER, used for the other items, keeps them in the overflow menu.
            modelPaper3?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            modelPaper3?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_report_issue))
            modelPaper3?.isVisible = isReviewStatus != true
            val menu2: MenuItem = menu.findItem(R.id.menu2)
            menu2.title = "Pending Evaluation"
            menu2.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        } else {
            val menu2: MenuItem = menu.findItem(R.id.menu2)
            menu2.isVisible = false
        }
        return true
    }

    /**
     * Deletes files held by resourcePicker and releases any player.
     */
    override fun onDestroy() {
        super.onDestroy()
        resourcePicker?.deleteAll()
        if(mMediaPlayer != null)
        {
            stopPlaying()
        }
    }

    /**
     * Opens the final review under request 123 only after a save, when the intent marks the sheet
     * in progress, or in edit mode, passing the mode extras; otherwise it shows a not-started
     * toast.
     */
    @SuppressLint("SetTextI18n")
    fun onFinalReviewClick(view: View?) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            if (Utility.isNetworkAvailable(this)) {
                if (evaluationSaved || intent.getBooleanExtra("inProgress", false) || isEdit == true) {
                    startActivityForResult(
                        Intent(
                            this,
                            FinalReviewActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            putExtra("qid", questionPaperId).putExtra("evaluation", 0)
                                .putExtra("submissionId", submissionId)
                                .putExtra("studentId", studentId)
                                .putExtra("reevaluation", isReEvaluation)
                                .putExtra("withTemplate", withTemplate)
                                .putExtra("isMultipleSubject", isMultipleSubject)
                        }, 123
                    )
                } else {
                    showToast(this, R.string.question_paper_not_started)
                }
            }
        }
    }

    /**
     * Next behaves per mode. Edit mode moves without saving and relocks the fields, or opens the
     * final review after the last question. A completed sheet moves without saving and disables
     * Next once the last question shows. A fresh evaluation or re-evaluation validates and saves,
     * and saveEvaluate moves on after the server accepts.
     */
    fun onNextClick(view: View) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        if (isEdit == true) {
            evaluationSaved = true
            audioPath = null
            audioId = null
            imagesArray.clear()
            deleteArray.clear()
            isResourceChanged = "0"
            findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = false
            findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled = false
            findViewById<EditText>(R.id.edtRemarks).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled = false

            // In edit mode the last question leads to the final review instead of moving.
            if (questions!!.aquestions.size == index + 1) {
                onFinalReviewClick(null)
            } else {
                findViewById<EditText>(R.id.edtDescription).setText("")
                findViewById<EditText>(R.id.edtRemarks).setText("")
                clearErrorAdapter()
                setAnswerAdapter()
                findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                if (index + 1 != questions!!.aquestions.size) {
                    index += 1
                    setupData()
                }
            }
        } else {

            if (Utility.isNetworkAvailable(this)) {

                if (isComplete) {
                    evaluationSaved = true
                    audioPath = null
                    audioId = null
                    imagesArray.clear()
                    deleteArray.clear()

                    // For index 3 of 5 questions the index becomes 4, the last one, so the code
                    // falls through and disables Next.
                    if (questions!!.aquestions.size != index + 1) {
                        findViewById<EditText>(R.id.edtDescription).setText("")
                        findViewById<EditText>(R.id.edtRemarks).setText("")
                        clearErrorAdapter()
                        setAnswerAdapter()
                        findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                        findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                        if (index + 1 == questions!!.aquestions.size) {
                            return
                        }
                        index += 1
                        setupData()
                        // Next stays enabled until the last question is shown
                        if (index + 1 != questions!!.aquestions.size) {
                            return
                        }
                    }

                    findViewById<LinearLayout>(R.id.btnNext).isEnabled = false
                    findViewById<LinearLayout>(R.id.btnNext).alpha = 0.5f

                } else {
                    if (isValidate()) {
                        saveEvaluate()
                    }
                }
            }
        }
    }

    /**
     * Offline, every item falls to the default handling, so none of them act. Each handled item
     * returns false after acting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!Utility.isNetworkAvailable(this)) {
            return super.onOptionsItemSelected(item)
        }
        return when (item.itemId) {

            android.R.id.home ->
            {
                onBackPressed()
                false
            }

            R.id.menu1 -> {
                if (isNetworkConnected()) {
                    startActivity(
                        Intent(
                            this,
                            ModelAnswerPaperViewActivity::class.java
                        ).putExtra(
                            "menuname",
                            resources.getString(R.string.model_answer_paper)
                        ).putExtra(
                            "paper_id", questionPaperId.toString()
                        )
                    )
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
                false
            }

            R.id.menu2 -> {
                if (isNetworkConnected()) {
                    getPending()
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
                false
            }

            R.id.menu3 -> {

                if (isNetworkConnected()) {
                    openReportAnIssueDialog()
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
                false
            }

            else -> false
        }
    }

    /**
     * Playback does not continue in the background: the player is released and the next tap must
     * rebuild it.
     */
    override fun onPause() {
        super.onPause()
        if(mMediaPlayer != null )
        {
            stopPlaying()
        }
    }

    /**
     * Goes back one question without saving in every mode, discarding unsaved inputs on the
     * current one. Next is re-enabled because a later question now exists.
     */
    fun onPreviousClick(view: View) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // From index 1 the move lands on 0, so Previous is disabled first.
        if (index == 1) {
            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
            findViewById<LinearLayout>(R.id.btnPrevious).alpha = .5f
        }
        findViewById<LinearLayout>(R.id.btnNext).isEnabled = true
        findViewById<LinearLayout>(R.id.btnNext).alpha = 1f
        if (isEdit == true) {
            evaluationSaved = true
            audioPath = null
            audioId = null
            imagesArray.clear()
            deleteArray.clear()
            isResourceChanged = "0"
            findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = false
            findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled = false
            findViewById<EditText>(R.id.edtRemarks).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled = false
            findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled = false

            if (index == 0) {
                return
            }
            findViewById<EditText>(R.id.edtDescription).setText("")
            findViewById<EditText>(R.id.edtRemarks).setText("")

            clearErrorAdapter()
            setAnswerAdapter()
            findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
            findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
            if (index == 0) {
                return
            }
            index -= 1
            setupData()

            if (index == 0) {
                findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
                findViewById<LinearLayout>(R.id.btnPrevious).alpha = .5f
            }
        } else {
            if (Utility.isNetworkAvailable(this)) {

                if (isComplete) {
                    evaluationSaved = true
                    audioPath = null
                    audioId = null
                    imagesArray.clear()
                    deleteArray.clear()

                    if (index == 0) {
                        return
                    }
                    findViewById<EditText>(R.id.edtDescription).setText("")
                    findViewById<EditText>(R.id.edtRemarks).setText("")
                    clearErrorAdapter()
                    setAnswerAdapter()

                    findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                    findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                    if (index == 0) {
                        return
                    }
                    index -= 1
                    setupData()
                    if (index == 0) {
                        findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
                        findViewById<LinearLayout>(R.id.btnPrevious).alpha = .5f
                    }

                } else {
                    evaluationSaved = true
                    audioPath = null
                    audioId = null
                    imagesArray.clear()
                    deleteArray.clear()
                    isResourceChanged = "0"

                    if (index == 0) {
                        return
                    }
                    findViewById<EditText>(R.id.edtDescription).setText("")
                    findViewById<EditText>(R.id.edtRemarks).setText("")

                    clearErrorAdapter()
                    setAnswerAdapter()

                    findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
                    findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
                    if (index == 0) {
                        return
                    }
                    index -= 1
                    setupData()
                    if (index == 0) {
                        findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = false
                        findViewById<LinearLayout>(R.id.btnPrevious).alpha = .5f
                    }
                }
            }
        }
    }

    /**
     * Discards the current inputs and attachments without saving and moves on; at the last
     * question nothing moves, and setupData hides Skip there.
     */
    fun onSkipClick(view: View) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        audioPath = null
        audioId = null
        imagesArray.clear()
        deleteArray.clear()
        findViewById<EditText>(R.id.edtDescription).setText("")
        findViewById<EditText>(R.id.edtRemarks).setText("")

        clearErrorAdapter()
        setAnswerAdapter()
        findViewById<LinearLayout>(R.id.btnPrevious).isEnabled = true
        findViewById<LinearLayout>(R.id.btnPrevious).alpha = 1f
        if (index + 1 != questions!!.aquestions.size) {
            index += 1
            setupData()
        }
    }

    /**
     * Ignores screenName and always reports this screen's own name.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_one_by_one_evaluation)
    }

    /**
     * Renders the question at index and starts getData for its saved evaluation unless a redirect
     * to lastEvaluatedId happens instead. It also decides which navigation, report and edit
     * controls show, lists the student's uploaded images, and fills the question and up to four
     * MCQ options into the web views. questions must be loaded and index in range of every list.
     */
    fun setupData() {

        // Report an Issue shows only in a fresh evaluation, for a question the student answered
        // and that is not yet reported, and never once the final review status is set.
        modelPaper3?.isVisible = !isEdit && !isReEvaluation && !isComplete
                && questions!!.studentAns != null
                && questions!!.studentAns!![index].isNotEmpty()
                && !questions!!.isReported[index]


        if (isReviewStatus == true)
            modelPaper3?.isVisible = false

        if (!isEdit && !isReEvaluation && !isComplete) {
            findViewById<LinearLayout>(R.id.btnSkip).show()
            findViewById<LinearLayout>(R.id.btnSkip).isEnabled = true
        }

        // Edit mode opens each question read-only with a display-only attachment list; btnEdit
        // unlocks it.
        if (isEdit) {
            findViewById<AppCompatImageView>(R.id.imgClose).hide()
            val adapter = ResourceListAdapter(this@OneByOneEvaluationActivity.imagesArray)
            adapter.isOnlyShow(true)
            findViewById<RecyclerView>(R.id.imagesList).adapter = adapter
            findViewById<EditText>(R.id.edtStudentRemarks).isEnabled = false
            (findViewById<EditText>(R.id.edtTeacherReevaluationRemarks).isEnabled) = false
            (findViewById<EditText>(R.id.edtRemarks).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerError).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerMarks).isEnabled) = false
            (findViewById<AppCompatSpinner>(R.id.spinnerAnswer).isEnabled) = false
        }

        // When the last evaluated question is not the current one, redirect to it instead of loading data
        var redirected = false
        if (lastEvaluatedId != null) {

            // redirectToQuestion calls setupData again after clearing lastEvaluatedId, so only the
            // inner call reaches getData.
            val currentId: Int = if (withTemplate) {
                questions!!.childQuestionId[index]
            } else {
                questions!!.tc_question_id[index]
            }
            if (lastEvaluatedId != null && lastEvaluatedId == currentId) {
                lastEvaluatedId = null
            } else{
                if (withTemplate) {
                    redirectToQuestion(null, lastEvaluatedId!!)
                } else {
                    redirectToQuestion(lastEvaluatedId!!)
                }
                redirected = true
            }
        }
        if (!redirected) {
            if (withTemplate) {
                getData(
                    questions!!.childQuestionId[index],
                    ParseUtil.parseFloat(questions!!.marks[index])
                )
            } else {
                getData(
                    questions!!.tc_question_id[index],
                    ParseUtil.parseFloat(questions!!.marks[index])
                )
            }
        }

        // On the last question Skip is hidden and Next reads Final Review; re-evaluation leaves
        // Skip and the label alone on earlier questions.
        if (!isComplete) {
            if (index + 1 == questions!!.aquestions.size) {
                findViewById<LinearLayout>(R.id.btnSkip).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.btnSkip).isEnabled = false
                findViewById<TextView>(R.id.txtNext).text = "Final Review"
            } else {
                if (!isReEvaluation) {
                    findViewById<LinearLayout>(R.id.btnSkip).show()
                    findViewById<LinearLayout>(R.id.btnSkip).isEnabled = true
                    findViewById<TextView>(R.id.txtNext).text = "Next"
                }
            }
        } else {
            // A completed sheet of one question cannot move forward.
            if (questions!!.aquestions.size == 1) {
                findViewById<LinearLayout>(R.id.btnNext).isEnabled = false
                findViewById<LinearLayout>(R.id.btnNext).alpha = 0.5f
            }
        }

        // The student's uploads for this question are shown read-only; without any the row is
        // hidden.
        if (questions!!.studentAns != null && questions!!.studentAns!![index].isNotEmpty()) {
            val answers = questions!!.studentAns!![index]
            val array = ArrayList<ResourceListAdapter.ImageData>()
            if (questions!!.studentAns!!.isNotEmpty()) {
                for (i in 0 until answers.size) {
                    array.add(
                        ResourceListAdapter.ImageData(
                            answers[i].id,
                            answers[i].url,
                            (answers[i].imageName ?: "")
                        )
                    )
                }
                findViewById<RecyclerView>(R.id.uploadedImages).layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                val adapter = ResourceListAdapter(array, true)
                adapter.isOnlyShow(true)
                findViewById<RecyclerView>(R.id.uploadedImages).adapter = adapter
                findViewById<RecyclerView>(R.id.uploadedImages).show()
            }
        } else {
            findViewById<RecyclerView>(R.id.uploadedImages).hide()
        }

        // Template labels are split at the first " > ": A > 2 gives header A and question text
        // with a leading space, 2 and a period. Without the separator indexOf returns -1,
        // substring throws, and the whole label becomes the header with a lone period as the
        // question.
        if (withTemplate) {
            try {
                val text = questions!!.parentQuestion[index].toString()
                findViewById<TextView>(R.id.txtHeader).text =
                    text.substring(0, text.indexOf(" > "))
                findViewById<TextView>(R.id.txtQuestion).text =
                    text.substring(text.indexOf(" > ") + 2) + "."
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<TextView>(R.id.txtHeader).text = questions!!.parentQuestion[index].toString()
                findViewById<TextView>(R.id.txtQuestion).text = "."
            }
        } else {
            // Non-template questions are numbered by position, except in re-evaluation, where the
            // label written by filterReEvaluationQuestions keeps the original number.
            findViewById<TextView>(R.id.txtHeader).hide()
            findViewById<TextView>(R.id.txtQuestion).text = "Q ${index + 1}."
            if (isReEvaluation) {
                findViewById<TextView>(R.id.txtQuestion).text = questions!!.parentQuestion[index].toString()
            }
        }

        // Edit mode on an open sheet starts with the Edit label, hides the upload controls and
        // names the evaluating teacher.
        if (isEdit && !isComplete) {
            findViewById<AppCompatButton>(R.id.btnEdit).text = "Edit"
            findViewById<AppCompatButton>(R.id.btnEdit).show()

            findViewById<LinearLayout>(R.id.uploadAudio).hide()
            findViewById<LinearLayout>(R.id.uploadImage).hide()
            findViewById<LinearLayout>(R.id.lnrEvaluatedBy).show()
            findViewById<TextView>(R.id.txtTeacherName).text = questions!!.evaluated_by
        }

        findViewById<WebView>(R.id.webQuestion)!!.loadDataWithBaseURL(
            null,
            Utility.setHtmlFont(questions!!.aquestions[index]),
            "text/html",
            "UTF-8",
            null
        )

        // Options show only for MCQ questions with a non-empty option list; each of the four rows
        // shows when the list has an entry at that position, so three options hide the fourth row.
        if (questions!!.isMcq[index] && !questions!!.mcqOptions[index].isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.lnrOption1).show()
            findViewById<LinearLayout>(R.id.lnrOption2).show()
            findViewById<LinearLayout>(R.id.lnrOption3).show()
            findViewById<LinearLayout>(R.id.lnrOption4).show()
            try {
                if (questions!!.mcqOptions[index].size > 0) {
                    findViewById<LinearLayout>(R.id.lnrOption1).show()
                    findViewById<WebView>(R.id.webOption1)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont(questions!!.mcqOptions[index][0].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption1).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (questions!!.mcqOptions[index].size > 1) {
                    findViewById<LinearLayout>(R.id.lnrOption2).show()
                    findViewById<WebView>(R.id.webOption2)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont(questions!!.mcqOptions[index][1].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption2).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (questions!!.mcqOptions[index].size > 2) {
                    findViewById<LinearLayout>(R.id.lnrOption3).show()
                    findViewById<WebView>(R.id.webOption3)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont(questions!!.mcqOptions[index][2].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption3).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (questions!!.mcqOptions[index].size > 3) {
                    findViewById<LinearLayout>(R.id.lnrOption4).show()
                    findViewById<WebView>(R.id.webOption4)!!.loadDataWithBaseURL(
                        null,
                        Utility.setHtmlFont(questions!!.mcqOptions[index][3].optionText),
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    findViewById<LinearLayout>(R.id.lnrOption4).hide()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            findViewById<LinearLayout>(R.id.lnrOption1).hide()
            findViewById<LinearLayout>(R.id.lnrOption2).hide()
            findViewById<LinearLayout>(R.id.lnrOption3).hide()
            findViewById<LinearLayout>(R.id.lnrOption4).hide()
        }
    }

}
