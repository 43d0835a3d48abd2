/*
 * Clears the confirm-password field whenever the view it is attached to is clicked.
 */
package com.albebex.app.ui.signup

import android.view.View
import android.widget.EditText

internal class ClearConfirmPasswordListener(private val edtConfirmPassword: EditText) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        edtConfirmPassword.setText("")
    }
}
