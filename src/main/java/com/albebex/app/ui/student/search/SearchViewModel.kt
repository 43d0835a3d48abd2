/*
 * Wraps each repository call in a LiveData the UI can observe, and adds a helper that writes a
 * downloaded body to disk. Each getter builds a new MutableLiveData, starts a coroutine in
 * viewModelScope that collects the repository's Flow of State values, and posts every emission.
 * The LiveData is returned at once, before any value arrives, so calling a getter twice starts two
 * separate collections. These coroutines are cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.SearchDataRepository
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.model.SearchInLibraryData
import com.albebex.app.model.SearchInStudentData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.TestData
import com.albebex.app.utils.State
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchViewModel @Inject constructor(private val searchDataRepository: SearchDataRepository) : ViewModel() {

     fun getContentSignedUrl(map: HashMap<String, Any>): LiveData<State<ContentSignedDataResponse>> {
        val assignWorkLiveData = MutableLiveData<State<ContentSignedDataResponse>>()
        // postValue is used so emissions from any thread are accepted; if several arrive before
        // the main thread runs, observers see only the latest.
        viewModelScope.launch {

            searchDataRepository.getContentSignedUrl(map).collect {
                assignWorkLiveData.postValue(it)
            }
        }
        return assignWorkLiveData
    } fun downloadFile(url: String): LiveData<State<ResponseBody>> {
        // Emits the raw ResponseBody inside State; a caller can pass that body to saveFile to
        // persist it.
        val data = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {

            searchDataRepository.downloadFile(url).collect {
                data.postValue(it)
            }
        }
        return data
    }

     fun getFrequentlyWatchVideo(map: HashMap<String, Any>): LiveData<State<FrequentlyWatchVideo>> {
        val data = MutableLiveData<State<FrequentlyWatchVideo>>()
        viewModelScope.launch {
            searchDataRepository.getFrequentlyWatchVideo(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
     fun getSearchInLibrary(map: HashMap<String, Any>): LiveData<State<SearchInLibraryData>> {
        val data = MutableLiveData<State<SearchInLibraryData>>()
        viewModelScope.launch {
            searchDataRepository.getSearchInLibrary(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
     fun getSearchInStudent(map: HashMap<String, Any>): LiveData<State<SearchInStudentData>> {
        val data = MutableLiveData<State<SearchInStudentData>>()
        viewModelScope.launch {
            searchDataRepository.getSearchInStudent(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
     fun getStudentProfileOverview(map: HashMap<String, Any>): LiveData<State<StudentProfileOverview>> {
        val data = MutableLiveData<State<StudentProfileOverview>>()
        viewModelScope.launch {
            searchDataRepository.getStudentProfileOverview(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
     fun getTest(map: HashMap<String, Any>): LiveData<State<TestData>> {
        val data = MutableLiveData<State<TestData>>()
        viewModelScope.launch {
            searchDataRepository.getTest(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    // Copies the response body into the given file; returns null if there is no body or the copy fails.
    fun saveFile(downloadedFile: ResponseBody?, file: File): File? {
        // A null body returns before any file is opened or created.
        downloadedFile ?: return null
        var input: InputStream? = null
        try {
            input = downloadedFile.byteStream()
            // use closes the output stream even if a read or write throws; the input is closed
            // separately in finally.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4096)
                while (true) {
                    // read returns how many bytes it actually filled, which can be under 4096, so
                    // only that many are written; -1 marks end of stream.
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return file
        } catch (e: Exception) {
            // Failures are logged and swallowed, then control falls through to return null; any
            // partly written file stays on disk.
            Log.e("saveFile", e.toString())
        } finally {
            input?.close()
        }
        return null
    }
}
