/*
 * Downloads each image URL into a subfolder named after the quiz id and reports progress through a
 * LiveData. Connectivity is checked before every URL. Files already on disk are skipped with no
 * progress signal. Each fetch uses a fresh HTTP client and buffers the whole body in memory before
 * writing the file in one go.
 */
package com.albebex.app.ui.teacher.library

import androidx.lifecycle.MutableLiveData
import com.albebex.app.utils.NetworkUtils
import cz.msebera.android.httpclient.client.methods.HttpGet
import cz.msebera.android.httpclient.entity.BufferedHttpEntity
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient
import cz.msebera.android.httpclient.util.ByteArrayBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException

// Posts 1 per fetched image, -200 when there is no network, -1 when finished.
suspend fun downloadImagesByQuizId(
    urls: ArrayList<String>,
    liveData: MutableLiveData<Int>,
    imageFolder: File, quizId: Int
) {
    for (url in urls) {
        if(NetworkUtils.isNetworkConnected()) {
            val folderxyz = imageFolder.absolutePath + "/" + quizId
            val index =maxOf(url.lastIndexOf('/'),url.lastIndexOf('\\'))+1
            val substring=url.substring(index)
            val xyz = File(folderxyz, substring)
            if (!xyz.exists()) {
                val client=DefaultHttpClient()
                try {
                    val httpRequest = HttpGet(url)
                    val response=client.execute(httpRequest)
                    // Turning non-2xx statuses into an IOException keeps an error body from being
                    // saved as the image.
                    if (response.statusLine.statusCode !in 200..299) {
                        throw IOException("HTTP status " + response.statusLine.statusCode)
                    }
                    val entity=response.entity
                    val content=BufferedHttpEntity(entity).content
                    val buffer=BufferedInputStream(content)
                    val baf = ByteArrayBuffer(50)
                    var current: Int
                    while (buffer.read().also { current = it } != -1) {
                        baf.append(current)
                    }
                    val fileOutput = FileOutputStream(xyz)
                    fileOutput.write(baf.toByteArray())
                    fileOutput.close()
                } catch (ex: MalformedURLException) {
                    ex.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs after success or failure alike, releasing the client's connections.
                    client.connectionManager.shutdown()
                }
                // This is posted even when the fetch above failed, because errors are only
                // printed.
                CoroutineScope(Dispatchers.Main).launch { liveData.postValue(1) }
            }
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                liveData.postValue(-200)
            }
            // The loop stops here, but the final -1 below is still posted.
            break
        }
    }
    CoroutineScope(Dispatchers.Main).launch {
        liveData.postValue(-1)
    }
}
