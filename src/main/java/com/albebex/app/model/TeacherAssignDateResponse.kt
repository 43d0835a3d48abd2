package com.albebex.app.model

import c8.c_2

/**
 * data has no default here, so every construction must supply it.
 */
data class TeacherAssignDateResponse(
    @c_2("data")
    val `data`: String
) : BaseModel()
