/*
 * Button handler that sends an OTP for the phone number and views fixed at construction, always
 * passing false as the seventh argument of sendOTP.
 */
package com.albebex.app.ui.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

class VerifyPhoneNoClickListener(
    private val activity: LoginActivity,
    private val phone: String,
    private val txtTitle: TextView,
    private val txtMessage: TextView,
    private val editText: EditText,
    private val btnSubmit: Button,
    private val btnCancel: Button,
    private val btnResend: TextView
    ) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The phone is the one captured when the listener was built, not read from the edit field.
        activity.sendOTP(
            phone,
            txtTitle,
            txtMessage,
            editText,
            btnSubmit,
            btnCancel,
            false,
            btnResend
        )
    }
}
