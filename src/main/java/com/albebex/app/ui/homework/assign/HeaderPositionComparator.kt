/*
 * Orders header options by ascending headerPosition; if either option or its headerPosition is
 * null, a NullPointerException is thrown.
 */
package com.albebex.app.ui.homework.assign

import com.albebex.app.model.HeaderOption

import java.util.Comparator

object HeaderPositionComparator : Comparator<HeaderOption> {
    override fun compare(o1: HeaderOption?, o2: HeaderOption?) =
        o1?.headerPosition!!.compareTo(o2?.headerPosition!!)
}
