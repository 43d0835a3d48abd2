/*
 * Dialog button listener that cancels its dialog, whichever button was pressed.
 */
package com.albebex.app.ui.ar

import android.content.DialogInterface

object BookIdInputCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
