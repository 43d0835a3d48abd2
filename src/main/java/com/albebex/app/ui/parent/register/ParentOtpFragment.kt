/*
 * Runs the one-time-code step of parent registration: it makes a six-digit code, sends it to the
 * phone number through Utility.sendOtp, and checks what the user types against that stored code on
 * the device. The phone and otp fields are shared by setPhone, sendFormData and the click
 * listeners. A new code replaces otp on every send or resend. A matching entry hands control to
 * ParentRegistrationActivity.register(). setPhone and sendFormData use requireView(), so they can
 * only be called after onViewCreated.
 */
package com.albebex.app.ui.parent.register

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.customview.customotpview.OtpView
import com.albebex.app.databinding.FragmentMigrationOtpBinding
import com.albebex.app.model.UserType
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.signup.fragment.RequestOtpFragment
import com.albebex.app.ui.signup.fragment.RequestOtpViewModel
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide

import java.security.SecureRandom

class ParentOtpFragment() :
    BaseFragment<RequestOtpViewModel, FragmentMigrationOtpBinding>(
        RequestOtpViewModel::class.java,
        R.layout.fragment_otpview
    ) {

    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has it.
    constructor(userType: UserType) : this() {
        arguments = Bundle().apply { putSerializable("userType", userType) }
    }

    /**
     * Read from the arguments on every access, so it throws if the fragment was built without the
     * userType constructor.
     */
    val userType get() = requireArguments().getSerializable("userType") as UserType

    private var phone: String? = ""

    /**
     * Whether or not the number is empty, this always ends in sendFormData, which makes and sends
     * a new code.
     */
    fun setPhone(phone: String) {
        this.phone = phone
        if (!TextUtils.isEmpty(phone)) {
            requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo)
                .setText(phone)
            // The number field is locked here only when the UserType already carries a phone.
            if (!userType.phone.isNullOrEmpty())
                requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).isEnabled =
                    false
        }
        sendFormData()
    }

    /**
     * Holds the last code sent. It is 0 until the first code is made, so the sign-up check
     * compares against "0" before any send.
     */
    var otp = 0

    /**
     * Shows a toast and does nothing else when there is no network.
     */
    private fun otpSend(otp: String, mobileNumber: String) {
        if (isNetworkConnected()) {
            showLoading(true)

            Utility.sendOtp(otp, mobileNumber, object : WebListener {
                override fun onCallComplete(data: ResultData?) {
                    // The result is not inspected; the loader is hidden for any outcome, null
                    // included.
                    showLoading(false)
                }
            })
        } else {
            showToast(R.string.no_internet_connection)
        }

    }


    override fun getViewBinding(): FragmentMigrationOtpBinding {
        return FragmentMigrationOtpBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): RequestOtpViewModel {
        return mViewModelProvider.create(RequestOtpViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Clears the entry each time the fragment returns to the foreground, so the user must type
        // the code again.
        requireView().findViewById<OtpView>(R.id.otp_view).setText("")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputLayout>(R.id.textInputOTPFirstName).hide()
        // May be null, because the field is String?.
        phone = userType.phone


        requireView().findViewById<AppCompatButton>(R.id.btnSignUp)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The emptiness test uses the untrimmed text. A spaces-only entry passes it
                    // and then fails the comparison below.
                    if (requireView().findViewById<OtpView>(R.id.otp_view).getText()
                            .toString()
                            .isNotEmpty()
                    ) {
                        // Compares against the trimmed entry. For example, with otp 483920 the
                        // entry " 483920 " matches and register() runs. The cast throws if the
                        // host activity is not ParentRegistrationActivity.
                        if (otp.toString()
                                .equals(requireView().findViewById<OtpView>(R.id.otp_view).getText()
                                    .toString().trim { it <= ' ' })
                        ) {
                            (context as ParentRegistrationActivity).register()
                        } else {
                            showToast(getString(R.string.error_otp_compare))
                        }
                    } else {
                        showToast(getString(R.string.blanck_otp))
                    }
                }
            })
        (requireView().findViewById(R.id.btnSignUp) as AppCompatButton).text =
            getString(R.string.register)

        requireView().findViewById<TextView>(R.id.txtResendOtp)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    requireView().findViewById<OtpView>(R.id.otp_view).setText("")
                    Utility.ResendTimer(requireView().findViewById(R.id.txtResendOtp))
                    // six-digit code
                    otp = SecureRandom().nextInt(900000) + 100000
                    // A resend uses whatever is currently in the number field, not the phone
                    // field.
                    otpSend(
                        otp.toString(),
                        requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).text.toString()
                    )
                }
            })

        requireView().findViewById<TextView>(R.id.txtLogin)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    startActivity(Intent(activity, LoginActivity::class.java))
                    // Finishing the host activity means Back does not return to registration.
                    requireActivity().finish()
                }
            })
    }

    /**
     * Resets the resend link to its enabled green state and writes phone into a locked field, then
     * makes and sends a fresh code. phone!! throws if phone is null.
     */
    fun sendFormData() {
        requireView().findViewById<OtpView>(R.id.otp_view).setText("")
        requireView().findViewById<TextView>(R.id.txtResendOtp).text =
            getString(R.string.resend_otp)
        requireView().findViewById<TextView>(R.id.txtResendOtp)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreen))
        requireView().findViewById<TextView>(R.id.txtResendOtp).setEnabled(true)
        requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).setText(phone)
        requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).isEnabled = false
        // nextInt(900000) gives 0 to 899999, so the code falls between 100000 and 999999.
        otp = SecureRandom().nextInt(900000) + 100000
        otpSend(
            otp.toString(),
            phone!!
        )
    }

    /**
     * Intentionally empty.
     */
    override fun setCurrentScreen(screenName: String) {

    }
    companion object {
        private const val POSITION = "position"
        /**
         * Builds a RequestOtpFragment, not this class, with the position stored under "position".
         */
        fun newInstance(position: Int): RequestOtpFragment {

            val args = Bundle()
            args.putSerializable(POSITION, position)

            val fragment = RequestOtpFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
