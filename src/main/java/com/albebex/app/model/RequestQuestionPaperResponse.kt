package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * qpId is nullable, so callers must handle a missing id.
 */
data class RequestQuestionPaperResponse(@c_2("qpId") val qpId: Int?) : BaseModel() {
    data class Data(@c_2("message") val message: String)
}
