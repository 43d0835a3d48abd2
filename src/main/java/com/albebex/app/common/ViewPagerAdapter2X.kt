/*
 * Serves ViewPager2 pages from a given FragmentManager and Lifecycle rather than an activity. The
 * page count comes from DataArr, so fragments needs at least that many entries.
 */
package com.albebex.app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerAdapter2X(
    private val DataArr: ArrayList<String>,
    fragments: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fm, lifecycle) {
    var fragments = ArrayList<Fragment>()

    init {
        this.fragments = fragments

    }

    override fun getItemCount(): Int {
        return DataArr.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }


}
