package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable yet defaults to "", so callers must handle both null and an empty
 * string.
 */
data class ContentSignedData(
    @c_2("id")
    val id: String? = "",
    @c_2("name")
    val name: String? = "",
    @c_2("duration")
    val duration: String? = "",
    @c_2("size")
    val size: String? = "",
    @c_2("thumb")
    val thumb: String? = "",
    @c_2("Object_location")
    val objectLocation: String? = "",
    @c_2("url")
    val url: String? = "",
    @c_2("course_chapter_topic_id")
    val courseChapterTopicId: String? = "",
    @c_2("topic_name")
    val topicName: String? = ""
)
