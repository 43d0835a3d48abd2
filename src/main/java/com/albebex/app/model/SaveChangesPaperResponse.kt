/*
 * Decodes a save-changes response; data is nullable text defaulting empty.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SaveChangesPaperResponse(@SerializedName("data") val data: String? = "") : BaseModel()
