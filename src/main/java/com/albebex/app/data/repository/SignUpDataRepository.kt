/*
 * Wraps the sign-up, activation-code and password-recovery endpoints of the injected service as
 * flows of State values. Each method builds a fresh anonymous NetworkBoundWithoutDBRepository
 * whose only override, fetchFromRemote, passes the arguments to one service call. asFlow turns
 * that object into a Flow<State<T>>, and flowOn(Dispatchers.IO) runs the upstream work on the IO
 * dispatcher while collectors keep their own context. The methods share no state, and nothing in
 * this class orders or links them.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCode
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * The constructor parameter has the same name as its type, so inside this class TopScorerService
 * refers to the injected instance, not to the type.
 */
class SignUpDataRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    /**
     * The map is captured by reference rather than copied, so whatever it holds when
     * fetchFromRemote runs is what gets sent.
     */
    fun changePasswordViaOtp(map: HashMap<String, Any>): Flow<State<BaseModel>> =
        object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return TopScorerService.changePasswordViaOtp(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)


    /**
     * A null code is passed straight to the service, and no check happens here.
     */
    fun checkActivationCode(code: String?): Flow<State<SignupWithActivationCode>> = object :
        NetworkBoundWithoutDBRepository<SignupWithActivationCode, SignupWithActivationCode>() {
        override suspend fun fetchFromRemote(): Response<SignupWithActivationCode> {
            return TopScorerService.checkSignupActivationCode(code)
        }
    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * All five parameters are Strings passed on in the same order, so a swapped argument still
     * compiles and shows up only as a wrong request.
     */
    fun forgot(userName: String, answer: String, profileId: String, requestFrom: String, pId: String): Flow<State<ForgotPassword>> = object :
        NetworkBoundWithoutDBRepository<ForgotPassword, ForgotPassword>() {
        override suspend fun fetchFromRemote(): Response<ForgotPassword> {
            return TopScorerService.forgot(userName, answer, profileId, requestFrom, pId)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun generateOTP(url: String): Flow<State<String>> = object : NetworkBoundWithoutDBRepository<String, String>() {
        override suspend fun fetchFromRemote(): Response<String> {
            return TopScorerService.generateOTP(url)
        }
    }.asFlow().flowOn(Dispatchers.IO)
    fun getDetailsForgot(
        userName: String,
        profileId: Int
    ): Flow<State<GetSecurityQuestionForForgot>> = object :
        NetworkBoundWithoutDBRepository<GetSecurityQuestionForForgot, GetSecurityQuestionForForgot>() {
        override suspend fun fetchFromRemote(): Response<GetSecurityQuestionForForgot> {
            return TopScorerService.getDetailsForgot(userName, profileId)
        }
    }.asFlow().flowOn(Dispatchers.IO)

    fun validateForgotPasswordOtp(map: HashMap<String, Any>): Flow<State<BaseModel>> = object :
        NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
        override suspend fun fetchFromRemote(): Response<BaseModel> {
            return TopScorerService.validateForgotPasswordOtp(map)
        }
    }.asFlow().flowOn(Dispatchers.IO)
}
