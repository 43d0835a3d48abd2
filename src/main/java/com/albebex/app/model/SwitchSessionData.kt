package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to an empty Data, so it is non-null unless set otherwise.
 */
data class SwitchSessionData(@c_2("data") val data: Data = Data()) : BaseModel() {
    /**
     * Every field has a default, which lets Data() serve as that default.
     */
    data class Data(@c_2("created_by")
                    val createdBy: Any= Any(),
                    @c_2("created_date")
                    val createdDate: CreatedDate= CreatedDate(),
                    @c_2("id")
                    val id: Int= 0,
                    @c_2("product_id")
                    val productId: Int= 0,
                    @c_2("session_id")
                    val sessionId: String= "",
                    @c_2("status")
                    val status: Boolean= false,
                    @c_2("user_id")
                    val userId: Int= 0) {
        /**
         * date is kept as a raw String, not parsed.
         */
        data class CreatedDate(@c_2("date")
                               val date: String= "",
                               @c_2("timezone")
                               val timezone: String= "",
                               @c_2("timezone_type")
                               val timezoneType: Int= 0)
    }
}
