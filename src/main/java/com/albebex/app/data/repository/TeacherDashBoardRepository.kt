/*
 * Turns the teacher dashboard's server calls into flows: review work, teacher and student usage
 * history, activity log, offline reports, signed content URLs, device status and file download.
 * Every method follows one pattern. It wraps a single TopScorerService call in a fresh anonymous
 * NetworkBoundWithoutDBRepository subclass, turns that object into a flow with asFlow, and applies
 * flowOn(Dispatchers.IO) so the upstream work runs on the IO dispatcher rather than on the
 * collector's context. The injected service is the only state the methods share.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.UsageHistoryResponse
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * Holds no cache or database of its own, so every method builds a new wrapper object on each call.
 */
class TeacherDashBoardRepository @Inject constructor(
  private val topScorerService: TopScorerService,
) {

   /**
    * The map goes to the service exactly as given; nothing here checks its keys or copies it, so
    * the caller decides which query fields are sent.
    */
   fun getReviewWork(map:HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ReviewWorkResponse, ReviewWorkResponse>() {
      override suspend fun fetchFromRemote(): Response<ReviewWorkResponse> {
        return topScorerService.getReviewWork(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)
  /**
   * getTeacherHistory and getStudentHistory both yield UsageHistoryResponse and differ only in
   * which service endpoint fetchFromRemote calls.
   */
  fun getTeacherHistory(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<UsageHistoryResponse, UsageHistoryResponse>() {
      override suspend fun fetchFromRemote(): Response<UsageHistoryResponse> {
        return topScorerService.getTeacherHistory(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getStudentHistory(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<UsageHistoryResponse, UsageHistoryResponse>() {
      override suspend fun fetchFromRemote(): Response<UsageHistoryResponse> {
        return topScorerService.getStudentHistory(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getActivityLog(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ActivityLogResponse, ActivityLogResponse>() {
      override suspend fun fetchFromRemote(): Response<ActivityLogResponse> {
        return topScorerService.getActivityLog(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * Unlike the other methods this one is declared suspend, so it can only be called from a
   * coroutine; a null url is passed to the service unchanged.
   */
  suspend fun downloadFile(url: String?) =
    object : NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
      override suspend fun fetchFromRemote(): Response<ResponseBody> {
        return topScorerService.downloadFile(url)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun downloadTeacherOfflineReport(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
      override suspend fun fetchFromRemote(): Response<ReportResponse> {
        return topScorerService.downloadTeacherOfflineReport(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getContentSignedUrl(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>() {
      override suspend fun fetchFromRemote(): Response<ContentSignedDataResponse> {
        return topScorerService.getContentSignedUrl(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * The status change goes out through the same flow wrapper as the reads, and the DeviceInfo type
   * parameter is the server's reply to it.
   */
  fun updateDeviceStatus(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<DeviceInfo, DeviceInfo>() {
      override suspend fun fetchFromRemote(): Response<DeviceInfo> {
        return topScorerService.updateDeviceStatus(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

}
