/*
 * Gson parses the JSON data array into a list of entries, each holding grade, division and
 * standard names with their ids. Two selection flags on each entry are not bound to a JSON key.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class GradeData(
    @SerializedName("data")
    val `data`: ArrayList<Data> = ArrayList()
): BaseModel() {
    /**
     * isSelected and lastSelected default to false and can be changed after parsing. The other
     * fields are vals fixed by the JSON.
     */
    data class Data(
        @SerializedName("grade_name")
        val grade_name: String = "",
        @SerializedName("division")
        val division: String = "",
        @SerializedName("division_id")
        val divisionId: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("standard_id")
        val standardId: Int = 0,
        var isSelected: Boolean = false,
        var lastSelected: Boolean = false,
        @SerializedName("categoryDisplayName")
        val categoryDisplayName: String? = ""
    ): Serializable

}
