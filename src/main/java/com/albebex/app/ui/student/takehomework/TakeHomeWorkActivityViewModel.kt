/*
 * Bridges the homework screen to two repositories by turning each repository Flow of State values
 * into a LiveData the screen can observe. Every request method creates a fresh MutableLiveData,
 * starts a coroutine in viewModelScope that collects the repository Flow, and returns the LiveData
 * before any result arrives. Those coroutines are cancelled when the ViewModel is cleared. A
 * downloaded ResponseBody from downloadFile can be written to disk with saveFile, which runs
 * synchronously.
 */
package com.albebex.app.ui.student.takehomework

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.StudentHomeWorkRepository
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import com.albebex.app.utils.State

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Homework, completion, signed-URL and download calls go to studenthomeworkRepository; answer
 * papers, question papers and uploads go to repository.
 */
class TakeHomeWorkActivityViewModel @Inject constructor(
    val studenthomeworkRepository: StudentHomeWorkRepository,val repository: OfflinePaperRepository,
) : ViewModel() {


    /**
     * Each call returns a new LiveData, so observers of an earlier call never see this call's
     * results.
     */
    fun getHomework(map: HashMap<String, Any>): LiveData<State<HomeworkData>> {
        val data = MutableLiveData<State<HomeworkData>>()
        viewModelScope.launch {
            // Every State the Flow emits replaces the previous value, so an observer sees the
            // successive states in order.
            studenthomeworkRepository.getHomework(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun workComplete(map: HashMap<String, Any>): LiveData<State<HomeWorkComplete>> {
        val data = MutableLiveData<State<HomeWorkComplete>>()
        viewModelScope.launch {
            studenthomeworkRepository.workComplete(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getContentSignedUrl(map: HashMap<String, Any>): LiveData<State<ContentSignedDataResponse>> {
        val assignWorkLiveData = MutableLiveData<State<ContentSignedDataResponse>>()
        viewModelScope.launch {
            studenthomeworkRepository.getContentSignedUrl(map).collect {
                assignWorkLiveData.value = it
            }
        }
        return assignWorkLiveData
    }

    /**
     * The ResponseBody delivered here can be passed to saveFile to store it on disk.
     */
    fun downloadFile(url: String): LiveData<State<ResponseBody>> {
        val data = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            studenthomeworkRepository.downloadFile(url).collect {
                data.value = it
            }
        }
        return data
    }

    fun getAnswerPaper(map: HashMap<String, Any>): LiveData<State<AnswerPaper>> {
        val data = MutableLiveData<State<AnswerPaper>>()
        viewModelScope.launch {
            repository.getAnswerPaper(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * Previews a worksheet by fetching the question paper through the offline paper repository.
     */
    fun getWorksheetPreview(map: HashMap<String, Any>): LiveData<State<QuestionPaperResponse>> {
        val data = MutableLiveData<State<QuestionPaperResponse>>()
        viewModelScope.launch {
            repository.getQuestionPaper(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * Blocks the calling thread until the whole body is copied. Returns the same File on success,
     * and null when the body is null or any exception occurs.
     */
    fun saveFile(downloadedFile: ResponseBody?, file: File): File? {
        if (downloadedFile != null) {
            var inputStream: InputStream? = null
            try {
                inputStream = downloadedFile.byteStream()
                FileOutputStream(file).use { fos ->
                    val buffer = ByteArray(4 * 1024)
                    var counter: Int
                    // Only counter bytes are written because a read can fill the buffer partly.
                    // For example, a 10,000-byte body could arrive as 4096, 4096 and 1808 bytes,
                    // then -1 ends the loop.
                    while (inputStream.read(buffer).also { counter = it } != -1) {
                        fos.write(buffer, 0, counter)
                    }
                    fos.flush()
                }
                return file
            } catch (e: Exception) {
                Log.e("saveFile", e.toString())
                return null
            } finally {
                // The input stream is closed whether the copy succeeded or not; the output stream
                // is closed by use.
                inputStream?.close()
            }
        }
        return null
    }

    /**
     * The RequestBody map and the file part go together as one multipart upload.
     */
    fun uploadAnswerSheet(map: HashMap<String, RequestBody>, body: MultipartBody.Part): LiveData<State<UploadExternalContent>>{
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            repository.uploadAnswerSheet(map,body).collect {
                uploadContentLiveData.value = it
            }
        }
        return uploadContentLiveData
    }



}
