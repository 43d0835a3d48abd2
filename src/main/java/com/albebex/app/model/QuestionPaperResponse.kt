package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to an empty Data rather than null.
 */
data class QuestionPaperResponse(
    @c_2("data")
    val data: Data? = Data(),
    @c_2("workdeleted")
    var workdeleted:Boolean = false,
    @c_2("workExpired")
    val workExpired:Boolean = false
):BaseModel() {

    /**
     * Both URLs default to empty strings.
     */
    data class Data(
        @c_2("pdfKeyUrl")
        val pdfKeyUrl: String? = "",
        @c_2("pdfPaperUrl")
        val pdfPaperUrl: String? = "",
    )
}
