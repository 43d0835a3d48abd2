package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data is nullable yet defaults to an empty string, so check for both.
 */
data class QuestionMapDetailsResponse(
    @c_2("data")
    val data: String? = ""
):BaseModel()
