package com.albebex.app.ui.student.librarycontent

import android.content.DialogInterface

/**
 * Dismiss the dialog
 */
object FreeSpaceDismissListener : DialogInterface.OnClickListener {

    /**
     * Always just closes the dialog, whichever button was pressed.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
