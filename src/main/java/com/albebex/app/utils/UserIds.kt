package com.albebex.app.utils

/**
 * The signed-in user's ids, read from the preferences on every access, so they follow a login or
 * a profile switch.
 */
val userID: Int
    get() = getUserID()

val instituteID: String?
    get() = getInstituteID()

val userTypeID: Int
    get() = getUserTypeID()

val profileId: Int
    get() = getProfileId()
