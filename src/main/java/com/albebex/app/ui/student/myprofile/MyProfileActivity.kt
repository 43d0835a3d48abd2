/*
 * Lets a student view and edit their own profile: name, phone, date of birth, gender and profile
 * picture. onCreate fills the form from the cached UserData in PrefUtils. Save validates the form
 * and, when the phone number changed, checks it with the server, sends an OTP and verifies it in a
 * dialog before changePhoneNo and updateProfileAPI run. A new picture goes from selectImage to the
 * camera or gallery, then through onActivityResult, decoding and cropImage, and a CROP_IMAGE
 * result reads the file "myImage" and uploads it in changeDp. The shared state is userdata, which
 * is changed and saved back after successful calls, along with isConnected, dialog and
 * mCurrentPhotoPath.
 */
package com.albebex.app.ui.student.myprofile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityMyProfileBinding
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_my_profile.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.min

class MyProfileActivity :
    BaseActivity<MyProfileActivityViewModel, ActivityMyProfileBinding>(
        MyProfileActivityViewModel::class.java, R.layout.activity_my_profile
    ) {
    /**
     * Writes the date chosen in the picker into txtDob as day-month-year; updateProfileAPI and
     * changePhoneNo later pass that text to Utility.convertDateOfBirth.
     */
    val dateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    //region Variable
    lateinit var imgMyProfile: AppCompatImageView
    /**
     * Badge inside the notification menu item's action view. It stays null until
     * onCreateOptionsMenu runs, so the safe-calls in onActivityResult do nothing before the menu
     * exists.
     */
    var txtNotificationCount: TextView? = null
    /**
     * selectImage sets this to true for a gallery pick and to false for a camera capture.
     */
    var isFromGallery: Boolean = false
    /**
     * Read from the "isPurchased" preference in onCreate. It decides whether onCreateOptionsMenu
     * shows the notification and search items.
     */
    private var isFromARDashboard: Boolean = false
    /**
     * Absolute path of the temp file handed to the camera as EXTRA_OUTPUT. createImageFile sets it
     * and onCaptureImageResult reads it after the camera returns.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Assigned only in sendOTP. changePhoneNo dismisses it on success, so changePhoneNo must run
     * only after sendOTP has built the dialog, as the verify button ensures.
     */
    private lateinit var dialog: AppCompatDialog
    /**
     * Loaded once in onCreate. Successful server calls change this in-memory copy and then persist
     * it with PrefUtils().saveUserData.
     */
    private lateinit var userdata: UserData
    /**
     * Mirrors the network LiveData and starts as true, so a tap before the first emission is
     * treated as online. Only the Save and OTP verify buttons read it; the network methods call
     * isNetworkConnected() instead.
     */
    private var isConnected: Boolean = true
    //endregion

    companion object {
        /**
         * Request codes that let onActivityResult tell apart results from the gallery, the camera,
         * the crop screen and the notification screen.
         */
        private const val REQUEST_SELECT_FILE: Int = 101
        private const val REQUEST_CAMERA: Int = 102
        private const val CROP_IMAGE: Int = 545
        const val REQUEST_NOTIFICATION: Int = 121
    }

    override fun getViewBinding() = ActivityMyProfileBinding.inflate(layoutInflater)

    /**
     * Builds the view model through the factory supplied by the base class.
     */
    override fun getViewModel() =
        ViewModelProvider(this, getMViewModelProvider())[MyProfileActivityViewModel::class.java]

    /**
     * Ignores screenName and always reports the my-profile screen name resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_my_profile)
    }

    //region SetupUI
    /** Initializes all UI related operations */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        // Must be loaded before setProfileData below, which reads userdata.
        userdata = PrefUtils().getUserData()
        setUpToolbar(getString(R.string.title_my_profile))

        // Read before the options menu is created, since onCreateOptionsMenu depends on it.
        isFromARDashboard = PrefUtils().getBoolean("isPurchased")

        imgMyProfile = findViewById(R.id.imgMyProfile)

        findViewById<AppCompatImageView>(R.id.imgClearFname).setOnClickListener {
            edtFirstName.setText("")
        }

        findViewById<AppCompatImageView>(R.id.imgClearLname).setOnClickListener {
            edtLastName.setText("")
        }
        setProfileData()

        // Shows the clear icon only while the field holds non-blank text; "  " counts as empty.
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        edtFirstName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    val isTextEmpty = s.toString().trim { it <= ' ' }.isEmpty()

                    imgClearFname.visibility = if (isTextEmpty) View.INVISIBLE else View.VISIBLE


                }
                override fun afterTextChanged(s: Editable) {}
            }
        )
        // Same rule as the first-name watcher, applied to the last-name clear icon.
        edtLastName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    val isTextEmpty = s.toString().trim { it <= ' ' }.isEmpty()

                    imgClearLname.visibility = if (isTextEmpty) View.INVISIBLE else View.VISIBLE


                }
                override fun afterTextChanged(s: Editable) {}
            }
        )

        // The observer is bound to this activity's lifecycle and only refreshes isConnected.
        NetworkUtils.getNetworkLiveData(applicationContext).observe(this) { isNetworkAvailable ->
            run {
                isConnected = isNetworkAvailable
            }
        }

        // setProfileData disables the phone field, so this icon is the only way to edit it. The
        // cursor moves to the end of the current number, and text!! assumes the field holds text.
        findViewById<AppCompatImageView>(R.id.imgChangePhoneNumber).setOnClickListener {
            edtPhoneNumber.isEnabled = true
            edtPhoneNumber.setSelection(edtPhoneNumber.text!!.length)

            edtPhoneNumber.requestFocus()
        }

        // Passwords change in a separate screen; onResume re-reads the stored password, so the
        // masked field updates when the user returns.
        findViewById<AppCompatImageView>(R.id.imgChangePassword).setOnClickListener {
            startActivity(Intent(this@MyProfileActivity, ChangePasswordActivity::class.java))
        }

        findViewById<AppCompatImageView>(R.id.imgProfileEdit).setOnClickListener {
            selectImage()
        }


        // Blocks saving while offline; updateProfile also checks the connection again before any
        // phone-change call.
        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener {
            if (!isConnected) {
                showToast(this@MyProfileActivity, R.string.no_internet_connection)
            } else {
                updateProfile()
            }
        }

        findViewById<AppCompatImageView>(R.id.btnCalendar).setOnClickListener {
            showDatePickerDialog()
        }

        // Closes the screen without saving; edits exist only in the views.
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            finish()
        }
    }

    /**
     * Reuses the teacher dashboard menu. Both items show only when "isPurchased" is true, and an
     * institute id equal to 0 hides them again. For example, purchased with institute id 0 leaves
     * both hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)

        if (!isFromARDashboard) {
            menu.findItem(R.id.menu_notification).isVisible = false
            menu.findItem(R.id.menu_search).isVisible = false
        } else {
            menu.findItem(R.id.menu_notification).isVisible = true
            menu.findItem(R.id.menu_search).isVisible = true
        }
        if (getInstituteID() != null) {
            if (getInstituteID()?.toInt() == 0) {
                menu.findItem(R.id.menu_notification)?.isVisible = false
                menu.findItem(R.id.menu_search)?.isVisible = false
            }
        }

        // The menu item must have an action view (!!). A custom action view takes the clicks, so
        // they are forwarded to onOptionsItemSelected by hand.
        val menuItem: MenuItem = menu.findItem(R.id.menu_notification)
        val actionView: View = menuItem.actionView!!
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }


        txtNotificationCount = actionView.findViewById(R.id.txtNotificationCount)

        // The badge shows the stored notification count and is hidden when that count is 0.
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text = PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }

        return true
    }

    /**
     * Notifications are opened for a result so that onActivityResult can refresh the badge when
     * the user comes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
            }
            R.id.menu_notification -> {
                val intent = Intent(this, NotificationActivity::class.java)
                startActivityForResult(intent, REQUEST_NOTIFICATION)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, so a password changed in ChangePasswordActivity
        // appears here.
        edtPassword.setText(PrefUtils().getString("password"))
    }

    /** Used to update UI according to user data */
    @SuppressLint("SetTextI18n")
    private fun setProfileData() {
        // Builds the header name from the first name plus the last name only when the last name is
        // non-empty. For example, first "Sam" and a null last name gives "Sam", while "Sam" and
        // "Roy" gives "Sam Roy".
        if (!TextUtils.isEmpty(userdata.toString())) {
            var userName: String = userdata.firstName ?: ""
            if (!TextUtils.isEmpty(userdata.lastName)) {
                userName = "$userName ${userdata.lastName}"
            }
            val txtProfileName: AppCompatTextView = findViewById(R.id.txtProfileName)
            val txtInstituteName: AppCompatTextView = findViewById(R.id.txtInstituteName)


            txtProfileName.text = userName
            txtInstituteName.text = userdata.instituteName
        }
        edtFirstName.setText(userdata.firstName)
        edtLastName.setText(userdata.lastName)

        edtPhoneNumber.setText(
            userdata.phone
        )

        // Puts the cursor at the end of each name so typing appends.
        edtFirstName.setSelection(edtFirstName.length())
        edtLastName.setSelection(edtLastName.length())

        edtPassword.setText(PrefUtils().getString("password"))

        // Phone and password start read-only. The phone can be unlocked with its edit icon; the
        // password changes only in ChangePasswordActivity.
        edtPhoneNumber.isEnabled = false
        edtPassword.isEnabled = false

        // txtDob is set only when a non-empty stored date exists, converted for display by
        // Utility.convertDate; otherwise it keeps its current text.
        if (userdata.dateOfBirth != null) {
            userdata.dateOfBirth?.let {
                if (!TextUtils.isEmpty(it.date)) {
                    findViewById<AppCompatTextView>(
                        R.id.txtDob
                    ).text = Utility.convertDate(it.date)
                }
            }
        }
        // contentEquals with ignoreCase false is case-sensitive. Only exactly "Male" or "Female"
        // checks a radio button, and any other value leaves both unchecked.
        if (!TextUtils.isEmpty(userdata.gender)) {
            if (userdata.gender?.contentEquals("Male", false)!!) {
                findViewById<AppCompatRadioButton>(R.id.radioMale).isChecked = true
            } else if (userdata.gender?.contentEquals("Female", false)!!) {
                findViewById<AppCompatRadioButton>(R.id.radioFemale).isChecked = true
            }
        }

        // ic_user is shown while the picture loads and if loading fails.
        Picasso.get()
            .load(userdata.dp)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(imgMyProfile)
    }


    /**
     * Opens on today's date, and maxDate rules out future birth dates. The picker's zero-based
     * month goes straight into Calendar.set, which is also zero-based, so choosing 5 March 2001
     * gives month 2 and the text "05-03-2001".
     */
    private fun showDatePickerDialog() {
        val newCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                newDate.set(year, monthOfYear, dayOfMonth)
                findViewById<AppCompatTextView>(R.id.txtDob).text = dateFormatter.format(
                    newDate.time
                )
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(
                Calendar.MONTH
            ), newCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    //endregion

    /** Validates the form; a changed phone number is checked and verified before the profile is updated */
    private fun updateProfile() {
        // The when stops at the first rule that fails, so the order decides which message appears.
        // The name minimums count untrimmed text, while the 25-character maximums count trimmed
        // text. The phone must be exactly 10 characters. Every rule above the phone-change branch
        // must pass before that branch can run.
        var errorString = ""
        when {
            edtFirstName.text.toString().isEmpty() -> {
                errorString = getString(R.string.please_enter_first_name)
            }
            edtFirstName.text?.length!! < 2 -> {
                errorString = getString(R.string.enter_atleast_2_chars_firstname)
            }
            edtFirstName.text.toString()
                .trim { it <= ' ' }.length > 25 -> errorString =
                getString(R.string.name_cannot_exceed2)
            edtLastName.text.toString().isEmpty() -> {
                errorString = getString(R.string.please_enter_last_name)
            }
            edtLastName.text?.length!! < 2 -> {
                errorString = getString(R.string.enter_atleast_3_chars_lastname)
            }
            edtLastName.text.toString()
                .trim { it <= ' ' }.length > 25 -> errorString =
                getString(R.string.name_cannot_exceed2)
            edtPhoneNumber.text.toString().isEmpty() -> {
                errorString = getString(R.string.please_enter_phone_number)
            }
            edtPhoneNumber.text.toString().length != 10 -> {
                errorString = getString(R.string.enter_valid_phone)
            }

            // A changed phone number takes over the flow: this method returns here, and any
            // profile update happens later through checkPhoneNo, sendOTP and changePhoneNo.
            edtPhoneNumber.text.toString() != userdata.phone -> {
                if (!isNetworkConnected()) {
                    showToast(this, R.string.no_internet_connection)
                    return
                } else {
                    // A status of true means the number is free, so an OTP is sent with merge off.
                    // A status of false asks whether to merge into the account that already has
                    // the number, and "yes" sends an OTP with merge on. An error only goes through
                    // handleProgress.
                    mViewModel.checkPhoneNo(edtPhoneNumber.text.toString())
                        .observe(this) { state ->
                            handleProgress(state)
                            when (state) {
                                is State.Success -> {
                                    state.data?.let {
                                        if (it.status) {
                                            sendOTP(edtPhoneNumber.text.toString(), false)
                                        } else {
                                            val title =
                                                String.format(
                                                    getString(R.string.mobile_no_already_exist_want_to_merge),
                                                    edtPhoneNumber.text.toString()
                                                )
                                            Utility.showDialog(
                                                this@MyProfileActivity,
                                                title,
                                                getString(R.string.yes),
                                                getString(R.string.no),
                                                { dialog, _ ->
                                                    dialog.dismiss()
                                                    sendOTP(
                                                        edtPhoneNumber.text.toString(),
                                                        true
                                                    )
                                                },
                                                { dialog, _ ->
                                                    dialog.dismiss()
                                                }
                                            )
                                        }
                                    }
                                }
                                is State.Error -> {

                                }
                                else -> {}
                            }

                        }
                    return
                }
            }
        }
        // Reached only when the phone is unchanged, so the save runs with isVerified false and
        // shows the plain "profile updated" message.
        if (errorString.isEmpty()) {
            updateProfileAPI(false)
        } else {
            showToast(this, errorString)
        }
    }


    //region Network Operations
    /** Method to change profile picture of user */
    private fun changeDp(bitmap: Bitmap) {

        // Uploads a new profile picture. The bitmap is scaled, saved as user_dp.jpg and sent as
        // the multipart part "dp" with the user id as the "id" form field.
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val file: File
        val bmp = Utility.scaleBitmap(bitmap)
        file = Utility.saveBitmap(applicationContext, "user_dp.jpg", bmp)
        Log.e("mFile", file.absolutePath)

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

        val mUserImage = MultipartBody.Part.createFormData("dp", "dp.jpg", requestFile)
        val mapUserId: HashMap<String, RequestBody> = HashMap()
        mapUserId["id"] = getUserID().toString().toRequestBody(MultipartBody.FORM)
       mViewModel.changeDp(mapUserId, mUserImage).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // A success with no body ends this emission without any message.
                    val data = state.data ?: return@observe
                    if (data.status) {
                        val user = data.data!!
                        // The server's returned picture URL replaces the cached one and is saved.
                        // The reload skips Picasso's memory and network caches so the old image
                        // stored under the same URL is not reused.
                        userdata.dp = user.dp.toString()

                        PrefUtils().saveUserData(userdata)
                        if (userdata.dp != null) {
                            Picasso.get()
                                .load(userdata.dp)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .into(imgMyProfile)
                        }
                        showToast(this, R.string.profile_updated)
                    } else {
                        // Server messages may contain HTML, so they are rendered to plain text for
                        // the toast.
                        showToast(
                            this,
                            Html.fromHtml(data.message).toString()
                        )
                    }
                }
                is State.Error -> {
                    showToast(
                        this,
                        Html.fromHtml(state.message).toString()
                    )
                }
                else -> {}
            }
        }
    }

    /** Sends an OTP to the given number and shows the dialog to verify it */
    private fun sendOTP(phoneNumber: String, isMerge: Boolean) {
        // The six-digit code is made and kept here and checked locally: nextInt(900000) gives 0 to
        // 899999, and adding 100000 gives 100000 to 999999. For example, 4321 becomes 104321.
        // Utility.sendOtp only delivers it.
        val random = SecureRandom()
        var otp = random.nextInt(900000) + 100000
        otpSend(otp.toString(), phoneNumber)
        dialog = AppCompatDialog(this, R.style.theme_dialog)
        dialog.setContentView(R.layout.dialog_verify_phone_no)
        // Only the buttons and the close icon can dismiss the dialog, and
        // Utility.preventScreenCapture is applied to its window.
        dialog.setCancelable(false)
        Utility.preventScreenCapture(dialog.window)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val editText = dialog.findViewById<EditText>(R.id.editText)
        val textView = dialog.findViewById<TextView>(R.id.txtVerify)
        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val button = dialog.findViewById<Button>(R.id.btnSubmit)
        val cancelbutton = dialog.findViewById<Button>(R.id.btnCancel)
        val mResendButton = dialog.findViewById<TextView>(R.id.btnResend)

        editText!!.visibility = View.VISIBLE
        mResendButton!!.visibility = View.VISIBLE
        cancelbutton!!.visibility = View.VISIBLE
        button!!.setText(R.string.verify)
        cancelbutton.setText(R.string.change_mobile)
        textView!!.setText(R.string.title_verify_mobile_no)

        // This button is labelled "change mobile". It closes the dialog and returns focus to the
        // phone field so the user can edit the number and save again.
        cancelbutton.setOnClickListener {
            dialog.dismiss()
            findViewById<AppCompatEditText>(R.id.edtPhoneNumber).requestFocus()
        }

        // A resend replaces otp, which the verify closure reads, so a code sent earlier stops
        // matching. Utility.ResendTimer is started on the resend view first.
        mResendButton.setOnClickListener {
            Utility.ResendTimer(mResendButton)
            otp = random.nextInt(900000) + 100000
            otpSend(otp.toString(), phoneNumber)
        }

        // Bolds the entire phone number inside the verification message.
        val boldPhoneNumber: SpannableString =
            SpannableString(phoneNumber)
        boldPhoneNumber.setSpan(StyleSpan(Typeface.BOLD), 0, boldPhoneNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtMessage!!.text = TextUtils.concat(getString(R.string.verify_phone_no), " ", boldPhoneNumber, ".")
        editText.setHint(R.string.enter_otp)
        editText.setText("")
        dialog.findViewById<AppCompatImageView>(R.id.imgClose)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

        // Checks connectivity, then compares the trimmed input with the latest code. On a match
        // the dialog stays open until changePhoneNo succeeds and dismisses it.
        button.setOnClickListener {
            when {
                !isConnected -> {
                    showToast(this@MyProfileActivity, R.string.no_internet_connection)
                }
                editText.text.toString().isNotEmpty() -> {
                    if (otp.toString() == editText.text.toString().trim { it <= ' ' }) {
                        hideKeyboard()
                        changePhoneNo(phoneNumber, isMerge)
                    } else {
                        showToast(this@MyProfileActivity, R.string.error_otp_compare)
                    }
                }
                else -> {
                    showToast(this@MyProfileActivity, R.string.blanck_otp)
                }
            }
        }
    }

    /** Network method to send otp for verification */
    private fun otpSend(otp: String, phoneNumber: String) {
        // The loading indicator clears when the callback fires, whatever data it carries.
        showLoading(true)
        Utility.sendOtp(otp, phoneNumber, object : WebListener {
            override fun onCallComplete(data: ResultData?) {
                showLoading(false)
            }
        })
    }


    /** Method to update phone number of the user */
    private fun changePhoneNo(number: String, isMerge: Boolean) {
        // The request carries both profileId and userId, plus the merge flag chosen in
        // updateProfile.
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["id"] = userdata.profileId
        map["phone"] = number
        map["userId"] = getUserID()
        map["merge"] = isMerge

        mViewModel.changePhoneNo(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // After the phone change, the rest of the form is compared with the cached
                    // values, and a null gender or date of birth counts as unchanged. If nothing
                    // else differs, the data is saved and the screen closes. Otherwise
                    // updateProfileAPI(true) sends the other edits and shows the "verified"
                    // message. For example, a cached "Male" with Female checked leads to
                    // updateProfileAPI(true).
                    dialog.dismiss()
                    userdata.phone = number
                    var gender = ""
                    if (radioMale.isChecked) {
                        gender = "Male"
                    } else {
                        if (radioFemale.isChecked) {
                            gender = "Female"
                        }
                    }
                    if (edtFirstName.text.toString() == userdata.firstName && edtLastName.text.toString() == userdata.lastName && (userdata.gender == null || userdata.gender?.contentEquals(
                            gender,
                            false
                        )!!) && (userdata.dateOfBirth == null || (!TextUtils.isEmpty(userdata.dateOfBirth?.date) && userdata.dateOfBirth?.date?.contentEquals(
                            Utility.convertDateOfBirth(
                                txtDob.text.toString()
                            ), false
                        )!!))
                    ) {
                        PrefUtils().saveUserData(userdata)
                        showToast(
                            this,
                            String.format(getString(R.string.mobile_no_verified), number)
                        )
                        this.finish()
                    } else {
                        updateProfileAPI(true)
                    }
                }
                else -> {}
            }
        }
    }

    /** Sends the edited profile to the server and stores it locally on success */
    @SuppressLint("SetTextI18n")
    private fun updateProfileAPI(isVerified: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        // Gender stays empty when neither radio is checked and is then left out of the request.
        var gender = ""
        if (radioMale.isChecked) {
            gender = "Male"
        } else {
            if (radioFemale.isChecked) {
                gender = "Female"
            }
        }
        val map: HashMap<String, Any> = HashMap()

        map["id"] = getUserID()
        map["firstName"] = edtFirstName.text.toString()
        map["lastName"] = edtLastName.text.toString()
        map["phone"] = edtPhoneNumber.text.toString()

        // Sends txtDob's text as shown, in the picker format or in the format from
        // Utility.convertDate, and only when it is non-empty.
        if (!TextUtils.isEmpty(txtDob.text)) {
            map["dateOfBirth"] = txtDob.text
        }

        if (!TextUtils.isEmpty(gender)) {
            // The server gets lowercase gender, but the cache below keeps the "Male"/"Female"
            // capitalisation that setProfileData's case-sensitive checks need.
            map["gender"] = gender.lowercase()
        }
        map["organizationId"] = (userdata.organizationSessionId).toString()
        map["instituteId"] = userdata.instituteId.toString()
        map["profileId"] = userdata.profileId
        map["userTypeId"] = getUserTypeID()

       mViewModel.updateProfile(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // isVerified is true only when called from changePhoneNo, so the toast
                    // confirms the verified number instead of a plain update.
                    if (isVerified) {
                        showToast(
                            this@MyProfileActivity,
                            String.format(
                                getString(R.string.mobile_no_verified),
                                edtPhoneNumber.text.toString()
                            )
                        )
                    } else {
                        showToast(this, R.string.profile_updated)
                    }
                    userdata.firstName = edtFirstName.text.toString()

                    userdata.lastName = edtLastName.text.toString()
                    userdata.phone = edtPhoneNumber.text.toString()

                    userdata.gender = if (!TextUtils.isEmpty(gender)) gender else ""
                    // Creates the holder so the date can be stored even when no date of birth was
                    // cached.
                    if (userdata.dateOfBirth == null) {
                        userdata.dateOfBirth = UserData.DateOfBirth()
                    }
                    if (!TextUtils.isEmpty(findViewById<AppCompatTextView>(R.id.txtDob).text.toString())) {
                        userdata.dateOfBirth!!.date = Utility.convertDateOfBirth(
                            findViewById<AppCompatTextView>(R.id.txtDob).text.toString()
                        )
                    }
                    PrefUtils().saveUserData(userdata)
                    // RESULT_OK tells the caller the profile changed. setProfileData refreshes the
                    // views from the updated cache before the screen closes.
                    setResult(RESULT_OK)
                    setProfileData()

                    finish()
                }
                is State.Error -> {
                    showToast(
                        this,
                        Html.fromHtml(state.message).toString()
                    )

                }
                else -> {}
            }
        }
    }
