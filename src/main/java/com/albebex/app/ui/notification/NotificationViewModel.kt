/*
 * Bridges notification requests from the UI to NotificationRepository. Each method starts the
 * repository flow in viewModelScope, relays every emitted State into a new LiveData, and returns
 * that LiveData at once. Collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.NotificationRepository
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.NotificationResponse
import com.albebex.app.utils.State
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Each call returns its own LiveData, so observers of an earlier call never see this call's
     * states.
     */
    fun getNotification(map: HashMap<String, Any>): LiveData<State<NotificationResponse>> {
        val data = MutableLiveData<State<NotificationResponse>>()
        viewModelScope.launch {
            notificationRepository.getNotification(map).collect {
                // postValue works from any thread. If several states arrive before the main thread
                // runs, only the last one is delivered.
                data.postValue(it)
            }
        }
        return data
    }

    fun markAsRead(map: HashMap<String, Any>): LiveData<State<BaseResponse>> {
        val data = MutableLiveData<State<BaseResponse>>()
        viewModelScope.launch {
            notificationRepository.markAsRead(map).collect {
                data.postValue(it)
            }
        }
        return data
    }
}
