/*
 * Turns the repository's flow-based MCQ test requests into LiveData for the UI. Four of the
 * request methods each create a fresh MutableLiveData, launch a coroutine in viewModelScope that
 * collects the repository flow and posts every emitted State, and return the LiveData immediately,
 * before any value arrives. Collection is cancelled when the ViewModel is cleared. Library
 * subjects are instead fetched synchronously and returned as a plain list.
 */
package com.albebex.app.ui.student.mcqtest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.model.DPTRequest
import com.albebex.app.model.DptGenerateTestData
import com.albebex.app.model.DptTopicData
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.USERDPTRequest
import com.albebex.app.model.UserDptData
import com.albebex.app.utils.State

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class McqTestViewModel @Inject constructor(private val mcqTestRepository: McqTestRepository) : ViewModel() {
    fun generateDpt(map: DPTRequest): LiveData<State<DptGenerateTestData>> {
        val data = MutableLiveData<State<DptGenerateTestData>>()
        viewModelScope.launch {
            mcqTestRepository.generateDpt(map).collect {
                // postValue works from any thread, but several quick emissions may be merged, so
                // observers may see only the latest State.
                data.postValue(it)
            }
        }
        // Each call returns a new LiveData, so observers of an earlier call never get this
        // request's results.
        return data
    }

    fun generateDptForEntrance(map: HashMap<String, Any>): LiveData<State<DptGenerateTestData>> {
        val data = MutableLiveData<State<DptGenerateTestData>>()
        viewModelScope.launch {
            mcqTestRepository.generateDptForEntrance(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun getChapterTopic(map: HashMap<String, Any>): LiveData<State<DptTopicData>> {
        val data = MutableLiveData<State<DptTopicData>>()
        viewModelScope.launch {
            mcqTestRepository.getChapterTopic(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun getLibrarySubjects(map: HashMap<String, Any>): ArrayList<LibraryGradeSubjects> = mcqTestRepository.getLibrarySubjects(map)

    fun getUserDpt(map: USERDPTRequest): LiveData<State<UserDptData>> {
        val data = MutableLiveData<State<UserDptData>>()
        viewModelScope.launch {
            mcqTestRepository.getUserDpt(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
}
