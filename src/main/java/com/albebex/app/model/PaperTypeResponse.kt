package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The exam types a question paper can be assigned as.
 */
data class PaperTypeResponse(
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("label")
        val label: String? = ""
    )
}
