/*
 * Describes the favourites response that Gson parses. The nullable data list holds one Data entry
 * per bookmarked video, with ids, display text and course details. FavouriteAdapter reads the
 * name, chapter fields, duration, thumb, grade, course and bookmark_id from each entry.
 */
package com.albebex.app.ui.student.favourite

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class FavouriteResponse(
    @SerializedName("data")
    val `data`: List<Data>?
) : BaseModel() {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
     * lets Gson leave missing keys at these defaults.
     */
    data class Data(
        @SerializedName("bookmark_id")
        val bookmark_id: Int = 0,
        @SerializedName("asset_id")
        val asset_id: Int = 0,
        @SerializedName("course_chapter_master_id")
        val course_chapter_master_id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("chapter_id")
        val chapter_id: Int = 0,
        @SerializedName("chapter_name")
        val chapter_name: String = "",
        @SerializedName("chapter_no")
        val chapter_no: Int = 0,
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("thumb")
        val thumb: String = "",
        @SerializedName("introText")
        val introText: String = "",
        @SerializedName("isIntroDisplayInTs")
        val isIntroDisplayInTs: Boolean = false,
        @SerializedName("course_id")
        val course_id: Int = 0,
        @SerializedName("course")
        val course: String = "",
        @SerializedName("category_id")
        val category_id: Int = 0,
        @SerializedName("category")
        val category: String = "",
        @SerializedName("grade")
        val grade: String = ""
    )
}
