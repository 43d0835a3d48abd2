/*
 * Runs a two-page account migration for a user who arrived through social login, with a password
 * page and then an OTP page in a pager that cannot be swiped. setData stores the entered phone and
 * password. If the user record has no phone yet, checkMobileNo first asks the server about the
 * number, and may ask the user to confirm. Then the pager moves to the OTP page and that fragment
 * is given the phone. register sends the ids, phone and password to verifySocialLogin, and on
 * success saveAndStartHomeActivity stores the session in preferences, sends two log events one
 * after the other and opens a dashboard. Every step reads userData, which onCreate fills before
 * anything else runs.
 */
package com.albebex.app.ui.login

import com.facebook.appevents.AppEventsLogger
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.customview.CustomViewPager
import com.albebex.app.customview.StatusViewScroller
import com.albebex.app.databinding.ActivitySocialMigrationOtpviewBinding
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.SocialMigration
import com.albebex.app.model.UserData
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.login.migration.UserMigrationOtpFragment
import com.albebex.app.ui.login.migration.UserMigrationPasswordFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

class SocialMigratinoActivity :
    BaseActivity<LoginActivityViewModel, ActivitySocialMigrationOtpviewBinding>(
        LoginActivityViewModel::class.java,
        R.layout.activity_social_migration_otpview
    ) {
    /**
     * Read from the launching intent in onCreate; the pager fragments, the phone check, register
     * and the saved session all depend on it, so no method may run before onCreate assigns it.
     */
    private lateinit var userData: UserData
    private var adapter: ViewPagerAdapter? = null
    private lateinit var userMigrationPasswordFragment: UserMigrationPasswordFragment
    private lateinit var userMigrationOtpFragment: UserMigrationOtpFragment
    /**
     * Written only by setData; register sends both values to the server, and
     * saveAndStartHomeActivity stores password in preferences.
     */
    var phone = ""
    var password = ""

    /**
     * Page 0 is the password fragment and page 1 the OTP fragment, in the order addFragment is
     * called; onBackPressed and onStepViewCount rely on those indexes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPager() {
        // After a re-creation the pager shows the restored fragments, so the fields take those
        userMigrationPasswordFragment = supportFragmentManager.fragments
            .filterIsInstance<UserMigrationPasswordFragment>().firstOrNull() ?: UserMigrationPasswordFragment(userData)
        userMigrationOtpFragment = supportFragmentManager.fragments
            .filterIsInstance<UserMigrationOtpFragment>().firstOrNull() ?: UserMigrationOtpFragment(userData)
        adapter = ViewPagerAdapter(supportFragmentManager)
        adapter!!.addFragment(userMigrationPasswordFragment, "Fragment 1")
        adapter!!.addFragment(userMigrationOtpFragment, "Fragment 2")
        // Swiping is turned off and every touch is consumed, so onStepViewCount is the only way
        // pages change.
        findViewById<CustomViewPager>(R.id.viewPager).setAllowedSwipeDirection(
            CustomViewPager.SwipeDirection.none
        )
        findViewById<CustomViewPager>(R.id.viewPager).adapter = adapter
        // Consume all touches so pages change only through the migration steps
        findViewById<CustomViewPager>(R.id.viewPager).setOnTouchListener(View.OnTouchListener { v, event -> true })
        val viewPager: CustomViewPager? = findViewById(R.id.viewPager)
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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
    }

    override fun getViewModel(): LoginActivityViewModel =
        ViewModelProvider(this, mViewModelProvider)
            .get(LoginActivityViewModel::class.java)

    /**
     * On page 1, back calls Utility.CancelCountTimer and returns to page 0 with the step count set
     * to 1 instead of closing the screen; only on page 0 does the normal back behaviour run.
     */
    override fun onBackPressed() {
        if (findViewById<CustomViewPager>(R.id.viewPager).currentItem == 0) {
            super.onBackPressed()
        } else {
            Utility.CancelCountTimer()
            onStepViewCount(1, 0)
        }
    }

    /**
     * Ignores screenName and always reports the login screen.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_login)
    }

    override fun getViewBinding(): ActivitySocialMigrationOtpviewBinding =
        ActivitySocialMigrationOtpviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        supportActionBar?.hide()
        // The intent must carry a UserData under "userData"; a missing extra makes this non-null
        // cast throw.
        userData = intent.getSerializableExtra("userData") as UserData
        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener(View.OnClickListener { onBackPressed() })
        // Called after userData is set, because newly created fragments are built from it.
        setUpPager()
    }

    /**
     * Without a network connection it only shows a toast. Otherwise it observes the server's
     * answer to decide whether the OTP page may be shown for this number.
     */
    private fun checkMobileNo(phone: String) {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        mViewModel.checkPhoneNo(phone)
            .observe(this, object : Observer<State<CheckPhoneNoResponse>> {
                override fun onChanged(checkPhoneNoResponseState: State<CheckPhoneNoResponse>) {
                    if (checkPhoneNoResponseState is State.Success) {
                        val data = checkPhoneNoResponseState.data
                        // A status of true moves straight to the OTP page. A false status or null
                        // data shows a yes/no dialog: "yes" moves on exactly as the success path
                        // does, and "no" only closes the dialog, leaving the user on page 0.
                        if (data != null && data.status) {
                            onStepViewCount(2, 1)
                            userMigrationOtpFragment.setPhone(phone)
                        } else {
                            Utility.showDialog(this@SocialMigratinoActivity,
                                this@SocialMigratinoActivity.getString(R.string.profile_already_exist_want_to_continue),
                                getString(R.string.yes),
                                getString(R.string.no),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                        onStepViewCount(2, 1)
                                        userMigrationOtpFragment.setPhone(phone)
                                    }
                                },
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface, which: Int) {
                                        dialog.dismiss()
                                    }
                                })
                        }
                    } else if (checkPhoneNoResponseState is State.Error) {
                        showToast(
                            this@SocialMigratinoActivity,
                            checkPhoneNoResponseState.message
                        )
                    }
                }
            })
    }

    /**
     * profileId comes from the migration response rather than from userData, so the stored profile
     * matches the account the server produced.
     */
    private fun saveAndStartHomeActivity(profileId: Int) {
        val utils = PrefUtils()
        utils.save("Userid", userData.id)
        utils.save("profile_id", profileId)
        utils.save("UserTypeId", userData.userTypeId)
        utils.saveUserData(userData)
        utils.save("is_login", "true")
        utils.save("session_id", userData.sessionId)
        // Stored as parsed text, so a value like "12" is saved as "12", and whatever ParseUtil
        // returns for an unparsable id is saved in the same way.
        utils.save("instituteId", ParseUtil.parseInt(userData.instituteId).toString())
        utils.save("organization_id", userData.organizationSessionId)
        utils.save("password", password)
        // Both values are force-unwrapped, so userData must have isPurchased and video_url set or
        // this throws before any navigation.
        utils.save("isPurchased", userData.isPurchased!!)
        utils.save("VIDEO_URL", userData.video_url!!)
        // A teacher goes to the teacher dashboard. Anyone else with a non-zero institute goes to
        // the student dashboard, and the rest go to the AR dashboard; for example, a student whose
        // instituteId parses to 0 ends up there.
        val intent =
            if (userData.userTypeId != null && userData.userTypeId == Const.USER_TYPE_TEACHER) {
                Intent(this, TeacherDashBoardActivity::class.java)
            } else if (ParseUtil.parseInt(userData.instituteId) != 0) {
                Intent(this, StudentDashBoardActivity::class.java)
            } else {
                Intent(this, ARDashboardActivity::class.java)
            }
        intent.putExtra("is_splash", true)
        // Only students with no institute (parsed id 0) get the "Sign In" app event.
        if (ParseUtil.parseInt(userData.instituteId) == 0 && userData.userTypeId != null &&
            userData.userTypeId == Const.USER_TYPE_STUDENT
        ) {
            logCompleteLoginEvent()
        }
        // The loading indicator stays up across two chained log calls, sendLogEvent and then
        // sendWorkLogEvent. Navigation happens only after both succeed, and a failure at either
        // step just hides the indicator and leaves the user here.
        showLoading(true)
        sendLogEvent(
            EventLogManager.getEventLog(
                "Logged In",
                false
            ), object : BaseActivity.LogListener {
                override fun onSuccess() {
                    sendWorkLogEvent(
                        EventLogManager.getEventLog(
                            "Logged In",
                            true
                        ), object : BaseActivity.LogListener {
                            override fun onSuccess() {
                                showLoading(false)
                                // Clearing the task means back from the dashboard cannot return to
                                // this migration screen.
                                intent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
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

    fun logCompleteLoginEvent() {
        AppEventsLogger.newLogger(this).logEvent("Sign In")
    }

    /**
     * length sets how many steps the status view marks as reached (1 or 2), and index selects the
     * pager page (0 or 1).
     */
    fun onStepViewCount(length: Int, index: Int) {
        findViewById<StatusViewScroller>(R.id.step_view).statusView.setCurrentCount(length)
        findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(
            index
        )
    }

    /**
     * Builds the migration request from the stored ids plus the phone and password that setData
     * recorded.
     */
    fun register() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = userData.id
        map["profileId"] = userData.profileId
        // Absent social ids are sent as empty strings rather than left out of the map.
        map["gpId"] = userData.gpid ?: ""
        map["fbId"] = userData.fbid ?: ""
        map["userTypeId"] = userData.userTypeId.toString()
        map["mobileNumber"] = phone
        map["password"] = password
        mViewModel.verifySocialLogin(map)
            .observe(this@SocialMigratinoActivity, object : Observer<State<SocialMigration>> {
                override fun onChanged(SocialMigration: State<SocialMigration>) {
                    // handleProgress sees every state, including loading, before the result is
                    // examined.
                    handleProgress(SocialMigration)
                    if (SocialMigration is State.Success) {
                        // A success that carries no body ends here without any message.
                        if (SocialMigration.data == null) return
                        // Moving on requires both a true status and a payload. Otherwise the
                        // server's message is shown and the user stays on the current page.
                        if (SocialMigration.data.status && SocialMigration.data.data != null) {
                            showToast(
                                this@SocialMigratinoActivity,
                                String.format(
                                    this@SocialMigratinoActivity.getString(R.string.mobile_no_verified),
                                    phone
                                )
                            )
                            saveAndStartHomeActivity(SocialMigration.data.data.profileId)
                        } else {
                            showToast(
                                this@SocialMigratinoActivity,
                                SocialMigration.data.message
                            )
                        }
                    } else if (SocialMigration is State.Error) {
                        showToast(
                            this@SocialMigratinoActivity,
                            SocialMigration.message
                        )
                    }
                }
            })
    }

    /**
     * When the user already has a phone on record, the server check is skipped. For example, an
     * empty userData.phone sends "5551234" through checkMobileNo, while a filled one moves
     * directly to page 1.
     */
    fun setData(phone: String, password: String) {
        this.phone = phone
        this.password = password
        if (userData.phone.isNullOrEmpty()) {
            checkMobileNo(this.phone)
        } else {
            onStepViewCount(2, 1)
            userMigrationOtpFragment.setPhone(phone)
        }
    }
}
