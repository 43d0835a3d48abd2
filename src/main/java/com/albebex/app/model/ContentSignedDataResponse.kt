package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data has no default and must always be given, though it may be null.
 */
data class ContentSignedDataResponse(
    @c_2("data")
    var data: ContentSignedData?,
    @c_2("workdeleted")
    var workdeleted: Boolean = false,
    @c_2("workExpired")
    val workExpired: Boolean = false
) : BaseModel()
