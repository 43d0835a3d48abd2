/*
 * Wraps student dashboard calls in flows of State values: chapter performance, course packs,
 * recommended videos, test results, pending work, student reports, meeting joins and device status
 * updates. Each method creates a one-off NetworkBoundWithoutDBRepository subclass whose
 * fetchFromRemote is an expression body that delegates to topScorerService with the given map. The
 * method then converts that object with asFlow and moves the upstream work onto Dispatchers.IO.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.RecommendedVideo
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.TestResultData
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.mcqtest.MhtCetChapterPerformance
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class StudentDashBoardRepository @Inject constructor(private val topScorerService: TopScorerService) {

    fun getMhtCetChapterPerformance(map: HashMap<String, Any>): Flow<State<MhtCetChapterPerformance>> = object: NetworkBoundWithoutDBRepository<MhtCetChapterPerformance, MhtCetChapterPerformance>() {
        // The return type is inferred from getMhtCetChapterPerformance, so this compiles only
        // while that method returns a type accepted as the override's return for this type
        // argument. A change to the service signature therefore breaks this line rather than the
        // caller.
        override suspend fun fetchFromRemote() =topScorerService.getMhtCetChapterPerformance(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getMhtJeePack(map: HashMap<String, Any>): Flow<State<MyCourseDataSet>> = object: NetworkBoundWithoutDBRepository<MyCourseDataSet, MyCourseDataSet>() {
        override suspend fun fetchFromRemote() =topScorerService.getmhtJeepack(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getRecommendedVideo(map: HashMap<String, Any>): Flow<State<RecommendedVideo>> = object: NetworkBoundWithoutDBRepository<RecommendedVideo, RecommendedVideo>() {
        override suspend fun fetchFromRemote() =topScorerService.getRecommendedVideo(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getResult(map: HashMap<String, Any>): Flow<State<TestResultData>> = object: NetworkBoundWithoutDBRepository<TestResultData, TestResultData>() {
        override suspend fun fetchFromRemote() =topScorerService.getTestresult(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getStudentPendingWork(map: HashMap<String, Any>): Flow<State<PendingWorkResponse>> = object: NetworkBoundWithoutDBRepository<PendingWorkResponse, PendingWorkResponse>() {
        override suspend fun fetchFromRemote() =topScorerService.getStudentPendingWork(map)
    }.asFlow().flowOn(Dispatchers.IO)

    fun getTestStudentReport(map: HashMap<String, Any>): Flow<State<ReportResponse>> = object: NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
        override suspend fun fetchFromRemote() =topScorerService.testStudentReport(map)
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * joinMeeting yields only a BaseModel, so the caller learns the outcome from the State and
     * that model, not from any meeting details.
     */
    fun joinMeeting(map: HashMap<String,Any>): Flow<State<BaseModel>> = object: NetworkBoundWithoutDBRepository<BaseModel,BaseModel>(){
        override suspend fun fetchFromRemote() = topScorerService.joinMeeting(map)
    }.asFlow().flowOn(Dispatchers.IO)

    /**
     * updateDeviceStatus yields a DeviceInfo rather than a BaseModel, so the caller receives a
     * device model inside the success State.
     */
    fun updateDeviceStatus(map: HashMap<String, Any>): Flow<State<DeviceInfo>> = object : NetworkBoundWithoutDBRepository<DeviceInfo,DeviceInfo>() {
        override suspend fun fetchFromRemote() = topScorerService.updateDeviceStatus(map)
    }.asFlow().flowOn(Dispatchers.IO)
}
