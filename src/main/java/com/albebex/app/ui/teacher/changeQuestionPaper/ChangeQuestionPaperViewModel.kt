/*
 * Turns the repository's question-change lookups into LiveData for a UI layer to observe. Each
 * lookup method makes a new MutableLiveData and starts a coroutine in viewModelScope that collects
 * the repository Flow into it. The method then returns at once, so values arrive only after that.
 * Collection is cancelled when the ViewModel is cleared, and every call starts a separate
 * collection with its own LiveData. The manual change call is passed straight through to the
 * repository.
 */
package com.albebex.app.ui.teacher.changeQuestionPaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.OfflineQuestionPaperRepository
import com.albebex.app.model.ChapterDataFilter
import com.albebex.app.model.ManualChangeQuestionResponse
import com.albebex.app.model.SingleQuestionDetailResponse
import com.albebex.app.model.StandardDataFilter
import com.albebex.app.model.StandardSubjectDataFilter
import com.albebex.app.model.SubjectDataFilter
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangeQuestionPaperViewModel @Inject constructor(
    var offlineQuestionPaperRepository: OfflineQuestionPaperRepository
) : ViewModel() {

    /**
     * The map is passed to the repository unchanged. The LiveData is returned before the flow
     * emits, so observers first see no value.
     */
    fun getChaptersForChangeQuestion(map: HashMap<String, Any>): LiveData<State<ChapterDataFilter>> {
        val list: MutableLiveData<State<ChapterDataFilter>> = MutableLiveData()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which lets setValue be used here. Each
            // emitted State overwrites the last, so an observer attaching late receives only the
            // most recent one.
            offlineQuestionPaperRepository.getChaptersForChangeQuestion(map).collect { state ->
                list.value = state
            }
        }
        return list
    }

    /**
     * Uses the same collect-into-new-LiveData pattern as getChaptersForChangeQuestion, typed for a
     * single question's detail.
     */
    fun getSingleQuestionDetail(map: HashMap<String, Any>):LiveData<State<SingleQuestionDetailResponse>>{
        val list: MutableLiveData<State<SingleQuestionDetailResponse>> = MutableLiveData()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getSingleQuestionDetail(map).collect { state ->
                list.value = state
            }
        }
        return list
    }

    fun getStandardForChangeQuestion(map: HashMap<String, Any>): LiveData<State<StandardDataFilter>> {
        val list: MutableLiveData<State<StandardDataFilter>> = MutableLiveData()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getStandardForChangeQuestion(map).collect { state ->
                list.value = state
            }
        }
        return list
    }

    /**
     * Calling this again for new filter values leaves the earlier collection running until it
     * finishes or the ViewModel is cleared.
     */
    fun getStandardSubjectForChangeQuestion(map: HashMap<String, Any>): LiveData<State<StandardSubjectDataFilter>> {
        val list: MutableLiveData<State<StandardSubjectDataFilter>> = MutableLiveData()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getStandardSubjectForChangeQuestion(map).collect { state ->
                list.value = state
            }
        }
        return list
    }

    fun getSubjectForChangeQuestion(map: HashMap<String, Any>): LiveData<State<SubjectDataFilter>> {
        val list: MutableLiveData<State<SubjectDataFilter>> = MutableLiveData()
        viewModelScope.launch {
            offlineQuestionPaperRepository.getSubjectForChangeQuestion(map).collect { state ->
                list.value = state
            }
        }
        return list
    }

    /**
     * No coroutine is started here. The repository's own MutableLiveData is returned unwrapped, so
     * callers can also write to it.
     */
    fun manualChangeQuestion(map: HashMap<String, Any>): MutableLiveData<ManualChangeQuestionResponse> {
        return offlineQuestionPaperRepository.manualChangeQuestion(map)
    }

}
