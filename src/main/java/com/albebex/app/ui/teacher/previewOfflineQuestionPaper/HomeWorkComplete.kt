/*
 * Gson-mapped response carrying a workdeleted flag that defaults to false.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class HomeWorkComplete(
    @SerializedName("workdeleted")
    val workdeleted: Boolean? = false
): BaseModel()
