/*
 * Wraps the password-recovery service calls in Flows of State. Each is built from a fresh
 * anonymous NetworkBoundWithoutDBRepository whose fetchFromRemote forwards its arguments unchanged
 * and whose upstream runs on Dispatchers.IO. Two of the calls take a request map, and two take
 * positional values.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * The property shares its name with its type, so inside this class TopScorerService refers to the
 * injected instance that every call goes through.
 */
class ForgotPasswordRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    fun changePasswordViaOtp(map: HashMap<String, Any>): Flow<State<BaseModel>> =
        object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> = TopScorerService.changePasswordViaOtp(map)
        }.asFlow().flowOn(Dispatchers.IO)

    fun forgot(userName: String, answer: String, profileId: String, requestFrom:String,pId:String): Flow<State<ForgotPassword>> =
        object : NetworkBoundWithoutDBRepository<ForgotPassword, ForgotPassword>() {
            // The arguments go out in the order userName, answer, profileId, requestFrom, pId. All
            // five are Strings, so swapping two of them would still compile but would send the
            // wrong values.
            override suspend fun fetchFromRemote(): Response<ForgotPassword> = TopScorerService.forgot(userName,answer,profileId,requestFrom,pId)
        }.asFlow().flowOn(Dispatchers.IO)
    /**
     * Unlike in forgot, profileId here is an Int.
     */
    fun getDetailsForgot(userName:String, profileId:Int): Flow<State<GetSecurityQuestionForForgot>> =
        object : NetworkBoundWithoutDBRepository<GetSecurityQuestionForForgot, GetSecurityQuestionForForgot>() {
            override suspend fun fetchFromRemote(): Response<GetSecurityQuestionForForgot> = TopScorerService.getDetailsForgot(userName, profileId)
        }.asFlow().flowOn(Dispatchers.IO)

    fun validateForgotPasswordOtp(map:HashMap<String,Any>): Flow<State<BaseModel>> =
        object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> = TopScorerService.validateForgotPasswordOtp(map)
        }.asFlow().flowOn(Dispatchers.IO)

}
