/*
 * Sends profile changes to the server, each one wrapped as a flow. Every method hands its
 * arguments to a single TopScorerService call inside a new NetworkBoundWithoutDBRepository and
 * runs that call on Dispatchers.IO.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.UserDataResponse
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import javax.inject.Inject

class MyProfileRepository @Inject constructor(private val topScorerService: TopScorerService) {
    /**
     * This is a multipart upload: the map's values must already be RequestBody parts, and the
     * picture travels separately as body.
     */
    fun changeDp(map: HashMap<String, RequestBody>,body: MultipartBody.Part) = object : NetworkBoundWithoutDBRepository< UserDataResponse,UserDataResponse>(){
        override suspend fun fetchFromRemote(): Response<UserDataResponse> {
            return topScorerService.changeDp(map,body)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * The reply is parsed only as BaseModel, so callers get no profile data back from this call.
     */
    fun changePassword(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository< BaseModel,BaseModel>(){
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.changePassword(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun updateProfile(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository< BaseModel,BaseModel>(){
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return topScorerService.updateProfile(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)

}
