/*
 * Serializable subject choice with selection flags and chapter filters, passed between homework
 * screens.
 */
package com.albebex.app.ui.student.studenthomework

import java.io.Serializable

data class SubjectFilter(
    val id: Int,
    val name: String,
    var isSelected: Boolean,
    var lastSelected: Boolean = false,
    var chapterList: ArrayList<ChapterFilter> = ArrayList()
) : Serializable
