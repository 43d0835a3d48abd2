/*
 * Maps a JSON response with Gson into a nullable list of question-bank entries, where each JSON
 * key is bound through @SerializedName to a camel-case property. The outer class extends
 * BaseModel, so it also carries whatever fields BaseModel declares. Each entry implements
 * Serializable, so it can be stored or handed around with Java serialization.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

import java.io.Serializable

/**
 * If the "data" key is absent or null, this list stays null rather than empty, so callers must
 * null-check it.
 */
data class QuestionsListResponse(
        @SerializedName("data")
        var data: List<Data>?
) : BaseModel() {
    /**
     * Every property has a default, so Kotlin generates a no-argument constructor, and any key
     * missing from the JSON leaves its property null; marks is kept as a String, not a number.
     */
    data class Data(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("teacher_id")
            var teacherId: Int? = null,
            @SerializedName("is_public")
            var isPublic: Int? = null,
            @SerializedName("created_by")
            var createdBy: String? = null,
            @SerializedName("by_other")
            var byOther: Int? = null,
            @SerializedName("category_id")
            var categoryId: Int? = null,
            @SerializedName("course_id")
            var courseId: Int? = null,
            @SerializedName("chapter_id")
            var chapterId: Int? = null,
            @SerializedName("topic_id")
            var topicId: Int? = null,
            @SerializedName("question")
            var question: String? = null,
            @SerializedName("question_type")
            var questionType: String? = null,
            @SerializedName("marks")
            var marks: String? = null,
            @SerializedName("level")
            var level: String? = null
    ):Serializable
}
