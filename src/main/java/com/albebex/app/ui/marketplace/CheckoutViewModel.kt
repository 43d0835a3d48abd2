/*
 * Exposes checkout network operations to the UI as LiveData streams of State values. Each method
 * passes its request map to CheckoutRepository, collects the returned flow in viewModelScope, and
 * copies every emitted State into a new MutableLiveData handed back to the caller. No state is
 * shared between calls, so each call starts an independent request, and collection stops when the
 * ViewModel is cleared.
 */
package com.albebex.app.ui.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.albebex.app.model.CoupanInfo
import com.albebex.app.model.CreateOrder
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.VerifyOrder
import com.albebex.app.utils.State

import java.util.HashMap

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class CheckoutViewModel @Inject constructor(private val checkoutRepository: CheckoutRepository) : ViewModel() {

    /**
     * Returns at once with an empty LiveData that fills as the flow emits, so callers must observe
     * this returned instance rather than one from an earlier call.
     */
    fun createOrder(map: HashMap<String, Any>): LiveData<State<CreateOrder>> {
        val data = MutableLiveData<State<CreateOrder>>()
        viewModelScope.launch {
            checkoutRepository.createOrder(map).collect {
                // Setting value directly is allowed because viewModelScope dispatches on the main
                // thread.
                data.value = it
            }
        }
        return data
    }

    fun getcouponinfo(map: HashMap<String, Any>): LiveData<State<CoupanInfo>> {
        val data = MutableLiveData<State<CoupanInfo>>()
        viewModelScope.launch {
            checkoutRepository.getcouponinfo(map).collect {
                data.value = it
            }
        }
        return data
    }


    fun setDefaultProfile(map: HashMap<String, Any>): LiveData<State<DefaultProfileData>> {
        val switchData = MutableLiveData<State<DefaultProfileData>>()
        viewModelScope.launch {
            checkoutRepository.setDefaultProfile(map).collect {
                switchData.value = it
            }
        }
        return switchData
    }

    /**
     * The map reaches the repository unchanged; this method adds no keys.
     */
    fun switchSession(map: HashMap<String, Any>): LiveData<State<SwitchSessionData>> {
        val switchData = MutableLiveData<State<SwitchSessionData>>()
        viewModelScope.launch {
            checkoutRepository.switchSession(map).collect {
                switchData.value = it
            }
        }
        return switchData
    }


    fun verifyOrder(map: HashMap<String, Any>): LiveData<State<VerifyOrder>> {
        val data = MutableLiveData<State<VerifyOrder>>()
        viewModelScope.launch {
            checkoutRepository.verifyOrder(map).collect {
                data.value = it
            }
        }
        return data
    }
}
