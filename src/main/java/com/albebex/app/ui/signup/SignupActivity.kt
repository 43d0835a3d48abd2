/*
 * Runs a two-page student signup in a pager that cannot be swiped: page 0 is the form fragment and
 * page 1 is the OTP fragment. The fragments move the pager by calling onFragmentInteraction, which
 * also updates the step indicator. getSignUpData posts the form fields through the view model and,
 * on success, sends a phone-verification request with the returned profile id. Only when both
 * requests succeed are the ids and session saved to PrefUtils and the user sent to a dashboard in
 * a new task.
 */
package com.albebex.app.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.albebex.app.R
import com.albebex.app.common.ViewPagerAdapter
import com.albebex.app.customview.CustomViewPager
import com.albebex.app.customview.StatusViewScroller
import com.albebex.app.databinding.ActivitySignupBinding
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.signup.fragment.RequestOtpFragment
import com.albebex.app.ui.signup.fragment.SignupFragment
import com.albebex.app.ui.signup.withActivationId.OnFragmentInteractionListener
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.showToast

class SignupActivity : BaseActivity<SignupViewModel, ActivitySignupBinding>(
    SignupViewModel::class.java, R.layout.activity_signup
), OnFragmentInteractionListener {

    private var adapter: ViewPagerAdapter? = null
    private lateinit var requestFragment: RequestOtpFragment
    var context: Context? = null
    /**
     * Mirrors the count shown on the step indicator; onFragmentInteraction sets it and
     * onBackPressed lowers it by one.
     */
    private var currentStep = 0
    /**
     * Stays false until a fragment first calls onFragmentInteraction, so gotoNextStep does nothing
     * before that; nothing shown sets it back to false.
     */
    private var isNext = false
    var isMobileVerified = false
    private lateinit var signUpFragment: SignupFragment
    /**
     * Index of the page the last fragment callback asked for; stepSize is the exclusive upper
     * bound checked in gotoNextStep.
     */
    private var pagerItemStep = 0
    private val stepSize = 2
    /**
     * Changes pages only for a target below stepSize: pagerItemStep 1 opens the OTP page, while 2
     * or more leaves the pager where it is.
     */
    private fun gotoNextStep() {
        if (isNext) {
            if (pagerItemStep < stepSize) {
                findViewById<CustomViewPager>(R.id.viewPager).currentItem = pagerItemStep
            }
        }
    }

    private fun onStepViewCount(stepCount: Int) {
        findViewById<StatusViewScroller>(R.id.step_view).statusView.setCurrentCount(stepCount)
    }

    /**
     * Fragments are added in index order, so each newInstance argument matches the page it ends up
     * on.
     */
    private fun setUpPager() {
        signUpFragment = SignupFragment.newInstance(0)
        requestFragment = RequestOtpFragment.newInstance(1)

         adapter = ViewPagerAdapter(supportFragmentManager)
        adapter!!.addFragment(signUpFragment, "Fragment 1")
        adapter!!.addFragment(requestFragment, "Fragment 2")


        // Both the swipe direction setting and the touch listener below stop the user from
        // changing pages, so only code can move the pager.
        findViewById<CustomViewPager>(R.id.viewPager).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none)
        findViewById<CustomViewPager>(R.id.viewPager).setAdapter(adapter)
        // Swiping is blocked; pages change only through the fragments
        findViewById<CustomViewPager>(R.id.viewPager).setOnTouchListener(View.OnTouchListener { _, _ -> true })
        // Every callback is empty, so page changes trigger nothing here; the step indicator is
        // updated only by onFragmentInteraction and onBackPressed.
        findViewById<CustomViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

    /**
     * Builds the request by looking up the form views by id, so it assumes the form fragment's
     * views are attached to this activity's layout when called.
     */
    fun getSignUpData() {
        if (!isNetworkConnected()) {
            showToast(this, R.string.no_internet_connection)
            return
        }
        val signupRequest = HashMap<String, Any>()

        signupRequest["firstName"] = findViewById<TextInputEditText>(R.id.edtFirstName).text.toString()

        signupRequest["middleName"] = ""

        signupRequest["lastName"] = findViewById<TextInputEditText>(R.id.edtLastName).text.toString()

        signupRequest["password"] = findViewById<TextInputEditText>(R.id.edtPassword).text.toString()

        signupRequest["email"] = findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString() + "@mail.example"

        signupRequest["phone"] = findViewById<TextInputEditText>(R.id.edtMobileNo).text.toString()

        signupRequest["standard"] = ""

        signupRequest["sourceId"] = "2"

        signupRequest["userType"] = Const.USER_TYPE_STUDENT

        signupRequest["product"] = "1"

        // Reads the token at call time; if the token task started in onCreate has not finished,
        // whatever value Const already held is sent.
        signupRequest["registrationId"] = Const.REGISTRATION_ID

        // deviceId is added only when non-empty, so the server may receive no such key at all.
        if (!TextUtils.isEmpty(PrefUtils.deviceId)) {
            signupRequest["deviceId"] = PrefUtils.deviceId
        }
        signupRequest["appType"] = "0"

        signupRequest["termsAndCondition"] = "1"

        signupRequest["osType"] = "1"


        // handleProgress sees every emitted state before the branch, and only Success states lead
        // to further work.
        mViewModel.getSignUpData(signupRequest)?.observe(
            this
        ) { state ->
            handleProgress(state!!)
            when (state) {
                is State.Success -> {
                    state.data?.let {
                        // A false status shows the server message with its HTML stripped; a true
                        // status with null data does nothing.
                        if (it.status) {
                            if (it.data != null) {
                                val data = it.data!!
                                val verifyRequest = HashMap<String, Any>()
                                verifyRequest["id"] = data.profileId
                                // The verification call is nested inside the signup observer and
                                // uses the profileId from the signup response, so it can only run
                                // after signup returns.
                                mViewModel.phoneNoVerified(verifyRequest)?.observe(
                                    this
                                ) { _state ->
                                    handleProgress(_state!!)
                                    if (_state is State.Success) {
                                        val mobileData =
                                            _state
                                        // Both a non-null body and a true status are required;
                                        // anything else shows the verification message, or falls
                                        // back to the signup message.
                                        if (mobileData.data != null && mobileData.data.status) {
                                                data.isVerified = "true"
                                                val msg =
                                                    String.format(
                                                        this.getString(R.string.mobile_no_verified),
                                                        data.phone
                                                    )
                                                    showToast(this, msg!!)
                                                // These saved values are what later screens read to
                                                // treat the user as logged in, so they are written
                                                // before the dashboard starts.
                                                val pref = PrefUtils()
                                                pref.save("Userid", data.id);
                                                pref.save("profile_id", data.profileId);
                                                pref.save("UserTypeId", data.userTypeId);
                                                pref.saveUserData(data)
                                                pref.save("is_login", "true")
                                                pref.save("session_id", data.sessionId)
                                                pref.save("instituteId", data.instituteId)
                                                pref.save("password", findViewById<TextInputEditText>(R.id.edtPassword).text.toString())
                                                pref.save("isPurchased", false)
                                                pref.save("isb2b2cProfile", false)
                                                Utility.logCompleteRegistrationEvent(this)
                                                // A user type equal to Const.USER_TYPE_TEACHER opens
                                                // the teacher dashboard; a null or any other type
                                                // opens the AR dashboard.
                                                val intent = Intent(
                                                    this,
                                                    if (data.userTypeId != null && data.userTypeId == Const.USER_TYPE_TEACHER) TeacherDashBoardActivity::class.java else ARDashboardActivity::class.java
                                                )
                                                // Clearing the task means Back from the dashboard
                                                // cannot return to signup, and finish() removes this
                                                // activity as well.
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                                startActivity(intent)
                                                finish()
                                        } else {
                                                    showToast(this, mobileData.data?.message ?: state.data.message)
                                        }
                                    }
                                }
                            }
                        } else {
                                showToast(
                                    this,
                                        Utility.fromHtml(it.message!!.trim())
                                            .toString()
                                )
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun getViewBinding(): ActivitySignupBinding {
        return ActivitySignupBinding.inflate(layoutInflater)
    }

    /**
     * Gets the view model through the base class's mViewModelProvider factory, scoped to this
     * activity.
     */
    override fun getViewModel(): SignupViewModel {
        val mFactory = mViewModelProvider
        return ViewModelProvider(this, mFactory).get(
            SignupViewModel::class.java
        )
    }

    /**
     * On page 0 the default back behaviour runs. On a later page it cancels the shared countdown
     * timer, lowers the indicator, and goes back one page, e.g. from the OTP page with currentStep
     * 1 to the form with 0.
     */
    override fun onBackPressed() {
        if (findViewById<CustomViewPager>(R.id.viewPager).currentItem == 0) {
            super.onBackPressed()
        } else {
            Utility.CancelCountTimer()
            onStepViewCount(--currentStep)
            findViewById<CustomViewPager>(R.id.viewPager).currentItem = findViewById<CustomViewPager>(R.id.viewPager).currentItem - 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpPager, because that method finds the pager by id.
        setContentView(vb.root)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }
        val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
        // The token request completes asynchronously; on failure it only logs, so
        // Const.REGISTRATION_ID keeps its previous value.
        firebaseMessaging.token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    L.w("Token", "Fetching FCM registration token failed")
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result!!
                Const.REGISTRATION_ID = token
                L.d("Token", "Device Token : $token")
            })

        setUpPager()
    }

    /**
     * Called by the fragments to move forward. A currentStepPosition of -1 or less leaves the
     * indicator and currentStep unchanged, but the pager still moves to pagerItemCount.
     */
    override fun onFragmentInteraction(currentStepPosition: Int, pagerItemCount: Int) {
        isNext = true
        pagerItemStep = pagerItemCount
        if (currentStepPosition > -1) {
            // currentStep is assigned the position before the same value is passed to the
            // indicator, so the two stay in step.
            onStepViewCount(currentStepPosition.also { currentStep = it })
        }
        gotoNextStep()
    }

    override fun onResume() {
        super.onResume()
        // Resets the flag every time the activity returns to the foreground, so any earlier
        // verification state is not kept across pauses.
        isMobileVerified = false
    }

    /**
     * Forwards the form values to the OTP fragment; this needs setUpPager to have run first, since
     * requestFragment is lateinit.
     */
    fun sendData(firstName: String, lastName: String, mobileNo: String) {
        requestFragment.sendFormData(firstName, lastName, mobileNo)
    }

    /**
     * Ignores screenName and always reports the signup screen string.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_signup)
    }
}
