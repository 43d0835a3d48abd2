/*
 * Pages MCQTestFragment's child fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches RESUMED. The count comes from DataArr, so fragments needs at least as many
 * entries.
 */
package com.albebex.app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.albebex.app.ui.student.mcqtest.MCQTestFragment

import java.util.ArrayList

class ViewPagerAdapter2ForFragment(
    private val DataArr: ArrayList<String>,
    fragments: ArrayList<Fragment>,
    fragment: MCQTestFragment,
) : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragments = ArrayList<Fragment>()

    init {
        this.fragments = fragments

    }

    override fun getCount(): Int {
        return DataArr.size
    }


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
