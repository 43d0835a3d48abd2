/*
 * Runs the last step of signup with an activation code. The host activity passes the server's
 * activation response, a generated OTP and the user's details into updateUserData, which fills the
 * form, labels it for a teacher or a student and wires the field listeners. When Continue is
 * tapped, onClick checks the fields in a fixed order and stops at the first failure. Only when
 * every check passes and the entered OTP equals the stored one does it call requestOTPActivation,
 * which posts the form through the view model and, on a true status, opens LoginActivity in a
 * cleared task. updateUserData reads the view, so it must run after onViewCreated, and it must run
 * before Continue can succeed because the response field is lateinit.
 */
package com.albebex.app.ui.signup.withActivationId

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.customview.customotpview.OnOtpCompletionListener
import com.albebex.app.customview.customotpview.OtpView
import com.albebex.app.databinding.FragmentSignupActivationStepThreeBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.signup.withActivationId.model.CategoryCourse
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * Extends BaseFragment with its view model class and layout, and is itself the click listener for
 * Continue and the resend label, which onClick tells apart by view id.
 */
class SignupActivationStepThreeFragment :
    BaseFragment<SignupActivationStepThreeViewModel, FragmentSignupActivationStepThreeBinding>(
        SignupActivationStepThreeViewModel::class.java,
        R.layout.fragment_signup_activation_step_three),
    View.OnClickListener {

    /**
     * Host activity captured in onAttach and cleared in onDetach; onViewCreated uses a safe call
     * on it, so nothing is sent while the fragment is detached.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Public and starts at 0; newInstance stores the position in the arguments bundle and does not
     * set this field.
     */
    var position = 0
    /**
     * Set only by updateUserData; requestOTPActivation reads its user, organization and institute
     * ids, so calling it first throws UninitializedPropertyAccessException.
     */
    private lateinit var signupWithActivationCodeResponse: SignupWithActivationCodeResponse
    /**
     * Code the user must type. It is set from the Int passed to updateUserData and replaced after
     * each resend completes. Example: 4821 is stored as "4821" and compared as a string.
     */
    private var otp = ""
    /**
     * Last value reported by the OTP view's completion listener; it stays empty until the user
     * finishes a full entry, and onClick treats empty as a blank OTP.
     */
    private var inputOTP = ""
    /**
     * Copies of the values passed to updateUserData. The request reads the edit fields instead, so
     * the text as edited in the form is what gets sent.
     */
    private var firstName = ""
    private var lastName = ""
    private var mobileNumber = ""
    /**
     * Role-specific hint texts chosen in updateUserData. They are empty until then and stay empty
     * if the user type is neither teacher nor student.
     */
    private var mUserFirstName = ""
    private var mUserLastName = ""

    /**
     * Called at the end of updateUserData, after the hints are chosen, because textWatcher
     * receives the value mUserFirstName and mUserLastName hold at that moment as a plain string.
     * Called any earlier, it would get empty text. Each call passes a field's layout, its edit
     * text and the label for that field.
     */
    private fun initListener() {
        textWatcher(
            requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
            requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
            mUserFirstName
        )


        textWatcher(
            requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
            requireView().findViewById(com.albebex.app.R.id.edtLastName1),
            mUserLastName
        )

        textWatcher(
            requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
            requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
            getString(R.string.mobile_number)
        )

        textWatcher(
            requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
            requireView().findViewById(com.albebex.app.R.id.edtPassword1),
            getString(R.string.password_)
        )

        textWatcher(
            requireView().findViewById(com.albebex.app.R.id.txtConfirmInputPassword1),
            requireView().findViewById(com.albebex.app.R.id.edtConfirmPassword1),
            getString(R.string.confirm_password)
        )




        // The end-icon handlers read mUserFirstName and mUserLastName when tapped, not when
        // registered. They pass isText2Empty = true, while the Continue checks in onClick pass
        // false.
        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputFirstName1)
            .setEndIconOnClickListener {
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                    requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                    mUserFirstName,
                    isText2Empty = true
                )
            }

        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputLastName1)
            .setEndIconOnClickListener {
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                    requireView().findViewById(com.albebex.app.R.id.edtLastName1),
                    mUserLastName,
                    isText2Empty = true
                )
            }

        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputMobile1)
            .setEndIconOnClickListener {
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
                    requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
                    getString(R.string.mobile_number), isText2Empty = true
                )
            }

        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputPassword1)
            .setEndIconOnClickListener {
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
                    requireView().findViewById(com.albebex.app.R.id.edtPassword1),
                    getString(R.string.password_), isText2Empty = true
                )
            }

        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtConfirmInputPassword1)
            .setEndIconOnClickListener {
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtConfirmInputPassword1),
                    requireView().findViewById(com.albebex.app.R.id.edtConfirmPassword1),
                    getString(R.string.confirm_password), isText2Empty = true
                )
            }


    }

    /**
     * Sends the activation request and reacts to its states. onClick calls it only after every
     * field has passed its check and the OTP has matched.
     */
    private fun requestOTPActivation() {

        // Without a connection the user gets a toast, and nothing is sent or observed.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // The request body is a map keyed by the names the server expects, with values mixing
        // strings and ids taken from the stored response.
        val jsonObject = HashMap<String, Any>()

        val edtPassword =
            requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1)

        // The password is sent as typed, without trimming, the same text the untrimmed confirm
        // check compared.
        jsonObject["password"] = edtPassword!!.text.toString()
        jsonObject["userId"] = signupWithActivationCodeResponse.user.id
        jsonObject["activatiionCodeId"] = signupWithActivationCodeResponse.id
        jsonObject["isVerified"] = "1"
        jsonObject["sourceId"] = "4"
        jsonObject["userTypeId"] = signupWithActivationCodeResponse.userTypeId
        jsonObject["organizationId"] = signupWithActivationCodeResponse.organization.id
        jsonObject["instituteId"] = signupWithActivationCodeResponse.institute.id

        // Names and phone are read from the edit fields at request time, so any change made after
        // updateUserData filled them is what the server sees. These locals shadow the fields of
        // the same names.
        val firstName = requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtFirstName1).text.toString()
        val lastName = requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtLastName1).text.toString()
        val mobileNumber = requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtMobileNumber1).text.toString()

        jsonObject["first_name"] = firstName
        jsonObject["last_name"] = lastName
        jsonObject["phone"] = mobileNumber
        jsonObject["withoutdata"] = "1"
        jsonObject["email_address"] = signupWithActivationCodeResponse.user.email

        // The returned LiveData is observed with the fragment as lifecycle owner, so updates stop
        // once the fragment is destroyed.
        mViewModel.otpActivation(jsonObject)
            .observe(this, Observer<State<OTPActivation>> {
                // Every state, loading included, goes to the activity's progress handler before
                // the branch below. The non-null assertion throws if a null value is posted.
                baseActivity.handleProgress(it!!)
                when (it) {

                    is State.Success -> {
                        // A success with no body is ignored without feedback, while a body whose
                        // data part is null shows the invalid-data toast.
                        if (it.data == null) return@Observer

                        if (it.data!!.data==null){
                            showToast(R.string.invaliddata)
                            return@Observer

                        }

                        // On a true status the user is sent to login in a fresh task. NEW_TASK
                        // with CLEAR_TASK removes the signup screens from the back stack, and
                        // finish closes the current activity as well.
                        if (it.data!!.status){
                            showToast(R.string.congratulation_activation)
                            val intent = Intent(
                                activity, LoginActivity::class.java
                            )
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                            return@Observer
                        }

                        // A body with data but a false status shows the server's message and
                        // leaves the form as it is, so the user can try again.
                        showToast(it.data!!.message)

                    }

                    is State.Error -> {
                        // Errors only show their message; the form and the stored OTP are kept.
                        showToast(it.message)
                    }
                    else -> {}
                }

            })
    }

    /**
     * Sends a new code to the number currently typed in the mobile field, not the number passed to
     * updateUserData. The stored otp changes only inside the callback, so until the send call
     * completes, the previous code is still the one Continue accepts.
     */
    private fun resendOTP() {
        val randomOTP = generatedOTP
        showLoading(true)
        Utility.sendOtp(
            randomOTP.toString(),
            requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtMobileNumber1).text.toString(),
            object : WebListener {
                // The loading indicator is turned off and the new code stored whatever the
                // ResultData holds, null included.
                override fun onCallComplete(data: ResultData?) {
                    showLoading(false)
                    otp = randomOTP.toString()
                }
            })


    }

    override fun getViewBinding(): FragmentSignupActivationStepThreeBinding =
        FragmentSignupActivationStepThreeBinding.inflate(layoutInflater)

    override fun getViewModel(): SignupActivationStepThreeViewModel =
        mViewModelProvider.create(SignupActivationStepThreeViewModel::class.java)

    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Throws a RuntimeException naming the context when the host does not implement
     * OnFragmentInteractionListener, so an attached fragment always has a listener of that type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Wires the buttons, the OTP completion, the login link and the two password fields. The form
     * contents themselves arrive later through updateUserData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells the host, with the values -1 and 3, as soon as the view exists.
        mListener?.let { it.onFragmentInteraction(-1, 3) }

        requireView().findViewById<AppCompatButton>(com.albebex.app.R.id.btnContinue)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtResendOTP)
            .setOnClickListener(this)

        requireView().findViewById<OtpView>(com.albebex.app.R.id.otpView)
            .setOtpCompletionListener(object : OnOtpCompletionListener {
                override fun onOtpCompleted(otp: String?) {

                    // Only a completed entry is stored here. Editing the view afterwards leaves
                    // inputOTP at the last completed value until another entry completes.
                    inputOTP = otp!!
                }
            })

        // Same cleared-task navigation as a successful activation, so a user who already has an
        // account leaves signup with no back path to it.
        requireView().findViewById<TextView>(com.albebex.app.R.id.txtAlreadyLogin)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(
                        activity, LoginActivity::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    requireActivity().finish()
                }
            })

        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The eye icon shows only while the trimmed text is non-empty. The trim drops every
            // leading and trailing character up to and including space, so three spaces keep the
            // icon hidden.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val isEmpty =
                    charSequence.toString().trim({ it <= ' ' }).length == 0
                if (isEmpty) {
                    requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowPassword).hide()
                } else {

                    requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowPassword).show()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val isEmpty =
                    charSequence.toString().trim({ it <= ' ' }).length == 0
                if (isEmpty) {
                    requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowConfirmPassword).hide()
                } else {

                    requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowConfirmPassword).show()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Toggles by comparing against the shared PasswordTransformationMethod instance: if that
        // is masking, the text is revealed and the icon switches to the hide drawable; otherwise
        // masking is restored. The caret is then placed after the last character so typing
        // continues at the end.
        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password

                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1)
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    } else {
                        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1)
                            .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    //Move cursor to end of text
                    requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).setSelection(
                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).getText()!!.length
                    )
                }
            })

        // Same toggle for the confirm field, kept separate so each field's visibility and icon
        // change on their own.
        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowConfirmPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password

                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1)
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    } else {
                        requireView().findViewById<AppCompatImageView>(com.albebex.app.R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1)
                            .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    //Move cursor to end of text
                    requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).setSelection(
                        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).getText()!!.length
                    )
                }
            })



    }

    /**
     * Continue checks first name, last name, mobile, password, confirm password and then the OTP.
     * It returns at the first failure, so only one error shows at a time, and each passed check
     * calls successInputView with false.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            com.albebex.app.R.id.btnContinue -> {
                // Empty is tested on the raw text, while the length limits use trimmed text, so a
                // name of two spaces passes this check and then fails the minimum below.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtFirstName1).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                        requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                        getString(R.string.please_enter_first_name)
                    )
                    return
                }

                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                    requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                    mUserFirstName, false
                )

                // Names must be 2 to 25 characters after trimming: "Al" passes, "A " trims to one
                // character and fails, and 26 letters fail the maximum.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtFirstName1).text!!.toString().trim { it <= ' ' }.length < 2) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                        requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                        getString(R.string.enter_atleast_2_chars_firstname)
                    )
                    return
                }

                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                    requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                    mUserFirstName, false
                )

                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtFirstName1).text!!.toString().trim { it <= ' ' }.length > 25) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                        requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                        getString(R.string.name_cannot_exceed2)
                    )
                    return
                }

                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputFirstName1),
                    requireView().findViewById(com.albebex.app.R.id.edtFirstName1),
                    mUserFirstName, false
                )

                // The last name goes through the same empty, minimum-2 and maximum-25 checks as
                // the first name, in the same order.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtLastName1).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                        requireView().findViewById(com.albebex.app.R.id.edtLastName1),
                        getString(R.string.please_enter_last_name)
                    )
                    return
                }
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                    requireView().findViewById(com.albebex.app.R.id.edtLastName1),
                    mUserLastName, false
                )

                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtLastName1).text!!.toString().trim { it <= ' ' }.length < 2) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                        requireView().findViewById(com.albebex.app.R.id.edtLastName1),

                        getString(R.string.enter_atleast_3_chars_lastname)
                    )
                    return
                }
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                    requireView().findViewById(com.albebex.app.R.id.edtLastName1),
                    mUserLastName, false
                )

                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtLastName1).text!!.toString().trim { it <= ' ' }.length > 25) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                        requireView().findViewById(com.albebex.app.R.id.edtLastName1),

                        getString(R.string.name_cannot_exceed2)
                    )
                    return
                }

                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputLastName1),
                    requireView().findViewById(com.albebex.app.R.id.edtLastName1),
                    mUserLastName, false
                )

                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtMobileNumber1).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
                        requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
                        getString(R.string.enter_contact_no)
                    )
                    return
                }
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
                    requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
                    getString(R.string.mobile_number), false
                )
                // Only the trimmed length is checked here: ten or more characters pass, nine fail.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtMobileNumber1).getText().toString().trim { it <= ' ' }.length < 10) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
                        requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
                        getString(R.string.phone_number_digit)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputMobile1),
                        requireView().findViewById(com.albebex.app.R.id.edtMobileNumber1),
                        getString(R.string.mobile_number), false
                    )
                }

                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
                        requireView().findViewById(com.albebex.app.R.id.edtPassword1),
                        getString(R.string.enter_password)
                    )
                    return
                }
                successInputView(
                    requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
                    requireView().findViewById(com.albebex.app.R.id.edtPassword1),
                    getString(R.string.password_), false
                )

                // At least six characters after trimming: "abc12" fails at length 5, while "
                // abc123 " trims to 6 and passes.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).getText()!!.toString().trim { it <= ' ' }.length <= 5) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
                        requireView().findViewById(com.albebex.app.R.id.edtPassword1),
                        getString(R.string.password_six_char)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtInputPassword1),
                        requireView().findViewById(com.albebex.app.R.id.edtPassword1),
                        getString(R.string.password_), false
                    )
                }


                // The confirm text must equal the password exactly, spaces included, so "abc123 "
                // against "abc123" fails.
                if (requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).getText()!!
                        .toString() != requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).getText()!!
                        .toString()
                ) {
                    errorInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtConfirmInputPassword1),
                        requireView().findViewById(com.albebex.app.R.id.edtConfirmPassword1),
                        getString(R.string.confirm_password_not_match)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(com.albebex.app.R.id.txtConfirmInputPassword1),
                        requireView().findViewById(com.albebex.app.R.id.edtConfirmPassword1),
                        getString(R.string.confirm_password), false
                    )
                }

                // inputOTP stays empty until the OTP view reports a completed entry.
                if (inputOTP.length == 0) {
                    showToast(getString(R.string.blanck_otp))
                    return
                }
                // The comparison is local, against the code from updateUserData or the latest
                // completed resend; only a match sends anything to the server.
                if (inputOTP == this.otp) {
                    requestOTPActivation()
                } else {
                    showToast(getString(R.string.error_otp_compare))
                }
            }
            com.albebex.app.R.id.txtResendOTP -> {
                // The resend label is passed to the timer helper before the new code is sent.
                Utility.ResendTimer(requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtResendOTP))
                resendOTP()
            }
        }
    }

    /**
     * Entry point from the host for this step. It reads the view, so it must follow onViewCreated,
     * and it sets the response and otp that Continue and the request depend on. The Int otp is
     * kept as text so it can be compared with the entered string.
     */
    fun updateUserData(
        userDta: SignupWithActivationCodeResponse,
        password: String,
        otp: Int,
        firstName: String,
        lastName: String,
        mobileNumber: String
    ) {
        signupWithActivationCodeResponse = userDta
        this.otp = otp.toString()
        this.firstName = firstName
        this.lastName = lastName
        this.mobileNumber = mobileNumber

        // Password and confirm password are both set to the same value, so the match check passes
        // unless the user edits one of them.
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtFirstName1).setText(firstName)
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtLastName1).setText(lastName)
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtMobileNumber1).setText(mobileNumber)
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtPassword1).setText(password)
        requireView().findViewById<TextInputEditText>(com.albebex.app.R.id.edtConfirmPassword1).setText(password)

        // Only the view is cleared here; inputOTP keeps whatever the completion listener last
        // stored.
        requireView().findViewById<OtpView>(com.albebex.app.R.id.otpView).setText("")

        // The resend label gets its text, green color and enabled state back each time new data
        // arrives.
        requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtResendOTP).text =
            getString(R.string.resend_otp)
        requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtResendOTP).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.appGreen)
        )

        requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtResendOTP).setEnabled(true)


        // Role words for the sentence built below; they stay empty when userTypeId matches neither
        // constant.
        var teacherORStudent = ""
        var teachingORStudying = ""
        if (userDta.userTypeId == Const.USER_TYPE_TEACHER) {
            mUserFirstName = getString(R.string.teacher_s_first_name)
            mUserLastName = getString(R.string.teacher_s_last_name)
            teacherORStudent = "Teacher"
            teachingORStudying = "Teaching"
            var lableSubjects = ""
            var lableGrade = ""

            // These lists hold unique subject and grade names in first-seen order, and they are
            // what the label shows.
            var subjectList = ArrayList<String>()
            var gradeList = ArrayList<String>()

            // Any exception while walking the courses is printed and swallowed; whatever the lists
            // received before it still appears in the label.
            try {
                for (categoryCourse: CategoryCourse in signupWithActivationCodeResponse.categoryCourse) {
                    lableGrade += categoryCourse.grade_name + ","
                    for (subject in categoryCourse.subjects) {
                        if (!subjectList.contains(subject.name)) {
                            lableSubjects += subject.name + ","
                            subjectList.add(subject.name)
                        }
                    }
                    if (!gradeList.contains(categoryCourse.grade_name)) {
                        gradeList.add(categoryCourse.grade_name)
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }



            if (lableSubjects.endsWith(",")) {
                lableSubjects.substring(0, lableSubjects.length - 1)
            }
            if (lableGrade.endsWith(",")) {
                lableGrade.substring(0, lableGrade.length - 1)
            }

            // The label is built from the two lists. Example: grade 8 with Math and Science plus
            // grade 9 with Math gives "Math,Science to 8,9".
            lableGrade = TextUtils.join(",", subjectList) + " to " + TextUtils.join(",",gradeList)
            requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtStandard1).setText(lableGrade)
        } else if (userDta.userTypeId == Const.USER_TYPE_STUDENT) {
            mUserFirstName = getString(R.string.student_s_first_name)
            mUserLastName = getString(R.string.student_s_last_name)
            teacherORStudent = "Student"
            teachingORStudying = "Studying"
            // Student label example: category 10, division A and roll 12 give "10 - A Roll No.
            // 12.".
            val lableGrade: String =
                signupWithActivationCodeResponse.user.category_name + " - " + signupWithActivationCodeResponse.user.division + " Roll No. " + signupWithActivationCodeResponse.user.roll_no + "."

            requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtStandard1).setText(lableGrade)
        }



        // For a teacher at an institute named X, this reads "You are a Teacher of X, Teaching in".
        requireView().findViewById<AppCompatTextView>(com.albebex.app.R.id.txtUserRole1)
            .setText("You are a " + teacherORStudent + " of " + userDta.institute.name + ", " + teachingORStudying + " in")


        // Hints follow the role, and initListener runs after this so its watchers receive these
        // texts.
        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputFirstName1).hint = mUserFirstName
        requireView().findViewById<TextInputLayout>(com.albebex.app.R.id.txtInputLastName1).hint = mUserLastName

        initListener()
    }

    companion object {
        private const val POSITION = "position"

        /**
         * Stores the position under POSITION as a serializable Int in the arguments bundle, which
         * the framework keeps across recreation; the position field is not set here.
         */
        fun newInstance(position: Int): SignupActivationStepThreeFragment {
            val fragment = SignupActivationStepThreeFragment()
            val args = Bundle()
            args.putSerializable(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
