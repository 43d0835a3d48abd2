/*
 * Shows a paged walkthrough of tour steps handed over in the launching intent, with a colored
 * card, a titled toolbar and previous and next controls. onCreate reads the step list, card color
 * and title from extras, then backs a ViewPager with a state pager adapter that builds one
 * PagerItemFragment per step. Each fragment receives its step through a serialized argument bundle
 * and binds image, title and description in onViewCreated. onPageSelected stores the current index
 * in pos and toggles the controls, and the Next text click reads pos to decide between finishing
 * and advancing.
 */
package com.albebex.app.ui.help_support

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.databinding.ActivityStartTourIntroductionBinding
import com.albebex.app.model.StartTourData
import com.albebex.app.utils.Utility
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_start_tour_introduction.*

class StartTourIntroductionActivity : DaggerAppCompatActivity(), ViewPager.OnPageChangeListener {
    lateinit var mAdapter: IntroductionViewPagerAdapter
    // Index of the selected page, written only by onPageSelected and read by the Next text click.
    private var pos: Int = 0
    private lateinit var vb: ViewBinding
    var tourDataList: ArrayList<StartTourData.Data> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        vb=ActivityStartTourIntroductionBinding.inflate(layoutInflater)
        setContentView(vb.root)

        Utility.preventScreenCapture(window)
        try {
            // A missing or mistyped extra makes the cast throw; the exception is printed and the
            // list stays empty, so the pager shows no pages.
            tourDataList =
                intent.getSerializableExtra("data") as ArrayList<StartTourData.Data>
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When no color extra is present the default 0 is fully transparent ARGB.
        introCard.setCardBackgroundColor(ColorStateList.valueOf(intent.getIntExtra("color", 0)))
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleText)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) supportActionBar!!.title =
            intent.getStringExtra("tourTitle")

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The adapter keeps the same list instance, so page count and the last-page checks agree.
        mAdapter = IntroductionViewPagerAdapter(supportFragmentManager, tourDataList)
        tour_introduction.adapter = mAdapter
        tour_introduction.setCurrentItem(0)
        tour_introduction.addOnPageChangeListener(this)
        imgPrev.visibility = View.INVISIBLE
        txtPrevious.visibility = View.INVISIBLE
        // The listener is added after setCurrentItem(0), so the first page's control state is
        // applied by calling onPageSelected directly.
        onPageSelected(0)

        txtNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // With 3 steps, pos 2 equals size - 1, so the click reads "Got it" and closes the
                // activity; on pages 0 and 1 it advances one page.
                if (pos == tourDataList.size - 1) {
                    finish()
                } else {
                    tour_introduction.setCurrentItem(
                        tour_introduction.currentItem + 1,
                        true
                    )
                }
            }
        })
        txtPrevious.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // ViewPager clamps a negative index to 0, so on the first page this would not
                // move, and the control is hidden there anyway.
                tour_introduction.setCurrentItem(
                    tour_introduction.currentItem - 1,
                    true
                )
            }
        })
        // Only advances; onPageSelected hides this arrow on the last page, so finishing happens
        // only through the Next text.
        imgNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                tour_introduction.setCurrentItem(
                    tour_introduction.currentItem + 1,
                    true
                )
            }
        })
        imgPrev.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                tour_introduction.setCurrentItem(
                    tour_introduction.currentItem - 1,
                    true
                )
            }
        })

    }

    // The toolbar Up arrow acts as the back button; other items go to the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // fm!! throws if no manager is passed; with this behavior only the visible fragment is
    // resumed, the others stay started, and the state adapter may destroy off-screen pages and
    // save their state.
    class IntroductionViewPagerAdapter(
        fm: FragmentManager?, var data: ArrayList<StartTourData.Data>
    ) : FragmentStatePagerAdapter(
        fm!!,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(i: Int): Fragment {
            return PagerItemFragment.getInstance(data[i])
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
            return inflater.inflate(R.layout.fragment_tour_intro, null)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            ivIntroduction = view.findViewById(R.id.imgIntroduction)
            textView = view.findViewById(R.id.txtIntroductionTitle)
            textView1 = view.findViewById(R.id.txtDetailIntroduction)
            super.onViewCreated(view, savedInstanceState)

            // The step comes from the bundle set in getInstance, which the framework restores when
            // it recreates the fragment; a fragment created without those arguments fails here.
            val data = arguments!!.getSerializable("data") as StartTourData.Data
            Picasso.get().load(data.image).into(ivIntroduction)
            textView!!.text = data.title
            textView1!!.text = data.description

        }

        companion object {
            /**
             * The step travels in arguments instead of a constructor parameter because the
             * framework recreates fragments through the no-argument constructor and restores only
             * the arguments.
             */
            fun getInstance(data:StartTourData.Data):Fragment {
                val fragment = PagerItemFragment()
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    // With a single step, page 0 is both first and last, so the previous controls are hidden, the
    // next arrow is hidden and the text reads "Got it".
    override fun onPageSelected(pos: Int) {
        this.pos = pos
        if (pos == 0) {
            imgPrev.visibility = View.INVISIBLE
            txtPrevious.visibility = View.INVISIBLE
        } else {
            imgPrev.visibility = View.VISIBLE
            txtPrevious.visibility = View.VISIBLE
        }
        if (pos == tourDataList.size - 1) {
            imgNext.visibility = View.INVISIBLE
            txtNext.visibility = View.VISIBLE
            txtNext.text = resources.getString(R.string.got_it)
        } else {
            imgNext.visibility = View.VISIBLE
            txtNext.visibility = View.VISIBLE
            txtNext.text = resources.getString(R.string.next)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
