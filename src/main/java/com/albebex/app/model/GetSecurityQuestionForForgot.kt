package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * question is non-null with no default, so it must always be supplied; isOtpSent, id and OTP fall
 * back to false and 0.
 */
data class GetSecurityQuestionForForgot(

    @c_2("data")
    val data: Data?,
    @c_2("isOtpSent")
    val isOtpSent: Boolean = false,
    @c_2("question")
    var question: String,
    @c_2("id")
    var id: Int = 0,
    @c_2("OTP")
    var OTP: Int = 0

) : BaseModel() {

    data class Data(

        @c_2("created_date")
        var created_date: Created_date? = null,
        @c_2("created_by")
        var created_by: Int = 0,
        @c_2("status")
        var status: Boolean = false,
        @c_2("question")
        var question: String,
        @c_2("id")
        var id: Int = 0,
        @c_2("answer")
        var answer: String? = null,
        @c_2("phone")
        var phone: String? = null
    )

    /**
     * timezone and date stay null when absent, while timezone_type falls back to 0.
     */
    data class Created_date(

        @c_2("timezone")
        var timezone: String? = null,
        @c_2("timezone_type")
        var timezone_type: Int = 0,
        @c_2("date")
        var date: String? = null
    )
}
