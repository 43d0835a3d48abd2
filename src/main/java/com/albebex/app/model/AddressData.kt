/*
 * Gson maps the address-list response onto these classes. The data object holds the Addresses
 * array plus the default address id, and each address names its country, state and city through
 * the shared Place type.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The user's saved delivery addresses and which one is the default.
 */
data class AddressData(
        @SerializedName("data") var data: Data? = null
) : BaseModel() {

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys absent
     * from the JSON keep these values; for example, a missing default_address_id reads as 0.
     */
    data class Data(
            @SerializedName("addresses") var addresses: ArrayList<Addresses>? = ArrayList(),
            @SerializedName("default_address_id") var defaultAddressId: Int = 0
    )

    data class Addresses(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("person") var person: String? = null,
            @SerializedName("line_one") var lineOne: String? = null,
            @SerializedName("line_two") var lineTwo: String? = null,
            @SerializedName("zip") var zip: Int = 0,
            @SerializedName("phone") var phone: String? = null,
            @SerializedName("country") var country: Place? = null,
            @SerializedName("state") var state: Place? = null,
            @SerializedName("city") var city: Place? = null
    )

    data class Place(
            @SerializedName("id") var id: Int? = 0,
            @SerializedName("name") var name: String? = null
    )
}
