/*
 * Gson model for a filter list of id and name pairs; every field is nullable and has a default.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SubjectDataFilter (
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) :BaseModel(){
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = ""
    )
}
