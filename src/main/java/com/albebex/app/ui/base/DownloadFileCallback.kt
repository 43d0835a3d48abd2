package com.albebex.app.ui.base

import com.albebex.app.utils.AppUtils
import okhttp3.ResponseBody as f0_2
import retrofit2.Call as b_2
import retrofit2.Callback as d_2
import retrofit2.Response as t_2
import java.io.File

/**
 * DownloadFileCallback Callback to download the file from server
 */
class DownloadFileCallback(val activity: BaseActivity<*, *>, private val file: File) : d_2<f0_2> {
    /**
     * Download failed
     */
    override fun onFailure(call: b_2<f0_2>, t: Throwable) {
        // Loading is hidden on both paths so the spinner never stays up after a failure.
        activity.showLoading(false)
        t.printStackTrace()
    }

    override fun onResponse(call: b_2<f0_2>, response: t_2<f0_2>) {
        activity.showLoading(false)

        // Only a non-null body() is passed to saveFile; otherwise nothing follows beyond hiding the
        // loading.
        if (response.body() != null) {
            AppUtils.saveFile(response.body(), file, DownloadFileWebListener(this))
        }
    }
}
