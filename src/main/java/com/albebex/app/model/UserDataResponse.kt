/*
 * Gson wraps a single nullable user record under the data key.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class UserDataResponse(
    @SerializedName("data")
    var data: UserData?
) : BaseModel()
