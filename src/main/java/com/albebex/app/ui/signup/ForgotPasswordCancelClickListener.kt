package com.albebex.app.ui.signup

import android.view.View
import androidx.appcompat.app.AlertDialog

// Cancel handler of the dialog built in ForgotPasswordDialog.forgotPasswordDialog.
internal class ForgotPasswordCancelClickListener(
    private val alertDialog: AlertDialog,
) : View.OnClickListener {
    /**
     * Only closes this dialog. ForgotPasswordDialog.listener is not notified.
     */
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
