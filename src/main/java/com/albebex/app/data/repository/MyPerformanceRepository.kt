/*
 * Exposes four performance queries as flows. Each query builds a fresh
 * NetworkBoundWithoutDBRepository that forwards the caller's map to one TopScorerService method,
 * and flowOn(Dispatchers.IO) keeps each network call off the collector's thread. Only the injected
 * service is shared, and nothing here is cached between calls.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.model.StudentCoursePerformanceResponse
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * The constructor property has the same name as its type, and the calls below go through this
 * injected instance.
 */
class MyPerformanceRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    fun getMyPerformance(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<MyPerformanceResponse,MyPerformanceResponse>(){
        override suspend fun fetchFromRemote(): Response<MyPerformanceResponse> {
            return TopScorerService.getMyPerformance(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * Returns the same MyPerformanceResponse type as getMyPerformance, so one collector can handle
     * either endpoint's result.
     */
    fun getMyPerformanceB2C(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<MyPerformanceResponse,MyPerformanceResponse>(){
        override suspend fun fetchFromRemote(): Response<MyPerformanceResponse> {
            return TopScorerService.getMyPerformanceB2C(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The subject-level queries share StudentCoursePerformanceResponse in the same way.
     */
    fun getSubjectPerformance(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<StudentCoursePerformanceResponse,StudentCoursePerformanceResponse>(){
        override suspend fun fetchFromRemote(): Response<StudentCoursePerformanceResponse> {
            return TopScorerService.getSubjectPerformance(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun getSubjectPerformanceB2C(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<StudentCoursePerformanceResponse,StudentCoursePerformanceResponse>(){
        override suspend fun fetchFromRemote(): Response<StudentCoursePerformanceResponse> {
            return TopScorerService.getSubjectPerformanceB2C(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)



}
