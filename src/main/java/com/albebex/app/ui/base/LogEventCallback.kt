package com.albebex.app.ui.base

import android.util.Log
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * LogEventCallback Callback to check the log status
 */
class LogEventCallback(private val logListener: BaseActivity.LogListener) : Callback<ResponseBody> {
    /**
     * Log request failed
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        Log.d("onResponse", "onFailure : " + t.message)

        // The listener is told on both paths, so callers need not wait on a timeout.
        logListener.onFailure()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Log.d("onResponse", "" + response.body())

        // onSuccess is reported on every onResponse, whatever body() holds.
        logListener.onSuccess()
    }
}
