/*
 * Clears the new-password field whenever the view it is attached to is clicked.
 */
package com.albebex.app.ui.signup

import android.view.View
import android.widget.EditText

internal class ClearNewPasswordListener(private val edtNewPassword: EditText) : View.OnClickListener {
    override fun onClick(view: View?) {
        edtNewPassword.setText("")
    }
}
