package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.model.CategoryData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Each getter returns a fresh LiveData per call, so calling one again starts another request;
 * observers of an earlier result never see the new one.
 */
class TeacherReviewWorkViewModel : ViewModel() {

    /**
     * One repository per ViewModel instance, shared by every request below.
     */
    val teacherReviewWork = TeacherReviewWorkRepository()

    fun getReviewData(map: HashMap<String, Any>): MutableLiveData<State<ReviewWorkResponse>> {
        val reviewWorkLiveData = MutableLiveData<State<ReviewWorkResponse>>()
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared and
        // later states are never posted.
        viewModelScope.launch {
            teacherReviewWork.getReviewWork(map).collect {
                // postValue hands the state to the main thread; states posted faster than the main
                // thread runs are merged, and only the last is delivered.
                reviewWorkLiveData.postValue(it)
            }
        }
        return reviewWorkLiveData
    }

    fun getTeacherMeetingDetail(map: HashMap<String, Any>): MutableLiveData<State<TeacherMeetingDetailResponse>> {
        val reviewWorkLiveData = MutableLiveData<State<TeacherMeetingDetailResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherMeetingDetail(map).collect {
                reviewWorkLiveData.postValue(it)
            }
        }
        return reviewWorkLiveData
    }

    fun getSubjectList(map: HashMap<String, Any>): MutableLiveData<State<StudentHomeworkFilterSubjectData>> {
        val data = MutableLiveData<State<StudentHomeworkFilterSubjectData>>()
        viewModelScope.launch {
            teacherReviewWork.getSubjectList(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun getCategoryList(map: HashMap<String, Any>): MutableLiveData<State<CategoryData>> {
        val data = MutableLiveData<State<CategoryData>>()
        viewModelScope.launch {
            teacherReviewWork.getCategoryList(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun getStudentProfileOverview(map: HashMap<String, Any>): MutableLiveData<State<StudentProfileOverview>> {
        val data = MutableLiveData<State<StudentProfileOverview>>()
        viewModelScope.launch {
            teacherReviewWork.getStudentProfileOverview(map).collect {
                data.postValue(it)
            }
        }
        return data
    }

    fun downloadTeacherOfflineReport(map: HashMap<String, Any>): MutableLiveData<State<ReportResponse>> {
        val data = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            teacherReviewWork.downloadTeacherOfflineReport(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
}
