package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Question-paper types, each tied to the template it belongs to.
 */
data class QuestionPaperTypeResponse(
    @SerializedName("data")
    val data: List<Data> = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("template_id")
        val templateId: Int = 0,
        @SerializedName("label")
        val label: String? = ""
    )
}
