/*
 * Closes the dialog it was constructed with whenever the clicked view is tapped.
 */
package com.albebex.app.ui.homework.assign

import android.view.View

import androidx.appcompat.app.AppCompatDialog

class DismissDialogClickListener(private val dialog: AppCompatDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
