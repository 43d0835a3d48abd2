package com.albebex.app.ui.base

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * WorkLogEventCallback Callback to check the work log status
 */
class WorkLogEventCallback(private val logListener: BaseActivity.LogListener) : Callback<ResponseBody> {
    /**
     * Work log request failed
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        // The "Work" prefix separates these lines from LogEventCallback's entries under the same
        // tag.
        Log.d("onResponse", "Work onFailure : " + t.message)

        logListener.onFailure()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Log.d("onResponse", "Work : " + response.body())

        // onSuccess is reported on every onResponse, whatever body() holds.
        logListener.onSuccess()
    }
}
