package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class SubjectDataFilter (
    @c_2("data")
    val data: List<Data>? = emptyList()
) :BaseModel(){
    data class Data(
        @c_2("id")
        val id: Int? = 0,
        @c_2("name")
        val name: String? = ""
    )
}
