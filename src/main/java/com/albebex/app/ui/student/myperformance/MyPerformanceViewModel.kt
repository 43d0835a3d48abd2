/*
 * Exposes the repository's performance flow to the UI as LiveData. Each call to getMyPerformance
 * builds a new MutableLiveData, starts a coroutine in viewModelScope that collects the flow, and
 * pushes every emitted State into it.
 */
package com.albebex.app.ui.student.myperformance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.MyPerformanceRepository
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyPerformanceViewModel @Inject constructor(private val myPerformanceRepository: MyPerformanceRepository) :
    ViewModel() {

    fun getMyPerformance(map: HashMap<String, Any>): LiveData<State<MyPerformanceResponse>> =
        MutableLiveData<State<MyPerformanceResponse>>().apply {
            viewModelScope.launch {
                myPerformanceRepository.getMyPerformance(map).collect {
                    // Setting value directly works because viewModelScope runs on the main thread.
                    this@apply.value = it
                }
            }
        }
}
