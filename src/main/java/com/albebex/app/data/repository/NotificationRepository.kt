/*
 * Exposes the notification calls of TopScorerService as flows of State values, each wrapped in an
 * anonymous NetworkBoundWithoutDBRepository. Each function returns a cold flow that sends the
 * given map when collected and, through flowOn, runs upstream on Dispatchers.IO, so callers may
 * collect on the main thread.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.NotificationResponse
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val topScorerService: TopScorerService) {
    fun getNotification(map: HashMap<String, Any>): Flow<State<NotificationResponse>> {
        return object :
            NetworkBoundWithoutDBRepository<NotificationResponse, NotificationResponse>() {
            override suspend fun fetchFromRemote(): Response<NotificationResponse> {
                return topScorerService.getNotification(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Built the same way as getNotification; collecting the flow twice sends the request twice.
     */
    fun markAsRead(map: HashMap<String, Any>): Flow<State<BaseResponse>> {
        return object :
            NetworkBoundWithoutDBRepository<BaseResponse, BaseResponse>() {
            override suspend fun fetchFromRemote(): Response<BaseResponse> {
                return topScorerService.markAsRead(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
