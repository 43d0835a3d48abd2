/*
 * Cancel button of the complete re-evaluation dialog; it only closes the dialog and makes no
 * server call.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.view.View
import androidx.appcompat.app.AppCompatDialog

internal class CompleteReEvaluationDismissListener(
    private val dialog: AppCompatDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
