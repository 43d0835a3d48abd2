/*
 * Wraps four TopScorerService calls (finishTest, getduration, getTest and saveAnswer) as flows of
 * State values, each through its own anonymous NetworkBoundWithoutDBRepository. Nothing is cached:
 * each function builds a fresh cold flow that sends its map unchanged when collected and runs
 * upstream on Dispatchers.IO.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.FinishTest
import com.albebex.app.model.SaveAnswer
import com.albebex.app.model.TestData
import com.albebex.app.model.TimeSpent
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

class QPRepository @Inject constructor(private val topScorerService: TopScorerService) {
    /**
     * A new wrapper object is made on every call, and the flow repeats the request on each
     * collection.
     */
    fun finish(map: HashMap<String, Any>): Flow<State<FinishTest>> {
        return object :
            NetworkBoundWithoutDBRepository<FinishTest, FinishTest>() {
            override suspend fun fetchFromRemote(): Response<FinishTest> {
                return topScorerService.finishTest(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Forwards to the service method getduration, whose lower-case name differs from this
     * function's.
     */
    fun getDuration(map: HashMap<String, Any>): Flow<State<TimeSpent>> {
        return object :
            NetworkBoundWithoutDBRepository<TimeSpent, TimeSpent>() {
            override suspend fun fetchFromRemote(): Response<TimeSpent> {
                return topScorerService.getduration(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getTest(map: HashMap<String, Any>): Flow<State<TestData>> {
        return object :
            NetworkBoundWithoutDBRepository<TestData, TestData>() {
            override suspend fun fetchFromRemote(): Response<TestData> {
                return topScorerService.getTest(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Each collection posts the map again, so collecting this flow a second time resends the
     * answer.
     */
    fun save(map: HashMap<String, Any>): Flow<State<SaveAnswer>> {
        return object :
            NetworkBoundWithoutDBRepository<SaveAnswer, SaveAnswer>() {
            override suspend fun fetchFromRemote(): Response<SaveAnswer> {
                return topScorerService.saveAnswer(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
