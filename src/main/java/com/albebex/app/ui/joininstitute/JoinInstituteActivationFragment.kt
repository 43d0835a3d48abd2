/*
 * Collects and checks a user's name, mobile number and, for non-teachers, password, then activates
 * an institute account described by a SignupWithActivationCodeResponse passed in the arguments.
 * onViewCreated reads the arguments, prefills and locks the fields it was given, and wires
 * listeners. The get-started click runs a fixed validation chain that stops at the first failing
 * field. When mobileNumber is empty, the first valid click sends a code through Utility.sendOtp
 * and reveals the OTP row, and a later click compares the typed code with genrateOtp before
 * requesting activation. With a phone supplied, activation is requested directly and the activity
 * finishes on a successful status.
 */
package com.albebex.app.ui.joininstitute

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentJoinActivationBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepTwoViewModel
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_join_activation.*
import kotlinx.android.synthetic.main.fragment_join_activation.view.*

class JoinInstituteActivationFragment :
    BaseFragment<SignupActivationStepTwoViewModel, FragmentJoinActivationBinding>(SignupActivationStepTwoViewModel::class.java, R.layout
        .fragment_join_activation),
    View.OnClickListener {
    var position = 0
    // Set from the arguments in onViewCreated and read by requestOTPActivation and updateUserData,
    // so both need onViewCreated to have assigned it first.
    private lateinit var signupWithActivationCodeResponse: SignupWithActivationCodeResponse
    private var otp: Int = 0
    private var password: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var mobileNumber: String = ""
    // Holds the code last reported as sent by a sendOtp callback; it stays 0 until the first
    // callback, and onClick compares the typed OTP against it.
    private var genrateOtp: Int = 0
    // Start empty and receive role-specific hint strings in updateUserData, and are also passed as
    // the neutral label when a field's error is cleared.
    private var mUserFirstName: String = ""
    private var mUserLastName: String = ""

    override fun setCurrentScreen(screenName: String) {
    }

    companion object {
        private const val POSITION = "position"
        /**
         * Stores only the position, under the POSITION key; onViewCreated reads the signup
         * response, names and phone from other argument keys.
         */
        fun newInstance(position: Int): JoinInstituteActivationFragment {
            val args = Bundle()
            args.putSerializable(POSITION, position)
            val fragment = JoinInstituteActivationFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getViewBinding(): FragmentJoinActivationBinding = FragmentJoinActivationBinding.inflate(layoutInflater)

    // Builds the view model through mViewModelProvider; requestOTPActivation later calls
    // otpActivation on it through mViewModel.
    override fun getViewModel(): SignupActivationStepTwoViewModel {
        val viewModel = mViewModelProvider.create(SignupActivationStepTwoViewModel::class.java)
        return viewModel
    }

    // Handles two views with independent checks: the get-started button runs validation and then
    // the OTP or activation step, and the resend link sends a fresh code.
    override fun onClick(view: View?) {
        if (view!!.getId() == R.id.btnGetStarted) {
            // Every check below either shows an error on its field and returns, or clears that
            // field's error, so only the first failing field is marked.
            if (edtFirstName.text!!.isEmpty()) {
                errorInputView(txtInputFirstName, edtFirstName, getString(R.string.please_enter_first_name))
                return
            } else {
                successInputView(txtInputFirstName, edtFirstName, mUserFirstName, false)
            }
            // Length is measured after trimming, so "  A " counts as one character and fails,
            // while a value of 2 to 25 trimmed characters passes both bounds.
            if (edtFirstName.text!!.toString().trim().length < 2) {
                errorInputView(txtInputFirstName, edtFirstName, getString(R.string.enter_atleast_2_chars_firstname))
                return
            } else {
                successInputView(txtInputFirstName, edtFirstName, mUserFirstName, false)
            }
            if (edtFirstName.text!!.toString().trim().length > 25) {
                errorInputView(txtInputFirstName, edtFirstName, getString(R.string.name_cannot_exceed2))
                return
            } else {
                successInputView(txtInputFirstName, edtFirstName, mUserFirstName, false)
            }

            if (edtLastName.text!!.isEmpty()) {
                errorInputView(txtInputLastName, edtLastName, getString(R.string.please_enter_last_name))
                return
            } else {
                successInputView(txtInputLastName, edtLastName, mUserLastName, false)
            }
            if (edtLastName.text!!.toString().trim().length < 2) {
                errorInputView(txtInputLastName, edtLastName, getString(R.string.enter_atleast_3_chars_lastname))
                return
            } else {
                successInputView(txtInputLastName, edtLastName, mUserLastName, false)
            }

            if (edtLastName.text!!.toString().trim().length > 25) {
                errorInputView(txtInputLastName, edtLastName, getString(R.string.name_cannot_exceed2))
                return
            } else {
                successInputView(txtInputLastName, edtLastName, mUserLastName, false)
            }

            // The mobile check only counts characters: an untrimmed entry of 10 or more passes,
            // and "98765 4321" trims to 10 and is accepted.
            if (edtMobileNumber.text!!.isEmpty()) {
                errorInputView(txtInputMobile, edtMobileNumber, getString(R.string.enter_contact_no))
                return
            } else {
                successInputView(txtInputMobile, edtMobileNumber, getString(R.string.mobile_number), false)
            }
            if (edtMobileNumber.text.toString().trim().length < 10) {
                errorInputView(txtInputMobile, edtMobileNumber, getString(R.string.phone_number_digit))
                return
            } else {
                successInputView(txtInputMobile, edtMobileNumber, getString(R.string.mobile_number), false)
            }
            // Teachers skip every password check here, matching onViewCreated, which hides both
            // password layouts for that user type.
            if (getUserTypeID() != Const.USER_TYPE_TEACHER) {
                if (edtPassword.text!!.isEmpty()) {
                    errorInputView(txtInputPassword, edtPassword, getString(R.string.enter_password))
                    return
                } else {
                    successInputView(txtInputPassword, edtPassword, getString(R.string.password_), false)
                }


                // A trimmed length of 5 or less fails, so at least six non-blank characters are
                // needed; "abc123" passes and "abc12" does not.
                if (edtPassword.text!!.toString().trim().length <= 5) {
                    errorInputView(txtInputPassword, edtPassword, getString(R.string.password_six_char))
                    return
                } else {
                    successInputView(txtInputPassword, edtPassword, getString(R.string.password_), false)
                }

                if (edtConfirmPassword.text!!.isEmpty()) {
                    errorInputView(txtConfirmInputPassword, edtConfirmPassword, getString(R.string.enter_confirm_password))
                    return
                } else {
                    successInputView(txtConfirmInputPassword, edtConfirmPassword, getString(R.string.confirm_password), false)
                }

                // Compared untrimmed, so a trailing space in only one field makes them differ.
                val cnfPass = edtConfirmPassword.text!!.toString()
                val pass = edtPassword.text!!.toString()
                if (cnfPass != pass) {
                    errorInputView(txtConfirmInputPassword, edtConfirmPassword, getString(R.string.confirm_password_not_match))
                    return
                } else {
                    successInputView(txtConfirmInputPassword, edtConfirmPassword, getString(R.string.confirm_password), false)
                }
            }

            // The terms checkbox is checked before network availability, so an unchecked box shows
            // its toast even when offline.
            if (!vb.chkTermAndCondition.isChecked) {
                showToast(getString(R.string.terms_condi_msg))
            } else if (Utility.isNetworkAvailable(activity)) {
                baseActivity.hideKeyboard()
                // The OTP row becomes visible only in the requestOTP callback, so this branch is
                // reached on the click after a code has been sent.
                if (lnrOtpView.visibility == View.VISIBLE) {
                    if (otpView.text.toString().length > 0) {
                        // genrateOtp is turned into text and compared with the trimmed entry, so
                        // for a sent code of 4821 an entry of "4821 " matches and "482" does not.
                        if (genrateOtp.toString() == otpView.text.toString().trim { it <= ' ' }) {
                            requestOTPActivation()
                        } else {
                            showToast(getString(R.string.error_otp_compare))
                        }
                    } else {
                        showToast(getString(R.string.blanck_otp))
                    }
                } else {
                    // A phone supplied through the arguments fills mobileNumber in updateUserData,
                    // so that path skips the OTP step and activates at once.
                    if (mobileNumber.isEmpty()) {
                        requestOTP()
                    } else {
                        requestOTPActivation()
                    }
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }

        // Clears the typed code before a new one is sent, so an entry for the old code cannot be
        // compared with the new one.
        if (view.getId() == R.id.txtResendOtp) {
            otpView.setText("")
            Utility.ResendTimer(txtResendOtp)
            resendOTP()
        }
    }

    // Arguments are read before updateUserData runs, because updateUserData fills the fields from
    // them and needs the signup response.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            signupWithActivationCodeResponse = arguments!!.getSerializable("signUpCodeResponse") as SignupWithActivationCodeResponse
            firstName = "${arguments!!.getString("firstName")}"
            lastName = "${arguments!!.getString("lastName")}"
            mobileNumber = "${arguments!!.getString("phone")}"
        }
        initListener()
        // Called with an empty password and an OTP of 0, so those fields start blank and only the
        // response, names and phone carry data.
        updateUserData(signupWithActivationCodeResponse, "", 0, firstName,
            lastName, mobileNumber)

        view.btnGetStarted.setOnClickListener(this)
        view.txtResendOtp.setOnClickListener(this)
        view.txtTurms.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!Utility.isNetworkAvailable(getActivity())) {
                    showToast(R.string.no_internet_connection)
                } else {
                    termAndConditionDialog()
                }
            }
        })
        // Uses getUserTypeID() to hide the password layouts, while updateUserData picks the role
        // labels from the response's userTypeId.
        if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
            hide(txtInputPassword)
            hide(txtConfirmInputPassword)
        }

        // Shows the eye icon only while the field holds non-blank text; whitespace-only input
        // keeps it hidden.
        edtPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    hide(imgShowPassword)
                } else {
                    show(imgShowPassword)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    hide(imgShowConfirmPassword)
                } else {
                    show(imgShowConfirmPassword)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Toggles between masked and plain text for the password field; the confirm field below
        // has a matching toggle.
        imgShowPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The current transformation is compared with the shared
                // PasswordTransformationMethod instance to decide which way to switch.
                if (edtPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    imgShowPassword.setImageResource(R.drawable.ic_hide_password)
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    imgShowPassword.setImageResource(R.drawable.ic_show_password)
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                // Puts the cursor back at the end of the text after the switch.
                edtPassword.setSelection(edtPassword.text!!.length)
            }
        })

        imgShowConfirmPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (edtConfirmPassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    imgShowConfirmPassword.setImageResource(R.drawable.ic_hide_password)
                    edtConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    imgShowConfirmPassword.setImageResource(R.drawable.ic_show_password)
                    edtConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                edtConfirmPassword.setSelection(edtConfirmPassword.text!!.length)
            }
        })
    }

    // Attaches the validation text watchers and end-icon handlers to all five inputs; it runs
    // before updateUserData, which later sets the role-specific labels.
    private fun initListener() {
        textWatcher(txtInputFirstName, edtFirstName, mUserFirstName)
        textWatcher(txtInputLastName, edtLastName, mUserLastName)
        textWatcher(txtInputMobile, edtMobileNumber, getString(R.string.mobile_number))
        textWatcher(txtInputPassword, edtPassword, getString(R.string.password_))
        textWatcher(txtConfirmInputPassword, edtConfirmPassword, getString(R.string.confirm_password))

        // These lambdas read mUserFirstName and mUserLastName when clicked, so they see the values
        // updateUserData assigns afterwards.
        txtInputFirstName.setEndIconOnClickListener {
            successInputView(txtInputFirstName, edtFirstName, mUserFirstName, true)
        }
        txtInputLastName.setEndIconOnClickListener {
            successInputView(txtInputLastName, edtLastName, mUserLastName, true)
        }
        txtInputMobile.setEndIconOnClickListener {
            successInputView(txtInputMobile, edtMobileNumber, getString(R.string.mobile_number), true)
        }
        txtInputPassword.setEndIconOnClickListener {
            successInputView(txtInputPassword, edtPassword, getString(R.string.password_), true)
        }

        txtConfirmInputPassword.setEndIconOnClickListener {
            successInputView(txtConfirmInputPassword,
                edtConfirmPassword,
                getString(R.string.confirm_password),
                true)
        }
    }

    // Sends a code to the typed mobile number and, once the call reports back, reveals the OTP row
    // and records the code for later comparison.
    private fun requestOTP() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        // Copied into a local so the same value goes into the message and into genrateOtp in the
        // callback.
        val generatedOTP = this.generatedOTP
        val msg = generatedOTP.toString()
        showLoading(true)
        // showLoading(false) runs inside the callback, so the loader stays up until the send call
        // completes.
        Utility.sendOtp(msg, edtMobileNumber.text.toString(), object : WebListener {
            override fun onCallComplete(data: ResultData?) {
                showLoading(false)
                // Remember the sent code so the entered OTP can be verified
                genrateOtp = generatedOTP
                lnrOtpView.visibility = View.VISIBLE
            }
        })
    }

    // Builds the activation request from the edited fields plus ids from
    // signupWithActivationCodeResponse, and posts it through the view model.
    private fun requestOTPActivation() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // The map keys and the string values "1" and "4" are sent as they stand; isVerified is
        // always "1".
        val params = HashMap<String, Any>()
        params["password"] = edtPassword.text.toString()
        params["userId"] = signupWithActivationCodeResponse.user.id
        params["activatiionCodeId"] = signupWithActivationCodeResponse.id
        params["isVerified"] = "1"
        params["sourceId"] = "4"
        params["userTypeId"] = signupWithActivationCodeResponse.userTypeId
        params["organizationId"] = signupWithActivationCodeResponse.organization.id
        params["instituteId"] = signupWithActivationCodeResponse.institute.id
        params["first_name"] = edtFirstName.text.toString()
        params["last_name"] = edtLastName.text.toString()
        params["phone"] = edtMobileNumber.text.toString()
        // Sends "1" when the response's user has no phone stored and "0" otherwise.
        params["withoutdata"] = if (TextUtils.isEmpty(signupWithActivationCodeResponse.user.phone)) {
            "1"
        } else {
            "0"
        }
        params["email_address"] = signupWithActivationCodeResponse.user.email
        // The observer is tied to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mViewModel.otpActivation(params).observe(this, object : Observer<State<OTPActivation>> {
            override fun onChanged(state: State<OTPActivation>) {
                // Every state, including loading, first goes to handleProgress on the activity
                // before the success and error branches run.
                baseActivity.handleProgress(state)
                when (state) {
                    is State.Success -> {
                        // A success without a payload returns silently, while a payload whose data
                        // is null shows the invalid-data toast.
                        val resource = state.data ?: return
                        if (resource.data == null) {
                            showToast(R.string.invaliddata)
                            return
                        }
                        // On a true status the hosting activity is finished, closing this screen;
                        // a false status shows the server's message and leaves the form open.
                        if (resource.status) {
                            showToast(R.string.congratulation_activation_new)
                            requireActivity().finish()
                        } else {
                            showToast(resource.message)
                        }
                    }
                    is State.Error -> {
                        showToast(state.message)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    // Sends a new code without touching the OTP row; genrateOtp is replaced only after the
    // callback, so until then the previous code still matches.
    private fun resendOTP() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val otp = generatedOTP
        val msg = otp.toString()
        showLoading(true)
        Utility.sendOtp(msg, edtMobileNumber.text.toString(), object : WebListener {
            override fun onCallComplete(data: ResultData?) {
                showLoading(false)
                genrateOtp = otp
            }
        })
    }

    // Builds a full-screen terms dialog with a WebView, keeping the activity loader up until the
    // page has loaded.
    private fun termAndConditionDialog() {
        baseActivity.showLoading(true)
        val dialog = AppCompatDialog(requireActivity(), R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is sized to full width and content height before the content view is set.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_terms_conditions)
        Utility.preventScreenCapture(dialog.window)

        val webView: WebView = dialog.findViewById(R.id.webTermAndCondition)!!
        // The dialog is shown only from onPageFinished, so it opens after the page has loaded and
        // the loader is hidden at the same time.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                baseActivity.showLoading(false)
                dialog.show()
            }

            // Links clicked in the page load inside the same WebView instead of leaving the
            // dialog.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.loadUrl("https://www.learning-portal.example/tc/app")

        var txtTitleTerms: TextView
        txtTitleTerms = dialog.findViewById(R.id.txtTitleTerms)!!
        txtTitleTerms.setTypeface(Typeface.DEFAULT_BOLD)
        val spanString = SpannableString(getText(R.string.terms_conditions_title))
        // The underline covers the title from index 0 to its full length.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        txtTitleTerms.setText(spanString)
        var imgClose: ImageView = dialog.findViewById(R.id.imgClose)!!
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
    }

    // Stores the values passed in, prefills and locks any supplied name or phone, and sets role
    // text and hints from the response's userTypeId.
    private fun updateUserData(
        response: SignupWithActivationCodeResponse,
        pass: String,
        genreatedOtp: Int,
        firstName: String,
        lastName: String,
        mobileNumber: String,
    ) {
        signupWithActivationCodeResponse = response
        otp = genreatedOtp
        password = pass
        this.firstName = firstName
        this.lastName = lastName
        this.mobileNumber = mobileNumber
        var userType = ""
        var Enroll = ""

        var mTeacherSubject = ""
        // A supplied name is written into the field, its end icon is removed and the field is
        // disabled so it cannot be changed.
        if (!TextUtils.isEmpty(firstName)) {
            edtFirstName.setText(firstName)
            txtInputFirstName.setEndIconMode(TextInputLayout.END_ICON_NONE)
            edtFirstName.setEnabled(false)
        }
        if (!TextUtils.isEmpty(lastName)) {
            edtLastName.setText(lastName)
            txtInputLastName.setEndIconMode(TextInputLayout.END_ICON_NONE)
            edtLastName.setEnabled(false)
        }

        // A supplied phone also changes the button text to continue, matching onClick, which then
        // skips the OTP step.
        if (!TextUtils.isEmpty(mobileNumber)) {
            edtMobileNumber.setText(mobileNumber)
            txtInputMobile.setEndIconMode(TextInputLayout.END_ICON_NONE)
            edtMobileNumber.setEnabled(false)
            btnGetStarted.setText(getString(R.string.btn_continue))
        }

        // Teachers get a subject-and-grade summary and students get category, division and roll
        // number; any other type leaves userType, Enroll and txtStandard untouched.
        if (signupWithActivationCodeResponse.userTypeId == Const.USER_TYPE_TEACHER) {
            mUserFirstName = getString(R.string.teacher_s_first_name)
            mUserLastName = getString(R.string.teacher_s_last_name)

            val mSubjectNames: MutableList<String> = ArrayList()
            val mGradeNames: MutableList<String> = ArrayList()
            var mTeacherGrade = ""
            try {
                // An exception while walking categoryCourse is printed, and the names collected up
                // to that point are still shown.
                for (list in signupWithActivationCodeResponse.categoryCourse) {
                    // Grades are appended once per category, while subjects are added only the
                    // first time each name appears.
                    mTeacherGrade += list.grade_name + ","
                    for (s in list.subjects) {
                        if (!mSubjectNames.contains(s.name)) {
                            mTeacherSubject += s.name + ","
                            mSubjectNames.add(s.name)
                        }
                    }
                    if (!mGradeNames.contains(list.grade_name)) {
                        mGradeNames.add(list.grade_name)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Drops the trailing comma left by the loop, so "Math,Physics," becomes
            // "Math,Physics".
            if (mTeacherSubject.contains(",")) {
                mTeacherSubject = mTeacherSubject.substring(0, mTeacherSubject.length - 1)
            }
            if (mTeacherGrade.contains(",")) {
                mTeacherGrade = mTeacherGrade.substring(0, mTeacherGrade.length - 1)
            }
            userType = "Teacher"

            Enroll = "Teaching"
            // Built from the deduplicated lists: categories Grade 9 with Math and Physics and
            // Grade 10 with Math give "Math,Physics to Grade 9,Grade 10".
            val categoryCourseName = TextUtils.join(",", mSubjectNames) + " to " +
                    TextUtils.join(",", mGradeNames)
            txtStandard.setText(categoryCourseName)
        } else if (signupWithActivationCodeResponse.userTypeId == Const.USER_TYPE_STUDENT) {
            mUserFirstName = getString(R.string.student_s_first_name)
            mUserLastName = getString(R.string.student_s_last_name)

            userType = "Student"

            Enroll = "Studying"
            // For category "X", division "A" and roll number 12 this gives "X - A Roll No. 12.".
            val categoryCourseName =
                "" + signupWithActivationCodeResponse.user.category_name + " - " + signupWithActivationCodeResponse.user.division + " Roll No. " + signupWithActivationCodeResponse.user.roll_no + "."

            txtStandard.setText(categoryCourseName)
        }

        // With a user type other than teacher or student, userType and Enroll stay empty, leaving
        // a blank where the role word would be.
        txtUserRole.setText("You are a $userType of ${signupWithActivationCodeResponse.institute.name}, $Enroll in")
        // Applied after the branches so the hints show the role-specific labels; for other types
        // they stay empty.
        txtInputFirstName.hint = mUserFirstName
        txtInputLastName.hint = mUserLastName
    }
}
