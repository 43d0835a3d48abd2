package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The marketplace category tree: each category may hold child categories; a leaf is opened as a
 * course list.
 */
data class AllCategoryData(
    @SerializedName("data")
    val data: ArrayList<Children> = ArrayList()
) : BaseModel() {

    data class Children(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("display_name")
        val displayName: String = "",
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("seq_no")
        val seqNo: Int = 0,
        @SerializedName("children")
        val children: ArrayList<Children>? = null
    ) : Serializable
}
