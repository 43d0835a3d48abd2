/*
 * Turns the teacher's review-work screens' server calls into flows. These cover test reviews,
 * homework, student lists and performance, reports, meetings, assign and due date changes, signed
 * content URLs, file download and a re-evaluation group. Each method wraps exactly one
 * TopScorerService call in a new anonymous NetworkBoundWithoutDBRepository subclass whose only
 * override, fetchFromRemote, returns the raw Retrofit Response. It then converts the wrapper with
 * asFlow and applies flowOn(Dispatchers.IO) so upstream work runs on the IO dispatcher. Several
 * methods repeat calls found in TeacherDashBoardRepository, and both classes reach the same
 * service endpoints.
 */
package com.albebex.app.data.repository

import kotlinx.coroutines.Dispatchers
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.model.BaseModel
import com.albebex.app.model.CategoryData
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.TeacherAnswerKeyResponse
import com.albebex.app.model.TeacherAssignDateResponse
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.ui.teacher.reviewwork.CheckReEvaluation
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailResponse
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingStudents
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewCheckForOtherTeacher
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkResponse
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkStudents
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

/**
 * The injected service is the only field, and methods neither read nor write any shared state, so
 * they can be called in any order.
 */
class TeacherReviewWorkRepository @Inject constructor(
  private val topScorerService: TopScorerService,
) {

  /**
   * getTestReview and getTestReviewWorkStudent both produce TeacherTestReview but reach different
   * endpoints, so the same model is filled from two sources.
   */
  fun getTestReview(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherTestReview, TeacherTestReview>() {
      // This returns the Response without unwrapping it, so status and body handling happen
      // wherever NetworkBoundWithoutDBRepository calls this hook.
      override suspend fun fetchFromRemote(): Response<TeacherTestReview> {
        return topScorerService.getTestReview(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getStudentProfileOverview(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<StudentProfileOverview, StudentProfileOverview>() {
      override suspend fun fetchFromRemote(): Response<StudentProfileOverview> {
        return topScorerService.getStudentProfileOverview(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This delegates to the service method spelled gethomework and yields HomeworkData.
   */
  fun getHomework(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<HomeworkData, HomeworkData>() {
      override suspend fun fetchFromRemote(): Response<HomeworkData> {
        return topScorerService.gethomework(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * The map is passed through untouched, so whichever fields decide the check must already be in
   * it when the method is called.
   */
  fun checkForOtherEvaluation(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherReviewCheckForOtherTeacher, TeacherReviewCheckForOtherTeacher>() {
      override suspend fun fetchFromRemote(): Response<TeacherReviewCheckForOtherTeacher> {
        return topScorerService.checkForOtherEvaluation(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getTestReviewWorkStudent(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherTestReview, TeacherTestReview>() {
      override suspend fun fetchFromRemote(): Response<TeacherTestReview> {
        return topScorerService.getTestReviewWorkStudent(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This delegates to testTeacherReport and shares ReportResponse with
   * downloadTeacherOfflineReport, which uses a different endpoint.
   */
  fun getTestTeacherReport(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
      override suspend fun fetchFromRemote(): Response<ReportResponse> {
        return topScorerService.testTeacherReport(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This matches TeacherDashBoardRepository.getReviewWork call for call, including the endpoint
   * and the ReviewWorkResponse type.
   */
  fun getReviewWork(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ReviewWorkResponse, ReviewWorkResponse>() {
      override suspend fun fetchFromRemote(): Response<ReviewWorkResponse> {
        return topScorerService.getReviewWork(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This calls getTeacherReviewHomeWork and yields the same TeacherReviewWorkResponse type as
   * getTeacherReviewWorkStudentList, even though the endpoints differ.
   */
  fun getTeacherReviewWork(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherReviewWorkResponse, TeacherReviewWorkResponse>() {
      override suspend fun fetchFromRemote(): Response<TeacherReviewWorkResponse> {
        return topScorerService.getTeacherReviewHomeWork(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This one yields TeacherReviewWorkStudents, a type distinct from the TeacherReviewWorkResponse
   * returned by the two neighbouring student calls.
   */
  fun getTeacherReviewWorkStudents(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherReviewWorkStudents, TeacherReviewWorkStudents>() {
      override suspend fun fetchFromRemote(): Response<TeacherReviewWorkStudents> {
        return topScorerService.getTeacherReviewWorkStudents(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun getTeacherReviewWorkStudentList(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherReviewWorkResponse, TeacherReviewWorkResponse>() {
      override suspend fun fetchFromRemote(): Response<TeacherReviewWorkResponse> {
        return topScorerService.getTeacherReviewWorkStudentList(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun downloadTeacherOfflineReport(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ReportResponse, ReportResponse>() {
      override suspend fun fetchFromRemote(): Response<ReportResponse> {
        return topScorerService.downloadTeacherOfflineReport(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)


  /**
   * Categories are fetched fresh on every call because this class caches nothing.
   */
  fun getCategoryList(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<CategoryData, CategoryData>() {
      override suspend fun fetchFromRemote(): Response<CategoryData> {
        return topScorerService.getCategoryList(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * The meeting detail and the meeting's students come from two separate endpoints, so a screen
   * that needs both makes two requests.
   */
  fun getTeacherMeetingDetail(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherMeetingDetailResponse, TeacherMeetingDetailResponse>() {
      override suspend fun fetchFromRemote(): Response<TeacherMeetingDetailResponse> {
        return topScorerService.getTeacherMeetingDetail(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)
  fun getTeacherMeetingStudents(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherMeetingStudents, TeacherMeetingStudents>() {
      override suspend fun fetchFromRemote(): Response<TeacherMeetingStudents> {
        return topScorerService.getTeacherMeetingStudents(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This delegates to updateTeacherEditDueDate; the new date and its target must already be in the
   * map.
   */
  fun updateDueDate(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherEditDueDateResponse, TeacherEditDueDateResponse>() {
      override suspend fun fetchFromRemote(): Response<TeacherEditDueDateResponse> {
        return topScorerService.updateTeacherEditDueDate(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This delegates to updateTeacherEditAssignDate and yields TeacherAssignDateResponse.
   */
  fun updateAssignDate(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherAssignDateResponse, TeacherAssignDateResponse>() {
      override suspend fun fetchFromRemote(): Response<TeacherAssignDateResponse> {
        return topScorerService.updateTeacherEditAssignDate(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * The result type here is ResponseBody rather than a dedicated response model like the other date
   * updates.
   */
  fun updateQuestionPaperAssignDate(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
      override suspend fun fetchFromRemote(): Response<ResponseBody> {
        return topScorerService.updateQuestionPaperAssignDate(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)


  /**
   * This is the same endpoint and response type as TeacherDashBoardRepository.getContentSignedUrl.
   */
  fun getContentSignedUrl(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>() {
      override suspend fun fetchFromRemote(): Response<ContentSignedDataResponse> {
        return topScorerService.getContentSignedUrl(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This delegates to the service's getSubjectListForHomeworkFilter, so the subjects returned are
   * the ones that endpoint offers for filtering homework.
   */
  fun getSubjectList(map: HashMap<String, Any>) =
    object :
      NetworkBoundWithoutDBRepository<StudentHomeworkFilterSubjectData, StudentHomeworkFilterSubjectData>() {
      override suspend fun fetchFromRemote(): Response<StudentHomeworkFilterSubjectData> {

        return topScorerService.getSubjectListForHomeworkFilter(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This yields StudentPerformanceListData from getStudentPerformanceList, with any filtering
   * decided by the map's entries.
   */
  fun getStudentPerformanceList(map: HashMap<String, Any>) =
    object :
      NetworkBoundWithoutDBRepository<StudentPerformanceListData, StudentPerformanceListData>() {
      override suspend fun fetchFromRemote(): Response<StudentPerformanceListData> {

        return topScorerService.getStudentPerformanceList(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This typed as the generic BaseModel, so callers receive the shared base fields and no
   * meeting-specific data.
   */
  fun joinMeeting(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
      override suspend fun fetchFromRemote(): Response<BaseModel> {
        return topScorerService.joinMeeting(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)


  /**
   * This is declared suspend, unlike its neighbours, so it must be called from a coroutine; a
   * nullable url goes to the service unchanged.
   */
  suspend fun downloadFile(url: String?) =
    object : NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
      override suspend fun fetchFromRemote(): Response<ResponseBody> {
        return topScorerService.downloadFile(url)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  //region Re-evaluation
  fun getTeacherAnswerKey(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<TeacherAnswerKeyResponse, TeacherAnswerKeyResponse>() {
      // This opens the re-evaluation group by fetching the TeacherAnswerKeyResponse through
      // getTeacherAnswerKey.
      override suspend fun fetchFromRemote(): Response<TeacherAnswerKeyResponse> {
        return topScorerService.getTeacherAnswerKey(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * logEvaluation and logReEvaluation both return BaseModel and send the map to separate logging
   * endpoints.
   */
  fun logEvaluation(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
      override suspend fun fetchFromRemote(): Response<BaseModel> {
        return topScorerService.logEvaluation(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun logReEvaluation(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
      override suspend fun fetchFromRemote(): Response<BaseModel> {
        return topScorerService.logReEvaluation(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This is the only call in the group with a dedicated result type, CheckReEvaluation; the others
   * return BaseModel.
   */
  fun checkReEvaluation(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<CheckReEvaluation, CheckReEvaluation>() {
      override suspend fun fetchFromRemote(): Response<CheckReEvaluation> {
        return topScorerService.checkReEvaluation(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * publishResult and completeReEvaluation each fire a single request per collection setup and
   * carry no ordering rule in this class.
   */
  fun publishResult(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
      override suspend fun fetchFromRemote(): Response<BaseModel> {
        return topScorerService.publishResult(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  fun completeReEvaluation(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
      override suspend fun fetchFromRemote(): Response<BaseModel> {
        return topScorerService.completeReEvaluation(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)

  /**
   * This yields HomeWorkPreview from getHomeworkPreview and sits in the re-evaluation region
   * despite its name.
   */
  fun getHomeworkPreview(map: HashMap<String, Any>) =
    object : NetworkBoundWithoutDBRepository<HomeWorkPreview, HomeWorkPreview>() {
      override suspend fun fetchFromRemote(): Response<HomeWorkPreview> {
        return topScorerService.getHomeworkPreview(map)
      }
    }.asFlow().flowOn(Dispatchers.IO)



  //endregion

}
