/*
 * Gson maps a usage-history JSON payload onto these nested classes: an optional data object with
 * total duration and last session kept as raw strings, plus optional monthly chart points.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class UsageHistoryResponse(
    @SerializedName("data")
    val data: Data?
) : BaseModel() {
    data class Data(
        @SerializedName("total_duration")
        val total_duration: String?,
        @SerializedName("last_session")
        val last_session: String?,
        @SerializedName("chart_data")
        val chart_data: List<Chart_data>?
    ) {
        /**
         * One chart point per JSON entry; the Year and Month keys are capitalized, unlike the
         * rest.
         */
        data class Chart_data(

            @SerializedName("Year")
            val year: Int,
            @SerializedName("Month")
            val month: String,
            @SerializedName("duration")
            val duration: String

        )
    }
}
