/*
 * Dismisses the dialog when any of its buttons is pressed; a null dialog is ignored.
 */
package com.albebex.app.ui.student.librarycontent

import android.content.DialogInterface

object FreeSpaceDismissListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
