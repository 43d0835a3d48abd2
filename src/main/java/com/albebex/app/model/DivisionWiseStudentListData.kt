/*
 * Models a response whose data array Gson maps into student entries, each field bound to its JSON
 * key by SerializedName, with entries Serializable for Java serialization.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class DivisionWiseStudentListData(
    @SerializedName("data")
    var data: ArrayList<Data>
) : BaseModel() {
    /**
     * Only isselected, result and ischecked are var, so just these can change after parsing;
     * ischecked has no SerializedName, so Gson binds it by its own field name.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("profileId")
        val profileId: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("rollNo")
        val rollNo: Int = 0,
        @SerializedName("enrolmentNumber")
        val enrolmentNumber: String = "",
        @SerializedName("division")
        val division: String = "",
        @SerializedName("dp")
        val dp: String = "",
        @SerializedName("division_id")
        val division_id: Int = 0,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("isselected")
        var isselected: Boolean = false,
        @SerializedName("result")
        var result: String = "",
        var ischecked:Boolean = false
    ) : Serializable
}
