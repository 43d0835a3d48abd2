/*
 * Finds the Material sheet container inside the dialog and sets its behavior to expanded when the
 * dialog shows.
 */
package com.albebex.app.ui.homework.assign

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the category filter sheet fully expanded once it is shown.
 */
class OpenFilterShowListener(
    private val fragment: AssignHomeworkFragment,
    private val dialog: BottomSheetDialog?
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // If the dialog is null or has no design_bottom_sheet view, the sheet keeps its default
        // state.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
