/*
 * Models a response listing question records mapped from JSON by SerializedName. Every field is
 * nullable, so a value sent as JSON null is read as null instead of the default.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SingleQuestionDetailResponse(
    @SerializedName("data")
    val `data`: List<Data>? = listOf()
) : BaseModel() {
    /**
     * JSON keys mix snake_case, as in chapter_id and question_type, with camelCase keys such as
     * questionText.
     */
    data class Data(
        @SerializedName("chapter_id")
        val chapterId: Int? = 0,
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("levelOfQuestion")
        val levelOfQuestion: String? = "",
        @SerializedName("marks")
        val marks: Int? = 0,
        @SerializedName("questionObjective")
        val questionObjective: String? = "",
        @SerializedName("questionText")
        val questionText: String? = "",
        @SerializedName("question_type")
        val questionType: String? = ""
    )
}
