/*
 * Wraps the FAQ list under the JSON key data, alongside BaseModel's fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class FAQsListDataResponse(
    @SerializedName("data")
    var data: List<FAQsListData>?
) : BaseModel()
