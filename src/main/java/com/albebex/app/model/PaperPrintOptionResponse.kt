/*
 * Gson target for the print options, each an id paired with a label; an absent data key leaves the
 * list empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class PaperPrintOptionResponse(
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("label")
        val label: String? = ""
    )
}
