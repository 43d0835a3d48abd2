/*
 * Pairs a phone string with an integer profileId, both read by Gson.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ForgotData(
    @SerializedName("phone")
    var phone: String,
    @SerializedName("profileId")
    var profileId: Int
)
