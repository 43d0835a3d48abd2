/*
 * Extends BaseModel and wraps a nullable OTPActivationResponse mapped from the JSON key "data".
 */
package com.albebex.app.ui.signup.withActivationId.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class OTPActivation(
    @SerializedName("data")
    var data: OTPActivationResponse?,
):BaseModel()
