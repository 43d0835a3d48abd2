/*
 * Exposes the user and account calls of the injected service as flows of State values. Each method
 * creates an anonymous NetworkBoundWithoutDBRepository whose fetchFromRemote makes exactly one
 * service call with the caller's arguments. asFlow then turns it into a flow, and flowOn moves the
 * upstream work onto Dispatchers.IO. The methods share no state beyond the service instance, so
 * they can be called in any order and each returned flow stands on its own.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.SocialMigration
import com.albebex.app.model.UserDataResponse
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.ui.signup.withActivationId.model.JoinInstitute
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.utils.State

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flowOn

import java.util.HashMap
import javax.inject.Inject

/**
 * Dagger supplies the service through the injected constructor, and every method below reads only
 * this one field.
 */
class UserRepository @Inject constructor(private val userApi: TopScorerService) {

    /**
     * The request map is handed to the service unchanged, and both type arguments of the base
     * class are UserDataResponse, so the remote type and the emitted type are the same.
     */
    fun getLoginData(map: HashMap<String, Any>): Flow<State<UserDataResponse>> {

        // flowOn changes the context only of the operators above it, so the network call runs on
        // the IO pool while the collector keeps its own context.
        return object : NetworkBoundWithoutDBRepository<UserDataResponse, UserDataResponse>() {
            override suspend fun fetchFromRemote() = userApi.getLoginData(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun verifySocialLogin(map: HashMap<String, Any>): Flow<State<SocialMigration>> {

        return object : NetworkBoundWithoutDBRepository<SocialMigration, SocialMigration>() {
            override suspend fun fetchFromRemote() = userApi.verifySocialLogin(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun verifyParentLogin(map: HashMap<String, Any>): Flow<State<UserDataResponse>> {

        return object : NetworkBoundWithoutDBRepository<UserDataResponse, UserDataResponse>() {
            override suspend fun fetchFromRemote() = userApi.verifyParentLogin(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun logout(map: HashMap<String, Any>): Flow<State<UserDataResponse>> {

        return object : NetworkBoundWithoutDBRepository<UserDataResponse, UserDataResponse>() {
            override suspend fun fetchFromRemote() = userApi.logout(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the map-based methods, this one takes the email and product id directly and always
     * passes a fixed 1 as the service's third argument.
     */
    fun getUserTypes(email: String, productId: String): Flow<State<UserTypeResponse>> {

        return object : NetworkBoundWithoutDBRepository<UserTypeResponse, UserTypeResponse>() {
            override suspend fun fetchFromRemote() = userApi.getUserTypes(email, productId, 1)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun getSignUpData(map: HashMap<String, Any>): Flow<State<UserDataResponse>> {

        return object : NetworkBoundWithoutDBRepository<UserDataResponse, UserDataResponse>() {
            override suspend fun fetchFromRemote() = userApi.getSignupData(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Both phone methods emit the generic BaseModel rather than a dedicated response type.
     */
    fun changePhoneNo(map: HashMap<String, Any>): Flow<State<BaseModel>> {

        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote() = userApi.changePhoneNo(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun phoneNoVerified(map: HashMap<String, Any>): Flow<State<BaseModel>> {

        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote() = userApi.phoneNoVerified(map)
        }.asFlow()
            .flowOn(Dispatchers.IO)
    }

    fun otpActivation(map: HashMap<String, Any>): Flow<State<OTPActivation>> {

        return object : NetworkBoundWithoutDBRepository<OTPActivation, OTPActivation>() {
            override suspend fun fetchFromRemote() = userApi.otpActivation(map)
        }.asFlow()
                .flowOn(Dispatchers.IO)
    }

    fun getCheckPhoneNo(phoneNo: String): Flow<State<CheckPhoneNoResponse>> {

        return object : NetworkBoundWithoutDBRepository<CheckPhoneNoResponse, CheckPhoneNoResponse>() {
            override suspend fun fetchFromRemote() = userApi.getCheckPhoneNo(phoneNo)
        }.asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * All five arguments are nullable and reach the service as given, since no null check or
     * trimming happens here.
     */
    fun joinInstituteWithPassword(userId: String?, userTypeId: String?, code: String?, codeId: String?, password: String?): Flow<State<JoinInstitute>> {

        return object : NetworkBoundWithoutDBRepository<JoinInstitute, JoinInstitute>() {
            override suspend fun fetchFromRemote() = userApi.joinChangeInstituteWithPassword(userId, userTypeId, code, codeId, password)
        }.asFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * Takes the same arguments as joinInstituteWithPassword minus the password, and calls
     * joinChangeInstitute instead of joinChangeInstituteWithPassword.
     */
    fun joinInstitute(userId: String?, userTypeId: String?, code: String?, codeId: String?): Flow<State<JoinInstitute>> {

        return object : NetworkBoundWithoutDBRepository<JoinInstitute, JoinInstitute>() {
            override suspend fun fetchFromRemote() = userApi.joinChangeInstitute(userId, userTypeId, code, codeId)
        }.asFlow()
                .flowOn(Dispatchers.IO)
    }
}
