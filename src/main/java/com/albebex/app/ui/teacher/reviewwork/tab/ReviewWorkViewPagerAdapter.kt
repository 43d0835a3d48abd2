/*
 * Supplies a tab pager whose page count comes from totalTabs and which returns the single fragment
 * held in the fragment field for every position. setFilterList only stores a class filter list and
 * a position on the adapter.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReviewWorkViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    internal var totalTabs: Int,
    var selectedDate: String
) : FragmentStatePagerAdapter(fm) {
    var fragment: ReviewWorkFragment? = null
    private var mCurrentPos: Int? = 0
    private var classFilter: List<ClassFilter>? = ArrayList()
    override fun getCount(): Int {
        return totalTabs
    }

    override fun getItem(position: Int): Fragment {
        for (i in 0 until totalTabs) {
        }
        // Each position gets this same instance, so fragment must be assigned before the pager
        // asks for a page.
        return fragment!!
    }

    override fun getItemPosition(item: Any): Int {
        return super.getItemPosition(item)
    }

    /**
     * Both values are kept in private fields and replace whatever was stored before.
     */
    fun setFilterList(classFilterArrayList: List<ClassFilter>?, mCurrentPos: Int) {
        classFilter = classFilterArrayList
        this.mCurrentPos = mCurrentPos
    }

}
