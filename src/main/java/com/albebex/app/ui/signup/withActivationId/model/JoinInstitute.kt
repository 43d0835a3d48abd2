/*
 * Extends BaseModel and wraps a nullable JoinInstituteResponse read from the JSON key "data".
 */
package com.albebex.app.ui.signup.withActivationId.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class JoinInstitute(
    @SerializedName("data")
    var data: JoinInstituteResponse?,
): BaseModel()
