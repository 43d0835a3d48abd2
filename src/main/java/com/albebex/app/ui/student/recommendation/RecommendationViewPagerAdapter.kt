/*
 * Creates one RecommendationTabFragment per tab from the subject id, subject name and grade id at
 * the same index, so all three lists need at least totalTabs entries. Only the visible fragment is
 * resumed.
 */
package com.albebex.app.ui.student.recommendation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

class RecommendationViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    internal var totalTabs: Int,
    private val mSubjectList: java.util.ArrayList<Int>,
    val mSubjectList1: java.util.ArrayList<String>,
    val gradeIds: java.util.ArrayList<Int>,
    lifecycle: Lifecycle
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragment: RecommendationTabFragment? = null

    override fun getCount(): Int {
        return totalTabs
    }

    override fun getItem(position: Int): Fragment {
        for (i in 0 until totalTabs) {
            if (i == position) {
                fragment = RecommendationTabFragment.newInstance(
                    mSubjectList[position],
                    mSubjectList1[position],
                    gradeIds[position]
                )
                break
            }
        }
        // For a position outside 0 until totalTabs nothing is built, so this returns the last
        // fragment created or throws if none exists yet.
        return fragment!!
    }
}
