/*
 * Gson maps a response's "data" array into a nullable list of id and name entries.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class ErrorTypes(
    @SerializedName("data")
    val data: List<Data>?
) : BaseModel() {
    /**
     * Entries implement Serializable themselves, so each one can go through Java serialization.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?
    ): Serializable
}
