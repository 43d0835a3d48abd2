/*
 * Wraps an optional ContentSignedData with the workdeleted and workExpired flags, next to whatever
 * BaseModel contributes.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ContentSignedDataResponse(
    @SerializedName("data")
    var data: ContentSignedData?,
    @SerializedName("workdeleted")
    var workdeleted: Boolean = false,
    @SerializedName("workExpired")
    val workExpired: Boolean = false
) : BaseModel()
