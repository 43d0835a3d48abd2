/*
 * Gson model for a response that holds a status flag and a list of question records. Gson fills
 * the properties by their SerializedName keys, so a key missing from the JSON leaves its property
 * null. That is why every property is nullable and callers must null-check. Both the outer class
 * and the nested record implement Serializable, so an instance can go through Java serialization
 * whole.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The status flag and the data list are separate keys. A response can say true and still carry a
 * null or empty list.
 */
data class QuestionDetailData(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("status")
    val status: Boolean?
) :Serializable {
    /**
     * Must stay Serializable: Java serialization of the outer object walks into this list and
     * fails on a record that is not. errorTypes is Any?, so Gson picks the runtime type from the
     * JSON shape: a map for an object, a list for an array, a Double for a number. Readers must
     * cast it. Marks arrives as a String here.
     */
    data class Data(
        @SerializedName("approach")
        val approach: String?,
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("chapter_id")
        val chapterId: Int?,
        @SerializedName("concept_name")
        val conceptName: String?,
        @SerializedName("concept_no")
        val conceptNo: String?,
        @SerializedName("correct")
        val correct: List<Int>?,
        @SerializedName("course_id")
        val courseId: Int?,
        @SerializedName("error_types")
        var errorTypes: Any?,
        @SerializedName("hint")
        val hint: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_public")
        val isPublic: Int?,
        @SerializedName("level")
        val level: String?,
        @SerializedName("marks")
        val marks: String?,
        @SerializedName("no_of_options")
        val noOfOptions: Int?,
        @SerializedName("objectives")
        val objectives: String?,
        @SerializedName("option")
        val option: List<String>?,
        @SerializedName("option_position")
        val optionPosition: List<String>?,
        @SerializedName("question")
        val question: String?,
        @SerializedName("question_type")
        val questionType: Int?,
        @SerializedName("solution")
        val solution: String?,
        @SerializedName("time")
        val time: Int?,
        @SerializedName("topic_id")
        val topicId: Int?
    ):Serializable
}
