/*
 * Exposes offline question paper, answer paper, download, completion and upload calls to the UI as
 * LiveData. Each method creates its own MutableLiveData, launches a coroutine in viewModelScope
 * that copies every State emitted by the matching repository flow into it, and returns it at once.
 * Collection stops when the ViewModel is cleared. Calling a method twice starts two independent
 * collections with separate LiveData objects.
 */
package com.albebex.app.ui.student.offlinepaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import com.albebex.app.utils.State

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import java.util.HashMap
import javax.inject.Inject

class OfflinePaperViewModel @Inject constructor(private val repository: OfflinePaperRepository): ViewModel() {

    fun getQuestionPaper(map:HashMap<String,Any>): LiveData<State<QuestionPaperResponse>>{
        val data = MutableLiveData<State<QuestionPaperResponse>>()
        viewModelScope.launch {
            repository.getQuestionPaper(map).collect{
                // Assigning value directly is allowed here because viewModelScope dispatches on
                // the main thread, so each emission reaches observers in order.
                data.value = it
            }
        }
        return data
    }

    fun getQuestionPaperDetail(map:HashMap<String, Any>): LiveData<State<QuestionPaperDetail>>{
        val data = MutableLiveData<State<QuestionPaperDetail>>()
        viewModelScope.launch {
            repository.getQuestionPaperDetail(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun downloadfile(url:String): LiveData<State<ResponseBody?>>{
        val data = MutableLiveData<State<ResponseBody?>>()
        viewModelScope.launch {
            repository.downloadfile(url).collect{
                // Because of type erasure, the cast does no runtime check on the State's content;
                // it only changes the static type to allow a null ResponseBody.
                @Suppress("UNCHECKED_CAST")
                data.value = it as State<ResponseBody?>
            }
        }
        return data
    }

    fun workComplete(map: HashMap<String, Any>):LiveData<State<HomeWorkComplete>>{
        val data = MutableLiveData<State<HomeWorkComplete>>()
        viewModelScope.launch {
            repository.workComplete(map).collect{
                data.value = it
            }
        }
        return data
    }

    fun getAnswerPaper(map: HashMap<String, Any>): LiveData<State<AnswerPaper>>{
        val data = MutableLiveData<State<AnswerPaper>>()
        viewModelScope.launch {
            repository.getAnswerPaper(map).collect {
                data.value = it
            }
        }
        return data
    }

    /**
     * The text parts in map and the file part body are handed together to the repository, which
     * receives both for one multipart upload.
     */
    fun uploadAnswerSheet(
        map: HashMap<String, RequestBody>,
        body: MultipartBody.Part
    ): LiveData<State<UploadExternalContent>>{
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            repository.uploadAnswerSheet(map, body).collect {
                // Each progress, success or error State replaces the previous value, so observers
                // see only the latest one.
                uploadContentLiveData.value = it
            }
        }
        return uploadContentLiveData
    }


}
