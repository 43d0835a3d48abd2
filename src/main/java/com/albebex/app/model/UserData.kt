/*
 * Holds a user profile parsed from JSON by Gson, with each property bound to a key through
 * @SerializedName and nested types for birth date, plan purchases and devices. All four classes
 * implement Serializable, so the whole object graph, nested lists included, can be written with
 * Java serialization.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys, not the property names, drive mapping: currentDeviceStatus reads
 * "currentDeviceStuts", and parsedDate has no annotation, so it reads "parsedDate". Three
 * parameters have no default, so there is no no-argument constructor; Gson then skips the
 * constructor, and the defaults apply only when code calls it directly. isVerified is text
 * defaulting to "false", not a Boolean.
 */
data class UserData(
    @SerializedName("date_of_birth")
    var dateOfBirth: DateOfBirth? = DateOfBirth(),
    @SerializedName("dp")
    var dp: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("instituteId")
    var instituteId: String? = "",
    @SerializedName("username")
    var username: String? = "",
    @SerializedName("isPurchased")
    var isPurchased: Boolean? = false,
    @SerializedName("is_verified")
    var isVerified: String? = "false",
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("main_status")
    val mainStatus: Boolean? = false,
    @SerializedName("middle_name")
    val middleName: String? = "",
    @SerializedName("organizationSessionId")
    var organizationSessionId: Int? = 0,
    @SerializedName("phone")
    var phone: String? = "",
    @SerializedName("profile_id")
    var profileId: Int = 0,
    @SerializedName("school_id")
    val schoolId: String? = "",
    @SerializedName("sessionId")
    var sessionId: String? = "",
    @SerializedName("standard_id")
    val standardId: String? = "",
    @SerializedName("status")
    val status: Boolean? = false,
    @SerializedName("user_id")
    var userId: Int? = 0,
    @SerializedName("user_type_id")
    var userTypeId: Int? = 0,
    @SerializedName("offlineDeviceDetected")
    var offlineDeviceDetected: Boolean?,
    @SerializedName("offlineDevices")
    var offlineDevices: List<OfflineDevices>?,
    @SerializedName("currentDeviceStuts")
    var currentDeviceStatus: Int?,
    @SerializedName("instituteName")
    var instituteName: String? = "",
    @SerializedName("video_url")
    val video_url: String? = "",
    @SerializedName("isb2b2cProfile")
    val isb2b2cProfile: Boolean? = false,
    @SerializedName("isEntranceexam")
    val isEntranceexam: Boolean? = false,
    @SerializedName("fbid")
    var fbid: String? = "",
    @SerializedName("gpid")
    var gpid: String? = "",
    @SerializedName("social_login")
    var isSocialLogin: Boolean = false,
    @SerializedName("planDetails")
    var planDetails: List<PlanDetails>? = null,
    var parsedDate: String? = null,
) : Serializable {
    // Every parameter is required, so code that builds one directly must supply all seven; id,
    // status and userId are non-null Int.
    data class OfflineDevices (
        @SerializedName("id")
        var id : Int,
        @SerializedName("updatedDate")
        var updatedDate: String?,
        @SerializedName("createdDate")
        var createdDate: String?,
        @SerializedName("status")
        var status: Int,
        @SerializedName("deviceModel")
        var deviceModel: String?,
        @SerializedName("deviceId")
        var deviceId: String?,
        @SerializedName("userId")
        var userId: Int
    ) : Serializable

    // All parameters have defaults, so Gson can use the no-argument constructor, and a missing
    // planPurchaseDate stays an empty string.
    data class PlanDetails(
        @SerializedName("planPurchaseDate")
        var planPurchaseDate: String? = ""
    ) : Serializable

    // UserData builds one of these as its dateOfBirth default; date and timezone stay raw strings
    // with no parsing here.
    data class DateOfBirth(
        @SerializedName("date")
        var date: String? = "",
        @SerializedName("timezone")
        val timezone: String? = "",
        @SerializedName("timezone_type")
        val timezoneType: Int? = 0
    ) : Serializable
}
