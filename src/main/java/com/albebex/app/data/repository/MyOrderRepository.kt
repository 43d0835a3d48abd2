/*
 * Wraps the invoice and order-list requests as flows. Each method builds a one-off
 * NetworkBoundWithoutDBRepository that passes the caller's map straight to TopScorerService, and
 * each runs the fetch on Dispatchers.IO through flowOn.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.InvoiceData
import com.albebex.app.model.MyOrderData
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class MyOrderRepository @Inject constructor(private val topScorerService: TopScorerService) {

    /**
     * The map goes through unchanged, so every request field must already be present in it.
     */
    fun downloadInvoice(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<InvoiceData,InvoiceData>(){
        override suspend fun fetchFromRemote(): Response<InvoiceData> {
            return topScorerService.downloadInvoice(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getOrderData(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<MyOrderData,MyOrderData>(){
        override suspend fun fetchFromRemote(): Response<MyOrderData> {
            return topScorerService.getOrderData(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)




}
