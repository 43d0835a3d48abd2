/*
 * Exposes homework review data to the UI by turning repository flows into LiveData. Each fetch
 * method makes a new MutableLiveData, launches a coroutine in viewModelScope that collects the
 * repository flow, and sets every emitted State on it. That collection is cancelled when the
 * ViewModel is cleared. saveFile writes a ResponseBody, such as one delivered by downloadFile, to
 * a given File.
 */
package com.albebex.app.ui.teacher.previewhomework

import javax.inject.Inject
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.TeacherReviewWorkRepository
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.ui.student.offlinepaper.OfflinePaperRepository
import com.albebex.app.utils.State
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReviewHomeworkViewModel @Inject constructor(
    private val reviewHomeworkRepository: TeacherReviewWorkRepository,
    private val offlinePaperRepository: OfflinePaperRepository
) : ViewModel() {

    /**
     * Every call returns its own LiveData, so observers of an earlier call never see later
     * results, and repeated calls run separate collections at the same time.
     */
    fun getHomeworkPreview(map: HashMap<String, Any>): LiveData<State<HomeWorkPreview>> {
        val mutableLiveData = MutableLiveData<State<HomeWorkPreview>>()
        viewModelScope.launch {
            reviewHomeworkRepository.getHomeworkPreview(map).collect {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                mutableLiveData.value = it
            }
        }
        return mutableLiveData
    }

    /**
     * The question paper comes from the offline paper repository, not the review repository.
     */
    fun getWorksheetUrl(map: HashMap<String, Any>): LiveData<State<QuestionPaperResponse>> {
        val mutableLiveData = MutableLiveData<State<QuestionPaperResponse>>()
        viewModelScope.launch {
            offlinePaperRepository.getQuestionPaper(map).collect {
                mutableLiveData.value = it
            }
        }
        return mutableLiveData
    }

    fun getHomework(map: HashMap<String, Any>): LiveData<State<HomeworkData>> {
        val mutableLiveData = MutableLiveData<State<HomeworkData>>()
        viewModelScope.launch {
            reviewHomeworkRepository.getHomework(map).collect {
                mutableLiveData.value = it
            }
        }
        return mutableLiveData
    }

    fun getContentSignedUrl(map: HashMap<String, Any>): LiveData<State<ContentSignedDataResponse>> {
        val mutableLiveData = MutableLiveData<State<ContentSignedDataResponse>>()
        viewModelScope.launch {
            reviewHomeworkRepository.getContentSignedUrl(map).collect {
                mutableLiveData.value = it
            }
        }
        return mutableLiveData
    }

    fun downloadFile(url: String): LiveData<State<ResponseBody>> {
        val mutableLiveData = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            reviewHomeworkRepository.downloadFile(url).collect {
                mutableLiveData.value = it
            }
        }
        return mutableLiveData
    }

    /**
     * Returns null when the body is null or when any exception is thrown while writing, in which
     * case the file may be left partly written.
     */
    fun saveFile(downloadedFile: ResponseBody?, file: File): File? {
        downloadedFile ?: return null
        var inputStream: InputStream? = null
        try {
            inputStream = downloadedFile.byteStream()
            // use closes the output stream even when writing throws.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4 * 1024)
                var byteCount: Int
                // read returns -1 at end of stream and may fill less than the buffer, so only
                // byteCount bytes are written each pass.
                while (inputStream!!.read(buffer).also { byteCount = it } != -1) {
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
            return file
        } catch (e: Exception) {
            Log.e("saveFile", e.toString())
        } finally {
            // Closing the byte stream also runs on failure.
            inputStream?.close()
        }
        return null
    }
}
