/*
 * Exposes two TopScorerService calls, one recording content usage and one fetching a signed URL.
 * Each is wrapped in a NetworkBoundWithoutDBRepository whose flow runs upstream on the IO
 * dispatcher.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.ContentUsage
import com.albebex.app.model.SignedData
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

class LibraryRepository @Inject constructor(private val topScorerService: TopScorerService) {

    /**
     * Takes a map of string values only, unlike getSignedUrl, which accepts any values. The map is
     * forwarded unchanged.
     */
    fun addContentUsage(map: java.util.HashMap<String, String>): Flow<State<ContentUsage>> {
        return object : NetworkBoundWithoutDBRepository<ContentUsage, ContentUsage>(){
            override suspend fun fetchFromRemote(): Response<ContentUsage> {
                return topScorerService.addContentUsage(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * The result comes back as State-wrapped SignedData from the service's getsignedUrl method.
     */
    fun getSignedUrl(map: HashMap<String, Any>): Flow<State<SignedData>> {
        return object : NetworkBoundWithoutDBRepository<SignedData, SignedData>(){
            override suspend fun fetchFromRemote(): Response<SignedData> {
                return topScorerService.getsignedUrl(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

}
