/*
 * Collects a mobile number and a password typed twice on the user migration screen, checks them,
 * and hands the number and password to the hosting SocialMigratinoActivity through setData. The
 * UserData given at creation lives in the fragment arguments. onViewCreated reads its phone to
 * prefill and lock the mobile field, wires the field watchers and the request button through
 * initListener, and adds show/hide controls to both password fields. Pressing btnRequestOtp runs
 * onClick, which checks the fields one rule at a time and stops at the first failure, so setData
 * runs only when every rule passes. The host activity must be a SocialMigratinoActivity, because
 * onClick casts to it.
 */
package com.albebex.app.ui.login.migration

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentMigrationPasswordBinding
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.login.SocialMigratinoActivity
import com.albebex.app.ui.signup.fragment.RequestOtpViewModel
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * Gets RequestOtpViewModel and the fragment_migration_password binding through BaseFragment, and
 * acts as the click listener for its own request button.
 */
class UserMigrationPasswordFragment() :
    BaseFragment<RequestOtpViewModel, FragmentMigrationPasswordBinding>(
        RequestOtpViewModel::class.java, R.layout.fragment_migration_password
    ), View.OnClickListener {

    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has it.
    constructor(userData: UserData) : this() {
        arguments = Bundle().apply { putSerializable("userData", userData) }
    }

    /**
     * Read again from the arguments on each access rather than cached. requireArguments throws if
     * the fragment has no arguments, and the non-null cast throws if the "userData" entry is
     * missing.
     */
    val userData get() = requireArguments().getSerializable("userData") as UserData

    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Inflates the binding with the fragment's own layoutInflater and no parent view.
     */
    override fun getViewBinding(): FragmentMigrationPasswordBinding =
        FragmentMigrationPasswordBinding.inflate(layoutInflater)

    /**
     * Built from mViewModelProvider with the same class that was passed to the BaseFragment
     * constructor.
     */
    override fun getViewModel(): RequestOtpViewModel {
        return mViewModelProvider.create(RequestOtpViewModel::class.java)
    }

    /**
     * Needs the fragment view to exist, since every lookup goes through requireView, so it is
     * called from onViewCreated.
     */
    private fun initListener() {
        var mTextInputMobile = requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
        var mEtxMobileNo = requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
        // Each of the three inputs is handed to textWatcher together with its layout and the label
        // string for that field: mobile number, password, and confirm password.
        textWatcher(mTextInputMobile, mEtxMobileNo, getString(R.string.mobile_number))

        var mTextInputPassword =
            requireView().findViewById<TextInputLayout>(R.id.textInputPassword)
        var mEtxPassword = requireView().findViewById<TextInputEditText>(R.id.edtPassword)
        textWatcher(mTextInputPassword, mEtxPassword, getString(R.string.password))


        var mTextInputConfirmPassword =
            requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword)
        var mEtxConfirmPassword =
            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
        textWatcher(mTextInputConfirmPassword, mEtxConfirmPassword, getString(R.string.confirm_password))

        var mBtnRequestOptFor = requireView().findViewById<AppCompatButton>(R.id.btnRequestOtp)
        // Routes the button press to this fragment's onClick, which ignores any other view id.
        mBtnRequestOptFor.setOnClickListener(this)
    }

    /**
     * Validates the form in a fixed order: mobile present, mobile at least 10 characters, password
     * present, password at least 6 characters, confirmation present, confirmation equal to
     * password. Each rule runs only after the previous one passed, so one press reports only the
     * first failing field and leaves the later fields untouched.
     */
    override fun onClick(view: View?) {
        var id: Int? = view!!.id
        when (id) {
            R.id.btnRequestOtp -> {
                // An empty mobile field stops the checks here with the enter-phone-number message.
                if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text!!.isEmpty()) {
                    var mTextInputMobile =
                        requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
                    var mEtxMobileNo =
                        requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
                    errorInputView(
                        mTextInputMobile, mEtxMobileNo, getString(R.string.please_enter_phone_number)
                    )
                } else {
                    var mTextInputMobile =
                        requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
                    var mEtxMobileNo =
                        requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
                    // The field is marked successful before its length is tested. If the length
                    // test then fails, errorInputView is the later call on the same field.
                    successInputView(mTextInputMobile, mEtxMobileNo, getString(R.string.mobile_number), false)

                    // The count uses the text as typed, spaces included. For example, "98765" has
                    // 5 characters and gets the enter-valid-phone message, while "9876543210" has
                    // 10 and passes.
                    if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString()
                            .length < 10
                    ) {
                        var mTextInputMobile =
                            requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
                        var mEtxMobileNo =
                            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
                        errorInputView(
                            mTextInputMobile, mEtxMobileNo, getString(R.string.enter_valid_phone)
                        )
                    } else {
                        var mTextInputMobile =
                            requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
                        var mEtxMobileNo =
                            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
                        successInputView(mTextInputMobile, mEtxMobileNo, getString(R.string.mobile_number), false)

                        // Password rules are reached only after the mobile number has passed both
                        // of its checks.
                        if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.isEmpty()) {
                            var mTextInputPassword = requireView().findViewById<TextInputLayout>(
                                R.id.textInputPassword
                            )
                            var mEtxPassword =
                                requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            errorInputView(
                                mTextInputPassword, mEtxPassword, getString(R.string.please_enter_password)
                            )
                        } else {
                            var mTextInputPassword = requireView().findViewById<TextInputLayout>(
                                R.id.textInputPassword
                            )
                            var mEtxPassword =
                                requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            successInputView(mTextInputPassword, mEtxPassword, getString(R.string.password), false)

                            // Example: "abc12" has 5 characters and gets the six-character
                            // message, while "abc123" passes. No trimming is applied, so spaces
                            // count toward the 6.
                            if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.length < 6) {
                                var mTextInputPassword = requireView().findViewById<TextInputLayout>(
                                    R.id.textInputPassword
                                )
                                var mEtxPassword =
                                    requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                                errorInputView(
                                    mTextInputPassword, mEtxPassword, getString(R.string.enter_six_char_password)
                                )
                            } else {
                                var mTextInputPassword = requireView().findViewById<TextInputLayout>(
                                    R.id.textInputPassword
                                )
                                var mEtxPassword =
                                    requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                                successInputView(mTextInputPassword, mEtxPassword, getString(R.string.password), false)

                                // Confirmation is checked only once the password is non-empty and
                                // at least 6 characters long.
                                if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.isEmpty()) {
                                    var mTextInputConfirmPassword =
                                        requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword)
                                    var mEtxConfirmPassword =
                                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                                    errorInputView(
                                        mTextInputConfirmPassword,
                                        mEtxConfirmPassword,
                                        getString(R.string.enter_confirm_password)
                                    )
                                } else {
                                    var mTextInputConfirmPassword =
                                        requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword)
                                    var mEtxConfirmPassword =
                                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                                    successInputView(
                                        mTextInputConfirmPassword,
                                        mEtxConfirmPassword,
                                        getString(R.string.confirm_password),
                                        false
                                    )

                                    // Compared as plain strings, with case and spaces included, so
                                    // "abc123" and "abc123 " do not match.
                                    if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text.toString() != requireView().findViewById<TextInputEditText>(
                                            R.id.edtConfirmPassword
                                        ).text.toString()
                                    ) {
                                        var mTextInputConfirmPassword =
                                            requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword)
                                        var mEtxConfirmPassword =
                                            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                                        errorInputView(
                                            mTextInputConfirmPassword,
                                            mEtxConfirmPassword,
                                            getString(R.string.confirm_password_not_match)
                                        )
                                    } else {

                                        var mTextInputConfirmPassword =
                                            requireView().findViewById<TextInputLayout>(R.id.textInputConfirmPassword)
                                        var mEtxConfirmPassword =
                                            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                                        // Reached only when all six rules pass. After the confirm
                                        // field is marked successful, the host activity receives
                                        // the mobile number with surrounding spaces trimmed and
                                        // the password exactly as typed.
                                        successInputView(
                                            mTextInputConfirmPassword,
                                            mEtxConfirmPassword,
                                            getString(R.string.confirm_password),
                                            false
                                        )
                                        (requireActivity() as SocialMigratinoActivity).setData(
                                            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString()
                                                .trim(),
                                            requireView().findViewById<TextInputEditText>(R.id.edtPassword).text.toString()
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListener runs here because this is the first point where requireView returns the
        // inflated layout.
        initListener()

        // TextUtils.isEmpty treats null and "" alike, so either leaves the mobile field editable.
        // A non-empty phone is written into the field and the field is disabled, and its end icon
        // mode is set to 0. The prefilled phone still goes through the same 10-character check in
        // onClick.
        if(!TextUtils.isEmpty(userData.phone)){
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).setText(userData.phone)
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).isEnabled = false
            requireView().findViewById<TextInputLayout>(R.id.textInputMobile).endIconMode = 0
        }

        // Shows the eye icon for the password field only while the field holds something other
        // than whitespace.
        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The trim predicate drops any character at or below the space code from both
                    // ends. So "   " hides the icon, while " a" shows it.
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        hide(requireView().findViewById(R.id.imgShowPassword))
                    } else {
                        show(requireView().findViewById(R.id.imgShowPassword))
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }

            })

        // Same rule for the confirm field and its own eye icon. The two icons are tracked
        // separately.
        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        hide(requireView().findViewById(R.id.imgShowConfirmPassword))
                    } else {
                        show(requireView().findViewById(R.id.imgShowConfirmPassword))
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }

            })

        // Toggles masking of the password field, reading the current state from the field itself.
        // If its transformation method is the shared PasswordTransformationMethod instance, the
        // text is masked. The handler then switches to HideReturnsTransformationMethod to show the
        // characters and swaps the icon to ic_hide_password. Any other method is treated as
        // unmasked and switched back to masking with the ic_show_password icon.
        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword).transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword).transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // Puts the cursor at the end of the text after the switch, so typing continues
                    // after the last character.
                    requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                        .setSelection(
                            requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!.length
                        )
                }
            })

        // Same toggle for the confirm field, driven by that field's own transformation method, so
        // each field can be shown or hidden independently.
        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // Again moves the cursor to the end of the confirm text after the switch.
                    requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                        .setSelection(
                            requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!.length
                        )
                }
            })
    }
}
