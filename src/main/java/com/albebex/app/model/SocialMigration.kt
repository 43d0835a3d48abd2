/*
 * Models a response that carries a profile id inside a nullable data object.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

class SocialMigration (

    @SerializedName("data") val data : Data? = Data()

): BaseModel(){

    data class Data (
        @SerializedName("profileId") var profileId: Int = 0
    )

}
