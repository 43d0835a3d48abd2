package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Data has no c_2 key on division_color, which is mutable and defaults to 0. chart_data may be
 * null.
 */
data class SubjectChartResponse(
    @c_2("data")
    val data: List<Data>
):BaseModel() {
    data class Data(
        @c_2("division_id")
        val division_id: Int,
        @c_2("division_name")
        val division_name: String,
        var division_color:Int?=0,
        @c_2("chart_data")
        val chart_data: List<Chart_data>?
    ) {
        data class Chart_data(
                    @c_2("Year")
            val year: Int,
                    @c_2("Month")
            val month: String,
                    @c_2("average_result")
            val average_result: Double
        )
    }
}
