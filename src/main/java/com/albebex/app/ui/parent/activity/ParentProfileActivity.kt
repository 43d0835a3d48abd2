/*
 * Shows and edits a parent's profile: name, phone number, a read-only password field, the profile
 * picture and a notification badge in the toolbar menu. userdata is loaded from PrefUtils in
 * onCreate, copied into the form by setProfileData, and written back to PrefUtils after each
 * accepted server call. Every server call goes through mViewModel, and the LiveData of State it
 * returns is observed here. A picture change runs selectImage, then the camera or gallery,
 * onActivityResult, decoding and scaling, cropImage, the crop screen and finally changeDp. A phone
 * change runs updateProfile, a server check of the number, sendOTP with a local code comparison,
 * changePhoneNo and, when the names were also edited, updateProfileAPI.
 */
package com.albebex.app.ui.parent.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.albebex.app.R
import com.albebex.app.databinding.ActivityParentProfileBinding
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.UserData
import com.albebex.app.model.UserDataResponse
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.myprofile.ChangePasswordActivity
import com.albebex.app.ui.student.myprofile.CircleImageCropActivity
import com.albebex.app.ui.student.myprofile.MyProfileActivityViewModel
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Binds the screen to MyProfileActivityViewModel and the parent profile layout. Its working state
 * lives in userdata and in the form fields, and all network work goes through mViewModel.
 */
