/*
 * Wraps the address, state and city endpoints of TopScorerService, one method per call, each
 * returning a Flow of State built by an anonymous NetworkBoundWithoutDBRepository whose only
 * override is fetchFromRemote. flowOn(Dispatchers.IO) runs the upstream, including the service
 * call, on the IO dispatcher while the collector keeps its own context; the repository keeps no
 * state or cache between calls.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.AddressData
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CityData
import com.albebex.app.model.StateData
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response
import javax.inject.Inject

class AddressDataRepository @Inject constructor(private val topScorerService: TopScorerService)  {

    fun getAddress(userId: String): Flow<State<AddressData>> {
        return object : NetworkBoundWithoutDBRepository<AddressData, AddressData>() {
            override suspend fun fetchFromRemote(): Response<AddressData> {
                // The Retrofit Response is returned as is; turning it into a State is left to
                // NetworkBoundWithoutDBRepository.
                return topScorerService.getAddress(userId)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * The caller supplies every field in map; the repository adds or checks none.
     */
    fun addAddress(map: HashMap<String, Any>): Flow<State<BaseModel>> {
        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return topScorerService.addAddress(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * Same as addAddress except for the endpoint called.
     */
    fun editAddress(map: HashMap<String, Any>): Flow<State<BaseModel>> {
        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return topScorerService.editAddress(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * countryId is passed to the service unchanged.
     */
    fun getStateData(countryId: String): Flow<State<StateData>> {
        return object : NetworkBoundWithoutDBRepository<StateData, StateData>() {
            override suspend fun fetchFromRemote(): Response<StateData> {
                return topScorerService.getStateData(countryId)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * stateId, like countryId above, is passed through unchanged.
     */
    fun getCityData(stateId: String): Flow<State<CityData>> {
        return object : NetworkBoundWithoutDBRepository<CityData, CityData>() {
            override suspend fun fetchFromRemote(): Response<CityData> {
                return topScorerService.getCityData(stateId)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
