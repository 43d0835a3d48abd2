/*
 * Lists per-question evaluation rows, each locating a main, sub and child question and pairing
 * full marks with obtained marks as strings, plus extra data naming the evaluator.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

import java.io.Serializable

data class EvaluatedDataAll(
        @SerializedName("data")
        var data: List<Data>?,
        @SerializedName("extra_data")
        var extra_data: ExtraData?
) : BaseModel() {

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
     * defaults for keys that are absent.
     */
    data class Data(
            var main_question_id: Int = 0,
            val main_question_number: Int = 0,
            val sub_question_id: Int = 0,
            val sub_question_number: String? = null,
            val child_question_id: Int = 0,
            val child_question_number: String = "0",
            val marks_of_question: String = "0",
            val obtained_marks: String? = null,
            val question: String?=null
    ) : Serializable

    data class ExtraData(
        val evaluated_by: String? = null
    ) : Serializable
}
