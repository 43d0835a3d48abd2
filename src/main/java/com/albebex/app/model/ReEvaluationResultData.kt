/*
 * Gson model for a re-evaluation result response: the wrapper holds a list of Data rows, each
 * carrying numeric ids that link it to an evaluation and to parent and child questions, question
 * numbers, marks kept as strings, and optional remark, acceptance and decline texts.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * data is a mutable ArrayList with no default, so Kotlin callers must supply a list, which may be
 * empty.
 */
data class ReEvaluationResultData(
    @SerializedName("data") var data: ArrayList<Data>
) : BaseModel() {
    /**
     * Every parameter has a default, so a no-argument constructor exists and keys missing from the
     * JSON keep these defaults; marks default to the string "0", so callers must parse them before
     * doing arithmetic.
     */
    data class Data(
        @SerializedName("qp_evaluation_id") val qp_evaluation_id: Int = 0,
        @SerializedName("header_number") val header_number: String? = null,
        @SerializedName("child_question_number") val child_question_number: String = "0",
        @SerializedName("parent_id") val parent_id: Int = 0,
        @SerializedName("child_question_id") val child_question_id: Int = 0,
        @SerializedName("marks_of_question") val marks_of_question: String = "0",
        @SerializedName("obtained_marks") val obtained_marks: String = "0",
        @SerializedName("student_remark") val student_remark: String? = null,
        @SerializedName("is_accepted") val is_accepted: String? = null,
        @SerializedName("declined_description") val declined_description: String? = null,
        @SerializedName("remarks") val remarks: String? = null,
        @SerializedName("re_evaluation_remarks") val re_evaluation_remarks: String? = null,
        @SerializedName("final_question_number") val final_question_number: String? = null,
    )
}
