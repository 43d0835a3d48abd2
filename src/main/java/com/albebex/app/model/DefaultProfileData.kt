/*
 * Carries the integer license_access_flag, which Gson reads from the JSON key of the same name.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class DefaultProfileData(
    @SerializedName("license_access_flag")
    var license_access_flag : Int
): BaseModel()
