/*
 * Shows a swipeable walkthrough of drawable images, choosing one of three image lists by which
 * extra the starting intent carries, and adds one final page holding tutorial and tour buttons.
 * The activity builds an IntroductionViewPagerAdapter over the chosen list, and each page is a
 * PagerItemFragment that reads its image id and last-page flag from its arguments. A row of dot
 * ImageViews tracks the pager: setUiPageViewController creates one dot per page once the adapter
 * exists, and onPageSelected repaints them and hides Skip on the final page. Next moves forward
 * one page, or finishes the activity on the last one.
 */
package com.albebex.app.ui.student

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityInfoScreenBinding
import com.albebex.app.ui.help_support.StartTourActivity
import com.albebex.app.ui.help_support.WatchTutorialActivity
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import dagger.android.support.DaggerAppCompatActivity

class InfoScreenActivity : DaggerAppCompatActivity(), ViewPager.OnPageChangeListener {
    private val imagesTeacher: List<Int> = listOf(
        R.drawable.walkthrough_screen_teacher_1,
        R.drawable.walkthrough_screen_teacher_2,
        R.drawable.walkthrough_screen_teacher_3,
        R.drawable.walkthrough_screen_teacher_4,
        R.drawable.walkthrough_screen_teacher_5,
        R.drawable.walkthrough_screen_teacher_6,
        R.drawable.walkthrough_screen_teacher_7
    )
    private val imagesStudentB2C: List<Int> = listOf(
        R.drawable.walkthrough_screen_student_b2c_1,
        R.drawable.walkthrough_screen_student_b2c_2,
        R.drawable.walkthrough_screen_student_b2c_3,
    )
    private val imagesStudentB2B2C: List<Int> = listOf(
        R.drawable.walkthrough_screen_student_b2b2c_1,
        R.drawable.walkthrough_screen_student_b2b2c_2,
        R.drawable.walkthrough_screen_student_b2b2c_3,
        R.drawable.walkthrough_screen_student_b2b2c_4,
    )
    /**
     * Set in onCreate from one of the three lists. The adapter, the Next handler and
     * onPageSelected all compare against its size, so it must be assigned before any of them run.
     */
    private lateinit var img: List<Int>
    lateinit var mAdapter: IntroductionViewPagerAdapter
    /**
     * Filled by setUiPageViewController. onPageSelected indexes dots by page position, so there is
     * one dot per adapter page, including the extra button page.
     */
    private var dotsCount: Int = 0
    private lateinit var dots: Array<ImageView?>
    private lateinit var vb: ActivityInfoScreenBinding

    /**
     * Creates one unselected dot per adapter page, with 8 pixel side margins, then marks the first
     * dot as selected to match the pager's starting page. It needs mAdapter to be set, and
     * getCount is at least 1, so dots[0] exists even for an empty image list.
     */
    private fun setUiPageViewController() {
        dotsCount = mAdapter.count
        dots = arrayOfNulls(dotsCount)

        for (i in 0 until dotsCount) {
            dots[i] = ImageView(this)
            dots[i]?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.nonselecteditem_dot_white
                )
            )

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(8, 0, 8, 0)

