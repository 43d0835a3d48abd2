/*
 * Names a subject and lists the access types attached to it.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class Subjects(
    val id: Int,
    val name: String,
    val access_type: List<Access_type>
) : Serializable
