package com.albebex.app.ui.base

import android.view.View
import androidx.appcompat.app.AppCompatDialog as i_2

class ZoomMeetingDialogClickListener(private val dialog : i_2) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any click calls dismiss() and then hide(), and the view is ignored.
        dialog.dismiss()
        dialog.hide()
    }
}
