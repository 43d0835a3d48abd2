/*
 * Gson maps a JSON date object here; each field is nullable but defaults to empty or zero when its
 * key is absent.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class DateObject(
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("timezone_type")
    val timezoneType: Int? = 0,
    @SerializedName("timezone")
    val timezone: String? = "",
)
