/*
 * Holds one FAQ entry from JSON, mapping keys id, question and answer through Gson.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class FAQsListData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    var question: String = "",
    @SerializedName("answer")
    var answer: String = ""
) {
}
