package com.albebex.app.ui.signup

import android.view.View
import androidx.appcompat.app.AlertDialog

// Cancel handler of the security-question dialog in ForgotPasswordDialog.askSecurityQuestionDialog.
// Dismisses the given dialog.
internal class CancelClickListener(
    private val alertDialog: AlertDialog,
) : View.OnClickListener {
    /**
     * Only this dialog closes. The outer dialog stays open and its listener is not called.
     */
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
