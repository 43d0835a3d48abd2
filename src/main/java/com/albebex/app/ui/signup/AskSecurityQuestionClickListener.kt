/*
 * Validates the typed security answer, then asks the view model to run the forgot-password request
 * by email or by SMS, depending on the shared flag at click time. Each request returns a LiveData
 * observed with the dialog as lifecycle owner, and each observer rewrites the same dialog views in
 * place instead of opening new windows. The email path ends with a message and a close button. The
 * SMS path either goes straight to OTP verification or, when several profiles come back, shows a
 * profile spinner whose choice is sent in a second request before verification.
 */
package com.albebex.app.ui.signup

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import java.util.concurrent.atomic.AtomicBoolean

// Submit handler of the security-question dialog in ForgotPasswordDialog.askSecurityQuestionDialog.
// All dialog view references and outer variables captured as constructor params.
internal class AskSecurityQuestionClickListener(
    private val forgotDialog: ForgotPasswordDialog,
    private val edtAnswer: EditText,
    private val isEmail: AtomicBoolean,
    private val username: String,
    private val securityRadioGroup: RadioGroup,
    private val edtQuestion: EditText,
    private val button: Button,
    private val wrongText: TextView,
    private val data: GetSecurityQuestionForForgot,
    private val alertDialog: AlertDialog,
    private val lnrProfile: LinearLayout,
    private val title: TextView,
) : View.OnClickListener {
    /**
     * Guards run in order: empty answer, then length, then two network checks; only an answer of
     * at least three characters with connectivity reaches the view model.
     */
    override fun onClick(v: View) {
        if (edtAnswer.text.toString().isEmpty()) {
            forgotDialog.requireActivity().showToast(forgotDialog.requireActivity().resources.getString(R.string.pl_enter_your_answer))
        } else if (edtAnswer.text.toString().length >= 3) {
            // Two connectivity checks are chained, Utility's here and NetworkUtils' inside each
            // channel branch, and failing either one shows the no-internet toast, from the
            // activity or from the dialog respectively.
            if (Utility.isNetworkAvailable(forgotDialog.requireActivity())) {
                // The one-element array is read by the observers and the nested click lambda; it
                // holds "email" or "sms" for every request sent from this click, including the
                // later profile request.
                val answerType = arrayOfNulls<String>(1)
                // Stays empty for the first request of either channel; only the profile-selection
                // button in the SMS path fills it before sending the follow-up request.
                var selectedMasterId = ""
                // The flag is read at click time, so it reflects the last radio selection made
                // before pressing submit.
                if (isEmail.get()) {
                    answerType[0] = "email"
                    when {
                        NetworkUtils.isNetworkConnected(forgotDialog.requireContext()) -> {
                            // Each click adds a new observer with the dialog as lifecycle owner,
                            // so it stays registered until the dialog is destroyed.
                            forgotDialog.getViewModel().forgot(username,
                                edtAnswer.text.toString(),
                                "" + forgotDialog.profileId, "${answerType[0]}",
                                selectedMasterId)
                                .observe(forgotDialog, object : Observer<State<ForgotPassword>> {
                                    // Each emitted state goes to handleProgress first; the dialog
                                    // views change only on a State.Success with non-null data.
                                    override fun onChanged(value: State<ForgotPassword>) {
                                        (forgotDialog.activity as BaseActivity<*, *>).handleProgress(value)
                                        if (value is State.Success) {
                                            if (value.data != null) {
                                                // On success the question inputs and radio group are
                                                // hidden and the server message is shown above a
                                                // button relabelled OK.
                                                if (value.data.status == true) {
                                                    securityRadioGroup.visibility = View.GONE
                                                    edtAnswer.visibility = View.GONE
                                                    edtQuestion.visibility = View.GONE
                                                    button.setText(R.string.ok)
                                                    wrongText.text = "${value.data.message}"
                                                    wrongText.visibility = View.VISIBLE
                                                    button.visibility = View.VISIBLE

                                                    // This replaces the button's previous click
                                                    // listener, so the next press only dismisses the
                                                    // dialog and tells the dialog's listener, with no
                                                    // new request.
                                                    button.setOnClickListener {
                                                        forgotDialog.dismiss()
                                                        forgotDialog.listener?.onClick(null)
                                                    }
                                                } else {
                                                    // A false status keeps the answer field and radio
                                                    // group visible, so the user can edit the answer and
                                                    // press submit again after reading the message.
                                                    wrongText.text = "${value.data.message}"
                                                    wrongText.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                })

                        }
                        else -> {
                            forgotDialog.showToast(R.string.no_internet_connection)
                        }
                    }

                } else {
                    // The SMS path sends the same arguments as the email path except for the
                    // answer type.
                    answerType[0] = "sms"
                    when {
                        NetworkUtils.isNetworkConnected(forgotDialog.requireContext()) -> {
                            forgotDialog.getViewModel().forgot(username,
                                edtAnswer.text.toString(),
                                "" + forgotDialog.profileId, "${answerType[0]}",
                                selectedMasterId)
                                .observe(forgotDialog, object : Observer<State<ForgotPassword>> {
                                    // A true status branches on the returned list: more than one
                                    // entry shows a profile picker, zero or one goes to OTP
                                    // verification, and null goes to OTP verification with true as
                                    // the last argument.
                                    override fun onChanged(value: State<ForgotPassword>) {
                                        (forgotDialog.activity as BaseActivity<*, *>).handleProgress(value)
                                        if (value is State.Success) {
                                            if (value.data != null) {
                                                value.data.let {
                                                    if (it.status) {
                                                        if (it.data != null) {
                                                            if (it.data!!.size > 1) {
                                                                // findViewById searches the alert dialog's layout,
                                                                // and the !! below throws if that layout has no
                                                                // Forgot_User_Name_spinner.
                                                                val spinner = alertDialog.findViewById<AppCompatSpinner>(R.id.Forgot_User_Name_spinner)
                                                                lnrProfile.visibility = View.VISIBLE
                                                                // The spinner lists the entries of it.data through
                                                                // the adapter built by the dialog, so spinner
                                                                // positions line up with the list indices read on
                                                                // the next press.
                                                                val adapter2 = forgotDialog.mobileNoSpinnerAdapter(it.data!!)
                                                                spinner!!.adapter = adapter2

                                                                securityRadioGroup.visibility = View.GONE
                                                                edtAnswer.visibility = View.GONE
                                                                edtQuestion.visibility = View.GONE
                                                                // The views switch to a selection step: inputs
                                                                // hidden, button relabelled Done, and the prompt
                                                                // asks the user to pick the mobile number for the
                                                                // OTP.
                                                                button.setText(R.string.done)
                                                                wrongText.setText(R.string.select_mobile_no_to_get_otp)
                                                                wrongText.visibility = View.VISIBLE
                                                                button.visibility = View.VISIBLE

                                                                // The lambda parameter is named _ so that it inside
                                                                // still refers to the ForgotPassword result from the
                                                                // enclosing let, whose data list backs the spinner.
                                                                button.setOnClickListener { _ ->
                                                                    when {
                                                                        Utility.isNetworkAvailable(forgotDialog.requireActivity()) -> {
                                                                            // Example: with three profiles and the second one
                                                                            // selected, position 1 is read and that entry's
                                                                            // profileId, as a string, is stored in the shared
                                                                            // selectedMasterId.
                                                                            selectedMasterId = "${it.data!![spinner.selectedItemPosition].profileId}"
                                                                            (forgotDialog.activity as BaseActivity<*, *>).showLoading(true)
                                                                            // The follow-up request repeats the username, the
                                                                            // answer still held by the hidden field, the profile
                                                                            // id and "sms", now with the chosen profile id.
                                                                            forgotDialog.getViewModel().forgot(username,
                                                                                edtAnswer.text.toString(),
                                                                                "" + forgotDialog.profileId, "${answerType[0]}",
                                                                                selectedMasterId)
                                                                                .observe(forgotDialog, object : Observer<State<ForgotPassword>> {
                                                                                    // This observer clears the loading indicator on
                                                                                    // every emitted state instead of calling
                                                                                    // handleProgress, matching the showLoading(true) set
                                                                                    // just before the request.
                                                                                    override fun onChanged(value: State<ForgotPassword>) {
                                                                                        (forgotDialog.activity as BaseActivity<*, *>).showLoading(false)
                                                                                        if (value is State.Success) {
                                                                                            if (value.data != null) {
                                                                                                // A true status with a non-null list opens OTP
                                                                                                // verification; a true status with a null list
                                                                                                // changes nothing, and a false status shows the
                                                                                                // message as a toast.
                                                                                                if (value.data.status == true) {

                                                                                                    if (value.data?.data != null) {
                                                                                                        forgotDialog.verifyOtpDialog(edtAnswer,
                                                                                                            edtQuestion,
                                                                                                            lnrProfile,
                                                                                                            securityRadioGroup,
                                                                                                            wrongText,
                                                                                                            button,
                                                                                                            title,
                                                                                                            "${value.data?.message}",
                                                                                                            alertDialog, false)
                                                                                                    }

                                                                                                } else {
                                                                                                    (forgotDialog.activity as BaseActivity<*, *>).showToast("${value.data?.message}")
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                })
                                                                        }
                                                                        else -> {
                                                                            (forgotDialog.activity as BaseActivity<*, *>).showToast(R.string.no_internet_connection)
                                                                        }
                                                                    }


                                                                }

                                                            } else {

                                                                // Zero or one profile needs no choice, so
                                                                // verification starts at once with false as the last
                                                                // argument.
                                                                forgotDialog.verifyOtpDialog(edtAnswer,
                                                                    edtQuestion,
                                                                    lnrProfile,
                                                                    securityRadioGroup,
                                                                    wrongText,
                                                                    button,
                                                                    title,
                                                                    "${it.message}", alertDialog, false)
                                                            }
                                                        } else {

                                                            // A null list is the only case in this listener that
                                                            // passes true as the last argument to
                                                            // verifyOtpDialog.
                                                            forgotDialog.verifyOtpDialog(edtAnswer,
                                                                edtQuestion,
                                                                lnrProfile,
                                                                securityRadioGroup,
                                                                wrongText,
                                                                button,
                                                                title,
                                                                "${it.message}", alertDialog, true)
                                                        }

                                                    } else {
                                                        // A false status on the first SMS request shows the
                                                        // server message and leaves the inputs visible for
                                                        // another attempt.
                                                        wrongText.text = "${it.message}"
                                                        wrongText.visibility = View.VISIBLE
                                                    }
                                                }

                                            }
                                        }
                                    }
                                })
                        }
                        else -> {
                            // Only reached when Utility's check passed but NetworkUtils reports no
                            // connection.
                            forgotDialog.showToast(R.string.no_internet_connection)
                        }
                    }


                }
            } else {

                forgotDialog.requireActivity().showToast(forgotDialog.requireActivity().resources.getString(R.string.no_internet_connection))
            }
        } else {
            // Reached for answers of one or two characters; an empty answer was handled by the
            // first branch.
            forgotDialog.requireActivity().showToast(forgotDialog.requireActivity().resources.getString(R.string.enter_proper_answer))

        }
    }
}
