/*
 * Gson-mapped response listing the students on a piece of work a teacher reviews: the top-level
 * object, a BaseModel, wraps an optional Data whose optional list holds Students records. Each
 * record maps JSON keys to identity, submission, evaluation and re-evaluation fields, and both
 * nested classes are Serializable.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

/**
 * data is nullable, so a payload without the "data" key yields null and callers must check it
 * before reading students.
 */
data class TeacherReviewWorkStudents(@SerializedName("data") val data: Data?) : BaseModel() {

    /**
     * students may be null as well as empty, so both cases need handling.
     */
    data class Data (
        @SerializedName("students") val students : List<Students>?
    ) : Serializable

    /**
     * evaluationStatus and reEvaluationStatus are var, so they can be updated in place;
     * stdEvaluationStatus sits in the class body, so equals, hashCode and copy ignore it.
     */
    data class Students(@SerializedName("id") val id: Int,
                        @SerializedName("profileId") val profileId: Int,
                        @SerializedName("name") val name: String,
                        @SerializedName("rollNo") val rollNo: Int,
                        @SerializedName("status_id") val status_id: Int?,
                        @SerializedName("status_name") val status_name: String,
                        @SerializedName("is_submitted") val isSubmitted: String?,
                        @SerializedName("evaluation_status") var evaluationStatus : String?,
                        @SerializedName("individual_evaluation_status") val individualEvaluationStatus :String?,
                        @SerializedName("submission_id") val submissionId :String?,
                        @SerializedName("timeline") val timeline :String?,
                        @SerializedName("re_evaluation_submission_id") val reEvaluationSubmissionId :String?,
                        @SerializedName("re_evaluation_status") var reEvaluationStatus : String?,
                        @SerializedName("is_questionwise") val isQuestionWise : Int?,
                        @SerializedName("evaluating_names") val evaluatingNames : String?,
                        @SerializedName("evaluated_teachres_id") val evaluatedTeachersId : String?,
                        @SerializedName("re_eval_sub_updated_date") val reEvalSubUpdatedDate : String?,
                        @SerializedName("individual_evaluation_date") val individualEvaluationDate : String?,

                        @SerializedName("grade") val grade: String?,
                        @SerializedName("reason") val reason: String?) : Serializable {
        // Local UI state, not part of the server payload
        var stdEvaluationStatus : String? = ""
    }
}
