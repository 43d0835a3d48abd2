/*
 * Gson model for a response that lists question types, each with an id, default marks and mcq or
 * subjective flags. Unlike QuestionDetailData, it does not implement Serializable.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName

data class QuestionTypeData(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * The key string "abbrevation" must match the JSON exactly, while the Kotlin name can be
     * renamed freely.
     */
    data class Data(
        @SerializedName("abbrevation")
        val abbrevation: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("marks")
        val marks: Int?,
        @SerializedName("mcq")
        val mcq: Boolean?,
        @SerializedName("subjective")
        val subjective: Boolean?,
        @SerializedName("type_description")
        val typeDescription: String?
    )
}
