/*
 * Builds a StudentHomeworkFragment for each position below totalTabs, using the stored date,
 * subject filter and homework type, with the filter flag always false. The setters change these
 * stored values, so only pages created after a change see the new values.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page reaches the resumed state.
 */
package com.albebex.app.ui.student.studenthomework

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class StudentHomeworkViewPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private var totalTabs: Int,
    selectedDate: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var selectedDate: String
    private var mCurrentPos = 0
    private var homeworkType = 0
    /**
     * Starts as an ArrayList, which the cast in getItem relies on.
     */
    private var subjectFilter: List<SubjectFilter> = ArrayList()
    override fun getCount(): Int {
        return totalTabs
    }

    /**
     * The position is passed as the page index, so position 0, 1 or 2 picks which homework list
     * the fragment shows.
     */
    override fun getItem(position: Int): Fragment {

        // subjectFilter must be an ArrayList at runtime, or this cast throws ClassCastException.
        return StudentHomeworkFragment.newInstance(
            selectedDate,
            position,
            subjectFilter as ArrayList<SubjectFilter>,
            homeworkType,false
        )
    }


    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }


    fun setFilterList(subjectFilter: List<SubjectFilter>, typeId: Int, currentPos: Int) {
        this.subjectFilter = subjectFilter
        mCurrentPos = currentPos
        homeworkType = typeId
    }

    fun getSelectedDate(): String {
        return selectedDate
    }

    fun setSelectedDate(selectedDate: String) {
        this.selectedDate = selectedDate
    }


    internal fun getTotalTabs(): Int {
        return totalTabs
    }

    internal fun setTotalTabs(totalTabs: Int) {
        this.totalTabs = totalTabs
    }

    fun getHomeworkType(): Int {
        return homeworkType
    }

    fun setHomeworkType(homeworkType: Int) {
        this.homeworkType = homeworkType
    }

    init {
        this.selectedDate = selectedDate
    }
}
