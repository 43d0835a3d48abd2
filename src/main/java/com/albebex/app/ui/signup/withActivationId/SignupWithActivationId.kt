/*
 * Hosts a three-page sign-up flow in a pager that the user cannot swipe or touch, so only code
 * changes the page. Fragments report progress through onFragmentInteraction, which stores the
 * target page and step and then moves the pager. sendMessage hands the entered user data to the
 * adapter. It also sets the status view to two or three steps, depending on the mobile number and
 * the current step. Back moves the pager and the status view down by one, or leaves the activity
 * from the first page.
 */
package com.albebex.app.ui.signup.withActivationId

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.customview.CustomViewPager
import com.albebex.app.customview.StatusViewScroller
import com.albebex.app.databinding.ActivitySignupWithActivationidBinding
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCodeResponse
import com.albebex.app.utils.Utility

class SignupWithActivationId : BaseActivity<SignupWithActivationIdViewModel, ActivitySignupWithActivationidBinding>(
  SignupWithActivationIdViewModel::class.java, R.layout.activity_signup_with_activationid),
  OnFragmentInteractionListener, CommunicationData {

  private var adapter: ViewPagerStepAdapter? = null

  /**
   * Becomes true after the first fragment callback; gotoNextStep moves the pager only after that.
   */
  private var isNext: Boolean = false
  /**
   * Page index requested by the last fragment callback, used as the pager's target item.
   */
  private var pagerItemStep: Int = 0
  /**
   * Matches the three fragments added in setUpPager; gotoNextStep ignores targets at or beyond it.
   */
  private val stepSize = 3
  /**
   * Step shown in the status view, tracked apart from the pager's current item.
   */
  private var currentStep: Int = 0
  /**
   * Set to true only when sendMessage gets a non-empty mobile while currentStep is 2, which is
   * also when the status view is given two steps.
   */
  var isWithoutData: Boolean = false

  override fun getViewBinding(): ActivitySignupWithActivationidBinding {
    return ActivitySignupWithActivationidBinding.inflate(layoutInflater)
  }

  override fun getViewModel(): SignupWithActivationIdViewModel {
    return ViewModelProvider(this, mViewModelProvider).get(
      SignupWithActivationIdViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(vb.root)
    supportActionBar?.hide() // hiding action bar

    findViewById<AppCompatImageView>(R.id.imgBack).setOnClickListener {
      onBackPressed()
    }

    setUpPager()
  }

  /**
   * On page 0 this uses the default back behaviour. On any other page it restores three steps,
   * calls Utility.CancelCountTimer and lowers both currentStep and the pager item by one, so page
   * 2 at step 2 becomes page 1 at step 1.
   */
  override fun onBackPressed() {
    val viewPager = findViewById<CustomViewPager>(R.id.viewPager)
    if (viewPager.currentItem == 0) {
      super.onBackPressed()
    } else {
      isWithoutData = false
      findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
        .setStepCount(3)
      Utility.CancelCountTimer()
      currentStep -= 1
      onStepViewCount(currentStep)
      findViewById<CustomViewPager>(R.id.viewPager).currentItem =
        findViewById<CustomViewPager>(R.id.viewPager).currentItem - 1
    }
    // The keyboard is hidden on both branches.
    hideKeyboard()
  }

  /**
   * Reaching step 2 always restores the three-step layout and clears isWithoutData.
   */
  private fun onStepViewCount(count: Int) {
    findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
      .setCurrentCount(count)

    if (currentStep == 2) {
      isWithoutData = false
      findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
        .setStepCount(3)
    }

  }

  /**
   * For example, pagerItemStep 3 with stepSize 3 is ignored, as is any target before a callback
   * has set isNext.
   */
  private fun gotoNextStep() {
    if (isNext && pagerItemStep < stepSize) {
      findViewById<CustomViewPager>(R.id.viewPager)!!.currentItem = pagerItemStep
    }
  }

  /**
   * Each fragment gets its own index, and the order of addFragment calls sets the page order.
   */
  private fun setUpPager() {
    val stepFirst =
      SignupActivationStepOneFragment.newInstance(0)
    val stepSecond =
      SignupActivationStepTwoFragment.newInstance(1)
    val stepThird =
      SignupActivationStepThreeFragment.newInstance(2)

    adapter = ViewPagerStepAdapter(supportFragmentManager)

    adapter!!.addFragment(stepFirst, "Fragment 1")
    adapter!!.addFragment(stepSecond, "Fragment 2")
    adapter!!.addFragment(stepThird, "Fragment 3")

    // Swiping is disabled and every touch is consumed, so only gotoNextStep and onBackPressed
    // change pages.
    findViewById<CustomViewPager>(R.id.viewPager).setAllowedSwipeDirection(
      CustomViewPager.SwipeDirection.none)
    findViewById<CustomViewPager>(R.id.viewPager).setAdapter(adapter)

    findViewById<CustomViewPager>(R.id.viewPager)!!.setOnTouchListener(View.OnTouchListener { _, _ -> true })

    findViewById<CustomViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
      ) {
      }

      override fun onPageSelected(position: Int) {

      }

      override fun onPageScrollStateChanged(state: Int) {

      }
    })
  }

  /**
   * A negative currentStep moves the pager without touching the step indicator. A value of 0 or
   * more is stored and shown before the move; for example, (1, 1) shows step 1 and then page 1.
   */
  override fun onFragmentInteraction(currentStep: Int, pagerItemStep: Int) {
    isNext = true
    this.pagerItemStep = pagerItemStep
    if (currentStep > -1) {
      this.currentStep = currentStep
      onStepViewCount(currentStep)
    }
    gotoNextStep()

  }

  override fun sendMessage(
    data: SignupWithActivationCodeResponse,
    password: String,
    schoolId: Int,
    firstName: String,
    lastName: String,
    mobile: String,
  ) {

    // An empty mobile, or any step other than 2, gives three steps; a mobile at step 2 gives two.
    if (TextUtils.isEmpty(mobile)) {
      isWithoutData = false
      findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
        .setStepCount(3)
    } else {
      if (currentStep == 2) {
        isWithoutData = true
        findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
          .setStepCount(2)
      } else {
        isWithoutData = false
        findViewById<StatusViewScroller>(R.id.statusViewScroller).getStatusView()
          .setStepCount(3)
      }
    }

    adapter!!.setUserData(data,
      password,
      schoolId,
      firstName,
      lastName,
      mobile)
    // notifyDataSetChanged follows the update so the pager queries the adapter again.
    adapter!!.notifyDataSetChanged()
  }

  override fun setCurrentScreen(screenName: String) {
    // The screenName argument is ignored and the activation-code screen name is always set.
    setScreenName(R.string.screen_signup_activation_code)
  }

  companion object {
    var signupWithActivationCodeResponse: SignupWithActivationCodeResponse? = null

  }
}
