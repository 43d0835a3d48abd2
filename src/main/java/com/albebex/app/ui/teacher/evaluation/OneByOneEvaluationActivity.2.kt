package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivityOneByOneEvaluationBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.ResourceListAdapter
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import java.util.ArrayList
import java.util.HashMap

/** One-by-One Evaluation mode with question-wise grading. */
@SuppressLint("SetTextI18n")
class OneByOneEvaluationActivity : BaseActivity<EvaluationViewModel, ActivityOneByOneEvaluationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_one_by_one_evaluation

    private var index = 0
    private var lastChildQueId = 0
    private var lastTotalMark = 0f
    private var isReEvaluation = false
    private var isComplete = false
    private var userSelect = false
    internal var audioPath: String?= null
    private var audioId: Int?= null
    private var studentId = 0
    private var questionPaperId = 0
    private var questions: GetQuestionWiseUpload.Data ?=null
    private var paperAnswerData: PaperAnswerData.Data ?=null
    internal val imagesArray: ArrayList<ResourceListAdapter.ImageData> = ArrayList()
    private var selectedMessageTypeId = "0"

    private var withTemplate = true

    private var deleteArray = ArrayList<String>()

    private var selectedChildQueId = "0"

    private var selectedEvaluateId = "0"

    @SuppressLint("NotifyDataSetChanged")
    private fun getData(childQuestionId: Int, totalMarks: Float) {
        // These are recorded before the connectivity check, so they hold the last requested
        // question even when this call returns early.
        userSelect = false
        lastChildQueId = childQuestionId
        lastTotalMark  = totalMarks

        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        // remove audio
        if (audioPath != null) {
            stopPlaying()
        }
        // The path is cleared even when nothing was playing, so stale audio from the previous
        // question is never reused.
        audioPath = null
        // The upload control stays hidden for completed evaluations. Otherwise it is shown until a
        // saved audio attachment hides it again.
        if (!isComplete) {
            show(findViewById<LinearLayout>(R.id.uploadAudio))
        }

        audioId = null
        hide(findViewById<RelativeLayout>(R.id.rlAudio))

        // Attachments and pending deletions belong to one question. They are emptied before
        // loading so the previous question's images never carry over.
        imagesArray.clear()
        deleteArray.clear()
        findViewById<RecyclerView>(R.id.imagesList).adapter?.notifyDataSetChanged()

        clearErrorAdapter()

        val map = HashMap<String, Any>()
        map["questionPaperId"] = questionPaperId
        map["studentId"] = studentId
        // The server key depends on the mode: "childQuestionId" with a template, "tcQuestionId"
        // without one.
        map[if(withTemplate) "childQuestionId" else "tcQuestionId"] = childQuestionId

        val dialog = ProgressDialog.show(
            this,
            "Loading..."
        )
        getMViewModel().getEvaluatedData(map).observe(this) { state ->
            if (state is State.Success) {
                // The dialog is dismissed only on Success or Error. Any other state leaves it
                // showing.
                dialog.dismiss()
                state.data?.let {
                    if(it.status) {
                        paperAnswerData = it.data!!
                        selectedChildQueId = childQuestionId.toString()
                        val answer = paperAnswerData?.answer
                        val marks = "${paperAnswerData?.marks}"
                        // A null or empty message type falls back to "0", the same value used when
                        // no evaluation exists.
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
                        if (!TextUtils.isEmpty(answer)) {
                            // The saved answer is used as a spinner position and applied only when
                            // it is below the item count. With 3 items, answer "2" is selected and
                            // "3" is ignored.
                            if (spinner.adapter.count > Utility.parseInt(answer)) {
                                findViewById<AppCompatSpinner>(R.id.spinnerAnswer).setSelection(
                                    Utility.parseInt(answer))
                            }
                        }

                        if(isComplete){
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                .isEnabled =false
                        }else{
                            // An open evaluation enables the spinner only when the student's
                            // answer at the current index is non-empty. This needs questions to be
                            // non-null and index to lie within studentAns.
                            findViewById<AppCompatSpinner>(R.id.spinnerAnswer)
                                .isEnabled =when(true){
                                    (questions!!.studentAns != null) ->{
                                        questions!!.studentAns!![index].isNotEmpty()
                                    }
                                    else -> false
                                }
                        }

                        if (!TextUtils.isEmpty(marks)) {
                            setMarksAdapter(marks, totalMarks)
                        }

                        if(selectedChildQueId.isNotEmpty()){
                            getQuestionMessageTypes(
                                selectedChildQueId, paperAnswerData!!.question_paper_id)
                        }
                        // If several audio attachments exist, the last one wins. Every other
                        // attachment becomes an image, with a null name stored as "".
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
                            // Saved audio replaces the upload control with the player.
                            if(audioPath != null){
                                show(findViewById<RelativeLayout>(R.id.rlAudio))
                                prepareForAudioPlay()
                                hide(findViewById<LinearLayout>(R.id.uploadAudio))
                            }
                        }
                    }else{
                        // With no saved evaluation, the ids reset to "0" and marks start at "0".
                        // Message types are fetched with this activity's questionPaperId, since
                        // the response has none.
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
                                            // If the student answered, the first entry is selected
                                            // and the spinner enabled. return@let then leaves the
                                            // block from inside the argument, so the outer
                                            // setSelection and the disable below never run.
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
                // Pending deletions are cleared after every successful load, whether or not a
                // record was found.
                getDeleteArray().clear()
            } else if (state is State.Error) {
                // A failed request gets the same defaults as a response with no saved evaluation.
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
                                    // Same rule as for a missing record: an answered question
                                    // selects the first entry and stays enabled. Otherwise the
                                    // last entry is selected and the spinner disabled.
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

                getDeleteArray().clear()
                dialog.dismiss()
            }
        }
    }

}
