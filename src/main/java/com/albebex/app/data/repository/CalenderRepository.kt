/*
 * Fetches homework calendar data through two endpoints of the injected service, wrapping each
 * Retrofit call in a NetworkBoundWithoutDBRepository Flow whose upstream runs on Dispatchers.IO.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.CalenderHomeworkData
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response
import javax.inject.Inject

class CalenderRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    fun getCalenderForHomework(map: HashMap<String, Any>): Flow<State<CalenderHomeworkData>> {
        return object : NetworkBoundWithoutDBRepository<CalenderHomeworkData, CalenderHomeworkData>() {
            override suspend fun fetchFromRemote(): Response<CalenderHomeworkData> {
                // TopScorerService here is the constructor property, not the type, because the
                // property name shadows the type name inside the class.
                return TopScorerService.getCalenderForHomework(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getStudentCalenderForHomework(map: HashMap<String, Any>): Flow<State<CalenderHomeworkData>> {
        return object : NetworkBoundWithoutDBRepository<CalenderHomeworkData, CalenderHomeworkData>() {
            override suspend fun fetchFromRemote(): Response<CalenderHomeworkData> {
                // Same request map and result type as getCalenderForHomework; only the endpoint
                // differs.
                return TopScorerService.getStudentCalenderForHomework(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
