/*
 * Holds one chapter entry parsed by Gson; every field has a default, so absent keys keep them.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class FilterChapterData(
    @SerializedName("chapter_number")
    val chapterNumber: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("semester_no")
    val semesterNo: Int? = 0
)
