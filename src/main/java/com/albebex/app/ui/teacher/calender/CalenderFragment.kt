/*
 * Shows a calendar screen whose tabs switch a ViewPager between homework, question paper and, for
 * teachers only, meeting child fragments. onViewCreated reads the "openmode" argument:
 * "expandview" builds the tabs and shows the back header, and "preview" hides the header and
 * builds no tabs. Tab taps move the pager, and a TabLayoutOnPageChangeListener moves the tabs when
 * the pager is swiped, so the two stay in step. changeTabsFont then sets the selected title in
 * semi-bold and restores the saved default typeface on the other tabs.
 */
package com.albebex.app.ui.teacher.calender

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.transition.TransitionInflater
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentCalenderBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.Const
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.setOnSafeClickListener

class CalenderFragment : BaseFragment<CalenderViewModel, FragmentCalenderBinding>(CalenderViewModel::class.java,
    R.layout.fragment_calender) {

    /**
     * Filled from R.string.video_library in onViewCreated before setTabs runs, because setTabs
     * uses it as the first tab's title and as the initially styled title.
     */
    private var homeWorkTabTitle: String = ""
    private val questionPaperTabTitle: String = "Question Paper"
    private val zoomMeetingTabTitle: String = "Meeting"
    var adapter: CalenderDataViewPagerAdapter? = null
    /**
     * Captured from the first tab TextView that changeTabsFont sees, so unselected tabs can go
     * back to their original face after AppUtils.setFontInTextView has replaced it on the selected
     * one.
     */
    private var tabDefaultTypeface: Typeface? = null


    override fun getViewModel(): CalenderViewModel {
        return mViewModelProvider.create(CalenderViewModel::class.java)
    }

    override fun getViewBinding(): FragmentCalenderBinding {
        return FragmentCalenderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition uses the platform move transition at 600 ms, and the return
        // transition uses it at 500 ms.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move).setDuration(600)
        sharedElementReturnTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move).setDuration(500)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeWorkTabTitle = resources.getString(R.string.video_library)
        // Must run here and not in onCreate, because it reaches the tabs and header through
        // requireView(). It must also run after homeWorkTabTitle is set.
        setPreviewExpandMode()


        // The listener is registered in every mode, including preview, where no tabs exist to
        // select.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Setting the pager position here mirrors tab taps onto the pager.
                    requireView().findViewById<ViewPager>(R.id.viewPager_).currentItem = tab!!.position
                    changeTabsFont(tab.text.toString())

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })


        // The host activity is cast according to the user type, so the fragment must be hosted by
        // the dashboard activity that matches the logged-in user.
        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            // user type 10 is a teacher
            if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
                (requireActivity() as TeacherDashBoardActivity).onBackPressed()
            } else {
                (requireActivity() as StudentDashBoardActivity).onBackPressed()
            }
        }
    }

    private fun setPreviewExpandMode() {

        // With no arguments, or with a mode other than the two checked here, no tabs are built and
        // the header keeps its layout visibility.
        if (arguments != null) {
            val mode = arguments?.getString("openmode")
            if (mode == "preview") {
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
            } else if (mode == "expandview") {
                setTabs()
                requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
                // Only a student host gets the blue midday header background.
                if (activity is StudentDashBoardActivity) {
                    requireView().findViewById<LinearLayout>(R.id.titleback).setBackgroundResource(R.drawable.header_midday_blue)
                }


            }

        }
    }

    /**
     * Slides the view vertically from 0 to height − 1000 px. For example, a 1600 px view ends 600
     * px lower and an 800 px view ends 200 px higher. fillAfter keeps the final offset, and the
     * end callback pops the activity's back stack.
     */
    fun collapse(view: View) {
        val animInAndroid: Animation =
            TranslateAnimation(0f, 0f, 0f, view.height.toFloat() - 1000)
        animInAndroid.duration = 1000
        animInAndroid.fillAfter = true
        animInAndroid.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                activity?.supportFragmentManager?.popBackStack()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(animInAndroid)
    }

    /**
     * The screenName argument is ignored, and the teacher calendar screen name is always reported.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_teacher_calendar)
    }

    /**
     * Rebuilds the tabs from scratch. Calling it again keeps the pager on the page that was
     * showing. Tab order must match the positions in CalenderDataViewPagerAdapter.getItem.
     */
    fun setTabs() {


        var selectedTab: Int = 0
        // If tabs already exist, the current page is saved before the tabs are cleared, and it is
        // restored at the end.
        if (requireView().findViewById<TabLayout>(R.id.tabs).tabCount > 0) {
            selectedTab = requireView().findViewById<ViewPager>(R.id.viewPager_).currentItem
            requireView().findViewById<TabLayout>(R.id.tabs).removeAllTabs()
        }

        requireView().findViewById<TabLayout>(R.id.tabs)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText(homeWorkTabTitle))
        requireView().findViewById<TabLayout>(R.id.tabs)
            .addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText(questionPaperTabTitle))

        if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
            requireView().findViewById<TabLayout>(R.id.tabs)
                .addTab(requireView().findViewById<TabLayout>(R.id.tabs).newTab().setText(zoomMeetingTabTitle))
        }


        // The page count equals the tab count: 2 for non-teachers and 3 for teachers, so the
        // meeting page is only reachable by teachers.
        adapter = CalenderDataViewPagerAdapter(
            childFragmentManager, requireView().findViewById<TabLayout>(R.id.tabs).tabCount
        )
        // Turns off the pager's own state saving, so the restored position comes only from
        // selectedTab.
        requireView().findViewById<ViewPager>(R.id.viewPager_).isSaveEnabled = false
        requireView().findViewById<ViewPager>(R.id.viewPager_).adapter = adapter

        requireView().findViewById<ViewPager>(R.id.viewPager_).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().findViewById<TabLayout>
                    (R.id.tabs)
            )
        )
        requireView().findViewById<ViewPager>(R.id.viewPager_).currentItem = selectedTab
        // Styles the tabs with the homework title as the selected one.
        changeTabsFont(homeWorkTabTitle)
    }


    /**
     * Walks the TabLayout's first child, the strip of tab views, and then each tab view's children
     * to find its TextView. This depends on that view hierarchy.
     */
    private fun changeTabsFont(selectedTab: String) {


        val vg = requireView().findViewById<TabLayout>(R.id.tabs).getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // Tabs are matched by title, ignoring case. Only the match is set to
                    // semi-bold, and other tabs are reset to the original typeface.
                    if (tabDefaultTypeface == null) tabDefaultTypeface = tabViewChild.typeface ?: Typeface.DEFAULT
                    if (tabViewChild.text.toString().equals(selectedTab, true)) {
                        AppUtils.setFontInTextView(
                            context,
                            getString(R.string.font_open_sans_semi_bold),
                            tabViewChild
                        )
                    } else {
                        tabViewChild.typeface = tabDefaultTypeface
                    }

                }
            }
        }


    }


    /**
     * totalTabs is fixed when the adapter is built. The fragment manager passed in must not be
     * null.
     */
    class CalenderDataViewPagerAdapter(fragmentManager: FragmentManager?, internal var totalTabs: Int) : FragmentStatePagerAdapter(fragmentManager!!) {

        override fun getCount(): Int {
            return totalTabs
        }

        // this is for fragment tabs
        override fun getItem(position: Int): Fragment {
            // Position 0 gives homework, 1 gives question paper and 2 gives meeting. Any other
            // position also falls back to homework.
            return when (position) {
                0 -> {
                    HomeworkCalenderFragment()
                }
                1 -> {
                    QuestionPaperCalenderFragment()
                }
                2 -> {
                    MeetingCalenderFragment()
                }
                else -> {
                    HomeworkCalenderFragment()
                }
            }
        }

    }


}
