package com.albebex.app.ui.homework.assign

import com.albebex.app.model.ChapterData
import java.util.Comparator

/**
 * Orders chapters by semester, then by chapter number, so the chapters of one semester sit
 * together under its header. A null semester counts as 0.
 */
class ChapterComparator : Comparator<ChapterData.Data> {
    override fun compare(o1: ChapterData.Data, o2: ChapterData.Data): Int {
        val bySemester = (o1.semesterNo ?: 0).compareTo(o2.semesterNo ?: 0)
        return if (bySemester != 0) bySemester else o1.chapterNumber.compareTo(o2.chapterNumber)
    }
}
