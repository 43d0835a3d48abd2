/*
 * Dialog button listener that cancels whichever dialog it is attached to.
 */
package com.albebex.app.ui.teacher.dashboard

import android.content.DialogInterface

object CancelDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.cancel()
    }
}
