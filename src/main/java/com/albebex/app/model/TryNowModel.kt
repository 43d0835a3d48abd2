/*
 * Describes a JSON response for Gson: the top-level "data" object holds an "order" and a "course",
 * and each maps to a nested data class. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor. Gson can then start from these defaults and overwrite only
 * the keys present in the payload.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * An absent "data" key leaves an empty Data whose Order and Course carry only zeros, empty strings
 * and placeholder objects. Check ids such as id or courseId for zero before trusting the content.
 */
data class TryNowModel(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {

    data class Data(
        @SerializedName("order")
        val order: Order = Order(),
        @SerializedName("course")
        val course: Course = Course()
    ) {
        /**
         * Fields typed Any take whatever JSON value arrives, which Gson turns into a string,
         * double, boolean, map, list or null. Callers must check the type before using one, and an
         * explicit JSON null overrides the Any() default.
         */
        data class Order(
            @SerializedName("product_id")
            val productId: Int = 0,
            @SerializedName("invoice_id")
            val invoiceId: Any = Any(),
            @SerializedName("order_number")
            val orderNumber: String = "",
            @SerializedName("si_sub_ref_no")
            val siSubRefNo: Any = Any(),
            @SerializedName("amount_paid")
            val amountPaid: Int = 0,
            @SerializedName("discount")
            val discount: Int = 0,
            @SerializedName("coupon_code")
            val couponCode: Any = Any(),
            @SerializedName("phone")
            val phone: Any = Any(),
            @SerializedName("note")
            val note: Any = Any(),
            @SerializedName("order_status")
            val orderStatus: Int = 0,
            @SerializedName("institute_id")
            val instituteId: Any = Any(),
            @SerializedName("learning_count")
            val learningCount: Int = 0,
            @SerializedName("learning_type")
            val learningType: Int = 0,
            @SerializedName("status")
            val status: Boolean = false,
            @SerializedName("si_status")
            val siStatus: Any = Any(),
            @SerializedName("created_by")
            val createdBy: Int = 0,
            @SerializedName("created_date")
            val createdDate: CreatedDate = CreatedDate(),
            @SerializedName("parent_id")
            val parentId: Any = Any(),
            @SerializedName("billing_address_id")
            val billingAddressId: Int = 0,
            @SerializedName("payment_method_id")
            val paymentMethodId: Int = 0,
            @SerializedName("shipping_address_id")
            val shippingAddressId: Any = Any(),
            @SerializedName("user_id")
            val userId: Int = 0,
            @SerializedName("id")
            val id: Int = 0
        ) {
            // The date and timezone stay as raw strings, and nothing here parses or combines them.
            data class CreatedDate(
                @SerializedName("date")
                val date: String = "",
                @SerializedName("timezone_type")
                val timezoneType: Int = 0,
                @SerializedName("timezone")
                val timezone: String = ""
            )
        }

        /**
         * expiryDate is kept unparsed, and timeCount, typed Any, may hold a number, string or null
         * depending on the payload.
         */
        data class Course(
            @SerializedName("course_id")
            val courseId: Int = 0,
            @SerializedName("expiry_date")
            val expiryDate: String = "",
            @SerializedName("chapters_count")
            val chaptersCount: Int = 0,
            @SerializedName("time_count")
            val timeCount: Any = Any()
        )
    }
}
