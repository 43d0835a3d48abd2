/*
 * Lets a signed-in student change their password: each of the three password fields shows a clear
 * button and a show/hide toggle only while it holds non-blank text. Pressing the change button
 * runs local checks in verifyCredential, which either toasts the first failing message or calls
 * changePassword. changePassword needs a network connection, builds a parameter map from stored
 * preferences and the fields, and observes the LiveData returned by the view model. On a
 * successful response it stores the new password in preferences, clears the fields and closes the
 * screen; otherwise it shows the server's message.
 */
package com.albebex.app.ui.student.myprofile

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityChangePasswordBinding
import com.albebex.app.model.BaseModel
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity :
    BaseActivity<MyProfileActivityViewModel, ActivityChangePasswordBinding>(
        MyProfileActivityViewModel::class.java,
        R.layout.activity_change_password
    ) {

    private var userdata: UserData? = null
    private var bar: ActionBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the binding's root as the content view before any of the view references below are
        // used.
        setContentView(vb.root)
        val title = getString(R.string.ga_change_password)
        setUpToolbar(title)
        // No request is sent from here directly; verifyCredential calls changePassword only when
        // every local check passes.
        btnChangePassword.setOnClickListener { verifyCredential() }

        imgClearCurrentPass.setOnClickListener { edtCurrentPassword.setText("") }
        imgClearNewPass.setOnClickListener { edtNewPassword.setText("") }
        imgClearConfpass.setOnClickListener { edtConfirmPassword.setText("") }

        edtCurrentPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming every character up to the space character means a field holding only
                // spaces or control characters counts as empty; for example, "   " trims to "".
                // INVISIBLE hides the clear button but keeps its layout space.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    imgClearCurrentPass.visibility = View.INVISIBLE
                    imgShowPassword!!.hide()
                } else {
                    imgClearCurrentPass.visibility = View.VISIBLE
                    imgShowPassword!!.show()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Same visibility rule as the current-password field, applied to the new-password field's
        // own clear button and toggle.
        edtNewPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    imgClearNewPass.visibility = View.INVISIBLE
                    imgShowNewPassword!!.hide()
                } else {
                    imgClearNewPass.visibility = View.VISIBLE
                    imgShowNewPassword!!.show()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Same visibility rule again, for the confirm-password field.
        edtConfirmPassword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    imgClearConfpass.visibility = View.INVISIBLE
                    imgShowConfirmPassword!!.hide()
                } else {
                    imgClearConfpass.visibility = View.VISIBLE
                    imgShowConfirmPassword!!.show()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        imgShowPassword!!.setOnClickListener {
            // The field is unmasked only when it holds the shared PasswordTransformationMethod
            // instance. Any other state, including HideReturnsTransformationMethod, is masked
            // again, so repeated clicks alternate between the two.
            if (edtCurrentPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                // The icon shows the action the next tap will perform: while the text is visible,
                // it offers hiding.
                imgShowPassword.setImageResource(R.drawable.ic_hide_password)

                //Show Password
                edtCurrentPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                imgShowPassword.setImageResource(R.drawable.ic_show_password)

                //Hide Password
                edtCurrentPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation is swapped.
            edtCurrentPassword.setSelection(edtCurrentPassword.text!!.length)
        }
        imgShowNewPassword!!.setOnClickListener {
            // Same toggle logic as for the current password, applied to the new-password field.
            if (edtNewPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                imgShowNewPassword.setImageResource(R.drawable.ic_hide_password)

                //Show Password
                edtNewPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                imgShowNewPassword.setImageResource(R.drawable.ic_show_password)

                //Hide Password
                edtNewPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            edtNewPassword.setSelection(edtNewPassword.text!!.length)
        }
        imgShowConfirmPassword!!.setOnClickListener {
            // Same toggle logic, applied to the confirm-password field.
            if (edtConfirmPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                imgShowConfirmPassword.setImageResource(R.drawable.ic_hide_password)

                //Show Password
                edtConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                imgShowConfirmPassword.setImageResource(R.drawable.ic_show_password)

                //Hide Password
                edtConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            edtConfirmPassword.setSelection(edtConfirmPassword.text!!.length)
        }
    }

    override fun getViewModel(): MyProfileActivityViewModel {
        // Builds the view model through mViewModelProvider, scoped to this activity.
        return ViewModelProvider(this, mViewModelProvider).get(MyProfileActivityViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
        // The screenName argument is ignored, and the same string resource is reported on every
        // call.
        setScreenName(R.string.screen_student_change_password)
    }

    override fun getViewBinding(): ActivityChangePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)

    // The checks run top to bottom and the first match decides the message. For example, a current
    // password of "abc12" (5 chars) yields the six-character current-password message even if the
    // other fields are empty. Lengths are counted without trimming, so six spaces pass the length
    // checks. The match between new and confirm passwords is checked only after all three fields
    // pass.
    private fun verifyCredential() {
        val msg = when {
            edtCurrentPassword.text.toString() == "" -> R.string.enter_current_password
            edtCurrentPassword.text.toString().length < 6 -> R.string.enter_six_char_current_password
            edtNewPassword.text.toString() == "" -> R.string.enter_new_password
            edtNewPassword.text.toString().length < 6 -> R.string.enter_six_char_new_password
            edtConfirmPassword.text.toString() == "" -> R.string.enter_confirm_password
            edtConfirmPassword.text.toString().length < 6 -> R.string.enter_six_char_confirm_password
            edtNewPassword.text.toString() != edtConfirmPassword.text.toString() -> R.string.confirm_password_not_match
            else -> {
                // Returning here skips the toast below, which is reached only when a check fails.
                changePassword()
                return
            }
        }
        // msg is a string resource id chosen by the when above.
        showToast(msg)
    }

    private fun changePassword() {
        // Without a connection the method stops before building parameters, so no request is made.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val params = HashMap<String, Any>()
        // The user id comes from preferences under "Userid", and the user type comes from
        // getUserTypeID; the map is passed unchanged to the view model.
        params["id"] = PrefUtils().getInt("Userid")
        params["currentPassword"] = edtCurrentPassword.text.toString()
        params["newPassword"] = edtNewPassword.text.toString()
        params["userTypeId"] = getUserTypeID()
        mViewModel.changePassword(params).observe(this) {
            // Every emitted state, not only success, is passed to handleProgress before branching.
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // A success that carries no data is ignored and leaves the screen open.
                    it.data?.let { response ->
                        if (response.status) {
                            showToast(R.string.password_changed)
                            // The new password must be read and saved before the fields are
                            // cleared on the next lines; saving afterwards would store an empty
                            // string.
                            PrefUtils().save("password", edtNewPassword.text.toString())
                            edtCurrentPassword.setText("")
                            edtNewPassword.setText("")
                            edtConfirmPassword.setText("")
                            this@ChangePasswordActivity.finish()
                        } else {
                            // The server message may contain HTML, so fromHtml is used to turn it
                            // into plain text before it is toasted.
                            showToast(Html.fromHtml(response.message).toString())
                        }
                    }
                }
                is State.Error -> {

                }
                else -> {}
            }
        }
    }
}
