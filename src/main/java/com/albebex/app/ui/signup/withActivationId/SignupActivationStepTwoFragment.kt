/*
 * Runs the second step of a signup that starts from an activation code: it shows the person's role
 * and class or subjects, and collects first name, last name, mobile number and a password with its
 * confirmation. The host activity calls updateUserData first. It stores the activation response,
 * fills and locks or unlocks the fields, sets hints and the button label, and only at the end
 * attaches the field listeners. Pressing btnOtp checks the fields in a fixed order and stops at
 * the first failure. If all pass, it either posts the activation straight through the view model
 * and opens login, or sends an OTP and hands every value to the host through
 * CommunicationData.sendMessage.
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
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentSignupActivationStepTwoBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Const
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import kotlinx.android.synthetic.main.fragment_signup_activation_step_two.*

class SignupActivationStepTwoFragment  :
    BaseFragment<SignupActivationStepTwoViewModel, FragmentSignupActivationStepTwoBinding>(
        SignupActivationStepTwoViewModel::class.java,
        R.layout.fragment_signup_activation_step_two
    ), View.OnClickListener {
    private val POSITION = "position"


    // Both listener fields point at the same host activity: onAttach sets them and onDetach clears
    // them, so they are null outside that window.
    private var mListener: OnFragmentInteractionListener? = null
    private var mUserListner: CommunicationData? = null
    // Set only in updateUserData; onClick and both request methods read it, so updateUserData must
    // run before btnOtp is pressed or Kotlin throws UninitializedPropertyAccessException.
    private lateinit var signupWithActivationCodeResponse: SignupWithActivationCodeResponse


    var position: Int = 0
    // Copies of the values the host passed to updateUserData; onClick reads mobileNumber from
    // here, not from the edit text, to choose its branch.
    private var password: String = ""
    private var otp: Int = 0
    // Hint labels chosen by user type in updateUserData (teacher or student wording); they stay
    // empty for any other user type.
    private var mUserFirstName: String = ""
    private var mUserLastName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var mobileNumber: String = ""


    companion object {
        /**
         * Stores the position under the key "position" with putSerializable, so the Int is boxed;
         * for example, newInstance(1) yields arguments {"position" -> 1}.
         */
        fun newInstance(position: Int): SignupActivationStepTwoFragment {
            val args = Bundle()
            var fragment = SignupActivationStepTwoFragment()
            args.apply {
                putSerializable("position", position)
            }
            fragment.arguments = args
            return fragment
        }
    }


    // No-op override: calls from the base class reach this method and do nothing.
    override fun setCurrentScreen(screenName: String) {
    }



    // Builds the view model through the base class's mViewModelProvider, keyed by
    // SignupActivationStepTwoViewModel.
    override fun getViewModel(): SignupActivationStepTwoViewModel {
        return mViewModelProvider.create(SignupActivationStepTwoViewModel::class.java)
    }

    override fun getViewBinding(): FragmentSignupActivationStepTwoBinding {

        // Inflates without a parent view, using the fragment's own layoutInflater.
        return FragmentSignupActivationStepTwoBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be SignupWithActivationId, because that one object is stored as both
        // OnFragmentInteractionListener and CommunicationData; any other host fails at attach time
        // with a RuntimeException.
        if (context is SignupWithActivationId) {
            mListener = context
            mUserListner = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        // Drops the host references, so a late network callback cannot reach a detached activity;
        // requestOTP also checks isAdded before it uses them.
        super.onDetach()
        mListener = null
        mUserListner = null
    }


    // Called only at the end of updateUserData, so the hint labels passed below already hold the
    // role-specific text; each further updateUserData call runs this again.
    private fun initListener() {


        // The name fields get the current value of mUserFirstName or mUserLastName as their label,
        // while mobile and password fields use fixed string resources.
        textWatcher(
            txtInputFirstName,
            edtFirstName,
            this.mUserFirstName
        )
        textWatcher(
            txtInputLastName,
            edtLastName,
            this.mUserLastName
        )
        textWatcher(
            txtInputMobile,
            edtMobileNumber,
            getString(R.string.mobile_number)
        )



        textWatcher(
            txtInputPassword,
            edtPassword,
            getString(R.string.password_)
        )
        textWatcher(
            txtConfirmInputPassword,
            edtConfirmPassword,
            getString(R.string.confirm_password)
        )




        // End-icon taps pass true as the last argument, while the validation in onClick passes
        // false; mUserFirstName is read when the tap happens, not when the listener is created.
        txtInputFirstName.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                successInputView(
                    txtInputFirstName,
                    edtFirstName,
                    mUserFirstName,
                    true
                )
            }
        })
        txtInputLastName.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                successInputView(
                    txtInputLastName,
                    edtLastName,
                    mUserLastName,
                    true
                )
            }
        })

        txtInputMobile.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                successInputView(
                    txtInputMobile,
                    edtMobileNumber,
                    getString(R.string.mobile_number),
                    true
                )
            }
        })

        txtInputPassword.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                successInputView(
                  txtInputPassword,
                    edtPassword,
                    getString(R.string.password_),
                    true
                )
            }
        })



        txtConfirmInputPassword.setEndIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                successInputView(
                    txtConfirmInputPassword,
                    edtConfirmPassword,
                    getString(R.string.confirm_password),
                    true
                )
            }
        })




    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // btnOtp goes through this fragment's onClick, which holds all the validation and chooses
        // the request path.
        view.findViewById<AppCompatButton>(R.id.btnOtp).setOnClickListener(this)

        // Opens LoginActivity in a new task that replaces the current one (NEW_TASK with
        // CLEAR_TASK, plus CLEAR_TOP), then finishes the host, so back does not return to signup.
        txtAlreadyLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val i = Intent(activity, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                requireActivity().finish()

            }

        })



        // The show-password icon appears only when the text has something besides whitespace and
        // control characters; for example, "   " trims to empty and keeps the icon hidden.
        edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    hide(imgShowPassword)
                } else {
                    show(imgShowPassword)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Same rule for the confirm field and its own icon.
        edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString().trim { it <= ' ' }
                if (text.isEmpty()) {
                    hide(imgShowConfirmPassword)
                } else {
                    show(imgShowConfirmPassword)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Toggles masking by comparing against the shared PasswordTransformationMethod instance:
        // if it is masked, the text becomes plain and the hide icon shows; otherwise masking comes
        // back with the show icon.
        imgShowPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (edtPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {


                    imgShowPassword
                        .setImageResource(R.drawable.ic_hide_password)

                    edtPassword
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()

                } else {

                    imgShowPassword
                        .setImageResource(R.drawable.ic_show_password)

                    edtPassword
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor to the end after the swap, so further typing appends to the
                // text.
                edtPassword.setSelection(
                    edtPassword.text!!.length
                )
            }
        })
        // Same toggle for the confirm field; the two fields switch independently.
        imgShowConfirmPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (edtConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {


                    imgShowConfirmPassword
                        .setImageResource(R.drawable.ic_hide_password)

                    edtConfirmPassword
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()

                } else {

                    imgShowConfirmPassword
                        .setImageResource(R.drawable.ic_show_password)

                    edtConfirmPassword
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                }
                edtConfirmPassword.setSelection(
                    edtConfirmPassword.text!!.length
                )
            }
        })






    }

    // Checks run in a fixed order: first name, last name, mobile, password, confirmation. The
    // first failure shows its error through errorInputView and returns, so later fields are not
    // checked and no request is sent. Each passed check calls successInputView with false.
    override fun onClick(view: View?) {
        view!!.let {

            when (view.id) {
                R.id.btnOtp -> {

                    // Validate First Name
                    if(edtFirstName.text!!.isEmpty()){
                        val errorMessage = getString(R.string.please_enter_first_name)
                        errorInputView(txtInputFirstName, edtFirstName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputFirstName, edtFirstName ,mUserFirstName ,false)
                    }

                    // Validate First Name
                    if(edtFirstName.text!!.toString().trim().length < 2){
                        val errorMessage = getString(R.string.enter_atleast_2_chars_firstname)
                        errorInputView(txtInputFirstName, edtFirstName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputFirstName, edtFirstName ,mUserFirstName ,false)
                    }

                    // Validate First Name
                    if(edtFirstName.text!!.toString().trim().length > 25){
                        val errorMessage = getString(R.string.name_cannot_exceed2)
                        errorInputView(txtInputFirstName, edtFirstName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputFirstName, edtFirstName ,mUserFirstName ,false)
                    }

                    // Validate Last Name
                    if(edtLastName.text!!.isEmpty()){
                        val errorMessage = getString(R.string.please_enter_last_name)
                        errorInputView(txtInputLastName, edtLastName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputLastName, edtLastName ,mUserLastName ,false)
                    }

                    // Validate Last Name
                    if(edtLastName.text!!.toString().trim().length < 2){
                        val errorMessage = getString(R.string.enter_atleast_3_chars_lastname)
                        errorInputView(txtInputLastName, edtLastName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputLastName, edtLastName ,mUserLastName ,false)
                    }

                    // Validate Last Name
                    if(edtLastName.text!!.toString().trim().length > 25){
                        val errorMessage = getString(R.string.name_cannot_exceed2)
                        errorInputView(txtInputLastName, edtLastName, errorMessage)
                        return
                    } else {
                        successInputView(txtInputLastName, edtLastName ,mUserLastName ,false)
                    }

                    // Validate Mobile Number
                    if(edtMobileNumber.text!!.isEmpty()){
                        val errorMessage = getString(R.string.enter_contact_no)
                        errorInputView(txtInputMobile, edtMobileNumber, errorMessage)
                        return
                    } else {
                        successInputView(txtInputMobile, edtMobileNumber ,getString(R.string.mobile_number) ,false)
                    }

                    // Validate Mobile Number
                    if(edtMobileNumber.text.toString().trim().length < 10){
                        val errorMessage = getString(R.string.phone_number_digit)
                        errorInputView(txtInputMobile, edtMobileNumber, errorMessage)
                        return
                    } else {
                        successInputView(txtInputMobile, edtMobileNumber ,getString(R.string.mobile_number) ,false)
                    }



                    // Validate Password
                    if (edtPassword.text!!.isEmpty()) {
                        val errorMessage = getString(R.string.enter_password)
                        errorInputView(txtInputPassword, edtPassword, errorMessage)
                        return
                    } else {
                        successInputView(txtInputPassword, edtPassword, getString(R.string.password_), false)
                    }

                    // A trimmed length of 5 or less fails, so at least 6 characters are needed;
                    // "abc12 " trims to 5 and fails. The untrimmed text is what gets sent later.
                    if (edtPassword.text!!.toString().trim().length <= 5){
                        val errorMessage = getString(R.string.password_six_char)
                        errorInputView(txtInputPassword, edtPassword, errorMessage)
                        return
                    } else {
                        successInputView(txtInputPassword, edtPassword, getString(R.string.password_), false)
                    }

                    // Validate Password
                    // Not Match Password
                    if (edtConfirmPassword.text!!.toString() != edtPassword.text!!.toString()) {
                        val errorMessage = getString(R.string.confirm_password_not_match)
                        errorInputView(
                            txtConfirmInputPassword, edtConfirmPassword, errorMessage
                        )
                        return
                    } else {
                        successInputView(
                            txtConfirmInputPassword,
                            edtConfirmPassword,
                            getString(R.string.confirm_password),
                            false
                        )

                    }


                    // The branch uses the stored mobileNumber from updateUserData, together with
                    // the host's isWithoutData flag. That is the same condition that locks the
                    // mobile field and labels the button "continue"; otherwise the OTP path runs.
                    // The cast is valid because onAttach accepts only this host type.
                    if (mobileNumber.isNotEmpty() && (context as SignupWithActivationId).isWithoutData) {
                        requestOTPActivation()
                    } else {
                        requestOTP()
                    }

                }
            }
        }

    }

    // Stops with a toast when there is no network, so no loading state is shown.
    private fun requestOTP() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Reads generatedOTP once into a local, so the value sent by Utility.sendOtp and the value
        // passed to sendMessage are the same number.
        val otp = generatedOTP

        showLoading(true)

        Utility.sendOtp(otp.toString(), edtMobileNumber.text.toString(), object : WebListener {
            override fun onCallComplete(data: ResultData?) {


                // The callback can arrive after the fragment is removed: isAdded is checked before
                // the loading state is cleared, and view is checked before any views are read.
                if (!isAdded) return
                showLoading(false)
                if (view == null) return

                if (mListener != null) {
                    mListener!!.onFragmentInteraction(3, 2)
                }

                mUserListner?.let {
                    baseActivity.hideKeyboard()
                }

                // Hands the host the stored activation response plus the raw, untrimmed field
                // texts and the OTP that was sent; the password is read through requireView, which
                // the view check above keeps safe.
                mUserListner!!.sendMessage(
                    this@SignupActivationStepTwoFragment.signupWithActivationCodeResponse,
                    requireView().findViewById<TextInputEditText>(R.id.edtPassword).text.toString(),
                    otp,
                    edtFirstName.text.toString(),
                    edtLastName.text.toString(),
                    edtMobileNumber.text.toString()
                )

            }
        })


    }

    private fun requestOTPActivation() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        // Builds the request map: the password, names and phone come from the edit texts
        // untrimmed, the ids and email come from the stored activation response, and the remaining
        // flags are fixed strings.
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
        params["withoutdata"] = "1"
        params["email_address"] = signupWithActivationCodeResponse.user.email


        // Each call to this method starts a new observation, tied to the fragment itself as
        // lifecycle owner.
        mViewModel.otpActivation(params).observe(this, object : Observer<State<OTPActivation>> {
            override fun onChanged(it: State<OTPActivation>) {

                // Every emitted state goes to handleProgress before the branch, so the progress
                // display follows loading, success and error alike.
                baseActivity.handleProgress(it)

                when (it) {
                    is State.Success -> {

                        // On success, a null payload ends silently and a null inner data shows
                        // invaliddata. A true status shows the congratulation toast and opens
                        // login in a fresh task; a false status shows the server's message.
                        it.data ?: return


                        if (it.data.data == null){
                            showToast(R.string.invaliddata)
                            return;
                        }

                        if (it.data.status){

                            showToast(R.string.congratulation_activation)

                            val i = Intent(getActivity(), LoginActivity::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(i)
                            requireActivity().finish()

                        } else {
                            showToast(it.data.message)
                        }


                    }
                    is State.Error -> {
                        // Errors show the state's message; other states fall to the empty else and
                        // only reach handleProgress above.
                        showToast(it.message)
                    }
                    else -> {

                    }
                }

            }
        })


    }


    // The host must call this after the view exists, since requireView throws
    // IllegalStateException before then. It overwrites all three edit texts with the given values,
    // locks each non-empty one when the host is in without-data mode, and removes the end icon in
    // both cases. It also sets the button label, the focus, the role text and the hints, and
    // finally calls initListener.
    fun updateUserData(
        userDta: SignupWithActivationCodeResponse,
        password: String,
        otp: Int,
        firstName: String,
        lastName: String,
        mobileNumber: String
    ) {

        signupWithActivationCodeResponse = userDta
        this.otp = otp
        this.password = password
        this.firstName = firstName
        this.lastName = lastName
        this.mobileNumber = mobileNumber
        requireView().findViewById<TextInputEditText>(R.id.edtFirstName).setText(firstName)
        requireView().findViewById<TextInputEditText>(R.id.edtLastName).setText(lastName)
        requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).setText(mobileNumber)



        // A field is disabled only when its value is non-empty and isWithoutData is true; for
        // example, an empty lastName leaves that field enabled even in without-data mode.
        if (!TextUtils.isEmpty(firstName) && (context as SignupWithActivationId).isWithoutData){
            requireView().findViewById<TextInputEditText>(R.id.edtFirstName).setText(firstName)
            requireView().findViewById<TextInputLayout>(R.id.txtInputFirstName).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtFirstName).setEnabled(false)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.txtInputFirstName).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtFirstName).setEnabled(true)
        }

        if (!TextUtils.isEmpty(lastName) && (context as SignupWithActivationId).isWithoutData){
            requireView().findViewById<TextInputEditText>(R.id.edtLastName).setText(lastName)
            requireView().findViewById<TextInputLayout>(R.id.txtInputLastName).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtLastName).setEnabled(false)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.txtInputLastName).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtLastName).setEnabled(true)
        }

        // The mobile field also sets the button label, and it matches the branch in onClick: a
        // locked mobile number means "continue" and direct activation, otherwise "request OTP".
        if (!TextUtils.isEmpty(mobileNumber) && (context as SignupWithActivationId).isWithoutData){
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).setText(mobileNumber)
            requireView().findViewById<TextInputLayout>(R.id.txtInputMobile).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).setEnabled(false)
            btnOtp.setText(getString(R.string.btn_continue))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.txtInputMobile).setEndIconMode(TextInputLayout.END_ICON_NONE)
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).setEnabled(true)
            btnOtp.setText(getString(R.string.request_otp))
        }




        // An empty password clears both password fields; a non-empty one leaves whatever they
        // already hold, because the password is never written into them.
        if (TextUtils.isEmpty(password)) {
            requireView().findViewById<TextInputEditText>(R.id.edtPassword).setText("")
            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).setText("")
        }

        // In without-data mode, focus goes to the password, since prefilled fields there are
        // disabled; otherwise it goes to the first name.
        if ((context as SignupWithActivationId).isWithoutData){
            requireView().findViewById<TextInputEditText>(R.id.edtPassword).requestFocus()
        } else {
            requireView().findViewById<TextInputEditText>(R.id.edtFirstName).requestFocus()
        }



        // Only teacher and student user types set the role text, txtStandard and the hints; any
        // other type leaves role and standard empty and keeps the previous hint values.
        var role = ""
        var standard = ""

        if (signupWithActivationCodeResponse.userTypeId == Const.USER_TYPE_TEACHER) {
            role = "Teacher"
            standard = "Teaching"

            var courseSubjectList = ArrayList<String>()
            var gradeCourses = ArrayList<String>()
            var courseSubjectShow = ""
            var gradeName = ""

            try {

                // Subjects are deduplicated in first-seen order, and so are grade names. For
                // example, grade 8 with Math and Science, then grade 9 with Math, gives subjects
                // [Math, Science] and grades [8, 9]. Any exception stops the loop but keeps what
                // was collected so far.
                for (courseCategory in signupWithActivationCodeResponse.categoryCourse) {
                    gradeName += "${courseCategory.grade_name},"
                    for (subject in courseCategory.subjects) {
                        if (!courseSubjectList.contains(subject.name)) {
                            courseSubjectList.add(subject.name)
                            courseSubjectShow += "${subject.name},"
                        }
                    }
                    if (!gradeCourses.contains(courseCategory.grade_name)) {
                        gradeCourses.add(courseCategory.grade_name)
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            var courseSubjectSelectedList = ""


            // Drops the trailing comma left by the loop, for example "Math,Science," becomes
            // "Math,Science"; an empty string has no comma and stays empty.
            if (courseSubjectShow.contains(",")) {
                courseSubjectSelectedList = courseSubjectShow.substring(0, courseSubjectShow.length - 1)
            }
            if (gradeName.contains(",")) {
                gradeName = gradeName.substring(0, gradeName.length - 1)
            }


            // Built from the deduplicated lists: the example above gives "Math,Science to 8,9".
            val teacherStandard = TextUtils.join(",", courseSubjectList) + " to " + TextUtils.join(
                ",", gradeCourses
            )

            txtStandard.setText(teacherStandard)

            mUserFirstName = getString(R.string.teacher_s_first_name)
            mUserLastName = getString(R.string.teacher_s_last_name)
        } else if (signupWithActivationCodeResponse.userTypeId == Const.USER_TYPE_STUDENT) {
            role = "Student"
            standard = "Studying"
            // Produces text such as "Class 10 - A Roll No. 12." from the user's category, division
            // and roll number.
            val studentStandard = "${signupWithActivationCodeResponse.user.category_name} - " +
                    "${signupWithActivationCodeResponse.user.division} Roll No. " +
                    "${signupWithActivationCodeResponse.user.roll_no}."

            txtStandard.setText(studentStandard)

            mUserFirstName = getString(R.string.student_s_first_name)
            mUserLastName = getString(R.string.student_s_last_name)

        }

        // Reads, for example, "You are a Student of <institute>, Studying in", with txtStandard
        // filling in the rest.
        txtUserRole
            .setText("You are a $role of ${signupWithActivationCodeResponse.institute.name}, $standard in")

        // Applies the role-specific labels chosen above as the hints of the two name layouts.
        requireView().findViewById<TextInputLayout>(R.id.txtInputFirstName).setHint(
            this.mUserFirstName
        )
        requireView().findViewById<TextInputLayout>(R.id.txtInputLastName).setHint(
            this.mUserLastName
        )

        // Runs last, so the listeners get the hint labels chosen above rather than empty strings.
        initListener()


    }



}
