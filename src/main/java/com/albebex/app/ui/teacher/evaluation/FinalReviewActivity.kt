/*
 * Shows a teacher the final review of one student's evaluated question paper: student details,
 * marks, a per-question error analysis list, an editable review message and attachment viewing for
 * a list item. onCreate reads intent extras, disables saving and calls getFinalReview, whose
 * observer fills the views and stores the response in finalReviewData. saveFinalReview then builds
 * its request from that stored data, so it must run only after a successful load. Each request
 * shows a non-cancelable progress dialog that is dismissed when a Success or Error state arrives.
 */
package com.albebex.app.ui.teacher.evaluation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.databinding.ActivityFinalReviewBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.teacher.evaluation.adapter.FinalReviewAnalyticsAdapter
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID

import kotlinx.android.synthetic.main.activity_final_review.*

import java.text.DecimalFormat
import java.util.HashMap

class FinalReviewActivity
    : BaseActivity<EvaluationViewModel, ActivityFinalReviewBinding>(
    EvaluationViewModel::class.java,
    R.layout.activity_final_review
) {

    // Null until getFinalReview receives a successful response; saveFinalReview dereferences it
    // and assumes it is set.
    private var finalReviewData: FinalReviewData.Data? = null
    // The true default never reaches the adapter, because onCreate overwrites it from the
    // "withTemplate" extra (default false) before the load starts.
    private var withTemplate = true

    @SuppressLint("SetTextI18n")
    private fun getFinalReview() {
        val params = HashMap<String, Any>()
        // Missing extras for the question paper and the student are sent as 0.
        params["questionPaperId"] = intent.getIntExtra("qid", 0)
        params["studentId"] = intent.getIntExtra("studentId", 0)
        // A re-evaluation launch sends page "1" and any other launch sends "0", both as strings.
        params["page"] = if (intent.getBooleanExtra("reevaluation", false)) "1" else "0"
        params["teacherId"] = userID
        params["userTypeId"] = userTypeID
        // Blocks the screen until a Success or Error state dismisses it; the Loading state leaves
        // it showing.
        val pd = ProgressDialog.show(this, "Loading...")
        pd.setCancelable(false)
        mViewModel.getFinalReviewData(params).observe(this@FinalReviewActivity,

            Observer { state ->
                when (state) {
                    is State.Loading -> {}
                    is State.Success -> {
                        pd.dismiss()
                        // If the response body is null, the dialog closes, the fields stay empty
                        // and saving stays disabled.
                        if (state.data != null) {
                            if (state.data.status) {
                                // The save button stays disabled from onCreate until this point,
                                // because saveFinalReview dereferences the loaded marks detail and
                                // its error analysis with !! and needs both of them loaded first.
                                btnSave.isEnabled = state.data.data?.marksDetail?.errorAnalysis != null
                                finalReviewData = state.data.data
                                edtReview.setText(finalReviewData?.assessmentFinalReviewMessage)
                                if (finalReviewData?.studentInfo != null) {
                                    val student = finalReviewData?.studentInfo!!
                                    txtName.text = student.name
                                    txtStandard.text = student.categoryName

                                    // A null or blank enrollment number is shown as "-".
                                    if (student.enrollmentNumber == null || student.enrollmentNumber.isBlank())
                                        txtEnrollNo.text = "-"
                                    else txtEnrollNo.text = student.enrollmentNumber

                                    txtRollNo.text = student.rollNo.toString()
                                    txtSubject.text = student.courseName

                                    // A null or blank group name is shown as "-", the same way as
                                    // the enrollment number.
                                    if (student.groupName == null || student.groupName.isBlank())
                                        txt_group_name.text = "-"
                                    else txt_group_name.text = student.groupName

                                    txt_chapter_no.text = student.chapters

                                }
                                if (finalReviewData?.marksDetail != null) {
                                    val marks = finalReviewData?.marksDetail!!
                                    txtPercentage.text = "${marks.obtainedPercent}%"
                                    // Both totals are parsed to floats and formatted with at most
                                    // one decimal place, so 45.0 of 50 shows as "45/50" and 37.5
                                    // shows as "37.5".
                                    txtMarks.text = "${DecimalFormat("###.#").format(ParseUtil.parseFloat(marks.obtainedMarksTotal))}/" +
                                                    "${DecimalFormat("###.#").format(ParseUtil.parseFloat(marks.questionPaperTotalMarks))}"
                                    val errorList = finalReviewData?.marksDetail?.errorAnalysis
                                    if (errorList != null) {
                                        // The adapter receives the error analysis list together
                                        // with the withTemplate flag from the launching intent.
                                        recyclerView.adapter = FinalReviewAnalyticsAdapter(
                                            finalReviewData!!.marksDetail!!.errorAnalysis!!,
                                            withTemplate
                                        )
                                    } else{
                                    // Without an error analysis list, no adapter is set and the
                                    // breakdown heading is hidden.
                                    txtMarksAndBrakups.hide()
                                    }
                                }
                            } else {
                                // A false status shows the server's error message in an OK dialog,
                                // and confirming that dialog closes the screen.
                                DialogUtils.showOKDialog(this@FinalReviewActivity, state.data.error
                                ) { _, _ ->
                                    finish()
                                }
                            }
                        }
                    }

                    is State.Error -> {
                        pd.dismiss()
                        // On a failed request the screen stays open with saving still disabled.
                        showToast(this@FinalReviewActivity,state.message)
                    }
                }
            })
    }

    // The button is enabled only after the error analysis has loaded; calling this earlier would
    // throw on the !! dereferences below.
    private fun saveFinalReview() {

        val params = HashMap<String, Any>()
        params["questionPaperId"] = intent.getIntExtra("qid", 0)
        params["studentId"] = intent.getIntExtra("studentId", 0)
        params["review"] = edtReview.text.toString()
        params["created_by"] = userID
        params["user_type_id"] = userTypeID
        // The obtained total is sent exactly as loaded, as a string, and the edited marks are not
        // recalculated here.
        params["obtainedMarksTotal"] = finalReviewData?.marksDetail!!.obtainedMarksTotal.toString()
        // Each error analysis item adds an indexed key, so three items produce qpe_ids[0],
        // qpe_ids[1] and qpe_ids[2]. Any item with a null qpe_id throws.
        for (i in finalReviewData?.marksDetail?.errorAnalysis?.indices!!) {
            params["qpe_ids[$i]"] = finalReviewData?.marksDetail?.errorAnalysis!![i].qpe_id!!
        }
        val pd = ProgressDialog.show(this, "Loading...")
        pd.setCancelable(false)
        mViewModel.saveFinalReview(params).observe(this@FinalReviewActivity,

            Observer { state ->
                when (state) {
                    is State.Loading -> {}
                    is State.Success -> {
                        pd.dismiss()
                        if (state.data != null) {
                            // On success, RESULT_OK is returned to the caller. A false status or a
                            // null body only closes the progress dialog, with no message shown.
                            if (state.data.status) {
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }

                    is State.Error -> {
                        pd.dismiss()
                        showToast(this@FinalReviewActivity,state.message)
                    }
                }
            })
    }

    override fun getViewBinding(): ActivityFinalReviewBinding {
        return ActivityFinalReviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): EvaluationViewModel {
        // The ViewModel is built through the mViewModelProvider factory, scoped to this activity.
        return ViewModelProvider(this, mViewModelProvider).get(EvaluationViewModel::class.java)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar("Final Review")
        // This must be read before getFinalReview runs, because the load passes it to the adapter.
        withTemplate = intent.getBooleanExtra("withTemplate",false)

        // For a multiple-subject launch the KPI section is hidden.
        if(intent.getBooleanExtra("isMultipleSubject",false)){
            lnrKpi.hide()
        }

       // Saving stays disabled until a load returns error analysis data, since saveFinalReview
       // needs finalReviewData to be filled.
       btnSave.isEnabled = false
        getFinalReview()
    }

    // The view argument is ignored, and every click starts a new save request.
    fun onSaveClick(view: View) {
        saveFinalReview()
    }

    fun openAttachmentDialog(errorAnalysis: FinalReviewData.Data.MarksDetail.ErrorAnalysi) {
        val params = HashMap<String, Any>()
        // The item's qpe_id is sent as a string, so a null id is sent as the text "null".
        params["evaluation_id"] = errorAnalysis.qpe_id.toString()
        val pd = ProgressDialog.show(this, "Loading...")
        pd.setCancelable(false)
        mViewModel.getEvalAttachmentData(params).observe(this@FinalReviewActivity,

            Observer { state ->

                when (state) {

                    is State.Loading -> {}
                    is State.Success -> {
                        pd.dismiss()
                        // A false status or a null body closes the dialog silently, and no
                        // attachment dialog opens.
                        if (state.data != null && state.data.status) {
                            val attachList = state.data.data
                            val imageSignList = ArrayList<String>()
                            val namesList = ArrayList<String>()
                            var audioUrl = ""
                            // Each attachment of type "audio" overwrites audioUrl, so only the
                            // last one is kept. Every other attachment is added to both image
                            // lists at the same index, with a missing name stored as "".
                            for (i in attachList.indices) {
                                if (attachList[i].data_type == "audio") {
                                    audioUrl = attachList[i].attachment_sign_url
                                } else {
                                    imageSignList.add(attachList[i].attachment_sign_url)
                                    namesList.add(attachList[i].image_name ?: "")
                                }
                            }

                            // The dialog opens even when the response has no attachments, with
                            // empty lists and an empty audio URL.
                            ResourceDisplayDialog(
                                this@FinalReviewActivity,
                                imageSignList,
                                namesList,
                                audioUrl
                            ).showDialog()
                        }

                    }
                    is State.Error -> {
                        pd.dismiss()
                        // Every failure shows the same fixed text instead of the error message
                        // from the state.
                        showToast(this@FinalReviewActivity,"No data found")
                    }
                }
            })
    }

    override fun setCurrentScreen(screenName: String) {
        // The screenName argument is ignored, and the fixed final-review string resource is always
        // used.
        setScreenName(R.string.screen_teacher_final_review)
    }
}
