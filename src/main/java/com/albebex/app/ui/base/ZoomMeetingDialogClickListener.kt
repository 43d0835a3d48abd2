/*
 * Any click on the attached view dismisses and then hides the held dialog.
 */
package com.albebex.app.ui.base

import android.view.View
import androidx.appcompat.app.AppCompatDialog

class ZoomMeetingDialogClickListener(private val dialog : AppCompatDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.hide()
    }
}
