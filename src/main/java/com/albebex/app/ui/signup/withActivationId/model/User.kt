package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

/**
 * Holds a user's profile fields, and Java serialization needs the CreatedDate value to be
 * Serializable too. Optional fields default to "" or 0, but callers may still pass null.
 */
data class User(
    val id: Int,
    val firstName: String,
    val middleName: String? = "",
    val lastName: String,
    val email: String,
    val username: String? = "",
    val phone: String? = "",
    val dp: String? = "",
    val fbid: String? = "",
    val gpid: String? = "",
    val mapId: String? = "",
    val status: Boolean,
    val user_exist: Boolean,
    val createdBy: Int? = 0,
    val createdDate: CreatedDate,
    val roll_no: Int? = 0,
    val division: String? = "",
    val category_name: String = "",
    val pid: Int? = 0
) : Serializable
