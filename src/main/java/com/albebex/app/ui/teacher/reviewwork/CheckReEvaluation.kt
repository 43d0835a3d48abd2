/*
 * Holds a JSON response whose data object carries the re-evaluation start and end dates as
 * strings, both defaulting to empty strings.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class CheckReEvaluation(
    @SerializedName("data")
    val `data`: Data = Data()
): BaseModel() {
    data class Data(
        @SerializedName("reEvaluationStartDate")
        val reEvaluationStartDate: String = "",
        @SerializedName("reEvaluationEndDate")
        val reEvaluationEndDate: String = ""
    )
}
