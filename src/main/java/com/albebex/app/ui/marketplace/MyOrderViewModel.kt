/*
 * Exposes two repository flows of order data to the UI as LiveData. Each call creates a new
 * LiveData, starts collecting the flow in viewModelScope and returns at once, so State values
 * arrive as the flow emits them and collection stops when the ViewModel is cleared.
 */
package com.albebex.app.ui.marketplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.albebex.app.data.repository.MyOrderRepository
import com.albebex.app.model.InvoiceData
import com.albebex.app.model.MyOrderData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyOrderViewModel @Inject constructor(private val myOrderRepository: MyOrderRepository) : ViewModel() {

    fun downloadInvoice(map: HashMap<String, Any>): LiveData<State<InvoiceData>> {
        val data = MutableLiveData<State<InvoiceData>>()
        // Setting value directly works because viewModelScope runs on the main dispatcher.
        viewModelScope.launch {
            myOrderRepository.downloadInvoice(map).collect { state ->
                data.value = state
            }
        }
        return data
    }

    /**
     * Same pattern as downloadInvoice. Repeated calls start separate collections, each with its
     * own LiveData.
     */
    fun getOrderData(map: HashMap<String, Any>): LiveData<State<MyOrderData>> {
        val data = MutableLiveData<State<MyOrderData>>()
        viewModelScope.launch {
            myOrderRepository.getOrderData(map).collect { state ->
                data.value = state
            }
        }
        return data
    }
}
