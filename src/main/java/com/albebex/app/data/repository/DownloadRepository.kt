/*
 * Wraps each device and sync call of the injected service in a Flow of State values. Every method
 * builds a fresh anonymous NetworkBoundWithoutDBRepository whose fetchFromRemote passes the
 * caller's map unchanged to the matching service call. The object is then turned into a flow with
 * asFlow, and flowOn moves its upstream work onto Dispatchers.IO. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.albebex.app.data.repository

import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.model.SyncHomeworkOfflineToOnlineResponse
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.model.SyncOfflineToOnlineResponse
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject

/**
 * The injected service is the class's only state, and each method uses it only inside its
 * fetchFromRemote override.
 */
class DownloadRepository @Inject constructor(private val downloadApi: TopScorerService) {


    /**
     * Calling this method only builds the flow and does not invoke fetchFromRemote itself. flowOn
     * makes any work upstream of it run on Dispatchers.IO rather than on the collector's
     * dispatcher.
     */
    fun getDevices(map: HashMap<String, Any>) : Flow<State<DeviceInfo>> = object : NetworkBoundWithoutDBRepository<DeviceInfo, DeviceInfo>() {
        // The anonymous object keeps a reference to the caller's map, so any entries changed
        // before the fetch runs are what the service receives.
        override suspend fun fetchFromRemote(): Response<DeviceInfo> = downloadApi.getDevices(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getOfflineTestContents(map: HashMap<String, Any>) : Flow<State<OfflineTestContent>> = object : NetworkBoundWithoutDBRepository<OfflineTestContent, OfflineTestContent>() {
        override suspend fun fetchFromRemote(): Response<OfflineTestContent> = downloadApi.getOfflineTestContents(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun syncHomeworkOfflineToOnline(map: HashMap<String, Any>) : Flow<State<SyncHomeworkOfflineToOnlineResponse>> = object : NetworkBoundWithoutDBRepository<SyncHomeworkOfflineToOnlineResponse, SyncHomeworkOfflineToOnlineResponse>() {
        // The service method is spelled syncHomeWorkOfflineToOnline with a capital W, unlike this
        // wrapper's name, so search for that spelling when tracing the call.
        override suspend fun fetchFromRemote(): Response<SyncHomeworkOfflineToOnlineResponse> = downloadApi.syncHomeWorkOfflineToOnline(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun syncHomeworkOnlineToOffline(map: HashMap<String, Any>) : Flow<State<SyncHomeworkOnlineToOffline>> = object : NetworkBoundWithoutDBRepository<SyncHomeworkOnlineToOffline, SyncHomeworkOnlineToOffline>() {
        override suspend fun fetchFromRemote(): Response<SyncHomeworkOnlineToOffline> = downloadApi.syncHomeworkOnlineToOffline(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun syncOfflineToOnline(map: HashMap<String, Any>) : Flow<State<SyncOfflineToOnlineResponse>> = object : NetworkBoundWithoutDBRepository<SyncOfflineToOnlineResponse, SyncOfflineToOnlineResponse>() {
        override suspend fun fetchFromRemote(): Response<SyncOfflineToOnlineResponse> = downloadApi.syncOfflineToOnline(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun syncOnlineToOffline(map: HashMap<String, Any>) : Flow<State<SyncOnlineToOfflineData>> = object : NetworkBoundWithoutDBRepository<SyncOnlineToOfflineData, SyncOnlineToOfflineData>() {
        override suspend fun fetchFromRemote(): Response<SyncOnlineToOfflineData> = downloadApi.syncOnlineToOffline(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun syncVideoOfflineToOnline(map: HashMap<String, Any>) : Flow<State<SyncVideoOfflineToOnlineResponse>> = object : NetworkBoundWithoutDBRepository<SyncVideoOfflineToOnlineResponse, SyncVideoOfflineToOnlineResponse>() {
        override suspend fun fetchFromRemote(): Response<SyncVideoOfflineToOnlineResponse> = downloadApi.syncVideoOfflineToOnline(map)
    }.asFlow().flowOn(Dispatchers.IO)
    /**
     * Has the same shape and the same DeviceInfo result type as getDevices; only the service call
     * differs.
     */
    fun updateDeviceStatus(map: HashMap<String, Any>) : Flow<State<DeviceInfo>> = object : NetworkBoundWithoutDBRepository<DeviceInfo, DeviceInfo>() {
        override suspend fun fetchFromRemote(): Response<DeviceInfo> = downloadApi.updateDeviceStatus(map)
    }.asFlow().flowOn(Dispatchers.IO)

}
