package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Elements are typed Any, so callers must cast them. The list defaults to empty.
 */
data class SaveAnswer(@c_2("data") val data: List<Any> = emptyList()) : BaseModel()
