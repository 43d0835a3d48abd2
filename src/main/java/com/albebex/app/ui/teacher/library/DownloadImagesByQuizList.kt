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

// Posts -200 when there is no network, -1 when finished.
suspend fun downloadImagesByQuizList(
    urls: ArrayList<String>, liveData: MutableLiveData<Int>,
    imageFolder: File, quizId: ArrayList<String>
) {
    // quizId[i] names the folder for urls[i], so quizId needs at least as many entries as urls.
    for (i in urls.indices) {
        if(NetworkUtils.isNetworkConnected()) {
            val folderxyz = imageFolder.absolutePath + "/" + quizId[i]
            val imgUrl = urls[i]
            // The file name is the text after the last '/' or '\'; "a/b\c.png" gives index 4 and
            // "c.png".
            val index = maxOf(urls[i].lastIndexOf('/'), urls[i].lastIndexOf('\\')) + 1
            val substring = imgUrl.substring(index)
            val xyz = File(folderxyz, substring)
            // Files already on disk are skipped, so a rerun only fetches what is missing.
            if (!xyz.exists()) {
                // Any failure is only printed; the loop goes on to the next URL.
                val client=DefaultHttpClient()
                try {
                    val httpRequest = HttpGet(urls[i])
                    val response=client.execute(httpRequest)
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
                    client.connectionManager.shutdown()
                }
            }
        }else{
            CoroutineScope(Dispatchers.Main).launch {
                liveData.postValue(-200)
            }
            // Breaking here still reaches the final -1 below.
            break
        }
    }
    CoroutineScope(Dispatchers.Main).launch {
        liveData.postValue(-1)
    }
}
