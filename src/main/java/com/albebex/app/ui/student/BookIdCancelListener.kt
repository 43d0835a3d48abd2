/*
 * Dialog click handler that cancels its dialog, whichever button was pressed.
 */
package com.albebex.app.ui.student

import android.content.DialogInterface

object BookIdCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.cancel()
    }
}
