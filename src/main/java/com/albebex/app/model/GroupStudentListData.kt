/*
 * Gson-mapped response model carrying one group with its student roster and the ids of the
 * students and divisions marked as selected. The outer wrapper extends BaseModel, whose fields are
 * not shown here, and nests Data, which in turn nests Student; Data and Student implement
 * Serializable.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills data by reflection, so a response without the "data" key can leave this non-null
 * property null at runtime.
 */
data class GroupStudentListData(
    @SerializedName("data")
    var data: Data,
) : BaseModel() {
    /**
     * students may be null, while both selected id lists are non-null and hold ids as strings,
     * unlike the Int ids on Student.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("group_name")
        val group_name: String = "",
        @SerializedName("status")
        val status: Boolean = false,
        @SerializedName("students")
        var students: List<Student>?,
        @SerializedName("selected_students_ids")
        var selected_students_ids: List<String>,
        @SerializedName("selected_division_ids")
        var selected_division_ids: List<String>,
    ) : Serializable {
        /**
         * Holds both id and student_id, and gives category and division as names next to their
         * numeric ids.
         */
        data class Student(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("category")
            val category: String = "",
            @SerializedName("division")
            val division: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("phone")
            val phone: String = "",
            @SerializedName("dp")
            val dp: String = "",
            @SerializedName("student_id")
            val student_id: Int = 0,
            @SerializedName("category_id")
            val category_id: Int = 0,
            @SerializedName("division_id")
            val division_id: Int = 0,
        ) : Serializable
    }
}
