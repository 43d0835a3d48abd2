/*
 * Bridges the assessment repository's flows to LiveData for a teacher screen showing homework
 * timelines, results, reports and re-evaluation status. Every public method creates a fresh
 * MutableLiveData, starts a coroutine in viewModelScope that collects the matching repository flow
 * into it, and returns it at once. The request map is passed through untouched. No state is kept
 * between calls, so each call is an independent request with its own LiveData.
 */
package com.albebex.app.ui.teacher.hwresulttimeline

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.StudentAssessmentRepository
import com.albebex.app.model.OfflineReportData
import com.albebex.app.model.ReEvalutionStatusData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.model.TimeLineData
import com.albebex.app.model.ViewResultData
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The injected repository is the only dependency, and each method forwards to the repository
 * method of the same name.
 */
class TeacherHomeworkResultTimelineViewModel @Inject constructor(
    private val studentAssessmentRepository: StudentAssessmentRepository
) : ViewModel() {

    /**
     * The LiveData is returned before any value arrives, so observers see nothing until the flow's
     * first emission and then each later State in order.
     */
    fun getTimeline(map: HashMap<String, Any>) : LiveData<State<TimeLineData>> {
        val timeLiveData = MutableLiveData<State<TimeLineData>>()
        // Setting value directly instead of posting it works because viewModelScope runs on the
        // main dispatcher, and collection stops when the ViewModel is cleared.
        viewModelScope.launch { studentAssessmentRepository.getTimeline(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

    /**
     * Calling this twice, for example on a repeated tap, launches two downloads and yields two
     * separate LiveData objects.
     */
    fun downloadStudentOfflineReport(map: HashMap<String, Any>) : LiveData<State<ReportResponse>> {
        val responseLiveData = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch { studentAssessmentRepository.downloadStudentOfflineReport(map).collect {
            responseLiveData.value = it
        } }
        return responseLiveData
    }

    /**
     * Follows the same path as the student download but reads from the repository's teacher report
     * method.
     */
    fun downloadTeacherOfflineReport(map: HashMap<String, Any>) : LiveData<State<ReportResponse>> {
        val responseLiveData = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch { studentAssessmentRepository.downloadTeacherOfflineReport(map).collect {
            responseLiveData.value = it
        } }
        return responseLiveData
    }


    fun getEvalAttachmentData(map: HashMap<String, Any>) : LiveData<State<EvaluationAttachmentData>> {
        val timeLiveData = MutableLiveData<State<EvaluationAttachmentData>>()
        viewModelScope.launch { studentAssessmentRepository.getEvalAttachmentData(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

    fun getOfflineAssessmentReportV1(map: HashMap<String, Any>) : LiveData<State<OfflineReportData>> {
        val timeLiveData = MutableLiveData<State<OfflineReportData>>()
        viewModelScope.launch { studentAssessmentRepository.getOfflineAssessmentReportV1(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

    fun getStudentPerformanceList(map: HashMap<String, Any>) : LiveData<State<StudentPerformanceListData>> {
        val studentPerformanceListData = MutableLiveData<State<StudentPerformanceListData>>()
        viewModelScope.launch { studentAssessmentRepository.getStudentPerformanceList(map).collect {
            studentPerformanceListData.value = it
        } }
        return studentPerformanceListData
    }

    /**
     * Shares its result type with getViewResult, and the two differ only in which repository
     * method supplies the flow.
     */
    fun getAssessmentResultStudent(map: HashMap<String, Any>) : LiveData<State<ViewResultData>> {
        val timeLiveData = MutableLiveData<State<ViewResultData>>()
        viewModelScope.launch { studentAssessmentRepository.getAssessmentResultStudent(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

    fun getViewResult(map: HashMap<String, Any>) : LiveData<State<ViewResultData>> {
        val timeLiveData = MutableLiveData<State<ViewResultData>>()
        viewModelScope.launch { studentAssessmentRepository.getViewResult(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

    /**
     * Each emitted State replaces the previous one, so an observer attached late receives only the
     * latest value.
     */
    fun getReEvaluationStatus(map: HashMap<String, Any>) : LiveData<State<ReEvalutionStatusData>> {
        val timeLiveData = MutableLiveData<State<ReEvalutionStatusData>>()
        viewModelScope.launch { studentAssessmentRepository.getReEvaluationStatus(map).collect {
            timeLiveData.value = it
        } }
        return timeLiveData
    }

}