//endregion

    //region Private Methods
    /** Method to capture image from camera */
    fun captureImage() {
        // Runs only if some app can handle image capture. The photo is written to the file given
        // as EXTRA_OUTPUT, so the returned intent is not needed. The FileProvider authority is the
        // package name plus ".fileprovider". If the file cannot be created, the error is printed
        // and no camera opens.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            if (photoFile != null) {
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }
    }

    /**
     * Method to create file in app picture directory to store captured image
     * @return File object
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile adds its own unique part between the "JPEG_<timestamp>_" prefix and
        // ".jpg". The file goes in the app's external pictures folder, and the !! throws if that
        // folder is unavailable.
        val imageFileName: String = "JPEG_" + timeStamp + "_"
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image: File = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )

        // Saved so onCaptureImageResult can find the photo after the camera returns.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Method to crop selected or captured image and save it to internal storage
     * @param bitmap to crop
     */
    fun cropImage(bitmap: Bitmap) {
        // Utility.createImageFromBitmap receives the bitmap before the crop screen opens. Its
        // CROP_IMAGE result is handled by reading the private file "myImage" in onActivityResult.
        Utility.createImageFromBitmap(this, bitmap)
        val dpIntent = Intent(
            this@MyProfileActivity,
            CircleImageCropActivity::class.java
        )
        startActivityForResult(dpIntent, CROP_IMAGE)
    }

    /** Method to decode bitmap from file */
    internal fun decodeFile(filePath: String?): Bitmap? {
        // The first pass reads only the bounds. The loop counts halvings while both halves stay at
        // least 70. For a 4000x3000 photo it goes 2000x1500, 1000x750, 500x375, 250x187, 125x93
        // and stops because 62 is below 70, giving scale 5, which becomes inSampleSize.
        if (filePath == null) return null
        var b: Bitmap? = null
        try {
            val o: BitmapFactory.Options = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, o)

            // The new size we want to scale to
            val REQUIRED_SIZE: Int = 70

            // Find the correct scale value.
            var width_tmp: Int = o.outWidth
            var height_tmp: Int = o.outHeight
            var scale = 0
            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE)
                    break
                width_tmp /= 2
                height_tmp /= 2
                scale++
            }

            // Decode with inSampleSize
            val o2: BitmapFactory.Options = BitmapFactory.Options()
            o2.inSampleSize = scale
            b = BitmapFactory.decodeFile(filePath, o2)

            // Only 90, 180 and 270 degree EXIF orientations produce a rotated copy; any other
            // value returns the decoded bitmap unchanged.
            val exif = ExifInterface(filePath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val matrix: Matrix = Matrix()
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180f)

                return Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90f)

                return Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270f)

                return Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return b

    }

    /** Method to process captured image */
    private fun onCaptureImageResult() {
        // Decodes on a background thread while the loading indicator shows, then returns to the UI
        // thread to hide it and start cropping.
        showLoading(true)
        val t: Thread = object : Thread() {
            override fun run() {
                val targetW: Int = imgMyProfile.width
                val targetH: Int = imgMyProfile.height
                val bmOptions: BitmapFactory.Options = BitmapFactory.Options()
                bmOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)
                val photoW: Int = bmOptions.outWidth
                val photoH: Int = bmOptions.outHeight
                val scaleFactor: Int = min(photoW / targetW, photoH / targetH)
                bmOptions.inJustDecodeBounds = false
                bmOptions.inSampleSize = scaleFactor
                bmOptions.inPurgeable = true
                // The thumbnail comes from decodeFile, which subsamples and fixes rotation. A null
                // result ends the flow without cropping.
                val thumbnail = decodeFile(mCurrentPhotoPath)
                runOnUiThread {
                    showLoading(false)
                    if (thumbnail != null)
                        cropImage(thumbnail)
                }
            }

        }
        t.start()
    }

    /**
     * Method to process image selected from gallery
     * @param data to process
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        // A null intent does nothing. The picked image is scaled by Utility.scaleBitmap before
        // cropping, and a read failure is only printed.
        if (data != null) {
            try {
                var bm: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                bm = Utility.scaleBitmap(bm)
                cropImage(bm)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /** Method to process images */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Clears any loading indicator whatever result comes back; cancelled results stop after
        // this.
        showLoading(false)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_FILE -> onSelectFromGalleryResult(data)
                REQUEST_CAMERA -> onCaptureImageResult()
                REQUEST_NOTIFICATION -> {
                    // Refreshes the badge from the stored count when returning from notifications,
                    // and hides it when the count is 0.
                    if (PrefUtils().getInt("key_notification_count") != 0) {
                        txtNotificationCount?.text =
                            PrefUtils().getInt("key_notification_count").toString()
                        txtNotificationCount?.show()
                    } else {
                        txtNotificationCount?.hide()
                    }
                }
                CROP_IMAGE -> {
                    try {
                        // Reads the cropped image from the app-private file "myImage" and uploads
                        // it. A missing file is only printed.
                        val selectedImage = openFileInput("myImage").use { BitmapFactory.decodeStream(it) }
                        changeDp(selectedImage)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /** Method to select image from camera / Gallery */
    private fun selectImage() {
        // Choices are matched by their label strings, so each label and the comparisons below must
        // stay identical.
        val items: Array<CharSequence> = arrayOf(
            "Take Photo",
            "Choose from Gallery", "Cancel"
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            if (items[item] == "Cancel") {
                dialog.dismiss()
            } else {
                // Every choice except Cancel first requests both storage-write and camera
                // permission, even for a gallery pick. The denial toast asks for storage
                // permission.
                checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), object : OnPermissionGrantListener {
                        override fun granted() {
                            if (items[item] == "Take Photo") {
                                isFromGallery = false
                                captureImage()
                            } else if (items[item] == "Choose from Gallery") {
                                isFromGallery = true
                                val intent: Intent = Intent()
                                intent.type = "image/*"
                                intent.action = Intent.ACTION_GET_CONTENT
                                startActivityForResult(
                                    Intent.createChooser(intent, "Select File"),
                                    REQUEST_SELECT_FILE
                                )
                            } else if (items[item] == "Cancel") {
                                dialog.dismiss()
                            }
                        }

                        override fun denied() {
                            showToast(
                                this@MyProfileActivity,
                                getString(R.string.grant_storage_permission)
                            )
                        }

                    }
                )
            }
        })
        builder.show()
    }
//endregion
}
