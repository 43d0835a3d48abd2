/*
 * Gson reads one entry per template id, each with its list of video links and an optional letEcode
 * object holding a video URL and an external link. The JSON keys are used as the field names
 * unchanged.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Templates with the videos and links shown for them.
 */
data class TemplateListResponse(
    @SerializedName("data")
    val data: List<Data> = emptyList()
) : BaseModel() {
    data class Data(
        @SerializedName("template_id")
        val templateId: Int? = 0,
        @SerializedName("videolink")
        val videolink: List<Videolink>? = emptyList(),
        @SerializedName("letEcode")
        val letEcode: LetEcode? = null
    )

    data class Videolink(
        @SerializedName("videolink")
        val videolink: String = ""
    )

    data class LetEcode(
        @SerializedName("videoUrl")
        val videoUrl: String? = null,
        @SerializedName("externalLink")
        val externalLink: String? = null
    )
}
