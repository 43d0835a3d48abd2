/*
 * Gson model listing cities, each with id, name and state_id.
 */
package com.albebex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class CityData
constructor(
        @SerializedName("data")
        var data: ArrayList<CityData.Data>? = ArrayList()) : BaseModel() {

    @Keep
    data class Data
    constructor(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("state_id")
            var state_id: Int = 0 ) {

            // Changes name in place and returns this same instance for chaining; name is a
            // constructor property, so equals and hashCode change too.
            fun setname(name: String): CityData.Data {
                this.name = name
                return this
             }

    }

}
