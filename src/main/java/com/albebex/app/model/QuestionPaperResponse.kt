/*
 * Gson model for a paper response: a nested Data holding two URL strings, plus deleted and expired
 * flags that default to false.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class QuestionPaperResponse(
    @SerializedName("data")
    val data: Data? = Data(),
    @SerializedName("workdeleted")
    var workdeleted:Boolean = false,
    @SerializedName("workExpired")
    val workExpired:Boolean = false
):BaseModel() {

    /**
     * Built without arguments, Data holds empty URL strings, so the outer default data is
     * non-null.
     */
    data class Data(
        @SerializedName("pdfKeyUrl")
        val pdfKeyUrl: String? = "",
        @SerializedName("pdfPaperUrl")
        val pdfPaperUrl: String? = "",
    )
}
