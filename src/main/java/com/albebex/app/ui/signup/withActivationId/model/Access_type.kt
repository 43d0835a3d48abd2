/*
 * Holds an access type as a numeric id and a name, and is Java-serializable.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class Access_type(
    val id: Int,
    val name: String
):Serializable
