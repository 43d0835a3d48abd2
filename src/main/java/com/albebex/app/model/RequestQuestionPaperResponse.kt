package com.albebex.app.model

import c8.c_2

/**
 * qpId is nullable, so callers must handle a missing id.
 */
data class RequestQuestionPaperResponse(@c_2("qpId") val qpId: Int?) : BaseModel() {
    data class Data(@c_2("message") val message: String)
}
