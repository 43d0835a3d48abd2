/*
 * Wraps a list of ChapterData.Data, read from the "data" key and empty by default, on top of
 * BaseModel.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class AssignOnlineQuestionPaper(
    @SerializedName("data") val `data`: List<ChapterData.Data> = ArrayList(),
) : BaseModel()
