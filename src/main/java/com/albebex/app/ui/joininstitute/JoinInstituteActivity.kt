/*
 * Lets a signed-in user join an institute by entering an activation code. Submit checks that the
 * field is non-empty and the network is up, then asks SignupActivationStepOneViewModel to verify
 * the code; the observed result is routed by userTypeId and license_access_flag. A matching user
 * either gets a password dialog (type 10 without an existing account) or goes straight to the join
 * API, and a successful direct join swaps the code form (lnrJoin) for a
 * JoinInstituteActivationFragment. The up button and Back undo that swap before leaving, and the
 * menu shows a notification badge read from PrefUtils that is refreshed when NotificationActivity
 * returns OK.
 */
package com.albebex.app.ui.joininstitute

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.albebex.app.R
import com.albebex.app.databinding.ActivityJoinInstituteBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.signup.withActivationId.SignupActivationStepOneViewModel
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

/**
 * Reuses SignupActivationStepOneViewModel for code verification and both join calls, with
 * activity_join_institute as the layout given to BaseActivity.
 */
class JoinInstituteActivity :
    BaseActivity<SignupActivationStepOneViewModel, ActivityJoinInstituteBinding>(
        SignupActivationStepOneViewModel::class.java,
        R.layout.activity_join_institute
    ) {
    /**
     * The screenName argument is ignored; the join-institute screen string is always reported.
     */
    override fun setCurrentScreen(screenName: String) = setScreenName(R.string.screen_student_join_institute)
    override fun getViewBinding() = ActivityJoinInstituteBinding.inflate(layoutInflater)
    /**
     * Built through ViewModelProvider with the factory from getMViewModelProvider, so the instance
     * is scoped to this activity and survives configuration changes.
     */
    override fun getViewModel(): SignupActivationStepOneViewModel = ViewModelProvider(this,getMViewModelProvider())[SignupActivationStepOneViewModel::class.java]


    /**
     * Captured after setUpToolbar so the title can be switched between the code form and the
     * activation step; stays null if no support action bar was set, which is why every use goes
     * through ?.
     */
    private var bar : ActionBar?= null
    companion object {
        /**
         * Request code that onActivityResult matches before it refreshes the badge after
         * NotificationActivity closes.
         */
        const val REQUEST_NOTIFICATION = 121
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root becomes the content view, so every findViewById below searches this
        // same hierarchy.
        setContentView(vb.root)
        val title = getString(R.string.title_join_institute)
        setUpToolbar(title)
        bar = supportActionBar
        setclickEvent()
    }


    /**
     * Wires Submit, the clear icon and a text watcher; nothing here sends a request until Submit
     * passes its empty check.
     */
    private fun setclickEvent() {
        findViewById<AppCompatButton>(R.id.btnSubmit).setOnClickListener {
            when {
                // Only an empty field is rejected here; whitespace is not trimmed, so a code of
                // spaces passes on to verification even though the watcher treats it as blank.
                TextUtils.isEmpty(
                    findViewById<EditText>(R.id.edtActivationCode).text.toString()
                ) -> {
                    showToast(this, getString(R.string.enter_activation_code))
                }
                else -> {
                    checkActivationCode()
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.imgClearSearch).setOnClickListener {
            // Clearing the text also fires the watcher, which hides the clear icon again.
            findViewById<EditText>(R.id.edtActivationCode).setText("")
        }

        // Starts hidden because the field starts empty; INVISIBLE rather than GONE keeps its
        // layout space so the field does not shift when the icon appears.
        findViewById<ImageView>(R.id.imgClearSearch).visibility = View.INVISIBLE

        findViewById<EditText>(R.id.edtActivationCode).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim { it <= ' ' } drops spaces and control characters from both ends, so "   "
                // counts as empty and hides the icon while " A1 " shows it.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    findViewById<ImageView>(R.id.imgClearSearch).visibility = View.INVISIBLE
                } else {
                    findViewById<ImageView>(R.id.imgClearSearch).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun checkActivationCode() {
        // Offline taps stop here with a toast, and no request is made.
        if (!isNetworkConnected()){
            showToast(this,R.string.no_internet_connection)
            return
        }
        // Each call observes a new result tied to this activity's lifecycle; handleProgress
        // receives every state, including loading and error, before the success branch is
        // examined.
        mViewModel.activationCodeVerify(findViewById<EditText>(R.id.edtActivationCode).text.toString()).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null) {
                        // Needs both status true and a non-null payload; any other success
                        // response falls through to the server message at the else branch.
                        if (it.data.status && it.data.data!=null) {
                            val codeResponse = it.data.data!!
                            when {
                                it.data.status -> {
                                    // Worked routing: userTypeId 10 with flag 1 and a matching
                                    // signed-in type goes to the dialog if user_exist is false,
                                    // otherwise to the join API; userTypeId 4 with flag 2 goes to
                                    // Utility.studybuddyAppOpen; userTypeId 4 or 10 with any flag
                                    // outside 0 to 3 matches no branch and nothing happens.
                                    when (codeResponse.userTypeId) {
                                        4, 10 -> {
                                            when (codeResponse.license_access_flag) {
                                                0,1,3 -> {
                                                    // The code must belong to the same user type as the
                                                    // signed-in user, as returned by getUserTypeID;
                                                    // otherwise the invalid-activation toast is shown
                                                    // and no join call is made.
                                                    if ((codeResponse.userTypeId) == getUserTypeID()) {
                                                        // Only type 10 users without an existing account
                                                        // have to set a password before joining.
                                                        if (codeResponse.userTypeId == 10 && !codeResponse.user_exist) {
                                                            ConfirmPasswordDialog(codeResponse)
                                                        } else {
                                                            callJoinInstituteApi(codeResponse)
                                                        }
                                                    } else {
                                                        showToast(this, R.string.invalid_activation_msg)
                                                    }
                                                }
                                                2 -> {
                                                    // Passes a fixed login activity class name to
                                                    // Utility.studybuddyAppOpen instead of joining here.
                                                    Utility.studybuddyAppOpen(this,
                                                        "com.esense.studybuddy.login.activity.MainLoginActivity")
                                                }
                                            }
                                        }
                                        15 -> {
                                            Utility.studybuddyAppOpen(this,
                                                "com.esense.studybuddy.login.activity.MainLoginActivity")
                                        }
                                        else -> {
                                            showToast(this, R.string.non_teacher_student_activation)
                                        }
                                    }
                                }
                                else -> {
                                    showToast(this, R.string.non_teacher_student_activation)
                                }
                            }
                        } else {
                            showToast(this, it.data.message)
                        }
                    }
                }
                is State.Error -> {
                }
                else -> {
                }
            }
        }
    }


    /**
     * Full-screen dialog that collects a password and its confirmation; the checks run in order
     * and stop at the first failure, and each field that passes is reset with successInputView
     * before the next check runs.
     */
    private fun ConfirmPasswordDialog(response: SignupWithActivationCodeResponse) {

        val dialog = Dialog(this, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_join_inst_password)

        // The dialog window is passed to Utility.preventScreenCapture before any password is
        // typed.
        Utility.preventScreenCapture(dialog.window)

        val edtPassword = dialog.findViewById(R.id.edtPassword) as TextInputEditText
        val imgCancel = dialog.findViewById(R.id.imgCancel) as ImageView
        val passwordLayout = dialog.findViewById(R.id.txtLayoutPassword) as TextInputLayout
        val confirmLayout = dialog.findViewById(R.id.txtLayoutConfirmPassword) as TextInputLayout
        val edtConfirmPassword = dialog.findViewById(R.id.edtConfirmPassword) as TextInputEditText
        val btnSubmitPassword = dialog.findViewById(R.id.btnSubmitPassword) as AppCompatButton


        imgCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnSubmitPassword.setOnClickListener {
            when {
                // The !! assumes the TextInputEditText always returns non-null text.
                edtPassword.text!!.isEmpty() -> {
                    errorInputView(passwordLayout, edtPassword, getString(R.string.enter_password))
                }
                else -> {
                    successInputView(passwordLayout, edtPassword, getString(R.string.password_), false)
                    when {
                        // Only the length check trims: "  abc  " has trimmed length 3 and is
                        // rejected, while the comparison below and the value sent both use the
                        // untrimmed text.
                        edtPassword.text!!.toString().trim().length < 6 -> {
                            errorInputView(passwordLayout, edtPassword, getString(R.string.password_six_char))
                        }
                        else -> {
                            successInputView(passwordLayout, edtPassword, getString(R.string.password_), false)
                            when {


                                edtConfirmPassword.text!!.isEmpty() -> {
                                    errorInputView(
                                        confirmLayout, edtConfirmPassword,
                                        getString(R.string.enter_confirm_password)
                                    )
                                }
                                else -> {
                                    successInputView(
                                        confirmLayout, edtConfirmPassword,
                                        getString(R.string.confirm_password), false
                                    )
                                    when {
                                        // Exact string comparison, so a difference in case or in
                                        // trailing spaces counts as a mismatch.
                                        edtConfirmPassword.text!!.toString() != edtPassword.text!!.toString() -> {
                                            errorInputView(
                                                confirmLayout,
                                                edtConfirmPassword,
                                                getString(R.string.confirm_password_not_match)
                                            )
                                        }
                                        else -> {
                                            successInputView(
                                                confirmLayout, edtConfirmPassword,
                                                getString(R.string.confirm_password), false
                                            )
                                            // Sends user id, user type id, code and response id as
                                            // strings, plus the confirmation text, which equals
                                            // the password once the check above has passed.
                                            mViewModel.changeJoinInstituteWithPassword(
                                                response.user.id.toString(),
                                                response.userTypeId.toString(), response.code,
                                                response.id.toString(),
                                                edtConfirmPassword.text.toString()
                                            ).observe(this) {
                                                handleProgress(it)
                                                when (it) {
                                                    is State.Success -> {
                                                        if (it.data != null && it.data.data != null) {
                                                            // Success needs status true and either registration
                                                            // or user_exist; this path then dismisses the dialog
                                                            // and finishes the activity, without showing the
                                                            // activation fragment.
                                                            if (it.data.status && (it.data.data!!.registration || it.data.data!!.user_exist)) {
                                                                showToast(
                                                                    this,
                                                                    "The institute has been successfully added to your profile."
                                                                )
                                                                dialog.dismiss()
                                                                finish()
                                                            } else {
                                                                showToast(this, it.data.message)
                                                            }
                                                        }
                                                    }
                                                    is State.Error ->
                                                    {

                                                    }
                                                    else -> {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The dialog is shown only once all listeners are attached; each Submit tap inside it can
        // start its own request.
        dialog.show()
    }

    /**
     * Join path for users whose type already matches and who need no password; a success moves on
     * to the activation step through setdata.
     */
    private fun callJoinInstituteApi(signUpCodeResponse: SignupWithActivationCodeResponse) {
        mViewModel.changeJoinInstitute(signUpCodeResponse.user.id.toString() ,
            signUpCodeResponse.userTypeId.toString(), signUpCodeResponse.code,
            signUpCodeResponse.id.toString()
        ).observe(this) {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.data != null) {
                        // Uses the same success rule as the password path, but keeps the activity
                        // open and shows the fragment instead of finishing.
                        if (it.data.status && (it.data.data!!.registration || it.data.data!!.user_exist)) {
                            setdata(signUpCodeResponse)
                        } else {
                            showToast(this, it.data.message)
                        }
                    }
                }
                is State.Error ->
                {

                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides the code form, shows the fragment container, retitles the bar and passes the whole
     * response plus first name, last name and phone as fragment arguments.
     */
    private fun setdata(signUpCodeResponse: SignupWithActivationCodeResponse) {
        try {
            findViewById<LinearLayout>(R.id.lnrJoin).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fragment_join_container).visibility = View.VISIBLE
            bar?.title = getString(R.string.ga_activation)
            val fragment = JoinInstituteActivationFragment()
            val bundle = Bundle()
            bundle.putSerializable("signUpCodeResponse", signUpCodeResponse)
            bundle.putString("firstName", signUpCodeResponse.user.firstName)
            bundle.putString("lastName", signUpCodeResponse.user.lastName)
            // phone goes through toString(), so the argument is always a String, whatever the
            // model's phone type.
            bundle.putString("phone", signUpCodeResponse.user.phone.toString())
            fragment.arguments = bundle
            // replace, not add, so a second successful join does not stack fragments; the
            // transaction is not added to the back stack, so Back is handled by the visibility
            // toggling in onBackPressed.
            supportFragmentManager.beginTransaction().replace(R.id.activation_container, fragment)
                .commit()

        } catch (e: Exception) {
            // Any exception is only printed; the visibility and title changes made before the
            // failure stay in place.
            e.printStackTrace()
        }
    }



    /**
     * Badge view found inside the notification item's action view; null until onCreateOptionsMenu
     * runs, so all updates use ?.
     */
    var txtNotificationCount: TextView? = null
    override fun onPause() {
        super.onPause()
        // Paired with lockSlider in onResume, so the slider is locked only while this screen is in
        // the foreground.
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)
        // When the stored institute ID converts to 0, the notification and search items are
        // hidden; the badge is still set up below.
        if (getInstituteID() != null && (getInstituteID()?.toInt() == 0)){
            menu.findItem(R.id.menu_notification)?.isVisible = false
            menu.findItem(R.id.menu_search)?.isVisible = false
        }
        val menuItem: MenuItem = menu.findItem(R.id.menu_notification)
        // The !! requires the notification item to declare an action layout, or menu creation
        // throws.
        val actionView = menuItem.actionView!!

        // The custom action view takes its own clicks, so they are forwarded to
        // onOptionsItemSelected to reach the notification branch.
        actionView.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }
        txtNotificationCount = actionView.findViewById(R.id.txtNotificationCount)
        // A stored count of 0 hides the badge; a count of 3 sets the text to "3" and shows it.
        if(PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text = PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }
        return true
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Mirrors onBackPressed: from the activation step it returns to a cleared code form,
            // and from the form it finishes.
            android.R.id.home -> {
                if (findViewById<FrameLayout>(R.id.fragment_join_container).visibility==View.VISIBLE){
                    findViewById<FrameLayout>(R.id.fragment_join_container).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnrJoin).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.edtActivationCode).setText("")
                    bar?.title = getString(R.string.title_join_institute)
                }
                else{
                    finish()
                }
                return true
            }
            // The notification and search branches do not return, so they fall through to the
            // super call at the end.
            R.id.menu_notification -> {
                startActivityForResult(Intent(this, NotificationActivity::class.java), REQUEST_NOTIFICATION)
            }
            R.id.menu_search -> {
                val intent = Intent(this, SearchActivity::class.java)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The badge is re-read only when NotificationActivity returns RESULT_OK for
        // REQUEST_NOTIFICATION; any other result leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NOTIFICATION) {
            if(PrefUtils().getInt("key_notification_count") != 0) {
                txtNotificationCount?.text = PrefUtils().getInt("key_notification_count").toString()
                txtNotificationCount?.show()
            } else {
                txtNotificationCount?.hide()
            }
        }
    }

    override fun onBackPressed() {
        // The fragment stays attached when hidden; the form comes back with an empty code field
        // and the original title.
        if (findViewById<FrameLayout>(R.id.fragment_join_container).visibility== View.VISIBLE){
            findViewById<FrameLayout>(R.id.fragment_join_container).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrJoin).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edtActivationCode).setText("")
            bar?.title = getString(R.string.title_join_institute)
        }
        else{
            super.onBackPressed()
        }
    }

}
