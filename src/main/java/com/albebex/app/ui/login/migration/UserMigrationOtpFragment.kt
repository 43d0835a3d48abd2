/*
 * Verifies a user's phone number during account migration with a six-digit one-time code that the
 * device generates itself and sends through Utility.sendOtp. The code the user types is checked
 * against the stored value on the device, not by a server. The host calls setPhone once the view
 * exists; setPhone then calls sendFormData, which resets the screen, makes a code and sends it.
 * The resend label makes a new code, which replaces the old one. A match on the register button
 * hands control to the host activity's register.
 */
package com.albebex.app.ui.login.migration

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.customview.customotpview.OtpView
import com.albebex.app.databinding.FragmentMigrationOtpBinding
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.login.SocialMigratinoActivity
import com.albebex.app.ui.signup.fragment.RequestOtpFragment
import com.albebex.app.ui.signup.fragment.RequestOtpViewModel
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import java.security.SecureRandom

class UserMigrationOtpFragment() : BaseFragment<RequestOtpViewModel,FragmentMigrationOtpBinding>
    (RequestOtpViewModel::class.java,R.layout.fragment_otpview) {
    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has it.
    constructor(userData : UserData) : this() {
        arguments = Bundle().apply { putSerializable("userData", userData) }
    }

    /**
     * Reads the arguments on every access, so requireArguments throws if the fragment was built
     * with the no-argument constructor and no bundle was set.
     */
    val userData get() = requireArguments().getSerializable("userData") as UserData
    /**
     * A value of 0 means no code has been made yet. The register check treats 0 as never matching,
     * and generated codes are never 0.
     */
    var otp = 0
    private var phone : String? = ""

    override fun getViewBinding(): FragmentMigrationOtpBinding {
        return FragmentMigrationOtpBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): RequestOtpViewModel {
        return mViewModelProvider.create(RequestOtpViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {

    }

    companion object {
        private const val POSITION = "position"
        fun newInstance(position: Int): RequestOtpFragment {
            val fragment = RequestOtpFragment()
            val args = Bundle()
            args.putSerializable(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any typed code each time the fragment returns to the foreground.
        requireView().findViewById<OtpView>(R.id.otp_view).setText("")
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        hide(requireView().findViewById<TextInputLayout>(R.id.textInputOTPFirstName))

        phone = userData.phone
        requireView().findViewById<AppCompatButton>(R.id.btnSignUp)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<AppCompatEditText>(R.id.otp_view)
                            .getText().toString().length > 0
                    ) {
                        // trim drops every character up to and including space, so with otp 482913
                        // an entry of " 482913 " matches.
                        var isMatched = otp != 0 && otp.toString()
                            .equals((requireView().findViewById<AppCompatEditText>(R.id.otp_view)
                                .getText().toString().trim { it <= ' ' }))
                        if (isMatched) {
                            (context as SocialMigratinoActivity).register()

                        } else {

                            showToast(getString(R.string.error_otp_compare))
                        }
                    } else {
                        showToast(getString(R.string.blanck_otp))
                    }
                }
            })
        requireView().findViewById<AppCompatButton>(R.id.btnSignUp)
            .setText(getString(R.string.register))


        requireView().findViewById<TextView>(R.id.txtResendOtp)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    requireView().findViewById<OtpView>(R.id.otp_view).setText("")
                    // Clears the old entry and starts Utility's timer on the resend label before a
                    // new code replaces the old one, so the previous code stops matching.
                    Utility.ResendTimer(requireView().findViewById<TextView>(R.id.txtResendOtp))

                    // six-digit OTP
                    otp = SecureRandom().nextInt(900000) + 100000
                    // Sends to whatever number the mobile field currently shows, not the stored
                    // phone field.
                    otpSend(otp.toString(),requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).text.toString())
                }
            })

        requireView().findViewById<TextView>(R.id.txtLogin)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    startActivity(Intent(activity, LoginActivity::class.java))
                    // Finishing the activity keeps Back from returning to this screen after moving
                    // to login.
                    requireActivity().finish()
                }
            })

    }

    /**
     * Needs the view to exist because every step goes through requireView. It puts the resend
     * label back to enabled in green and locks the mobile field to the stored phone.
     */
    fun sendFormData() {
        requireView().findViewById<OtpView>(R.id.otp_view).setText("")
        requireView().findViewById<TextView>(R.id.txtResendOtp).setText(getString(R.string.resend_otp))
        requireView().findViewById<TextView>(R.id.txtResendOtp).setTextColor(ContextCompat.getColor(requireContext(), R.color.appGreen))
        requireView().findViewById<TextView>(R.id.txtResendOtp).setEnabled(true)
        requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).setText(phone)
        requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).setEnabled(false)
        // nextInt(900000) gives 0 to 899999, and adding 100000 shifts that to 100000 to 999999,
        // which is always six digits.
        otp = SecureRandom().nextInt(900000) + 100000
        otpSend(otp.toString(), phone!!)
    }

    /**
     * The caller sets the new otp before this check. When offline, the old code is already
     * replaced even though nothing is sent. The loading indicator is hidden when the call
     * completes, whatever the result.
     */
    private fun otpSend(message: String, number: String) {
        if (isNetworkConnected()) {
            showLoading(true)
            Utility.sendOtp(message, number, object : WebListener {
                override fun onCallComplete(resultData: ResultData?) {
                    showLoading(false)

                }
            })
        }else{
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Entry point for the host. An empty phone skips filling the field, but sendFormData still
     * runs. isVerified is compared to the string "true", not a boolean.
     */
    fun setPhone(phone: String) {
       this.phone = phone
        if (!TextUtils.isEmpty(phone)){
            requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).setText(phone)
            if (userData.isVerified == "true")
                requireView().findViewById<TextInputEditText>(R.id.edtOTPMobileNo).setEnabled(false)
        }
        sendFormData()
    }


}
