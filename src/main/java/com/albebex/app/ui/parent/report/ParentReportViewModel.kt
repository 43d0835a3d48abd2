/*
 * Exposes the repository's overall and subject-wise report flows to the UI as LiveData of
 * State<ReportResponse>. Each call builds a new LiveData and collects the flow in viewModelScope,
 * so collection stops when the ViewModel is cleared. Repeated calls start separate collections,
 * each with its own LiveData.
 */
package com.albebex.app.ui.parent.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.model.ReportResponse
import com.albebex.app.ui.parent.ParentDashBoardRepository
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class ParentReportViewModel @Inject constructor(private val parentDashBoardRepository: ParentDashBoardRepository) : ViewModel() {

    /**
     * Returns at once, and the LiveData stays empty until the flow's first emission; the map goes
     * to the repository unchanged.
     */
    fun getOverallReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val loginLiveData = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            val loginCall = parentDashBoardRepository.getOverallReport(map)
            loginCall.collect {
                // Setting value directly is allowed because viewModelScope runs on the main
                // dispatcher, where the collect block executes.
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }

    fun getSubjectWiseReport(map: HashMap<String, Any>): LiveData<State<ReportResponse>> {
        val loginLiveData = MutableLiveData<State<ReportResponse>>()
        viewModelScope.launch {
            val loginCall = parentDashBoardRepository.getSubjectWiseReport(map)
            loginCall.collect {
                loginLiveData.value = it
            }
        }
        return loginLiveData
    }
}
