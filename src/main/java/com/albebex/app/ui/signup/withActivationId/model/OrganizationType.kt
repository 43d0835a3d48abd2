/*
 * Describes an organization's category, with its own status and creation record.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class OrganizationType(
    val id: Int,
    val name: String,
    val status: Boolean,
    val createdBy: String? = "",
    val createdDate: CreatedDate
): Serializable
