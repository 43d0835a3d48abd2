package com.albebex.app.ui.homework.assign

import com.albebex.app.model.ChaptersByTemplateResponse
import java.util.Comparator

/**
 * Orders the template chapter list by subject, then semester, then chapter number. A subject
 * title entry (a String holding the course name) sorts before the chapters of that subject.
 */
class ChapterByTemplateComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val byName = name(o1).compareTo(name(o2))
        if (byName != 0) return byName
        val bySemester = semester(o1).compareTo(semester(o2))
        if (bySemester != 0) return bySemester
        return number(o1).compareTo(number(o2))
    }

    private fun name(o: Any) =
        if (o is ChaptersByTemplateResponse.Data.Course) o.courseName.toString() else o.toString()

    private fun semester(o: Any) =
        if (o is ChaptersByTemplateResponse.Data.Course) o.semesterNo ?: 0 else Int.MIN_VALUE

    private fun number(o: Any) =
        if (o is ChaptersByTemplateResponse.Data.Course) o.number ?: 0 else Int.MIN_VALUE
}
