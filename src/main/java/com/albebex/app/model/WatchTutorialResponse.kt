/*
 * Gson maps a tutorial-list response into a status flag and a list of entries, each holding
 * strings for name, description, youtube_url, duration and thumbnail; unlike the other responses
 * it does not extend BaseModel.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class WatchTutorialResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: List<Data>
) {
    data class Data(
        @SerializedName("video_name") val video_name: String,
        @SerializedName("description") val description: String,
        @SerializedName("youtube_url") val youtube_url: String,
        @SerializedName("duration") val duration: String,
        @SerializedName("thumb") val thumb: String
    )
}
