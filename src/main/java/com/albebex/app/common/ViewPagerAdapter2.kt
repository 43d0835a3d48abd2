/*
 * Supplies activity-hosted ViewPager2 pages by index. The page count comes from DataArr's size, so
 * fragments must hold at least that many entries, or createFragment throws
 * IndexOutOfBoundsException.
 */
package com.albebex.app.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerAdapter2(
    private val DataArr: ArrayList<String>,
    fragments: ArrayList<Fragment>,
    activity: AppCompatActivity,
) :
    FragmentStateAdapter(activity) {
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
