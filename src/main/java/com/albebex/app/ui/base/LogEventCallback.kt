package com.albebex.app.ui.base

import android.util.Log
import okhttp3.ResponseBody as f0_2
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as t_2

/**
 * LogEventCallback Callback to check the log status
 */
class LogEventCallback(private val logListener: BaseActivity.LogListener) : d_2<f0_2> {
    /**
     * Log request failed
     */
    override fun onFailure(call: b_2<f0_2>, t: Throwable) {
        t.printStackTrace()
        Log.d("onResponse", "onFailure : " + t.message)

        // The listener is told on both paths, so callers need not wait on a timeout.
        logListener.onFailure()
    }

    override fun onResponse(call: b_2<f0_2>, response: t_2<f0_2>) {
        Log.d("onResponse", "" + response.body())

        // onSuccess is reported on every onResponse, whatever body() holds.
        logListener.onSuccess()
    }
}
