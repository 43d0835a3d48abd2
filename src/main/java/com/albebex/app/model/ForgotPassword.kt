/*
 * Carries a list of ForgotData under data, plus BaseModel's fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ForgotPassword(
    @SerializedName("data")
    var `data`: List<ForgotData>
) : BaseModel()
