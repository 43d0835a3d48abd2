/*
 * Maps a JSON response into nested Kotlin data classes by Gson, with each @SerializedName giving
 * the exact key read for its field. The top level holds a status flag and a Data payload, which
 * carries the header, question and header-option lists. Every class implements Serializable, so
 * the whole tree can be written out by Java serialization. Gson sets fields by reflection, so a
 * key missing from the JSON can leave a field null, 0 or false despite its non-null Kotlin type.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization fails on the first object in the graph that isn't Serializable, so each
 * nested type below implements it too.
 */
data class OfflineManualQuestion(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: Data
) : Serializable {
    /**
     * Questions and Header_data are nested in the outer class, not in Data, yet Data can name them
     * directly because an outer class's nested classes are in scope here.
     */
    data class Data(
        @SerializedName("headers")
        val headers: List<Headers>,
        @SerializedName("questions")
        val questions: List<Questions>,
        @SerializedName("header_data")
        val header_data: List<Header_data>,
        @SerializedName("fromTeacher")
        val fromTeacher: Boolean,
        @SerializedName("logo_path")
        val logo_path: String
    ) : Serializable {
        data class Headers(
            @SerializedName("id")
            val id: Int,
            @SerializedName("label")
            val label: String,
            @SerializedName("position")
            val position: Int
        ) : Serializable
    }

    /**
     * Each JSON number must fit an Int and each flag must be a JSON boolean, or Gson rejects the
     * value when parsing.
     */
    data class Questions(
        @SerializedName("child_question_id")
        val child_question_id: String,
        @SerializedName("tc_question_id")
        val tc_question_id: Int,
        @SerializedName("question_paper_id")
        val question_paper_id: Int,
        @SerializedName("marks")
        val marks: Int,
        @SerializedName("question_text")
        val question_text: String,
        @SerializedName("solution")
        val solution: String,
        @SerializedName("solution_as_image")
        val solution_as_image: String,
        @SerializedName("question_mark")
        val question_mark: Int,
        @SerializedName("time_in_minutes")
        val time_in_minutes: Int,
        @SerializedName("chapter_name")
        val chapter_name: String,
        @SerializedName("is_mcq")
        val is_mcq: Boolean,
        @SerializedName("question_sequence")
        val question_sequence: Int,
        @SerializedName("mcqOptions")
        val mcqOptions: List<McqOptions>
    ) : Serializable {
        /**
         * optionImageNames is one String, not a list, so the JSON must give a single string for
         * it.
         */
        data class McqOptions(
            @SerializedName("questionId")
            val questionId: Int,
            @SerializedName("optionId")
            val optionId: Int,
            @SerializedName("isCorrect")
            val isCorrect: Boolean,
            @SerializedName("optionPrefix")
            val optionPrefix: String,
            @SerializedName("optionText")
            val optionText: String,
            @SerializedName("optionImageNames")
            val optionImageNames: String,
            @SerializedName("optionAsImage")
            val optionAsImage: String,
            @SerializedName("shuffledPrefix")
            val shuffledPrefix: String
        ) : Serializable

    }


    /**
     * This position is stored separately from Headers.position, and no code here links the two.
     */
    data class Header_data(
        @SerializedName("header_option_id")
        val header_option_id: Int,
        @SerializedName("position")
        val position: Int,
        @SerializedName("header_option")
        val header_option: String,
        @SerializedName("course_name")
        val course_name: String
    ) : Serializable
}
