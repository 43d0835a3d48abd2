/*
 * Gson model for a search response: the JSON "data" array becomes a list of Data items, each
 * carrying chapter, course and topic identifiers, question count, content type and bookmark state,
 * while the outer class extends BaseModel.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudentSearchResponse(
    @SerializedName("data")
    val `data`: List<Data>? = emptyList()
) : BaseModel() {
    /**
     * Each item can go through Java serialization and has a few var fields (resultId, bookmarkId,
     * isBookmarked) that can be reassigned after parsing. Bookmark state arrives as strings, not
     * booleans. Only bookmarkId and isBookmarked lack defaults, so every Kotlin constructor call
     * must supply them.
     */
    data class Data(
        @SerializedName("chapter_id")
        val chapterId: Int? = 0,
        @SerializedName("chapter_name")
        val chapterName: String? = "",
        @SerializedName("chapter_no")
        val chapterNo: Int? = 0,
        @SerializedName("course_id")
        val courseId: Int? = 0,
        @SerializedName("course_name")
        val courseName: String? = "",
        @SerializedName("duration")
        val duration: String? = "",
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("category_id")
        val category_id: String? = "",
        @SerializedName("result_id")
        var resultId: String? = "",
        @SerializedName("thumb")
        val thumb: String? = "",
        @SerializedName("topic_id")
        val topicId: Int? = 0,
        @SerializedName("topic_name")
        val topicName: String? = "",
        @SerializedName("total_question")
        val totalQuestion: Int? = 0,
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("content_type")
        val content_type: String? = "",
        @SerializedName("updated_date")
        val updatedDate: String? = "",
        @SerializedName("bookmark_id")
        var bookmarkId: String,
        @SerializedName("is_bookmarked")
        var isBookmarked: String,
        @SerializedName("isIntroDisplayInTs")
        val isIntroDisplayInTs: Boolean = false,
        @SerializedName("introText")
        val introText: String = "",
    ) : Serializable {
        // Declared in the body, so it is left out of the generated equals, hashCode, copy and
        // toString, and carries no @SerializedName.
        var isFavorite: Boolean? = false
    }
}
