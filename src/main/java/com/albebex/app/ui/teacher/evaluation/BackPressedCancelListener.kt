/*
 * Dialog button listener whose click handler is empty and takes no action.
 */
package com.albebex.app.ui.teacher.evaluation

import android.content.DialogInterface

object BackPressedCancelListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
