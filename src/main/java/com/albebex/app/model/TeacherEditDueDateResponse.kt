package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data has no default, so every construction must supply a list, possibly empty.
 */
data class TeacherEditDueDateResponse(
    @c_2("data")
    val data: List<String>
): BaseModel()
