/*
 * Holds student search results parsed by Gson, where the "data" array becomes a mutable list of
 * Data entries.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInStudentData(@SerializedName("data") var data: MutableList<SearchInStudentData.Data>): BaseModel() {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
     * class.
     */
    data class Data(
        @SerializedName("id") val id: String = "",
        @SerializedName("first_name") val firstName: String = "",
        @SerializedName("last_name") val lastName: String = "",
        @SerializedName("roll_no") val rollNo: Int = 0,
        @SerializedName("division") val division: String = "",
        @SerializedName("thumb") val thumb: String = "",
        @SerializedName("grade") val grade: String = ""
    ):Serializable{
    }
}
