package com.albebex.app.model

import c8.c_2

/**
 * data is nullable yet defaults to an empty string, so check for both.
 */
data class QuestionMapDetailsResponse(
    @c_2("data")
    val data: String? = ""
):BaseModel()
