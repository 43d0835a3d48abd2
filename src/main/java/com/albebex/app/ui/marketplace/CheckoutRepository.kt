/*
 * Runs order, coupon and profile-session requests against TopScorerService, each exposed as a Flow
 * of State. Each method builds an anonymous NetworkBoundWithoutDBRepository whose only override,
 * fetchFromRemote, forwards the caller's map unchanged to the matching service call. asFlow turns
 * that object into a Flow, and flowOn(Dispatchers.IO) moves the upstream work off the collector's
 * thread. The repository keeps no state of its own between calls.
 */
package com.albebex.app.ui.marketplace

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.CoupanInfo
import com.albebex.app.model.CreateOrder
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.VerifyOrder
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

class CheckoutRepository @Inject constructor(private val topScorerService: TopScorerService) {

    fun createOrder(map: HashMap<String, Any>): Flow<State<CreateOrder>> {
        // Both type arguments are CreateOrder, so the response body type and the emitted type are
        // the same. The other methods pair their types the same way.
        return object : NetworkBoundWithoutDBRepository<CreateOrder,
                CreateOrder>() {
            override suspend fun fetchFromRemote(): Response<CreateOrder> {
                return topScorerService.createOrder(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun verifyOrder(map: HashMap<String, Any>): Flow<State<VerifyOrder>> {
        return object : NetworkBoundWithoutDBRepository<VerifyOrder,
                VerifyOrder>() {
            override suspend fun fetchFromRemote(): Response<VerifyOrder> {
                return topScorerService.verifyOrder(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getcouponinfo(map: HashMap<String, Any>): Flow<State<CoupanInfo>> {
        return object : NetworkBoundWithoutDBRepository<CoupanInfo,
                CoupanInfo>() {
            override suspend fun fetchFromRemote(): Response<CoupanInfo> {
                return topScorerService.getcouponinfo(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun switchSession(map: HashMap<String, Any>): Flow<State<SwitchSessionData>> {
        return object : NetworkBoundWithoutDBRepository<SwitchSessionData,
                SwitchSessionData>() {
            override suspend fun fetchFromRemote(): Response<SwitchSessionData> {
                return topScorerService.switchSession(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun setDefaultProfile(map: HashMap<String, Any>): Flow<State<DefaultProfileData>> {
        return object : NetworkBoundWithoutDBRepository<DefaultProfileData,
                DefaultProfileData>() {
            override suspend fun fetchFromRemote(): Response<DefaultProfileData> {
                return topScorerService.setDefaultProfile(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
