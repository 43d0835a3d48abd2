/*
 * Gson-mapped model for a session-switch response: one Data object under the key data, holding the
 * session's ids, status, creator and a nested creation-date object with its timezone fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Because data defaults to an empty Data, a missing data key yields zeros, empty strings and false
 * rather than null.
 */
data class SwitchSessionData(@SerializedName("data") val data: Data = Data()) : BaseModel() {
    /**
     * createdBy is typed Any, so Gson fills it with whatever JSON shape arrives, such as a map,
     * list, number or string.
     */
    data class Data(@SerializedName("created_by")
                    val createdBy: Any= Any(),
                    @SerializedName("created_date")
                    val createdDate: CreatedDate= CreatedDate(),
                    @SerializedName("id")
                    val id: Int= 0,
                    @SerializedName("product_id")
                    val productId: Int= 0,
                    @SerializedName("session_id")
                    val sessionId: String= "",
                    @SerializedName("status")
                    val status: Boolean= false,
                    @SerializedName("user_id")
                    val userId: Int= 0) {
        /**
         * The date stays an unparsed string, and timezone and timezoneType are kept as separate
         * fields.
         */
        data class CreatedDate(@SerializedName("date")
                               val date: String= "",
                               @SerializedName("timezone")
                               val timezone: String= "",
                               @SerializedName("timezone_type")
                               val timezoneType: Int= 0)
    }
}
