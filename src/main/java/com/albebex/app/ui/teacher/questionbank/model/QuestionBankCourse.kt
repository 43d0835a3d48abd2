/*
 * Gson maps a response's "data" array into a nullable list of courses, each with an id, a name and
 * a nullable course type id.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class QuestionBankCourse(
    @SerializedName("data")
    val data: List<Data>?
) : BaseModel() {
    data class Data(
        @SerializedName("courseTypeId")
        val courseTypeId: Int?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?
    )
}
