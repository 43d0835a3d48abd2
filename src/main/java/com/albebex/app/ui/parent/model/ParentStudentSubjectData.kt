/*
 * Gson maps a JSON response onto these nested nullable classes: a status flag, plus a data block
 * holding course entries with averages, percentages and thumbnails, and an overall average.
 */
package com.albebex.app.ui.parent.model

import com.google.gson.annotations.SerializedName

data class ParentStudentSubjectData(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("status")
    val status: Boolean?
) {
    data class Data(
        @SerializedName("courses")
        val courses: List<Course?>?,
        @SerializedName("overall_avg")
        val overallAvg: String?
    ) {
        /**
         * Averages and percentages arrive as strings, so any arithmetic on them must parse them
         * first.
         */
        data class Course(
            @SerializedName("course_id")
            val courseId: Int?,
            @SerializedName("course_name")
            val courseName: String?,
            @SerializedName("myAverage")
            val myAverage: String?,
            @SerializedName("percentage")
            val percentage: String?,
            @SerializedName("thumb")
            val thumb: String?
        )
    }
}
