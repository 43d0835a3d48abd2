/*
 * Exposes three repository queries (MhtCet chapter performance, a test result and a student test
 * report) to the UI as LiveData. Each method follows the same path: it creates a fresh
 * MutableLiveData, collects the repository Flow inside viewModelScope and pushes every emitted
 * State into that LiveData.
 */
package com.albebex.app.ui.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.StudentDashBoardRepository
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.student.mcqtest.MhtCetChapterPerformance
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class StudentTestResultViewModel @Inject constructor(internal val rp: StudentDashBoardRepository) :
    ViewModel() {
    /**
     * Each call returns a new LiveData and starts its own collection, so calling twice issues two
     * repository requests and gives two independent streams.
     */
    fun getMhtCetChapterPerformance(map: HashMap<String, Any>): LiveData<State<MhtCetChapterPerformance>> {
        val data = MutableLiveData<State<MhtCetChapterPerformance>>()
        // The collection is tied to viewModelScope and stops when the ViewModel is cleared, so
        // emissions after that are dropped.
        viewModelScope.launch {
            rp.getMhtCetChapterPerformance(map).collect {
                // Assigning value needs the main thread; viewModelScope runs on the main
                // dispatcher, so collect resumes there.
                data.value = it
            }
        }
        return data
    }
    fun getResult(map: HashMap<String, Any>): LiveData<State<TestResultData>> {
        val data = MutableLiveData<State<TestResultData>>()
        viewModelScope.launch {
            rp.getResult(map).collect {
                data.value = it
            }
        }
        return data
    }

    fun getTestStudentReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val data = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            rp.getTestStudentReport(map).collect {
                data.value = it
            }
        }
        return data
    }
}
