/*
 * Confirms complete re-evaluation: it closes the dialog, sends the paper id as assessmentId, and
 * passes the reply to an observer that holds this listener.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.view.View
import androidx.appcompat.app.AppCompatDialog

internal class CompleteReEvaluationConfirmListener(
    internal val activity: TeacherReviewWorkOfflinePaperActivity,
    private val dialog: AppCompatDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        val map = HashMap<String, Any>()
        // Throws if reviewWork is still null.
        map["assessmentId"] = activity.reviewWork!!.question_paper_id.toString()
        activity.mViewModel.completeReEvaluation(map)
            .observe(activity, CompleteReEvaluationObserver(this))
    }
}
