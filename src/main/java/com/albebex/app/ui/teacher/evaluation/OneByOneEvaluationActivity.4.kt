package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.utils.showToast
import java.io.IOException
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>(){

    override val layoutId: Int
        get() = R.layout.activity_one_by_one_evaluation

    override val viewModel: Class<EvaluationViewModel>
        get() = EvaluationViewModel::class.java

    private var questions: GetQuestionWiseUpload.Data ?= null

    private var index : Int = 0
    private var questionPaperId = 0
    private var studentId = 0
    private var lastEvaluatedId : Int ?= null
    private var mMediaPlayer: MediaPlayer? = null
    private var withTemplate = true
    private var isReEvaluation = false


    @Inject
    lateinit var preference: PreferenceUtils

    internal lateinit var audioPath : String

    private val mHandler = Handler(Looper.getMainLooper())

    override fun setupView(savedInstanceState: Bundle?) {
        mMediaPlayer = null

        questionPaperId = intent.getIntExtra("paperId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        isReEvaluation = intent.getBooleanExtra("is_re_evaluation", false)

        // Re-evaluation shows the redirect button; a normal evaluation shows the evaluation form.
        if(isReEvaluation){
            binding.btnRedirect.visibility=View.VISIBLE

        }else {
            binding.layoutEvaluation.visibility=View.VISIBLE
        }

        setSpinnerAdapter()

        // Joins the mark values with "/". The last value is added after the loop so there is no
        // trailing slash. For example, marks 0, 1 and 2 give "0/1/2". Constants.mark must hold at
        // least one entry.
        val markingBuilder = StringBuilder()
        List(Constants.mark.size) { position ->
            if(position != (Constants.mark.size -1)) {
                markingBuilder.append(Constants.mark[position].toString()).append("/")
            }
        }

        markingBuilder.append(Constants.mark[Constants.mark.size -1])

        binding.seekbar.min = 0
        // The seekbar range is the length of the joined text, so "0/1/2" gives a max of 5.
        binding.seekbar.max = markingBuilder.length

        binding.seekbar.progress = 0

        if(withTemplate) {
            binding.seekbar.incrementProgressBy(1)
        } else {
            binding.seekbar.incrementProgressBy(2)
        }

        setupData()

        binding.cachedLayout.btnLeftCachedLayout.setOnClickListener {
            finish()
        }

        binding.btnPrevious.setOnClickListener{ btnPrevious ->
            btnPrevious.isEnabled = false
            index--
            if(index == 0) {
                btnPrevious.isEnabled = false
                btnPrevious.alpha = 0.5f
            } else {
                btnPrevious.isEnabled = true
                btnPrevious.alpha = 1f
            }
            // Going back halves the seekbar progress. For example, progress 6 becomes 3.
            lastEvaluatedId = (binding.seekbar.progress.div(2))
            binding.seekbar.progress = lastEvaluatedId!!

            setupData()
            btnPrevious.isEnabled = true
        }

        binding.btnSkip.setOnClickListener{ _ ->
            index++
            lastEvaluatedId = (binding.seekbar.progress + if(withTemplate) 1 else 2)
            binding.seekbar.progress = lastEvaluatedId!!
            if(index == 0) {
                binding.btnPrevious.isEnabled = false
                binding.btnPrevious.alpha = 0.5f
            } else {
                binding.btnPrevious.isEnabled = true
                binding.btnPrevious.alpha = 1f
            }

            setupData()
        }

        binding.rlPlay.setOnClickListener { playMedia ->
            playMedia.isEnabled = false
            // With no player yet, this acts as a tap on the play button. Otherwise the view is
            // refreshed once playback has started.
            if(mMediaPlayer == null) {
                binding.btnPlay.performClick()
            } else {
                if(mMediaPlayer!!.isPlaying || mMediaPlayer!!.currentPosition > 0) {
                    reFresh()
                }
            }
            playMedia.isEnabled = true
        }

        binding.btnPlay.setOnClickListener { btnPlay ->
            btnPlay.isEnabled = false
            // onPlay gets the flag from before this tap. The flag is flipped only after it
            // returns.
            onPlay(mStartPlaying)
            mStartPlaying = !mStartPlaying
            btnPlay.isEnabled = true
        }

        binding.btnReport.setOnClickListener {
            openReportAnIssueDialog()
        }

        // Returning false leaves the touch to the SeekBar's own handling. Without a player,
        // progress is forced back to 0.
        binding.seekbar.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            if(mMediaPlayer != null){
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    val playPositionInMillisecconds = (SystemClock.uptimeMillis().div(SOUND_QUALITY)*binding.seekbar.progress)
                    val imgBtnPlay = binding.btnPlay
                    imgBtnPlay.setImageResource(R.drawable.ic_media_pause)
                    mMediaPlayer!!.seekTo(playPositionInMillisecconds.toInt())
                    mMediaPlayer!!.start()
                }
            } else {
                binding.seekbar.progress = 0
            }
            false
        }

        binding.btnSubmit.setOnClickListener{
            if(isValidate()){
                // With a template, the child question id is submitted; otherwise the
                // tc_question_id is used. setupData picks the id the same way.
                val selectedQuestionDetail = if(withTemplate) questions!!.childQuestionId[index] else questions!!.tc_question_id[index]
                ans_evaluate?.studentId = studentId
                ans_evaluate?.questionId = selectedQuestionDetail
                ans_evaluate?.teacherId = preference.userInfo.TId

                ans_evaluate?.questionPaperId = "$questionPaperId"
                ans_evaluate?.marks = binding.spinnerMarks.selectedItem.toString()
                ans_evaluate?.errorSection = binding.spinnerError.selectedItem.toString()

                ans_evaluate?.errorDescription = binding.etErrorDescription.text.toString()
                // Status code 1 means right, 2 means wrong, and 3 means neither radio button is
                // checked.
                if(binding.rbtnRight.isChecked) {
                    ans_evaluate?.evaluationStatus = "1"
                } else if(binding.rbtnWrong.isChecked) {
                    ans_evaluate?.evaluationStatus = "2"
                } else {
                    ans_evaluate?.evaluationStatus = "3"
                }


                // For an MCQ left at the first marks entry, the marks are taken from the question
                // data as a whole number. For example, 2.0 is sent as "2".
                if(binding.spinnerMarks.selectedItemPosition == 0) {
                    if(questions!!.isMcq!![index]) {
                        ans_evaluate?.marks = "${questions!!.marks!![index].toInt()}"
                    } else {
                        ans_evaluate?.marks = binding.spinnerMarks.selectedItem.toString()
                    }
                } else {
                    ans_evaluate?.marks = binding.spinnerMarks.selectedItem.toString()
                }


                uploadEvaluationDetail(ans_evaluate!!)
            }
        }

        binding.btnRedirectTo.setOnClickListener {
            toast("Not Found")
        }

        binding.btnRedirect.setOnClickListener {
            val dfScreenNoSelect = DFGenericListNoSelect()
            dfScreenNoSelect.setData(this@OneByOneEvaluationActivity, questions!!.totalAQuestion){ itemName, itemPosition, itemId ->
                dfScreenNoSelect.dismiss()

                // The picked list position is used to read both ids, so it must match the order of
                // these lists.
                redirectToQuestion(questions!!.tc_question_id[itemPosition].toInt(), questions!!.childQuestionId[itemPosition].toInt())

            }
            dfScreenNoSelect.show(supportFragmentManager, "show")
        }

    }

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

    private fun isValidate(): Boolean {
        // Position 0 of each spinner is treated as "nothing chosen". Answer positions 2 and 3 also
        // require an error section.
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

    private fun redirectToQuestion(
        selectedAnswerSheetQuestionId: Int?,
        selectedQuestionId: Int? = null
    ) {
        // Looks up the question by child id with a template, or by tc_question_id otherwise. The
        // search stops at the first match.
        if(withTemplate && selectedQuestionId != null) {
            for(i in 0 until questions!!.childQuestionId.size) {
                if(selectedQuestionId == questions!!.childQuestionId[i]) {
                    lastEvaluatedId = null
                    // The view is rebuilt only when the target differs from the current question.
                    // lastEvaluatedId is cleared either way.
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
        // Each list is trimmed only if it is longer than the position, so lists of different
        // lengths never throw here. All lists are read with the same index, so an entry must leave
        // every list together to keep them aligned.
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
        // parentQuestion is trimmed only with a template or during re-evaluation; every other list
        // is trimmed in all modes.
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

    override fun setupData() {
        reFresh()

        val questionNo = if(questions != null && questions!!.tc_questions_paper_number != null && questions!!.tc_questions_paper_number!!.isNullOrEmpty()){
            questions!!.tc_questions_paper_number[index]
        } else {
            "Question ${index + 1}"
        }
        binding.txtQuestion.text = "Q:$questionNo"

        val selectedQuestionDetail = if(withTemplate) {
            questions!!.childQuestionId[index]
        } else {
            questions!!.tc_question_id[index]
        }

        // For an MCQ, the marks and answer spinners are locked and the view model fetches the
        // evaluation info for this question id.
        if(questions!!.isMcq!![index]){
            binding.spinnerMarks.isEnabled=false
            binding.spinnerAnswer.isEnabled=false
            evaluationViewModel.getEvaluationInfo(selectedQuestionDetail)
        }else{
            binding.spinnerMarks.isEnabled=true
            binding.spinnerAnswer.isEnabled=true
        }

        if(questions!!.isReported!![index]) {
            binding.btnReport.disable()
            binding.btnReport.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.color_C4C4C4)
        } else {
            binding.btnReport.enable()
            binding.btnReport.backgroundTintList = ContextCompat.getColorStateList(this, R.color.orange)
        }

        if(withTemplate){
            binding.wvQuestion.loadDataWithBaseURL(
                null,
                questions!!.aquestions!![index],
                Constants.TEXT_HTML,
                "UTF-8",
                null
            )

            binding.wvQuestion.setBackgroundColor(Color.TRANSPARENT)

            binding.wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)

            binding.wvQuestion.scrollBarSize=0
            binding.wvQuestion.settings.defaultFontSize=20

            binding.wvQuestion.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(p0: View?): Boolean {
                    return false
                }
            })

        } else {
            // Points the page at a per-question folder. Every "index.htm" in the URL becomes
            // "<id>/index.html", so ".../index.htm" with id 42 becomes ".../42/index.html".
            binding.wvQuestion.loadUrl(questions!!.aquestions!![index]
                .replace("index.htm", "${selectedQuestionDetail}/index.html"))

            binding.wvQuestion.setBackgroundColor(Color.TRANSPARENT)
            binding.wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
            binding.wvQuestion.getSettings().setLoadWithOverviewMode(true)
            binding.wvQuestion.getSettings().setUseWideViewPort(true)
            binding.wvQuestion.scrollBarSize=0
            binding.wvQuestion.settings.defaultFontSize=20
        }

        Glide.with(this@OneByOneEvaluationActivity)
            .load(questions!!.aanswers!![index])
            .into(binding.imgAnswerSheet)

        binding.imgAnswerSheet.setOnClickListener {
            DFPreviewImage(questions!!.aanswers!![index]).show(supportFragmentManager, "show")
        }

        audioPath = questions!!.studentAns!![index]

        // This replaces the label set above with the paper number for the current index.
        binding.txtQuestion.text = "Q:" + questions!!.tc_questions_paper_number!![index]

        if(withTemplate) {
            binding.cachedLayout.txtTitle.text = "${studentInfo?.register_number+" "+studentInfo?.first_name.orEmpty()+" "+studentInfo?.middle_name.orEmpty()+" "+studentInfo?.last_name.orEmpty()} - ${questions!!.tc_questions_paper_number!![index]}"
        } else {
            binding.cachedLayout.txtTitle.text = "${studentInfo?.register_number+" "+studentInfo?.first_name.orEmpty()+" "+studentInfo?.middle_name.orEmpty()+" "+studentInfo?.last_name.orEmpty()} - Question ${(index+1)}"
        }

        val questionInfo = if(withTemplate) {
            aquestionPaperInfo.data!!.chapterQuestionList!![index]
        } else {
            aquestionPaperInfo.data!!.questionList!![index]
        }

        if(questionInfo.chapterQuestionMainMarks != null
            && questionInfo.chapterQuestionMainMarks !!.isNotEmpty()) {
            binding.cachedLayout.txtSubtitle.text = "Mark :  ${questionInfo.chapterQuestionMainMarks}"
        } else {
            binding.cachedLayout.txtSubtitle.text = "Mark :  ${questions!!.marks!![index].toInt()}"
        }


        // Resets the form for each question: the answer goes to position 2, the error to position
        // 0, and the description is cleared.
        binding.spinnerAnswer.setSelection(2)
        binding.spinnerError.setSelection(0)
        binding.etErrorDescription.setText("")

        // The marks spinner is set from the student's stored marks. If they are missing or not a
        // number, 0f is looked up.
        binding.spinnerMarks.setSelection(
            marksList.indexOf(questionInfo.chapterQuestionStudentMarks?.toFloatOrNull() ?: 0f))
    }

    private fun openReportAnIssueDialog() {
        ReportAnIssueDialog(this@OneByOneEvaluationActivity,
            studentId, questionPaperId, "",
            questions!!.tc_question_id[index],
            object :ReportAnIssueDialog.ReportIssueListener {
                override fun onSuccess() {
                    // After a successful report, the question is flagged and the view moves on
                    // through the skip button.
                    questions!!.isReported!![index] = true
                    findViewById<LinearLayout>(R.id.btnSkip).performClick()
                }

                override fun onError() {

                }

            }
        ).showDialog()
    }

    /**
     * stopPlaying sets this back to true when playback completes.
     */
    private var mStartPlaying = true

    private fun startPlaying() {
        if (mMediaPlayer == null) {
            val imgBtnPlay = binding.btnPlay
            imgBtnPlay.setImageResource(R.drawable.ic_media_pause)

            prepareForAudioPlay()

            mMediaPlayer!!.start()
        }
    }

    internal fun prepareForAudioPlay() {
        mMediaPlayer = MediaPlayer()
        try {
            mMediaPlayer!!.setDataSource(audioPath)
            mMediaPlayer!!.prepare()
            // Once a recording is prepared, the seekbar max becomes its duration in milliseconds.
            // From then on, progress holds a playback position.
            findViewById<SeekBar>(R.id.seekbar)!!.max = mMediaPlayer!!.duration
            mMediaPlayer!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(player: MediaPlayer) {
                    findViewById<TextView>(R.id.txtFileLength)!!.text =
                        getDurationFromAudio(mMediaPlayer!!.duration.toLong())
                }
            })
        } catch (e: IOException) {
            Log.e("Playback", "prepare() failed")
        }

        mMediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(p0: MediaPlayer?) {
                stopPlaying()
            }
        })
        updateSeekBar()
    }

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
        }

        // Keep-screen-on is set here and cleared in stopPlaying.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun updateSeekBar() {
        // Polls every 100 ms. The runnable posts itself again only while the player is playing, so
        // polling ends by itself after a pause or the end of the track.
        mHandler.postDelayed(mRunnable,100)
    }

    private val mRunnable = Runnable{
        if(mMediaPlayer != null){
            binding.seekbar.progress = mMediaPlayer!!.currentPosition
            if(mMediaPlayer != null) {
                mMediaPlayer!!.let {
                    if(mMediaPlayer!!.currentPosition <= mMediaPlayer!!.duration) {
                        if(it.isPlaying()) {
                            updateSeekBar()
                        }
                    } else {
                        it.stop()
                        it.reset()
                        mMediaPlayer!!.reset()
                    }
                }
            }
        }
    }

    /**
     * Output is mm:ss and hours are not shown. For example, 3,725,000 ms (1 h 2 min 5 s) shows as
     * 02:05.
     */
    private fun getDurationFromAudio(miliSeconds: Long): String {
        val seconds = (miliSeconds / 1000).toInt() % 60
        val minutes = (miliSeconds / (1000 * 60) % 60)
        val hours = (miliSeconds / (1000 * 60 * 60) % 24)

        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun pausePlaying() {
        val imgBtnPlay = findViewById<AppCompatImageView>(R.id.btnPlay)!!
        imgBtnPlay.setImageResource(R.drawable.ic_media_play)

        // The pending poll is removed before pausing so no stale update runs.
        mHandler.removeCallbacks(mRunnable)
        mMediaPlayer!!.pause()
    }

    private fun resumePlaying() {
        val imgBtnPlay = findViewById<AppCompatImageView>(R.id.btnPlay)!!
        imgBtnPlay.setImageResource(R.drawable.ic_media_pause)
        // The pending poll is removed before posting again, so two polling loops never run at
        // once.
        mHandler.removeCallbacks(mRunnable)

        mMediaPlayer!!.start()
        updateSeekBar()
    }

    /**
     * Resets the play flag and stops polling. It then clears keep-screen-on and resets the player.
     * mMediaPlayer itself is kept, not set to null.
     */
    private fun stopPlaying() {
        mStartPlaying = true
        mHandler.removeCallbacks(mRunnable)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val imgBtnPlay = binding.btnPlay
        imgBtnPlay.setImageResource(R.drawable.ic_media_play)

        mMediaPlayer!!.let {
            if(mMediaPlayer!!.currentPosition <= mMediaPlayer!!.duration) {
                it.stop()
                it.reset()
                mMediaPlayer!!.reset()
            } else {
                it.stop()
                it.reset()
                mMediaPlayer!!.reset()
            }
        }

        exitWindow()

        binding.imgAnswerSheet.performClick()
    }
}
