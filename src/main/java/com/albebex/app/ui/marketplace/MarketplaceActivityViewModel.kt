/*
 * Exposes marketplace repository calls to the UI as LiveData of State values. Each method builds a
 * new MutableLiveData, launches a coroutine in viewModelScope that collects the matching
 * repository Flow and copies every emission into it, then returns it at once. Callers must observe
 * the instance they get back, and calling a method again starts a second, independent collection.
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

class MarketplaceActivityViewModel @Inject constructor(private val marketplaceRepository: MarketplaceRepository) : ViewModel() {
    fun getAllCategoryLists(): LiveData<State<AllCategoryData>> {
        val liveData = MutableLiveData<State<AllCategoryData>>()
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. The
        // collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            marketplaceRepository.getAllCategoryLists().collect {
                liveData.value = it
            }
        }
        // The LiveData comes back empty; observers see the first State only after the flow emits.
        return liveData
    }

    fun getCourseAndBundleList(map: HashMap<String, Any>): LiveData<State<CourseAndBundleData>> {
        val liveData = MutableLiveData<State<CourseAndBundleData>>()
        viewModelScope.launch {
            // The map is passed to the repository unchanged, and its keys are not checked here.
            marketplaceRepository.getCourseAndBundleList(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun setDefaultProfile(map: HashMap<String, Any>): LiveData<State<DefaultProfileData>> {
        val liveData = MutableLiveData<State<DefaultProfileData>>()
        viewModelScope.launch {
            marketplaceRepository.setDefaultProfile(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun switchSession(map: HashMap<String, Any>): LiveData<State<SwitchSessionData>> {
        val liveData = MutableLiveData<State<SwitchSessionData>>()
        viewModelScope.launch {
            marketplaceRepository.switchSession(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }

    fun tryNow(map: HashMap<String, Any>): LiveData<State<TryNowResponse>> {
        val liveData = MutableLiveData<State<TryNowResponse>>()
        viewModelScope.launch {
            marketplaceRepository.tryNow(map).collect {
                liveData.value = it
            }
        }
        return liveData
    }
}
