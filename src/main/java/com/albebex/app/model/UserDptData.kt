/*
 * Gson maps a status flag and a list of test entries onto these classes; each entry holds chapter
 * details, duration, question count, marks and time spent on one test.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class UserDptData(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent
     * from the JSON keep these defaults; an explicit JSON null can still overwrite them.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("chapter_id")
        val chapterId: Int = 0,
        @SerializedName("chapter_number")
        val chapterNumber: Int = 0,
        @SerializedName("chapter_name")
        val chapterName: String = "",
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("total_marks")
        val totalMarks: String = "0",
        @SerializedName("total_question")
        val totalQuestion: Int = 0,
        @SerializedName("resultId")
        val resultId: Int = 0,
        @SerializedName("time_spent")
        val timeSpent: Int = 0,
        @SerializedName("test_date")
        val test_date: String = "",
        @SerializedName("marks_obtained")
        val marks_obtained: String? = "",
    )
}
