/*
 * Holds a date string together with its timezone name and timezone type number.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class CreatedDate(
    val date: String,
    val timezone_type: Int,
    val timezone: String
):Serializable
