package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * With every field defaulted, this builds with no arguments and holds zero students and an empty
 * answer key.
 */
data class TeacherAnswerKeyResponse(
    @c_2("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @c_2("total_students")
        val totalStudents: Int = 0,
        @c_2("answer_key")
        val answerKey: List<AnswerKey> = emptyList()
    ) {
        /**
         * correctAns has no key annotation, unlike its neighbours; it and the option texts are
         * var, so they can be reassigned after construction.
         */
        data class AnswerKey(
            @c_2("id")
            val id: Int = 0,
            @c_2("question")
            val question: String = "",
            @c_2("correctOption")
            var correctOption: String = "",
            @c_2("correctAttempt")
            val correctAttempt: String = "",
            @c_2("wrongAttempt")
            val wrongAttempt: String = "",
            @c_2("skipped")
            val skipped: String = "",
            @c_2("avgTime")
            val avgTime: String = "",
            @c_2("optionOne")
            var optionOne: String = "",
            @c_2("optionTwo")
            var optionTwo: String = "",
            @c_2("optionThree")
            var optionThree: String = "",
            @c_2("optionFour")
            var optionFour: String = "",
            var correctAns: String = "",
            @c_2("optionOnePosition")
            val optionOnePosition: Int = 0,
            @c_2("optionTwoPosition")
            val optionTwoPosition: Int = 0,
            @c_2("optionThreePosition")
            val optionThreePosition: Int = 0,
            @c_2("optionFourPosition")
            val optionFourPosition: Int = 0
        )
    }
}
