/*
 * Exposes a teacher's view of one student's profile data (overview, grade filter list, performance
 * report and subject-wise performance) as LiveData for the UI. Each method passes the caller's map
 * unchanged to the matching repository call. It collects the returned Flow of State values in
 * viewModelScope and posts every emission into a LiveData made for that call alone. Collection
 * stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.teacher.studentprofile

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.ClassPerformanceRepository
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentProfileGradeFilterData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.SubjectWisePerformance
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import java.util.HashMap

class StudentProfileViewModel @Inject constructor(private var classPerformanceRepository: ClassPerformanceRepository) :
    ViewModel() {

    fun getStudentProfileOverview(map: HashMap<String, Any>): LiveData<State<StudentProfileOverview>> {
        // A fresh LiveData per call means observers of an earlier call never see a later call's
        // results, so the UI must observe each returned object.
        val data = MutableLiveData<State<StudentProfileOverview>>()
        viewModelScope.launch {
            classPerformanceRepository.getStudentProfileOverview(map).collect {
                // postValue accepts emissions from any thread; values posted faster than the main
                // thread handles them may be merged, so only the latest reaches observers.
                data.postValue(it)
            }
        }
        return data
    }

    fun getGradeListStudentProfile(map: HashMap<String, Any>): LiveData<State<StudentProfileGradeFilterData>> {
        val data = MutableLiveData<State<StudentProfileGradeFilterData>>()
        viewModelScope.launch {
            classPerformanceRepository.getGradeListStudentProfile(map).collect {
                data.postValue(it)
            }
        }
        return data
    }


    fun getStudentPerformanceReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val data = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            classPerformanceRepository.getStudentPerformanceReport(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun getStudentSubjectWisePerformance(map: HashMap<String, Any>): LiveData<State<SubjectWisePerformance>> {
        val data = MutableLiveData<State<SubjectWisePerformance>>()
        viewModelScope.launch {
            classPerformanceRepository.getStudentSubjectWisePerformance(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
}
