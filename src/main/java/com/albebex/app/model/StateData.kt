/*
 * Holds the states Gson reads from the data array, each tied to its country through country_id.
 */
package com.albebex.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

data class StateData
constructor(
        @SerializedName("data")
        var data: ArrayList<StateData.Data>? = ArrayList()) : BaseModel() {

    @Keep
    data class Data
    constructor(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("country_id")
            var country_id: Int = 0 ) {

            // Sets the name and returns this same instance, so the call can be chained.
            fun setname(name: String): StateData.Data {
                this.name = name
                return this
             }

    }

}
