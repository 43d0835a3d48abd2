/*
 * Adds a data object holding one message to the base status fields.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class BaseResponse(@SerializedName("data") val data: Data):BaseModel(){

    data class Data(
        @SerializedName("message") val message: String
    )
}
