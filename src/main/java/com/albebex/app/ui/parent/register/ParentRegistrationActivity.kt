/*
 * Runs a two-step parent registration, with a password page and then an OTP page, in a pager that
 * cannot be swiped, while a step view shows progress. onCreate reads the UserType extra, builds
 * the pager and starts an asynchronous FCM token fetch that stores the token in
 * Const.REGISTRATION_ID. setData takes the phone and password; it either checks the number with
 * the server first or goes straight to the OTP page. register posts the collected fields through
 * the view model. On success it saves the session to preferences and, once two log events succeed,
 * opens the parent dashboard in a cleared task.
 */
package com.albebex.app.ui.parent.register

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.customview.CustomViewPager
import com.albebex.app.customview.StatusViewScroller
import com.albebex.app.databinding.ActivitySocialMigrationOtpviewBinding
import com.albebex.app.model.UserData
import com.albebex.app.model.UserType
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.login.LoginActivityViewModel
import com.albebex.app.ui.parent.activity.ParentDashboardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast
import com.facebook.appevents.AppEventsLogger
import java.util.HashMap

class ParentRegistrationActivity :
    BaseActivity<LoginActivityViewModel, ActivitySocialMigrationOtpviewBinding>(
        LoginActivityViewModel::class.java,
        R.layout.activity_social_migration_otpview
    ) {

    /**
     * Filled by setData and read later by register and saveAndStartHomeActivity, so register sends
     * empty strings for both if it runs before setData.
     */
    var phone = ""
    var password = ""
    private var adapter: ViewPagerAdapter? = null

    /**
     * Assigned in setUpPager; setData reads parentOtpFragment, so calling it before onCreate has
     * run setUpPager throws UninitializedPropertyAccessException.
     */
    private lateinit var parentOtpFragment: ParentOtpFragment
    private lateinit var parentPasswordFragment: ParentPasswordFragment
    /**
     * Set in onCreate from the "userType" extra; the unchecked cast throws if the extra is missing
     * or of another type.
     */
    private lateinit var userType: UserType

    override fun getViewBinding(): ActivitySocialMigrationOtpviewBinding =
        ActivitySocialMigrationOtpviewBinding.inflate(layoutInflater)

    override fun getViewModel(): LoginActivityViewModel =
        ViewModelProvider(this, mViewModelProvider)[LoginActivityViewModel::class.java]

    /**
     * Pages are added in a fixed order, so index 0 is the password page and index 1 the OTP page;
     * onStepViewCount and onBackPressed depend on these indices.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPager() {
        // After a re-creation the pager shows the restored fragments, so the fields take those
        parentPasswordFragment = supportFragmentManager.fragments
            .filterIsInstance<ParentPasswordFragment>().firstOrNull() ?: ParentPasswordFragment(userType)
        parentOtpFragment = supportFragmentManager.fragments
            .filterIsInstance<ParentOtpFragment>().firstOrNull() ?: ParentOtpFragment(userType)
        adapter = ViewPagerAdapter(supportFragmentManager)
        adapter!!.addFragment(parentPasswordFragment, "Fragment 1")
        adapter!!.addFragment(parentOtpFragment, "Fragment 2")
        // The swipe direction is set to none here, and the touch listener below also consumes all
        // touches, so only code that sets currentItem can change the page.
        findViewById<CustomViewPager>(R.id.viewPager).setAllowedSwipeDirection(
            CustomViewPager.SwipeDirection.none
        )
        (findViewById<View>(R.id.viewPager) as CustomViewPager).adapter = adapter
        // Consumes every touch so the pages cannot be swiped by hand
        findViewById<CustomViewPager>(R.id.viewPager).setOnTouchListener { _: View?, _: MotionEvent? -> true }
        val customViewPager = findViewById<CustomViewPager>(R.id.viewPager)
        customViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        supportActionBar?.hide()
        userType = intent.getSerializableExtra("userType") as UserType

        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener { onBackPressed() }
        setUpPager()
        // register sends whatever Const.REGISTRATION_ID holds when it runs; this listener
        // overwrites it only once the fetch completes successfully.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the previous value of Const.REGISTRATION_ID is left unchanged.
                    L.w("Token", "Fetching FCM registration token failed")
                    return@addOnCompleteListener
                }
                val token = task.result!!
                Const.REGISTRATION_ID = token
                L.d("Token", "Device Token : $token")
            }
    }

    /**
     * i is the step number shown in the status view and currentItem is the 0-based pager index;
     * for example (2, 1) marks step two and shows the OTP page, while (1, 0) goes back to the
     * password page.
     */
    fun onStepViewCount(i: Int, currentItem: Int) {
        findViewById<StatusViewScroller>(R.id.step_view).statusView.setCurrentCount(i)
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = currentItem
    }

    fun register() {

        // Without a connection the method stops after the toast and sends no request.
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        val params: HashMap<String, Any> = HashMap()
        params["userId"] = userType.id
        params["password"] = password
        params["profileId"] = userType.profileId
        params["mobile"] = phone
        params["userTypeId"] = userType.userType
        params["instituteId"] = userType.instituteId
        // The FCM token from onCreate, or the earlier value of Const.REGISTRATION_ID if no token
        // has arrived yet.
        params["registrationId"] = Const.REGISTRATION_ID

        // deviceId is added only when PrefUtils.deviceId is non-empty, so the not-null assertion
        // on the next line cannot fail for a null value.
        if (!TextUtils.isEmpty(PrefUtils.deviceId))
            params["deviceId"] = PrefUtils.deviceId!!

        params["appType"] = "0"
        params["osType"] = "1"

        // Every emitted State passes through handleProgress first; only Success and Error are then
        // acted on.
        mViewModel.verifyParentLogin(params)
            .observe(this, Observer { state ->
                handleProgress(state)
                if (state is State.Success) {
                    state.data?.let {
                        // A successful response with null data does nothing beyond the progress
                        // handling.
                        if (it.data != null) {
                            if (it.status) {
                                val message = getString(R.string.mobile_no_verified)
                                // The confirmation is formatted with userType.phone from the
                                // intent, not with the phone entered in setData.
                                val toastString = String.format(message, userType.phone)
                                showToast(this, toastString)
                                saveAndStartHomeActivity(data = it.data!!)
                            } else {
                                // A false status shows the server message and restarts
                                // LoginActivity, clearing the whole task so this screen cannot be
                                // returned to.
                                showToast(this, it.message)
                                val intent =
                                    Intent(this@ParentRegistrationActivity, LoginActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }
                } else if (state is State.Error)
                    state.message.let {state ->
                        showToast(this, state)
                    }
            })

    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_login)
    }

    /**
     * On the password page back behaves normally; on the OTP page it cancels the countdown in
     * Utility and returns to step one and page 0 instead of leaving.
     */
    override fun onBackPressed() {
        val customViewPager = findViewById<CustomViewPager>(R.id.viewPager)
        if (customViewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            Utility.CancelCountTimer()
            onStepViewCount(1, 0)
        }
    }


    fun setData(phone: String, password: String) {
        this.phone = phone
        this.password = password

        // An empty or null phone on the user type means the number must first be checked with the
        // server; otherwise the OTP page opens at once with the entered phone.
        if (userType.phone.isNullOrEmpty())
            checkMobileNo(this.phone)
        else {
            onStepViewCount(2, 1)
            parentOtpFragment.setPhone(phone)
        }
    }


    /**
     * Records a "Sign In" event through the Facebook AppEventsLogger for this context.
     */
    fun logCompleteLoginEvent() {
        AppEventsLogger.newLogger(this)
            .logEvent("Sign In")
    }

    /**
     * Needs a connection; without one it shows a toast and stays on the current page.
     */
    private fun checkMobileNo(phone: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }

        mViewModel.checkPhoneNo(phoneNo = phone)
            .observe(this) { state ->
                if (state is State.Success) {
                    // A null response body counts as a false status and leads to the dialog.
                    if (state.data?.status == true) {
                        onStepViewCount(2, 1)
                        parentOtpFragment.setPhone(phone)

                    } else {
                        // Yes continues to the OTP page just as a true status does; No only
                        // dismisses the dialog and leaves the user on the password page.
                        Utility.showDialog(
                            this,
                            getString(R.string.profile_already_exist_want_to_continue),
                            getString(R.string.yes),
                            getString(R.string.no),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                    onStepViewCount(2, 1)
                                    parentOtpFragment.setPhone(phone)

                                }
                            }, object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()

                                }
                            }
                        )
                    }
                } else if (state is State.Error)
                    showToast(this, state.message)
            }
    }


    /**
     * Saves the returned user and session fields to preferences, then opens the dashboard only
     * after both login log events succeed.
     */
    private fun saveAndStartHomeActivity(data: UserData) {
        val prefUtils = PrefUtils()

        prefUtils.save("Userid", data.userId)
        prefUtils.save("profile_id", data.profileId)
        prefUtils.save("UserTypeId", data.userTypeId)

        prefUtils.saveUserData(data)

        prefUtils.save("is_login", "true")
        prefUtils.save("session_id", data.sessionId)
        // instituteId is stored as the string form of the integer that ParseUtil.parseInt returns
        // for the received value.
        prefUtils.save(
            "instituteId",
            ParseUtil.parseInt(data.instituteId).toString()
        )
        prefUtils.save("organization_id", data.organizationSessionId)
        prefUtils.save("password", password)

        val intent = Intent(this, ParentDashboardActivity::class.java)
        intent.putExtra("is_splash", true)

        // The loading indicator stays up until one of the callbacks below hides it.
        showLoading(true)
        // The work log is sent only after this log succeeds, and the dashboard opens only if both
        // succeed; either failure hides the loading indicator and keeps the user on this screen,
        // although the preferences above are already saved.
        sendLogEvent(
            EventLogManager.getEventLog("Logged In", false),
            object : BaseActivity.LogListener {
                override fun onSuccess() {
                    sendWorkLogEvent(
                        EventLogManager.getEventLog("Logged In", true),
                        object : BaseActivity.LogListener {
                            override fun onSuccess() {
                                showLoading(false)
                                // Clearing the task means back from the dashboard cannot return to
                                // registration, and finish also removes this activity.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            }

                            override fun onFailure() {
                                showLoading(false)
                            }
                        })
                }

                override fun onFailure() {
                    showLoading(false)
                }
            })
    }

}
