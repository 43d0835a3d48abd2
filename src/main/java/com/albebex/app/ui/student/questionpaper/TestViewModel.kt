/*
 * Exposes four question-paper requests to the UI as LiveData. Each method launches a coroutine in
 * viewModelScope that collects the matching QPRepository flow and pushes every emitted State into
 * a fresh MutableLiveData, which is returned before any value arrives. Calls share no state beyond
 * the repository, and collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.student.questionpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.QPRepository
import com.albebex.app.model.FinishTest
import com.albebex.app.model.SaveAnswer
import com.albebex.app.model.TestData
import com.albebex.app.model.TimeSpent
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestViewModel @Inject constructor(val qpRepository: QPRepository): ViewModel() {

    fun getTest(map:HashMap<String, Any>): LiveData<State<TestData>> {

        // Each call creates a new LiveData and starts its own request, so observers of an earlier
        // result never see later calls' states.
        val result = MutableLiveData<State<TestData>>()
        viewModelScope.launch {
            qpRepository.getTest(map).collect {
                // Assigning value rather than postValue works because viewModelScope runs on the
                // main dispatcher.
                result.value = it
            }
        }
        return result
    }

    fun save(map:HashMap<String, Any>): LiveData<State<SaveAnswer>> {

        val result = MutableLiveData<State<SaveAnswer>>()
        viewModelScope.launch {
            qpRepository.save(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getDuration(map:HashMap<String, Any>): LiveData<State<TimeSpent>> {

        val result = MutableLiveData<State<TimeSpent>>()
        viewModelScope.launch {
            qpRepository.getDuration(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun finish(map:HashMap<String, Any>): LiveData<State<FinishTest>> {

        val result = MutableLiveData<State<FinishTest>>()
        // Collection keeps running even if nothing observes the returned LiveData, until the flow
        // ends or the ViewModel is cleared.
        viewModelScope.launch {
            qpRepository.finish(map).collect {
                result.value = it
            }
        }
        return result
    }
}
