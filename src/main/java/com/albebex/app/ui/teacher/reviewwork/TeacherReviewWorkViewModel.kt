/*
 * The view model passes screen requests to the repository and hands results back as LiveData. Each
 * method takes a request map and launches a coroutine in viewModelScope. The coroutine collects
 * the repository's Flow of State values and writes each one into a new MutableLiveData, which the
 * method returns at once. No state is kept between calls, because each call builds its own
 * LiveData. Collection ends when the view model is cleared and viewModelScope is cancelled.
 */
package com.albebex.app.ui.teacher.reviewwork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.TeacherReviewWorkRepository
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CategoryData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.TeacherAssignDateResponse
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.utils.State

import okhttp3.ResponseBody

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repository comes in through constructor injection and is the only dependency; every method
 * here delegates to it.
 */
class TeacherReviewWorkViewModel @Inject constructor(
    val teacherReviewWork: TeacherReviewWorkRepository
) : ViewModel() {

    /**
     * The returned LiveData holds no value until the flow emits. Calling this twice starts two
     * independent collections with two separate LiveData objects, so observers must attach to the
     * object this call returns.
     */
    fun getTeacherReviewWorkStudents(map: HashMap<String, Any>): LiveData<State<TeacherReviewWorkStudents>> {
        val result = MutableLiveData<State<TeacherReviewWorkStudents>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherReviewWorkStudents(map).collect {
                // Setting value directly rather than posting is allowed because viewModelScope
                // runs on the main dispatcher, and collect runs in the collector's context.
                result.value = it
            }
        }
        // Returned before the launched coroutine has produced anything, so observers receive each
        // emitted State in the order the flow sends it.
        return result
    }

    /**
     * Shares its result type with getTeacherReviewWork but calls a different repository method, so
     * the two are not interchangeable.
     */
    fun getTeacherReviewWorkStudentList(map: HashMap<String, Any>): LiveData<State<TeacherReviewWorkResponse>> {
        val result = MutableLiveData<State<TeacherReviewWorkResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherReviewWorkStudentList(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Same pattern, backed by the repository's getTeacherReviewWork flow.
     */
    fun getTeacherReviewWork(map: HashMap<String, Any>): LiveData<State<TeacherReviewWorkResponse>> {
        val result = MutableLiveData<State<TeacherReviewWorkResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherReviewWork(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getSubjectList(map: HashMap<String, Any>): LiveData<State<StudentHomeworkFilterSubjectData>> {
        val result = MutableLiveData<State<StudentHomeworkFilterSubjectData>>()
        viewModelScope.launch {
            teacherReviewWork.getSubjectList(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The public name differs from the repository call: this collects getReviewWork, not a method
     * named getReviewData.
     */
    fun getReviewData(map: HashMap<String, Any>): LiveData<State<ReviewWorkResponse>> {
        val result = MutableLiveData<State<ReviewWorkResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getReviewWork(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Only the assign date goes through here; the question-paper variant below returns a raw body
     * instead of a parsed response.
     */
    fun updateAssignDate(map: HashMap<String, Any>): LiveData<State<TeacherAssignDateResponse>> {
        val result = MutableLiveData<State<TeacherAssignDateResponse>>()
        viewModelScope.launch {
            teacherReviewWork.updateAssignDate(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The result is an untyped okhttp ResponseBody, so callers must read and parse the body
     * themselves.
     */
    fun updateQuestionPaperAssignDate(map: HashMap<String, Any>): LiveData<State<ResponseBody>> {
        val result = MutableLiveData<State<ResponseBody>>()
        viewModelScope.launch {
            teacherReviewWork.updateQuestionPaperAssignDate(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Whatever the map carries is sent unchanged to the repository's updateDueDate; this method
     * adds no validation.
     */
    fun updateDueDate(map: HashMap<String, Any>): LiveData<State<TeacherEditDueDateResponse>> {
        val result = MutableLiveData<State<TeacherEditDueDateResponse>>()
        viewModelScope.launch {
            teacherReviewWork.updateDueDate(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Category data is fetched per call, with no caching here; each observer gets the State
     * sequence of its own request.
     */
    fun getCategoryList(map: HashMap<String, Any>): LiveData<State<CategoryData>> {
        val result = MutableLiveData<State<CategoryData>>()
        viewModelScope.launch {
            teacherReviewWork.getCategoryList(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The request maps go to the repository as given.
     */
    fun logEvaluation(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            teacherReviewWork.logEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The flag picks the endpoint: re-evaluation is logged through logReEvaluation.
     */
    fun logEvaluation(params: Boolean, map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        // For example, logEvaluation(true, map) collects the same flow as logReEvaluation(map),
        // and logEvaluation(false, map) the same as the single-argument logEvaluation(map).
        viewModelScope.launch {
            (if (params) teacherReviewWork.logReEvaluation(map) else teacherReviewWork.logEvaluation(map)).collect {
                result.value = it
            }
        }
        return result
    }
    /**
     * Equivalent to calling the Boolean overload with true; both end in the repository's
     * logReEvaluation.
     */
    fun logReEvaluation(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            teacherReviewWork.logReEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Publishing reports only the generic BaseModel result, so callers can read no
     * publish-specific payload from it.
     */
    fun publishResult(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            teacherReviewWork.publishResult(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Its result is typed TeacherReviewCheckForOtherTeacher, which callers can inspect before
     * logging an evaluation themselves.
     */
    fun checkForOtherEvaluation(map: HashMap<String, Any>): LiveData<State<TeacherReviewCheckForOtherTeacher>> {
        val result = MutableLiveData<State<TeacherReviewCheckForOtherTeacher>>()
        viewModelScope.launch {
            teacherReviewWork.checkForOtherEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Returns CheckReEvaluation state for the given map; completeReEvaluation below is a separate
     * request that this method never triggers.
     */
    fun checkReEvaluation(map: HashMap<String, Any>): LiveData<State<CheckReEvaluation>> {
        val result = MutableLiveData<State<CheckReEvaluation>>()
        viewModelScope.launch {
            teacherReviewWork.checkReEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Like the other BaseModel actions, only the generic result comes back through the LiveData.
     */
    fun completeReEvaluation(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            teacherReviewWork.completeReEvaluation(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Meeting detail and meeting students are fetched by separate calls, each with its own
     * LiveData.
     */
    fun getTeacherMeetingDetail(map: HashMap<String, Any>): LiveData<State<TeacherMeetingDetailResponse>> {
        val result = MutableLiveData<State<TeacherMeetingDetailResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherMeetingDetail(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getTeacherMeetingStudents(map: HashMap<String, Any>): LiveData<State<TeacherMeetingStudents>> {
        val result = MutableLiveData<State<TeacherMeetingStudents>>()
        viewModelScope.launch {
            teacherReviewWork.getTeacherMeetingStudents(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Collects the repository's profile-overview flow for the student identified in the map.
     */
    fun getStudentProfileOverview(map: HashMap<String, Any>): LiveData<State<StudentProfileOverview>> {
        val result = MutableLiveData<State<StudentProfileOverview>>()
        viewModelScope.launch {
            teacherReviewWork.getStudentProfileOverview(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Shares the ReportResponse type with getTestTeacherReport, but each goes to its own
     * repository method.
     */
    fun downloadTeacherOfflineReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val result = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            teacherReviewWork.downloadTeacherOfflineReport(map).collect {
                result.value = it
            }
        }
        return result
    }

    fun getTestTeacherReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val result = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            teacherReviewWork.getTestTeacherReport(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * A join request whose outcome arrives as a BaseModel State on the returned LiveData.
     */
    fun joinMeeting(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val result = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            teacherReviewWork.joinMeeting(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * Both this and getTestReviewWorkStudent yield TeacherTestReview, each from its own repository
     * flow.
     */
    fun getTestReview(map: HashMap<String, Any>): LiveData<State<TeacherTestReview>> {
        val result = MutableLiveData<State<TeacherTestReview>>()
        viewModelScope.launch {
            teacherReviewWork.getTestReview(map).collect {
                result.value = it
            }
        }
        return result
    }

    /**
     * The last wrapper follows the same launch, collect and return pattern, and it too stops when
     * viewModelScope is cancelled.
     */
    fun getTestReviewWorkStudent(map: HashMap<String, Any>): LiveData<State<TeacherTestReview>> {
        val result = MutableLiveData<State<TeacherTestReview>>()
        viewModelScope.launch {
            teacherReviewWork.getTestReviewWorkStudent(map).collect {
                result.value = it
            }
        }
        return result
    }
}
