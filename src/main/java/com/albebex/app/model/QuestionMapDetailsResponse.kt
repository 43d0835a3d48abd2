/*
 * Gson model whose only own field is a nullable string payload, defaulting to empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class QuestionMapDetailsResponse(
    @SerializedName("data")
    val data: String? = ""
):BaseModel()
