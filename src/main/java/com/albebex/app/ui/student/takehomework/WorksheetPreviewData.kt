/*
 * Gson-mapped worksheet preview response: an optional Data block holding the answer sheet url, key
 * name, report button text, final review status and submitter, the last two defaulting to false
 * and empty in Kotlin constructors.
 */
package com.albebex.app.ui.student.takehomework

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

import java.io.Serializable

data class WorksheetPreviewData(@SerializedName("data") var data: Data?) : BaseModel() {

    data class Data(var answerSheetUrl: String, val keyName: String, var reportBtn: String, @SerializedName("final_review_status") var finalReviewStatus: Boolean? = false, @SerializedName("submitted_by") var submittedBy: String? = "") : Serializable
}
