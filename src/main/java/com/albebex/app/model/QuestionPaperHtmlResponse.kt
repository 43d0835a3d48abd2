/*
 * Gson model for a response holding a string payload, a status flag and a message, all nullable.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class QuestionPaperHtmlResponse(
    @SerializedName("data")
    val data: String? = "",
    @SerializedName("status")
    val status: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
)
