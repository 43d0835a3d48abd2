/*
 * Reacts to each state of a due-date edit request. Every state first goes to the fragment's
 * handleProgress, and the due-date icon and time labels are enabled. A successful response with
 * status true clears AppUtils.isChangedEditDueDate, shows a toast and goes back. Any other success
 * shows a toast, and an error clears the flag and toasts its message.
 */
package com.albebex.app.ui.homework.assign

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.State

internal class EditDueDateObserver(
    private val fragment: AssignHomeworkFragment
) : Observer<State<TeacherEditDueDateResponse>> {
    override fun onChanged(state: State<TeacherEditDueDateResponse>) {
        fragment.handleProgress(state)
        // These run before the when, so the controls are enabled for every state received, not
        // only Success or Error.
        fragment.requireView().findViewById<AppCompatImageView>(R.id.imgDueDate).isEnabled = true
        fragment.requireView().findViewById<TextView>(R.id.txtDueDateHour).isEnabled = true
        fragment.requireView().findViewById<TextView>(R.id.txtDueDateMinutes).isEnabled = true

        when (state) {
            is State.Success -> {
                if (state.data != null && state.data.status) {
                    AppUtils.isChangedEditDueDate = false
                    // The success toast reads index 1 of data, so that list must hold at least two
                    // entries here; the failure toast reads index 0.
                    fragment.showToast(state.data.data[1])
                    // Leaves the screen once the new due date is accepted.
                    fragment.activity?.onBackPressed()
                } else {
                    fragment.showToast(state.data?.data?.get(0))
                }
            }
            is State.Error -> {
                AppUtils.isChangedEditDueDate = false
                fragment.showToast(state.message)
            }
            else -> {}
        }
    }
}
