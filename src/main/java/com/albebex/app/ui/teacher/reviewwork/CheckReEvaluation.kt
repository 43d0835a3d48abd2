package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName as JsonKey

import com.albebex.app.model.BaseModel

data class CheckReEvaluation(
    @JsonKey("data")
    val `data`: Data = Data()
): BaseModel() {
    /**
     * Both dates are plain strings, and each defaults to an empty string rather than null.
     */
    data class Data(
        @JsonKey("reEvaluationStartDate")
        val reEvaluationStartDate: String = "",
        @JsonKey("reEvaluationEndDate")
        val reEvaluationEndDate: String = ""
    )
}
