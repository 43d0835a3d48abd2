/*
 * Describes the JSON shape of an order-history response so Gson can build Kotlin objects from it:
 * an optional data block holds a list of orders, and each order carries its payment details, a
 * creation date and a list of products. Each nested class implements Serializable, so a whole
 * order and its products can pass through Java serialization as one graph. Keys are fixed by
 * SerializedName, so Kotlin properties can be renamed without changing which JSON keys are read.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyOrderData(
    @SerializedName("data")
    val `data`: Data? = null
) : BaseModel() {
    data class Data(
        @SerializedName("orders")
        val orders: List<Orders>
    ) : Serializable

    /**
     * One purchase as the server reports it, with its identifiers, amount, payment record,
     * products and creation date.
     */
    data class Orders(
        @SerializedName("id")
        val id: Int,
        @SerializedName("productId")
        val productId: Int,
        @SerializedName("invoiceId")
        val invoiceId: String,
        @SerializedName("orderNumber")
        val orderNumber: String,
        @SerializedName("payment_reference")
        val paymentReference: String,
        @SerializedName("invoice_number")
        val invoiceNumber: String,
        @SerializedName("amountPaid")
        val amountPaid: Int,
        @SerializedName("course_name")
        val course_name: String,
        @SerializedName("orderDetail")
        val orderDetail: OrderDetail,
        @SerializedName("product")
        val product: List<Product>,
        @SerializedName("dateCreated")
        val dateCreated: DateCreated
    ) : Serializable {
        /**
         * Payment record for the order; its JSON keys are snake_case while the outer order mixes
         * camelCase and snake_case, so each key must match the server exactly.
         */
        data class OrderDetail(
            @SerializedName("id")
            val id: Int,
            @SerializedName("transaction_number")
            val transaction_number: String,
            @SerializedName("razorpay_order_id")
            val razorpay_order_id: String,
            @SerializedName("razorpay_payment_id")
            val razorpay_payment_id: String,
            @SerializedName("razorpay_signature")
            val razorpay_signature: String,
            @SerializedName("method")
            val method: String,
            @SerializedName("browser")
            val browser: String,
            @SerializedName("ip_address")
            val ip_address: String,
            @SerializedName("payment_response")
            val payment_response: String,
            @SerializedName("status")
            val status: Boolean,
            @SerializedName("order_id")
            val order_id: Int
        ) : Serializable

        data class CategoryDisplayName(
            @SerializedName("category_display_name")
            val category_display_name: String? = null
        ) : Serializable

        /**
         * Validity, ExpiryDate, CreatedDate and DateCreated all share this date, timezone_type and
         * timezone shape, and date stays a String, so callers must parse it before comparing or
         * formatting.
         */
        data class Validity(
            @SerializedName("date")
            val date: String,
            @SerializedName("timezone_type")
            val timezone_type: Int,
            @SerializedName("timezone")
            val timezone: String
        ) : Serializable

        data class ExpiryDate(
            @SerializedName("date")
            val date: String,
            @SerializedName("timezone_type")
            val timezone_type: Int,
            @SerializedName("timezone")
            val timezone: String
        ) : Serializable

        data class Product(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("displayName")
            val displayName: String,
            @SerializedName("status")
            val status: Boolean,
            @SerializedName("thumbnail")
            val thumbnail: String,
            @SerializedName("expiryDate")
            val expiryDate: ExpiryDate,
            @SerializedName("categoryDisplayName")
            val categoryDisplayName: CategoryDisplayName,
            @SerializedName("validity")
            val validity: Validity
        ) : Serializable

        data class CreatedDate(
            @SerializedName("date")
            val date: String,
            @SerializedName("timezone_type")
            val timezone_type: Int,
            @SerializedName("timezone")
            val timezone: String
        ) : Serializable

        data class DateCreated(
            @SerializedName("date")
            val date: String,
            @SerializedName("timezone_type")
            val timezone_type: Int,
            @SerializedName("timezone")
            val timezone: String
        ) : Serializable

    }
}
