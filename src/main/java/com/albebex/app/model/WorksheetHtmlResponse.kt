package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A worksheet rendered as HTML.
 */
data class WorksheetHtmlResponse(
    @SerializedName("data")
    val data: String? = null
) : BaseModel()
