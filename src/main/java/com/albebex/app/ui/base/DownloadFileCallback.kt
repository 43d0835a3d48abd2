package com.albebex.app.ui.base

import com.albebex.app.utils.AppUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * DownloadFileCallback Callback to download the file from server
 */
class DownloadFileCallback(val activity: BaseActivity<*, *>, private val file: File) : Callback<ResponseBody> {
    /**
     * Download failed
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Loading is hidden on both paths so the spinner never stays up after a failure.
        activity.showLoading(false)
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        activity.showLoading(false)

        // Only a non-null body() is passed to saveFile; otherwise nothing follows beyond hiding the
        // loading.
        if (response.body() != null) {
            AppUtils.saveFile(response.body(), file, DownloadFileWebListener(this))
        }
    }
}
