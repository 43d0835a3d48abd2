/*
 * Gson model for a response whose "data" array lists entries, each with an id, a name and two
 * lists of AccessType records.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SubData(
    @SerializedName("data")
    val data: List<Data>? = emptyList()
) : BaseModel() {

    /**
     * accessType and accessLevel share the AccessType shape, so every element of either list has
     * an id, a name and an expiry.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("access_type")
        val accessType: List<AccessType>? = emptyList(),
        @SerializedName("access_level")
        val accessLevel: List<AccessType>? = emptyList()
    )

    /**
     * expiry is kept as a raw string; nothing here parses it as a date.
     */
    data class AccessType(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("expiry")
        val expiry: String? = ""
    )
}
