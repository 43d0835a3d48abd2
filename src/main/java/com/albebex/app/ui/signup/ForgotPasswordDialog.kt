/*
 * Runs a password recovery flow in one non-cancelable AppCompatDialog, reusing the same layout
 * views at each step instead of opening new dialogs. The user enters an email or ten-digit mobile
 * number and picks a profile among the account's user types. Then comes a security question or a
 * direct jump to OTP entry, followed by OTP verification and a new-password form. Each step calls
 * a ForgotPasswordViewModel method, observes the LiveData with this fragment as owner, and
 * advances only on a Success reply. The steps share profileId and isVerified, set by the profile
 * spinner, and each one rebinds the submit button, so they must run in this order.
 */
package com.albebex.app.ui.signup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.albebex.app.R
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ForgotData
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.model.UserType
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getColorRes
import com.albebex.app.utils.showToast

import dagger.android.support.DaggerDialogFragment

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Must be hosted by a BaseActivity, because every response callback casts activity to it and would
 * throw ClassCastException otherwise.
 */
class ForgotPasswordDialog : DaggerDialogFragment() {

    /**
     * Filled by Dagger when the fragment attaches, so mViewModel must not be read before attach.
     */
    @Inject
    protected lateinit var mViewModelProvider: ViewModelProvider.Factory
    /**
     * Built on first use through getViewModel; the first use comes from a click handler, after
     * injection has run.
     */
    internal val mViewModel: ForgotPasswordViewModel by lazy {
        getViewModel()
    }

    /**
     * Optional hook, invoked with the reset button just before the change-password request is
     * sent; null means nothing is notified.
     */
    var listener: View.OnClickListener? = null
    /**
     * Profile chosen in the spinner, where 0 means the prompt row is still selected; both
     * getDetailsForgot calls send it along with the identifier.
     */
    var profileId = 0
    /**
     * Verification flag of the chosen user type, read by askSecurityQuestionDialog to lock the OTP
     * channel to mobile.
     */
    private var isVerified = false

    /**
     * Calls create on the injected factory directly rather than going through a ViewModelStore, so
     * the instance is held only by the lazy mViewModel.
     */
    fun getViewModel(): ForgotPasswordViewModel {
        return mViewModelProvider.create(ForgotPasswordViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AppCompatDialog
    {
        // The dialog is built on the activity with the dialog theme; activity?.let followed by !!
        // means this throws if the fragment has no activity yet.
        var frgDialog = activity?.let { AppCompatDialog(it,R.style.theme_dialog) }
        frgDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Utility.preventScreenCapture(frgDialog.window)
        frgDialog.setContentView(R.layout.forgot_password_dailog)
        if (frgDialog!!.window != null) {
            frgDialog. window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.dialog_bg)))
        }

        // Back presses and outside taps cannot close it, so the close image and a successful reset
        // are the only ways out.
        frgDialog.setCancelable(false)
        val frgDialogCLoseImageView = frgDialog.findViewById<View>(R.id.frg_dialog_close)
        frgDialogCLoseImageView?.setOnClickListener { frgDialog!!.dismiss() }
        // First step: only the identifier field and submit button stay visible; the spinner row,
        // second field, hint line and OTP label stay hidden until later steps reveal them.
        val lnrProfile = frgDialog.findViewById<LinearLayout>(R.id.forgot_user_spinner_ll)
        lnrProfile!!.visibility = View.GONE
        val edtEmailId = frgDialog.findViewById<EditText>(R.id.enterEmailId)
        edtEmailId!!.setHint(R.string.email_id_or_mobile)
        val edtAnswer = frgDialog.findViewById<EditText>(R.id.Enter_email_id)
        edtAnswer!!.visibility = View.GONE
        val btnSubmit = frgDialog.findViewById<Button>(R.id.btnSubmit_userDetails)
        btnSubmit!!.setText(R.string.submit)
        val message = frgDialog.findViewById<TextView>(R.id.wrongtext)
        message!!.visibility = View.GONE
        val edtOTP = frgDialog.findViewById<TextView>(R.id.txtenterOTP)
        edtOTP!!.visibility = View.GONE

