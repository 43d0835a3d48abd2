/*
 * Shows a three-page introduction pager with a row of dot indicators and buttons that open
 * activation-code signup, normal signup or login. On creation it reads the stored login flag and
 * user type from PrefUtils; a logged-in user is sent to a dashboard chosen by type, and this
 * activity finishes. IntroViewPagerAdapter creates one PagerItemFragment per position, and each
 * fragment picks its image and texts from the position stored in its arguments. The dot row is
 * built once from the adapter's count, and onPageSelected keeps it in step with the pager.
 */
package com.albebex.app.ui.introduction

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.databinding.ActivityIntroductionBinding
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.parent.activity.ParentDashboardActivity
import com.albebex.app.ui.signup.SignupActivity
import com.albebex.app.ui.signup.withActivationId.SignupWithActivationId
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.setOnSafeClickListener
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_introduction.*

class IntroductionActivity : DaggerAppCompatActivity(), ViewPager.OnPageChangeListener {
    private var mTracker: FirebaseAnalytics? = null
    private lateinit var binding: ActivityIntroductionBinding
    lateinit var mAdapter: IntroViewPagerAdapter
    private lateinit var prefUtils: PrefUtils
    // One ImageView per adapter page, created in setUiPageViewController; dotsCount holds the same
    // size and bounds the loop in onPageSelected.
    private lateinit var dots: Array<ImageView>
    private var dotsCount = 0

    // The adapter must be set before setUiPageViewController runs, because the number of dots is
    // read from mAdapter.count.
    private fun initView() {
        mAdapter = IntroViewPagerAdapter(supportFragmentManager)
        pager_introduction.adapter = mAdapter
        pager_introduction.setCurrentItem(0)
        // Registering this activity as the listener is what drives onPageSelected and so the dot
        // updates.
        pager_introduction.addOnPageChangeListener(this)

        setUiPageViewController()

        btn_register_with_code.setOnSafeClickListener {
            startActivity(Intent(this@IntroductionActivity, SignupWithActivationId::class.java))
        }
        btn_register.setOnSafeClickListener {
            startActivity(Intent(this@IntroductionActivity, SignupActivity::class.java))
        }
        btn_login.setOnSafeClickListener {
            startActivity(Intent(this@IntroductionActivity, LoginActivity::class.java))
        }
    }

