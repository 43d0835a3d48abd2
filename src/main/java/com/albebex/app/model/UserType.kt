/*
 * Holds one user profile filled by Gson from JSON and builds a readable label from it;
 * Serializable lets instances pass through Java serialization.
 */
package com.albebex.app.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserType(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("instituteName")
    val instituteName: String?,
    @SerializedName("isVerified")
    val isVerified: Boolean,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("profileId")
    val profileId: Int,
    @SerializedName("userType")
    val userType: Int,
    @SerializedName("instituteId")
    val instituteId: Int,
    @SerializedName("is_password_added")
    val isPasswordAdded: Int
) : Serializable {
    /**
     * Builds a placeholder from only a name, with empty strings, zero numbers and isVerified
     * false, so toString returns just that name.
     */
    constructor(name: String) : this("", "", 0, "", false, "", name, "", "", 0, 0, 0, 0)

    override fun toString(): String {
        var completeName = name
        if (!TextUtils.isEmpty(firstName)) {
            completeName += " ($firstName)"
            if (!TextUtils.isEmpty(instituteName)) {
                completeName += " in $instituteName"
            }
        }
        return completeName
    }
}
