/*
 * Gson-mapped response carrying a list of template records, each describing a test by course,
 * creator, marks, main-question count and time limit. Every field is nullable, so readers must
 * still null-check despite the defaults.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("data") val data: List<Data>? = emptyList()
) : BaseModel() {

    /**
     * Unlike the numeric counts, marks is a String, so its default is the text "0".
     */
    data class Data(
        @SerializedName("course_id") val courseId: Int? = 0,
        @SerializedName("course_name") val courseName: String? = "",
        @SerializedName("createdById") val createdById: Int? = 0,
        @SerializedName("createdByName") val createdByName: String? = "",
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("isOld") val isOld: Boolean? = false,
        @SerializedName("marks") val marks: String? = "0",
        @SerializedName("name") val name: String? = "",
        @SerializedName("numberOfMainQuestion") val numberOfMainQuestion: Int? = 0,
        @SerializedName("timeInMinutes") val timeInMinutes: Int? = 0,
        @SerializedName("userTypeId") val userTypeId: String? = ""
    )
}
