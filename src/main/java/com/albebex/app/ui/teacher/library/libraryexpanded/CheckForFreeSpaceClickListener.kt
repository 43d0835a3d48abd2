/*
 * Singleton dialog click handler that only dismisses the dialog, whichever button was pressed.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.content.DialogInterface

internal object CheckForFreeSpaceClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
