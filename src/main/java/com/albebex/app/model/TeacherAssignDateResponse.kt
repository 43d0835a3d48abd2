package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data has no default here, so every construction must supply it.
 */
data class TeacherAssignDateResponse(
    @c_2("data")
    val `data`: String
) : BaseModel()
