/*
 * Exposes the teacher library's content operations to the UI as LiveData, handing every network
 * and storage call to one of two injected repositories. Most methods create a fresh
 * MutableLiveData, launch a coroutine in viewModelScope that collects a repository Flow of State
 * values, and return the LiveData before any value arrives. A few methods pass the repository's
 * own LiveData straight through with no State wrapper. The class keeps no state besides the
 * repositories, so each call yields an independent LiveData that only reports that call's results.
 * saveFile is the only method that does work itself: it copies a downloaded body to a file
 * synchronously on the caller's thread.
 */
package com.albebex.app.ui.teacher.library

import javax.inject.Inject
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.DownloadRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.ContentUsage
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.model.TestData
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.model.VideoDetailResponse
import com.albebex.app.utils.State
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.io.use

/**
 * Both repositories come in through the injected constructor: most calls go to libraryRepository,
 * while device and offline test calls go to downloadRepository.
 */
class LibraryViewModel @Inject constructor(
    private val libraryRepository: LibraryRepository,
    private val downloadRepository: DownloadRepository
) : ViewModel() {

    /**
     * The repository's LiveData is returned unchanged, so callers observe exactly what the
     * repository posts into it.
     */
    fun getLibraryAllContents(
        isForTeacher: Boolean,
        map: HashMap<String, *>
    ): MutableLiveData<LibraryContents> {
        return libraryRepository.getLibraryAllContents(isForTeacher, map)
    }

    fun getContentSignedUrl(map: HashMap<String, *>): LiveData<State<ContentSignedDataResponse>> {
        val assignWorkLiveData = MutableLiveData<State<ContentSignedDataResponse>>()
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        // Collection is cancelled when the ViewModel is cleared, and any emissions after that are
        // dropped.
        viewModelScope.launch {
            libraryRepository.getContentSignedUrl(map).collect {
                assignWorkLiveData.value = it
            }
        }
        // The returned LiveData is still empty at this point and fills in as the flow emits,
        // typically a sequence of State values for one request.
        return assignWorkLiveData
    }

    fun getLibrarySubjects(
        map: HashMap<String, *>,
        getSubjects: Boolean
    ): MutableLiveData<LibrarySubjectData> {
        return libraryRepository.getLibrarySubjects(map, getSubjects)
    }

    fun getVideoDetail(map: HashMap<String, *>): LiveData<State<VideoDetailResponse>> {
        val videoDetailLiveData = MutableLiveData<State<VideoDetailResponse>>()
        viewModelScope.launch {
            libraryRepository.getVideoDetail(map).collect {
                videoDetailLiveData.value = it
            }
        }
        return videoDetailLiveData
    }

    fun getTest(map: HashMap<String, *>): LiveData<State<TestData>> {
        val data = MutableLiveData<State<TestData>>()
        viewModelScope.launch {
            libraryRepository.getTest(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun downloadFile(url: String): LiveData<State<ResponseBody>> {
        val data = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            libraryRepository.downloadFile(url).collect {
                data.value = it
            }
        }
        return data
    }

    fun deleteWorksheet(map: HashMap<String, *>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            libraryRepository.deleteWorksheet(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun deleteExternalContentLib(map: HashMap<String, *>): LiveData<State<BaseModel>> {
        val data = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            libraryRepository.deleteExternalContentLib(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * This follows the same collect-and-forward pattern but uses downloadRepository, and its map
     * is typed HashMap<String, Any>.
     */
    fun getDevices(map: HashMap<String, Any>): LiveData<State<DeviceInfo>> {
        val data = MutableLiveData<State<DeviceInfo>>()
        viewModelScope.launch {
            downloadRepository.getDevices(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getOfflineTestContents(map: HashMap<String, Any>):
            LiveData<State<OfflineTestContent>> {
        val data = MutableLiveData<State<OfflineTestContent>>()
        viewModelScope.launch {
            downloadRepository.getOfflineTestContents(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * This overload and the next differ only in the second argument: an Int here versus a list of
     * quiz ids. Both return the repository's LiveData<Int> untouched.
     */
    fun downloadImages(
        images: ArrayList<String>,
        quizType: Int
    ): MutableLiveData<Int> {
        return libraryRepository.downloadImages(images, quizType)
    }

    fun downloadImages(
        images: ArrayList<String>,
        quizId: ArrayList<String>
    ): MutableLiveData<Int> {
        return libraryRepository.downloadImages(images, quizId)
    }

    fun addContentUsage(map: HashMap<String, String>):
            LiveData<State<ContentUsage>> {
        val data = MutableLiveData<State<ContentUsage>>()
        viewModelScope.launch {
            libraryRepository.addContentUsage(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun uploadExternalContent(map: HashMap<String, *>):
            LiveData<State<UploadExternalContent>> {
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            libraryRepository.uploadExternalContent(map).collect {
                uploadContentLiveData.value = it
            }
        }
        return uploadContentLiveData
    }

    /**
     * The text fields arrive as RequestBody values and the file as one multipart part. Both are
     * forwarded unchanged to the repository.
     */
    fun uploadExternalFileContent(
        map: HashMap<String, RequestBody>,
        body: MultipartBody.Part
    ):
            LiveData<State<UploadExternalContent>> {
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            libraryRepository.uploadExternalFileContent(map, body).collect {
                uploadContentLiveData.value = it
            }
        }
        return uploadContentLiveData
    }

    /**
     * Returns the same File on success. It returns null when the body is null or when any
     * exception is thrown while copying.
     */
    fun saveFile(body: ResponseBody?, file: File): File? {
        if (body == null) return null
        var input: InputStream? = null
        try {
            input = body.byteStream()
            // FileOutputStream creates the file or truncates an existing one. Wrapping it in use
            // closes it even if a write throws.
            val fos = FileOutputStream(file)
            fos.use { output ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int

                // read returns -1 at end of stream, and also() records each count so only the
                // bytes actually read are written. For example, a 10,000-byte body is written as
                // 4096, 4096 and 1808 bytes.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            return file
        } catch (e: Exception) {
            // Execution falls through to return null after logging. Any bytes already written stay
            // in the file.
            Log.e("saveFile", e.toString())
        } finally {
            // The body's stream is closed on both the success and failure paths, separately from
            // the output stream that use closes.
            input?.close()
        }
        return null
    }
}
