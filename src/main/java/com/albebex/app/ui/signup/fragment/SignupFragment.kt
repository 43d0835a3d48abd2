/*
 * Runs a signup form that collects first and last name, mobile number, password and confirmation,
 * and checks them in a fixed order when the request button is tapped. onAttach binds the host
 * SignupActivity as the interaction listener, and onViewCreated wires the button, the terms link,
 * the text watchers and the two show/hide password icons. A tap passes onClick's checks, then
 * checkPhoneNo asks the view model about the number. A positive answer notifies the listener and
 * hands the names and number to the activity. A negative one offers a recovery dialog. Most
 * handlers look views up through requireView(), so they must only run while the fragment's view
 * exists.
 */
package com.albebex.app.ui.signup.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentSignupBinding
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.signup.ForgotPasswordDialog
import com.albebex.app.ui.signup.SignupActivity
import com.albebex.app.ui.signup.withActivationId.OnFragmentInteractionListener
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * The fragment is its own click listener, but onClick only reacts to btnRequestOtp, and onAttach
 * throws unless the host is a SignupActivity.
 */
class SignupFragment :
    BaseFragment<SignupFragmentViewModel, FragmentSignupBinding>(SignupFragmentViewModel::class.java, R.layout.fragment_signup),
    View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach, so a lookup result that arrives after detaching
     * skips the listener call in checkPhoneNo.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Gate read by checkPhoneNo and by the yes-button of the already-registered dialog; when
     * false, both show the no-connection toast and stop.
     */
    private var isConnected = true
    /**
     * Public and 0 by default; newInstance writes its argument into the arguments bundle, not into
     * this field.
     */
    var position: Int = 0

    /**
     * Hands each input layout, its edit text and that field's label string to textWatcher,
     * covering all five form fields in the same pairs that onClick validates.
     */
    private fun initListener() {
        textWatcher(
            requireView().findViewById(R.id.textInputFirstName),
            requireView().findViewById(R.id.edtFirstName), getString(R.string.first_name)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputLastName),
            requireView().findViewById(R.id.edtLastName), getString(R.string.last_name)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputMobile),
            requireView().findViewById(R.id.edtMobileNo), getString(R.string.mobile_number)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputPassword),
            requireView().findViewById(R.id.edtPassword), getString(R.string.password)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputConfirmPassword),
            requireView().findViewById(R.id.edtConfirmPassword), getString(R.string.confirm_password)
        )
    }

    companion object {

        private const val POSITION = "position"

        /**
         * Builds the fragment with the position boxed as a Serializable under the "position" key
         * of its arguments, which survive the fragment being recreated by the framework.
         */
        fun newInstance(position: Int): SignupFragment {
            val signupFragment = SignupFragment()
            val args = Bundle()
            args.putSerializable(POSITION, position)
            signupFragment.arguments = args
            return signupFragment
        }
    }

    /**
     * Shows the loading indicator first, then builds a full-style dialog without a title, with a
     * transparent background and the terms layout, but does not show it here; the WebViewClient
     * below shows it once the page has loaded.
     */
    private fun termAndConditionDialog() {
        baseActivity.showLoading(true);
        val dialog = AppCompatDialog(requireActivity(), R.style.full_dialog)!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        Utility.preventScreenCapture(dialog.window)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.dialog_terms_conditions)

        // The WebView is looked up inside the dialog, so setContentView must run before this line
        // or the lookup returns null and the !! throws.
        dialog.findViewById<WebView?>(R.id.webTermAndCondition)!!.run {
            webViewClient = object : WebViewClient() {
                // The dialog is shown only once the terms page has loaded
                override fun onPageFinished(view: WebView, url: String) {
                    // onPageFinished can also fire for pages reached through links inside the
                    // WebView, which repeats these two calls on an already visible dialog.
                    baseActivity.showLoading(false);
                    dialog.show()
                }

                // Loads every followed link in this same WebView and returns true, so navigation
                // stays inside the dialog rather than leaving the app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
            // Loading starts here, while the loading indicator from the start of this method stays
            // up until onPageFinished runs.
            loadUrl("https://www.school-portal.example/tc/app")
        }

        val txtTitle: TextView = dialog.findViewById(R.id.txtTitleTerms)!!
        txtTitle.typeface = Typeface.DEFAULT_BOLD
        // The underline span covers the whole title, from index 0 to its length, with flags 0; the
        // bold typeface is set separately on the TextView.
        val str = SpannableString(getText(R.string.terms_conditions_title))
        str.setSpan(UnderlineSpan(), 0, str.length, 0)
        txtTitle.text = str
        // Closing only dismisses the dialog; nothing is reset, so the next tap on the terms link
        // builds and loads a new dialog.
        val btnClose: ImageView = dialog.findViewById(R.id.btnCloseTerms)!!
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Reads the mobile field at call time, so the number checked is whatever the field holds after
     * onClick's checks. Each call attaches a new Observer, with the fragment as lifecycle owner,
     * to the LiveData the view model returns.
     */
    fun checkPhoneNo() {

        if (!isConnected) {
            showToast(R.string.no_internet_connection)
            return
        }
        mViewModel.getCheckPhoneNo(requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString())
            .observe(this, object : Observer<State<CheckPhoneNoResponse>> {
                override fun onChanged(state: State<CheckPhoneNoResponse>) {
                    // Every state, not just Success, goes to handleProgress first, so the activity
                    // can track progress even for states the when below ignores.
                    baseActivity.handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            // A Success without data, and every non-Success state, fall through
                            // with no visible effect beyond handleProgress.
                            if (state.data != null) {
                                // A true status means the number can be used: the flow moves on to
                                // the next step. A false status means it is already registered.
                                if (state.data.status) {
                                    if (mListener != null) {
                                        // The listener is told first, with both arguments fixed,
                                        // before the activity receives the entered names and
                                        // number.
                                        mListener!!.onFragmentInteraction(2, 1)
                                    }
                                    // A null activity makes the safe cast yield null and skips
                                    // sendData; onAttach already requires the host to be a
                                    // SignupActivity.
                                    val mActivity = activity as SignupActivity?
                                    mActivity?.let {
                                        it.sendData(
                                            requireView().findViewById<TextInputEditText>(R.id.edtFirstName).text.toString(),
                                            requireView().findViewById<TextInputEditText>(R.id.edtLastName).text.toString(),
                                            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString()
                                        )
                                    }
                                } else {
                                    // Number already registered: offer the password recovery dialog
                                    Utility.showDialog(
                                        activity,
                                        getString(R.string.signup_mobile_already_exist),
                                        getString(R.string.yes),
                                        getString(R.string.no),
                                        DialogInterface.OnClickListener { dialog, which ->
                                            if (!isConnected) {
                                                // Even after the user taps yes, no recovery dialog
                                                // opens while isConnected is false.
                                                showToast(R.string.no_internet_connection)
                                                return@OnClickListener
                                            }

                                            // The transaction is created on the activity's
                                            // fragment manager and passed to show together with
                                            // the tag "dialog".
                                            val ft = requireActivity().supportFragmentManager.beginTransaction()

                                            ForgotPasswordDialog().apply {
                                                listener = object : View.OnClickListener {
                                                    override fun onClick(v: View?) {
                                                        // When the recovery dialog calls this listener, the
                                                        // whole hosting activity finishes, not just this
                                                        // fragment.
                                                        baseActivity.finish()
                                                    }
                                                }
                                            }.show(ft, "dialog")

                                        },
                                        DialogInterface.OnClickListener { dialog, which ->
                                            dialog.dismiss()
                                        }

                                    )
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            })

    }

    /**
     * Assigning the SignupActivity to mListener compiles only because that activity is an
     * OnFragmentInteractionListener. Any other host throws here, before the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignupActivity) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Checks run field by field, and each failure marks its field and returns, so only the first
     * failing field shows an error. A passing check calls successInputView with the field's normal
     * label, clearing an error left from an earlier tap.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.btnRequestOtp -> {

                // First name must be non-empty, at least 2 and at most 25 characters. "A" fails
                // the second check, while two spaces pass all three, because length counts every
                // character.
                if (requireView().findViewById<TextInputEditText>(R.id.edtFirstName).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.please_enter_first_name)
                    )
                    return

                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.first_name), false
                    )
                }

                // This check runs only after the empty check has passed, so it catches exactly one
                // character.
                if (requireView().findViewById<TextInputEditText>(R.id.edtFirstName).text!!.length < 2) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.enter_atleast_2_chars_firstname)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.first_name), false
                    )
                }

                // The length is read again here. A 26-character name passes the two checks above
                // and stops here with name_cannot_exceed2.
                val inputFName = requireView().findViewById<TextInputEditText>(R.id.edtFirstName).text!!.length
                if (inputFName > 25) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.name_cannot_exceed2)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputFirstName),
                        requireView().findViewById(R.id.edtFirstName),
                        getString(R.string.first_name), false
                    )
                }


                // Last name follows the same three checks as the first name: non-empty, length at
                // least 2, and at most 25.
                if (requireView().findViewById<TextInputEditText>(R.id.edtLastName).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.please_enter_last_name)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.last_name),
                        false
                    )
                }

                // The comparison is against 2, so a two-letter last name passes even though the
                // message shown for failures is enter_atleast_3_chars_lastname.
                if (requireView().findViewById<TextInputEditText>(R.id.edtLastName).text!!.length < 2) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.enter_atleast_3_chars_lastname)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.last_name),
                        false
                    )
                }

                val inputLName = requireView().findViewById<TextInputEditText>(R.id.edtLastName).text!!.length
                if (inputLName > 25) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.name_cannot_exceed2)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputLastName),
                        requireView().findViewById(R.id.edtLastName),
                        getString(R.string.last_name),
                        false
                    )
                }

                // Mobile number checks only that the field is non-empty and at least 10 characters
                // long. No upper bound or digit check runs here.
                if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.please_enter_phone_number)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.mobile_number), false
                    )
                }

                // Counts characters of the text as typed. For example "12345 6789" has length 10
                // and passes.
                if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString().length < 10) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.enter_valid_phone)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.mobile_number), false
                    )
                }


                // Password must be non-empty and at least 6 characters. "abc12" (5) fails and
                // "abcdef" passes.
                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.please_enter_password)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.password), false
                    )
                }


                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.length < 6) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.enter_six_char_password)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.password), false
                    )
                }

                // The confirmation is checked for emptiness first, so an empty confirmation gets
                // enter_confirm_password rather than the mismatch message.
                if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.isEmpty()) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputConfirmPassword),
                        requireView().findViewById(R.id.edtConfirmPassword),
                        getString(R.string.enter_confirm_password)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputConfirmPassword),
                        requireView().findViewById(R.id.edtConfirmPassword),
                        getString(R.string.confirm_password),
                        false
                    )
                }


                // Exact, case-sensitive string comparison. "Secret1" and "secret1" do not match,
                // and neither do texts that differ only in trailing spaces.
                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text.toString() !=
                    requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text.toString()
                ) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputConfirmPassword),
                        requireView().findViewById(R.id.edtConfirmPassword),
                        getString(R.string.confirm_password_not_match)
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputConfirmPassword),
                        requireView().findViewById(R.id.edtConfirmPassword),
                        getString(R.string.confirm_password), false
                    )
                }

                // Reached only when every field passes. An unticked terms box shows a toast and
                // leaves all field states as just set.
                if (!vb.chkTermAndCondition.isChecked) {
                    showToast(getString(R.string.terms_condi_msg))
                } else {
                    // This network check uses Utility.isNetworkAvailable, while checkPhoneNo then
                    // also checks the isConnected flag before any request.
                    if (Utility.isNetworkAvailable(activity)) {
                        baseActivity.hideKeyboard();
                        checkPhoneNo()

                    } else {
                        showToast(R.string.no_internet_connection)
                    }

                }

            }
        }
    }

    /**
     * Each call asks mViewModelProvider to create the view model again.
     */
    override fun getViewModel(): SignupFragmentViewModel =
        mViewModelProvider.create(SignupFragmentViewModel::class.java)

    /**
     * Each call inflates a new binding from layoutInflater.
     */
    override fun getViewBinding(): FragmentSignupBinding =
        FragmentSignupBinding.inflate(layoutInflater)

    /**
     * Overrides the base hook with an empty body, so the screen name passed in has no effect here.
     */
    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Clearing the reference means an observer callback after detaching cannot reach the activity
     * through mListener.
     */
    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * Called after the base class has set up, so requireView() is valid for the rest of this
     * method. initListener runs before the eye-icon watchers are added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.btnRequestOtp).setOnClickListener(this)

        // The terms dialog is built only when isNetworkConnected() is true; otherwise a toast is
        // shown and nothing loads.
        requireView().findViewById<TextView>(R.id.txtTurms).setOnClickListener {
            if (!isNetworkConnected()) {
                showToast(R.string.no_internet_connection)
                return@setOnClickListener
            }
            termAndConditionDialog()
        }

        initListener()

        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The trim predicate drops every character up to and including the space, so a
                    // field holding only spaces or control characters hides the eye icon as if it
                    // were empty.
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword).hide()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword).show()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Same rule as for the password field, applied to the confirmation field and
                    // its own icon.
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword).hide()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword).show()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })


        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
            .setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only the PasswordTransformationMethod singleton counts as masked. Masked
                    // text switches to HideReturnsTransformationMethod and shows the hide icon.
                    // Any other method, including one not set by this handler, switches back to
                    // masking with the show icon.
                    if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(
                                R.drawable.ic_hide_password
                            )
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            .transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(
                                R.drawable.ic_show_password
                            )
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            .transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }

                    // Changing the transformation method resets the cursor, so it is put back
                    // after the last character. This uses the text length after the swap.
                    requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                        .setSelection(
                            requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.length
                        )
                }
            })

        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
            .setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // Same toggle as the password icon, acting only on the confirmation field and
                    // its icon, so the two fields can be shown or masked independently.
                    if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(
                                R.drawable.ic_hide_password
                            )
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                            .transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(
                                R.drawable.ic_show_password
                            )
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                            .transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }

                    requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                        .setSelection(
                            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.length
                        )
                }
            })

    }

}
