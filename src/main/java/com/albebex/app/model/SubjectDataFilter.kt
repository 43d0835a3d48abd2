package com.albebex.app.model

import c8.c_2
import ib.j_2

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class SubjectDataFilter (
    @c_2("data")
    val data: List<Data>? = j_2.g()
) :BaseModel(){
    data class Data(
        @c_2("id")
        val id: Int? = 0,
        @c_2("name")
        val name: String? = ""
    )
}
