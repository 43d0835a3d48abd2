/*
 * Holds the available and open_popup flags together with an integer profileId.
 */
package com.albebex.app.ui.signup.withActivationId.model

data class OTPActivationResponse(
    val available: Boolean,
    val open_popup: Boolean,
    val profileId: Int
)
