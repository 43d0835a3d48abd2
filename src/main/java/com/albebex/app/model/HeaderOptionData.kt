/*
 * Gson model for a response whose "data" array lists header options.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderOptionData(@SerializedName("data") val data: List<Data> = listOf()) : BaseModel() {
    /**
     * isChecked and headerPosition lack annotations, so Gson matches them by their field names.
     */
    data class Data(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("label") val label: String? = "",
        var isChecked: Boolean = true, var headerPosition: String? = "9999"
    ) : Serializable
}
