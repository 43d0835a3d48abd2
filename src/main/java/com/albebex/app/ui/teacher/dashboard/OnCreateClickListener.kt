/*
 * Dialog click listener for buttons that need no extra action.
 */
package com.albebex.app.ui.teacher.dashboard

import android.content.DialogInterface

object OnCreateClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) = Unit
}
