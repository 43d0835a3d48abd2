package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * This is not a data class, so equality is by reference. status defaults to true.
 */
class ReportResponse(
    @c_2("status")
    var status: Boolean = true,
    @c_2("message")
    var message: String? = "",
    @c_2("data")
    var data: String? = ""
) : Serializable
