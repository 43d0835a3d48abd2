/*
 * Opens the given bottom sheet dialog on each click, reusing the same dialog instance every time.
 */
package com.albebex.app.ui.homework.chapterdetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShowDialogClickListener(private val addExternalDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        addExternalDialog.show()
    }
}
