package com.albebex.app.ui.signup

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class ResetPasswordDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    /**
     * Closes the dialog regardless of which view was clicked.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
