/*
 * Gson fills the nested Data from the response's data object, with the notifications split into
 * two lists. Each Notification carries its text, type, read flag and creation date as sent.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The notification list: unread ("new") and read ("earlier") notifications.
 */
data class NotificationResponse(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("new")
        val newNotifications: List<Notification>? = emptyList(),
        @SerializedName("earlier")
        val earlierNotifications: List<Notification>? = emptyList()
    )

    /**
     * isRead is an integer flag kept as sent, and createdDate stays an unparsed string.
     */
    data class Notification(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("notification")
        val notification: String? = "",
        @SerializedName("notification_type")
        val notificationType: String? = "",
        @SerializedName("is_read")
        val isRead: Int = 0,
        @SerializedName("created_date")
        val createdDate: String? = ""
    )
}
