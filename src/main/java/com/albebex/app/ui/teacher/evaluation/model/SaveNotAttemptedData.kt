/*
 * Gson response model whose otherDetail object carries a savedQuestionIds list, empty by default.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

data class SaveNotAttemptedData(
    @SerializedName("otherDetail")
    val data: Data = Data()
) : BaseModel() {

    data class Data(
        @SerializedName("savedQuestionIds")
        val savedQuestionIds: List<Int> = emptyList()
    )

}
