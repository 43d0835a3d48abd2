/*
 * Wraps a list of attachment records read from the JSON key data, and defines a serializable
 * date-with-timezone record.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class EvaluationAttachmentData(
    @SerializedName("data")
    val data: List<AttachmentData>,
) : BaseModel() {

    /**
     * Field names match the JSON keys directly, since none carries a SerializedName.
     */
    data class CreatedDate(
        val date: String,
        val timezone: String,
        val timezone_type: Int
    ) : Serializable

}
