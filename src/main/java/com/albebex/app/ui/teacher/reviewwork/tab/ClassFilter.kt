/*
 * Holds one selectable class filter entry with its category, subject list, and flags for current
 * and previous selection.
 */
package com.albebex.app.ui.teacher.reviewwork.tab

import com.albebex.app.ui.student.studenthomework.SubjectFilter
import java.io.Serializable

data class ClassFilter(val name: String, var isSelected: Boolean, var category: String, var lastSelected: Boolean = false, var categoryId: String = "", var subjectList: ArrayList<SubjectFilter> = ArrayList()) : Serializable
