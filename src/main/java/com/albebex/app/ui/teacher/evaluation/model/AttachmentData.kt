/*
 * Describes one file attached to a question paper evaluation; property names match the snake_case
 * JSON keys, so Gson maps them without annotations.
 */
package com.albebex.app.ui.teacher.evaluation.model

import java.io.Serializable

data class AttachmentData(
    val attachment_sign_url: String,
    val created_by: Int,
    val created_date: EvaluationAttachmentData.CreatedDate,
    val data_type: String,
    val id: Int,
    val question_paper_evaluation_id: Int,
    val status: Boolean,
    val thumb: String,
    val url: String,
    val image_name: String? = ""
) : Serializable
