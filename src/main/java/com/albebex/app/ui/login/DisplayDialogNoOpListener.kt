/*
 * Dialog click handler with an empty body, for buttons needing no action.
 */
package com.albebex.app.ui.login

import android.content.DialogInterface

object DisplayDialogNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
    }
}
