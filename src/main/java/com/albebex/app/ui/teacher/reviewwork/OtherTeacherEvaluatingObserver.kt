/*
 * Decides whether to open the evaluation screen once the server reports whether another teacher is
 * already evaluating. On success with a true status and a true initiated_by_other, it shows a
 * non-cancelable dialog. There, yes starts the given intent for a result and no only closes the
 * dialog. If the flag is false or null, the intent starts at once. A failed state or a false
 * status does nothing beyond progress handling.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.utils.State

class OtherTeacherEvaluatingObserver<T>(
    private val activity: TeacherReviewWorkOfflinePaperActivity,
    private val intent: Intent
) : Observer<T> {
    override fun onChanged(st: T) {
        val state: State<*> = st as State<*>
        activity.handleProgress(state)
        when (state) {
            is State.Success<*> -> {

                // The nullable cast allows a null payload; a payload of another type throws.
                val teacherEvaluating = state.data as TeacherReviewCheckForOtherTeacher?
                if (teacherEvaluating != null && teacherEvaluating.status) {
                    // A null flag counts as false, so the screen opens without asking.
                    if (teacherEvaluating.data?.initiated_by_other != null &&
                        teacherEvaluating.data?.initiated_by_other!!
                    ) {
                        val dialog =
                            AppCompatDialog(activity, R.style.full_dialog)
                        dialog.setContentView(R.layout.dialog_other_teacher_evaluating)
                        // Back presses and outside taps cannot close the dialog, so the user must
                        // choose yes or no.
                        dialog.setCancelable(false)
                        if (dialog.window != null)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val msg = dialog.findViewById<TextView>(R.id.txtMsg)
                        msg?.text = "Other Teacher is currently evaluating\nanswersheet of this student?"
                        val no = dialog.findViewById<View>(R.id.txtNo)
                        no?.setOnClickListener {
                            dialog.dismiss()
                        }
                        val yes = dialog.findViewById<View>(R.id.txtYes)
                        // The result comes back to the activity under REQUEST_CODE_EVALUATE.
                        yes?.setOnClickListener {
                            activity.startActivityForResult(
                                intent,
                                activity.REQUEST_CODE_EVALUATE
                            )
                            dialog.dismiss()
                        }
                        dialog.show()
                    } else {
                        activity.startActivityForResult(
                            intent,
                            activity.REQUEST_CODE_EVALUATE
                        )
                    }
                }

            }
            else -> {}
        }

    }
}
