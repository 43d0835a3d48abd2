/*
 * Builds one AllHomeworkFragment per tab for a ViewPager, with totalTabs as the page count. Each
 * page gets selectedDate, its own position, the stored class filter and homeworkType, and
 * setFilterList replaces the filter and type that later pages receive.
 */
package com.albebex.app.ui.teacher.homework

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.albebex.app.ui.teacher.reviewwork.tab.ClassFilter

class HomeWorkViewPagerAdapter(
     private val context: Context,
    fm: FragmentManager,
    internal var totalTabs: Int,
    var selectedDate: String
) :
    FragmentStatePagerAdapter(fm) {

    private var mCurrentPos =0
    var homeworkType:Int = 0

    override fun getCount(): Int {
        return totalTabs
    }

    /**
     * Values are read when the page is created, so a setFilterList call only affects pages built
     * after it. The cast needs the stored list to be a non-null java.util.ArrayList.
     */
    override fun getItem(position: Int): Fragment {
        val allHomeworkFragment: AllHomeworkFragment =
            AllHomeworkFragment.newInstance(selectedDate, position, classFilter as java.util.ArrayList<ClassFilter>, homeworkType, false)
        return allHomeworkFragment
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    private var classFilter:List<ClassFilter>?= ArrayList()
    fun setFilterList(classFilter: List<ClassFilter>,homeworkType:Int,mCurrentPos:Int) {
        this.classFilter=classFilter
        this.mCurrentPos=mCurrentPos
        this.homeworkType=homeworkType
    }

}
