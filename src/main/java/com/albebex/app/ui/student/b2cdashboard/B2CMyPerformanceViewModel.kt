/*
 * Turns the repository's flow of performance State values into LiveData for the UI: each call
 * starts a coroutine that collects the flow and posts every value to a LiveData that is returned
 * at once.
 */
package com.albebex.app.ui.student.b2cdashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.MyPerformanceRepository
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

class B2CMyPerformanceViewModel @Inject constructor(
    val myPerformanceRepository: MyPerformanceRepository
) : ViewModel() {

    fun getMyPerformanceB2C(map: HashMap<String, Any>)
            : LiveData<State<MyPerformanceResponse>> {
        // Each call gets its own LiveData, so observers of one request never receive another
        // request's results.
        val data = MutableLiveData<State<MyPerformanceResponse>>()
        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch {
            myPerformanceRepository.getMyPerformanceB2C(map).collect {
                // postValue may merge values posted in quick succession, so observers might see
                // only the latest State.
                data.postValue(it)
            }
        }
        return data
    }
}
