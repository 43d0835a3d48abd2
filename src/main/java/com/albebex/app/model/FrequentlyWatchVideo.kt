/*
 * Parses a list of video entries under the JSON key data, plus BaseModel's fields. Each entry
 * holds video, chapter and course details, intro display settings and text.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data list is non-null in Kotlin and has no default value.
 */
data class FrequentlyWatchVideo(
    @SerializedName("data")
    var `data`: List<Data>
) : BaseModel() {
    /**
     * Every field has a default, so missing keys keep it. Serializable permits Java serialization
     * of single entries. Several JSON keys differ from property names, for example course maps to
     * courseName.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("chapter_id")
        val chapterId: Int = 0,
        @SerializedName("chapter_name")
        val chapterName: String = "",
        @SerializedName("chapter_no")
        val chapterNumber: Int = 0,
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("thumb")
        val thumb: String = "",
        @SerializedName("course_id")
        val courseId: String = "",
        @SerializedName("course")
        val courseName: String = "",
        @SerializedName("category_id")
        val categoryId: String = "",
        @SerializedName("isIntroDisplayInTs")
        val isIntroDisplayInTs : Boolean = false,
        @SerializedName("introText")
        val introText : String = "",
    )  : Serializable
}
