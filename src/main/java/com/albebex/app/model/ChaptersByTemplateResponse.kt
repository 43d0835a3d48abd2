/*
 * Gson model of chapters grouped by course, with an isMultipleSubject integer flag. Every
 * parameter has a default, so Kotlin adds a no-argument constructor and keys missing from the JSON
 * keep those defaults; an explicit JSON null still gives null.
 */
package com.albebex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChaptersByTemplateResponse(
    @SerializedName("data")
    val data: List<Data>? = emptyList(),
    @SerializedName("isMultipleSubject")
    val isMultipleSubject: Int? = 0
): BaseModel() {
    @Keep
    data class Data(
        @SerializedName("course")
        val course: List<Course>? = emptyList(),
        @SerializedName("course_id")
        val courseId: Int? = 0,
        @SerializedName("course_name")
        val courseName: String? = ""
    ) {
        @Keep
        data class Course(
            @SerializedName("chapter_id")
            val chapterId: Int? = 0,
            @SerializedName("chapter_name")
            val chapterName: String? = "",
            @SerializedName("flagchk")
            val flagchk: Int? = 0,
            @SerializedName("isOld")
            val isOld: Int? = 0,
            @SerializedName("number")
            val number: Int? = 0,
            var courseName: String? = "",
            var ischecked: Boolean = false,
            @SerializedName("semester_no")
            val semesterNo: Int? = 0
        ) {
            /**
             * Declared in the body, so it is left out of equals, hashCode, toString and copy;
             * entries differing only here compare equal.
             */
            var isHeader: Boolean = false
        }
    }
}
