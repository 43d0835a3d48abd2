/*
 * Models the server's reply to an offline-to-online sync. Each Data entry pairs a newResultId with
 * a Log of status and message, and these fields are nullable with defaults of zero, false and
 * empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SyncOfflineToOnlineResponse(
    @SerializedName("data") val data: List<Data>? = emptyList()
) : BaseModel() {

    data class Data(
        @SerializedName("newResultId") val newResultId: Int? = 0,
        @SerializedName("log") val log: Log? = Log(),
    ) {
        data class Log(
            @SerializedName("status") val status: Boolean? = false,
            @SerializedName("message") val message: String? = ""
        )
    }
}
