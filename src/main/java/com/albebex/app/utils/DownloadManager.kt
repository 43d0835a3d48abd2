/*
 * Downloads a remote file through the app's Retrofit service and reports the saved path or an
 * error to a DownloadListener. The Context overload builds a target path in the public Downloads
 * folder from the file name in the URI, then hands off to the path overload. That overload
 * enqueues the request and passes the response body to AppUtils.saveFile. Success is reported only
 * when the saved file exists and is not empty.
 */
package com.albebex.app.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

object DownloadManager {
    interface DownloadListener {
        fun onSuccess(path: String)
        fun onFailure(message: String)
    }

    fun downloadFile(context: Context, uri: String, listener: DownloadListener) {
        // A URI whose name resolves to "report.pdf" gives a target of <Downloads>/report.pdf, and
        // an existing file at that path is the one handed to saveFile.
        val fileName = FileUtils.getFileName(Uri.parse(uri), context)
        val path =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName)
        downloadFile(uri, path.absolutePath, listener)
    }

    fun downloadFile(uri: String, path: String, listener: DownloadListener) {
        // A fresh TopScorerApiModule is built on every call, so no Retrofit service is shared
        // between downloads.
        val response = TopScorerApiModule().provideRetrofitService().downloadFileFromMenu(uri)
        val file = File(path)
        // enqueue returns at once, so the listener is called later from Retrofit's callback, never
        // before downloadFile returns.
        response.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                val body = response.body()
                if (body == null) {
                    listener.onFailure("Failed to download")
                    return
                }
                body.let {
                    AppUtils.saveFile(it,file,object : WebListener {
                        override fun onCallComplete(data: ResultData?) {
                            // When saveFile reports null data, neither listener method runs, so
                            // the caller gets no outcome at all.
                            if (data != null) {
                                // This cast throws if saveFile ever reports data that is not a
                                // File.
                                val f = data.data as File
                                if (f.exists() && f.length() > 0) {
                                    listener.onSuccess(f.absolutePath)
                                } else {
                                    listener.onFailure("Failed to download")
                                }
                            }
                        }
                    })
                }
            }
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
                // A throwable with a null message also leaves the listener without any callback.
                t.message?.let { listener.onFailure(it) }
            }
        })
    }
}
