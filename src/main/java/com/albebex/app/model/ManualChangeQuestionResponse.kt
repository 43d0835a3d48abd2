/*
 * Gson maps the reply's data, status and message keys onto nullable fields with defaults.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class ManualChangeQuestionResponse (

	@SerializedName("data") val data : String? = "",
	@SerializedName("status") val status : Boolean? = false,
	@SerializedName("message") val message : String? = ""
)
