/*
 * Holds one chapter choice with mutable selection flags, and is Serializable.
 */
package com.albebex.app.ui.student.studenthomework

import java.io.Serializable

data class ChapterFilter(
    val id: Int, val chNo: Int, val name: String, var isSelected: Boolean, var lastSelected: Boolean = false
) : Serializable{
}
