/*
 * Response model whose data field holds a nullable list of integers.
 */
package com.albebex.app.ui.teacher.evaluation

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class NotEvaluatedQuestions(
    @SerializedName("data") val data: List<Int>? = emptyList()
) : BaseModel()
