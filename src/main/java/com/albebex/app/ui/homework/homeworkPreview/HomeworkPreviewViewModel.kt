/*
 * Sends homework assignment and edit requests to the UI as LiveData. Each call creates a new
 * LiveData and starts a coroutine in the ViewModel's scope. That coroutine collects the
 * repository's flow and pushes every emitted State into the LiveData, so callers observe each
 * state the flow emits.
 */
package com.albebex.app.ui.homework.homeworkPreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.HomeworkRepository
import com.albebex.app.model.AssignHomework
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeworkPreviewViewModel @Inject constructor(
    private val homeworkRepository: HomeworkRepository
): ViewModel()  {

    fun assignEditWork(map: HashMap<String,Any>): LiveData<State<AssignHomework>> {
        val assignWorkLiveData = MutableLiveData<State<AssignHomework>>()
        viewModelScope.launch {
            // Setting value directly, rather than posting it, relies on viewModelScope running on
            // the main dispatcher. Collection stops when the ViewModel is cleared.
            homeworkRepository.assignEditWork(map).collect { assignWorkLiveData.value = it }
        }
        return assignWorkLiveData
    }

    fun assignWork(map: HashMap<String,Any>): LiveData<State<AssignHomework>> {
        val assignWorkLiveData = MutableLiveData<State<AssignHomework>>()
        viewModelScope.launch {
            homeworkRepository.assignWork(map).collect { assignWorkLiveData.value = it }
        }
        return assignWorkLiveData
    }
}
