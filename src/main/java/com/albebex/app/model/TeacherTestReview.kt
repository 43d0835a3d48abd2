/*
 * Maps a JSON teacher test review onto Kotlin objects through Gson's SerializedName keys, with one
 * Data object holding the test's details, its student rows and its division options. Every nested
 * class is Serializable, so the parsed tree can be stored or passed whole as one object.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body sits under the "data" key; if that key is absent, an empty Data is used.
 */
data class TeacherTestReview(
    @SerializedName("data")
    val `data`: Data = Data()
) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing
     * from the JSON keep these defaults. The three count fields default to null, so an absent
     * count stays distinguishable from zero.
     */
    data class Data(
        @SerializedName("id")
        val `id`: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("marks")
        val marks: String? = "0",
        @SerializedName("chapter_id")
        val chapterId: Int = 0,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("course_name")
        val courseName: String = "",
        @SerializedName("chapter_number")
        val chapterNumber: String = "",
        @SerializedName("courseId")
        val courseId: Int = 0,
        @SerializedName("assign_date")
        val assignDate: String = "",
        @SerializedName("due_date")
        val dueDate: String = "",
        @SerializedName("avg_result")
        val avgResult: String = "",
        @SerializedName("highest_score")
        val highestScore: String = "",
        @SerializedName("students")
        var students: List<Student> = emptyList(),
        @SerializedName("divisionList")
        val divisionList: ArrayList<Division> = ArrayList(),
        @SerializedName("thumb")
        val thumb: String = "",
        @SerializedName("totalStudents")
        val totalStudents: Int? = null,
        @SerializedName("total_submission")
        val totalSubmission: Int? = null,
        @SerializedName("total_pending")
        val totalPending: Int? = null
    ) : Serializable {
        /**
         * Because reason has no default, Student has no no-argument constructor, so Gson creates
         * it without running the constructor and missing keys become null or zero instead of the
         * defaults shown.
         */
        data class Student(
            @SerializedName("id")
            val `id`: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("percentage")
            val percentage: String = "",
            @SerializedName("result_id")
            val result_id: Int? = 0,
            @SerializedName("division_id")
            var division_id: Int = 0,
            @SerializedName("grade")
            var grade: String = "",
            @SerializedName("grade_division")
            var grade_division: String = "",
            @SerializedName("reason")
            var reason: String?
        ) : Serializable

        /**
         * Uses the same division_id and grade_division keys as Student, so a division's id and
         * label parse identically in both places.
         */
        data class Division(
            @SerializedName("division_id")
            val division_id: Int = 0,
            @SerializedName("grade_division")
            val grade_division: String = ""
        ) : Serializable
    }
}
