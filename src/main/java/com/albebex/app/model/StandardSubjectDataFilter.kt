/*
 * Gson maps data to grades, each with an id, a grade name and its nested subject list. Every field
 * is nullable, so an explicit JSON null comes through as null rather than the default.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Grades with their subjects, offered when a question is changed.
 */
data class StandardSubjectDataFilter(
    @SerializedName("data")
    val data: List<Data>? = listOf()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("grade_name")
        val grade_name: String? = "",
        @SerializedName("subjects")
        val subjects: List<Subject>? = listOf()
    )

    data class Subject(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = ""
    )
}
