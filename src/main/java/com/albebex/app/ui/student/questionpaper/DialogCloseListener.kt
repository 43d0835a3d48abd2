/*
 * Click listener that dismisses the dialog it was built with whenever any view it is attached to
 * is tapped.
 */
package com.albebex.app.ui.student.questionpaper

import android.app.Dialog
import android.view.View

class DialogCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
