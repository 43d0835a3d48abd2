/*
 * Exposes address lookups and address changes to the UI by turning each repository Flow of State
 * into a fresh LiveData. Each method follows the same path. It creates a MutableLiveData and
 * starts a coroutine in viewModelScope that collects the repository flow, copying each emitted
 * State into that LiveData. It then returns the LiveData at once, before any value has arrived.
 * viewModelScope cancels its coroutines when the ViewModel is cleared, so collection stops then,
 * and each call starts its own request with its own LiveData.
 */
package com.albebex.app.ui.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.AddressDataRepository
import com.albebex.app.model.AddressData
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CityData
import com.albebex.app.model.StateData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddressDataViewModel @Inject constructor(private val addressDataRepository: AddressDataRepository) : ViewModel() {

    fun getStateData(countryId: String): LiveData<State<StateData>> {
        val liveDataObject = MutableLiveData<State<StateData>>()
        viewModelScope.launch {
            addressDataRepository.getStateData(countryId).collect {
                // Assigning value instead of using postValue relies on viewModelScope running on
                // the main thread. LiveData keeps only the latest State, so an observer attached
                // late sees the newest emission and misses the earlier ones.
                liveDataObject.value = it
            }
        }
        return liveDataObject
    }

    /**
     * The map goes to the repository unchanged, so its keys must already match what the
     * repository's request expects.
     */
    fun addAddress(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val liveDataObject = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            addressDataRepository.addAddress(map).collect {
                liveDataObject.value = it
            }
        }
        return liveDataObject
    }

    fun getCityData(stateId: String): LiveData<State<CityData>> {
        val liveDataObject = MutableLiveData<State<CityData>>()
        viewModelScope.launch {
            addressDataRepository.getCityData(stateId).collect {
                liveDataObject.value = it
            }
        }
        return liveDataObject
    }

    fun getAddress(userId: String): LiveData<State<AddressData>> {
        val liveDataObject = MutableLiveData<State<AddressData>>()
        viewModelScope.launch {
            addressDataRepository.getAddress(userId).collect {
                liveDataObject.value = it
            }
        }
        return liveDataObject
    }

    fun editAddress(map: HashMap<String, Any>): LiveData<State<BaseModel>> {
        val liveDataObject = MutableLiveData<State<BaseModel>>()
        viewModelScope.launch {
            addressDataRepository.editAddress(map).collect {
                liveDataObject.value = it
            }
        }
        return liveDataObject
    }

}
