/*
 * Holds a date string with timezone fields, the same shape as CreatedDate.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class ExpiryDate(
    val date: String,
    val timezone_type: Int,
    val timezone: String
):Serializable
