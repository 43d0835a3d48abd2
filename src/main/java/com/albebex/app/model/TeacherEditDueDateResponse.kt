/*
 * Holds a response whose data key carries a string list, extending BaseModel.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class TeacherEditDueDateResponse(
    @SerializedName("data")
    val data: List<String>
): BaseModel()
