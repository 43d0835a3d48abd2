/*
 * Holds the registration and user_exist flags plus a user type name, and is not Serializable.
 */
package com.albebex.app.ui.signup.withActivationId.model

data class JoinInstituteResponse(
    val registration: Boolean,
    val user_exist: Boolean,
    val UserTypeName: String
)
