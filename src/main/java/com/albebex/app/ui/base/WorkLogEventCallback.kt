package com.albebex.app.ui.base

import android.util.Log
import okhttp3.ResponseBody as f0_2
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as t_2

/**
 * WorkLogEventCallback Callback to check the work log status
 */
class WorkLogEventCallback(private val logListener: BaseActivity.LogListener) : d_2<f0_2> {
    /**
     * Work log request failed
     */
    override fun onFailure(call: b_2<f0_2>, t: Throwable) {
        t.printStackTrace()
        // The "Work" prefix separates these lines from LogEventCallback's entries under the same
        // tag.
        Log.d("onResponse", "Work onFailure : " + t.message)

        logListener.onFailure()
    }

    override fun onResponse(call: b_2<f0_2>, response: t_2<f0_2>) {
        Log.d("onResponse", "Work : " + response.body())

        // onSuccess is reported on every onResponse, whatever body() holds.
        logListener.onSuccess()
    }
}
