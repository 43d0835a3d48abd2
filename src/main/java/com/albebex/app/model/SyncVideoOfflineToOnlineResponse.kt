/*
 * Maps the server's reply to an offline-to-online video sync as a list of per-record results. Each
 * result holds a non-null recordUpdate flag and an event log with its own status and message.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SyncVideoOfflineToOnlineResponse(
    @SerializedName("data")
    val `data`: List<Data>? = emptyList()
) : BaseModel(){

    data class Data(
        @SerializedName("recordUpdate")
        val recordUpdate: Boolean = false,
        @SerializedName("EventLog")
        val log: Log? = Log(),
    ) {
        data class Log(
                @SerializedName("status")
                val status: Boolean? = false,
                @SerializedName("message")
                val message: String? = "",
        ) {

        }
    }
}
