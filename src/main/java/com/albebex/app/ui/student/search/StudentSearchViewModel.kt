/*
 * Exposes repository flows to the UI as LiveData and writes a downloaded body to disk. Each fetch
 * method creates a fresh MutableLiveData, starts a coroutine in viewModelScope that copies every
 * emitted State into it, and returns it at once, so values arrive later and collection stops when
 * the ViewModel is cleared. saveFile runs on the caller's thread.
 */
package com.albebex.app.ui.student.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SearchDataRepository
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.utils.State
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class StudentSearchViewModel @Inject constructor(private val searchDataRepository: SearchDataRepository): ViewModel() {

    fun getContentSignedUrl(map: HashMap<String, Any>): LiveData<State<ContentSignedDataResponse>> {
        val assignWorkLiveData = MutableLiveData<State<ContentSignedDataResponse>>()
        viewModelScope.launch {
            searchDataRepository.getContentSignedUrl(map).collect {
                assignWorkLiveData.value = it
            }
        }
        return assignWorkLiveData
    }

    fun downloadFile(url : String) :  LiveData<State<ResponseBody>> {
        val data = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            searchDataRepository.downloadFile(url).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * Returns null for a null body or on any exception, which is logged. Otherwise it returns the
     * same file after streaming the whole body into it, replacing any earlier contents.
     */
    fun saveFile(response: ResponseBody?, file: File): File? {
        if (response == null) return null
        var inputStream: InputStream? = null
        return try {
            inputStream = response.byteStream();

            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var bytesRead: Int
                // read returns -1 at end of stream. Only bytesRead bytes are written, because the
                // last chunk may not fill the buffer.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
            }
            return file
        } catch (e: Exception) {
            Log.e("saveFile", e.toString())
            null
        } finally {
            // The input stream is closed on success and on failure; the output stream is already
            // closed by use.
            inputStream?.close()
        }
    }

}
