package com.albebex.app.model

import c8.c_2

/**
 * Elements are typed Any, so callers must cast them. The list defaults to empty.
 */
data class SaveAnswer(@c_2("data") val data: List<Any> = emptyList()) : BaseModel()
