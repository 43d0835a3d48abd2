/*
 * Gson turns an activity log reply into these nested data classes. Each item attribute arrives
 * wrapped in an object whose only key, "S" or "N", tags its type, so each field is a one-value
 * class read through s or n. Data holds the item list, two counts and an optional key pair of
 * user_id and accesstime.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ActivityLogResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("Items") val items: List<Items>?,
        @SerializedName("Count") val count: Int,
        @SerializedName("ScannedCount") val scannedCount: Int,
        @SerializedName("LastEvaluatedKey") val lastEvaluatedKey: LastEvaluatedKey?
    ) {
        data class Items(
            @SerializedName("json") val json: Json,
            @SerializedName("event") val event: Event,
            @SerializedName("user_id") val user_id: User_id,
            @SerializedName("accesstime") val accesstime: Accesstime,
            @SerializedName("userType") val userType: UserType,
            @SerializedName("productid") val productid: Productid
        ) {
            data class Json(
                @SerializedName("S") val s: String
            )

            data class Event(
                @SerializedName("S") val s: String
            )

            data class User_id(
                @SerializedName("N") val n: Int
            )

            /**
             * Gson reads a quoted numeric string such as "12345" into this Long, and a non-numeric
             * string fails the whole parse.
             */
            data class Accesstime(
                @SerializedName("S") val s: Long
            )

            data class Productid(
                @SerializedName("N") val n: Int
            )
        }

        data class LastEvaluatedKey(
            @SerializedName("user_id") val user_id: User_id,
            @SerializedName("accesstime") val accesstime: Accesstime
        ) {
            /**
             * This is a separate class from Items.User_id with the same shape, so values must be
             * copied field by field between the two.
             */
            data class User_id(
                @SerializedName("N") val n: Int
            )

            data class Accesstime(
                @SerializedName("S") val s: Long
            )
        }
    }
}
