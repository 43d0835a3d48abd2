/*
 * Models the create-order response body: Gson maps its "data" object into the nested Data, which
 * holds the order and Razorpay ids along with the ordering user's profile fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class CreateOrder(
    @SerializedName("data")
    val `data`: Data = Data()
) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson then
     * leaves 0 or an empty string for any key missing from the JSON.
     */
    data class Data(
        @SerializedName("profileId")
        val profileId: Int = 0,
        @SerializedName("razorpayOrderId")
        val razorpayOrderId: String = "",
        @SerializedName("orderId")
        val orderId: Int = 0,
        @SerializedName("userId")
        val userId: Int = 0,
        @SerializedName("dp")
        val dp: String = "",
        @SerializedName("userTypeId")
        val userTypeId: Int = 0,
        @SerializedName("instituteId")
        val instituteId: Int = 0,
        @SerializedName("instituteName")
        val instituteName: String = "",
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
