/*
 * Closes the given bottom sheet dialog whenever the view this listener is set on is clicked.
 */
package com.albebex.app.ui.student.reevaluate

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissClickListener(
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
