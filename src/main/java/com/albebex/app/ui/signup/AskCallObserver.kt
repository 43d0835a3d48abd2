/*
 * Turns each state of the security-question lookup into the next dialog step. Every emission first
 * goes to the hosting activity's handleProgress, and only a State.Success carrying data with a
 * true status moves the flow on. If the server says an OTP was sent, the open alert and its views
 * go to verifyOtpDialog; otherwise the returned question data goes to askSecurityQuestionDialog. A
 * success without data shows a try-again toast, and a false status causes no further change here.
 */
package com.albebex.app.ui.signup

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

// Observer for the security-question lookup started from ForgotPasswordDialog.askSecurityQuestionCall.
internal class AskCallObserver(
    private val forgotDialog: ForgotPasswordDialog,
    private val edtAnswer: EditText,
    private val edtQuestion: EditText,
    private val forgotUserSpinnerLl: LinearLayout,
    private val securityRadioGroup: RadioGroup,
    private val wrongText: TextView,
    private val button: Button,
    private val title: TextView,
    private val alertDialog: AlertDialog,
) : Observer<State<GetSecurityQuestionForForgot>> {
    /**
     * forgotDialog.activity is cast to BaseActivity on each emission, so the dialog must be
     * attached to a BaseActivity whenever a state arrives, or the cast throws.
     */
    override fun onChanged(value: State<GetSecurityQuestionForForgot>) {
        (forgotDialog.activity as BaseActivity<*, *>).handleProgress(value)
        if (value is State.Success) {
            if (value.data != null) {
                if (value.data.status == true) {
                    if (value.data != null) {
                        if (value.data?.isOtpSent == true) {
                            // The open alert and its views are passed to verifyOtpDialog together
                            // with the server message and false as the final argument.
                            forgotDialog.verifyOtpDialog(
                                edtAnswer, edtQuestion, forgotUserSpinnerLl, securityRadioGroup,
                                wrongText, button, title, "${value.data?.message}", alertDialog, false)
                        } else if (value.data != null) {
                            // The answer text is read when the result arrives, not when the
                            // request was sent, so edits made while waiting are included.
                            forgotDialog.askSecurityQuestionDialog(value.data!!, edtAnswer.text.toString(), alertDialog)
                        } else {
                            forgotDialog.dismiss()
                            Utility.displayDialog(forgotDialog.requireActivity(), value.data?.message, DialogInterface.OnClickListener { _, _ -> forgotDialog.listener?.onClick(null) })
                        }
                    } else {
                        forgotDialog.verifyOtpDialog(
                            edtAnswer, edtQuestion, forgotUserSpinnerLl, securityRadioGroup,
                            wrongText, button, title, "${value.data.message}", alertDialog, false)
                    }
                }
            } else {
                (forgotDialog.activity as BaseActivity<*, *>).showToast(R.string.something_went_try_again)
            }
        }
    }
}
