package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

data class GroupListData(
    @c_2("data")
    var data: List<Data>?
) : BaseModel() {
    /**
     * total_student is held as a String, not a number; status may be null.
     */
    data class Data(
        @c_2("id")
        val id: Int = 0,
        @c_2("group_name")
        val group_name: String = "",
        @c_2("status")
        val status: Boolean? = false,
        @c_2("total_student")
        val total_student: String = ""
    ) : Serializable
}
