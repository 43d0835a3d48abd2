/*
 * Switches the confirm-password field between masked and plain text on each click, and swaps the
 * eye icon to match.
 */
package com.albebex.app.ui.signup

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.R

internal class ToggleConfirmPasswordVisibilityListener(
    private val edtConfirmPassword: EditText,
    private val imgShowConfirmPassword: AppCompatImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The check compares against the shared PasswordTransformationMethod instance. Any other
        // method, null included, falls to the else branch and masks the field.
        if (edtConfirmPassword.transformationMethod
                .equals(PasswordTransformationMethod.getInstance())
        ) {
            imgShowConfirmPassword.setImageResource(R.drawable.ic_hide_password)
            edtConfirmPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            imgShowConfirmPassword.setImageResource(R.drawable.ic_show_password)
            edtConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Setting a transformation method redraws the text, so the cursor is moved back to the end
        // so typing continues there.
        edtConfirmPassword.setSelection(edtConfirmPassword.text.length)
    }
}
