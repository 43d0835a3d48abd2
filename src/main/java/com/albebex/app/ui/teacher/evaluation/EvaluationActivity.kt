/*
 * Runs the screen for evaluating one student's answer sheet, loading its data through a chain of
 * requests where each callback starts the next: answer paper, then template, then questions by
 * SSM, then the last evaluated question. A failed answer paper or SSM request still continues the
 * chain, but a failed template request stops it. Template levels become nested pickers through
 * addDynamic. Picking a question runs getData, which clears the per-question state (selected ids,
 * images, audio, deletions, remarks) and then restores any saved evaluation and its error types.
 * saveEvaluate sends the current form as multipart parts and reloads the same question; audio
 * playback is driven by a MediaPlayer plus a one-second handler tick.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.ActivityEvaluationBinding
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.changeQuestionPaper.ChangePaperAdapter
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.FirstItemClickRunnable
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Evaluates an answer sheet uploaded as one document (not question-wise): the sheet is shown in the
 * PDF viewer, the questions of the paper's template are picked level by level (section, question,
 * sub-question), and each picked question gets marks, an error type, remarks and image or audio
 * resources.
 */
@SuppressLint("SetTextI18n")
class EvaluationActivity : BaseActivity<EvaluationViewModel, ActivityEvaluationBinding>(
    EvaluationViewModel::class.java,
    R.layout.activity_evaluation
) {
    /**
     * Question paper id, sent as questionPaperId in every request here and passed on to
     * FinalReviewActivity as "qid".
     */
    var qid = 0
    var studentId = 0
    private var workId = 0
    private var isReEvaluation = false
    private var isComplete = false
    private var isEdit = false
    /**
     * Decides which key carries the picked question id: childQuestionId or tcQuestionId when
     * loading, childQuestionId or tc_question_id when saving. It also sets the withTemplate flag
     * of the error-type request.
     */
    private var withTemplate = true
    private var isMultipleSubject = false
    /**
     * Stays "0" unless the intent carries submissionId; it is only forwarded to
     * FinalReviewActivity.
     */
    private var submissionId = "0"
    var evaluationStatus = "1"

    /**
     * Set to true only by onBackPressed, before the default back handling runs.
     */
    var isBackPressed = false
    /**
     * Null until assigned; when set, it receives every activity result and its deleteAll runs in
     * onDestroy.
     */
    var resourcePicker: ResourcePicker? = null
    /**
     * Holds either a server URL of saved audio or a local path of new audio. The "http" prefix
     * decides whether saving uploads it and whether removing it queues a server deletion.
     */
    var audioPath: String? = null
    /**
     * Set only together with server audio in getData, and cleared whenever audioPath is cleared.
     */
    private var audioId: Int? = null
    /**
     * The same list instance is handed to ResourceListAdapter, so it is cleared and refilled in
     * place rather than replaced. Entries whose path starts with "http" are already on the server.
     */
    val imagesArray = ArrayList<ResourceListAdapter.ImageData>()
    /**
     * Ids of server resources the teacher removed. They are sent as resource_deleted_ids[i] on
     * save and cleared when another question is loaded.
     */
    var deleteArray = ArrayList<String>()
    /**
     * saveEvaluate recomputes this from the files and deletions, so the value set by the audio
     * close button only lasts until the next save.
     */
    var resourceChanged = "0"

    var lastEvaluatedId: Int? = null
    var questionBySSMData: QuestionBySSMData? = null
    var templateData: TemplateData? = null
    var answerPaper: AnswerPaper? = null

    /**
     * "0" means no question is picked, and isValidate then refuses to save.
     */
    private var selectedChildQueId = "0"
    private var selectedEvaluateId = "0"
    private var selectedMarksNo = "0"
    private var selectedMessageTypeId = "0"
    private var selectedAnswerName: String? = null
    /**
     * Becomes true after a successful save, which lets final review open even when the screen was
     * started for a paper not yet in progress.
     */
    private var evaluationSaved = false
    /**
     * Index 0 is the "select marks" placeholder, so list indices match spinner positions.
     */
    private var marksData: ArrayList<String>? = null
    /**
     * Index 0 is the placeholder added by clearErrorAdapter. The list is replaced rather than
     * cleared, so the spinner adapter is rebuilt along with it.
     */
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    /**
     * One RecyclerView per open template level, top to bottom. Entries below a level are dropped
     * when that level is picked again.
     */
    private val recyclers = ArrayList<RecyclerView>()
    /**
     * Maps a leaf question id to its total marks text. It is filled as leaf pickers are built and
     * read by redirectToQuestion.
     */
    private val leafQuestions = HashMap<Int, String>()

    private var mMediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every second while a player exists; pausePlaying and stopPlaying remove it,
     * which ends the tick.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mMediaPlayer != null) {
                vb.seekbar.progress = mMediaPlayer!!.currentPosition
                // For example, at 75,000 ms the label reads "01:15".
                vb.txtCurrentProgress.text = getDurationFromAudio(mMediaPlayer!!.currentPosition.toLong())
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    /** The saved evaluation of the picked question, "0" while it has none. */
    val evaluationId: String
        get() = selectedEvaluateId

    override fun getViewBinding(): ActivityEvaluationBinding {
        return ActivityEvaluationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    override fun setCurrentScreen(methodName: String) {
        setScreenName(R.string.screen_teacher_one_by_one_evaluation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        qid = intent.getIntExtra("qid", 0)
        studentId = intent.getIntExtra("student_id", 0)
        workId = intent.getIntExtra("workId", 0)
        isReEvaluation = intent.getBooleanExtra("reevaluation", false)
        isComplete = intent.getBooleanExtra("is_complete", false)
        isEdit = intent.getBooleanExtra("view_evaluate", false)
        withTemplate = intent.getBooleanExtra("withTemplate", true)
        isMultipleSubject = intent.getBooleanExtra("isMultipleSubject", false)
        // getStringExtra can still return null, so "0" is kept in that case.
        if (intent.hasExtra("submissionId")) submissionId = intent.getStringExtra("submissionId") ?: "0"
        // Status sent when the evaluation is cleared: 3 complete, 2 in progress, 1 not started.
        evaluationStatus = when {
            isComplete -> "3"
            intent.getBooleanExtra("inProgress", false) || isEdit -> "2"
            else -> "1"
        }
        setUpToolbar(if (isReEvaluation) "Re-Evaluate" else "Evaluate")

        // Answer, marks and error adapters exist before listeners and requests are set up. The
        // marks list starts with only its placeholder because the total is 0, and
        // clearErrorAdapter creates the queErrorArray that getQuestionMessageTypes later
        // dereferences with !!.
        setAnswerAdapter()
        setMarksAdapter("0", 0f)
        clearErrorAdapter()
        vb.imagesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter shares imagesArray, and isOnlyShow gets true for a completed evaluation.
        vb.imagesList.adapter = ResourceListAdapter(imagesArray).apply { isOnlyShow(isComplete) }
        if (isReEvaluation) {
            vb.edtTeacherReevaluationRemarks.show()
            vb.edtStudentRemarks.show()
        } else {
            vb.edtTeacherReevaluationRemarks.hide()
            vb.edtStudentRemarks.hide()
        }
        // For a completed evaluation every editing control is hidden, so save, clear and resource
        // changes cannot be triggered from here.
        if (isComplete) {
            vb.uploadImage.hide()
            vb.uploadAudio.hide()
            vb.imgClose.hide()
            vb.saveNext.hide()
            vb.clearEvaluation.hide()
        }
        setListeners()
        // Starts the request chain; it runs only once the listeners above are attached.
        getAnswerPaper()
    }

    private fun setListeners() {
        vb.uploadImage.setOnClickListener(ImageUploadClickListener(this))
        vb.uploadAudio.setOnClickListener(RecordAudioClickListener(this))
        // Toggles on isPlaying, which startPlaying, pausePlaying and stopPlaying keep in step with
        // the button icon.
        vb.btnPlay.setOnClickListener {
            if (isPlaying) pausePlaying() else startPlaying()
        }
        vb.imgClose.setOnClickListener {
            // Audio already on the server is deleted with the next save; a local one is dropped.
            if (audioPath?.startsWith("http") == true && audioId != null) {
                deleteArray.add(audioId.toString())
                resourceChanged = "1"
            }
            stopPlaying()
            audioPath = null
            audioId = null
            vb.rlAudio.hide()
            vb.uploadAudio.show()
        }
        vb.drawerBtn.setOnClickListener { vb.drawerLayout.closeDrawer(GravityCompat.END) }
        vb.drawerBtnOpen.setOnClickListener { vb.drawerLayout.openDrawer(GravityCompat.END) }
        // Cancel goes through onBackPressed, so isBackPressed is set in the same way as with the
        // system back button.
        vb.cancel.setOnClickListener { onBackPressed() }
        vb.saveNext.setOnClickListener {
            if (isValidate()) saveEvaluate()
        }
        vb.btnFinalReview.setOnClickListener { openFinalReview() }
        vb.clearEvaluation.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("Do you want to clear the evaluation of this answer sheet?")
                .setPositiveButton(R.string.yes, ClearEvaluationClickListener(this))
                .setNegativeButton(R.string.no, ClearEvaluationCancelListener)
                .create().show()
        }
        // Position 0 is the placeholder and resets the chosen type to "0". Any higher position,
        // including one set by getQuestionMessageTypes, replaces the description text with that
        // type's HTML description converted to plain text.
        vb.spinnerError.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    selectedMessageTypeId = queErrorArray?.get(position)?.msg_id.toString()
                    val description = queErrorArray?.get(position)?.error_description
                    vb.edtDescription.setText(
                        if (description != null) HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else ""
                    )
                } else {
                    selectedMessageTypeId = "0"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        vb.spinnerMarks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Picking the placeholder leaves the previous selectedMarksNo unchanged.
                if (position > 0) selectedMarksNo = marksData?.get(position) ?: "0"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        vb.spinnerAnswer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Stores the position as text, for example "2" for partially correct; position 0
                // keeps the earlier value.
                if (position > 0) selectedAnswerName = "" + position
                val count = vb.spinnerMarks.adapter?.count ?: 0
                // Correct gives full marks, incorrect and not attempted give 0; only a partially
                // correct answer is marked by hand and needs an error type.
                when (position) {
                    // With a total of 2, the marks list is placeholder, 0, 0.5, 1, 1.5, 2, so
                    // count is 6. Correct selects index 5 ("2"), while incorrect and not attempted
                    // select index 1 ("0").
                    1 -> if (count > 1) vb.spinnerMarks.setSelection(count - 1)
                    3, 4 -> if (count > 1) vb.spinnerMarks.setSelection(1)
                }
                vb.spinnerMarks.isEnabled = position == 2 && !isComplete
                // Shows the error section for exactly the two answers isValidate requires an error
                // type for.
                if (position == 2 || position == 3) vb.errorFl.show() else vb.errorFl.hide()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * With no network the whole load chain is skipped, and no template or picker is built.
     */
    private fun getAnswerPaper() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["questionPaperId"] = qid
        map["studentId"] = studentId
        // Each call observes a LiveData returned by the view model, and its result decides the
        // next request.
        mViewModel.getAnswerPaper(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    answerPaper = it.data
                    // The answer-sheet listener is invoked directly with a null view, and only
                    // when the response carries data.
                    if (it.data?.data != null) ShowAnswerSheetClickListener(this).onClick(null)
                    // The template is requested whether or not the answer paper was shown.
                    getTemplate()
                }
                is State.Error -> {
                    showToast(it.message)
                    getTemplate()
                }
                else -> {}
            }
        }
    }

    private fun getTemplate() {
        val map = HashMap<String, Any>()
        map["questionPaperId"] = qid
        mViewModel.getTemplateData(map).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A false status only shows the message; the chain stops here, so no question
                    // picker or last-question lookup follows.
                    if (it.data != null && it.data.status) {
                        templateData = it.data
                        getQuestionsBySSM()
                    } else {
                        showToast(it.data?.message)
                    }
                }
                is State.Error -> showToast(it.message)
                else -> {}
            }
        }
    }

    /**
     * No handleProgress here. A failure still moves on to the last evaluated question, with
     * questionBySSMData left as it was.
     */
    private fun getQuestionsBySSM() {
        val map = HashMap<String, Any>()
        map["questionPaperId"] = qid
        map["studentId"] = studentId
        mViewModel.getQuestionBySSM(map).observe(this) {
            when (it) {
                is State.Success -> {
                    questionBySSMData = it.data
                    getLastEvaluatedQuestion()
                }
                is State.Error -> getLastEvaluatedQuestion()
                else -> {}
            }
        }
    }

    private fun getLastEvaluatedQuestion() {
        val data = HashMap<String, Any>()
        data["questionPaperId"] = qid
        data["teacherId"] = getUserID()
        data["studentId"] = studentId
        data["userTypeId"] = getUserTypeID()
        data["instituteId"] = getInstituteID().toString()
        // flag is "1" for re-evaluation and "0" otherwise.
        data["flag"] = if (isReEvaluation) "1" else "0"
        data["lastEvaluatedQuestion"] = "1"
        // The loader is turned on here; this method does not turn it off itself.
        showLoading(true)
        mViewModel.getLastEvaluatedQuestionAI(data).observe(this, LastEvaluatedQuestionObserver(this))
    }

    /**
     * Builds one picker per template level. Picking an entry with sub-levels adds the next picker
     * below it; picking a question (the last level) loads its evaluation.
     */
    fun addDynamic(
        mList: ArrayList<TemplateData.Detail>?,
        lnrDynamic: LinearLayout,
        childList: ArrayList<TemplateData.Detail.Questions>?
    ) {
        // Each call inflates one picker row. Its inner lnr holds the next level, so levels nest
        // one inside another.
        val itemView = layoutInflater.inflate(R.layout.bottom_sheet_change_question_item, null)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val lnr = itemView.findViewById<LinearLayout>(R.id.lnr_dynamic)
        val txtLabel = itemView.findViewById<TextView>(R.id.txt_label)
        // The container is emptied first so only the level built from the current pick sits below
        // this one.
        lnr.removeAllViews()
        recyclers.add(recyclerView)
        val names = ArrayList<String>()
        if (mList != null) {
            if (mList.isNotEmpty()) txtLabel?.text = "Select ${mList[0].header_label}"
            for (detail in mList) {
                // An entry with an or_element_ref is labelled as an alternative, for example "OR
                // 3".
                names.add(if (TextUtils.isEmpty(detail.or_element_ref)) "${detail.header_number}" else "OR ${detail.header_number}")
            }
        } else if (childList != null) {
            txtLabel?.text = "Select Question Number"
            for (question in childList) {
                // A missing mark is stored as "0".
                leafQuestions[question.id] = question.mark ?: "0"
                names.add(if (TextUtils.isEmpty(question.orElementRef)) "${question.questionNumber}" else "OR ${question.questionNumber}")
            }
        }
        val adapter = ChangePaperAdapter(names, 0)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The first entry is picked once the picker is laid out, which builds the next level.
        Handler(Looper.getMainLooper()).postDelayed(FirstItemClickRunnable(recyclerView), 200)
        // Re-picking at a non-question level clears the nested container and trims recyclers. For
        // example, with [A, B, C], a pick in A (index 0) removes B and C, then addDynamic adds a
        // new B.
        adapter.selectedIndex.observe(this) { position ->
            if (mList != null) {
                lnr.removeAllViews()
                val at = recyclers.indexOf(recyclerView)
                while (recyclers.size > at + 1) recyclers.removeAt(at + 1)
                @Suppress("UNCHECKED_CAST")
                addDynamic(mList[position].detail, lnr, mList[position].questions as ArrayList<TemplateData.Detail.Questions>?)
            } else if (childList != null) {
                // A question pick loads its evaluation, with the question's mark text parsed as
                // the total.
                getData(childList[position].id, Utility.parseFloat(childList[position].mark ?: "0"))
            }
        }
        // The row joins the parent container only after its adapter and observers are in place.
        lnrDynamic.addView(itemView)
    }

    /** Loads the given question, as picked from the last evaluated position or the drawer list. */
    fun redirectToQuestion(childQuestionId: Int) {
        // An id not yet seen by a question picker gives a total of 0, so only the marks
        // placeholder is offered.
        getData(childQuestionId, Utility.parseFloat(leafQuestions[childQuestionId] ?: "0"))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getData(childQuestionId: Int, totalMarks: Float) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Playback stops before the path is dropped, so the old player is released.
        if (audioPath != null) stopPlaying()
        audioPath = null
        audioId = null
        vb.rlAudio.hide()
        if (!isComplete) vb.uploadAudio.show()
        imagesArray.clear()
        deleteArray.clear()
        resourceChanged = "0"
        vb.imagesList.adapter?.notifyDataSetChanged()
        vb.edtDescription.setText("")
        vb.edtRemarks.setText("")
        vb.edtTeacherReevaluationRemarks.setText("")
        vb.edtStudentRemarks.setText("")
        selectedChildQueId = childQuestionId.toString()
        // Until the response arrives the question counts as unsaved, so a save made meanwhile
        // omits evaluatedId.
        selectedEvaluateId = "0"
        selectedMessageTypeId = "0"
        vb.viewQueMarkLl.show()

        val map = HashMap<String, Any>()
        map["questionPaperId"] = qid
        map["studentId"] = studentId
        map[if (withTemplate) "childQuestionId" else "tcQuestionId"] = childQuestionId
        mViewModel.getEvaluatedData(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    val answerData = state.data?.data
                    // An evaluation is restored only when status is true and data is present;
                    // otherwise the form is left blank, with the marks placeholder and answer
                    // position 0.
                    if (state.data != null && state.data.status && answerData != null) {
                        selectedEvaluateId = "${answerData.id}"
                        // A null or empty message type is stored as "0", which matches the error
                        // placeholder's meaning.
                        selectedMessageTypeId = if (answerData.tc_question_message_type_id.isNullOrEmpty()) "0" else answerData.tc_question_message_type_id
                        // Rebuilding the marks list with the saved mark selects it when it appears
                        // in the list.
                        setMarksAdapter(answerData.marks, totalMarks)
                        vb.edtDescription.setText(answerData.description)
                        vb.edtRemarks.setText(answerData.remarks)
                        if (isReEvaluation) {
                            vb.edtTeacherReevaluationRemarks.setText(answerData.re_evaluation_remarks)
                            vb.edtStudentRemarks.setText(answerData.student_remark)
                        }
                        val answer = Utility.parseInt(answerData.answer)
                        // A saved answer index outside the spinner's options is not applied.
                        if (answer < vb.spinnerAnswer.adapter.count) vb.spinnerAnswer.setSelection(answer)
                        // Attachments of type "audio" set the single audio slot, so a later one
                        // overrides an earlier one; every other type goes to the image list.
                        answerData.attachments?.forEach { attachment ->
                            if (attachment.data_type == "audio") {
                                audioPath = attachment.attachment_sign_url
                                audioId = attachment.id
                            } else {
                                imagesArray.add(ResourceListAdapter.ImageData(attachment.id, attachment.attachment_sign_url, attachment.image_name ?: ""))
                            }
                        }
                        vb.imagesList.adapter?.notifyDataSetChanged()
                        // Server audio is prepared at once so its duration shows before the first
                        // play.
                        if (audioPath != null) {
                            vb.rlAudio.show()
                            vb.uploadAudio.hide()
                            prepareForAudioPlay()
                        }
                    } else {
                        setMarksAdapter("0", totalMarks)
                        vb.spinnerAnswer.setSelection(0)
                    }
                    // Error types load after the evaluation, so selectedMessageTypeId is already
                    // known when the matching type is preselected.
                    getQuestionMessageTypes(childQuestionId.toString())
                }
                is State.Error -> {
                    setMarksAdapter("0", totalMarks)
                    vb.spinnerAnswer.setSelection(0)
                    getQuestionMessageTypes(childQuestionId.toString())
                }
                else -> {}
            }
        }
    }

    private fun getQuestionMessageTypes(questionId: String) {
        val data = HashMap<String, Any>()
        data["questionId"] = questionId
        data["questionPaperId"] = qid
        // The flag is the string "1" or the integer 0.
        data["withTemplate"] = if (withTemplate) "1" else 0
        mViewModel.getErrorTypes(data).observe(this) {
            when (it) {
                is State.Success -> {
                    // The spinner is rebuilt with just the placeholder before the fetched types
                    // are appended to the same list.
                    clearErrorAdapter()
                    if (it.data != null && it.data.status && it.data.data != null) {
                        queErrorArray!!.addAll(it.data.data!!)
                        (vb.spinnerError.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                        // The first type whose msg_id text equals the saved type id is selected.
                        for (i in queErrorArray!!.indices) {
                            if (queErrorArray!![i].msg_id.toString() == selectedMessageTypeId) {
                                vb.spinnerError.setSelection(i)
                                break
                            }
                        }
                    }
                }
                is State.Error -> clearErrorAdapter()
                else -> {}
            }
        }
    }

    private fun setAnswerAdapter() {
        // The order fixes the positions used elsewhere: 1 correct, 2 partially correct, 3
        // incorrect, 4 not attempted. The position itself is sent as the answer.
        val options = arrayListOf(
            getString(R.string.select_answer), getString(R.string.correct),
            getString(R.string.partially_correct), getString(R.string.incorrect),
            getString(R.string.not_attempted)
        )
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerAnswer.adapter = adapter
    }

    // Marks in half steps from 0 up to the total, the total itself as the last choice.
    private fun setMarksAdapter(mark: String, totalMark: Float) {
        marksData = ArrayList()
        marksData!!.add(getString(R.string.select_marks))
        if (totalMark > 0) {
            // With a total of 2.5, ceil(6.0) = 6 gives 0 to 2.5 in half steps. With 2.3, ceil(5.6)
            // = 6 gives 0 to 2.5, and the last entry becomes 2.3, so the list ends 2, 2.3.
            for (i in 0 until ceil(2 * totalMark + 1).toInt()) {
                marksData!!.add(Utility.trailingZero((i * 0.5).toString()))
            }
            marksData!![marksData!!.size - 1] = Utility.trailingZero(totalMark.toString())
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, marksData!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerMarks.adapter = adapter
        // The saved mark goes through the same trailingZero formatting so it can match a list
        // entry. An index of -1 or 0 leaves the spinner on the placeholder and selectedMarksNo
        // unchanged.
        val position = marksData!!.indexOf(Utility.trailingZero(mark))
        if (position > 0) {
            vb.spinnerMarks.setSelection(position)
            selectedMarksNo = marksData!![position]
        }
    }

    private fun clearErrorAdapter() {
        queErrorArray = ArrayList()
        // The placeholder is a Data entry carrying only the "select error" text, which keeps
        // fetched types at positions 1 and above.
        queErrorArray!!.add(QuestionErrorType.Data().setErrorType(getString(R.string.select_error)))
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, queErrorArray!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vb.spinnerError.adapter = adapter
    }

    /**
     * Checks run in order, and only the first failure is shown.
     */
    fun isValidate(): Boolean {
        if (selectedChildQueId == "0") {
            showToast(getString(R.string.select_question))
            return false
        }
        if (vb.spinnerAnswer.selectedItemPosition == 0) {
            showToast(R.string.please_select_answer)
            return false
        }
        if (vb.spinnerMarks.selectedItemPosition == 0) {
            showToast(R.string.please_select_mark)
            return false
        }
        // Partially correct and incorrect answers need an error type, matching the answers for
        // which the error section is visible.
        if ((vb.spinnerAnswer.selectedItemPosition == 2 || vb.spinnerAnswer.selectedItemPosition == 3)
            && vb.spinnerError.selectedItemPosition == 0
        ) {
            showToast(R.string.select_error_msg)
            return false
        }
        return true
    }

    fun saveEvaluate() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, RequestBody>()
        map["questionPaperId"] = qid.toString().toRequestBody(MultipartBody.FORM)
        map["studentId"] = studentId.toString().toRequestBody(MultipartBody.FORM)
        // evaluatedId is sent only when the question already has a saved evaluation.
        if (selectedEvaluateId != "0") map["evaluatedId"] = selectedEvaluateId.toRequestBody(MultipartBody.FORM)
        map["answer"] = "${vb.spinnerAnswer.selectedItemPosition}".toRequestBody(MultipartBody.FORM)
        // Marks are taken from the spinner's current text, not from selectedMarksNo.
        map["marks"] = vb.spinnerMarks.selectedItem.toString().toRequestBody(MultipartBody.FORM)
        map["errorId"] = selectedMessageTypeId.toRequestBody(MultipartBody.FORM)
        map["description"] = vb.edtDescription.text.toString().toRequestBody(MultipartBody.FORM)
        map["remarks"] = vb.edtRemarks.text.toString().toRequestBody(MultipartBody.FORM)
        map["created_by"] = "${getUserID()}".toRequestBody(MultipartBody.FORM)
        map["timeTaken"] = "".toRequestBody(MultipartBody.FORM)
        map["created_by_user_type"] = "${getUserTypeID()}".toRequestBody(MultipartBody.FORM)
        if (isReEvaluation)
            map["re_evaluation_remarks"] = vb.edtTeacherReevaluationRemarks.text.toString().toRequestBody(MultipartBody.FORM)
        // The question id key follows withTemplate, as in getData.
        map[if (withTemplate) "childQuestionId" else "tc_question_id"] = selectedChildQueId.toRequestBody(MultipartBody.FORM)

        // Only local files are uploaded; resources already on the server stay as they are.
        val files = ArrayList<MultipartBody.Part>()
        for (image in imagesArray) {
            if (!image.path.startsWith("http")) {
                // imageName[i] shares its index with the file part ev_resources[i]. If local
                // images sit at imagesArray positions 1 and 3, they become indices 0 and 1, and
                // local audio then takes index 2 with no imageName.
                map["imageName[${files.size}]"] = image.name.toRequestBody(MultipartBody.FORM)
                files.add(filePart(image.path, files.size))
            }
        }
        if (audioPath != null && !audioPath!!.startsWith("http")) files.add(filePart(audioPath!!, files.size))
        for (e in deleteArray.indices) {
            map["resource_deleted_ids[$e]"] = deleteArray[e].toRequestBody(MultipartBody.FORM)
        }
        // The flag is recomputed from what this request actually uploads or deletes.
        resourceChanged = if (files.isEmpty() && deleteArray.isEmpty()) "0" else "1"
        map["is_resource_changed"] = resourceChanged.toRequestBody(MultipartBody.FORM)

        mViewModel.saveEvaluation(map, files).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (state.data?.status == true) {
                        // On success the result is set to RESULT_OK and final review is unlocked.
                        evaluationSaved = true
                        setResult(RESULT_OK)
                        showToast(state.data.message)
                        // The saved question is loaded again so its saved ids and resources show.
                        redirectToQuestion(Utility.parseInt(selectedChildQueId))
                    } else {
                        showToast(state.data?.message)
                    }
                }
                is State.Error -> showToast(state.message)
                else -> {}
            }
        }
    }

    private fun filePart(path: String, index: Int): MultipartBody.Part {
        val file = File(path)
        // The MIME type comes from the content resolver for the file Uri. When it returns null the
        // part carries no media type.
        val mimeType = contentResolver.getType(Uri.fromFile(file))
        return MultipartBody.Part.createFormData(
            "ev_resources[$index]", file.name, file.asRequestBody(mimeType?.toMediaTypeOrNull())
        )
    }

    private fun openFinalReview() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Opens only if a save succeeded here, or if the screen was opened as in progress or for
        // viewing an evaluation.
        if (evaluationSaved || intent.getBooleanExtra("inProgress", false) || isEdit) {
            // Request code 123 is matched in onActivityResult.
            startActivityForResult(
                Intent(this, FinalReviewActivity::class.java)
                    .putExtra("qid", qid).putExtra("evaluation", 0)
                    .putExtra("submissionId", submissionId)
                    .putExtra("studentId", studentId)
                    .putExtra("reevaluation", isReEvaluation)
                    .putExtra("withTemplate", withTemplate)
                    .putExtra("isMultipleSubject", isMultipleSubject), 123
            )
        } else {
            showToast(R.string.question_paper_not_started)
        }
    }

    /**
     * Any earlier player is released first. When prepare fails, the player is left null, so the
     * next play attempt prepares again.
     */
    internal fun prepareForAudioPlay() {
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            vb.seekbar.max = mMediaPlayer!!.duration
            vb.txtFileLength.text = getDurationFromAudio(mMediaPlayer!!.duration.toLong())
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            return
        }
        // Completion releases the player, so the next play prepares again from audioPath.
        mMediaPlayer!!.setOnCompletionListener { stopPlaying() }
    }

    private fun startPlaying() {
        // The player is prepared lazily, and if preparing fails, playback does not start.
        if (mMediaPlayer == null) prepareForAudioPlay()
        if (mMediaPlayer == null) return
        vb.btnPlay.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer?.start()
        isPlaying = true
        // The first progress update runs one second after playback starts.
        mHandler.postDelayed(mRunnable, 1000)
    }

    private fun pausePlaying() {
        vb.btnPlay.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.pause()
        isPlaying = false
    }

    private fun stopPlaying() {
        vb.btnPlay.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer?.release()
        mMediaPlayer = null
        isPlaying = false
        vb.seekbar.progress = 0
        vb.txtCurrentProgress.text = "00:00"
    }

    private fun getDurationFromAudio(milliSeconds: Long): String {
        // For 125,000 ms: minutes = 2 and seconds = 125 − 120 = 5, giving "02:05".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed final review closes this screen with RESULT_OK as well.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
        // The result is also forwarded to resourcePicker, whatever its request code.
        resourcePicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        isBackPressed = true
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The picker's deleteAll runs first; playback is then stopped only if a player still
        // exists.
        resourcePicker?.deleteAll()
        if (mMediaPlayer != null) stopPlaying()
    }
}
