/*
 * Holds the decoded re-evaluation status: whether a re-evaluation can be requested and whether one
 * already exists.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ReEvalutionStatusData(@SerializedName("data") var data: Data) : BaseModel(){
    data class Data(@SerializedName("reEvaluationAvailable") var reEvaluationAvailable: Boolean = false,
                    @SerializedName("reEvaluationExist") val reEvaluationExist: Boolean = false)
}
