/*
 * Handles a dialog button click by sending the activity's evaluation status, student, question
 * paper and current user to clearEvaluation. It then reacts to each State that the returned
 * LiveData emits.
 */
package com.albebex.app.ui.teacher.evaluation

import android.app.Activity
import android.content.DialogInterface
import com.albebex.app.R
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.showToast

class ClearEvaluationClickListener(private val activity: EvaluationActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val params = HashMap<String, Any?>()
        params["evaluation_status"] = activity.evaluationStatus
        params["user_id"] = activity.studentId
        params["question_paper_id"] = activity.qid
        params["createdBy"] = getUserID()
        params["userTypeId"] = getUserTypeID()

        // The activity is the lifecycle owner. handleProgress sees every emission, including
        // states that the when below ignores.
        activity.mViewModel.clearEvaluation(params as HashMap<String, Any>).observe(activity) { resource: State<BaseModel> ->
            activity.handleProgress(resource)
            when (resource) {
                is State.Success -> {
                    val response = resource.data
                    // Success needs both a body and status true. Then the caller gets RESULT_OK
                    // and the screen closes; otherwise the server message is toasted.
                    if (response != null && response.status) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                        activity.showToast(activity.getString(R.string.evaluation_cleared_successfully))
                    } else {
                        activity.showToast(resource.data?.message)
                    }
                }
                is State.Error -> {
                    activity.showToast(resource.message)
                }
                else -> {}
            }
        }
    }
}
