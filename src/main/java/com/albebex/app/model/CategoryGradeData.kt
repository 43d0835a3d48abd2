/*
 * Maps a JSON response's "data" array into categories, each carrying a display name and a nullable
 * list of standards with an id, grade name and parent id.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryGradeData(@SerializedName("data") val data: List<Data> = emptyList()) :
    BaseModel() {
    data class Data(
        @SerializedName("categoryDisplayName") val categoryDisplayName: String? = "",
        @SerializedName("standards") val standards: ArrayList<Standard>? = ArrayList()
    ) : Serializable {
        data class Standard(
            @SerializedName("standard_id") val standard_id: Int? = 0,
            @SerializedName("grade_name") val grade_name: String? = "",
            @SerializedName("parentId") val parentId: String? = ""
        ) : Serializable
    }
}
