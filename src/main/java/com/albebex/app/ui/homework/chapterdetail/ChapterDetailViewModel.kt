/*
 * Connects the chapter detail screen to HomeworkRepository. Course content is returned as the
 * repository's own LiveData, while each upload call starts a coroutine in viewModelScope that
 * relays every State the repository's flow emits into a new LiveData, which is returned at once.
 */
package com.albebex.app.ui.homework.chapterdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.HomeworkRepository
import com.albebex.app.model.CourseContent
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.HashMap
import javax.inject.Inject

class ChapterDetailViewModel @Inject constructor(
    private val homeworkRepository: HomeworkRepository
) : ViewModel() {

    fun getCourseContent(map: HashMap<String, Any>): MutableLiveData<CourseContent> {
        return homeworkRepository.getCourseContent(map)
    }

    /**
     * Takes a plain map of fields; the overload below takes RequestBody fields plus one
     * MultipartBody.Part.
     */
    fun uploadExternalContent(map: HashMap<String, Any>): LiveData<State<UploadExternalContent>> {
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            homeworkRepository.uploadExternalContent(map)
                .collect {
                    // postValue passes each State to the main thread later; if several arrive
                    // before it runs, observers see only the latest.
                    uploadContentLiveData.postValue(it)
                }
        }

        return uploadContentLiveData
    }

    fun uploadExternalContent(map: HashMap<String, RequestBody>, body: MultipartBody.Part): LiveData<State<UploadExternalContent>> {
        val uploadContentLiveData = MutableLiveData<State<UploadExternalContent>>()
        viewModelScope.launch {
            homeworkRepository.uploadExternalContent(map, body)
                .collect {
                    uploadContentLiveData.postValue(it)
                }
        }

        return uploadContentLiveData
    }
}
