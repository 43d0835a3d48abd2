/*
 * Models one answer response: Gson maps the JSON key data to a nullable Data. That Data holds an
 * answer with its marks, remarks, question ids and optional attachments, and it is Serializable so
 * it can be passed whole.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

/**
 * If the key is absent, data stays null. Inside Data, answer and remarks are var so they can be
 * edited after parsing, while the other fields stay fixed.
 */
data class PaperAnswerData(

    @SerializedName("data")
    var data: Data?

) : BaseModel() {

    /**
     * The attachments (AttachmentData and its CreatedDate) are Serializable too, so the whole
     * answer can be serialized.
     */
    data class Data(
        val id: Int,
        var answer: String,
        val marks: String,
        val description: String,
        val student_remark: String,
        val re_evaluation_remarks: String,
        var remarks: String,
        val user_id: Int,
        val question_paper_id: Int,
        val main_question_id: String,
        val sub_question_id: String,
        val child_question_id: Int,
        val tc_question_message_type_id: String,
        @SerializedName("attachments")
        val attachments: List<AttachmentData>?
    ) : Serializable
}
