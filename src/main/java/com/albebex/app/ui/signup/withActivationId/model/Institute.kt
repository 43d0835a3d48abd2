/*
 * Describes an institute with text details, numeric city, state and country values, two flags and
 * a nested CreatedDate. It is Java-serializable.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class Institute(
    val id: Int,
    val name: String? ="",
    val instituteDisplayName: String?="",
    val code: String?="",
    val thumb: String?="",
    val address: String?="",
    val city: Int,
    val state: Int,
    val country: Int,
    val pinCode: Int,
    val isDeleted: Boolean,
    val status: Boolean,
    val createdBy: Int,
    val createdDate: CreatedDate
):Serializable
