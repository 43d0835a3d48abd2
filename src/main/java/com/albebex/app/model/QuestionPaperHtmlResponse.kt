package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a BaseModel. The defaults are empty data, false status and an empty message.
 */
data class QuestionPaperHtmlResponse(
    @c_2("data")
    val data: String? = "",
    @c_2("status")
    val status: Boolean? = false,
    @c_2("message")
    val message: String? = "",
)
