/*
 * Reacts to each state of the complete re-evaluation request. The activity updates progress for
 * every state. On success it shows the server message, hides the button and reloads the student
 * list from the first page. On error it shows a toast.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.L
import com.albebex.app.utils.State
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast

internal class CompleteReEvaluationObserver<T>(private val listener: CompleteReEvaluationConfirmListener) :
    Observer<T> {
    override fun onChanged(st: T) {
        // Unchecked cast: any value that is not a State throws here.
        val state: State<*> = st as State<*>
        listener.activity.handleProgress(state)
        when (state) {
            is State.Success<*> -> {
                state.data?.apply {
                    showToast(listener.activity, (state.data as BaseModel).message)
                    listener.activity.findViewById<AppCompatButton>(R.id.completeReEvaluation).hide()
                    L.e("completeReEvaluation", "hide 2")
                    // Resetting the offset, the last-page flag and the list before fetching makes
                    // the reload start from page one instead of appending.
                    listener.activity.offset = 0
                    listener.activity.isLastPage = false
                    listener.activity.students.clear()
                    listener.activity.getReviewWorkData()

                }
            }
            is State.Error<*> -> showToast(listener.activity, state.message)
            else -> {}
        }
    }
}
