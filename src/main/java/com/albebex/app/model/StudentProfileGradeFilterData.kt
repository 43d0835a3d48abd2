/*
 * Wraps the JSON "data" array as a nullable list of Grades that Gson fills by the annotated keys.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class StudentProfileGradeFilterData(
    @SerializedName("data")
    var `data`: List<Grades>?
) : BaseModel() {
    /**
     * categoryName is read from the key categoryDisplayName, not from a snake_case key.
     */
    data class Grades(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("grade_name")
        val gradeName: String? = "",
        @SerializedName("categoryDisplayName")
        var categoryName: String? = ""
    )
}
