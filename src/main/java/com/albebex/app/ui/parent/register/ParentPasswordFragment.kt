/*
 * Collects a mobile number and a password typed twice for parent registration, and hands them to
 * the host ParentRegistrationActivity once every check passes. The UserType given at construction
 * lives in the fragment arguments; if it carries a phone, the mobile field is filled and locked.
 * onViewCreated wires up the per-field helpers, the show-password eye icons and the button
 * listener. All of them look views up fresh through requireView(), so none of this may run before
 * the view exists. A tap on the request button runs onClick, which checks the fields in a fixed
 * order and stops at the first failure.
 */
package com.albebex.app.ui.parent.register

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
import com.albebex.app.model.UserType
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.signup.fragment.RequestOtpViewModel
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class ParentPasswordFragment() :
    BaseFragment<RequestOtpViewModel, FragmentMigrationPasswordBinding>(
        RequestOtpViewModel::class.java,
        R.layout.fragment_migration_password
    ), View.OnClickListener {

    // Kept in the arguments, so a fragment the system re-creates (rotation, restore) still has it.
    constructor(userType: UserType) : this() {
        arguments = Bundle().apply { putSerializable("userType", userType) }
    }

    /**
     * Read from the arguments on every access, not cached. requireArguments() throws
     * IllegalStateException when the fragment was made with the no-argument constructor, so only
     * the UserType constructor gives a working instance. The cast also fails if the stored value
     * is not a UserType.
     */
    val userType get() = requireArguments().getSerializable("userType") as UserType

    /**
     * Each call inflates a new binding whose views are not the ones on screen. Every lookup in
     * this class therefore goes through requireView().
     */
    override fun getViewBinding(): FragmentMigrationPasswordBinding =
        FragmentMigrationPasswordBinding.inflate(layoutInflater)

    /**
     * Each call calls create() again and returns a new RequestOtpViewModel.
     */
    override fun getViewModel(): RequestOtpViewModel =
        mViewModelProvider.create(RequestOtpViewModel::class.java)

    /**
     * Empty override: calls to it do nothing for this fragment.
     */
    override fun setCurrentScreen(screenName: String) {
    }

    /**
     * Hands each of the three input layouts, its edit text and its label string to textWatcher. It
     * then makes this fragment the click listener of the request button, so taps land in onClick
     * below. It needs the view, so it is only called from onViewCreated.
     */
    private fun initListener() {
        textWatcher(
            requireView().findViewById(R.id.textInputMobile),
            requireView().findViewById(R.id.edtMobileNo),
            getString(R.string.mobile_number)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputPassword),
            requireView().findViewById(R.id.edtPassword),
            getString(R.string.password)
        )
        textWatcher(
            requireView().findViewById(R.id.textInputConfirmPassword),
            requireView().findViewById(R.id.edtConfirmPassword),
            getString(R.string.confirm_password)
        )
        requireView().findViewById<AppCompatButton>(R.id.btnRequestOtp)
            .setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view hierarchy exists for the requireView() lookups inside
        // initListener.
        initListener()
        // The description text is hidden each time the view is created.
        hide(requireView().findViewById(R.id.txtDescription))
        // TextUtils.isEmpty is true for both null and an empty string, so a UserType without a
        // phone leaves the field editable. With a phone, the number is shown, the field is
        // disabled and its end icon removed; the number still goes through the same checks in
        // onClick.
        if (!TextUtils.isEmpty(userType.phone)) {
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo)
                .setText(userType.phone)
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).setEnabled(false)
            requireView().findViewById<TextInputLayout>(R.id.textInputMobile)
                .setEndIconMode(TextInputLayout.END_ICON_NONE)
        }


        // Shows the eye icon only while the password holds something other than blank characters.
        requireView().findViewById<TextInputEditText>(R.id.edtPassword).addTextChangedListener(

            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The trim drops leading and trailing characters at or below the space code,
                    // so control characters count as blank too. Three spaces give length 0 and
                    // hide the icon, while " a " gives length 1 and shows it.
                    if (s.toString().trim { it <= ' ' }.length == 0) {
                        hide(requireView().findViewById(R.id.imgShowPassword))
                    } else {
                        show(requireView().findViewById(R.id.imgShowPassword))
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })


        // Same rule as the password field, driving the confirm field's own eye icon.
        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString().trim { it <= ' ' }.length == 0) {
                        hide(requireView().findViewById(R.id.imgShowConfirmPassword))
                    } else {
                        show(requireView().findViewById(R.id.imgShowConfirmPassword))
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        // Toggles masking for the password field by comparing the current transformation with the
        // PasswordTransformationMethod singleton. If that singleton is in use, the text is
        // unmasked with HideReturnsTransformationMethod and the icon switches to ic_hide_password.
        // Any other method, none included, takes the else branch, which masks the text and
        // restores ic_show_password.
        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).getTransformationMethod()
                            .equals(PasswordTransformationMethod.getInstance())
                    ) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(R.id.edtPassword)
                            .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // Moves the cursor to the end of the text after the toggle; for an
                    // eight-character password the selection is set to 8. getText() is asserted
                    // non-null here, so a null text would throw.
                    requireView().findViewById<TextInputEditText>(R.id.edtPassword).setSelection(requireView().findViewById<TextInputEditText>(R.id.edtPassword).getText()!!.length)
                }
            })

        // Mirror of the password toggle above, acting only on the confirm field and its own icon,
        // so the two fields are masked and unmasked independently.
        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                            .getTransformationMethod()
                            .equals(PasswordTransformationMethod.getInstance())
                    ) {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_hide_password)
                        //Show Password
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                            .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.imgShowConfirmPassword)
                            .setImageResource(R.drawable.ic_show_password)
                        //Hide Password
                        requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                            .setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // Same end-of-text cursor placement as the password toggle.
                    requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                        .setSelection(requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).getText()!!.length)
                }
            })
    }

    /**
     * Handles only the request button: the view argument is asserted non-null, and any other id
     * falls through the when untouched. The checks run in order: mobile empty, mobile shorter than
     * 10, password empty, password shorter than 6, confirm empty, mismatch. Each failure calls
     * errorInputView on that field and returns, so one tap raises at most one error. When all
     * pass, the trimmed mobile number and the untrimmed password go to setData on the host
     * activity, which must be a ParentRegistrationActivity or the cast throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnRequestOtp -> {
                // text!! assumes the edit text holds non-null text; an empty field fails here,
                // before the length check below runs.
                if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).text!!
                        .isEmpty()
                ) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.please_enter_phone_number)
                    )
                    return
                } else {
                    // A pass calls successInputView with the field's own label string, on the same
                    // layout and edit text as the error path.
                    successInputView(
                        requireView().findViewById(R.id.textInputMobile),
                        requireView().findViewById(R.id.edtMobileNo),
                        getString(R.string.mobile_number),
                        false
                    )
                }
                // Counts characters of the raw text, not digits. For example, "12345" has length
                // 5, fails, shows enter_valid_phone and returns, so the password fields are not
                // checked on this tap.
                if (requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).getText().toString().length < 10) {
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
                        getString(R.string.mobile_number),
                        false
                    )
                }
                // Password checks start only after the mobile field has passed both of its checks.
                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!
                        .isEmpty()
                ) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.please_enter_password),
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.password),
                        false
                    )
                }
                // Six is the minimum: "abc12" (length 5) fails with enter_six_char_password, while
                // "abc123" (length 6) passes.
                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).text!!
                        .length < 6
                ) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.enter_six_char_password),
                    )
                    return
                } else {
                    successInputView(
                        requireView().findViewById(R.id.textInputPassword),
                        requireView().findViewById(R.id.edtPassword),
                        getString(R.string.password),
                        false
                    )
                }
                // An empty confirm field is reported before any comparison, so the mismatch
                // message never shows for a blank confirm.
                if (requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword).text!!
                        .isEmpty()
                ) {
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

                // Compares the full strings exactly, case and spaces included. "Secret1" against
                // "secret1" fails and marks the confirm field, not the password field.
                if (requireView().findViewById<TextInputEditText>(R.id.edtPassword).getText()
                        .toString() != requireView().findViewById<TextInputEditText>(R.id.edtConfirmPassword)
                        .getText().toString()
                ) {
                    errorInputView(
                        requireView().findViewById(R.id.textInputConfirmPassword),
                        requireView().findViewById(R.id.edtConfirmPassword),
                        getString(R.string.confirm_password_not_match),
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

                (requireActivity() as ParentRegistrationActivity).setData(
                    requireView().findViewById<TextInputEditText>(R.id.edtMobileNo).getText()
                        .toString().trim(),
                    requireView().findViewById<TextInputEditText>(R.id.edtPassword).getText().toString()
                )

            }
        }
    }
}
