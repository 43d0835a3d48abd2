/*
 * Shows a student one question of a paper at a time, with its graded answer, marks, error type,
 * remarks and attachments, and lets the student gather questions into a re-evaluation request.
 * Loading is a chain of LiveData observers: onCreate calls getQuestionPaperDetail, which decides
 * withTemplate and calls getQuestionWiseUpload; that stores the question lists and calls
 * setupData; setupData calls getData, which calls getQuestionMessageTypes. The field index picks
 * the entry in every parallel list of questions, and withTemplate picks which id list and request
 * keys are used. onAddClick fills requestData, the bottom sheet confirms it, and saveReEvaluateNew
 * ends in requestReEvaluate. One MediaPlayer plays an audio attachment, with a Handler loop
 * refreshing the seek bar each second.
 */
package com.albebex.app.ui.student.reevaluate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.albebex.app.R
import com.albebex.app.databinding.ActivityQuestionWiseReEvaluationRequestBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ReEvaluateQuestionListData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.EvaluationViewModel
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.invisible
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_question_wise_re_evaluation_request.*
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Views are reached by id through synthetic properties such as seekbar and spinnerError, and in
 * onCreate also through vb; mViewModel supplies every network call below as LiveData of State.
 */
class QuestionWiseReevaluationRequestActivity :
    BaseActivity<EvaluationViewModel, ActivityQuestionWiseReEvaluationRequestBinding>(
        EvaluationViewModel::class.java, R.layout.activity_question_wise_re_evaluation_request
    ) {
    /**
     * Set only when the detail call succeeds with status true; its template id is what decides
     * withTemplate.
     */
    private var questionPaperDetail: QuestionPaperDetail? = null
    /**
     * Starts true and keeps that value when the paper detail call fails or returns status false.
     * It selects childQuestionId or tc_question_id, the request key names and the header parsing
     * in setupData.
     */
    private var withTemplate = true
    /**
     * Read from the "queId" extra and sent as questionPaperId in every request; 0 when the extra
     * is absent.
     */
    private var questionPaperId: Int = 0
    /**
     * Read only to choose the toolbar title in onCreate.
     */
    private var action: String? = null
    private var paperAnswerData: PaperAnswerData.Data? = null
    private var errAdapter: ArrayAdapter<QuestionErrorType.Data>? = null
    /**
     * Position in the parallel lists of questions (aquestions, marks, childQuestionId,
     * tc_question_id, parentQuestion, studentAns, isMcq, mcqOptions). Every one of them is read at
     * this same index, so each needs an entry there.
     */
    private var index: Int = 0
    private var questions: GetQuestionWiseUpload.Data? = null
    /**
     * Rebuilt by each setMarksAdapter call; entry 0 is the "select marks" placeholder.
     */
    private var marksData: ArrayList<String>? = null
    /**
     * Entry 0 is always the "select error" placeholder, so server error types start at position 1.
     */
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    /**
     * The same list object is handed to the ResourceListAdapter in onCreate, so getData clears and
     * fills it in place and then notifies that adapter.
     */
    private val imagesArray = arrayListOf<ResourceListAdapter.ImageData>()
    /**
     * URL of the audio attachment for the current question; when several attachments are audio,
     * the last one wins. Playback methods read it when they create a player.
     */
    private var audioPath: String? = null
    /**
     * Compared with each error type's msg_id converted to a string to preselect the error spinner;
     * "0" means nothing is preselected.
     */
    private var selectedMessageTypeId = "0"
    private var selectedEvaluateId = "0"
    /**
     * The default true here is replaced in getIntentData, where a missing "isView" extra gives
     * false.
     */
    private var isView = true
    /**
     * Also held by PerQuestionReEvaluateQuestionListAdapter, which removes entries from this same
     * list when the user deletes a row in the bottom sheet.
     */
    private val requestData = ArrayList<ReEvaluateQuestionListData>()
    private var data: ReEvaluateQuestionListData? = null
    private var workId: Int = 0
    private var chapter = ""
    private var courseName = ""

    /**
     * Null whenever no player exists; the play button uses this to choose between startPlaying and
     * resumePlaying.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Flipped on each play-button tap and reset to false by stopPlaying.
     */
    private var isPlaying = false
    /**
     * Created while the activity is built, so it posts mRunnable to the thread that built it.
     */
    private val mHandler = Handler()

    /**
     * Moves the seek bar to the player's position, shows it as mm:ss, then schedules itself again
     * through updateSeekBar. It keeps running until removeCallbacks is called. Example: 83500 ms
     * gives m = 1 and s = 83 - 60 = 23, shown as "01:23".
     */
    private val mRunnable = Runnable {
        if (mMediaPlayer != null) {
            val currentPosition: Int = mMediaPlayer!!.currentPosition
            seekbar.progress = currentPosition
            val s = TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong()))
            val m = TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong())
            txtCurrentProgress.text = String.format("%02d:%02d", m, s)
            updateSeekBar()
        }
    }

    /**
     * Resets the error spinner to the placeholder alone; used when moving to another question and
     * when error types cannot be loaded.
     */
    private fun clearErrorAdapter() {
        queErrorArray = ArrayList()
        val data = QuestionErrorType.Data().setErrorType(getString(R.string.select_error))
        queErrorArray!!.add(data!!)
        errAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, queErrorArray!!)
        errAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerError.adapter = errAdapter
    }

    /**
     * Clears the previous question's audio and images, then loads this student's evaluation for
     * one question and fills the description, remarks, answer, marks and error spinners. Nothing
     * is requested when offline. The question id goes under childQuestionId or tcQuestionId
     * depending on withTemplate.
     */
    private fun getData(questionId: Int, totalMarks: Float) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            audioPath = null
            rlAudio.hide()
            imagesArray.clear()
            imagesList.adapter?.notifyDataSetChanged()
            val map = java.util.HashMap<String, Any>()
            map["questionPaperId"] = questionPaperId
            // Uses the "studentId" extra when present, otherwise getUserID();
            // getQuestionWiseUpload and getStudentId use the same rule.
            map["studentId"] = if (intent.hasExtra("studentId"))
                intent.getIntExtra("studentId", 0) else getUserID()
            if (withTemplate)
                map["childQuestionId"] = questionId
            else map["tcQuestionId"] = questionId

            // Dismissed on both Success and Error; other states leave it showing. A new observer
            // is added on every call.
            val dialog: Dialog = ProgressDialog.show(this, "Loading...")
            mViewModel.getEvaluatedData(map).observe(this) { o: State<PaperAnswerData> ->
                when (o) {
                    is State.Success -> {
                        dialog.dismiss()
                        if (o.data != null) {
                            if (o.data.status) {
                                paperAnswerData = o.data.data!!
                                val answer: String? = paperAnswerData?.answer
                                val marks = "${paperAnswerData?.marks}"
                                // An empty or missing message type becomes "0", so no error entry
                                // gets preselected.
                                selectedMessageTypeId = if (paperAnswerData?.tc_question_message_type_id.isNullOrEmpty()) "0" else
                                    paperAnswerData?.tc_question_message_type_id!!
                                selectedEvaluateId = paperAnswerData?.id.toString()
                                edtDescription.setText(paperAnswerData?.description)
                                edtRemarks.setText(paperAnswerData?.remarks)

                                // The answer is read as a position in the list built by
                                // setAnswerAdapter and is applied only when it is below the item
                                // count. For example "3" selects the third option after the
                                // placeholder.
                                if (!answer.isNullOrEmpty()) {
                                    if (spinnerAnswer.adapter.count > Utility.parseInt(answer)) {
                                        spinnerAnswer.setSelection(Utility.parseInt(answer))
                                    }
                                }

                                if (marks.isNotEmpty()) {
                                    setMarksAdapter(marks, totalMarks)
                                }
                                if (questionId.toString().isNotEmpty()) {
                                    // Runs after selectedMessageTypeId is set, because
                                    // getQuestionMessageTypes reads it to preselect the error type
                                    // once the list arrives.
                                    getQuestionMessageTypes(
                                        questionId.toString(), paperAnswerData?.question_paper_id!!
                                    )
                                }

                                // Audio attachments set audioPath. Every other attachment becomes
                                // an image entry with its id, signed URL and name, and a null name
                                // is stored as "".
                                if (paperAnswerData?.attachments != null &&
                                    paperAnswerData?.attachments!!.isNotEmpty()
                                ) {
                                    for (i in 0 until paperAnswerData?.attachments!!.size) {
                                        if (paperAnswerData?.attachments!!.get(i).data_type == "audio") {
                                            audioPath = paperAnswerData?.attachments!![i].attachment_sign_url
                                        } else {
                                            imagesArray.add(
                                                ResourceListAdapter.ImageData(
                                                    paperAnswerData?.attachments!![i].id,
                                                    paperAnswerData?.attachments!![i].attachment_sign_url,
                                                    if (paperAnswerData?.attachments!!.get(i).image_name == null)
                                                        "" else paperAnswerData?.attachments!!.get(i).image_name!!
                                                )
                                            )
                                        }
                                    }
                                    imagesList.adapter?.notifyDataSetChanged()
                                    // The audio row appears only when an audio attachment was
                                    // found; otherwise it stays hidden from the start of this
                                    // method.
                                    if (audioPath != null) {
                                        rlAudio.show()
                                        prepareForAudioPlay()
                                    }
                                }
                            } else {
                                // When status is false the screen falls back to defaults: no error
                                // type, marks "0", which setMarksAdapter maps to position 1, and
                                // answer position 1. Error types are loaded with the activity's
                                // own paper id.
                                selectedMessageTypeId = "0"
                                setMarksAdapter("0", totalMarks)
                                getQuestionMessageTypes(
                                    questionId.toString(), questionPaperId
                                )
                                if (spinnerAnswer.adapter.count > 1) {
                                    spinnerAnswer.setSelection(1)
                                }
                            }
                        }
                    }
                    is State.Error -> {
                        // A failed call applies the same defaults as a response with status false.
                        selectedMessageTypeId = "0"
                        setMarksAdapter("0", totalMarks)
                        getQuestionMessageTypes(
                            questionId.toString(), questionPaperId
                        )
                        if (spinnerAnswer.adapter.count > 1) {
                            spinnerAnswer.setSelection(1)
                        }
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Formats milliseconds as mm:ss with the leftover seconds after whole minutes. Example: 125000
     * gives 2 minutes and 125 - 120 = 5 seconds, so "02:05".
     */
    private fun getDurationFromAudio(duration: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    /**
     * Must run before initView, since initView reads isView to hide the request controls. Missing
     * numeric extras become 0, and chapter and courseName stay "" when absent.
     */
    private fun getIntentData() {
        questionPaperId = intent.getIntExtra("queId", 0)
        isView = intent.getBooleanExtra("isView", false)
        workId = intent.getIntExtra("workId", 0)
        if (intent.hasExtra("chapter")) {
            chapter = intent.getStringExtra("chapter")!!
        }
        if (intent.hasExtra("courseName")) {
            courseName = intent.getStringExtra("courseName")!!
        }
    }

    /**
     * Loads the error types allowed for a question. A Success with status true builds placeholder
     * plus server list, preselects the entry matching selectedMessageTypeId, and returns early.
     * Any other Success and every Error fall through to clearErrorAdapter; other states return
     * without changing the spinner.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun getQuestionMessageTypes(questionId: String, questionPaperId: Int) {
        val map = HashMap<String, Any>()
        map["questionId"] = questionId
        map["questionPaperId"] = questionPaperId
        // Sent as the string "1" with a template and as the number 0 without one, so the two cases
        // differ in type as well as value.
        map["withTemplate"] = if (withTemplate) "1" else 0

        val dialog: Dialog = ProgressDialog.show(this, "Loading...")
        mViewModel.getErrorTypes(map).observe(this, Observer { o: State<QuestionErrorType> ->
            when (o) {
                is State.Success -> {
                    dialog.dismiss()
                    if (o.data != null && o.data.status) {
                        queErrorArray = ArrayList<QuestionErrorType.Data>()
                        queErrorArray?.add(
                            QuestionErrorType.Data().setErrorType(
                                getString(R.string.select_error)
                            )!!,
                        )
                        queErrorArray?.addAll(o.data.data!!)
                        errAdapter = ArrayAdapter(
                            this, android.R.layout.simple_spinner_item, queErrorArray as MutableList<QuestionErrorType.Data>
                        )
                        errAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        spinnerError.adapter = errAdapter

                        // Selects the first entry whose msg_id matches; when none matches, the
                        // placeholder at position 0 stays selected.
                        for (i in 0 until queErrorArray!!.size) {
                            if (queErrorArray!![i].msg_id.toString() == selectedMessageTypeId) {
                                spinnerError.setSelection(i)
                                break
                            }
                        }
                        // Leaves the observer here so the fresh list is not replaced by
                        // clearErrorAdapter below.
                        return@Observer
                    }
                }
                is State.Error -> {
                    dialog.dismiss()
                }
                else -> return@Observer
            }
            clearErrorAdapter()
        })
    }

    /**
     * Starts the loading chain. Success, with or without status true, always goes on to
     * getQuestionWiseUpload; Error hides the loader and the chain stops there.
     */
    private fun getQuestionPaperDetail() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val map = HashMap<String, Any>()
            map["id"] = questionPaperId

            showLoading(true)
            mViewModel.getQuestionPaperDetail(map).observe(this) { o: State<QuestionPaperDetail> ->
                when (o) {
                    is State.Success -> {
                        if (o.data != null) {
                            if (o.data.status) {
                                questionPaperDetail = o.data
                                // True only when the template id is neither null nor 0. For
                                // example, an id of 0 switches every lookup to tc_question_id.
                                withTemplate =
                                    questionPaperDetail?.data!!.questionPaperTemplateId != null &&
                                    questionPaperDetail?.data!!.questionPaperTemplateId != 0
                            } else {
                                showToast(this, o.data.message)
                            }
                        }
                        getQuestionWiseUpload()
                    }
                    is State.Error -> {
                        showLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the per-question lists for this paper and student. On status true it stores them and
     * resets the inputs and spinners to position 0 before setupData fills them again.
     */
    private fun getQuestionWiseUpload() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val map = HashMap<String, Any>()
            map["questionPaperId"] = questionPaperId
            map["studentId"] = if (intent.hasExtra("studentId"))
                intent.getIntExtra("studentId", 0) else getUserID()

            mViewModel.getQuestionWiseUpload(map).observe(this, Observer { o: State<GetQuestionWiseUpload> ->
                when (o) {
                    is State.Success -> {
                        if (o.data != null) {
                            if (o.data.status) {
                                questions = o.data.data
                                edtDescription.setText("")
                                edtRemarks.setText("")
                                spinnerAnswer.setSelection(0)
                                spinnerMarks.setSelection(0)
                                spinnerError.setSelection(0)
                            }
                        }
                    }
                    is State.Error -> {

                    }
                    else -> return@Observer
                }
                // Reached after both Success and Error; loading states return above without hiding
                // the loader. setupData reads questions with !!, so it runs only once a load has
                // set them.
                showLoading(false)
                if (questions != null) setupData()
            })
        }
    }

    /**
     * Sets up the four option WebViews and the question WebView. It disables all three spinners,
     * so they only display loaded values. In view mode it removes the request controls, and btnAdd
     * is made invisible rather than hidden.
     */
    private fun initView() {
        webViewSettings(webQuestion)
        webViewSettings(webOption1)
        webViewSettings(webOption2)
        webViewSettings(webOption3)
        webViewSettings(webOption4)
        setAnswerAdapter()
        spinnerAnswer.isEnabled = false
        spinnerMarks.isEnabled = false
        spinnerError.isEnabled = false
        if (isView) {
            rlRequest.hide()
            btnAdd.invisible()
            edtStudentRemarks.hide()
        }
    }

    /**
     * start is isPlaying before the tap flips it: false starts playback, or resumes it when a
     * player already exists, and true pauses it.
     */
    private fun onPlay(start: Boolean) {
        if (!start) {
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
     * Needs an existing player; it cancels the refresh loop so the seek bar stops where playback
     * paused.
     */
    private fun pausePlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    /**
     * Replaces any current player with one prepared synchronously for audioPath and sets the seek
     * bar length, without starting playback. Because a player then exists, the first play tap goes
     * to resumePlaying. If preparing fails, the player is released and the audio row is hidden.
     */
    private fun prepareForAudioPlay() {
        if (mMediaPlayer != null) stopPlaying()
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer?.prepare()
            seekbar.max = mMediaPlayer!!.duration

            mMediaPlayer?.setOnPreparedListener {
                txtFileLength.text =
                    getDurationFromAudio(mMediaPlayer?.duration!!.toLong())
            }
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
            mMediaPlayer?.release()
            mMediaPlayer = null
            rlAudio.hide()
            return
        }
        // Completion goes through stopPlaying, which releases the player and resets the button, so
        // the next tap rebuilds it in startPlaying.
        mMediaPlayer?.setOnCompletionListener { stopPlaying() }
        updateSeekBar()
    }

    /**
     * Used when the user drags the seek bar with no player. It creates one positioned at progress
     * without starting it, so a later play tap resumes from that point.
     */
    private fun prepareMediaPlayerFromPoint(progress: Int) {
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            seekbar.max = mMediaPlayer!!.duration
            mMediaPlayer!!.seekTo(progress)
            mMediaPlayer!!.setOnCompletionListener { stopPlaying() }
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Removing the pending callback before scheduling again keeps a single refresh loop queued.
     */
    private fun resumePlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_pause)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.start()
        updateSeekBar()
    }

    /**
     * The analytics event is sent first. The re-evaluation request goes out once it is answered,
     * whether or not the event could be logged.
     */
    private fun saveReEvaluateNew() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
        } else {
            val topicName = chapter
            showLoading(true)
            sendLogEventNew("Requested for Re-Evaluation", courseName, true, 0, 0,
                "", "", topicName, "", "",
                "" + 0, workId.toString(), object : LogListener {
                    override fun onFailure() {
                        showLoading(false)
                        requestReEvaluate()
                    }

                    override fun onSuccess() {
                        showLoading(false)
                        requestReEvaluate()
                    }
                })
        }
    }

    /**
     * The order here gives the answer value its meaning: 0 placeholder, 1 correct, 2 partially
     * correct, 3 incorrect, 4 not attempted.
     */
    private fun setAnswerAdapter() {
        val list = listOf(getString(R.string.select_answer), getString(R.string.correct),
            getString(R.string.partially_correct), getString(R.string.incorrect),
            getString(R.string.not_attempted))
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, list
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerAnswer.adapter = adapter
    }

    private fun setListeners() {
        // The bottom sheet opens only when at least one question has been added.
        rlRequest.setOnClickListener {
            if (requestData.isEmpty()) {
                showToast(this, R.string.add_question)
            } else {
                showBottomSheet()
            }
        }
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reacts only to user drags: it seeks, recomputes the mm:ss label from the new
                // position, and restarts the refresh loop.
                if (mMediaPlayer != null && fromUser) {
                    mMediaPlayer!!.seekTo(progress)
                    mHandler.removeCallbacks(mRunnable)

                    val minutes =
                        TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                    val seconds =
                        (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong()) -
                            TimeUnit.MINUTES.toSeconds(minutes))

                    txtCurrentProgress.text = String.format("%02d:%02d", minutes, seconds)

                    updateSeekBar()
                } else if (mMediaPlayer == null && fromUser) {
                    prepareMediaPlayerFromPoint(progress)
                    updateSeekBar()
                }
            }

            // Stops the refresh loop while the thumb is held so the runnable does not pull it back
            // to the playing position.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null) {
                    mHandler.removeCallbacks(mRunnable)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null) {
                    mHandler.removeCallbacks(mRunnable)

                    mMediaPlayer!!.seekTo(seekBar.progress)

                    val minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer!!.currentPosition.toLong())
                    val seconds = (TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer!!.currentPosition.toLong()) -
                            TimeUnit.MINUTES.toSeconds(minutes))

                    txtCurrentProgress.text = String.format("%02d:%02d", minutes, seconds)

                    updateSeekBar()
                }
            }
        })
        // Passes the state from before the tap, then flips it. A first tap passes false and plays;
        // the next passes true and pauses.
        btnPlay.setOnClickListener {
            onPlay(isPlaying)
            isPlaying = !isPlaying
        }
    }

    /**
     * Builds steps of 0.5 from 0 up to totalMarks after the placeholder, then selects the entry
     * whose text equals marks.toFloat().toString(). A mark of 0 or less selects position 1, the
     * first step.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setMarksAdapter(marks: String, totalMarks: Float) {
        marksData = ArrayList();
        marksData?.add(getString(R.string.select_marks));
        if (totalMarks > 0) {
            var i = 0
            // Example: totalMarks 2.3 gives i < 5.6, so i runs from 0 to 5 and adds 0 through 2.5
            // in half steps.
            while (i < 2 * totalMarks + 1) {
                marksData!!.add(Utility.trailingZero((i * 0.5).toString()))
                i++
            }
        }
        // The last step is replaced by totalMarks' own text, so 2.3 ends the list as "2.3" instead
        // of 2.5. When totalMarks is 0 or less no steps exist, and the placeholder itself is
        // replaced.
        marksData!![marksData!!.size - 1] = totalMarks.toString()
        val spinnerArrayAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item,
            marksData!!
        )
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerMarks.adapter = spinnerArrayAdapter
        if (spinnerMarks.adapter.count > (spinnerMarks.adapter as ArrayAdapter<String>)
                .getPosition(marks.toFloat().toString()))
        {
            if (ParseUtil.parseFloat(marks) > 0.0f) {
                spinnerMarks.setSelection(
                    (spinnerMarks.adapter as ArrayAdapter<String>)
                        .getPosition(marks.toFloat().toString())
                )
            } else {
                spinnerMarks.setSelection(1)
            }
        }
    }

    /**
     * Lists the pending questions in a bottom sheet. The adapter receives requestData itself, so
     * deleting a row edits the request that is sent. Confirm saves only when entries remain, and
     * the sheet closes in every case.
     */
    private fun showBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_question_wise_request, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        val adapter =
            PerQuestionReEvaluateQuestionListAdapter(
                requestData
            )
        adapter.notifyDataSetChanged()
        mRecyclerView.adapter = adapter
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            if (requestData.size != 0) {
                saveReEvaluateNew()
                Log.e("request", requestData.toString())
            } else
                showToast(this, R.string.add_question)
            bottomSheetDialog.dismiss()
        }
        view.findViewById<View>(R.id.tvCancel).setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(view)
        Utility.preventScreenCapture(bottomSheetDialog.window)
        bottomSheetDialog.show()
    }

    /**
     * Reached only when no player exists, for example after stopPlaying. It prepares, shows the
     * length, starts playback and keeps the screen on while audio plays.
     */
    private fun startPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_pause)
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            seekbar.max = mMediaPlayer!!.duration
            txtFileLength.text =
                getDurationFromAudio(mMediaPlayer!!.duration.toLong())
            mMediaPlayer!!.start()
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
        }
        mMediaPlayer!!.setOnCompletionListener { stopPlaying() }
        updateSeekBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Stops and releases the player, sets it to null, resets the seek bar and label, and lets the
     * screen turn off again.
     */
    private fun stopPlaying() {
        btnPlay.setImageResource(R.drawable.ic_media_play)
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.stop()
        mMediaPlayer!!.reset()
        mMediaPlayer!!.release()
        mMediaPlayer = null
        seekbar.progress = 0
        // Resets isPlaying so that, after playback completes, the next tap starts playback
        // again. onPause and onDestroy also reach this through stopPlaying.
        isPlaying = false
        txtCurrentProgress.text = "00:00"
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Schedules one run of mRunnable after 1000 ms; each run schedules the next one.
     */
    private fun updateSeekBar() {
        mHandler.postDelayed(mRunnable, 1000)
    }

    /**
     * Turns on JavaScript, hides scrollbars, makes the background transparent, draws in software
     * and sets text zoom to 90 percent for the question and option views.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSettings(view: WebView) {
        val webSettings: WebSettings = view.settings
        webSettings.javaScriptEnabled = true
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        view.webChromeClient = WebChromeClient()
        view.settings.textZoom = 90
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Returns the answer id stored by getData; it stays "0" until a successful load sets it.
     */
    fun getEvaluationId(): String {
        return if (selectedEvaluateId != "0") selectedEvaluateId else "0"
    }

    /**
     * Requires questions to be loaded. The id comes from the list matching withTemplate at the
     * current index.
     */
    fun getQuestionId(): Int {
        val questionId =
            if (withTemplate) questions!!.childQuestionId!![index]
            else questions!!.tc_question_id!![index]
        return questionId
    }

    /**
     * Marks text for the current question, which setupData parses as the total for the marks
     * spinner.
     */
    fun getQuestionMark(): String {
        return questions!!.marks!![index]
    }

    fun getQuestionPaperId(): Int {
        return questionPaperId
    }

    fun getStudentId(): Int {
        return if (intent.hasExtra("studentId")) intent.getIntExtra("studentId", 0) else getUserID()
    }

    override fun getViewBinding() = ActivityQuestionWiseReEvaluationRequestBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)

    fun getWorkId(): Int {
        return workId
    }

    /**
     * Returns true unconditionally; it does not read isView.
     */
    fun isViewer(): Boolean {
        return true
    }

    /**
     * In view mode nothing can be added. The label is the parent question text with a template,
     * otherwise "Q-n" where n = index + 1. A question counts as already added when an existing
     * entry's name equals this label.
     */
    fun onAddClick(view: View) {
        if (isView) return
        val question = if (withTemplate) "${questions!!.parentQuestion!![index]}" else "Q-${index + 1}"
        data = ReEvaluateQuestionListData()
        for (i in 0 until requestData.size) {
            if (requestData[i].name == question) {
                showToast(this, R.string.question_already_added)
                return
            }
        }
        // The childQuestion field holds a child question id or a tc question id depending on
        // withTemplate; requestReEvaluate sends it under the key that matches.
        data!!.childQuestion = if (withTemplate) questions!!.childQuestionId!![index].toString() else
            questions!!.tc_question_id!![index].toString()
        data!!.mainQuestion = ""
        // The remark is copied when the question is added, so later edits to the field do not
        // change this entry.
        data!!.studentRemark = edtStudentRemarks.text.toString()
        data!!.name = question
        requestData.add(data!!)
        txtCount.text = requestData.size.toString()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        if (intent.hasExtra("action")) {
            action = intent.getStringExtra("action")
        }
        // An action of "Published" only changes the title; every other action, or none, gets the
        // re-evaluate title.
        if (action == "Published") {
            setUpToolbar("View Answer Sheet")
        } else {
            setUpToolbar("Re-Evaluate Request")
        }
        getIntentData()
        initView()
        setListeners()

        vb.imagesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val resourceListAdapter = ResourceListAdapter(imagesArray)
        resourceListAdapter.isOnlyShow(true)
        vb.imagesList.adapter = resourceListAdapter
        lockSlider()
        getQuestionPaperDetail()
        if (index == 0) {
            btnPrevious.isEnabled = false
            btnPrevious.alpha = 0.5f
        }
    }

    /**
     * Releases a remaining player when the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mMediaPlayer != null) {
            stopPlaying()
        }
    }

    /**
     * Leaves the student remark empty and clears audioPath, then moves forward unless already on
     * the last question. Example: three questions at index 1 move to index 2, which equals size -
     * 1, so Next is disabled.
     */
    fun onNextClick(view: View) {
        audioPath = null
        edtStudentRemarks.setText("")
        if (questions!!.aquestions!!.size != index + 1) {
            edtDescription.setText("")
            edtRemarks.setText("")
            clearErrorAdapter()
            setAnswerAdapter()
            btnPrevious.isEnabled = true
            btnPrevious.alpha = 1f
            if (index + 1 == questions!!.aquestions!!.size)
                return
            index++
            setupData()
            if (questions!!.aquestions!!.size == index + 1) {
                btnNext.isEnabled = false
                btnNext.alpha = 0.5f
            }
        } else {
            btnNext.isEnabled = false
            btnNext.alpha = 0.5f
        }
    }

    /**
     * Playback stops and the player is released, so after returning the user starts the audio
     * again from the beginning.
     */
    override fun onPause() {
        super.onPause()
        if (mMediaPlayer != null) {
            stopPlaying()
        }
    }

    /**
     * Moves back one question unless already at 0, and disables Previous once index reaches 0.
     * Next is re-enabled on every tap.
     */
    fun onPreviousClick(view: View) {
        edtStudentRemarks.setText("")
        btnNext.isEnabled = true
        btnNext.alpha = 1f
        if (index != 0) {
            index -= 1
            setupData()
        }
        if (index == 0) {
            btnPrevious.isEnabled = false
            btnPrevious.alpha = 0.5f
        }
    }

    /**
     * Sends the pending questions as indexed keys. Example with a template and two entries:
     * questions[0][childQuestion], questions[0][studentRemark], questions[1][childQuestion],
     * questions[1][studentRemark]. The studentId here is always getUserID(), never the "studentId"
     * extra.
     */
    fun requestReEvaluate() {
        val map = HashMap<String, Any>()
        map["questionPaperId"] = questionPaperId
        map["workId"] = workId
        map["studentId"] = getUserID()
        for (i in 0 until requestData.size) {
            map["questions[" + i + (if (withTemplate) "][childQuestion]" else "][tcQuestionId]")] =
                requestData[i].childQuestion!!
            map["questions[" + i + "][studentRemark]"] = requestData[i].studentRemark!!
        }
        L.e("map", map.toString())
        mViewModel.saveReEvaluateNew(map).observe(this, Observer { o: State<BaseModel> ->
            handleProgress(o)
            when (o) {
                is State.Success -> {
                    if (o.data != null) {
                        if (o.data.status) {
                            showToast(this, getString(R.string.request_sent_successfully))
                            // On success it reports RESULT_OK to the caller and closes the screen;
                            // status false leaves the screen open with a toast.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            showToast(this, R.string.not_save)
                        }
                    }
                }
                is State.Error -> {
                    showToast(this, o.message)
                }
            }
        })
    }

    /**
     * Ignores screenName and always uses the fixed screen name resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_re_evaluation_request)
    }

    @SuppressLint("SetTextI18n")
    fun setupData() {
        getData(getQuestionId(), ParseUtil.parseFloat(questions!!.marks!![index]))
        if (questions!!.studentAns != null &&
            !questions!!.studentAns!![index].isEmpty()
        ) {
            val studentAns = questions!!.studentAns!![index]
            val list = ArrayList<ResourceListAdapter.ImageData>()
            if (questions!!.studentAns!!.isNotEmpty()) {
                for (i in 0 until studentAns.size) {
                    list.add(
                        ResourceListAdapter.ImageData(
                            studentAns[i].id,
                            studentAns[i].url,
                            if (studentAns[i].imageName == null) "" else
                                studentAns[i].imageName!!
                        )
                    )
                }
                uploadedImages.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
                val resourceListAdapter2 = ResourceListAdapter(list, true)
                resourceListAdapter2.isOnlyShow(true)
                uploadedImages.adapter = resourceListAdapter2
                uploadedImages.show()
            }
        } else uploadedImages.hide()
        // Splits a parent label at " > ": "Part A > Q 2" gives header "Part A" and question text "
        // Q 2.", since the cut starts at the space after ">". Without " > ", indexOf is -1 and
        // substring(0, -1) throws, so the catch shows the whole label and "Q n.".
        if (withTemplate) {
            try {
                val myStr = "${questions!!.parentQuestion!![index]}"
                val newStr = myStr.substring(0, myStr.indexOf(" > "))
                txtHeader.text = newStr
                val questionStr = myStr.substring(myStr.indexOf(" > ") + 2)
                txtQuestion.text = "$questionStr."
            } catch (e: Exception) {
                e.printStackTrace()
                txtHeader.text = "${questions!!.parentQuestion!![index]}"
                txtQuestion.text = "Q ${index + 1}."
            }
        } else {
            txtHeader.hide()
            txtQuestion.text = "Q ${index + 1}."
        }

        webQuestion.loadDataWithBaseURL(
            null, Utility.setHtmlFont(questions!!.aquestions!![index]),
            "text/html", "UTF-8", null
        )

        // Only questions flagged MCQ with a non-empty option list show options, at most four. Each
        // option is loaded in its own try block, so one failure does not hide the rest; rows past
        // the option count are hidden.
        if ((questions!!.isMcq!![index] == true) &&
            (!questions!!.mcqOptions!![index].isNullOrEmpty())
        ) {
            lnrOption1.show()
            lnrOption2.show()
            lnrOption3.show()
            lnrOption4.show()
            try {
                if (questions!!.mcqOptions!![index].size > 0) {
                    lnrOption1.show()
                    webOption1.loadDataWithBaseURL(
                        null, Utility.setHtmlFont(
                            questions!!.mcqOptions!![index][0].optionText
                        ), "text/html", "UTF-8", null
                    )
                } else lnrOption1.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (questions!!.mcqOptions!![index].size > 1) {
                    lnrOption2.show()
                    webOption2.loadDataWithBaseURL(
                        null, Utility.setHtmlFont(
                            questions!!.mcqOptions!![index][1].optionText
                        ), "text/html", "UTF-8", null
                    )
                } else lnrOption2.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (questions!!.mcqOptions!![index].size > 2) {
                    lnrOption3.show()
                    webOption3.loadDataWithBaseURL(
                        null, Utility.setHtmlFont(
                            questions!!.mcqOptions!![index][2].optionText
                        ), "text/html", "UTF-8", null
                    )
                } else lnrOption3.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (questions!!.mcqOptions!![index].size > 3) {
                    lnrOption4.show()
                    webOption4.loadDataWithBaseURL(
                        null, Utility.setHtmlFont(
                            questions!!.mcqOptions!![index][3].optionText
                        ), "text/html", "UTF-8", null
                    )
                } else lnrOption4.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            lnrOption1.hide()
            lnrOption2.hide()
            lnrOption3.hide()
            lnrOption4.hide()
        }
    }

    /**
     * Holds the same list as the activity's requestData, so deleting a row here removes it from
     * the request.
     */
    class PerQuestionReEvaluateQuestionListAdapter(
        private var dataList: ArrayList<ReEvaluateQuestionListData>
    ) : RecyclerView.Adapter<PerQuestionReEvaluateQuestionListAdapter.MyViewHolder>() {
        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
            holder.v.findViewById<TextView>(R.id.question_list_num).text = dataList[position].name
            holder.v.findViewById<ImageView>(R.id.question_list_image).setOnClickListener {
                // Uses the row's current position, then refreshes the count shown in the
                // activity. This requires the row's context to be this activity.
                val pos = holder.adapterPosition
                // Ignores taps on rows that are no longer bound or whose position lies outside the
                // shrunken list.
                if (pos == RecyclerView.NO_POSITION || pos >= dataList.size) return@setOnClickListener
                dataList.removeAt(pos)
                notifyDataSetChanged()
                ((holder.v.context as QuestionWiseReevaluationRequestActivity)).findViewById<TextView>(R.id.txtCount).text = dataList.size.toString()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                (LayoutInflater.from(parent.context).inflate(
                    R.layout.per_question_re_evaluation_question_list,
                    parent,
                    false
                ))
            )
        }

        /**
         * Keeps only the row's root view; the child views are found again on every bind.
         */
        class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
    }
}
