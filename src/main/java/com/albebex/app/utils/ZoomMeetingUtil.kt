/*
 * Runs three meeting-service requests in order on a new background thread. The first gets a token
 * with the client credentials, the second looks up the account's user with that token, and the
 * third creates a meeting for that user. Each step parses the previous response body as JSON. A
 * failure at any step ends the run with onMeetingFailed, whether it comes from the network, a
 * missing body or a missing key. Results reach the caller through runOnUiThread of the activity
 * given in the constructor.
 */
package com.albebex.app.utils

import android.app.Activity
import android.util.Base64
import com.albebex.app.data.remote.api.ApiUtil
import com.albebex.app.di.module.TopScorerApiModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Schedules a Zoom meeting: takes an access token, looks up the account's user and creates the
 * meeting for it. The meeting provider's hosts are reached through TopScorerApiModule, so the same
 * base-url setting applies to them. The callback runs on the main thread.
 */
class ZoomMeetingUtil(
    private val activity: Activity,
    private val topic: String,
    private val startDate: Date,
    private val duration: String
) {

    /**
     * One of these two methods is called for each createMeeting call, and it runs on the main
     * thread.
     */
    interface MeetingCallback {
        fun onMeetingCreated(meetingId: String, startUrl: String, joinUrl: String)
        fun onMeetingFailed(message: String)
    }

    fun createMeeting(callback: MeetingCallback) {
        // The requests use blocking execute() calls, so the work runs on its own thread rather
        // than on the main one.
        Thread {
            try {
                val module = TopScorerApiModule()
                val params = HashMap<String, String>()
                params["grant_type"] = "account_credentials"
                params["account_id"] = ACCOUNT_ID
                // The Basic credentials are the base64 of the client id and the secret joined by a
                // colon. NO_WRAP keeps the encoded value on one line, as a header value needs.
                val credentials = Base64.encodeToString("$CLIENT_ID:$CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)
                val tokenResponse = module.provideRetrofitService1(ApiUtil.ZOOM_BASE_URL)
                    .zoomGetToken("Basic $credentials", params).execute()
                // The bearer token is the access_token string from the token response's JSON body.
                val token = JSONObject(tokenResponse.body()!!.string()).getString("access_token")
                val auth = "Bearer $token"

                // A second service, built on the API base URL, serves both the user lookup and the
                // meeting creation.
                val api = module.provideRetrofitService1(ApiUtil.ZOOM_BASE_API_URL)
                val userResponse = api.zoomGetUser(auth).execute()
                val userId = JSONObject(userResponse.body()!!.string()).getString("id")

                // The start time is written as the same instant in UTC, so 16:00 in a UTC+05:30
                // zone goes out as T10:30:00Z.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val settings = JSONObject()
                settings.put("topic", topic)
                settings.put("type", 2)
                settings.put("start_time", format.format(startDate))
                // The duration is sent as the string it was given, with no conversion.
                settings.put("duration", duration)
                val body = settings.toString().toRequestBody("application/json".toMediaType())
                val meetingResponse = api.createMeeting(auth, userId, body).execute()
                val meeting = JSONObject(meetingResponse.body()!!.string())
                // Calling get(...).toString() accepts the id whether the JSON holds it as a number
                // or as a string.
                val meetingId = meeting.get("id").toString()
                val startUrl = meeting.getString("start_url")
                val joinUrl = meeting.getString("join_url")
                activity.runOnUiThread { callback.onMeetingCreated(meetingId, startUrl, joinUrl) }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception with no message falls back to the text "Meeting not created".
                activity.runOnUiThread { callback.onMeetingFailed(e.message ?: "Meeting not created") }
            }
        }.start()
    }

    /**
     * These values feed the token request. The client id and secret form the Basic credentials,
     * and the account id goes into the form parameters.
     */
    companion object {
        // Placeholders: the app's own Zoom account credentials are not part of the source.
        private const val ACCOUNT_ID = "account-id"
        private const val CLIENT_ID = "client-id"
        private const val CLIENT_SECRET = "client-secret"
    }
}
