/*
 * Chains two requests. When the first log call gets any response, this callback fills the given
 * JSON with media and course fields, stores it in the map with the profile id, and sends it
 * through setLogWorkEvent. The listener hears onFailure if either call fails, and onSuccess only
 * after the second call responds, since HTTP error codes still count as responses. The passed
 * JSONObject and map are changed in place.
 */
package com.albebex.app.ui.base

import android.text.TextUtils
import android.util.Log
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.utils.PrefUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

/**
 * LogEventNewCallback Callback to check the log status, then sends the work log event
 */
class LogEventNewCallback(
    private val logListener: BaseActivity.LogListener,
    private val jsonString: JSONObject,
    private val duration: String,
    private val name: String,
    private val thumb: String,
    private val chapterName: String,
    private val chapterNumber : String,
    private val courseName: String,
    private val courseId: String,
    private val workId: String,
    private val map: HashMap<String, Any>
) : Callback<ResponseBody> {
    /**
     * Log request failed
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        Log.d("onResponse", "onFailure : " + t.message)

        // The second request is never sent when the first one fails.
        logListener.onFailure()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Log.d("onResponse", "" + response.body())

        jsonString.put("duration", duration)
        jsonString.put("name", name)
        jsonString.put("thumb", if (TextUtils.isEmpty(thumb)) "" else thumb)
        jsonString.put("chapter_name", chapterName)
        jsonString.put("chapter_number", chapterNumber)

        jsonString.put("course_name", courseName)
        jsonString.put("courseId", courseId)

        // work_id is added only when workId is non-empty; otherwise that key is left as the caller
        // set it.
        if (!TextUtils.isEmpty(workId)) {
            jsonString.put("work_id", workId)
        }

        // The whole object is sent as one string under the json key.
        val jsonObject = jsonString.toString()
        map["json"] = jsonObject

        map["profileId"] = PrefUtils().getInt("profile_id")

        // The service comes from a new TopScorerApiModule created on each response.
        val dependencyModule = TopScorerApiModule()
        val service = dependencyModule.provideRetrofitService()
        val setLogWorkEvent = service.setLogWorkEvent(map)
        setLogWorkEvent.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                Log.d("onResponse", "Work onFailure : " + t.message)

                logListener.onFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.d("onResponse", "Work : " + response.body())

                logListener.onSuccess()
            }
        })
    }
}
