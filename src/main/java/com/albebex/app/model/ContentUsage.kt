/*
 * Describes one asset usage record for a user and work, mapped by Gson from JSON.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The record nests a created-date object inside it, and every field is a non-null value with a
 * default.
 */
data class ContentUsage(
        @SerializedName("data")
        val `data`: Data = Data(0, "", 0, false, "", 0.0, "", false, Data.CreatedDate(), 0, 0)
) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin gives this class a no-arg constructor, and a key
     * missing from the JSON keeps its default value.
     */
    data class Data(
            @SerializedName("user_id")
            val userId: Int = 0,
            @SerializedName("asset")
            val asset: String = "",
            @SerializedName("asset_id")
            val assetId: Int = 0,
            @SerializedName("is_external")
            val isExternal: Boolean = false,
            @SerializedName("asset_usage")
            val assetUsage: String = "",
            @SerializedName("cumulative_usage")
            val cumulativeUsage: Double = 0.0,
            @SerializedName("video_watched_info")
            val videoWatchedInfo: String = "",
            @SerializedName("status")
            val status: Boolean = false,
            @SerializedName("created_date")
            val createdDate: CreatedDate = CreatedDate(),
            @SerializedName("created_by")
            val createdBy: Int = 0,
            @SerializedName("work_id")
            val workId: Int = 0
    ) {
        /**
         * Holds the date as plain text with its timezone type and timezone name; no parsing into a
         * date type happens here.
         */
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
