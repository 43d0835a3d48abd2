package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Data has no @SerializedName key on division_color, which is mutable and defaults to 0. chart_data may be
 * null.
 */
data class SubjectChartResponse(
    @SerializedName("data")
    val data: List<Data>
):BaseModel() {
    data class Data(
        @SerializedName("division_id")
        val division_id: Int,
        @SerializedName("division_name")
        val division_name: String,
        var division_color:Int?=0,
        @SerializedName("chart_data")
        val chart_data: List<Chart_data>?
    ) {
        data class Chart_data(
                    @SerializedName("Year")
            val year: Int,
                    @SerializedName("Month")
            val month: String,
                    @SerializedName("average_result")
            val average_result: Double
        )
    }
}
