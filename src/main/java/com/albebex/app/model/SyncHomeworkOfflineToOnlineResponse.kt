/*
 * Models the server's reply to a homework sync. Each Data entry reports one work item's status,
 * message and due date, along with per-asset results, and each asset carries its own EventLog
 * status and message.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SyncHomeworkOfflineToOnlineResponse(
    @SerializedName("data") val data: List<Data>? = emptyList()
) : BaseModel() {

    data class Data(
        @SerializedName("workId") val workId: Int? = 0,
        @SerializedName("status") val status: Boolean = true,
        @SerializedName("message") val message: String? = "",
        @SerializedName("due_date") val due_date: String? = "",
        @SerializedName("asset") val asset: List<Asset>? = emptyList()
    ) {
        data class Asset(
            @SerializedName("assetId") val assetId: Int? = 0,
            @SerializedName("status") val status: Boolean? = false,
            @SerializedName("message") val message: String? = "",
            @SerializedName("EventLog") val log: Log? = Log()
        )

        data class Log(
            @SerializedName("status") val status: Boolean? = false,
            @SerializedName("message") val message: String? = ""
        )
    }

}
