package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

data class RecommendedVideo(
    @c_2("data")
    val data: List<Data>
) : BaseModel() {
    data class Data(
        @c_2("id")
        val id: Int,
        @c_2("name")
        val name: String,
        @c_2("chapter_id")
        val chapter_id: Int,
        @c_2("chapter_name")
        val chapter_name: String,
        @c_2("chapter_no")
        val chapter_no: Int,
        @c_2("duration")
        val duration: String,
        @c_2("thumb")
        val thumb: String,
        @c_2("bookmark_id")
        var bookmarkId: String,
        @c_2("is_bookmarked")
        var isBookmarked: String,
        @c_2("course_chapter_master_id")
        val courseChapterMasterId: String,
        @c_2("isIntroDisplayInTs")
        val isIntroDisplayInTs: Boolean = false,
        @c_2("introText")
        val introText: String = "",
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it. It
         * is nullable but starts as false.
         */
        var isFavorite: Boolean? = false
    }
}
