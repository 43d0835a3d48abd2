/*
 * Submits a password reset from ForgotPasswordDialog. Each click runs a chain of checks, and the
 * first check that fails shows a toast and ends the click. When every check passes, the OTP and
 * both passwords go to the dialog view model's changePasswordViaOtp, and the returned LiveData
 * states drive the progress display and the outcome. On success the dialog closes, a success
 * dialog is shown, and the dialog's listener is called after a delay.
 */
package com.albebex.app.ui.signup

import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.albebex.app.R
import com.albebex.app.model.BaseModel
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

internal class ResetPasswordClickListener(
    private val dialog: ForgotPasswordDialog,
    private val edtNewPassword: EditText, private val edtConfirmPassword: EditText,
    private val otp: String
) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        // Connectivity is checked before any field validation, so an offline user sees only the
        // no-internet toast.
        if (!Utility.isNetworkAvailable(dialog.requireActivity())) {
            showToast(
                dialog.requireActivity(),
                dialog.requireContext().resources.getString(R.string.no_internet_connection)
            )
            return
        }
        // Checks run in this order: new password empty, shorter than 6 characters, confirm empty,
        // then mismatch. For example, "abc" stops at the length check.
        if (edtNewPassword.text.isNullOrEmpty())
            showToast(
                dialog.requireActivity(),
                dialog.requireActivity().resources.getString(R.string.please_enter_password)
            )
        else if (edtNewPassword.text?.length!! < 6)
            showToast(
                dialog.requireActivity(),
                dialog.requireActivity().resources.getString(R.string.enter_six_char_password)
            )

        else if (edtConfirmPassword.text.isNullOrEmpty())
            showToast(
                dialog.requireActivity(),
                dialog.requireActivity().resources.getString(R.string.enter_confirm_password)
            )
        else if (edtNewPassword.text.toString() != edtConfirmPassword.text.toString())
            showToast(
                dialog.requireActivity(),
                dialog.requireActivity().resources.getString(R.string.confirm_password_not_match)
            )
        else {

            // A second check goes through NetworkUtils, and its toast goes through the dialog's
            // own showToast instead of the top-level helper.
            if (!NetworkUtils.isNetworkConnected(dialog.requireContext())) {
                dialog.showToast(R.string.no_internet_connection)
                return
            }

            // The request body carries the OTP given at construction plus both field values as
            // typed.
            val map = HashMap<String, Any>()
            map["otp"] = otp
            map["password"] = edtNewPassword.text.toString()
            map["confirmPassword"] = edtConfirmPassword.text.toString()

            // The observer is bound to the dialog's lifecycle, so states stop arriving once the
            // dialog is destroyed. Each click adds another observer.
            dialog.getViewModel().changePasswordViaOtp(map)
                .observe(dialog,
                    Observer<State<BaseModel>> {
                        (dialog.activity as BaseActivity<*, *>).handleProgress(it)
                        // handleProgress has already seen every state by this point, but only
                        // Success is acted on here. Any other state falls through to the empty
                        // branch.
                        when (it) {
                            is State.Success -> {
                                // A Success whose status is not true, including null data, shows
                                // the server message in a short toast.
                                if (it.data?.status == true) {
                                    dialog.dismiss()
                                    Utility.successDialog(
                                        dialog.activity,
                                        R.string.congratulations, R.string.password_reset, 3000
                                    )
                                    // The listener is checked when the callback is posted and
                                    // called 3000 ms later with a null view, the same 3000 value
                                    // passed to successDialog.
                                    if (dialog.listener != null) Handler()
                                        .postDelayed({
                                            dialog.listener!!.onClick(null)
                                        }, 3000)
                                } else
                                    Toast.makeText(
                                        dialog.requireActivity(),
                                        it.data?.message.toString(), Toast.LENGTH_SHORT
                                    ).show()
                            }
                            else -> {}
                        }
                    })
        }
    }
}
