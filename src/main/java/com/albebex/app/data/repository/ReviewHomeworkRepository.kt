/*
 * Fetches a HomeWorkPreview through the service and exposes it as a flow of State values: loading,
 * then success or error, with the request on Dispatchers.IO.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

import java.util.HashMap
import javax.inject.Inject

/**
 * The parameter takes the name of its type, so TopScorerService inside this class means the
 * injected instance.
 */
class ReviewHomeworkRepository @Inject constructor(private val TopScorerService: TopScorerService) {
    fun getHomeworkPreview(map: HashMap<String, Any>): Flow<State<HomeWorkPreview>> {
        return object :
            NetworkBoundWithoutDBRepository<HomeWorkPreview, HomeWorkPreview>() {
            override suspend fun fetchFromRemote(): Response<HomeWorkPreview> {
                return TopScorerService.getHomeworkPreview(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
