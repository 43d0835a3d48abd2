/*
 * Gson maps a response's "data" array into a nullable list of id and name entries.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class BmsData(
    @SerializedName("data")
    val data: List<Data>?,
) : BaseModel() {
    /**
     * These entries fill the grade list held by the question bank filter.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
    )
}
