/*
 * Exposes the bookmark list request as a Flow of State. getBookmarkList wraps the service call in
 * an anonymous NetworkBoundWithoutDBRepository, passes the caller's map through unchanged and runs
 * the upstream on Dispatchers.IO through flowOn.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.ui.student.favourite.FavouriteResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class FavouriteRepository @Inject constructor(private val topScorerService: TopScorerService) {


    fun getBookmarkList(map: HashMap<String, Any>): Flow<State<FavouriteResponse>> =
        object : NetworkBoundWithoutDBRepository<FavouriteResponse, FavouriteResponse>() {
            override suspend fun fetchFromRemote(): Response<FavouriteResponse> = topScorerService.getBookmarkList(map)
        }.asFlow().flowOn(Dispatchers.IO)

}
