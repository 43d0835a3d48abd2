package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * data may be null, so callers must check it before iterating; isb2b2cProfile is nullable but
 * defaults to false.
 */
data class SwitchProfileData(
        @c_2("data") var data: List<Data>? = null,
        @c_2("isb2b2cProfile") val isb2b2cProfile: Boolean? = false
) : BaseModel() {
    /**
     * Serializable; every field is a String, Int or Boolean. A missing Int reads as 0.
     */
    data class Data(
            @c_2("phone") var phone: String? = null,
            @c_2("name") val name: String? = null,
            @c_2("organization_id") val organization_id: Int = 0,
            @c_2("is_primary") val is_primary: Int = 0,
            @c_2("user_type") val user_type: String? = null,
            @c_2("institute_name") val institute_name: String? = null,
            @c_2("institute_id") val institute_id: Int = 0,
            @c_2("user_type_id") val user_type_id: Int = 0,
            @c_2("user_id") val user_id: Int = 0,
            @c_2("id") val id: Int = 0,
            @c_2("dp") val dp: String? = null,
            @c_2("is_verified") var is_verified: String? = null,
            @c_2("profile_id") val profile_id: Int = 0,
            @c_2("isPurchased") val isPurchased: Boolean = false,
            @c_2("date_of_birth") val date_of_birth: String? = "",
            @c_2("gender") val gender: String = ""
    ) : Serializable
}
