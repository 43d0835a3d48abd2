/*
 * Holds one signed content item mapped from JSON by Gson; each field is a nullable string whose
 * default is an empty string.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor, so a key missing from the JSON
 * keeps its empty string, while an explicit JSON null still sets the field to null.
 */
data class ContentSignedData(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("size")
    val size: String? = "",
    @SerializedName("thumb")
    val thumb: String? = "",
    @SerializedName("Object_location")
    val objectLocation: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("course_chapter_topic_id")
    val courseChapterTopicId: String? = "",
    @SerializedName("topic_name")
    val topicName: String? = ""
)