            vb.viewPagerCountDots.addView(dots[i], params)
        }

        dots[0]?.setImageDrawable(
            resources.getDrawable(
                R.drawable.selecteditem_dot
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place when the views are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        vb = ActivityInfoScreenBinding.inflate(layoutInflater)
        setContentView(vb.root)
        Utility.preventScreenCapture(window)

        // Only the presence of an extra is checked, not its value. If both extras are present,
        // teacher_info wins; if neither is, the B2B2C student list is used.
        img = when {
            intent.hasExtra("teacher_info") -> {
                imagesTeacher
            }
            intent.hasExtra("student_b2c_info") -> {
                imagesStudentB2C
            }
            else -> {
                imagesStudentB2B2C
            }
        }

        mAdapter = IntroductionViewPagerAdapter(
            supportFragmentManager,
            img
        )

        val myPager = findViewById<ViewPager>(R.id.viewPager)
        myPager.adapter = mAdapter
        // Runs after the adapter is attached because the dot count comes from mAdapter.count.
        setUiPageViewController()
        findViewById<AppCompatImageView>(R.id.imgNext).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Pages run from 0 to img.size, and the last of them is the button page. With the
                // 7 teacher images, taps on pages 0 to 6 move forward and a tap on page 7 closes
                // the activity.
                if (findViewById<ViewPager>(R.id.viewPager).currentItem < img.size) {
                    findViewById<ViewPager>(R.id.viewPager).currentItem =
                        findViewById<ViewPager>(R.id.viewPager).currentItem + 1
                } else {
                    finish()
                }
            }
        })

        findViewById<AppCompatTextView>(R.id.txtSkip).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Registered last, so the dots already exist when the first onPageSelected arrives.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }

    class IntroductionViewPagerAdapter(fm: FragmentManager, var data: List<Int>) :
        FragmentStatePagerAdapter(fm, 1) {

        // One extra page after the images for the tutorial / tour buttons
        override fun getCount(): Int {
            return data.size + 1
        }

        /**
         * Every position below data.size maps to that image. Position data.size becomes the button
         * page with a resource id of 0, which the fragment never loads because isLast is true.
         */
        override fun getItem(position: Int): Fragment {
            return PagerItemFragment.getInstance(if (position == data.size) 0 else data[position],
                if (position == data.size) true else false)
        }
    }

    @SuppressLint("ValidFragment")
    class PagerItemFragment : Fragment() {

        companion object {
            /**
             * The image id and last-page flag go into the arguments bundle rather than fields, so
             * the framework restores them when it recreates the fragment.
             */
            fun getInstance(resId: Int, isLast: Boolean): Fragment {
                val f = PagerItemFragment()
                val b = Bundle()
                b.putInt("resId", resId)
                b.putBoolean("isLast", isLast)
                f.arguments = b

                return f
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_info_screen, null)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            val imageView: ImageView = view.findViewById(R.id.imgMain)
            val lnrLast: View = view.findViewById(R.id.lnr_last)
            val btnWatchTutorial: Button = view.findViewById(R.id.btnWatchTutorial)
            val btnStartTour: Button = view.findViewById(R.id.btnStartTour)

            // Normal pages show only the image. The last page hides the image and shows the
            // lnr_last group instead.
            if (!requireArguments().getBoolean("isLast")) {
                imageView.setImageResource(requireArguments().getInt("resId"))
                imageView.show()
                lnrLast.hide()
            } else {
                imageView.hide()
                lnrLast.show()
            }

            // Both buttons start their screens from the hosting activity without finishing it, so
            // the walkthrough stays underneath.
            btnWatchTutorial.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(
                        Intent(
                            activity,
                            WatchTutorialActivity::class.java
                        )
                    )
                }
            })

            btnStartTour.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, StartTourActivity::class.java))
                }
            })
        }
    }

    /**
     * The scroll callbacks are left empty; only page selection updates the dots.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Resets every dot to unselected, then highlights the one at position. Skip is shown while the
     * current item is below img.size and hidden on the button page, for example page 3 of the
     * three-image B2C list.
     */
    override fun onPageSelected(position: Int) {
        for (i in 0 until dotsCount) {
            dots[i]!!.setImageDrawable(
                resources.getDrawable(
                    R.drawable.nonselecteditem_dot_white
                )
            )
        }

        dots[position]!!.setImageDrawable(
            resources.getDrawable(
                R.drawable.selecteditem_dot
            )
        )

        if (findViewById<ViewPager>(R.id.viewPager).currentItem < img.size) {
            findViewById<AppCompatTextView>(R.id.txtSkip).show()
        } else {
            findViewById<AppCompatTextView>(R.id.txtSkip).hide()
        }
    }
}
