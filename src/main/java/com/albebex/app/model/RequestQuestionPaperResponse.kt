/*
 * Carries the requested question paper's id, null when the response omits it.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class RequestQuestionPaperResponse(@SerializedName("qpId") val qpId: Int?) : BaseModel() {
    data class Data(@SerializedName("message") val message: String)
}
