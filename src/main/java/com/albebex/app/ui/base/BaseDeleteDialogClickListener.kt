package com.albebex.app.ui.base

import android.view.View
import androidx.appcompat.app.AppCompatDialog

/**
 * This class is the class to handle the dialog based on the click listener
 */
class BaseDeleteDialogClickListener(private val dialog : AppCompatDialog) : View.OnClickListener {

    /**
     * onClick is called from the listener when the click event happens
     */
    override fun onClick(view: View) {
        // Any click calls dismiss() and then hide() on the dialog, and the clicked view is
        // ignored.
        dialog.dismiss()
        dialog.hide()
    }
}
