/*
 * Shows a pending-work screen as a tab strip over a view pager whose page count always equals the
 * number of tabs. Tabs are added first: "All" and the video library tab always, and the question
 * paper and meeting tabs only when not offline, giving two or four tabs. Only then is the adapter
 * built from that tab count, and the pager and tabs are linked in both directions. refreshData
 * rebuilds the adapter while keeping the current page. Both back controls and the host cast assume
 * the activity is StudentDashBoardActivity.
 */
package com.albebex.app.ui.student.pendingwork

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.databinding.FragmentPendingWorkBinding
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.setOnSafeClickListener
import kotlinx.android.synthetic.main.fragment_pending_work.view.*

class PendingWorkFragment : BaseFragment<PendingWorkViewModel, FragmentPendingWorkBinding>(PendingWorkViewModel::class.java,R.layout.fragment_pending_work) {

    override fun getViewBinding(): FragmentPendingWorkBinding {
        return FragmentPendingWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PendingWorkViewModel {
        return mViewModelProvider.create(PendingWorkViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and the lnrPending row do the same thing: they hand back navigation to the
        // hosting dashboard activity.
        requireView().titleback.setOnSafeClickListener {
            (requireActivity() as StudentDashBoardActivity).onBackPressed()
        }
        requireView().lnrPending.setOnSafeClickListener {
            (requireActivity() as StudentDashBoardActivity).onBackPressed()
        }
        requireView().tabLayout.addTab(requireView().tabLayout.newTab().setText("All"))
        requireView().tabLayout.addTab(
            requireView().tabLayout.newTab().setText(requireContext().resources.getString(R.string.video_library))
        )
        // In offline mode only two tabs exist, so the adapter below gets a count of two and pages
        // 2 and 3 are never created.
        if(!PrefUtils.isOffline()){
            requireView().tabLayout.addTab(requireView().tabLayout.newTab().setText("Question Paper"))
            requireView().tabLayout.addTab(
                requireView().tabLayout.newTab()
                    .setText(requireContext().resources.getString(R.string.zoom_meeting))
            )
        }

        // Styles the "All" tab as the selected one, since tab 0 is selected at start and no
        // selection event fires for it.
        AppUtils.changeTabsFont(context, "All", requireView().tabLayout)
        // If the fragment has no context, the adapter is null and the pager shows no pages.
        val adapterViewPager = context?.let {
            PendingWorkViewPagerAdapter(it, childFragmentManager, requireView().tabLayout.tabCount)
        }
        requireView().viewPager.adapter = adapterViewPager
        // This listener drives the tabs from swipes, and the tab listener below drives the pager
        // from taps.
        requireView().viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().tabLayout
            )
        )

        // Keeps every page alive at once; with four tabs, up to four pages on each side stay
        // resident, so switching tabs never recreates a page.
        requireView().viewPager.offscreenPageLimit = requireView().tabLayout.tabCount
        requireView().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selection events from this strip always carry a tab, so the non-null assertion
                // holds here.
                requireView().viewPager.currentItem = tab!!.position
                AppUtils.changeTabsFont(context, tab.text.toString(), requireView().tabLayout)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun refreshData() {
        // The position is read first because ViewPager resets to page 0 when it is given a new
        // adapter.
        val pos = requireView().viewPager.currentItem
        val adapterViewPager = context?.let {
            PendingWorkViewPagerAdapter(it, childFragmentManager, requireView().tabLayout.tabCount)
        }
        requireView().viewPager.adapter = adapterViewPager
        requireView().viewPager.currentItem = pos
    }

    // The screenName argument is ignored; the name always comes from the pending-work string
    // resource.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_pending_work)
    }
}
