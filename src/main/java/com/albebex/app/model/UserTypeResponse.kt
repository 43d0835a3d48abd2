/*
 * Gson maps the data key onto an optional list of user profiles.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class UserTypeResponse(
    @SerializedName("data")
    var data: List<UserType>?
) : BaseModel()
