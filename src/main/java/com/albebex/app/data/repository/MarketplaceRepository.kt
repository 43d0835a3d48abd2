/*
 * Exposes five TopScorerService calls as flows of results. Every method builds a new anonymous
 * NetworkBoundWithoutDBRepository whose fetchFromRemote forwards to exactly one service method,
 * then returns that object's asFlow() with flowOn(Dispatchers.IO) applied. The only state shared
 * between methods is the injected service, so separate calls produce independent flows.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.AllCategoryData
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.TryNowResponse
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class MarketplaceRepository @Inject constructor(private val topScorerService: TopScorerService) {



    /**
     * Takes no arguments, so the request never varies; flowOn moves only the upstream fetch onto
     * the IO dispatcher and leaves the collector on its own context.
     */
    fun getAllCategoryLists() = object : NetworkBoundWithoutDBRepository<AllCategoryData,AllCategoryData>(){
        override suspend fun fetchFromRemote(): Response<AllCategoryData> {
            return topScorerService.getAllCategoryLists()
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The same map instance reaches the service because no copy is made here, so callers should
     * not change it until the request has been sent.
     */
    fun getCourseAndBundleList(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<CourseAndBundleData,CourseAndBundleData>(){
        override suspend fun fetchFromRemote(): Response<CourseAndBundleData> {
            return topScorerService.getCourseAndBundleList(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun setDefaultProfile(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<DefaultProfileData,DefaultProfileData>(){
        override suspend fun fetchFromRemote(): Response<DefaultProfileData> {
            return topScorerService.setDefaultProfile(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun switchSession(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<SwitchSessionData,SwitchSessionData>(){
        override suspend fun fetchFromRemote(): Response<SwitchSessionData> {
            return topScorerService.switchSession(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The result type is used for both generic parameters, as in every method of this class.
     */
    fun tryNow(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<TryNowResponse,TryNowResponse>(){
        override suspend fun fetchFromRemote(): Response<TryNowResponse> {
            return topScorerService.trynow(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)


}
