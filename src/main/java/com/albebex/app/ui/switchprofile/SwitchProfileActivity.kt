/*
 * Lists the signed-in user's profiles from the server and switches the app to the profile the user
 * picks. onCreate reads the stored UserData, and getProfileData either fills the list or, when the
 * intent carries "forceSwitch" and exactly two profiles come back, switches without asking. A pick
 * goes through the public switchProfileCall, which sets selectedProfile and sends the user through
 * a password dialog, a phone-entry dialog or an OTP-confirm dialog, depending on the profile.
 * These steps end in switchSession and setDefaultProfile; setDefaultProfile rewrites the stored
 * user data and redirects. selectedProfile, userdata and switchProfileData are shared across these
 * asynchronous callbacks, so each later step relies on an earlier one having set them.
 */
package com.albebex.app.ui.switchprofile

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivitySwitchProfileBinding
import com.albebex.app.model.SwitchProfileData
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.joininstitute.JoinInstituteActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.utils.Const
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

import java.security.SecureRandom
import java.util.HashMap

/**
 * Activity tied to SwitchProfileViewModel and activity_switch_profile; its fields carry state
 * between dialogs and LiveData callbacks that finish in any order the server replies.
 */
class SwitchProfileActivity : BaseActivity<SwitchProfileViewModel, ActivitySwitchProfileBinding>(
    SwitchProfileViewModel::class.java, R.layout.activity_switch_profile
) {

    /**
     * Kept current by the network LiveData observer in onCreate. Only the OTP verify and
     * change-mobile handlers read it; other paths call isNetworkConnected() directly. It starts
     * true, so those handlers go ahead before the first emission.
     */
    private var isConnected = true
    private var bar: ActionBar? = null
    /**
     * String form of the active profile id from stored user data. It is sent in the list request,
     * handed to the adapter and parsed back to an int in the forceSwitch loop.
     */
    private var profileId: String = ""
    /**
     * Target of the switch. Every later step dereferences it with !!, so it must be set before the
     * dialogs, checkPassword, changePhoneNo, setDefaultProfile or switchSession run.
     */
    private var selectedProfile: SwitchProfileData.Data? = null
    private lateinit var adapter: SwitchProfileAdapter
    private lateinit var rcySwitchProfile: RecyclerView
    /**
     * Assigned only when the list request succeeds with status true; setDefaultProfile reads it,
     * so that call depends on a successful fetch having happened first.
     */
    private lateinit var switchProfileData: SwitchProfileData
    /**
     * Read once in onCreate and not reloaded here, so comparisons in switchProfileCall and the
     * oldUserId in switchSession use the profile that was active when the screen opened.
     */
    private lateinit var userdata: UserData

    override fun getViewBinding(): ActivitySwitchProfileBinding {
        return ActivitySwitchProfileBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): SwitchProfileViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(SwitchProfileViewModel::class.java)
    }

    /**
     * Order matters here: userdata must be loaded before profileId is derived from it and before
     * getProfileData builds its request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        val txtTitle = getString(R.string.title_switch_profile)
        setUpToolbar(txtTitle)

        userdata = PrefUtils().getUserData()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rcySwitchProfile = findViewById<RecyclerView>(R.id.rcySwitchProfile)
        rcySwitchProfile.layoutManager = layoutManager

        profileId = userdata.profileId.toString()
        getProfileData()

        // Updates isConnected on every connectivity change for as long as this activity's
        // lifecycle is active.
        NetworkUtils.getNetworkLiveData(applicationContext)
            .observe(this) { isNetworkAvailable -> isConnected = isNetworkAvailable!! }

        // The same "forceSwitch" extra is checked again in getProfileData, where it can trigger an
        // automatic switch, so adding a new profile is hidden in that mode.
        if (intent.hasExtra("forceSwitch")) {
            val lnrAddNewProfile = findViewById<LinearLayout>(R.id.lnrAddNewProfile)
            hide(lnrAddNewProfile)
        }

        // The listener is attached even when the row was hidden just above; a hidden row cannot be
        // tapped, so it has no effect in forceSwitch mode.
        val lnrAddNewProfile = findViewById<LinearLayout>(R.id.lnrAddNewProfile)
        lnrAddNewProfile.setOnClickListener {
            startActivity(
                Intent(
                    this@SwitchProfileActivity,
                    JoinInstituteActivity::class.java
                )
            )
        }
    }

    /**
     * Ignores the screenName argument and always reports the fixed screen_switch_profile name.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_switch_profile)
    }

    /**
     * When offline it shows the empty layout, wired to retry or finish, and returns without
     * sending a request.
     */
    private fun getProfileData() {
        if (!isNetworkConnected()) {

            val nestedMain = findViewById<NestedScrollView>(R.id.nestedMain)
            hide(nestedMain)

            val txtEmpty = findViewById<View>(R.id.txtEmpty)
            show(txtEmpty)
            showNoDataClickableText()

            return
        }
        // Request body: the stored user id, the current user type, the active profile id and the
        // fixed product id.
        val input = HashMap<String, Any>()
        input["id"] = userdata.id
        input["userTypeId"] = getUserTypeID()
        input["profileId"] = profileId
        input["productId"] = Const.PRODUCT_ID_TOPSCORER

        // Each call subscribes a new observer to the LiveData the view model returns;
        // handleProgress sees every state, including Loading.
        mViewModel.getSwitchProfile(input).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val response = state.data
                    // Only status == true counts as success; a null status falls into the same
                    // failure branch as false.
                    if (response != null && response.status == true) {

                        switchProfileData = response
                        if (switchProfileData.data != null && switchProfileData.data!!.isNotEmpty()) {
                            val txtEmpty = findViewById<View>(R.id.txtEmpty)
                            hide(txtEmpty)

                            val nestedMain = findViewById<NestedScrollView>(R.id.nestedMain)
                            show(nestedMain)

                            // The flag is written to preferences only when the server sends it;
                            // otherwise the previous stored value stays. setDefaultProfile writes
                            // it again.
                            if (switchProfileData.isb2b2cProfile != null) {
                                PrefUtils().save(
                                    "isb2b2cProfile",
                                    switchProfileData.isb2b2cProfile
                                )
                            }

                            // Automatic switch: each entry whose profile_id is 0 or differs from
                            // the active id is selected and switched with forceLogin "y". Example:
                            // active "12" and ids [12, 15] give one call, for 15. With ids [0,
                            // 15], both entries match, two calls are made, and selectedProfile
                            // ends as the second entry.
                            if (intent.hasExtra("forceSwitch") && switchProfileData.data!!.size == 2) {
                                for (i in switchProfileData.data!!.indices) {
                                    if (switchProfileData.data!![i].profile_id == 0 || switchProfileData.data!![i].profile_id != Utility.parseInt(
                                            profileId
                                        )
                                    ) {
                                        selectedProfile = switchProfileData.data!![i]
                                        switchSession("y")
                                    }
                                }
                            } else {
                                // In every other case a new adapter is built from the full list on
                                // each successful response, and the active profileId is passed
                                // along with it.
                                adapter =
                                    SwitchProfileAdapter(this, switchProfileData.data!!, profileId)
                                rcySwitchProfile.adapter = adapter
                                rcySwitchProfile.adapter?.notifyDataSetChanged()
                            }

                        } else {
                            //Hide recycler view
                            hide(rcySwitchProfile)

                            // A successful reply with an empty or null list hides both the list
                            // and the add-profile row, but shows no toast.
                            val lnrAddNewProfile =
                                findViewById<LinearLayout>(R.id.lnrAddNewProfile)
                            hide(lnrAddNewProfile)
                            //Display No Data Found error
                            val txtEmpty = findViewById<View>(R.id.txtEmpty)
                            show(txtEmpty)
                            showNoDataClickableText()
                        }
                    } else {
                        //Hide recycler view
                        hide(rcySwitchProfile)

                        // Failure status: same hidden views and empty layout as the empty-list
                        // case, plus a toast.
                        val lnrAddNewProfile =
                            findViewById<LinearLayout>(R.id.lnrAddNewProfile)
                        hide(lnrAddNewProfile)
                        //Display No Data Found error
                        val txtEmpty = findViewById<View>(R.id.txtEmpty)
                        show(txtEmpty)
                        showNoDataClickableText()

                        showToast(this, getString(R.string.no_other_profile_avilable))
                    }
                }
                is State.Error -> {
                    //Hide recycler view
                    hide(rcySwitchProfile)

                    //Display No Data Found error
                    val txtEmpty = findViewById<View>(R.id.txtEmpty)
                    show(txtEmpty)
                    showNoDataClickableText()

                    // A request error hides the list and shows the empty layout and toast, but
                    // unlike the Success branches it leaves the add-profile row visible.
                    showToast(this, getString(R.string.no_other_profile_avilable))
                }
            }
        }
    }

    /**
     * Fills the txtEmpty view through the base class. The callback reloads the list when
     * isNetworkTranslucentDialog is true, otherwise closes the screen. When offline it only shows
     * a toast.
     */
    private fun showNoDataClickableText() {
        val title = resources.getString(R.string.txtNoDataLayout)
        val content = resources.getString(R.string.txtNoDataLayoutDes)
        val view = findViewById<View>(R.id.txtEmpty)
        setClickableNoDataOrNoInternetText(R.drawable.ic_no_data_layout,
            title,
            content,
            "Home.",
            "",
            view, object : BaseActivity.NoDataClickListener {
                override fun onClick(isNetworkTranslucentDialog: Boolean) {
                    if (isNetworkConnected()) {
                        if (isNetworkTranslucentDialog) {
                            getProfileData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
                    }
                }
            })
    }

    /**
     * Routing for a chosen profile. Picking the active profile returns silently. Student and
     * teacher profiles go to askForPassword first. Other profiles go to askPhoneNoDialog when they
     * have no phone, or to verifyPhoneNo when the phone is unverified. A verified phone goes
     * straight to setDefaultProfile, which skips switchSession.
     */
    fun switchProfileCall(message: SwitchProfileData.Data) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // Compares against the profile id stored when the screen opened, parsed with
        // Utility.parseInt.
        if (message.profile_id == Utility.parseInt(userdata.profileId.toString())) {
            return
        } else {
            // Set before branching, because every dialog and callback in the chain reads the
            // target from this field.
            selectedProfile = message
            if (message.user_type_id == Const.USER_TYPE_STUDENT || message.user_type_id == Const.USER_TYPE_TEACHER) {
                askForPassword()
            } else {
                if (TextUtils.isEmpty(message.phone)) {
                    askPhoneNoDialog()
                } else {
                    // is_verified is a string read through Utility.parseBoolean; checkPassword
                    // uses the same test after a correct password.
                    if (!Utility.parseBoolean(message.is_verified)) {
                        verifyPhoneNo(message.phone!!)
                    } else {
                        setDefaultProfile()
                    }
                }
            }
        }
    }

    /**
     * Opens the shared verify-phone layout in "enter number" mode: cancel and resend are hidden
     * and the main button reads send_otp. After checkMobileNo succeeds, sendOTP turns the same
     * views into OTP-entry mode.
     */
    private fun askPhoneNoDialog() {
        val alertDialog = AppCompatDialog(this, R.style.full_dialog)
        alertDialog.setContentView(R.layout.dialog_verify_phone_no)
        alertDialog.setCancelable(false)
        Utility.preventScreenCapture(alertDialog.window)
        if (alertDialog.window != null) {
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val edtMobileNo = alertDialog.findViewById<EditText>(R.id.editText)
        val txtTitle = alertDialog.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = alertDialog.findViewById<TextView>(R.id.txtMessage)

        val btnVerify = alertDialog.findViewById<Button>(R.id.btnSubmit)
        val btnCancel = alertDialog.findViewById<Button>(R.id.btnCancel)
        val btnResend = alertDialog.findViewById<TextView>(R.id.btnResend)

        // The !! calls here require the layout to contain every one of these ids; a missing view
        // throws when the dialog opens.
        btnCancel!!.visibility = View.GONE

        btnVerify!!.setText(R.string.send_otp)
        edtMobileNo!!.setHint(R.string.enter_mobile_no)

        btnResend!!.visibility = View.GONE

        // Inactive while the button is hidden. Once sendOTP shows it with the change_mobile label,
        // tapping it throws away this dialog and opens a fresh number-entry one.
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
            askPhoneNoDialog()
        }

        // This handler only acts while the button still reads send_otp, compared
        // case-insensitively; sendOTP later replaces the listener with the OTP check.
        btnVerify.setOnClickListener {
            if (!Utility.isNetworkAvailable(this@SwitchProfileActivity)) {
                showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
                return@setOnClickListener
            }
            if (btnVerify.text.toString()
                    .equals(getString(R.string.send_otp), true)
            ) {
                val message: Int
                // Checks in order: empty, shorter than 10 characters (for example "98765" fails),
                // or the same as the profile's current phone ignoring case. Only input that passes
                // all three reaches checkMobileNo. Neither the upper length nor digits-only is
                // checked here.
                if (edtMobileNo.text.toString().isEmpty()) {
                    message = R.string.please_enter_phone_number
                } else if (edtMobileNo.text.toString().length < 10) {
                    message = R.string.enter_valid_phone
                } else if (!TextUtils.isEmpty(selectedProfile!!.phone) && edtMobileNo.text.toString()
                        .equals(selectedProfile!!.phone, true)
                ) {
                    //Check for same mobile no
                    message = R.string.same_mobile_no
                } else {
                    checkMobileNo(
                        edtMobileNo,
                        txtTitle,
                        txtMessage,
                        btnVerify,
                        btnCancel,
                        btnResend
                    )
                    return@setOnClickListener
                }
                // Reached only when one of the checks above set a message; the path that calls
                // checkMobileNo returns first.
                showToast(this, getString(message))
            }
        }

        // Closing only dismisses the dialog; selectedProfile stays set to the chosen profile.
        val close = alertDialog.findViewById<View>(R.id.close)
        close?.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Asks the server about the typed number. status true sends an OTP with merge false. Any other
     * success reply asks whether to merge the existing number, and only "yes" sends the OTP with
     * merge true. Errors show the server message. No handleProgress call is made here.
     */
    private fun checkMobileNo(
        edtMobileNo: EditText,
        txtTitle: TextView?,
        txtMessage: TextView?,
        btnVerify: Button,
        btnCancel: Button,
        btnResend: TextView
    ) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        mViewModel.checkPhoneNo(edtMobileNo.text.toString()).observe(this) { state ->
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    val data = state.data
                    if (data != null && data.status) {
                        // txtTitle and txtMessage are forced non-null here, so they must have been
                        // found in the dialog layout.
                        sendOTP(
                            edtMobileNo.text.toString(),
                            txtTitle!!,
                            txtMessage!!,
                            edtMobileNo,
                            btnVerify,
                            btnCancel,
                            false,
                            btnResend
                        )
                    } else {
                        Utility.showDialog(
                            this,
                            String.format(
                                getString(R.string.mobile_no_already_exist_want_to_merge),
                                edtMobileNo.text.toString()
                            ),
                            getString(R.string.yes),
                            getString(R.string.no),
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                sendOTP(
                                    edtMobileNo.text.toString(),
                                    txtTitle!!,
                                    txtMessage!!,
                                    edtMobileNo,
                                    btnVerify,
                                    btnCancel,
                                    true,
                                    btnResend
                                )
                            },
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                    }
                }
                is State.Error -> {
                    showToast(this, state.message)
                }
            }
        }
    }

    /**
     * Creates a code, sends it through otpSend and rewires the open dialog into OTP-entry mode.
     * The verify button then compares what the user types with the code held in this function's
     * captured variable. On a match it calls changePhoneNo with the number and the merge flag.
     */
    private fun sendOTP(
        number: String,
        txtTitle: TextView,
        txtMessage: TextView,
        edtMobileNo: EditText,
        btnVerify: Button,
        btnCancel: Button,
        isMergeAccount: Boolean,
        btnResend: TextView
    ) {
        // It will generate 6 digit random Number.
        val random = SecureRandom()
        // nextInt(900000) returns 0..899999, and adding 100000 gives 100000..999999, so the code
        // is always six digits. It is a captured var, so a resend replaces the value the verify
        // listener compares against.
        var otp = random.nextInt(900000) + 100000

        // The views below change whatever otpSend does, including when it returns early because
        // the device is offline.
        otpSend(otp.toString(), number)

        edtMobileNo.visibility = View.VISIBLE

        btnVerify.setText(R.string.verify)

        btnCancel.visibility = View.VISIBLE
        btnCancel.setText(R.string.change_mobile)

        // to set text view content
        txtTitle.setText(R.string.title_verify_mobile_no)

        btnResend.visibility = View.VISIBLE
        // Each resend hands the button to Utility.ResendTimer and issues a new code, so earlier
        // codes stop matching.
        btnResend.setOnClickListener {
            Utility.ResendTimer(btnResend)
            otp = random.nextInt(900000) + 100000
            otpSend(otp.toString(), number)
        }

        // Make the phone number bold.
        val phoneNo = SpannableString(number)
        phoneNo.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            phoneNo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // TextUtils.concat keeps the bold span on the number, which a plain string join would
        // drop.
        txtMessage.text = TextUtils.concat(getString(R.string.verify_phone_no), " ", phoneNo, ".")
        edtMobileNo.setHint(R.string.enter_otp)
        // Clears the field so the phone number typed earlier is not read as the OTP.
        edtMobileNo.setText("")

        // Replaces the send_otp listener set in askPhoneNoDialog or verifyPhoneNo. Connectivity is
        // taken from the isConnected field rather than checked again.
        btnVerify.setOnClickListener {
            //Check internet connection
            if (!isConnected) {
                showToast(this, R.string.no_internet_connection)
                return@setOnClickListener
            }

            if (edtMobileNo.text.toString().isNotEmpty()) {
                // Both ends are trimmed of characters at or below a space before comparing, so "
                // 123456 " matches 123456.
                if (otp.toString() == edtMobileNo.text.toString().trim { it <= ' ' }) {
                    hideKeyboard()
                    changePhoneNo(number, isMergeAccount)
                } else {
                    showToast(this, R.string.error_otp_compare)
                }
            } else {
                showToast(this, R.string.blanck_otp)
            }
        }
    }

    /**
     * Confirm dialog for a phone that exists but is unverified. The field holds the number but
     * stays hidden. Verify sends an OTP to that number; change-mobile closes this dialog and opens
     * askPhoneNoDialog. It uses the default dialog theme, not full_dialog.
     */
    private fun verifyPhoneNo(phoneNo: String) {
        val alertDialog = AppCompatDialog(this)
        alertDialog.setContentView(R.layout.dialog_verify_phone_no)
        alertDialog.setCancelable(false)
        Utility.preventScreenCapture(alertDialog.window)
        if (alertDialog.window != null) {
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val edtMobileNo = alertDialog.findViewById<EditText>(R.id.editText)
        val txtTitle = alertDialog.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = alertDialog.findViewById<TextView>(R.id.txtMessage)

        txtMessage!!.text = String.format(getString(R.string.change_phone_no), phoneNo)

        val btnVerify = alertDialog.findViewById<Button>(R.id.btnSubmit)
        val btnCancel = alertDialog.findViewById<Button>(R.id.btnCancel)
        val btnResend = alertDialog.findViewById<TextView>(R.id.btnResend)

        // to set text view content
        txtTitle!!.setText(R.string.confirm_mobile_no)

        // Make the phone number and the button names bold.
        val sbNumber = SpannableString(phoneNo)

        val sbVerify = SpannableString(getString(R.string.verify))

        val sbChangeMobile = SpannableString(getString(R.string.change_mobile))

        sbNumber.setSpan(StyleSpan(Typeface.BOLD), 0, sbNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbVerify.setSpan(StyleSpan(Typeface.BOLD), 0, sbVerify.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbChangeMobile.setSpan(StyleSpan(Typeface.BOLD), 0, sbChangeMobile.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Builds one message from four text pieces, with the number and both button names bold in
        // between.
        val message = TextUtils.concat(getString(R.string.confirm_mobile_text1)+" ",
                                sbNumber," "+getString(R.string.confirm_mobile_text2)+" ",
                                sbVerify," "+getString(R.string.confirm_mobile_text3)+" ",
                                sbChangeMobile," "+getString(R.string.confirm_mobile_text4))

        txtMessage.text = message

        // The number is set but hidden; sendOTP later makes the field visible and clears it for
        // OTP entry.
        edtMobileNo!!.setText(phoneNo)
        edtMobileNo.visibility = View.GONE

        btnResend!!.visibility = View.GONE

        btnVerify!!.setText(R.string.verify)

        btnCancel!!.setText(R.string.change_mobile)

        // sendOTP replaces this listener on btnVerify with the OTP check.
        btnVerify.setOnClickListener {
            sendOTP(phoneNo, txtTitle, txtMessage, edtMobileNo, btnVerify, btnCancel, false, btnResend)
        }

        // Offline taps only show a toast. While the label reads change_mobile (ignoring case),
        // which is how both this method and sendOTP set it, the tap leads to a new number-entry
        // dialog.
        btnCancel.setOnClickListener {
            //Check internet connection
            if (!isConnected) {
                showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
                return@setOnClickListener
            }
            else {
                if (btnCancel.text.toString().equals(getString(R.string.change_mobile), true)) {
                    alertDialog.dismiss()

                    askPhoneNoDialog()
                }
                else {
                    edtMobileNo.visibility = View.VISIBLE

                    btnCancel.visibility = View.GONE

                    // Make the phone number bold.
                    val sbPhoneNo = SpannableString(phoneNo)
                    sbPhoneNo.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        sbPhoneNo.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    txtMessage.text = TextUtils.concat(getString(R.string.verify_phone_no), " ", sbPhoneNo, ".")

                    sendOTP(phoneNo, txtTitle, txtMessage, edtMobileNo, btnVerify, btnCancel, false, btnResend)
                }
            }
        }

        // Dismisses without changing selectedProfile or any stored data.
        val close = alertDialog.findViewById<View>(R.id.close)
        close?.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The first argument carries the generated code and the second the destination phone, passed
     * in that order to Utility.sendOtp. Loading stays on until the callback fires; the result data
     * is not inspected.
     */
    private fun otpSend(number: String, phoneNo: String) {
        //Check internet connection
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        } else {
            //Show progress
            showLoading(true)

            //Send otp
            Utility.sendOtp(number, phoneNo, object : WebListener {
                override fun onCallComplete(data: ResultData?) {
                    //Hide progress
                    showLoading(false)
                }
            })
        }
    }

    /**
     * Saves the verified number on the server. The id comes from the "profile_id" preference,
     * which setDefaultProfile writes, rather than from selectedProfile. Success marks
     * selectedProfile as verified with the new phone and continues to switchSession("n"). A
     * failure status shows the server message, and errors do nothing.
     */
    private fun changePhoneNo(mobileNo: String, merge: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
            return
        }
        val input = HashMap<String, Any>()
        input["id"] = PrefUtils().getInt("profile_id")
        input["phone"] = mobileNo
        input["userId"] = getUserID()
        input["merge"] = merge

        mViewModel.changePhoneNo(input).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    if (state.data?.status == true) {
                        // Updating the in-memory profile lets setDefaultProfile copy the new phone
                        // into the stored user data.
                        selectedProfile!!.phone = mobileNo
                        selectedProfile!!.is_verified = "true"
                        switchSession("n")
                    } else {
                        showToast(this, state.data?.message)
                    }
                }
                is State.Error -> {
                }
            }
        }
    }

    /**
     * Makes selectedProfile the default on the server. Any non-null success reply rewrites the
     * stored UserData and redirects through Utility.redirectIntent. Errors are ignored and the
     * screen stays as is.
     */
    private fun setDefaultProfile() {
        if (!isNetworkConnected()) {
            showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
            return
        }
        val input = HashMap<String, Any>()
        input["user_id"] = selectedProfile!!.user_id
        input["user_type_id"] = selectedProfile!!.user_type_id
        // An institute_id of 0 leaves the key out of the request entirely instead of sending zero.
        if (selectedProfile!!.institute_id != 0) input["institute_id"] =
            selectedProfile!!.institute_id
        input["organization_id"] = selectedProfile!!.organization_id
        input["profile_id"] = selectedProfile!!.profile_id
        input["product_id"] = Const.PRODUCT_ID_TOPSCORER

        mViewModel.setDefaultProfile(input).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    state.data?.let {

                        val userData = PrefUtils().getUserData()
                        //----------------------Update Local Data---------------------------------------
                        if (selectedProfile!!.name != null) {
                            // The name is split on single spaces: "First Middle Last" gives
                            // firstName "First" and lastName "Middle", and later words are
                            // dropped. A one-word name leaves the previously stored lastName
                            // unchanged.
                            userData.firstName = selectedProfile!!.name!!.split(" ").toTypedArray()[0]
                            var last = ""
                            if (selectedProfile!!.name!!.split(" ").toTypedArray().size > 1) {
                                if (selectedProfile!!.name!!.split(" ").toTypedArray()[1] != null) last =
                                    last + selectedProfile!!.name!!.split(" ").toTypedArray()[1]
                                userData.lastName = last
                            }
                        }
                        // Phone and, below, dp overwrite the stored values only when the profile
                        // has them.
                        if (selectedProfile!!.phone != null) {
                            userData.phone = selectedProfile!!.phone
                        }
                        val prefUtils = PrefUtils()
                        // This preference is the id changePhoneNo sends in later requests.
                        prefUtils.save("profile_id", selectedProfile!!.profile_id)
                        userData.id = selectedProfile!!.user_id
                        userData.userId =selectedProfile!!.user_id
                        userData.profileId = selectedProfile!!.profile_id
                        userData.userTypeId = selectedProfile!!.user_type_id
                        userData.instituteId = selectedProfile!!.institute_id.toString()
                        if (!TextUtils.isEmpty(selectedProfile!!.dp)) {
                            userData.dp = selectedProfile!!.dp
                        }
                        userData.dateOfBirth = UserData.DateOfBirth()
                        try {
                            userData.dateOfBirth = UserData.DateOfBirth()
                            // A non-empty date_of_birth gets " 00:00:00.000000" appended; a null
                            // or empty one becomes an empty string.
                            if (selectedProfile!!.date_of_birth != null) if (!TextUtils.isEmpty(selectedProfile!!.date_of_birth)) userData.dateOfBirth!!.date =
                                selectedProfile!!.date_of_birth + " 00:00:00.000000"; else userData.dateOfBirth!!.date =
                                ""; else userData.dateOfBirth!!.date = ""
                            if (!TextUtils.isEmpty(selectedProfile!!.gender)) userData.gender =
                                selectedProfile!!.gender
                            else userData.gender = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // An empty institute name also clears the stored institute logo and name
                        // preferences; a non-empty one only sets userData.instituteName.
                        if (TextUtils.isEmpty(selectedProfile!!.institute_name) || selectedProfile!!.institute_name == null) {
                            userData.instituteName = ""
                            PrefUtils().save("institutelogo", "")
                            PrefUtils().save("institutename", "")
                        } else userData.instituteName = selectedProfile!!.institute_name.toString()
                        // Reads switchProfileData, so this step needs the list request to have
                        // succeeded earlier.
                        if (switchProfileData.isb2b2cProfile != null) {
                            prefUtils.save("isb2b2cProfile", switchProfileData.isb2b2cProfile)
                        }
                        userData.organizationSessionId = selectedProfile!!.organization_id
                        // The session id is carried over from preferences, not taken from the
                        // switch response.
                        userData.sessionId = PrefUtils().getString("session_id")
                        userData.isPurchased = selectedProfile!!.isPurchased
                        PrefUtils().save("isPurchased", selectedProfile!!.isPurchased)
                        // Resets the send_device_info flag to false.
                        PrefUtils().save("send_device_info", false)
                        // -----------------------------------------------------------------------------

                        hideKeyboard()
                        // The rewritten userData is handed to Utility.redirectIntent, which
                        // decides where the app goes next.
                        Utility.redirectIntent(this, userData)
                    }
                }
                is State.Error -> {
                }
            }
        }
    }

    /**
     * Moves the server session from the stored user to selectedProfile. forceLogin is "n" after a
     * password or OTP step and "y" for an automatic switch or a confirmed retry. On status true it
     * saves Userid and UserTypeId and then calls setDefaultProfile.
     */
    private fun switchSession(forceLogin: String) {
        if (!isNetworkConnected()) {
            showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
            return
        }
        val input = HashMap<String, Any>()
        input["forceLogin"] = forceLogin
        input["productId"] = Const.PRODUCT_ID_TOPSCORER
        input["oldUserId"] = userdata.id
        input["userId"] = selectedProfile!!.user_id
        input["session"] = PrefUtils().getString("session_id").toString()
        mViewModel.switchSession(input).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    // let runs even for null data; the inner null check means a null body does
                    // nothing.
                    state.data.let {
                        if (it != null) {
                            if (it.status == true) {
                                PrefUtils().save("Userid", selectedProfile!!.user_id)
                                PrefUtils().save("UserTypeId", selectedProfile!!.user_type_id)
                                setDefaultProfile()
                            } else {
                                try {
                                    // errorcode 1 asks the user whether to retry through
                                    // displayDialog; any other failure shows the server error
                                    // text, or internal_server_error when it is empty.
                                    if (it.errorcode != null && it.errorcode == 1) {
                                        displayDialog(it.error.toString())
                                    } else {
                                        if (!TextUtils.isEmpty(it.error)) showToast(
                                            this,
                                            it.error.toString()
                                        ) else showToast(
                                            this,
                                            R.string.internal_server_error
                                        )
                                    }
                                } catch (e: Exception) {
                                    // The catch repeats the plain toast, so the user still sees
                                    // the same message if the dialog path throws.
                                    if (!TextUtils.isEmpty(it.error)) showToast(
                                        this,
                                        it.error.toString()
                                    ) else showToast(this, R.string.internal_server_error)
                                }
                            }
                        }
                    }
                }
                is State.Error -> {
                }
            }
        }
    }

    /**
     * Shows the server message with yes/no; "yes" repeats switchSession with forceLogin "y", and
     * "no" just closes the dialog.
     */
    private fun displayDialog(msg: String) {
        Utility.showDialog(
            this,
            msg,
            getString(R.string.yes),
            getString(R.string.no),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                switchSession("y")
            },
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
    }

    /**
     * Sends the target profile id, the current user's type id (not the target's) and the password.
     * On success it closes the password dialog and applies the same phone routing as
     * switchProfileCall, but a verified phone leads to switchSession("n"). A wrong password shows
     * the message and keeps the dialog open.
     */
    private fun checkPassword(password: String, alertDialog: AppCompatDialog) {
        if (!isNetworkConnected()) {
            showToast(this@SwitchProfileActivity, R.string.no_internet_connection)
            return
        }
        val input = HashMap<String, Any>()
        input["profileId"] = selectedProfile!!.profile_id
        input["userTypeId"] = getUserTypeID()
        input["password"] = password

        mViewModel.checkPassword(input).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Loading -> {
                }
                is State.Success -> {
                    state.data?.let {

                        if (it.status) {
                            alertDialog.dismiss()

                            if (TextUtils.isEmpty(selectedProfile!!.phone)) {
                                askPhoneNoDialog()
                            } else if (!Utility.parseBoolean(selectedProfile!!.is_verified)) {
                                verifyPhoneNo(selectedProfile!!.phone!!)
                            } else {
                                switchSession("n")
                            }
                        } else {
                            showToast(this, it.message)
                        }
                    }
                }
                is State.Error -> {

                }
            }
        }
    }

    /**
     * Password dialog for student and teacher profiles, with screen capture blocked. It cannot be
     * cancelled by back or outside taps; only the close view or a correct password dismisses it.
     */
    private fun askForPassword() {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.setContentView(R.layout.dialog_switch_profile_password)
        dialog.setCancelable(false)
        Utility.preventScreenCapture(dialog.window)
        if (dialog.window != null) dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        val edtPassword = dialog.findViewById<AppCompatEditText>(R.id.edtPassword)
        val imgShowPassword = dialog.findViewById<AppCompatImageView>(R.id.imgShowPassword)
        val btnSubmit = dialog.findViewById<Button>(R.id.btnSubmit)

        val imgClearCurrentPass = dialog.findViewById<AppCompatImageView>(R.id.imgClearCurrentPass)

        imgClearCurrentPass!!.setOnClickListener {
            edtPassword!!.setText("")
        }

        edtPassword!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = s.toString()
                // Whitespace-only text counts as empty, so the show and clear icons appear only
                // once a visible character is typed.
                val emptyCheck: Boolean = str.trim { it <= ' ' }.isEmpty()
                if (emptyCheck) {
                    hide(imgShowPassword!!)
                    hide(imgClearCurrentPass)
                } else {
                    show(imgShowPassword!!)
                    show(imgClearCurrentPass)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        imgShowPassword!!.setOnClickListener {
            // Switches between masked and plain text by comparing against the shared
            // PasswordTransformationMethod instance; any other method is treated as visible and
            // switched to masked.
            if (edtPassword.transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                //Show Password
                imgShowPassword.setImageResource(R.drawable.ic_hide_password)
                edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //Hide Password
                imgShowPassword.setImageResource(R.drawable.ic_show_password)
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the display mode changes.
            edtPassword.setSelection(edtPassword.text!!.length)
        }

        // Empty input gives enter_password, and five characters or fewer gives
        // password_validation: "abc12" is rejected and "abc123" is sent. msg stays 0 when the
        // request goes out, so no toast is shown then.
        btnSubmit!!.setOnClickListener {
            var msg = 0
            if (edtPassword.text.toString().isNotEmpty()) {
                if (edtPassword.text.toString().length > 5) {
                    checkPassword(edtPassword.text.toString(), dialog)
                } else {
                    msg = R.string.password_validation
                }
            } else {
                msg = R.string.enter_password
            }
            if (msg > 0) {
                showToast(this, msg)
            }
        }

        // Hides the soft keyboard before dismissing so it does not stay open over the activity.
        val close = dialog.findViewById<View>(R.id.close)
        close?.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtPassword?.windowToken, 0)
            dialog.dismiss()
        }

        dialog.show()
    }
}
