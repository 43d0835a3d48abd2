/*
 * Maps a coupon JSON response onto Kotlin objects through Gson, with the "data" object becoming
 * Data and each of its four date objects becoming a small nested class. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor. Gson builds objects
 * through that constructor, so keys missing from the JSON keep their defaults (0, "", an empty
 * list or an empty nested object).
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * A response without a "data" key yields a Data whose fields all hold their defaults.
 */
data class CoupanInfo(
    @SerializedName("data")
    val data: Data = Data()
):BaseModel() {
    /**
     * discount, total, usesCustomer and totalUsage are declared as strings, so arithmetic on them
     * needs parsing first. courseId and bundleId default to empty lists.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("code")
        val code: String = "",
        @SerializedName("subscription_type")
        val subscriptionType: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("discount_on")
        val discountOn: String = "",
        @SerializedName("order_validity")
        val orderValidity: Int = 0,
        @SerializedName("customValidityDate")
        val customValidityDate: CustomValidityDate = CustomValidityDate(),
        @SerializedName("free_duration")
        val freeDuration: Int = 0,
        @SerializedName("discount")
        val discount: String = "",
        @SerializedName("total")
        val total: String = "",
        @SerializedName("date_start")
        val dateStart: DateStart = DateStart(),
        @SerializedName("date_end")
        val dateEnd: DateEnd = DateEnd(),
        @SerializedName("uses_total")
        val usesTotal: Int = 0,
        @SerializedName("uses_customer")
        val usesCustomer: String = "",
        @SerializedName("max_discount")
        val maxDiscount: Int = 0,
        @SerializedName("orderType")
        val orderType: String = "",
        @SerializedName("conditions")
        val conditions: String = "",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("created_by")
        val createdBy: Int = 0,
        @SerializedName("created_date")
        val createdDate: CreatedDate = CreatedDate(),
        @SerializedName("total_usage")
        val totalUsage: String = "",
        @SerializedName("course_id")
        val courseId: List<Int> = emptyList(),
        @SerializedName("bundle_id")
        val bundleId: List<Int> = emptyList(),
        @SerializedName("usedByCurrentUser")
        val usedByCurrentUser: Int = 0
    ) {
        // date keeps the raw string from the JSON, and nothing here parses it or converts its
        // timezone.
        data class CustomValidityDate(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        )

        // This has the same three fields as CustomValidityDate but is a separate type bound to
        // "date_start".
        data class DateStart(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        )

        data class DateEnd(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        )

        // This has the same shape as the other date types and is bound to the "created_date" key.
        data class CreatedDate(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        )
    }
}
