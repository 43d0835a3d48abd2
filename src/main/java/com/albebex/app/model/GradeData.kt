package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable
import java.util.ArrayList

/**
 * data starts as an empty list, never null.
 */
data class GradeData(
    @c_2("data")
    val `data`: ArrayList<Data> = ArrayList()
): BaseModel() {
    /**
     * Only isSelected and lastSelected lack the key annotation; categoryDisplayName alone may be
     * null.
     */
    data class Data(
        @c_2("grade_name")
        val grade_name: String = "",
        @c_2("division")
        val division: String = "",
        @c_2("division_id")
        val divisionId: Int = 0,
        @c_2("name")
        val name: String = "",
        @c_2("standard_id")
        val standardId: Int = 0,
        var isSelected: Boolean = false,
        var lastSelected: Boolean = false,
        @c_2("categoryDisplayName")
        val categoryDisplayName: String? = ""
    ): Serializable

}
