/*
 * Models the class-performance reply that Gson parses: one Data object holding summary figures
 * plus lists of chapter scores, students and recent tests. Each JSON key is bound through
 * @SerializedName, so Kotlin names can differ from the wire names. Almost every field is nullable
 * with a default value.
 */
package com.albebex.app.ui.teacher.classperformance

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class TeacherClassPerformanceResponse(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseModel() {
    /**
     * averageResult here is a Double, while RecentTest carries its average as a String, so the two
     * need parsing before they can be compared.
     */
    data class Data(
        @SerializedName("test_assigned")
        val testAssigned: String? = "",
        @SerializedName("average_result")
        val averageResult: Double? = 0.0,
        @SerializedName("chapters")
        val chapters: List<Chapter>? = listOf(),
        @SerializedName("students")
        val students: List<Student>? = listOf(),
        @SerializedName("recent_test")
        val recentTest: List<RecentTest>? = listOf(),
        @SerializedName("isPrintAccess")
        val isPrintAccess : Boolean? = false

    ){
        /**
         * Serializable, so a single test can be put into a Bundle or Intent extra.
         */
        data class RecentTest(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("isDeleted")
            val isDeleted: Int? = 0,
            @SerializedName("workId")
            val workId: Int? = 0,
            @SerializedName("date")
            val date: String? = "",
            @SerializedName("due_date")
            val dueDate: String? = "",
            @SerializedName("course")
            val course: String? = "",
            @SerializedName("chapter_number")
            val chapterNumber: String? = "",
            @SerializedName("average_result")
            val averageResult: String? = "",
            @SerializedName("students")
            val students: String? = "",
        ):Serializable{

        }
        data class Student(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("profileId")
            val profileId: Int? = 0,
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("roll_no")
            val rollNo: Int? = 0,
            @SerializedName(value = "avg_result", alternate = ["average_result"])
            var avgResult: Double? = 0.0,
            @SerializedName("test_taken")
            val testTaken: Int? = 0,
            @SerializedName("class_rank")
            var class_rank: Int
        ):Serializable{

        }
        data class Chapter(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("number")
            val number: Int? = 0,
            @SerializedName("percentage")
            val percentage: Double? = 0.0,
        ):Serializable{

        }
    }
}
