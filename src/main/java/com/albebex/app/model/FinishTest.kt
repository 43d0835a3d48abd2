/*
 * Parses the finish response, whose nested data object carries newResultId as a string.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class FinishTest(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("newResultId")
        val newResultId: String = ""
    )
}
