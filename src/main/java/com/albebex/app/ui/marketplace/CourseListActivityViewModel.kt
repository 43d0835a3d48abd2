/*
 * Wraps each marketplace repository request in a LiveData that the screen can observe. Every
 * method builds a new MutableLiveData, starts a coroutine in viewModelScope that collects the
 * repository's Flow of State values and stores each one, then returns the LiveData at once, before
 * any value has arrived. Calls share no state, so calling a method twice sends two requests and
 * yields two independent LiveData objects. Collection is cancelled when the ViewModel is cleared.
 */
package com.albebex.app.ui.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.data.repository.MarketplaceRepository
import com.albebex.app.model.AllCategoryData
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.TryNowResponse
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class CourseListActivityViewModel @Inject constructor(val marketplaceRepository: MarketplaceRepository) : ViewModel() {
    fun getAllCategoryLists(): LiveData<State<AllCategoryData>> {
        val loginLiveData = MutableLiveData<State<AllCategoryData>>()
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main dispatcher;
            // each emitted State replaces the one before it, so an observer sees the sequence of
            // emissions in order.
            marketplaceRepository.getAllCategoryLists().collect { values ->
                loginLiveData.value = values
            }
        }
        // An observer attached after several emissions receives only the latest State.
        return loginLiveData
    }

    /**
     * The caller's map is handed to the repository as the request parameters.
     */
    fun getCourseAndBundleList(map: HashMap<String, Any>): LiveData<State<CourseAndBundleData>> {
        val loginLiveData = MutableLiveData<State<CourseAndBundleData>>()
        viewModelScope.launch {
            marketplaceRepository.getCourseAndBundleList(map).collect { values ->
                loginLiveData.value = values
            }
        }
        return loginLiveData
    }

    fun setDefaultProfile(map: HashMap<String, Any>): LiveData<State<DefaultProfileData>> {
        val switchData = MutableLiveData<State<DefaultProfileData>>()
        viewModelScope.launch {
            marketplaceRepository.setDefaultProfile(map).collect { values ->
                switchData.value = values
            }
        }
        return switchData
    }

    fun switchSession(map: HashMap<String, Any>): LiveData<State<SwitchSessionData>> {
        val switchData = MutableLiveData<State<SwitchSessionData>>()
        viewModelScope.launch {
            marketplaceRepository.switchSession(map).collect { values ->
                switchData.value = values
            }
        }
        return switchData
    }

    fun tryNow(map: HashMap<String, Any>): LiveData<State<TryNowResponse>> {
        val loginLiveData = MutableLiveData<State<TryNowResponse>>()
        viewModelScope.launch {
            marketplaceRepository.tryNow(map).collect { values ->
                loginLiveData.value = values
            }
        }
        return loginLiveData
    }
}
