/*
 * Decodes a save-answer response; data holds untyped elements and defaults empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SaveAnswer(@SerializedName("data") val data: List<Any> = emptyList()) : BaseModel()
