/*
 * Gson model wrapping id entries; data has no default, so a missing key leaves this non-null list
 * null.
 */
package com.albebex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class CheckPasswordData(
    @SerializedName("data")
    var `data`: List<Data>
) : BaseModel() {
    @Keep
    data class Data(
        @SerializedName("id")
        var id: String
    ):Serializable
}
