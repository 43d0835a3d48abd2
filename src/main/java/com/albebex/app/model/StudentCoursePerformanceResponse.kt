/*
 * Gson reads a nested data object that holds the totals and two lists: one row per test and one
 * per chapter. Counts, averages, chapter numbers and percentages all arrive as strings and are not
 * parsed here.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A student's results in one subject: the tests taken and the score per chapter.
 */
data class StudentCoursePerformanceResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseModel() {
    data class Data(
        @SerializedName("total_test_taken")
        val totalTestTaken: String? = "",
        @SerializedName("average_result")
        val averageResult: String? = "",
        @SerializedName("tests")
        val tests: List<Test>? = emptyList(),
        @SerializedName("chapters")
        val chapters: List<Chapter>? = emptyList()
    ) {
        /**
         * classAvg and myResult default to null rather than an empty string, so an absent value
         * reads as null. type and isDeleted are integer codes kept as sent.
         */
        data class Test(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("type")
            val type: Int = 0,
            @SerializedName("chapter_number")
            val chapterNumber: String? = "",
            @SerializedName("date")
            val date: String? = "",
            @SerializedName("class_avg")
            val classAvg: String? = null,
            @SerializedName("my_result")
            val myResult: String? = null,
            @SerializedName("is_deleted")
            val isDeleted: Int = 0
        )

        /**
         * percentage defaults to null, unlike the other chapter fields, which default to an empty
         * string.
         */
        data class Chapter(
            @SerializedName("id")
            val id: String? = "",
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("number")
            val number: String? = "",
            @SerializedName("percentage")
            val percentage: String? = null
        )
    }
}
