/*
 * Gson fills this class from a JSON object using the names in each @SerializedName. The top level
 * holds an isOtpSent flag, a question, an id and an OTP number. An optional nested data object
 * carries its own question and id, plus answer, phone, status, created_by and a created_date
 * object.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class GetSecurityQuestionForForgot(

    @SerializedName("data")
    val data: Data?,
    @SerializedName("isOtpSent")
    val isOtpSent: Boolean = false,
    @SerializedName("question")
    var question: String,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("OTP")
    var OTP: Int = 0

) : BaseModel() {

    /**
     * data is nullable, so callers must check it before reading the nested question, answer or
     * phone.
     */
    data class Data(

        @SerializedName("created_date")
        var created_date: Created_date? = null,
        @SerializedName("created_by")
        var created_by: Int = 0,
        @SerializedName("status")
        var status: Boolean = false,
        @SerializedName("question")
        var question: String,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("answer")
        var answer: String? = null,
        @SerializedName("phone")
        var phone: String? = null
    )

    /**
     * The date arrives as an object holding a date string, a timezone name and a numeric
     * timezone_type.
     */
    data class Created_date(

        @SerializedName("timezone")
        var timezone: String? = null,
        @SerializedName("timezone_type")
        var timezone_type: Int = 0,
        @SerializedName("date")
        var date: String? = null
    )
}
