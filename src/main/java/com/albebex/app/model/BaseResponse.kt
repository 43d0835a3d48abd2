package com.albebex.app.model

import c8.SerializedName

/**
 * Generated equals and toString use only data, never the inherited BaseModel fields.
 */
data class BaseResponse(@SerializedName("data") val data: Data):BaseModel(){

    data class Data(
        @SerializedName("message") val message: String
    )
}
