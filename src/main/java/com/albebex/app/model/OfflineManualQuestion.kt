package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every type reachable from here implements Serializable because Java serialization walks the
 * whole object graph. A new field of a non-Serializable type makes writing this object throw
 * NotSerializableException.
 */
data class OfflineManualQuestion(
    @c_2("status")
    val status: Boolean,
    @c_2("data")
    val `data`: Data
) : Serializable {
    data class Data(
        @c_2("headers")
        val headers: List<Headers>,
        @c_2("questions")
        val questions: List<Questions>,
        @c_2("header_data")
        val header_data: List<Header_data>,
        @c_2("fromTeacher")
        val fromTeacher: Boolean,
        @c_2("logo_path")
        val logo_path: String
    ) : Serializable {
        data class Headers(
            @c_2("id")
            val id: Int,
            @c_2("label")
            val label: String,
            @c_2("position")
            val position: Int
        ) : Serializable
    }

    /**
     * This class and Header_data sit directly in OfflineManualQuestion, not inside Data, so their
     * qualified names skip Data. Data's lists still reach them by simple name because enclosing
     * nested classes are in scope.
     */
    data class Questions(
        @c_2("child_question_id")
        val child_question_id: String,
        @c_2("tc_question_id")
        val tc_question_id: Int,
        @c_2("question_paper_id")
        val question_paper_id: Int,
        @c_2("marks")
        val marks: Int,
        @c_2("question_text")
        val question_text: String,
        @c_2("solution")
        val solution: String,
        @c_2("solution_as_image")
        val solution_as_image: String,
        @c_2("question_mark")
        val question_mark: Int,
        @c_2("time_in_minutes")
        val time_in_minutes: Int,
        @c_2("chapter_name")
        val chapter_name: String,
        @c_2("is_mcq")
        val is_mcq: Boolean,
        @c_2("question_sequence")
        val question_sequence: Int,
        @c_2("mcqOptions")
        val mcqOptions: List<McqOptions>
    ) : Serializable {
        data class McqOptions(
            @c_2("questionId")
            val questionId: Int,
            @c_2("optionId")
            val optionId: Int,
            @c_2("isCorrect")
            val isCorrect: Boolean,
            @c_2("optionPrefix")
            val optionPrefix: String,
            @c_2("optionText")
            val optionText: String,
            @c_2("optionImageNames")
            val optionImageNames: String,
            @c_2("optionAsImage")
            val optionAsImage: String,
            @c_2("shuffledPrefix")
            val shuffledPrefix: String
        ) : Serializable

    }


    data class Header_data(
        @c_2("header_option_id")
        val header_option_id: Int,
        @c_2("position")
        val position: Int,
        @c_2("header_option")
        val header_option: String,
        @c_2("course_name")
        val course_name: String
    ) : Serializable
}
