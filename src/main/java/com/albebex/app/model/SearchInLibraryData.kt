/*
 * Holds search results parsed from JSON by Gson. The "data" array becomes a mutable list of Data
 * entries, each with content, chapter, course and bookmark details. The entries are Serializable,
 * so each one can be handed on as a single object.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data is a var MutableList, so after parsing the list can be replaced or edited in place.
 */
data class SearchInLibraryData(@SerializedName("data") var data: MutableList<SearchInLibraryData.Data>): BaseModel() {
    data class Data(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("category_id") val category_id: String = "",
        @SerializedName("chapter_id") val chapterId: Int = 0,
        @SerializedName("chapter_name") val chapterName: String = "",
        @SerializedName("chapter_no") val chapterNumber: Int = 0,
        @SerializedName("duration") val duration: String? = "",
        @SerializedName("thumb") val thumb: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("course_id") val courseId: Int = 0,
        @SerializedName("course_name") val courseName: String? = "",
        @SerializedName("content_type") val content_type: String = "",
        @SerializedName("url") var url: String = "",
        @SerializedName("bookmark_id") var bookmarkId: String,
        @SerializedName("is_bookmarked") var isBookmarked: String,
        @SerializedName("course_chapter_master_id") val courseChapterMasterId: String,
        @SerializedName("isIntroDisplayInTs") val isIntroDisplayInTs: Boolean = false,
        @SerializedName("introText") val introText: String = ""
        ):Serializable{
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy; with no
         * SerializedName, Gson reads it under the key isFavorite.
         */
        var isFavorite: Boolean? = false
    }
}
