/*
 * Gson maps an order-verification response into a BaseModel wrapper that holds one profile record;
 * since every field has a default, keys missing from the JSON stay zero or empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class VerifyOrder(
    @SerializedName("data")
    val `data`: Data = Data()
): BaseModel() {
    data class Data(
        @SerializedName("profileId")
        val profileId: Int = 0,
        @SerializedName("userId")
        val userId: Int = 0,
        @SerializedName("dp")
        val dp: String = "",
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("date_of_birth")
        val date_of_birth: String = ""
    )
}