    // With the adapter's count of 3, it adds three unselected dots into viewPagerCountDots and
    // then marks index 0 selected, matching setCurrentItem(0). It needs at least one page, because
    // dots[0] is used without a check.
    private fun setUiPageViewController() {
        dotsCount = mAdapter.count
        dots = Array(dotsCount) { ImageView(this) }
        for (i in 0 until dotsCount) {
            dots[i].apply {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@IntroductionActivity,
                        R.drawable.nonselecteditem_dot
                    )
                )
            }
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // setMargins takes raw pixels, so the gap between dots is 16 px and is not scaled by
            // screen density.
            params.setMargins(8, 0, 8, 0)
            viewPagerCountDots.addView(dots[i], params)
        }
        dots[0].apply {
            this.setImageDrawable(
                ContextCompat.getDrawable(
                    this@IntroductionActivity,
                    R.drawable.selecteditem_dot
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window and layout are
        // created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the translucent flag and enabling system bar backgrounds lets the theme
            // colour the status bar on API 21 and later.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        mTracker = TopScorerApp.firebaseAnalyticsInstance
        setScreenName(getString(R.string.screen_splash_screen))
        supportActionBar?.hide()

        binding = ActivityIntroductionBinding.inflate(layoutInflater)
        prefUtils = PrefUtils()
        setContentView(binding.root)
        Utility.preventScreenCapture(window)
        // Logged-in users go straight to the dashboard for their user type
        if (prefUtils.getString(
                "is_login",
                "false"
            )!!.contains("true")
        ) {
            // The login flag defaults to "false", so a missing key skips this block. The branches
            // are tested in order. A user type of 12 opens the parent dashboard whatever the
            // institute ID is. Only a user who is neither a teacher nor one of types 11–13 reaches
            // the institute check, where a parsed ID other than zero opens the student dashboard
            // and anything else falls to the AR dashboard.
            val intent = when {
                prefUtils.getInt("UserTypeId") == Const.USER_TYPE_TEACHER -> {
                    Intent(this@IntroductionActivity, TeacherDashBoardActivity::class.java)
                }
                prefUtils.getInt("UserTypeId") == 11 ||
                        prefUtils.getInt("UserTypeId") == 12 ||
                        prefUtils.getInt("UserTypeId") == 13 -> {
                    Intent(this@IntroductionActivity, ParentDashboardActivity::class.java)
                }
                ParseUtil.parseInt(getInstituteID()) != 0 -> {
                    Intent(this@IntroductionActivity, StudentDashBoardActivity::class.java)
                }
                else -> {
                    Intent(this@IntroductionActivity, ARDashboardActivity::class.java)
                }
            }
            intent.putExtra("is_splash", true)
            // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the old
            // task, so Back from the dashboard does not return to the introduction.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        // It runs in both branches, including after finish() has been called for a logged-in user.
        initView()

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    // Every dot is reset to unselected, and then only the one at the pager's position is
    // highlighted. The position lies within 0 until dotsCount because both come from the same
    // adapter.
    override fun onPageSelected(position: Int) {
        for (i in 0 until dotsCount) {
            dots[i].apply {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@IntroductionActivity,
                        R.drawable.nonselecteditem_dot
                    )
                )
            }
        }

        dots[position].apply {
            this.setImageDrawable(
                ContextCompat.getDrawable(
                    this@IntroductionActivity,
                    R.drawable.selecteditem_dot
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is cleared each time this screen comes back to the foreground.
        Const.FORCE = false
    }

    // A null manager fails at once through !!. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
    // visible page reaches the resumed state.
    class IntroViewPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return PagerItemFragment.getInstance(position)
        }

        override fun getCount(): Int {
            // This fixed count sets both the number of pages and the number of indicator dots.
            return 3
        }

    }

    @SuppressLint("ValidFragment")
    class PagerItemFragment : Fragment() {
        private var ivIntroduction: ImageView? = null
        private var textView: TextView? = null
        private var textView1: TextView? = null
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflating with a null parent means the layout root gets no layout params from the
            // pager container.
            return inflater.inflate(R.layout.fragment_intro_first, null)
        }

        companion object {
            /**
             * The position goes into the fragment's arguments under "pos" so that it is restored
             * when the framework recreates the fragment.
             */
            fun getInstance(position: Int): Fragment {
                val cdd = PagerItemFragment()
                val args = Bundle()
                args.putInt("pos", position)
                cdd.setArguments(args)
                return cdd
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            ivIntroduction = view.findViewById(R.id.ivIntroduction)
            textView = view.findViewById(R.id.textView)
            textView1 = view.findViewById(R.id.textView1)
            super.onViewCreated(view, savedInstanceState)
            // A missing argument defaults to 0. A position outside 0–2 matches no branch and
            // leaves the layout's own image and texts.
            val pos = requireArguments().getInt("pos", 0)
            when (pos) {
                0 -> {
                    ivIntroduction!!.setImageResource(R.drawable.ic_welcome_one)
                    textView?.setText(R.string.intro_one)
                    textView1?.setText(R.string.intro_one_des)
                }
                1 -> {
                    ivIntroduction!!.setImageResource(R.drawable.ic_welcome_two)
                    textView?.setText(R.string.intro_two)
                    textView1?.setText(R.string.intro_two_des)
                }
                2 -> {
                    ivIntroduction!!.setImageResource(R.drawable.ic_welcome_three)
                    textView?.setText(R.string.intro_three)
                    textView1?.setText(R.string.intro_three_des)
                }
            }
        }
    }

    fun setScreenName(username: String?) {
        // The same string is passed as both the screen name and the screen class override; nothing
        // is logged while mTracker is null.
        mTracker?.setCurrentScreen(this, username, username)
    }
}
