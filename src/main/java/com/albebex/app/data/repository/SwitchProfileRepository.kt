/*
 * Handles profile switching, session switching and a password check by mapping each request map to
 * one service call. Every method builds a new anonymous NetworkBoundWithoutDBRepository, exposes
 * it through asFlow and shifts the fetch onto Dispatchers.IO with flowOn, so collectors receive
 * State values on their own context.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.CheckPasswordData
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class SwitchProfileRepository @Inject constructor(private val topScorerService: TopScorerService) {


    /**
     * The map carries whatever fields the password-check endpoint expects. No validation happens
     * here, so an incomplete map reaches the service unchanged.
     */
    fun checkPassword(map : HashMap<String,Any>): Flow<State<CheckPasswordData>> = object : NetworkBoundWithoutDBRepository<CheckPasswordData,CheckPasswordData>(){
        override suspend fun fetchFromRemote() = topScorerService.checkPassword(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getSwitchProfile(map: HashMap<String, Any>): Flow<State<SwitchProfileData>> = object : NetworkBoundWithoutDBRepository<SwitchProfileData, SwitchProfileData>() {
        override suspend fun fetchFromRemote() = topScorerService.getSwitchProfile(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun setDefaultProfile(map: HashMap<String, Any>): Flow<State<DefaultProfileData>> = object : NetworkBoundWithoutDBRepository<DefaultProfileData, DefaultProfileData>() {
        override suspend fun fetchFromRemote() = topScorerService.setDefaultProfile(map)
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * switchSession leaves its return type to inference, so its type follows whatever
     * asFlow().flowOn yields for SwitchSessionData instead of a written Flow<State<...>>.
     */
    fun switchSession(map: HashMap<String, Any>)= object : NetworkBoundWithoutDBRepository<SwitchSessionData, SwitchSessionData>() {
        override suspend fun fetchFromRemote() = topScorerService.switchSession(map)
    }.asFlow().flowOn(Dispatchers.IO)
}
