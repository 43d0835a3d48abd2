/*
 * Holds a response whose data key carries one string, extending BaseModel.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class TeacherAssignDateResponse(
    @SerializedName("data")
    val `data`: String
) : BaseModel()
