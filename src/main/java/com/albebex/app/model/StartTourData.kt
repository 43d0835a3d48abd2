package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pages of the start tour: an image with a title and a description each.
 */
data class StartTourData(
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("image")
        val image: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("description")
        val description: String? = ""
    ) : Serializable
}
