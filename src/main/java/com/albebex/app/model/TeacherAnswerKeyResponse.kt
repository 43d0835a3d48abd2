/*
 * Models the teacher answer-key response that Gson reads through the SerializedName keys. The
 * wrapper holds one Data object, and Data holds a student total and a list of per-question
 * entries. Each entry carries the question, four option texts with integer positions, the correct
 * option, and attempt, skip and average-time figures kept as strings.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class TeacherAnswerKeyResponse(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("total_students")
        val totalStudents: Int = 0,
        @SerializedName("answer_key")
        val answerKey: List<AnswerKey> = emptyList()
    ) {
        /**
         * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson
         * leaves any missing key at its default of 0 or an empty string; correctAns has no
         * annotation, so Gson matches it by its field name.
         */
        data class AnswerKey(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("question")
            val question: String = "",
            @SerializedName("correctOption")
            var correctOption: String = "",
            @SerializedName("correctAttempt")
            val correctAttempt: String = "",
            @SerializedName("wrongAttempt")
            val wrongAttempt: String = "",
            @SerializedName("skipped")
            val skipped: String = "",
            @SerializedName("avgTime")
            val avgTime: String = "",
            @SerializedName("optionOne")
            var optionOne: String = "",
            @SerializedName("optionTwo")
            var optionTwo: String = "",
            @SerializedName("optionThree")
            var optionThree: String = "",
            @SerializedName("optionFour")
            var optionFour: String = "",
            var correctAns: String = "",
            @SerializedName("optionOnePosition")
            val optionOnePosition: Int = 0,
            @SerializedName("optionTwoPosition")
            val optionTwoPosition: Int = 0,
            @SerializedName("optionThreePosition")
            val optionThreePosition: Int = 0,
            @SerializedName("optionFourPosition")
            val optionFourPosition: Int = 0
        )
    }
}
