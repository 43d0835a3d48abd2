/*
 * Runs the OTP step of sign-up. sendFormData fills the locked name and number fields, then
 * generates and sends a six-digit code. The sign-up button checks the typed code against the
 * stored one before telling the hosting SignupActivity to continue. Only the otp field holds the
 * code and resend replaces it, so only the latest code sent matches.
 */
package com.albebex.app.ui.signup.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.databinding.FragmentOtpviewBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.signup.SignupActivity
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Utility
import kotlinx.android.synthetic.main.fragment_otpview.*
import java.security.SecureRandom

class RequestOtpFragment :
    BaseFragment<RequestOtpViewModel, FragmentOtpviewBinding>(RequestOtpViewModel::class.java, R.layout.fragment_otpview) {
    var otp = 0
    companion object {
        private const val POSITION = "position"
        fun newInstance(position: Int): RequestOtpFragment {
            val args = Bundle()
            // Stored in the arguments bundle so the position is restored with the fragment.
            args.putSerializable(POSITION, position)

            val fragment = RequestOtpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentOtpviewBinding {
        return FragmentOtpviewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): RequestOtpViewModel {
        return mViewModelProvider.create(RequestOtpViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Clearing on every resume means a code typed before leaving the screen must be entered
        // again.
        otp_view.setText("")
    }

    override fun setCurrentScreen(screenName: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSignUp.setOnClickListener {
            val strOTP = otp_view.text.toString()
            // The emptiness check uses the raw text while the match trims it, so whitespace-only
            // input passes here and then gets the mismatch toast.
            if (strOTP.isNotEmpty()) {
                // On a match the host, which must be a SignupActivity or the cast fails, is marked
                // verified and asked to submit the sign-up data.
                if (otp.toString() == otp_view.text.toString().trim()) {
                    (context as SignupActivity).isMobileVerified = true
                    (context as SignupActivity).getSignUpData()
                } else {
                    showToast(getString(R.string.error_otp_compare))
                }
            } else {
                showToast(getString(R.string.blanck_otp))
            }

        }
        txtResendOtp.setOnClickListener {
            otp_view.setText("")
            Utility.ResendTimer(txtResendOtp)
            // nextInt(900_000) gives 0..899999, so adding 100_000 gives 100000..999999, always six
            // digits; for example 42 becomes 100042.
            otp = SecureRandom().nextInt(900_000) + 100_000
            // Resends to the number that sendFormData placed in the locked field.
            otpSend(otp.toString(), edtOTPMobileNo.text.toString())
        }
        txtLogin.setOnClickListener {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            startActivity(loginIntent)
            requireActivity().finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun sendFormData(firstName: String, lastName: String, mobileNo: String) {
        // Safe calls skip widgets that do not exist yet, but the code is still generated and sent
        // below.
        otp_view?.setText("")
        txtResendOtp?.let {
            it.text = resources.getString(R.string.resend_otp)
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appGreen
                )
            )
            it.isEnabled = true
        }
        edtOTPFirstName?.let {
            it.setText(firstName + " " + lastName)
            it.isEnabled = false
        }
        edtOTPMobileNo?.let {
            it.setText(mobileNo)
            it.isEnabled = false
        }
        otp = SecureRandom().nextInt(900_000) + 100_000
        otpSend(otp.toString(), mobileNo)
    }

    private fun otpSend(otp: String, strMobileNo: String) {

        // When offline only a toast is shown, yet the caller has already replaced otp, so the
        // previous code stops matching.
        if (isNetworkConnected()) {
            showLoading(true)
            Utility.sendOtp(otp, strMobileNo) { data: ResultData? ->
                showLoading(false)
            }
        } else {
            TopScorerApp.showToast(R.string.no_internet_connection)
        }
    }
}
