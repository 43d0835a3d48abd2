package com.albebex.app.ui.base

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate

/**
 * HomeworkPopupClickListener is the listener for the option click in the Homework item
 */
class HomeworkPopupClickListener(
        private val activity: BaseActivity<*, *>,
        private val popupWindow: PopupWindow,
        private val rWork: ReviewWorkResponse.Data
): View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        // The popup is closed before the edit screen starts, so it is not left showing on return.
        popupWindow.dismiss()

        val intent = Intent(activity, TeacherEditDueDate::class.java)
        intent.apply {
            putExtra("HOMEWORK_ID", rWork.id)
            putExtra("HOMEWORK_INSTRUCTION", rWork.instruction)
            putExtra("date", rWork.dueDate)
            putExtra("IS_DUE_DATE", true)
        }
        // Changing the extra keys or request code 225 changes what the receiving screen and the
        // result handler see.
        activity.startActivityForResult(intent, 225)
    }
}
