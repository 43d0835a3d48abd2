/*
 * Models a list of filter entries. The Kotlin property names keep the snake_case JSON keys exactly
 * as they are written.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class StandardDataFilter(
    @SerializedName("data")
    val `data`: List<Data>? = listOf()
) : BaseModel(){
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("grade_name")
        val grade_name: String? = "",
        @SerializedName("category_name")
        val category_name: String? = "",
    )
}
