/*
 * Dialog button handler with an empty body, so clicking it runs no code.
 */
package com.albebex.app.ui.video

import android.content.DialogInterface

object EmptyDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
