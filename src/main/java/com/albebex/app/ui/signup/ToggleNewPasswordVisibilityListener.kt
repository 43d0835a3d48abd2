/*
 * Switches the new-password field between masked and plain text on each click, and swaps the eye
 * icon to match.
 */
package com.albebex.app.ui.signup

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.R

internal class ToggleNewPasswordVisibilityListener(
    private val edtNewPassword: EditText,
    private val imgShowPassword: AppCompatImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The check compares against the shared PasswordTransformationMethod instance. Any other
        // method, null included, falls to the else branch and masks the field.
        if (edtNewPassword.transformationMethod
                .equals(PasswordTransformationMethod.getInstance())
        ) {
            imgShowPassword.setImageResource(R.drawable.ic_hide_password)
            edtNewPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            imgShowPassword.setImageResource(R.drawable.ic_show_password)
            edtNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Setting a transformation method redraws the text, so the cursor is moved back to the end
        // so typing continues there.
        edtNewPassword.setSelection(edtNewPassword.text.length)
    }
}
