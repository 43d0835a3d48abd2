/*
 * Gson reads a server JSON reply into these immutable models, which hold a list of course bundles
 * and a list of single courses. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor; Gson can then build each object and keep the default for any key that
 * is absent. For example, {"data":{"course":[{"course_id":5}]}} yields an empty courseBundle list
 * and one Course with courseId 5, with every other field left at "", 0 or an empty list. Each
 * nested type is Serializable, so a Data graph can be written out whole.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps the payload found under the JSON key "data". When that key is missing, the default Data()
 * gives two empty lists, so callers never see a null here.
 */
data class CourseAndBundleData(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    /**
     * Keeps bundles and single courses in separate lists that Gson fills straight from the JSON
     * arrays, in the same order as the reply. The lists are ArrayList, so their contents can still
     * be changed after parsing even though the references are val.
     */
    data class Data(
        @SerializedName("course_bundle")
        val courseBundle: ArrayList<CourseBundle> = ArrayList(),
        @SerializedName("course")
        val course: ArrayList<Course> = ArrayList()
    ) : Serializable {
        /**
         * One purchasable bundle. The price groups (yearly, monthly, usb, sd) each come in list,
         * "_mop", sell-price and GST forms, all kept as text. Gson also stores a JSON number as
         * text in a String field, so callers must parse these themselves before doing any
         * arithmetic. Here courseId is a String, while Course.courseId is an Int.
         */
        data class CourseBundle(
            @SerializedName("course_bundle_id")
            val courseBundleId: Int = 0,
            @SerializedName("course_bundle_name")
            val courseBundleName: String = "",
            @SerializedName("course_bundle_display_name")
            val course_bundle_display_name: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("yearly")
            val yearly: String = "",
            @SerializedName("monthly")
            val monthly: String = "",
            @SerializedName("usb")
            val usb: String = "",
            @SerializedName("sd")
            val sd: String = "",
            @SerializedName("yearly_mop")
            val yearlyMop: String = "",
            @SerializedName("monthly_mop")
            val monthlyMop: String = "",
            @SerializedName("usb_mop")
            val usbMop: String = "",
            @SerializedName("sd_mop")
            val sdMop: String = "",
            @SerializedName("sell_price_yearly")
            val sellPriceYearly: String = "",
            @SerializedName("sell_price_monthly")
            val sellPriceMonthly: String = "",
            @SerializedName("sell_price_usb")
            val sellPriceUsb: String = "",
            @SerializedName("sell_price_sd")
            val sellPriceSd: String = "",
            @SerializedName("gst_yearly")
            val gstYearly: String = "",
            @SerializedName("gst_monthly")
            val gstMonthly: String = "",
            @SerializedName("gst_usb")
            val gstUsb: String = "",
            @SerializedName("gst_sd")
            val gstSd: String = "",
            @SerializedName("is_display")
            val isDisplay: String = "",
            @SerializedName("is_free")
            val is_free: Int = 0,
            @SerializedName("thumb")
            val thumb: String = "",
            @SerializedName("sequence_no")
            val sequenceNo: Int = 0,
            @SerializedName("course_type_id")
            val courseTypeId: Int = 0,
            @SerializedName("course_type_name")
            val courseTypeName: String = "",
            @SerializedName("available_in")
            val availableIn: String = "",
            @SerializedName("free_chapter")
            val freeChapter: Int = 0,
            @SerializedName("time_based")
            val timeBased: Int = 0,
            @SerializedName("expiry_date")
            val expiryDate: String = "",
            @SerializedName("custom_fields")
            val customFields: String = "",
            @SerializedName("total_asserts")
            val totalAsserts: String = "",
            @SerializedName("try_now_text")
            val tryNowText: String = "",
            @SerializedName("course_id")
            val courseId: String = "",
            @SerializedName("order_product")
            val orderProduct: List<OrderProduct> = emptyList()
        ) : Serializable {
            // One orderable variant of a bundle, matched by its type text. GST is a Double, unlike
            // the String gst_* fields of the parent, so Gson needs a number or a numeric string
            // for it. This is a separate type from Course.OrderProduct, so a list of one cannot be
            // assigned to the other. Being a data class, two instances are equal only when all six
            // fields match.
            data class OrderProduct(
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("type")
                val type: String = "",
                @SerializedName("MOP")
                val MOP: String = "",
                @SerializedName("MRP")
                val mRP: String = "",
                @SerializedName("sell_price")
                val sellPrice: String = "",
                @SerializedName("GST")
                val gST: Double = 0.0
            ) : Serializable
        }

        /**
         * One single course. It mirrors CourseBundle field for field, except that it uses the
         * course_* name keys, has an Int courseId, and has no separate course_id string. A change
         * to the shared price or display fields must therefore be made in both classes to keep
         * their parsing the same.
         */
        data class Course(
            @SerializedName("course_id")
            val courseId: Int = 0,
            @SerializedName("course_name")
            val courseName: String = "",
            @SerializedName("course_display_name")
            val course_display_name: String = "",
            @SerializedName("description")
            val description: String = "",
            @SerializedName("yearly")
            val yearly: String = "",
            @SerializedName("monthly")
            val monthly: String = "",
            @SerializedName("usb")
            val usb: String = "",
            @SerializedName("sd")
            val sd: String = "",
            @SerializedName("yearly_mop")
            val yearlyMop: String = "",
            @SerializedName("monthly_mop")
            val monthlyMop: String = "",
            @SerializedName("usb_mop")
            val usbMop: String = "",
            @SerializedName("sd_mop")
            val sdMop: String = "",
            @SerializedName("sell_price_yearly")
            val sellPriceYearly: String = "",
            @SerializedName("sell_price_monthly")
            val sellPriceMonthly: String = "",
            @SerializedName("sell_price_usb")
            val sellPriceUsb: String = "",
            @SerializedName("sell_price_sd")
            val sellPriceSd: String = "",
            @SerializedName("gst_yearly")
            val gstYearly: String = "",
            @SerializedName("gst_monthly")
            val gstMonthly: String = "",
            @SerializedName("gst_usb")
            val gstUsb: String = "",
            @SerializedName("gst_sd")
            val gstSd: String = "",
            @SerializedName("is_display")
            val isDisplay: String = "",
            @SerializedName("is_free")
            val is_free: Int = 0,
            @SerializedName("thumb")
            val thumb: String = "",
            @SerializedName("sequence_no")
            val sequenceNo: Int = 0,
            @SerializedName("course_type_id")
            val courseTypeId: Int = 0,
            @SerializedName("course_type_name")
            val courseTypeName: String = "",
            @SerializedName("available_in")
            val availableIn: String = "",
            @SerializedName("free_chapter")
            val freeChapter: Int = 0,
            @SerializedName("time_based")
            val timeBased: Int = 0,
            @SerializedName("expiry_date")
            val expiryDate: String = "",
            @SerializedName("custom_fields")
            val customFields: String = "",
            @SerializedName("total_asserts")
            val totalAsserts: String = "",
            @SerializedName("try_now_text")
            val tryNowText: String = "",
            @SerializedName("order_product")
            val orderProduct: List<OrderProduct> = emptyList()
        ) : Serializable {
            // The same shape as CourseBundle.OrderProduct, including the Double GST field, but
            // declared again inside Course. Code that handles both kinds of product has to map
            // each type separately.
            data class OrderProduct(
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("type")
                val type: String = "",
                @SerializedName("MOP")
                val MOP: String = "",
                @SerializedName("MRP")
                val mRP: String = "",
                @SerializedName("sell_price")
                val sellPrice: String = "",
                @SerializedName("GST")
                val gST: Double = 0.0
            ) : Serializable
        }
    }
}
