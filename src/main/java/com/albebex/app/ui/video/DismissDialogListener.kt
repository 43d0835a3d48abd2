/*
 * Stateless dialog button handler that only dismisses the clicked dialog.
 */
package com.albebex.app.ui.video

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
