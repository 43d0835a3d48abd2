/*
 * Wraps three help-content service calls in Flows of State. Each goes through a fresh anonymous
 * NetworkBoundWithoutDBRepository, whose upstream runs on Dispatchers.IO.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.FAQsListDataResponse
import com.albebex.app.model.StartTourData
import com.albebex.app.model.WatchTutorialResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class HelpAndSupportRepository @Inject constructor(private val TopScorerService: TopScorerService) {


    /**
     * The map parameter is nullable, but map!! throws NullPointerException inside fetchFromRemote
     * if it is null. The failure therefore surfaces only when the fetch runs, not when this method
     * is called.
     */
    fun getCategoryData(map: HashMap<String,Any>?): Flow<State<StartTourData>> = object : NetworkBoundWithoutDBRepository<StartTourData, StartTourData>() {
        override suspend fun fetchFromRemote(): Response<StartTourData> {
            return TopScorerService.getCategoryData(map!!)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Unlike the other two methods, this one takes a non-null map, so the compiler rejects a null
     * argument here.
     */
    fun getFAQsListData(map: HashMap<String,Any>): Flow<State<FAQsListDataResponse>> = object : NetworkBoundWithoutDBRepository<FAQsListDataResponse, FAQsListDataResponse>() {
        override suspend fun fetchFromRemote(): Response<FAQsListDataResponse> {
            return TopScorerService.getFAQsListData(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Follows the same null rule as getCategoryData: a null map is accepted by this call but
     * throws once fetchFromRemote runs.
     */
    fun getWatchVideo(map: HashMap<String,Any>?): Flow<State<WatchTutorialResponse>> = object : NetworkBoundWithoutDBRepository<WatchTutorialResponse, WatchTutorialResponse>() {
        override suspend fun fetchFromRemote(): Response<WatchTutorialResponse> {
            return TopScorerService.getWatchVideo(map!!)
        }
    }.asFlow().flowOn(Dispatchers.IO)

}
