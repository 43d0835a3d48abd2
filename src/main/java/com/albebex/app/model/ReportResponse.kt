/*
 * Decodes a report call's status, message and data text; status starts true and the class is
 * Java-serializable.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReportResponse(
    @SerializedName("status")
    var status: Boolean = true,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var data: String? = ""
) : Serializable
