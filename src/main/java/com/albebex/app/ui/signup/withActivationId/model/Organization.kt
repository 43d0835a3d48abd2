/*
 * Holds one organization's identity, address, status and type as an immutable value. It is written
 * out whole, so its nested date and type objects must also be Serializable.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class Organization(
    val id: Int,
    val name: String? = "",
    val code: String? = "",
    val thumb: String? = "",
    val address: String,
    val city: String? = "",
    val state: String? = "",
    val country: String? = "",
    val pinCode: String? = "",
    val isDeleted: Boolean,
    val status: Boolean,
    val createdBy: Int,
    val createdDate: CreatedDate,
    val organizationType: OrganizationType
): Serializable
