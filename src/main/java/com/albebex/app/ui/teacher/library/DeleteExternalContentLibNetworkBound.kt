/*
 * Wraps one remote call: fetchFromRemote hands the map to
 * repository.TopScorerService.deleteExternalContentLib and returns the resulting
 * Response<BaseModel> to the NetworkBoundWithoutDBRepository base class.
 */
package com.albebex.app.ui.teacher.library

import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.BaseModel
import retrofit2.Response

class DeleteExternalContentLibNetworkBound(private val repository: LibraryRepository,val map:HashMap<String,Any>): NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {


    override suspend fun fetchFromRemote(): Response<BaseModel> {
        return repository.TopScorerService.deleteExternalContentLib(map)
    }

}
