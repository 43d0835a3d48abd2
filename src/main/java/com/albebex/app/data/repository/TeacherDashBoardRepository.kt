package com.albebex.app.data.repository

import ac.x0_2
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.UsageHistoryResponse
import dc.d_2
import ic.f0_2
import id.t_2

/**
 * Holds no state beyond the service. Every method builds a new one-shot fetch object per call, so
 * this class keeps nothing between calls.
 */
class TeacherDashBoardRepository(
  private val topScorerService: TopScorerService,
) {

   /**
    * The map is captured by reference, not copied. Entries changed before fetchFromRemote runs are
    * the ones sent.
    */
   fun getReviewWork(map:HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<ReviewWorkResponse, ReviewWorkResponse>() {
      override suspend fun fetchFromRemote(): t_2<ReviewWorkResponse> {
        return topScorerService.getReviewWork(map)
      }
    }.asFlow(), x0_2.b())
  fun getTeacherHistory(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<UsageHistoryResponse, UsageHistoryResponse>() {
      override suspend fun fetchFromRemote(): t_2<UsageHistoryResponse> {
        return topScorerService.getTeacherHistory(map)
      }
    }.asFlow(), x0_2.b())

  /**
   * Shares UsageHistoryResponse with getTeacherHistory, so one response model covers both
   * endpoints.
   */
  fun getStudentHistory(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<UsageHistoryResponse, UsageHistoryResponse>() {
      override suspend fun fetchFromRemote(): t_2<UsageHistoryResponse> {
        return topScorerService.getStudentHistory(map)
      }
    }.asFlow(), x0_2.b())

  fun getActivityLog(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<ActivityLogResponse, ActivityLogResponse>() {
      override suspend fun fetchFromRemote(): t_2<ActivityLogResponse> {
        return topScorerService.getActivityLog(map)
      }
    }.asFlow(), x0_2.b())

  /**
   * Unlike its neighbours this is suspend and callable only from a coroutine. The url, null
   * included, goes to the service unchecked.
   */
  suspend fun downloadFile(url: String?) =
    d_2.c(object : NetworkBoundWithoutDBRepository<f0_2, f0_2>() {
      override suspend fun fetchFromRemote(): t_2<f0_2> {
        return topScorerService.downloadFile(url)
      }
    }.asFlow(), x0_2.b())

  fun downloadTeacherOfflineReport(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
      override suspend fun fetchFromRemote(): t_2<ReportResponse> {
        return topScorerService.downloadTeacherOfflineReport(map)
      }
    }.asFlow(), x0_2.b())

  /**
   * Same service call as TeacherReviewWorkRepository.getContentSignedUrl.
   */
  fun getContentSignedUrl(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>() {
      override suspend fun fetchFromRemote(): t_2<ContentSignedDataResponse> {
        return topScorerService.getContentSignedUrl(map)
      }
    }.asFlow(), x0_2.b())

  fun updateDeviceStatus(map: HashMap<String, Any>) =
    d_2.c(object : NetworkBoundWithoutDBRepository<DeviceInfo, DeviceInfo>() {
      override suspend fun fetchFromRemote(): t_2<DeviceInfo> {
        return topScorerService.updateDeviceStatus(map)
      }
    }.asFlow(), x0_2.b())

}
