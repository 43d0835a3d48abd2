/*
 * Maps a JSON response with Gson into a nullable list of topics, each holding an id, a name and a
 * chapter number.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class TopicData(
        @SerializedName("data")
        val data: List<Data>?
):BaseModel() {
    /**
     * The id is a non-null Int with no default, so if the key is missing, Gson bypasses the
     * constructor and leaves it 0.
     */
    data class Data(
            @SerializedName("chapter_number")
            val chapterNumber: Int?,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String?
    )
}
