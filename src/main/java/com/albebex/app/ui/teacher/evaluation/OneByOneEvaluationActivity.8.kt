package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity :
    BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>(){

    private var questionPaperId = 0
    private var isComplete = false
    private var audioPath: String? = null
    private var audioId: Int ?= null
    private var resourcePicker: ResourcePicker? = null
    var studentId = 0
    private var submissionId : String ?= "0"
    private var isReEvaluation : Boolean = false
    private var isEdit : Boolean = false
    val imagesArray = arrayListOf<ResourceListAdapter.ImageData>()
    private var questions: GetQuestionWiseUpload.Data? = null
    private var mMediaPlayer: MediaPlayer? = null
    var modelPaper3: MenuItem? = null
    private var index = 0
    private var isMultipleSubject : Boolean = false
    var isResourceChanged = "0"
    var deleteArray = arrayListOf<String>()
    private var isReviewStatus: Boolean? = false
    private var evaluationSaved = false
    var userSelect = false


    private var withTemplate : Boolean = true

    /**
     * In edit mode the caller gets back the student, the current question's id and the index one
     * before the current one, never below 0. For example, index 3 returns currentIndex 2. This
     * needs questions to be loaded.
     */
    override fun onBackPressed() {
        if (isEdit == true) {
            val currentIndex = if (index == 0) 0 else index - 1
            val intent = Intent()
            intent.putExtra("studentId", studentId)
            intent.putExtra("currentIndex", currentIndex)
            intent.putExtra("questionId", questions!!.aquestions[index].id)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val mInflater = menuInflater
        mInflater.inflate(R.menu.single_menu, menu)
        val menu1: MenuItem = menu.findItem(R.id.menu1)
        menu1.title = "Model Answer Paper"
        menu1.setShowAsAction(0)
        // Report an Issue and Pending Evaluation appear only on a first-time evaluation: not in
        // edit mode, not in re-evaluation, and not once evaluation is complete.
        if (isEdit == false && isReEvaluation == false && isComplete==false) {
            modelPaper3 = menu.findItem(R.id.menu3)
            modelPaper3?.title = "Report an Issue"
            // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, and the 0 used elsewhere is
            // SHOW_AS_ACTION_NEVER, which keeps that item in the overflow menu.
            modelPaper3?.setShowAsAction(2)
            modelPaper3?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_report_issue))
            // Report an Issue stays hidden while isReviewStatus is true, and it is shown when
            // isReviewStatus is false or null.
            modelPaper3?.isVisible = isReviewStatus != true
            val menu2: MenuItem = menu.findItem(R.id.menu2)
            menu2.title = "Pending Evaluation"
            menu2.setShowAsAction(0)
        } else {
            val menu2: MenuItem = menu.findItem(R.id.menu2)
            menu2.isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped here as well as in onPause, and the picker's resources are deleted
        // when the screen goes away.
        resourcePicker?.deleteAll()
        if(mMediaPlayer != null)
        {
            stopPlaying()
        }
    }

    @SuppressLint("SetTextI18n")
    fun onFinalReviewClick(view: View?) {
        if (!isNetworkConnected) {
            showToast(this, R.string.no_internet_connection)
        } else {
            if (Utility.isNetworkAvailable(this)) {
                // Final review opens only after at least one save in this session, when the launch
                // intent says evaluation is in progress, or in edit mode. Otherwise the user is
                // told the paper is not started.
                if (evaluationSaved || intent.getBooleanExtra("inProgress", false) || isEdit == true) {
                    startActivityForResult(
                        Intent(
                            this,
                            FinalReviewActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Request code 123 identifies the result coming back from
                            // FinalReviewActivity.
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

    fun onNextClick(view: View) {
        if (!isNetworkConnected) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        // Edit mode moves between questions without saving. Pending audio and images are dropped
        // and the inputs are locked until they are edited again.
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

            // On the last question, Next opens final review instead of moving on.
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

                // A completed evaluation is read-only, so Next only moves forward.
                // Not-yet-complete work is validated and saved, and saveEvaluate does not move the
                // index here.
                if (isComplete) {
                    evaluationSaved = true
                    audioPath = null
                    audioId = null
                    imagesArray.clear()
                    deleteArray.clear()

                    // Next stays enabled after the move unless the move lands on the last
                    // question. For example, with 3 questions and index 1, the index becomes 2, 2
                    // + 1 == 3, and Next falls through to be disabled. On the last question
                    // itself, Next is disabled straight away.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When offline, every item goes to the default handling, so Home does not run the
        // edit-mode result in onBackPressed.
        if (!Utility.isNetworkAvailable(this)) {
            return super.onOptionsItemSelected(item)
        }
        return when (item.itemId) {

            android.R.id.home ->
            {
                onBackPressed()
                // Each handled item returns false, as the code stands.
                false
            }

            R.id.menu1 -> {
                if (isNetworkConnected) {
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
                if (isNetworkConnected) {
                    getPending()
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
                false
            }

            R.id.menu3 -> {

                if (isNetworkConnected) {
                    openReportAnIssueDialog()
                } else {
                    showToast(this, R.string.no_internet_connection)
                }
                false
            }

            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // Audio is stopped whenever the screen leaves the foreground so it does not keep playing
        // in the background.
        if(mMediaPlayer != null )
        {
            stopPlaying()
        }
    }

    fun onPreviousClick(view: View) {
        if (!isNetworkConnected) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // Going back from index 1 lands on the first question, so Previous is disabled before the
        // move. Next is always re-enabled, because a later question exists after going back.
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

            // At index 0 the pending state is still cleared, but the index and the fields are left
            // alone.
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

            // Previous is disabled again once the first question is reached.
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
                    // Going back before completion drops unsaved audio, images and deletions
                    // without saving them.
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
     * Skip discards the pending audio, images and text for the current question without saving. On
     * the last question the inputs are cleared but the index stays put.
     */
    fun onSkipClick(view: View) {
        if (!isNetworkConnected) {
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
        // The index never passes the last question. For example, with 5 questions it stops at 4.
        if (index + 1 != questions!!.aquestions.size) {
            index += 1
            setupData()
        }
    }

    override fun setCurrentScreen(screenName: String) {
        // The screen name is always this fixed resource, and the screenName argument is not used.
        setScreenName(R.string.screen_teacher_one_by_one_evaluation)
    }
}
