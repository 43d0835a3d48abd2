/*
 * Supplies the pending-work pager with one AllPendingWorkFragment per tab, telling them apart only
 * by page index.
 */
package com.albebex.app.ui.student.pendingwork

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * totalTabs must match the fragment's tab count, which is two or four.
 */
class PendingWorkViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    internal var totalTabs: Int
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // The page index is the only input, so page 0 matches the "All" tab, page 1 the video
        // library tab, and so on.
        return AllPendingWorkFragment.newInstance(position)
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }
}
