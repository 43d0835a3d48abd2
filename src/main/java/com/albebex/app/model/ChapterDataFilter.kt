/*
 * Maps a JSON response's "data" array into entries made of a nullable id and a nullable label.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ChapterDataFilter(
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("label")
        val label: String? = ""
    )
}
