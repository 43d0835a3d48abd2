/*
 * Builds request maps for event logging. Each map holds the user id, session id and user name read
 * through PrefUtils, a fixed product id "1" and source "mobile". The user type is added only when
 * asked for. The video variant also carries a JSON string and maps "pdf" to "PDF". The constants
 * are the map keys that both builders share.
 */
package com.albebex.app.utils

import java.util.HashMap

class EventLogManager {
    companion object {
        const val USERID = "userId"
        const val PRODUCTID = "productId"
        const val SESSIONID = "sessionId"
        const val EVENT = "event"
        const val SOURCE = "source"
        const val USERNAME = "userName"
        const val USERTYPE = "userType"
        const val JSON = "json"
        @kotlin.jvm.JvmField
        val WORK_ID = " work_id"

        fun getEventLog(eventName: String, isUser: Boolean): HashMap<String, Any> {
            val req_map = HashMap<String, Any>()
            req_map[USERID] = PrefUtils().getInt("Userid")
            req_map[PRODUCTID] = "1"
            // !! throws a NullPointerException if no session id is returned, so logging requires a
            // stored session.
            req_map[SESSIONID] = PrefUtils().getString("session_id")!!
            req_map[EVENT] = eventName
            req_map[SOURCE] = "mobile"
            // The user name must also be present, or this throws the same way.
            req_map[USERNAME] = PrefUtils().getString("user_name")!!
            // The user type is included only for isUser, so other maps simply lack the "userType"
            // key.
            if (isUser) req_map[USERTYPE] = PrefUtils().getInt("UserTypeId")
            return req_map
        }

        fun getEventLogVideo(eventName: String, isUser: Boolean, json: String): HashMap<String, Any> {
            val req_map = HashMap<String, Any>()
            req_map[USERID] = PrefUtils().getInt("Userid")
            req_map[PRODUCTID] = "1"
            req_map[SESSIONID] = PrefUtils().getString("session_id")!!
            // Only "PDF" and "pdf" are normalized, so "Pdf" is sent unchanged.
            if (eventName == "PDF" || eventName == "pdf") {
                req_map[EVENT] = "PDF"
            } else {
                req_map[EVENT] = eventName
            }

            req_map[SOURCE] = "mobile"
            req_map[USERNAME] = PrefUtils().getString("user_name")!!
            if (isUser) req_map[USERTYPE] = PrefUtils().getInt("UserTypeId")
            // The json string is stored as given, without any parsing or checks.
            req_map[JSON] = json
            return req_map
        }
    }
}
