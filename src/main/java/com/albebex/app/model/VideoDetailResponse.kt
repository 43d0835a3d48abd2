/*
 * Gson maps a video-detail response into a BaseModel wrapper whose Data describes one video, its
 * chapter and its bookmark state, plus a nested list of Video entries. Every field has a default,
 * so keys missing from the JSON keep zero, empty or false values.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class VideoDetailResponse(
    @SerializedName("data")
    val `data`: Data? = Data()
): BaseModel() {
    data class Data(
        @SerializedName("chapter_id")
        val chapterId: Int? = 0,
        @SerializedName("chapter_name")
        val chapterName: String? = "",
        @SerializedName("chapter_no")
        val chapterNo: Int? = 0,
        @SerializedName("duration")
        val duration: String? = "",
        @SerializedName("is_bookmarked")
        val isBookmarked: Int? = 0,
        @SerializedName("thumb")
        val thumb: String? = "",
        @SerializedName("Audio Visual", alternate = ["Video"])
        val video: List<Video>? = listOf(),
        @SerializedName("video_id")
        val videoId: Int? = 0,
        @SerializedName("video_name")
        val videoName: String? = "",
        @SerializedName("isIntroDisplayInTs")
        val isIntroDisplayInTs: Boolean =false,
        @SerializedName("introText")
        val introText: String = ""
    ) {
        /**
         * Each list entry carries the same per-video fields as Data, without the chapter fields,
         * the bookmark flag or a nested list.
         */
        data class Video(
            @SerializedName("duration")
            val duration: String? = "",
            @SerializedName("thumb")
            val thumb: String? = "",
            @SerializedName("video_id")
            val videoId: Int? = 0,
            @SerializedName("video_name")
            val videoName: String? = "",
            @SerializedName("isIntroDisplayInTs")
            val isIntroDisplayInTs: Boolean =false,
            @SerializedName("introText")
            val introText: String = ""
        )
    }
}