class ParentProfileActivity :
    BaseActivity<MyProfileActivityViewModel, ActivityParentProfileBinding>(
        MyProfileActivityViewModel::class.java,
        R.layout.activity_parent_profile
    ) {

    /**
     * Absolute path of the camera output file. createImageFile sets it before the camera opens,
     * and onCaptureImageResult reads it after REQUEST_CAMERA returns, because the camera writes to
     * this file rather than returning the image in the result intent.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Records which source the user picked in selectImage: true for the gallery, false for the
     * camera.
     */
    var isFromGallery = false
    /**
     * sendOTP assigns a fresh dialog on every call, and changePhoneNo dismisses it on success.
     * changePhoneNo must therefore only run after sendOTP has built it, or the lateinit access
     * throws.
     */
    private lateinit var dialog: AppCompatDialog
    /**
     * Badge inside the notification menu item's action view. It stays null until
     * onCreateOptionsMenu runs, so every use checks for null first.
     */
    var txtNotificationCount: TextView? = null

    /**
     * Request codes that onActivityResult switches on. Each started activity needs a distinct
     * value so its result reaches the right branch.
     */
    companion object {
        private const val REQUEST_SELECT_FILE = 101
        private const val REQUEST_CAMERA = 102
        private const val CROP_IMAGE = 545
        const val REQUEST_NOTIFICATION = 121
    }

    /**
     * Last value pushed by the network LiveData in onCreate. It starts as true so the buttons work
     * before the first emission. The Save and Verify buttons read it, while the API methods call
     * isNetworkConnected instead.
     */
    private var isConnected: Boolean = true
    /**
     * Profile loaded from PrefUtils in onCreate and reloaded after every successful activity
     * result. The API callbacks change it and write it back with saveUserData.
     */
    private lateinit var userdata: UserData

    /**
     * Launches the camera only if some app handles the capture intent. The output file is created
     * first so its FileProvider content URI can be passed as EXTRA_OUTPUT, and the authority
     * string must match the provider declared for the app. If the file cannot be created, the
     * error is printed and nothing is launched.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun captureImage() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (pictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (photoFile != null) {
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        photoFile
                    )
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(pictureIntent, REQUEST_CAMERA)
            }
        }
    }

    /**
     * Uploads a new profile picture as a multipart request. The bitmap is scaled and saved as
     * user_dp.jpg, then sent under the part name dp with the file name dp.jpg, and the user id
     * goes in a separate id form part. Offline, it only shows a toast. On a true status, the
     * returned picture URL replaces userdata.dp and is saved before the image view is reloaded.
     */
    private fun changeDp(bitmap: Bitmap) {
        if (!isNetworkConnected()) {
            showToast(this@ParentProfileActivity, R.string.no_internet_connection)
            return
        }

        val bitmap: Bitmap = Utility.scaleBitmap(bitmap)

        val file = Utility.saveBitmap(applicationContext, "user_dp.jpg", bitmap)
        val requestBody: RequestBody =
            file.asRequestBody("image/*".toMediaType())
        val fileToUpload =
            MultipartBody.Part.createFormData("dp", "dp.jpg", requestBody)

        val userID: RequestBody =
            "${getUserID()}".toRequestBody(MultipartBody.FORM)
        val partMap: HashMap<String, RequestBody> = HashMap()
        partMap["id"] = userID

        // handleProgress runs for every emitted state before the branch, so the loading indicator
        // follows the request whether it succeeds or fails.
        mViewModel.changeDp(partMap, fileToUpload).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    // A null payload ends handling silently. A false status shows the server
                    // message with its HTML markup turned into plain text.
                    val response: UserDataResponse = state.data ?: return@Observer
                    if (!response.status) {
                        showToast(this@ParentProfileActivity, Html.fromHtml(response.message).toString())
                        return@Observer
                    }
                    userdata.dp = "${response.data!!.dp}"
                    PrefUtils().saveUserData(userdata)
                    if (userdata.dp != null) {
                        // Both caches are skipped so Picasso fetches the freshly uploaded picture
                        // instead of reusing a cached copy.
                        Picasso.get().load(userdata.dp)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .into(imgMyProfile)
                    }

                    showToast(
                        this@ParentProfileActivity,
                        R.string.profile_updated
                    )
                }
                is State.Error -> showToast(this@ParentProfileActivity, Html.fromHtml(state.message).toString())
                else -> {

                }
            }
        })
    }

    /**
     * Sends the phone change with the new number, the old number and the merge flag chosen in
     * updateProfile. The non-null assertions require userdata to carry profileId, phone and
     * userTypeId, and getUserID to return a value, before any request is made.
     */
    private fun changePhoneNo(phoneNo: String, isMerge: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this@ParentProfileActivity, R.string.no_internet_connection)
            return
        }

        val params = HashMap<String, Any>()
        params["id"] = userdata!!.profileId!!
        params["phone"] = phoneNo
        params["userId"] = getUserID()!!
        params["merge"] = isMerge
        params["oldphone"] = userdata!!.phone!!
        params["userTypeId"] = userdata!!.userTypeId!!

        mViewModel.changePhoneNo(params).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    dialog.dismiss()

                    userdata!!.phone = phoneNo

                    // If both name fields still match the saved profile, only the phone changed:
                    // it is saved locally and the screen closes. Otherwise updateProfileAPI(true)
                    // pushes the edited names too and shows the verified message itself.
                    if (findViewById<AppCompatEditText>(R.id.edtFirstName).text.toString() == userdata!!.firstName
                        && findViewById<AppCompatEditText>(R.id.edtLastName).text.toString() == userdata!!.lastName
                    ) {

                        PrefUtils().saveUserData(userdata!!)

                        showToast(
                            this@ParentProfileActivity,
                            String.format(getString(R.string.mobile_no_verified), phoneNo)
                        )
                        finish()
                    } else {
                        updateProfileAPI(true)
                    }
                }
                is State.Error -> showToast(this@ParentProfileActivity, Html.fromHtml(state.message).toString())
                else -> {}
            }
        })
    }

    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures folder, such as JPEG_
     * plus the yyyyMMdd_HHmmss time and an underscore, followed by random digits from
     * createTempFile and .jpg. It stores the file's path in mCurrentPhotoPath. It throws
     * IOException if the file cannot be created, and fails on the null assertion if the folder is
     * unavailable.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image: File = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        mCurrentPhotoPath = image.absolutePath

        return image
    }

    /**
     * Passes the bitmap to Utility.createImageFromBitmap and opens the circular crop screen. The
     * cropped result is read back from the private file myImage in the CROP_IMAGE branch of
     * onActivityResult.
     */
    fun cropImage(bitmap: Bitmap) {
        Utility.createImageFromBitmap(this@ParentProfileActivity, bitmap)
        val intent = Intent(this@ParentProfileActivity, CircleImageCropActivity::class.java)
        startActivityForResult(intent, CROP_IMAGE)
    }

    /**
     * Decodes in two passes. The first reads only the bounds to count how many halvings are
     * possible. The second decodes with that count as inSampleSize, and the result is then rotated
     * by its EXIF orientation so it shows upright. A null path returns null. EXIF read errors are
     * printed and the unrotated bitmap is returned.
     */
    fun decodeFile(filePath: String?): Bitmap? {
        if (filePath == null)
            return null
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, o)
        // The new size we want to scale to
        var REQUIRED_SIZE = 70

        // Count how often the size can be halved while staying above the required size
        var width_tmp = o.outWidth
        var height_tmp = o.outHeight
        var scale = 0
        // For a 1000x800 photo the loop goes 500x400 (scale 1), 250x200 (2), 125x100 (3). Halving
        // 125 gives 62, which is below 70, so it stops with scale 3, and that count becomes
        // inSampleSize.
        while (true) {
            if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                break
            }
            width_tmp /= 2
            height_tmp /= 2
            scale++
        }

        // Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale
        var bitmap = BitmapFactory.decodeFile(filePath, o2)

        try {
            val exif = ExifInterface(filePath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Only the 90, 180 and 270 degree tags are handled. Each creates a rotated, filtered
            // copy of the whole bitmap. Any other tag, including the mirrored ones, leaves the
            // bitmap unchanged.
            val matrix = Matrix()
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90F)
                bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180F)
                bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270F)
                bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap

    }

    /**
     * Decodes the captured photo on a new thread so the main thread is not blocked. It then
     * switches back with runOnUiThread, because cropImage starts an activity. Loading stays
     * visible until the crop screen returns and onActivityResult hides it, while a failed decode
     * hides it at once.
     */
    private fun onCaptureImageResult() {
        showLoading(true)
        var bitmap: Bitmap? = null
        val th = Thread(object : Runnable {
            override fun run() {
                // The target size comes from the profile image view as laid out on screen, and the
                // bounds-only decode reads the photo's dimensions. The bitmap actually passed on
                // is the one decodeFile produces.
                val targetW = imgMyProfile.getWidth()
                val targetH = imgMyProfile.getHeight()
                val bmOptions = BitmapFactory.Options()
                bmOptions.inJustDecodeBounds = true
                BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions)
                val photoW = bmOptions.outWidth
                val photoH = bmOptions.outHeight
                val scaleFactor = Math.min(photoW / targetW, photoH / targetH)
                bmOptions.inJustDecodeBounds = false
                bmOptions.inSampleSize = scaleFactor
                bmOptions.inPurgeable = true
                bitmap = decodeFile(mCurrentPhotoPath)
                runOnUiThread(object : Runnable {
                    override fun run() {
                        if (bitmap != null) {
                            cropImage(bitmap!!)
                        } else {
                            showLoading(false)
                        }
                    }
                })
            }
        })
        th.start()
    }

    /**
     * Loads the picked image from its content URI, scales it with Utility.scaleBitmap and sends it
     * to the crop screen. A null result intent does nothing, and read errors are printed with the
     * crop step skipped.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        var bm: Bitmap? = null
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(contentResolver, data.data)
                bm = Utility.scaleBitmap(bm)
                cropImage(bm)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows loading while Utility.sendOtp delivers the code to the number, and hides it whenever
     * the listener fires, whatever data it returns.
     */
    private fun otpSend(otp: String, mobileNumber: String) {
        showLoading(true)
        Utility.sendOtp(
            otp,
            mobileNumber,
            object : WebListener {
                override fun onCallComplete(data: ResultData?) {
                    showLoading(false)
                }
            })
    }

    /**
     * Offers camera, gallery or cancel. Both picture choices first request storage and camera
     * permission together, and the chosen source opens only once they are granted. A denial shows
     * the storage permission message.
     */
    private fun selectImage() {
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder =
            android.app.AlertDialog.Builder(this@ParentProfileActivity, R.style.AlertDialog)
        builder.setItems(options, DialogInterface.OnClickListener { dialog: DialogInterface, item: Int ->
            if (options[item] == "Cancel") {
                dialog.dismiss()
            } else {
                checkPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    object : BaseActivity.OnPermissionGrantListener {
                        override fun granted() {
                            if (options[item] == "Take Photo") {
                                isFromGallery = false
                                captureImage()
                            } else if (options[item] == "Choose from Gallery") {
                                isFromGallery = true
                                val intent = Intent()
                                intent.type = "image/*"
                                intent.action = Intent.ACTION_GET_CONTENT
                                startActivityForResult(
                                    Intent.createChooser(intent, "Select File"),
                                    REQUEST_SELECT_FILE
                                )
                            } else if (options[item] == "Cancel") {
                                dialog.dismiss()
                            }
                        }

                        override fun denied() {
                            showToast(
                                this@ParentProfileActivity,
                                getString(R.string.grant_storage_permission)
                            )
                        }
                    })
            }
        })
        builder.show()
    }

    /**
     * Generates a six-digit code, sends it, and opens a non-cancelable dialog where the user types
     * it in. nextInt(900000) yields 0 to 899999, so adding 100000 gives 100000 to 999999; for
     * example, 42 becomes 100042. A matching entry calls changePhoneNo with the merge flag passed
     * in.
     */
    fun sendOTP(mobileNumber: String, isMerge: Boolean) {
        val rnd = SecureRandom()
        var otp = rnd.nextInt(999999 - 100000 + 1) + 100000
        otpSend("$otp", mobileNumber)

        dialog = AppCompatDialog(this@ParentProfileActivity, R.style.theme_dialog)
        dialog.setContentView(R.layout.dialog_verify_phone_no)
        dialog!!.setCancelable(false)
        Utility.preventScreenCapture(dialog!!.window)
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val edittext: EditText = dialog!!.findViewById<EditText>(R.id.editText) as EditText
        val txtTitle: TextView = dialog.findViewById<View>(R.id.txtTitle) as TextView
        val txtMessage: TextView = dialog.findViewById<View>(R.id.txtMessage) as TextView
        val btnMobileVerify: Button = dialog.findViewById<View>(R.id.next_button) as Button
        val btnCancel: Button = dialog.findViewById<View>(R.id.skip_button) as Button
        val btnResend: TextView = dialog.findViewById<View>(R.id.btnResend) as TextView
        edittext.visibility = View.VISIBLE
        btnResend.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        btnMobileVerify.setText(R.string.verify)
        btnCancel.setText(R.string.change_mobile)
        txtTitle.setText(R.string.title_verify_mobile_no)

        // Change mobile closes the dialog and returns focus to the phone field, so the number can
        // be corrected and submitted again.
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                findViewById<AppCompatEditText>(R.id.edtPhoneNumber).requestFocus()
            }
        })

        // Resend starts Utility's timer on the button and replaces otp with a new code. The verify
        // handler reads the same variable, so only the latest code matches.
        btnResend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Utility.ResendTimer(btnResend)
                otp = rnd.nextInt(999999 - 100000 + 1) + 100000
                otpSend("$otp", mobileNumber)
            }
        })
        // The number is made bold across its full length and placed after the prompt and a space,
        // followed by a period.
        val spannable =
            SpannableString(mobileNumber)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        txtMessage.text = TextUtils.concat(
            getString(R.string.verify_phone_no),
            " ",
            spannable,
            "."
        )
        edittext.setHint(R.string.enter_otp);
        edittext.setText("")
        val imgDismiss: View? = dialog.findViewById(R.id.dismiss)
        imgDismiss?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
        // Verify checks the live connection flag, then rejects an empty entry, then compares the
        // trimmed entry with the current code. Only a match hides the keyboard and submits the
        // phone change.
        btnMobileVerify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!isConnected)
                    showToast(this@ParentProfileActivity, R.string.no_internet_connection)
                else {
                    if (edittext.text.toString().length > 0) {
                        if ("$otp" == edittext.text.toString().trim { it <= ' ' }) {
                            hideKeyboard()
                            changePhoneNo(mobileNumber, isMerge)
                        } else {
                            showToast(
                                this@ParentProfileActivity,
                                R.string.error_otp_compare
                            )
                        }
                    } else {
                        showToast(this@ParentProfileActivity, R.string.blanck_otp)
                    }
                }
            }
        })
    }

    /**
     * Fills the header and the form from userdata. The header name is the first name plus a space
     * and the last name when one exists, so first name A with an empty last name shows just A. The
     * cursors go to the end of the name fields. Phone and password stay disabled until the change
     * icon enables the phone field. The picture shows ic_user while loading and on error.
     */
    private fun setProfileData() {
        if (!TextUtils.isEmpty("" + userdata)) {
            var txtUserName = userdata.firstName
            if (!TextUtils.isEmpty(userdata.lastName)) {
                txtUserName += " ${userdata.lastName}"
            }
            findViewById<AppCompatTextView>(R.id.txtProfileName).text = txtUserName
            findViewById<AppCompatTextView>(R.id.txtInstituteName).text = userdata.instituteName
        }
        findViewById<AppCompatEditText>(R.id.edtFirstName).setText(userdata.firstName)
        findViewById<AppCompatEditText>(R.id.edtLastName).setText(userdata.lastName)
        findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setText(userdata.phone)

        findViewById<AppCompatEditText>(R.id.edtFirstName).setSelection(
            findViewById<AppCompatEditText>(
                R.id.edtFirstName
            ).text!!.length
        )
        findViewById<AppCompatEditText>(R.id.edtLastName).setSelection(
            findViewById<AppCompatEditText>(
                R.id.edtLastName
            ).text!!.length
        )

        // The password comes from preferences rather than userdata, and onResume reloads it the
        // same way.
        findViewById<AppCompatEditText>(R.id.edtPassword).setText(PrefUtils().getString("password"))

        findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setEnabled(false)
        findViewById<AppCompatEditText>(R.id.edtPassword).setEnabled(false)
        val request: RequestCreator = Picasso.get()
            .load(userdata.dp)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
        request.into(imgMyProfile)
    }

    /**
     * Validates the form in order and stops at the first failure. The first name fails when empty,
     * shorter than 2, or over 25 characters after trimming, and the last name is checked the same
     * way. The phone fails when empty or not exactly 10 characters. For example, a one-letter
     * first name shows only the first-name message, even if other fields are also wrong. A valid
     * form with a changed phone goes through verification; otherwise it saves straight away.
     */
    private fun updateProfile() {
        val msg: String = if ("${findViewById<AppCompatEditText>(R.id.edtFirstName).text}".length == 0) {
            getString(R.string.please_enter_first_name)
        } else if (findViewById<AppCompatEditText>(R.id.edtFirstName).text!!.length < 2) {
            getString(R.string.enter_atleast_2_chars_firstname)
        } else if ("${findViewById<AppCompatEditText>(R.id.edtFirstName).text}".trim { it <= ' ' }
                .toString()
                .length > 25
        ) {
            getString(R.string.name_cannot_exceed2)
        } else if ("${findViewById<AppCompatEditText>(R.id.edtLastName).text}".length == 0) {
            getString(R.string.please_enter_last_name)
        } else if (findViewById<AppCompatEditText>(R.id.edtLastName).text!!.length < 2) {
            getString(R.string.enter_atleast_3_chars_lastname)
        } else if ("${findViewById<AppCompatEditText>(R.id.edtLastName).text}".trim { it <= ' ' }
                .toString().length > 25
        ) {
            getString(R.string.name_cannot_exceed2)
        } else if ("${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}".length == 0) {
            getString(R.string.please_enter_phone_number)
        } else if ("${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}".length != 10) {
            getString(R.string.enter_valid_phone)
        } else {
            ""
        }

        if (msg != "") {
            showToast(this@ParentProfileActivity, msg)
        } else if (findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text.toString() != userdata!!.phone) {
            if (!isNetworkConnected()) {
                showToast(this@ParentProfileActivity, R.string.no_internet_connection)
                return
            }
            mViewModel.checkPhoneNo("${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}")
                .observe(this, Observer { state ->
                    handleProgress(state)
                    when (state) {
                        is State.Success -> {
                            val response: CheckPhoneNoResponse = state.data ?: return@Observer
                            if (response!!.status) {
                                sendOTP(
                                    "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}",
                                    false
                                )
                            } else {
                                val msg1 = String.format(
                                    getString(R.string.mobile_no_already_exist_want_to_merge),
                                    "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}"
                                )
                                Utility.showDialog(this@ParentProfileActivity,
                                    msg1,
                                    getString(R.string.yes),
                                    getString(R.string.no),
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog12: DialogInterface, which: Int) {
                                            dialog12.dismiss()
                                            sendOTP(
                                                "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}",
                                                true
                                            )
                                        }
                                    },
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog1: DialogInterface, which: Int) {
                                            dialog1.dismiss()
                                        }
                                    }
                                )
                            }
                        }
                        is State.Error -> {

                        }
                        else -> {}
                    }
                })
        } else {
            // An unchanged phone needs no OTP, so the update goes out and ends with the plain
            // profile updated message.
            updateProfileAPI(false)
        }
    }

    /**
     * Posts the edited names and phone together with ids taken from userdata and the user helpers.
     * isVerified only picks the toast: the verified message names the phone, and the other says
     * the profile was updated. On success, userdata takes the field values and is saved, RESULT_OK
     * is set for the caller, and the screen closes.
     */
    private fun updateProfileAPI(isVerified: Boolean) {
        if (!isNetworkConnected()) {
            showToast(this@ParentProfileActivity, R.string.no_internet_connection)
            return
        }

        val params = HashMap<String, Any>()
        params["id"] = getUserID()
        params["firstName"] = "${findViewById<AppCompatEditText>(R.id.edtFirstName).text}"
        params["lastName"] = "${findViewById<AppCompatEditText>(R.id.edtLastName).text}"
        params["phone"] = "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}"
        params["organizationId"] = "${userdata.organizationSessionId}"
        params["instituteId"] = "${userdata.instituteId}"
        params["profileId"] = userdata.profileId
        params["userTypeId"] = getUserTypeID()

        mViewModel.updateProfile(params).observe(this, Observer { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    if (isVerified) {
                        val msg = String.format(
                            getString(R.string.mobile_no_verified),
                            "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}"
                        )
                        showToast(this@ParentProfileActivity, msg)
                    } else {
                        showToast(
                            this@ParentProfileActivity,
                            R.string.profile_updated
                        )
                    }

                    // The local profile changes only after the server accepts the update, so a
                    // failed request leaves the saved data as it was.
                    userdata.firstName = "${findViewById<AppCompatEditText>(R.id.edtFirstName).text}"
                    userdata.lastName = "${findViewById<AppCompatEditText>(R.id.edtLastName).text}"
                    userdata.phone = "${findViewById<AppCompatEditText>(R.id.edtPhoneNumber).text}"
                    PrefUtils().saveUserData(userdata)
                    setResult(RESULT_OK)
                    setProfileData()
                    finish()
                }
                is State.Error -> {
                    showToast(this@ParentProfileActivity, Html.fromHtml(state.message).toString())
                }
                else -> {}
            }
        })
    }

    override fun getViewBinding(): ActivityParentProfileBinding {
        return ActivityParentProfileBinding.inflate(layoutInflater)
    }

    /**
     * Obtains the ViewModel through the factory from getMViewModelProvider, scoped to this
     * activity.
     */
    override fun getViewModel(): MyProfileActivityViewModel {
        return ViewModelProvider(this, getMViewModelProvider()).get(
            MyProfileActivityViewModel::class.java
        )
    }

    /**
     * Hides loading for every result, including cancels, then routes only RESULT_OK results by
     * request code. Afterwards userdata is reloaded from preferences, which replaces any in-memory
     * changes that were not saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        showLoading(false)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The photo was already written to mCurrentPhotoPath through EXTRA_OUTPUT, so data
                // is not needed here.
                REQUEST_CAMERA -> {
                    onCaptureImageResult()
                }
                REQUEST_SELECT_FILE -> {
                    onSelectFromGalleryResult(data)
                }
                CROP_IMAGE -> {
                    // The crop screen's output is read from the private file myImage, and use
                    // closes the stream before the upload starts. A missing file is printed and
                    // nothing is uploaded.
                    try {
                        val it = openFileInput("myImage")
                        val bitmap: Bitmap = it.use { stream -> BitmapFactory.decodeStream(stream) }
                        changeDp(bitmap)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // The badge shows the stored count when it is non-zero and is hidden at zero. This
                // runs only when the notification screen returns RESULT_OK.
                REQUEST_NOTIFICATION -> {
                    if (PrefUtils().getInt("key_notification_count") != 0) {
                        if (txtNotificationCount != null)
                            txtNotificationCount!!.text = "${PrefUtils().getInt(
                                "key_notification_count"
                            )}"
                        if (txtNotificationCount != null)
                            show(txtNotificationCount!!)
                    } else {
                        if (txtNotificationCount != null)
                            hide(txtNotificationCount!!)
                    }
                }
            }
            userdata = PrefUtils().getUserData()
        }
    }

    private lateinit var imgMyProfile: AppCompatImageView

    /**
     * userdata is loaded before setProfileData reads it, and imgMyProfile is assigned before
     * setProfileData loads the picture into it. Swapping either pair of steps would hit an
     * uninitialized lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)

        userdata = PrefUtils().getUserData()
        setUpToolbar(getString(R.string.title_my_profile))

        // Read here so that onCreateOptionsMenu, which runs later, knows whether to show
        // notification and search.
        isFromARDashboard = PrefUtils().getBoolean("isPurchased")
        imgMyProfile = findViewById<AppCompatImageView>(R.id.imgMyProfile)

        findViewById<AppCompatImageView>(R.id.imgClearFname).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<AppCompatEditText>(R.id.edtFirstName).setText("")
            }
        })

        findViewById<AppCompatImageView>(R.id.imgClearLname).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<AppCompatEditText>(R.id.edtLastName).setText("")
            }
        })

        setProfileData()

        // Each clear icon is hidden while its field is empty or holds only whitespace, and shown
        // otherwise.
        findViewById<AppCompatEditText>(R.id.edtFirstName).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.length == 0) {
                    findViewById<ImageView>(R.id.imgClearFname).setVisibility(View.INVISIBLE)
                } else {
                    findViewById<ImageView>(R.id.imgClearFname).setVisibility(View.VISIBLE)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(edt: Editable) {
            }
        })


        findViewById<AppCompatEditText>(R.id.edtLastName).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.length == 0) {
                    findViewById<ImageView>(R.id.imgClearLname).setVisibility(View.INVISIBLE)
                } else {
                    findViewById<ImageView>(R.id.imgClearLname).setVisibility(View.VISIBLE)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(edt: Editable) {
            }
        })

        // Keeps isConnected in step with connectivity while the activity is started.
        NetworkUtils.getNetworkLiveData(applicationContext)
            .observe(this, Observer { isNetworkAvailable ->
                isConnected = isNetworkAvailable
            })

        // Tapping the phone icon unlocks the otherwise disabled phone field and puts the cursor at
        // its end.
        findViewById<AppCompatImageView>(R.id.imgChangePhoneNumber).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setEnabled(true)
                findViewById<AppCompatEditText>(R.id.edtPhoneNumber).setSelection(
                    findViewById<AppCompatEditText>(
                        R.id.edtPhoneNumber
                    ).text!!.length
                )
                findViewById<AppCompatEditText>(R.id.edtPhoneNumber).requestFocus()
            }
        })

        findViewById<AppCompatImageView>(R.id.imgChangePassword).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(Intent(this@ParentProfileActivity, ChangePasswordActivity::class.java))
            }
        })

        findViewById<AppCompatImageView>(R.id.imgProfileEdit).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                selectImage()
            }
        })

        // Save is blocked when offline. updateProfile then validates, and the network calls check
        // connectivity again themselves.
        findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isConnected) {
                    showToast(this@ParentProfileActivity, R.string.no_internet_connection)
                } else {
                    updateProfile()
                }
            }
        })
        findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

    }


    /**
     * Holds the isPurchased preference read in onCreate. When false, the menu hides notification
     * and search.
     */
    private var isFromARDashboard = false
    /**
     * Shows notification and search only when the flag is set, then hides both again when the
     * institute id is 0, so that rule wins. The notification item uses a custom action view, which
     * must exist or the assertion throws. The view takes clicks itself, so each click is forwarded
     * to onOptionsItemSelected. Its badge is kept in txtNotificationCount and filled from the
     * stored count.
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

        if (getInstituteID() != null && getInstituteID()?.toInt() == 0) {
            val searchItem = menu.findItem(R.id.menu_notification)
            if (searchItem != null)
                searchItem.isVisible = false

            val searchItem1 = menu.findItem(R.id.menu_search)
            if (searchItem1 != null)
                searchItem1.isVisible = false
        }

        val menuItem = menu.findItem(R.id.menu_notification)
        val actionView = menuItem.actionView!!
        actionView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onOptionsItemSelected(menuItem)
            }
        })
        txtNotificationCount =
            actionView.findViewById(R.id.txtNotificationCount) as TextView?

        if (PrefUtils().getInt("key_notification_count") != 0) {
            if (txtNotificationCount != null)
                txtNotificationCount!!.setText("${PrefUtils().getInt(
                    "key_notification_count"
                )}")
            if (txtNotificationCount != null)
                show(txtNotificationCount!!)
        } else {
            if (txtNotificationCount != null)
                hide(txtNotificationCount!!)
        }

        return true
    }

    /**
     * Ignores the passed name and always reports the student my profile screen resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_my_profile)
    }

    /**
     * Notification is opened for a result so the badge refreshes on return, while search is
     * started plainly. Every item still goes to the superclass for its default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_notification -> {
                val intent = Intent(this@ParentProfileActivity, NotificationActivity::class.java)
                startActivityForResult(intent, REQUEST_NOTIFICATION)
            }
            R.id.menu_search -> {
                startActivity(Intent(this@ParentProfileActivity, SearchActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes the password field each time the screen comes back, for example after
     * ChangePasswordActivity, because the value lives only in preferences.
     */
    override fun onResume() {
        super.onResume()
        findViewById<AppCompatEditText>(R.id.edtPassword).setText(PrefUtils().getString("password"))
    }

}
