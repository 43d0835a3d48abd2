package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * reEvaluationAvailable is a var and can change after construction, while reEvaluationExist is
 * read-only. Both default to false.
 */
data class ReEvalutionStatusData(@c_2("data") var data: Data) : BaseModel(){
    data class Data(@c_2("reEvaluationAvailable") var reEvaluationAvailable: Boolean = false,
                    @c_2("reEvaluationExist") val reEvaluationExist: Boolean = false)
}
