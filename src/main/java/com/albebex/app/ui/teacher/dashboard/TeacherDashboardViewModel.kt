/*
 * Turns two repository flows into LiveData for the UI: each call makes a new LiveData, starts a
 * coroutine in viewModelScope that copies every emitted State into it, and returns it at once, so
 * observers get values only as the flow emits them.
 */
package com.albebex.app.ui.teacher.dashboard

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.TeacherDashBoardRepository
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.utils.State
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TeacherDashboardViewModel @Inject constructor(private val teacherDashBoardRepository: TeacherDashBoardRepository):ViewModel() {
    /**
     * Calling this again starts a second collection with its own LiveData, and earlier collections
     * keep running until the ViewModel is cleared.
     */
    fun getReviewData(map: HashMap<String, Any>): LiveData<State<ReviewWorkResponse>> {
        val reviewWorkLiveData = MutableLiveData<State<ReviewWorkResponse>>()
        viewModelScope.launch {
            teacherDashBoardRepository.getReviewWork(map).collect{
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                reviewWorkLiveData.value = it
            }
        }
        return reviewWorkLiveData
    }

    fun downloadTeacherOfflineReport(
        map: HashMap<String, Any>,
    ): LiveData<State<ReportResponse>> {
        val data = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            teacherDashBoardRepository.downloadTeacherOfflineReport(map)
                .collect {
                    data.value = it
                }
        }
        return data
    }


}
