/*
 * Gson-mapped models for a profile-switch response. The outer object carries a nullable list of
 * profile entries plus the isb2b2cProfile flag. Each entry holds one profile's identifiers, user
 * details and purchase state.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. Keys missing from the JSON keep these defaults, so an absent data key leaves the list
 * null.
 */
data class SwitchProfileData(
        @SerializedName("data") var data: List<Data>? = null,
        @SerializedName("isb2b2cProfile") val isb2b2cProfile: Boolean? = false
) : BaseModel() {
    /**
     * Serializable lets one entry be written with Java serialization. Ids default to 0 and text
     * fields to null, except date_of_birth and gender, which default to an empty string.
     */
    data class Data(
            @SerializedName("phone") var phone: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("organization_id") val organization_id: Int = 0,
            @SerializedName("is_primary") val is_primary: Int = 0,
            @SerializedName("user_type") val user_type: String? = null,
            @SerializedName("institute_name") val institute_name: String? = null,
            @SerializedName("institute_id") val institute_id: Int = 0,
            @SerializedName("user_type_id") val user_type_id: Int = 0,
            @SerializedName("user_id") val user_id: Int = 0,
            @SerializedName("id") val id: Int = 0,
            @SerializedName("dp") val dp: String? = null,
            @SerializedName("is_verified") var is_verified: String? = null,
            @SerializedName("profile_id") val profile_id: Int = 0,
            @SerializedName("isPurchased") val isPurchased: Boolean = false,
            @SerializedName("date_of_birth") val date_of_birth: String? = "",
            @SerializedName("gender") val gender: String = ""
    ) : Serializable
}
