/*
 * Turns the repository's flows of results for class performance screens into LiveData that the UI
 * can observe. Every public method takes the same path: it creates a fresh MutableLiveData,
 * launches a coroutine in viewModelScope, collects the matching repository flow for the given
 * parameter map, and posts each State that the flow emits. No state is shared between calls. Each
 * call starts its own request and returns its own LiveData, so a caller must observe the returned
 * object rather than an earlier one. Collection stops when the ViewModel is cleared and its scope
 * is cancelled.
 */
package com.albebex.app.ui.teacher.classperformance

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.ClassPerformanceRepository
import com.albebex.app.model.CategoryData
import com.albebex.app.model.ClassStudentList
import com.albebex.app.model.GradeData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.SubData
import com.albebex.app.model.SubjectChartResponse
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The injected repository is the only field, so the methods can be called in any order without
 * affecting one another.
 */
class ClassPerformanceViewModel @Inject constructor(private var classPerformanceRepository: ClassPerformanceRepository) : ViewModel() {


    /**
     * The map goes to the repository unchanged, so its keys must be the ones that the repository
     * call expects.
     */
    fun getCategoryList(map: HashMap<String, Any>): LiveData<State<CategoryData>> {
        val data: MutableLiveData<State<CategoryData>> = MutableLiveData()
        // launch returns at once, so the LiveData is handed back empty and fills in as the flow
        // emits.
        viewModelScope.launch {

            classPerformanceRepository.getCategoryList(map).collect {
                // postValue hands the value to the main thread. If the flow emits twice before
                // that happens, for example a loading state followed at once by a result, only the
                // later value reaches observers.
                data.postValue(it)
            }

        }
        return data
    }

    /**
     * Calling this twice starts two collections that post to two separate LiveData objects.
     */
    fun getClassPerformanceByStdId(map: HashMap<String, Any>): LiveData<State<TeacherClassPerformanceResponse>> {
        val reviewWorkLiveData: MutableLiveData<State<TeacherClassPerformanceResponse>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getClassPerformanceByStdId(map).collect {
                reviewWorkLiveData.postValue(it)
            }

        }
        return reviewWorkLiveData
    }

    /**
     * Works like getCategoryList, with ClassStudentList as the result type.
     */
    fun getClassStudentList(map: HashMap<String, Any>): LiveData<State<ClassStudentList>> {
        val reviewWorkLiveData: MutableLiveData<State<ClassStudentList>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getClassStudentList(map).collect {
                reviewWorkLiveData.postValue(it)
            }

        }
        return reviewWorkLiveData
    }

    fun getGradeList(map: HashMap<String, Any>): LiveData<State<GradeData>> {
        val data: MutableLiveData<State<GradeData>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getGradeList(map).collect {
                data.postValue(it)
            }

        }
        return data
    }

    /**
     * The flow keeps being collected until it completes or the scope is cancelled, even if nobody
     * observes the returned LiveData.
     */
    fun getGroupListData(map: HashMap<String, Any>): LiveData<State<GroupListByDivisionData>> {
        val data: MutableLiveData<State<GroupListByDivisionData>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getGroupListData(map).collect {
                data.postValue(it)
            }

        }
        return data
    }

    fun getStudentProfileOverview(map: HashMap<String, Any>): LiveData<State<StudentProfileOverview>> {
        val data: MutableLiveData<State<StudentProfileOverview>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getStudentProfileOverview(map).collect {
                data.postValue(it)
            }

        }
        return data
    }

    /**
     * Posts SubjectChartResponse states for the chart query described by the map.
     */
    fun getSubjectChart(map: HashMap<String, Any>): LiveData<State<SubjectChartResponse>> {
        val reviewWorkLiveData: MutableLiveData<State<SubjectChartResponse>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getSubjectChart(map).collect {
                reviewWorkLiveData.postValue(it)
            }

        }
        return reviewWorkLiveData
    }

    fun getSubjectList(map: HashMap<String, Any>): LiveData<State<SubData>> {
        val data: MutableLiveData<State<SubData>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getSubjectList(map).collect {
                data.postValue(it)
            }

        }
        return data
    }

    /**
     * The report request follows the same collect-and-post path, and any State the flow emits,
     * error states included, is passed through as is.
     */
    fun getTestTeacherClassPerformanceReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val data: MutableLiveData<State<ReportResponse>> = MutableLiveData()
        viewModelScope.launch {

            classPerformanceRepository.getTestTeacherClassPerformanceReport(map).collect {
                data.postValue(it)
            }

        }
        return data
    }


}
