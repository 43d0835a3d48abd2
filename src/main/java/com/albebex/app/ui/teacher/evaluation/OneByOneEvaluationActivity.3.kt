package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.invisible
import com.albebex.app.utils.showToast
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity :
    BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {
    private var questions: GetQuestionWiseUpload.Data? = null
    private var errAdapter: ArrayAdapter<QuestionErrorType.Data>? = null
    private var studentId = 0
    private var questionPaperId = 0
    private var lastEvaluatedId: Int? = null
    private var isEdit = false
    private var isReEvaluation = false
    private var isComplete = false
    private var isMultipleSubject = false
    private var selectedMessageTypeId: String = "0"
    private var submissionId: String = "0"
    private lateinit var questionPaperDetail: QuestionPaperDetail
    private var queErrorArray: ArrayList<QuestionErrorType.Data>? = null
    private var withTemplate = true
    private var pendingEvaluationQuestions: ArrayList<PendingEvaluationQuetionsData.Data> =
        arrayListOf()
    private  var isReviewStatus : Boolean? = false
    private var modelPaper3: MenuItem? = null

    /**
     * The result of this call is never read. Success and Error both move on to
     * getQuestionWiseUpload, so a failed log request does not stop the screen from loading.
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
     * Minutes are not capped at 59. For example, 125000 ms gives 2 min and 125 - 120 = 5 s, so
     * "02:05", while 3600000 ms gives "60:00".
     */
    private fun getDurationFromAudio(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))
        )
    }

    private fun getIntentData() {
        questionPaperId = intent.getIntExtra("qid", 0)
        isEdit = intent.getBooleanExtra("view_evaluate", false)
        isReEvaluation = intent.getBooleanExtra("reevaluation", false)
        isComplete = intent.getBooleanExtra("is_complete", false)
        withTemplate = intent.getBooleanExtra("withTemplate",false)
        isMultipleSubject = intent.getBooleanExtra("isMultipleSubject",false)
        studentId = intent.getIntExtra("student_id", 0)
        // submissionId stays "0" unless the caller supplies the extra.
        if (intent.hasExtra("submissionId")) submissionId =
            intent.getStringExtra("submissionId")!!
    }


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
        // The flag is "1" for re-evaluation and "0" otherwise.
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
                                // Only the first returned id is used. On an empty list, a false
                                // status or an error, lastEvaluatedId keeps its current value,
                                // which is null when none is known.
                                if (it.data.data != null && it.data.data.isNotEmpty()) {
                                    lastEvaluatedId = it.data.data[0]
                                }
                            }
                        }
                        // setupData runs on success and on error, so the screen is always built.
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

    private fun getPending() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["teacherId"] = getUserID()
        data["studentId"] = studentId
        // The institute id must parse as a number here, because it is sent as an Int.
        // getQuestionWiseUpload sends it as a String.
        data["instituteId"] = getInstituteID()!!.toInt()
        data["questionPaperId"] = questionPaperId
        mViewModel.getPendingEvaluationQuestionList(data).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        if (it.data.status) {
                            pendingEvaluationQuestions = it.data.data
                            // The dialog opens only when status is true. A false status does
                            // nothing.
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

    private fun getQuestionMessageTypes(questionId: String, questionPaperId: Int) {
        val data = HashMap<String, Any>()
        data["questionId"] = questionId
        data["questionPaperId"] = questionPaperId
        // The server gets the String "1" or the Int 0.
        data["withTemplate"] = if (withTemplate) "1" else 0

        // The dialog is dismissed only on Success or Error. It stays up while the state is
        // Loading.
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
                                // The "select error" placeholder sits at index 0, so server error
                                // types start at index 1.
                                queErrorArray?.add(
                                    QuestionErrorType.Data().setErrorType(getString(R.string.select_error))!!
                                )
                                // This throws if the response has no data list.
                                queErrorArray!!.addAll(data.data!!)
                                errAdapter =
                                    ArrayAdapter(
                                        this@OneByOneEvaluationActivity,
                                        android.R.layout.simple_spinner_item,
                                        queErrorArray!!
                                    )

                                errAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                findViewById<AppCompatSpinner>(R.id.spinnerError).setAdapter(errAdapter)

                                // This restores the previously chosen error type by comparing
                                // msg_id as a String. If nothing matches, the spinner stays on the
                                // placeholder at index 0.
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
                    // On failure the error spinner adapter is cleared.
                    clearErrorAdapter()
                }
            }
        }
    }

    private fun getQuestionPaperDetail() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // The loader shown here stays up through getEvaluationLog and getQuestionWiseUpload. It is
        // hidden only in getQuestionWiseUpload or in getLastEvaluatedQuestion. On no connection
        // the method returns before showing it.
        val data = HashMap<String, Any?>()
        data["id"] = questionPaperId
        showLoading(true)
        mViewModel.getQuestionPaperDetail(data).observe(this) {
            when (it) {
                is State.Loading -> {
                }

                is State.Success -> {

                    if (it.data != null) {
                        if (it.data.status) {
                            // questionPaperDetail is lateinit and is set only when status is true.
                            // Reading it after a failed or false response throws
                            // UninitializedPropertyAccessException.
                            questionPaperDetail = it.data
                        } else {
                            showToast(it.data.message)
                        }
                    }

                    // The chain continues even when the paper detail could not be loaded.
                    getEvaluationLog()
                }

                is State.Error -> {
                    getEvaluationLog()
                    showToast(it.message)
                }
            }
        }
    }

    private fun getQuestionWiseUpload() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val data = HashMap<String, Any>()
        data["questionPaperId"] = questionPaperId
        data["studentId"] = studentId
        // The re_evaluation key is sent only in re-evaluation mode.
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
                            // When the final review status is true, the modelPaper3 menu item is
                            // hidden. If the menu has not been created yet, modelPaper3 is null
                            // and nothing changes.
                            isReviewStatus = it.data.data.finalReviewStatus
                            if (isReviewStatus == true)
                                modelPaper3?.isVisible = false


                            // Filtering happens before setupData runs, so only the filtered
                            // questions are shown.
                            if (isReEvaluation)
                                filterReEvaluationQuestions()
                            // The form inputs are cleared so values from a previous load do not
                            // carry over.
                            findViewById<EditText>(R.id.edtDescription).setText("")
                            findViewById<EditText>(R.id.edtRemarks).setText("")
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(0)
                            findViewById<AppCompatSpinner>(R.id.spinnerMarks).setSelection(0)
                            findViewById<AppCompatSpinner>(R.id.spinnerError).setSelection(0)
                            // The last evaluated position is looked up only for a fresh
                            // evaluation. Edit, re-evaluation and completed modes go straight to
                            // setupData.
                            if (!isEdit && !isReEvaluation && !isComplete) {
                                getLastEvaluatedQuestion()
                            } else {
                                showLoading(false)
                                setupData()
                            }
                        } else {
                            showLoading(false)
                            // The screen is closed only if no questions were ever loaded. A failed
                            // reload keeps the questions already shown.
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

                }
            }
        }


    }

    /**
     * Previous starts disabled and dimmed, and Skip starts hidden and disabled.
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

}
