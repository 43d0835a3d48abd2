package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to uploading a file or link: the stored item, and whether the work was deleted or has
 * expired meanwhile.
 */
data class UploadExternalContent(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("workdeleted")
    val workdeleted: Boolean = false,
    @SerializedName("workExpired")
    val workExpired: Boolean = false
) : BaseModel() {
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("url")
        val url: String? = ""
    )
}
