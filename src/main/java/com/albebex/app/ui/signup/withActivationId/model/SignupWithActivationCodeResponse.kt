/*
 * Carries what an activation code resolves to, including its expiry, whether the user already
 * exists, the linked organization, institute and user, and its course categories, all as one
 * serializable value.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class SignupWithActivationCodeResponse(
    val id: Int,
    val code: String,
    val userTypeId: Int,
    val expiryDate: ExpiryDate,
    val status: Boolean,
    val user_exist: Boolean,
    val createdBy: Int,
    val createdDate: CreatedDate,
    val organization: Organization,
    val institute: Institute,
    val user: User,
    val license_access_flag: Int,
    val first_app: Int,
    val categoryCourse: List<CategoryCourse>
): Serializable
