/*
 * Supplies a FragmentStatePagerAdapter with totalTabs pages, each a new OverallUsageFragment given
 * its position as ID; only the current page is resumed.
 */
package com.albebex.app.ui.usageHistory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OverallUsageViewPagerAdapter(
        fm: FragmentManager,
        internal var totalTabs: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragment: Fragment? = null

    override fun getCount(): Int {
        return totalTabs
    }

    override fun getItem(position: Int): Fragment {
        return OverallUsageFragment.newInstance(position)
    }

}
