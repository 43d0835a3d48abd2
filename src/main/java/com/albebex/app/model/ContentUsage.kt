package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The default value passes each Data default positionally, so it equals Data(); keep the two in
 * step when a Data field is added or reordered.
 */
data class ContentUsage(
        @c_2("data")
        val `data`: Data = Data(0, "", 0, false, "", 0.0, "", false, Data.CreatedDate(), 0, 0)
) : BaseModel() {
    /**
     * No field here is nullable; an unset field reads as 0, 0.0, false or "".
     */
    data class Data(
            @c_2("user_id")
            val userId: Int = 0,
            @c_2("asset")
            val asset: String = "",
            @c_2("asset_id")
            val assetId: Int = 0,
            @c_2("is_external")
            val isExternal: Boolean = false,
            @c_2("asset_usage")
            val assetUsage: String = "",
            @c_2("cumulative_usage")
            val cumulativeUsage: Double = 0.0,
            @c_2("video_watched_info")
            val videoWatchedInfo: String = "",
            @c_2("status")
            val status: Boolean = false,
            @c_2("created_date")
            val createdDate: CreatedDate = CreatedDate(),
            @c_2("created_by")
            val createdBy: Int = 0,
            @c_2("work_id")
            val workId: Int = 0
    ) {
        /**
         * The date and timezone stay as separate strings with no parsing here.
         */
        data class CreatedDate(
                @c_2("date")
                val date: String = "",
                @c_2("timezone_type")
                val timezoneType: Int = 0,
                @c_2("timezone")
                val timezone: String = ""
        )
    }
}
