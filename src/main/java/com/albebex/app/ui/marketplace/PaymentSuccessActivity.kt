/*
 * Shows the result of a completed payment and, when the user taps the start button, finishes the
 * purchase before redirecting. The order summary comes from intent extras. The profile-related
 * extras are copied into fields in onCreate so that later network callbacks can use them. If
 * instituteID parses to a non-zero value, switchSession runs first, and only a successful status
 * leads into setDefaultProfile, which rewrites the stored user data, saves preference flags and
 * redirects. Otherwise the purchase flags are saved and the stored user data is passed straight to
 * Utility.redirectIntent.
 */
package com.albebex.app.ui.marketplace

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.albebex.app.R
import com.albebex.app.databinding.ActivityPaymentSuccessBinding
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.UserData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID
import java.text.SimpleDateFormat
import java.util.Date

class PaymentSuccessActivity : BaseActivity<CheckoutViewModel, ActivityPaymentSuccessBinding>(
    CheckoutViewModel::class.java, R.layout.activity_payment_success
) {
    /**
     * Formats as a two-digit day, abbreviated month name and four-digit year, using the device's
     * default locale.
     */
    private val formatter = SimpleDateFormat("dd MMM yyyy")
    /**
     * Both ids stay 0 when the launching intent does not carry them.
     */
    private var profileId: Int = 0
    private var userId: Int = 0
    private var name: String? = null
    private var dp: String? = null
    private var gender: String? = null
    private var phone: String? = null
    private var dateOfBirth: String? = null

    override fun getViewBinding(): ActivityPaymentSuccessBinding =
        ActivityPaymentSuccessBinding.inflate(layoutInflater)

    override fun setCurrentScreen(screenName: String) {
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        val headerTitleText = resources.getString(R.string.title_payment)
        setUpToolbar(headerTitleText)
        // Removing the up arrow, together with the empty onBackPressed, leaves the start button as
        // the only way out of this screen.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)

        // These values are not shown on screen; switchSession and setDefaultProfile read them
        // after the button is tapped.
        profileId = intent.getIntExtra("profileId", 0)
        userId = intent.getIntExtra("userId", 0)
        name = intent.getStringExtra("name")
        dp = intent.getStringExtra("dp")
        gender = intent.getStringExtra("gender")
        phone = intent.getStringExtra("phone")
        dateOfBirth = intent.getStringExtra("dateOfBirth")

        // Each summary field is set only when its extra is non-empty; otherwise the text from the
        // layout is kept.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) findViewById<AppCompatTextView>(
            R.id.txtOrderId
        ).setText(intent.getStringExtra("orderId"))
        if (!TextUtils.isEmpty(intent.getStringExtra("courseName"))) findViewById<AppCompatTextView>(
            R.id.txtCourse
        ).setText(intent.getStringExtra("courseName"))
        if (!TextUtils.isEmpty(intent.getStringExtra("amount"))) findViewById<AppCompatTextView>(
            R.id.txtOrderAmount
        ).setText(intent.getStringExtra("amount"))
        // The order date is the device's current date when the screen is created, not a value from
        // the intent.
        findViewById<AppCompatTextView>(R.id.txtOrderDate).setText(formatter.format(Date()))

        findViewById<AppCompatButton>(R.id.btnStartLearning).setOnClickListener {
            // A non-zero parsed instituteID selects the server path, while zero takes the
            // local-only path below.
            if (ParseUtil.parseInt(instituteID) != 0) {
                switchSession()
            } else {
                PrefUtils().save("isPurchased", true)
                // Clears the offline subject entry for the current userID at index 0.
                PrefUtils().save("offline_date_subject_" + userID + "_" + 0, "")
                Utility.redirectIntent(this, PrefUtils().getUserData())
            }
        }
    }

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

    override fun getViewModel(): CheckoutViewModel =
        ViewModelProvider(this, mViewModelProvider).get(CheckoutViewModel::class.java)

    /**
     * oldUserId is the currently signed-in userID, and userId is the target account from the
     * intent; forceLogin is always sent as "y".
     */
    private fun switchSession() {
        val map = HashMap<String, Any>()
        map["forceLogin"] = "y"
        map["productId"] = Const.PRODUCT_ID_TOPSCORER
        map["oldUserId"] = userID
        map["userId"] = userId
        map["session"] = PrefUtils().getString("session_id").toString()

        // Progress is handled for every state, but only Success is acted on; any other state only
        // updates the progress display.
        mViewModel.switchSession(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    state.data?.let {
                        if (it.status) {
                            // The new user id is stored, and the profile request is chained, only
                            // when the response status is true.
                            PrefUtils().save("Userid", userId)
                            setDefaultProfile()
                        } else {
                            // Shows the server's error text when it has any, and a generic error
                            // string otherwise.
                            if (!TextUtils.isEmpty(it.error)) {
                                showToast(this, it.error.toString())
                            } else {
                                showToast(this, R.string.internal_server_error)
                            }

                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the target user and profile from the intent, with the current userTypeID and the
     * stored organization_id.
     */
    private fun setDefaultProfile() {
        val map = HashMap<String, Any>()
        map["user_id"] = userId
        map["user_type_id"] = userTypeID
        map["organization_id"] = PrefUtils().getInt("organization_id")
        map["profile_id"] = profileId
        map["product_id"] = Const.PRODUCT_ID_TOPSCORER

        mViewModel.setDefaultProfile(map).observe(this) { state ->
            handleProgress(state)
            when (state) {
                is State.Success -> {
                    state.data?.let {
                        // Nothing runs if data is null. Otherwise, the stored user model is the
                        // base and the fields below overwrite it.
                        val mUserModel = PrefUtils().getUserData()

                        if (name != null) {
                            // The name is split on single spaces: "A B C" gives firstName "A" and
                            // lastName "B", and further parts are not used.
                            mUserModel.firstName = name!!.split(" ")[0]
                            if (name!!.split(" ").size > 1) {
                                mUserModel.lastName = "" + name!!.split(" ")[1]
                            }
                        }
                        // A null phone keeps the stored value, but an empty dp keeps the stored
                        // picture.
                        if (phone != null) mUserModel.phone = phone
                        if (!TextUtils.isEmpty(dp)) mUserModel.dp = dp

                        mUserModel.dateOfBirth = UserData.DateOfBirth()
                        try {
                            mUserModel.dateOfBirth = UserData.DateOfBirth()
                            if (dateOfBirth != null && !TextUtils.isEmpty(dateOfBirth)) {
                                // A non-empty date gets " 00:00:00.000000" appended as a midnight
                                // time, while a missing date becomes "".
                                mUserModel.dateOfBirth!!.date = "$dateOfBirth 00:00:00.000000"
                            } else {
                                mUserModel.dateOfBirth!!.date = ""
                            }

                            if (!TextUtils.isEmpty(gender)) mUserModel.gender = gender
                            else mUserModel.gender = ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mUserModel.id = userId
                        mUserModel.profileId = profileId
                        // The institute id and name are reset to "0" and "" for the new session.
                        mUserModel.instituteId = "0"
                        mUserModel.instituteName = ""
                        mUserModel.isPurchased = true

                        PrefUtils().save("profile_id", profileId)
                        PrefUtils().save("Userid", userId)
                        // This flag is written only when instituteID still parses to a non-zero
                        // value at the time of this callback.
                        if (ParseUtil.parseInt(instituteID) != 0) {
                            PrefUtils().save("isb2b2cProfile", true)
                        }
                        PrefUtils().save("isPurchased", true)
                        PrefUtils().save("offline_date_subject_" + userID + "_" + 0, "")

                        // The redirect receives the updated model rather than one read back from
                        // preferences.
                        Utility.redirectIntent(this, mUserModel)
                    }
                }
                else -> {}
            }
        }
    }
}