        frgDialog!!.show()
        // Checks in order that something was typed, that it looks like an email or mobile number,
        // and that a network is available, before the user types are fetched.
        btnSubmit.setOnClickListener {

            if (edtEmailId.length() > 0) {
                if (Patterns.EMAIL_ADDRESS.matcher(edtEmailId.text.toString()).matches() || edtEmailId.length() == 10 && TextUtils.isDigitsOnly(edtEmailId.text.toString())) {
                    if (!Utility.isNetworkAvailable(activity)) {
                        requireActivity().showToast(R.string.no_internet_connection)
                    } else {
                        // The dialog reference is passed on so that every later step rewires this
                        // same dialog.
                        checkUserType(edtEmailId.text.toString(),frgDialog!!)
                    }
                } else {
                    requireActivity().showToast(R.string.email_or_phone_validation)
                }
            } else {
                requireActivity().showToast(R.string.please_enter_email_or_phone)
            }
        }

        return frgDialog!!
    }


    /**
     * Fetches the account's user types for the identifier and moves to the profile step with only
     * the supported ones. Connectivity is checked again through NetworkUtils, and each call
     * registers a new observer on the LiveData the view model returns.
     */
    private fun checkUserType(emailId: String, frgDialog: AppCompatDialog) {
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            showToast(R.string.no_internet_connection)
        } else {
            // This fragment is the lifecycle owner, so updates stop once it is destroyed.
            mViewModel.getUserTypes(emailId).observe(this, object :
                Observer<State<UserTypeResponse>> {
                override fun onChanged(arg: State<UserTypeResponse>) {

                    (activity as BaseActivity<*, *>).handleProgress(arg)
                    if (arg is State.Success) {
                        arg.data.run {
                            if (this != null) {
                                // The reply is usable only when status is true and the list is
                                // non-null; otherwise its message is shown unchanged and the
                                // dialog stays on the identifier step.
                                if (data != null && status) {

                                    // Matching entries are copied into a new list in the order the
                                    // server sent them, which is the order the spinner will show.
                                    if (!data!!.isEmpty()) {
                                        val userTypeData =
                                            ArrayList<UserType>()
                                        for (i in 0 until data!!.size) {
                                            // keep only the user types 4 and 10 to 13
                                            if (data!!.get(i).userType ==Const.USER_TYPE_STUDENT ||  data!!.get(i).userType ==Const.USER_TYPE_TEACHER ||  data!!.get(i).userType ==11
                                                ||  data!!.get(i).userType ==12 ||  data!!.get(i).userType ==13) {
                                                    userTypeData.add(data!!.get(i))
                                            }

                                        }

                                        // If no returned type passes the filter, the user is told
                                        // the account is not supported and stays on the identifier
                                        // step.
                                        if (userTypeData.size != 0) {
                                            forgotPasswordDialog(userTypeData, emailId,frgDialog)
                                        } else {
                                            (activity as BaseActivity<*, *>).showToast(R.string.user_not_supported)
                                        }
                                    } else {

                                        // An empty list with status true is reported through the
                                        // server message, with HTML stripped by Utility.fromHtml,
                                        // or through a generic server error when the message is
                                        // empty.
                                        if (TextUtils.isEmpty(message)) {
                                            (activity as BaseActivity<*, *>).showToast(R.string.internal_server_error)

                                        } else
                                        {
                                            (activity as BaseActivity<*, *>).showToast(Utility.fromHtml(message).toString())
                                        }


                                    }
                                } else
                                {
                                    (activity as BaseActivity<*, *>).showToast(message)
                                }
                            }

                        }
                    }
                }
            }
            )
        }
    }


      /**
       * Second step: turns the dialog into a profile picker. The typed identifier moves into the
       * second field, which is shown but disabled because askSecurityQuestionCall reads it from
       * there. The submit listener is replaced so it now requires a chosen profile.
       */
      private fun forgotPasswordDialog(userTypes: List<UserType>, Email: String, frgDialog: AppCompatDialog)
    {

        val frgDialogCLoseImageView = frgDialog.findViewById<View>(R.id.frg_dialog_close)
        frgDialogCLoseImageView?.setOnClickListener { frgDialog!!.dismiss() }
        val textMessage = frgDialog.findViewById<TextView>(R.id.frg_dialog_title)
        textMessage!!.setText(R.string.forgot_password)
        val lnrProfile  = frgDialog.findViewById<LinearLayout>(R.id.forgot_user_spinner_ll)
        val edtQuestion = frgDialog.findViewById<EditText>(R.id.enterEmailId)
        edtQuestion!!.isEnabled = false
        val edtAnswer = frgDialog.findViewById<EditText>(R.id.Enter_email_id)
        edtAnswer!!.setHint(R.string.enter_your_answer)
        val btnSubmit = frgDialog.findViewById<Button>(R.id.btnSubmit_userDetails)
        val message = frgDialog.findViewById<TextView>(R.id.wrongtext)
        val securityRadioGroup = frgDialog.findViewById<RadioGroup>(R.id.security_radio_group)
        edtQuestion.visibility = View.GONE
        message!!.visibility = View.VISIBLE
        lnrProfile!!.visibility = View.VISIBLE
        edtAnswer.visibility = View.VISIBLE
        message.setText(R.string.choose_your_profile)
        var spinnerUserTypes = frgDialog.findViewById<AppCompatSpinner>(R.id.Forgot_User_Name_spinner)
        val userTypeData = ArrayList<UserType>()
        // Reset so that a profile from an earlier round cannot be reused before the spinner
        // reports a new selection.
        profileId = 0
            edtAnswer.setText(Email)
        edtAnswer.isEnabled = false
        edtAnswer.setTextColor(getColorRes(requireActivity(),R.color.pinkish_grey))

        btnSubmit!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // profileId 0 means the prompt row is still selected; the emptiness check guards
                // the identifier copied into the disabled field.
                if (profileId==0){
                    requireActivity().showToast(R.string.choose_your_role)
                }
                else if (edtAnswer.text.toString().length==0){
                    requireActivity().showToast(R.string.enter_emailid)
                }
                else{
                    if (!Utility.isNetworkAvailable(requireActivity())) {
                        Toast.makeText(requireActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // All views are handed on so the later steps can change their roles
                        // without looking them up again.
                        askSecurityQuestionCall(edtAnswer, edtQuestion,lnrProfile,securityRadioGroup!!,message,btnSubmit,textMessage,frgDialog)
                    }
                }
            }

        })
        frgDialog.show()
        // The prompt entry sits at index 0, so spinner positions run one ahead of userTypes.
        // Example: with two supported types the list holds three entries, and position 2 is
        // userTypes[1].
        userTypeData.add(UserType("Choose your profile *"))
        userTypeData.addAll(userTypes)
        // Spinner adapter that shows the prompt row in hint grey and keeps it unselectable in the
        // dropdown.
        val userTypeSpinnerAdapter = object : ArrayAdapter<UserType>(
            requireActivity(),
            android.R.layout.simple_spinner_item, userTypeData
        ) {
            // the first entry is only the prompt
            override fun isEnabled(position: Int): Boolean {
                // Returning false for position 0 keeps the prompt from being picked in the open
                // list.
                return position != 0
            }

            // Colors rows in the open list: the prompt in hint grey, real profiles in black.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    view.setTextColor(getColorRes(requireActivity(), R.color.pinkish_grey))
                } else {
                    view.setTextColor(getColorRes(requireActivity(), R.color.black))
                }
                return view
            }
        }
        userTypeSpinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        spinnerUserTypes!!.adapter = userTypeSpinnerAdapter
            spinnerUserTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                    if (position > 0) {
                        // position indexes userTypeData, the same list that backs the adapter, so
                        // the prompt offset needs no correction here.
                        profileId = userTypeData.get(position).profileId
                        // Stored for the security question step, where true disables the email
                        // option.
                        isVerified = Utility.parseBoolean(userTypeData[position].isVerified.toString())
                    } else {
                        profileId = 0
                    }
                }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    /**
     * Builds an adapter that shows the phone of each ForgotData entry in a spinner_item row.
     * getItem returns null and every id is 0, so callers can rely only on positions. getView
     * inflates a new row on every call instead of reusing convertView.
     */
    fun mobileNoSpinnerAdapter(data:List<ForgotData>):SpinnerAdapter{

        return object : BaseAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getItem(i: Int): Any? {
                return null
            }

            override fun getItemId(i: Int): Long {
                return 0
            }

            override fun getView(i: Int, view: View?, viewgroup: ViewGroup): View {
                var view: View =
                    LayoutInflater.from(activity!!).inflate(R.layout.spinner_item, null)
                // Rows whose phone is null keep whatever text the spinner_item layout defines.
                if (data.get(i).phone != null)
                    (view as TextView).text = "" + data.get(i).phone
                return view
            }
        }
    }


    /**
     * Third step: asks the server, with the identifier and profileId, whether a security question
     * applies. A non-empty question opens the question step; otherwise the flow goes straight to
     * OTP entry, showing the identifier as the destination.
     */
    private fun askSecurityQuestionCall(edtAnswer: EditText, edtQuestion: EditText, lnrProfile: LinearLayout, securityRadioGroup: RadioGroup, message: TextView, btnSubmit: Button, textMessage: TextView, frgDialog: AppCompatDialog)
    {
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            showToast(R.string.no_internet_connection)
        } else {
            // The identifier is read from the disabled second field filled in forgotPasswordDialog
            // and paired with the profileId the spinner set.
            mViewModel.getDetailsForgot(edtAnswer.text.toString(), profileId).observe(this,
                Observer<State<GetSecurityQuestionForForgot>> { arg ->
                    (activity as BaseActivity<*, *>).handleProgress(arg)
                    when (arg) {
                        is State.Success -> {
                            // A usable reply needs a non-null body, status true and non-null data;
                            // any other Success reply shows the server message and leaves the
                            // dialog on the profile step.
                            if (arg.data !== null && arg.data!!.status && arg.data!!.data!=null) {
                                    if (arg.data!!.data!!.question.toString().length>0) {
                                        askSecurityQuestionDialog(
                                            arg.data!!,
                                            edtAnswer.text.toString(),
                                            frgDialog
                                        )
                                    } else {
                                        // With no question, isMobile is false, so the resend link
                                        // stays visible on the OTP step.
                                        verifyOtpDialog(edtQuestion,edtAnswer,lnrProfile,securityRadioGroup,message,btnSubmit,textMessage,
                                            edtAnswer.text.toString(),frgDialog,false)
                                    }
                                }
                            else {
                                (activity as BaseActivity<*, *>).showToast(arg.data!!.message)
                            }
                        }
                        else -> {}
                    }
                })
        }
    }

    /**
     * Fourth step, used when a security question exists. It shows the question read-only in the
     * first field, reopens the second field for the answer and offers email or mobile for the OTP.
     * The typed answer is compared on the device with the answer carried in the response, and only
     * a match leads to verifyOtpDialog.
     */
    @SuppressLint("SetTextI18n")
    fun askSecurityQuestionDialog(data: GetSecurityQuestionForForgot, message2: String, frgDialog: AppCompatDialog)
    {

        var frgDialogCLoseImageView = frgDialog.findViewById<View>(R.id.frg_dialog_close)
        frgDialogCLoseImageView?.setOnClickListener { frgDialog!!.dismiss() }
        var message = frgDialog.findViewById<TextView>(R.id.frg_dialog_title)
        var lnrProfile  = frgDialog.findViewById<LinearLayout>(R.id.forgot_user_spinner_ll)
        var edtQuestion = frgDialog.findViewById<EditText>(R.id.enterEmailId)
        var edtAnswer = frgDialog.findViewById<EditText>(R.id.Enter_email_id)
        var btnSubmit = frgDialog.findViewById<Button>(R.id.btnSubmit_userDetails)
        val message3 = frgDialog.findViewById<TextView>(R.id.wrongtext)
        message!!.setText(R.string.forgot_password)
        lnrProfile!!.visibility = View.GONE
        // The question goes into the first field, and turning off single-line mode lets a long
        // question wrap.
        edtQuestion!!.setText(data.data!!.question)
        edtQuestion!!.setTextColor(getColorRes(requireActivity(),R.color.pinkish_grey))
        edtQuestion.isSingleLine = false
        edtQuestion.isEnabled  =false
        edtQuestion.visibility = View.VISIBLE
        edtAnswer!!.visibility = View.VISIBLE
        edtAnswer.setText("")
        edtAnswer.isEnabled  =true
        edtAnswer.setHint(R.string.enter_your_answer)
        edtAnswer!!.setTextColor(getColorRes(requireActivity(),R.color.black))
        message3!!.setText(R.string.answer_your_security_question)
        message3.visibility = View.VISIBLE
        val securityRadioGroup = frgDialog.findViewById<RadioGroup>(R.id.security_radio_group)
        securityRadioGroup!!.visibility = View.VISIBLE
        val rbEmail = frgDialog.findViewById<RadioButton>(R.id.radio_email)
        val rbMobile = frgDialog.findViewById<RadioButton>(R.id.radio_mobile)

        // A verified profile disables the email option and preselects mobile; this happens before
        // the change listener is set, so the listener does not see this selection.
        if (isVerified) {
            rbEmail!!.isEnabled = false
            rbMobile!!.isChecked = true
        }

        // Mutable holder for the channel choice, shared by the radio listener and the submit
        // handler. It starts as email unless the profile is verified, matching the preselection
        // above. Example: isVerified true gives false, so mobile is used even if no radio button
        // is touched.
        var isEmail = AtomicBoolean(false)
        isEmail.set(!isVerified)

             // Any checked id other than radio_email counts as mobile.
             securityRadioGroup!!.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_email) {
                isEmail.set(true)
            } else {
                isEmail.set(false)
            }

        })


        btnSubmit!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (edtAnswer.text.toString().length==0){
                    requireActivity().showToast(R.string.enter_ans_sec_question)
                }else{
                    if (!Utility.isNetworkAvailable(requireActivity())) {
                        Toast.makeText(requireActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // String equals with no trimming, so the answer must match exactly,
                        // including case and surrounding spaces.
                        if(edtAnswer.text.toString().equals(data.data!!.answer.toString())){
                            // message2 is the identifier from the profile step; when it is
                            // present, the chosen channel decides which destination is shown.
                            if(message2.isNotEmpty()) {
                                // Email: the identifier itself is shown as the destination, and
                                // the resend link stays available.
                                if (isEmail.get()) {
                                    verifyOtpDialog(
                                        edtQuestion,
                                        edtAnswer,
                                        lnrProfile,
                                        securityRadioGroup,
                                        message3,
                                        btnSubmit,
                                        message,
                                        message2.toString(),
                                        frgDialog,
                                        false
                                    )
                                } else {
                                    // Mobile: the phone from the security question response is
                                    // shown instead, and isMobile true hides the resend link. The
                                    // phone must be non-null or !! throws.
                                    verifyOtpDialog(
                                        edtQuestion,
                                        edtAnswer,
                                        lnrProfile,
                                        securityRadioGroup,
                                        message3,
                                        btnSubmit,
                                        message,
                                        data.data!!.phone!!.toString(),
                                        frgDialog,
                                        true
                                    )
                                }
                            }else{
                                verifyOtpDialog(edtQuestion,edtAnswer, lnrProfile, securityRadioGroup,message3,btnSubmit,message,
                                    data.toString(),frgDialog,false)
                            }
                        }else{
                            (activity as BaseActivity<*, *>).showToast(R.string.security_wrong_answer)
                        }
                    }
                }
            }

        })
        frgDialog.show()
    }
    /**
     * OTP step: the first field is emptied and reopened for the code, the other inputs are hidden,
     * the hint line shows the destination and the submit button is rebound to verifyOtp. isMobile
     * only controls whether the resend link is visible.
     */
    @SuppressLint("SetTextI18n")
    fun verifyOtpDialog(edtQuestion: EditText, edtAnswer: EditText, lnrProfile: LinearLayout, securityRadioGroup: RadioGroup, message: TextView, btnSubmit: Button, message2: TextView, email: String, frgDialog: AppCompatDialog,isMobile:Boolean) {

        // The aliases only rename values: edtOtp and edtQuestion are the same EditText.
        val edtOtp = edtQuestion
        val emailOrNumber = email
        edtOtp.setText("")
        edtOtp.isEnabled = true
        edtOtp.visibility = View.VISIBLE
        lnrProfile.visibility = View.GONE
        edtAnswer.visibility = View.GONE
        securityRadioGroup.visibility = View.GONE
        // The resend link txtResendOtp is a different view from the txtenterOTP label hidden in
        // onCreateDialog; it must exist in the layout or !! throws.
        val edtOTP = frgDialog.findViewById<TextView>(R.id.txtResendOtp)!!
        edtOTP.visibility = View.VISIBLE
        if (isMobile){
            edtOTP.visibility = View.GONE
        }

        edtOtp.setHint(R.string.otp_text)
        edtOtp!!.setTextColor(getColorRes(requireActivity(),R.color.black))

        // The hint line shows the identifier or phone passed in as the destination.
        message.text = email
        btnSubmit.setText(R.string.otp_submit)
        message2.setText(R.string.otp_title)

        // Network is checked before the OTP length, so an offline user sees the connectivity
        // message even when the field is empty.
        btnSubmit!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (!Utility.isNetworkAvailable(requireActivity())) {
                    requireActivity().showToast(R.string.no_internet_connection)
                } else {
                    if (edtQuestion.length() > 0) {
                        verifyOtp(edtQuestion!!.text!!.toString(),frgDialog)

                    } else {
                        requireActivity().showToast(R.string.please_enter_otp)
                    }
                }
            }
        })

        // Each tap repeats the getDetailsForgot request for the same identifier and profileId,
        // then hands the link to Utility.ResendTimer.
        edtOTP.setOnClickListener( object:View.OnClickListener {
            override fun onClick(v: View?) {
                resendOTP(emailOrNumber)
                Utility.ResendTimer(frgDialog.findViewById<TextView>(R.id.txtResendOtp))
            }

        })
    }

    /**
     * Sends the same request as askSecurityQuestionCall; the observer only forwards states to
     * handleProgress and does not change the dialog.
     */
    private fun resendOTP(emailOrNumber: String) {
        mViewModel.getDetailsForgot(emailOrNumber,profileId).observe(this,
            Observer<State<GetSecurityQuestionForForgot>> { arg ->
                (activity as BaseActivity<*, *>).handleProgress(arg)
                when (arg) {
                    is State.Success -> {
                        if (arg.data !== null && arg.data!!.status && arg.data != null) {
                            val data = arg.data
                        }

                    }
                    else -> {
                    }
                }

            })
    }


    /**
     * Sends the OTP alone for checking. On success the same OTP is carried into resetPassword,
     * because the final change-password request needs it again.
     */
    private fun verifyOtp(otp: String, frgDialog: AppCompatDialog) {
        val params = HashMap<String, Any>()
        params.put("otp", otp)
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            showToast(R.string.no_internet_connection)
        } else {
            mViewModel.validateForgotPasswordOtp(params)
                .observe(this, Observer<State<BaseModel>> { arg ->
                    (activity as BaseActivity<*, *>).handleProgress(arg)
                    // Error and other states go only through handleProgress; no message is shown
                    // for them here.
                    when (arg) {
                        is State.Success -> {
                            if (arg.data !== null) {
                                // status true shows the trimmed server message and opens the reset
                                // step; false shows the message with HTML markup removed through
                                // Html.fromHtml.
                                if (arg.data?.status == true) {
                                    (activity as BaseActivity<*, *>).showToast(arg.data?.message.toString().trim())
                                    resetPassword(otp,frgDialog)
                                }
                                else {
                                    val message = Html.fromHtml(arg.data?.message).toString()
                                    (activity as BaseActivity<*, *>).showToast(message.trim())
                                }

                            } else {
                                // Reached only when the Success state carries no body; any
                                // exception while building the message is caught and printed.
                                try {
                                    val tes= arg.data
                                    val message = Html.fromHtml(tes?.message).toString()
                                    (activity as BaseActivity<*, *>).showToast(message.trim())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        is State.Error -> {


                        }
                        else -> {}

                    }
                })
        }
    }


    /**
     * Final step: turns the two fields into new and confirm password inputs, each with clear and
     * show/hide buttons. It checks them locally, then posts the OTP and both passwords through
     * changePasswordViaOtp. A successful reply dismisses the whole fragment.
     */
    private fun resetPassword(otp:String,frgDialog: AppCompatDialog) {
        var frgDialogCLoseImageView = frgDialog.findViewById<View>(R.id.frg_dialog_close)
        frgDialogCLoseImageView?.setOnClickListener { frgDialog!!.dismiss() }
        var lnrProfile  = frgDialog.findViewById<LinearLayout>(R.id.forgot_user_spinner_ll)
        val txtMessage = frgDialog.findViewById<TextView>(R.id.frg_dialog_title)
        var edtQuestion = frgDialog.findViewById<EditText>(R.id.enterEmailId)
        var edtAnswer = frgDialog.findViewById<EditText>(R.id.Enter_email_id)
        var btnSubmit = frgDialog.findViewById<Button>(R.id.btnSubmit_userDetails)
        val message = frgDialog.findViewById<TextView>(R.id.wrongtext)
        val edtOtp = frgDialog.findViewById<TextView>(R.id.txtenterOTP)
        val imgPasswordToggleFirst = frgDialog.findViewById<AppCompatImageView>(R.id.imgPasswordToggleFirst)
        val imgPasswordToggleSecond = frgDialog.findViewById<AppCompatImageView>(R.id.imgPasswordToggleSecond)
        val imgClearNewPass = frgDialog.findViewById<AppCompatImageView>(R.id.imgClearNewPass)
        val imgClearConfirmPass = frgDialog.findViewById<AppCompatImageView>(R.id.imgClearConfirmPass)

        // Each clear button empties its own field; the watchers below then hide the buttons,
        // because the text is now empty.
        imgClearNewPass!!.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?) {
                edtQuestion!!.text.clear()
            }

        })
        imgClearConfirmPass!!.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?) {
                edtAnswer!!.text.clear()
            }

        })

        // The OTP label is hidden and the spinner row stays hidden while the fields take their
        // password roles.
        edtOtp!!.visibility = View.GONE
        lnrProfile!!.visibility = View.GONE
        txtMessage!!.setText(R.string.reset_your_password)
        edtQuestion!!.setText("")
        edtQuestion.isEnabled = true
        edtQuestion.visibility = View.VISIBLE
        edtQuestion.setHint(R.string.new_password)
        // TYPE_CLASS_TEXT combined with the password variation masks the typed characters.
        edtQuestion.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        edtQuestion.setTextColor(Color.BLACK)
        // Focus plus SHOW_IMPLICIT asks for the soft keyboard on the new-password field as soon as
        // the step opens.
        edtQuestion.requestFocus()


        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtQuestion, InputMethodManager.SHOW_IMPLICIT)


        // The clear and toggle buttons are shown only while the field has text, and are updated
        // after every edit.
        edtQuestion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s:Editable) {
                if(s.toString().isEmpty()){
                    imgClearNewPass.visibility=View.GONE
                    imgPasswordToggleFirst!!.visibility=View.GONE
                }
                else{
                imgPasswordToggleFirst!!.visibility=View.VISIBLE
                imgClearNewPass.visibility=View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


        // Compares against the shared PasswordTransformationMethod instance: masked text becomes
        // plain with the visible icon, and anything else becomes masked with the hide icon.
        imgPasswordToggleFirst!!.setOnClickListener {
            if (edtQuestion.transformationMethod == PasswordTransformationMethod.getInstance()) {
                edtQuestion.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgPasswordToggleFirst.setImageResource(R.drawable.visible)
            } else {
                edtQuestion.transformationMethod = PasswordTransformationMethod.getInstance()
                imgPasswordToggleFirst.setImageResource(R.drawable.hide)
            }
            // Places the cursor back at the end of the text after the switch.
            edtQuestion.setSelection(edtQuestion.text.length)
        }


        edtAnswer!!.setText("")
        edtAnswer.isEnabled = true
        edtAnswer.visibility = View.VISIBLE
        edtAnswer.setHint(R.string.confirm_password)
        edtAnswer.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        edtAnswer.setTextColor(Color.BLACK)


        edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s:Editable) {
                if(s.toString().isEmpty()){
                    imgPasswordToggleSecond!!.visibility=View.GONE
                    imgClearConfirmPass.visibility=View.GONE

                }
                else {
                    imgPasswordToggleSecond!!.visibility = View.VISIBLE
                    imgClearConfirmPass.visibility=View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Same toggle for the confirm field, with its own icon.
        imgPasswordToggleSecond!!.setOnClickListener {
            if (edtAnswer.transformationMethod == PasswordTransformationMethod.getInstance()) {
                edtAnswer.transformationMethod = HideReturnsTransformationMethod.getInstance()
                imgPasswordToggleSecond.setImageResource(R.drawable.visible)
            } else {
                edtAnswer.transformationMethod = PasswordTransformationMethod.getInstance()
                imgPasswordToggleSecond.setImageResource(R.drawable.hide)
            }
            edtAnswer.setSelection(edtAnswer.text.length)
        }



        btnSubmit!!.setText(R.string.reset)
        message!!.visibility = View.GONE
        // Local checks run in order and stop at the first failure: new empty, confirm empty, new
        // under 8 characters, confirm under 8, then Utility.isPasswordMatch. Example: "abc12345"
        // in both fields passes, while "abc1234" in the new field fails on length before the match
        // is checked.
        btnSubmit.setOnClickListener {
            if (edtQuestion.text.toString().length == 0) {
                (activity as BaseActivity<*, *>).showToast(R.string.enter_new_pass)
            } else if (edtAnswer.text.toString().length == 0) {
                (activity as BaseActivity<*, *>).showToast(R.string.confirm_new_pass)
            } else if (edtQuestion.text.toString().length < 8) {
                (activity as BaseActivity<*, *>).showToast(R.string.pass_length)
            } else if (edtAnswer.text.toString().length < 8) {
                (activity as BaseActivity<*, *>).showToast(R.string.pass_confirm)
            } else if (!Utility.isPasswordMatch(
                    edtQuestion.text.toString(), edtAnswer.text.toString())) {
                (activity as BaseActivity<*, *>).showToast(R.string.pass_not_match)
            } else {
                if (!NetworkUtils.isNetworkConnected(requireContext())) {
                    activity?.showToast(R.string.no_internet_connection)
                } else {
                    // listener receives the reset button view before the request starts, whatever
                    // the outcome.
                    listener?.onClick(it)
                    (activity as BaseActivity<*, *>).hideKeyboard()
                    // The OTP verified in verifyOtp is sent together with both passwords;
                    // confirmPassword is included even though the fields were already compared
                    // locally.
                    val map = HashMap<String, Any>()
                    map["otp"] = otp
                    map["password"] = edtQuestion.text.toString()
                    map["confirmPassword"] = edtAnswer.text.toString()
                    mViewModel.changePasswordViaOtp(map).observe(this,
                        Observer { arg ->
                            (activity as BaseActivity<*, *>).handleProgress(arg)
                            when (arg) {
                                is State.Success -> {
                                    // Success with status true ends the flow and dismisses the
                                    // fragment; otherwise the server message is shown and the form
                                    // stays open for another try.
                                    if (arg.data !== null && arg.data!!.status) {
                                        (activity as BaseActivity<*, *>).showToast(R.string.success_message)
                                        dismiss()
                                    }
                                    else
                                    {
                                        (activity as BaseActivity<*, *>).showToast(arg.data!!.message)
                                    }
                                }
                                else -> {}
                            }
                        })
                }
            }
        }
        frgDialog.show()
    }

    /**
     * Only delegates to the superclass; the dialog and its listeners are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Toast built from the fragment's context, used by the connectivity checks that run before
     * each request.
     */
    fun showToast(i: Int) {
        Toast.makeText(context,i,Toast.LENGTH_SHORT).show()
    }

}
