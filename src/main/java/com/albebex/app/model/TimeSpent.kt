/*
 * Wraps a Gson-parsed "data" object holding one time_spent string, which is empty when the key is
 * absent.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class TimeSpent(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("time_spent")
        val timeSpent: String = ""
    )
}
