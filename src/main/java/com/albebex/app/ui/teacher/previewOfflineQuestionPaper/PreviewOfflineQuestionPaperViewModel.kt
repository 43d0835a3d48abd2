/*
 * Turns repository calls into observable UI state for a screen that previews, changes, assigns and
 * downloads question papers. Nearly every method passes a parameter map to the matching method on
 * one of two injected repositories and collects the resulting flow of State values in
 * viewModelScope. Each emission is copied into a new MutableLiveData, which the method returns at
 * once, so the caller sees loading, success or error states as they arrive. saveFile takes a
 * ResponseBody, the type downloadFile delivers, and copies it into a file.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import javax.inject.Inject
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.OfflineQuestionPaperRepository
import com.albebex.app.data.repository.StudentHomeWorkRepository
import com.albebex.app.model.AssignOnlineQuestionPaper
import com.albebex.app.model.BaseModel
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.QuestionMapDetailsResponse
import com.albebex.app.model.QuestionPaperHtmlResponse
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.TemplateData
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.utils.State

import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PreviewOfflineQuestionPaperViewModel @Inject constructor(private val offlineQuestionPaperRepository: OfflineQuestionPaperRepository,private val studentHomeWorkRepository: StudentHomeWorkRepository) :ViewModel() {



    /**
     * Each call builds a new LiveData and starts a new collection, so calling it twice sends two
     * requests and gives two independent streams. The collection is cancelled when the ViewModel
     * is cleared. Setting value directly works because viewModelScope runs on the main dispatcher.
     */
    fun assignOnlineQuestionPaper(map : HashMap<String, Any>) : LiveData<State<AssignOnlineQuestionPaper>> {
        val response = MutableLiveData<State<AssignOnlineQuestionPaper>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.assignOnlineQuestionPaper(map)
                .collect {
                    response.value = it
                }
        }
        return response
    }

    fun  getAnswerPaper(map : HashMap<String, Any>) : LiveData<State<AnswerPaper>> {
        val liveData = MutableLiveData<State<AnswerPaper>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getAnswerPaper(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getAssessmentSelectedMapDetails(map : HashMap<String, Any>) : LiveData<State<QuestionMapDetailsResponse>> {
        val liveData = MutableLiveData<State<QuestionMapDetailsResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getAssessmentSelectedMapDetails(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getTemplateData(map : HashMap<String, Any>) :LiveData<State<TemplateData>> {
        val liveData = MutableLiveData<State<TemplateData>>()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getTemplateData(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getQuestionBySSM(map : HashMap<String, Any>) : LiveData<State<QuestionBySSMData>> {
        val liveData = MutableLiveData<State<QuestionBySSMData>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getQuestionBySSM(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getChangeQuestionAuto(map : HashMap<String, Any>) : LiveData<State<QuestionMapDetailsResponse>> {
        val liveData = MutableLiveData<State<QuestionMapDetailsResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getChangeQuestionAuto(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun saveChangePaper(map : HashMap<String, Any>) : LiveData<State<BaseModel>> {
        val liveData = MutableLiveData<State<BaseModel>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.saveChangePaper(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun getQuestionPaper(map: HashMap<String, Any>): LiveData<State<QuestionPaperResponse>> {
        val liveData = MutableLiveData<State<QuestionPaperResponse>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getQuestionPaper(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * Unlike the other calls, this one returns the repository's LiveData unchanged, with no State
     * wrapper and no coroutine launched here.
     */
    fun getPaperHtmlData(map: HashMap<String, Any>): LiveData<QuestionPaperHtmlResponse> {
        return offlineQuestionPaperRepository.getPaperHtmlData(map)
    }

    fun getChapterWiseQuestionDetail(map: HashMap<String, Any>): LiveData<State<ChapterWiseQuestionDetail>> {
        val liveData = MutableLiveData<State<ChapterWiseQuestionDetail>>()

        viewModelScope.launch {
            offlineQuestionPaperRepository.getChapterWiseQuestionDetail(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * Uses the homework repository rather than the question paper one. Each State from its flow is
     * forwarded unchanged.
     */
    fun downloadFile(url: String): LiveData<State<ResponseBody>> {
        val liveData = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            studentHomeWorkRepository.downloadFile(url).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    /**
     * Returns null when the body is null, or when any exception occurs during the copy, after
     * logging it. On failure the target file may already exist with partial content. The copy runs
     * on the calling thread.
     */
    fun saveFile(downloadedFile: ResponseBody?, file: File): File? {
        if (downloadedFile == null) {
            return null
        }
        var sourceInputStream: InputStream? = null
        return try {
            val inputStream = downloadedFile.byteStream()
            // Kept outside the try so the finally block can close the stream even after a copy
            // failure. If byteStream itself throws, it stays null and nothing is closed.
            sourceInputStream = inputStream
            FileOutputStream(file).use { targetOutputStream ->
                val buf = ByteArray(4096)
                var len: Int
                // read returns -1 at end of stream, and also stores each byte count in len so only
                // that many bytes of the buffer are written. For example, a 10000-byte body might
                // be read as 4096, 4096 and 1808 bytes.
                while (inputStream.read(buf).also { len = it } != -1) {
                    targetOutputStream.write(buf, 0, len)
                }
                targetOutputStream.flush()
            }
            // Reached only after use has flushed and closed the output stream, so the returned
            // file holds the whole body.
            file
        } catch (e: Exception) {
            Log.e("saveFile", e.toString())
            null
        } finally {
            sourceInputStream?.close()
        }
    }

    /**
     * Follows the same pattern as the other calls, but is backed by the homework repository.
     */
    fun workComplete(map: HashMap<String, Any>): LiveData<State<HomeWorkComplete>> {
        val liveData = MutableLiveData<State<HomeWorkComplete>>()
        viewModelScope.launch {
            studentHomeWorkRepository.workComplete(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }
}
