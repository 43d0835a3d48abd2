package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to finishing an answer-sheet upload.
 */
data class finishTestData(
    @SerializedName("workdeleted")
    val workdeleted: Boolean? = false,
    @SerializedName("workExpired")
    val workExpired: Boolean? = false
) : BaseModel()
