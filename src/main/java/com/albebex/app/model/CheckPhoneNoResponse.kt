/*
 * Gson model holding one phone string; the defaults mean absent keys give an empty Data and empty
 * phone.
 */
package com.albebex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckPhoneNoResponse(
    @SerializedName("data")
    val `data`: Data = Data()
) : BaseModel() {
    @Keep
    data class Data(
        @SerializedName("phone")
        val phone: String = ""
    )
}
