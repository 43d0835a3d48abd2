/*
 * Gson model for a response whose "data" array holds division groups, each with id, category,
 * division, name and status.
 */
package com.albebex.app.ui.teacher.classperformance

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class GroupListByDivisionData (
    @SerializedName("data")
    var data: List<Data>?
) : BaseModel(){
    /**
     * Every field has a default, and items are Serializable, so they can travel in a Bundle or
     * Intent.
     */
    data class Data(
        @SerializedName("groupId")
        val id: Int = 0,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("divisionId")
        val divisionId: Int = 0,
        @SerializedName("groupName")
        val groupName: String = "",
        @SerializedName("status")
        val status: Int = 0
    ) : Serializable
}
