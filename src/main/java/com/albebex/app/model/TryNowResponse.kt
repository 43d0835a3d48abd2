package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to a free trial of a course. For an institute user it names the account to switch to.
 */
data class TryNowResponse(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("userDetails")
        val userDetails: UserDetails? = null
    )

    data class UserDetails(
        @SerializedName("user_id")
        val userId: Int = 0,
        @SerializedName("profile_id")
        val profileId: Int = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("dp")
        val dp: String? = null,
        @SerializedName("gender")
        val gender: String? = null,
        @SerializedName("phone")
        val phone: String? = null,
        @SerializedName("date_of_birth")
        val date_of_birth: String? = null
    )
}
