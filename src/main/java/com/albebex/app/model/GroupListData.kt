/*
 * Gson maps the JSON data array of groups onto a nullable list, so a missing array leaves it null.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GroupListData(
    @SerializedName("data")
    var data: List<Data>?
) : BaseModel() {
    /**
     * total_student is kept as a String and status as a nullable Boolean.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("group_name")
        val group_name: String = "",
        @SerializedName("status")
        val status: Boolean? = false,
        @SerializedName("total_student")
        val total_student: String = ""
    ) : Serializable
}
