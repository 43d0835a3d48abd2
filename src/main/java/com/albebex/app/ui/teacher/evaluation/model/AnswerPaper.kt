/*
 * Holds the answer-sheet details found under the response's "data" key, reached through a nullable
 * wrapper field.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

import java.io.Serializable

data class AnswerPaper(
        @SerializedName("data")
        var `data`: Data?
) : BaseModel() {
    /**
     * Not every parameter has a default, so Gson skips this constructor, and keys missing from the
     * JSON stay null despite the defaults.
     */
    data class Data(
        var answerSheetUrl: String,
        val keyName: String,
            var reportBtn: String,
            @SerializedName("final_review_status")
            var finalReviewStatus:Boolean?=false,
            @SerializedName("submitted_by")
            var submittedBy:String?=""
    ) : Serializable
}
