package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to uploading one answer-sheet image: the stored image id and its assessment.
 */
data class UploadAnswerSheetImage(
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("workdeleted")
    val workdeleted: Boolean = false,
    @SerializedName("workExpired")
    val workExpired: Boolean? = false
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("assessmentId")
        val assessmentId: Int = 0
    )
}
