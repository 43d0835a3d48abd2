/*
 * Decodes a list of recommended videos, each carrying its chapter, thumbnail, duration, bookmark
 * state and optional intro text for display.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class RecommendedVideo(
    @SerializedName("data")
    val data: List<Data>
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("chapter_id")
        val chapter_id: Int,
        @SerializedName("chapter_name")
        val chapter_name: String,
        @SerializedName("chapter_no")
        val chapter_no: Int,
        @SerializedName("duration")
        val duration: String,
        @SerializedName("thumb")
        val thumb: String,
        @SerializedName("bookmark_id")
        var bookmarkId: String,
        @SerializedName("is_bookmarked")
        var isBookmarked: String,
        @SerializedName("course_chapter_master_id")
        val courseChapterMasterId: String,
        @SerializedName("isIntroDisplayInTs")
        val isIntroDisplayInTs: Boolean = false,
        @SerializedName("introText")
        val introText: String = "",
    ) {
        /**
         * Declared in the class body rather than the constructor, so it is left out of equals,
         * hashCode, copy and toString and starts false on every new instance.
         */
        var isFavorite: Boolean? = false
    }
}
