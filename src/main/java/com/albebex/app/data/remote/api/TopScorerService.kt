/*
 * Declares the app's backend calls as an interface, which Retrofit turns into a working client
 * from the annotations. Most methods take one String-keyed map. A GET turns it into the query
 * string, a FormUrlEncoded method into a form body, and a Multipart method into named parts.
 * Suspend methods suit coroutine callers, and Call methods leave the choice of blocking or
 * callback sending to the caller. Several paths are declared more than once with different return
 * types, so one reply can be read into different models or taken as raw bytes. Most replies are
 * converted into model types, and Response<JsonElement> keeps one as an untyped Gson tree.
 */
package com.albebex.app.data.remote.api

import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.model.AddressData
import com.albebex.app.model.AllCategoryData
import com.albebex.app.model.AssignHomework
import com.albebex.app.model.AssignOnlineQuestionPaper
import com.albebex.app.model.BaseModel
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.CalenderHomeworkData
import com.albebex.app.model.CategoryData
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.ChapterDataFilter
import com.albebex.app.model.ChaptersByTemplateResponse
import com.albebex.app.model.CheckPasswordData
import com.albebex.app.model.CheckPhoneNoResponse
import com.albebex.app.model.CityData
import com.albebex.app.model.ClassStudentList
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.ContentUsage
import com.albebex.app.model.CoupanInfo
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.CreateOrder
import com.albebex.app.model.DPTRequest
import com.albebex.app.model.DefaultProfileData
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.DivisionWiseStudentListData
import com.albebex.app.model.DptGenerateTestData
import com.albebex.app.model.DptTopicData
import com.albebex.app.model.EditDivisionWiseStudentListData
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.FAQsListDataResponse
import com.albebex.app.model.FinishTest
import com.albebex.app.model.ForgotPassword
import com.albebex.app.model.FrequentlyWatchVideo
import com.albebex.app.model.GetSecurityQuestionForForgot
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupListData
import com.albebex.app.model.GroupStudentListData
import com.albebex.app.model.GroupValidationData
import com.albebex.app.model.HeaderOptionData
import com.albebex.app.model.HomeWorkPreview
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.InstituteUser
import com.albebex.app.model.InvoiceData
import com.albebex.app.model.LastEvaluatedQuestion
import com.albebex.app.model.LoadManualQuestionPaperData
import com.albebex.app.model.ManualQuestionSelection
import com.albebex.app.model.MyOrderData
import com.albebex.app.model.MyPerformanceResponse
import com.albebex.app.model.NotificationResponse
import com.albebex.app.model.OfflineReportData
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.model.OnlineAIQuestion
import com.albebex.app.model.OnlineQuestionPaperData
import com.albebex.app.model.PaperPrintOptionResponse
import com.albebex.app.model.PaperSizeResponse
import com.albebex.app.model.PaperTypeResponse
import com.albebex.app.model.QuestionBySSMData
import com.albebex.app.model.QuestionMapDetailsResponse
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.QuestionWiseUploadImage
import com.albebex.app.model.ReEvaluationResultData
import com.albebex.app.model.ReEvalutionStatusData
import com.albebex.app.model.RecommendedVideo
import com.albebex.app.model.ReportResponse
import com.albebex.app.model.RequestQuestionPaperResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.SaveAnswer
import com.albebex.app.model.SearchInLibraryData
import com.albebex.app.model.SearchInStudentData
import com.albebex.app.model.SignedData
import com.albebex.app.model.SingleQuestionDetailResponse
import com.albebex.app.model.SocialMigration
import com.albebex.app.model.StandardDataFilter
import com.albebex.app.model.StandardSubjectDataFilter
import com.albebex.app.model.StartTourData
import com.albebex.app.model.StateData
import com.albebex.app.model.StudentCoursePerformanceResponse
import com.albebex.app.model.StudentData
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.model.StudentPerformanceListData
import com.albebex.app.model.StudentProfileGradeFilterData
import com.albebex.app.model.StudentProfileOverview
import com.albebex.app.model.StudentSearchResponse
import com.albebex.app.model.SubData
import com.albebex.app.model.SubjectChartResponse
import com.albebex.app.model.SubjectDataFilter
import com.albebex.app.model.SubjectWisePerformance
import com.albebex.app.model.SwitchProfileData
import com.albebex.app.model.SwitchSessionData
import com.albebex.app.model.SyncHomeworkOfflineToOnlineResponse
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.model.SyncOfflineToOnlineResponse
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.TeacherAnswerKeyResponse
import com.albebex.app.model.TeacherAssignDateResponse
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.model.TemplateData
import com.albebex.app.model.TemplateResponse
import com.albebex.app.model.TestData
import com.albebex.app.model.TestResultData
import com.albebex.app.model.TimeLineData
import com.albebex.app.model.TimeSpent
import com.albebex.app.model.TryNowResponse
import com.albebex.app.model.USERDPTRequest
import com.albebex.app.model.UploadAnswerSheetImage
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.model.UsageHistoryResponse
import com.albebex.app.model.UserDataResponse
import com.albebex.app.model.UserDptData
import com.albebex.app.model.UserTypeResponse
import com.albebex.app.model.VerifyOrder
import com.albebex.app.model.VideoDetailResponse
import com.albebex.app.model.ViewResultData
import com.albebex.app.model.WatchTutorialResponse
import com.albebex.app.model.WorksheetHtmlResponse
import com.albebex.app.model.finishTestData
import com.albebex.app.ui.parent.model.ParentStudentSubjectData
import com.albebex.app.ui.parent.model.ParentStudents
import com.albebex.app.ui.signup.withActivationId.model.JoinInstitute
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCode
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.favourite.FavouriteResponse
import com.albebex.app.ui.student.mcqtest.MhtCetChapterPerformance
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData
import com.albebex.app.ui.student.takehomework.WorksheetPreviewData
import com.albebex.app.ui.teacher.classperformance.GroupListByDivisionData
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects
import com.albebex.app.ui.teacher.evaluation.NotEvaluatedQuestions
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper
import com.albebex.app.ui.teacher.evaluation.model.EvaluatedDataAll
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions
import com.albebex.app.ui.teacher.evaluation.model.SaveNotAttemptedData
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetail
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete
import com.albebex.app.ui.teacher.questionbank.model.BmsData
import com.albebex.app.ui.teacher.questionbank.model.ErrorTypes
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData
import com.albebex.app.ui.teacher.questionbank.model.QuestionTypeData
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse
import com.albebex.app.ui.teacher.questionbank.model.TopicData
import com.albebex.app.ui.teacher.reviewwork.CheckReEvaluation
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailResponse
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingStudents
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewCheckForOtherTeacher
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkResponse
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkStudents

import com.google.gson.JsonElement

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service for the app backend. Every path is relative with no leading slash, so it is
 * appended to the base URL's path, and Retrofit requires that base URL to end in "/". A leading
 * slash here would drop the base path. Retrofit runs each suspend method as a coroutine call that
 * returns the Response. An HTTP error status
 * arrives as a Response whose isSuccessful() is false, with body() null and the server payload in
 * errorBody(). Network and conversion failures are thrown instead. Methods returning Call send
 * nothing until execute() or enqueue() is called, and each Call runs only once, so clone() it to
 * retry. A null key or value in any QueryMap, FieldMap or PartMap throws IllegalArgumentException
 * when the request is built. Other map values are sent in their string form.
 */
interface TopScorerService {

    //Group Apis
    @GET("groupMaster/getGroupV1")
    suspend fun getGroupListData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GroupListData>

    /**
     * The map becomes an application/x-www-form-urlencoded body, one key=value pair per entry,
     * using each value's toString(). A list value therefore goes out as its bracketed text, such
     * as [3, 4], percent-encoded.
     */
    @FormUrlEncoded
    @POST("groupMaster/addGroupV2")
    suspend fun createNewGroup(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("groupMaster/checkGroupExistV2")
    suspend fun checkGroupExits(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Read into GroupStudentListData, a different model from the GroupListData that
     * getGroupListData reads.
     */
    @GET("groupMaster/getGroupByIdV1")
    suspend fun getGroupDetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GroupStudentListData>

    /**
     * Same form-body rules as createNewGroup, sent to the update path, and both replies are read
     * as BaseModel.
     */
    @FormUrlEncoded
    @POST("groupMaster/updateGroupV2")
    suspend fun updateGroupDetail(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteGroupV1", hasBody = true)
    suspend fun deleteGroup(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * hasBody = true as in deleteGroup. The removal details travel in the form body, not the URL.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteStudentV1", hasBody = true)
    suspend fun deleteStudent(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * The coroutine suspends until the reply has been read and converted. Cancelling the coroutine
     * cancels the underlying HTTP request.
     */
    @GET("course/frequentlyWatchedVideos")
    suspend fun getFrequentlyWatchVideo(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<FrequentlyWatchVideo>

    /**
     * The map is the only parameter, so an empty map sends the bare path with no query string.
     */
    @GET("course/videoPlaylistV1")
    suspend fun getVideoDetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<VideoDetailResponse>

    /**
     * encoded = false is the default, so Retrofit percent-encodes every key and value. Passing
     * values that are already encoded would encode them twice. This map takes String values, so
     * they are sent as given.
     */
    @FormUrlEncoded
    @POST("chapter/addContentUsage")
    suspend fun addContentUsage(
            @FieldMap(encoded = false) hashMap: HashMap<String, String>?
    ): Response<ContentUsage>

    /**
     * course/signedUrlV1 is also read by getContentSignedUrl1, getsignedUrl and
     * getWorksheetPreview, into three other types. A change to this response's shape has to suit
     * all four.
     */
    @GET("course/signedUrlV1")
    suspend fun getContentSignedUrl(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ContentSignedDataResponse>

    /**
     * Returns the unconverted body for callers that parse it themselves. The caller must close it
     * after reading.
     */
    @GET("course/signedUrlV1")
    fun getContentSignedUrl1(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("student/recommendationV2")
    suspend fun getRecommendedVideo(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RecommendedVideo>

    /**
     * Raw Call body. It is sent only on execute() or enqueue(), and the body must be closed.
     */
    @FormUrlEncoded
    @POST("Bookmark/bookmarkContentV1")
    fun addBookmark(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    /**
     * Form body on DELETE via hasBody = true, as with deleteGroup. Returns a Call that is sent
     * only when enqueued or executed.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "Bookmark/deleteV1", hasBody = true)
    fun deleteBookmark(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseModel>

    /**
     * addBookmark and deleteBookmark are Calls. A list read through this method reflects a change
     * only after that Call has completed.
     */
    @GET("Bookmark/all")
    suspend fun getBookmarkList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<FavouriteResponse>

    // Assign H/w
    @GET("student/calanderV1")
    suspend fun getStudentCalenderForHomework(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CalenderHomeworkData>

    /**
     * assignEditWork posts to work/editV2 and is read into the same AssignHomework type, so that
     * model has to fit both replies.
     */
    @FormUrlEncoded
    @POST("work/assignV2")
    suspend fun assignWork(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<AssignHomework>

    @GET("student/homeworkV2")
    suspend fun gethomework(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<HomeworkData>

    /**
     * getTeacherHistory reads teacher/usageHistory into the same UsageHistoryResponse type.
     */
    @GET("student/usageHistory")
    suspend fun getStudentHistory(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UsageHistoryResponse>

    @GET("course/search")
    suspend fun getSearchCourse(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentSearchResponse>

    /**
     * getSubjectPerformanceB2C reads student/b2CCoursePerformance into the same
     * StudentCoursePerformanceResponse type.
     */
    @GET("student/myCoursePerformanceV2")
    suspend fun getSubjectPerformance(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Response<StudentCoursePerformanceResponse>

    @GET("log/activityLog")
    suspend fun getActivityLog(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ActivityLogResponse>

    /**
     * The Call does nothing until execute() or enqueue() is called. The raw reply must be closed
     * if it is read.
     */
    @FormUrlEncoded
    @POST("log/event")
    fun setLogEvent(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    /**
     * Same Call rules as setLogEvent.
     */
    @FormUrlEncoded
    @POST("log/workEvent")
    fun setLogWorkEvent(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("student/offlineAssessmentReportV3")
    suspend fun getofflineAssessmentReportV1(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<OfflineReportData>

    @FormUrlEncoded
    @POST("student/workAssetCompleteV1")
    suspend fun homeworkComplete(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<HomeWorkComplete>

    /**
     * A Call with a converted body. On success body() is a BaseResponse. With enqueue(), Retrofit
     * on Android runs the callback on the main thread by default.
     */
    @FormUrlEncoded
    @POST("student/lateSubmissionReason")
    fun addLateSubmissionReason(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseResponse>

    /**
     * getMyPerformance reads student/performanceV1 into the same MyPerformanceResponse type.
     */
    @GET("student/myPerformance")
    suspend fun getMyPerformanceB2C(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<MyPerformanceResponse>

    @GET("student/offlineAssessmentTimelineV2")
    suspend fun getTimeline(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TimeLineData>

    /**
     * Unlike the form calls, the DPTRequest is serialized as the request body by the Retrofit
     * instance's converter. A null request throws IllegalArgumentException before anything is
     * sent.
     */
    @POST("quiz/getDptV1")
    suspend fun generateDpt(
            @Body dptRequest: DPTRequest?
    ): Response<DptGenerateTestData>

  /**
   * Form-encoded entrance variant, returning the same DptGenerateTestData type as generateDpt.
   */
  @FormUrlEncoded
  @POST("quiz/creatDptForEntranceExam")
  suspend fun generateDptForEntrance(
          @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
  ): Response<DptGenerateTestData>

    /**
     * Each call sends one form. Suspend calls made one after another in a single coroutine reach
     * the server in that order. Calls started in separate coroutines have no set order.
     */
    @FormUrlEncoded
    @POST("quiz/saveAnswer")
    suspend fun saveAnswer(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SaveAnswer>

    @GET("quiz/getQuestionsV1")
    suspend fun getTest(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TestData>

    /**
     * If the server answers 204 or 205, Retrofit skips conversion, and body() is null even though
     * isSuccessful() is true.
     */
    @GET("quiz/timeTaken")
    suspend fun getduration(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TimeSpent>

    /**
     * Response.body() is declared nullable, so Kotlin callers get TestResultData? and must handle
     * null even when the call is successful.
     */
    @GET("result/keyNewV2")
    suspend fun getTestresult(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TestResultData>

    @FormUrlEncoded
    @POST("quiz/finishV1")
    suspend fun finishTest(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<FinishTest>

    /**
     * Pushes locally stored quiz progress up to the server. syncOnlineToOffline below pulls it
     * back down.
     */
    @FormUrlEncoded
    @POST("quiz/syncQuizOfflineToOnlineV1")
    suspend fun syncOfflineToOnline(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SyncOfflineToOnlineResponse>

    /**
     * Although it brings data down, this is a form POST, so its parameters go in the body.
     * syncHomeworkOnlineToOffline, by contrast, is a GET with a query string.
     */
    @FormUrlEncoded
    @POST("quiz/syncQuizOnlinetoOfflineV1")
    suspend fun syncOnlineToOffline(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SyncOnlineToOfflineData>

    /**
     * getSignupData, logout and verifyParentLogin also read into UserDataResponse, so that model
     * has to accept all four replies. Values put in the map travel in the form body, not in the
     * URL.
     */
    @FormUrlEncoded
    @POST("auth/loginV1")
    suspend fun getLoginData(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("user/signupV1")
    suspend fun getSignupData(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("auth/logout")
    suspend fun logout(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("auth/parentLoginPostVerified")
    suspend fun verifyParentLogin(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("Auth/switchSession")
    suspend fun switchSession(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SwitchSessionData>

    @GET("help_and_support/getCategoryData")
    suspend fun getCategoryData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StartTourData>

    @GET("faq/get")
    suspend fun getFAQsListData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<FAQsListDataResponse>

    /**
     * A null id is left out of the query string rather than sent as "null". The same applies to
     * getCityData and getAddress.
     */
    @GET("country/state")
    suspend fun getStateData(
            @Query("id") id: String?
    ): Response<StateData>

    @GET("state/city")
    suspend fun getCityData(
            @Query("id") id: String?
    ): Response<CityData>

    @GET("address/user")
    suspend fun getAddress(
            @Query("id") id: String?
    ): Response<AddressData>

    /**
     * editAddress sends the same kind of form to address/update with PUT instead of POST, and both
     * replies are read as BaseModel.
     */
    @FormUrlEncoded
    @POST("address/add")
    suspend fun addAddress(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @PUT("address/update")
    suspend fun editAddress(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("orders/user")
    suspend fun getOrderData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<MyOrderData>

    @GET("user/invoice")
    suspend fun downloadInvoice(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<InvoiceData>

    @GET("coupon/info")
    suspend fun getcouponinfo(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CoupanInfo>

    @FormUrlEncoded
    @POST("Course/try")
    suspend fun trynow(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TryNowResponse>

    @FormUrlEncoded
    @PUT("profile/verified")
    suspend fun phoneNoVerified(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Nothing converts this reply. The caller decides how to parse body() and must close it after
     * reading.
     */
    @GET("Course/allContentsV3")
    fun getLibraryAllContents(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    /**
     * Same raw-body handling as getLibraryAllContents.
     */
    @GET("course/contentV1")
    fun getCourseContent(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @Streaming
    @GET
    suspend fun downloadFile(
            @Url url: String?
    ): Response<ResponseBody>

    @Streaming
    @GET
    fun downloadFileFromMenu(@Url url: String?): Call<ResponseBody>

    @GET("orders/activeCoursePackEExam")
    suspend fun getmhtJeepack(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<MyCourseDataSet>

    /**
     * Same endpoint as getContentSignedUrl, parsed into SignedData.
     */
    @GET("course/signedUrlV1")
    suspend fun getsignedUrl(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SignedData>

    /**
     * Same endpoint as getContentSignedUrl, parsed into WorksheetPreviewData.
     */
    @GET("course/signedUrlV1")
    suspend fun getWorksheetPreview(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<WorksheetPreviewData>

    @GET("Course/getCourseAndBundleList")
    suspend fun getCourseAndBundleList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CourseAndBundleData>

    /**
     * Takes only the Continuation, so the request is a fixed GET with no parameters.
     * getPaperPrintOption, getQuestionPaperType, getHeaderContent and getPaperSize follow the same
     * form.
     */
    @GET("Course/getAllCategoryLists")
    suspend fun getAllCategoryLists(): Response<AllCategoryData>

    //Notification
    @GET("notification/getV1")
    suspend fun getNotification(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<NotificationResponse>

    @FormUrlEncoded
    @POST("notification/markAsRead")
    suspend fun markAsRead(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseResponse>

    @GET("student/search")
    suspend fun getSearchInStudent(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SearchInStudentData>

    /**
     * getDevices1 sends the same form to the same path as a Call, and both read DeviceInfo.
     * updateDeviceStatus reuses that type for its own reply.
     */
    @FormUrlEncoded
    @POST("video/getDevices")
    suspend fun getDevices(
            @FieldMap parameters: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<DeviceInfo>

    @FormUrlEncoded
    @POST("video/getDevices")
    fun getDevices1(@FieldMap parameters: Map<String, @JvmSuppressWildcards Any?>?): Call<DeviceInfo>

    @FormUrlEncoded
    @POST("user/updateDeviceStatus")
    suspend fun updateDeviceStatus(
            @FieldMap parameters: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<DeviceInfo>

    @GET("teacher/studentOverViewV1")
    suspend fun getStudentProfileOverview(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentProfileOverview>

    @GET("teacher/studentCoursePerformanceV1")
    suspend fun getStudentSubjectWisePerformance(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SubjectWisePerformance>

    /**
     * Profile changes are sent as a form-encoded PUT. A key missing from the map is not sent at
     * all.
     */
    @FormUrlEncoded
    @PUT("user/index")
    suspend fun updateProfile(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Each PartMap entry becomes a form-data part named by its key, using the RequestBody's own
     * content type. The file part follows the map's parts because Retrofit applies parameters in
     * declared order. A null file part is skipped, leaving only the text parts.
     */
    @Multipart
    @POST("user/changeDp")
    suspend fun changeDp(
            @PartMap hashMap: HashMap<String, RequestBody>?,
            @Part file: MultipartBody.Part?
    ): Response<UserDataResponse>

    @GET("course/categoryForTeacher")
    suspend fun getBms(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BmsData>

    @GET("course/chapters")
    suspend fun getChapterList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ChapterData>

    //Teacher
    @GET("teacher/getCategories")
    suspend fun getCategoryList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CategoryData>

    /**
     * getSubjectListAssignWork reads teacher/getCourseAssignWork into the same SubData type.
     */
    @GET("teacher/subjectListV1")
    suspend fun getSubjectList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SubData>

    /**
     * teacher/gradeSubjectListV2 is also read by getGradeListStudentProfile and
     * getSubjectListForHomeworkFilter. This form returns the raw body unconverted, and the caller
     * must close it.
     */
    @GET("teacher/gradeSubjectListV2")
    fun getSubjectList1(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("teacher/studentListV2")
    suspend fun getStudentList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentData>

    /**
     * getEditDivisionWiseStudentList reads the Edit variant of this path into its own
     * EditDivisionWiseStudentListData.
     */
    @GET("teacher/studentListDivisionWiseV1")
    suspend fun getDivisionWiseStudentList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<DivisionWiseStudentListData>

    @GET("teacher/gradeList")
    suspend fun getGradeList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GradeData>

    @GET("teacher/getCategoriesGradeList")
    suspend fun getCategoryGradeList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CategoryGradeData>

    /**
     * getStudentCalenderForHomework reads student/calanderV1 into the same CalenderHomeworkData
     * type.
     */
    @GET("teacher/calanderForHomeworkV3")
    suspend fun getCalenderForHomework(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CalenderHomeworkData>

    @GET("course/getCourseForTeacher")
    suspend fun getCourse(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionBankCourse>

    @GET("Course/chapterTopic")
    suspend fun getChapterTopic(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<DptTopicData>

    /**
     * Query values use toString(), so an Int 2 goes out as 2 and a Boolean as true or false.
     */
    @GET("teacher/getQuestionV1")
    suspend fun getQuestionList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionsListResponse>

    @GET("teacher/getQuestionDetailV1")
    suspend fun getQuestionDetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionDetailData>

    @GET("teacher/getQuestionTypes")
    suspend fun getQuestionTypes(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionTypeData>

    /**
     * FieldMap is not marked encoded, so characters such as &, = and + inside a value are
     * percent-encoded and cannot split the field.
     */
    @FormUrlEncoded
    @POST("teacher/saveQuestion")
    suspend fun saveQuestion(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Unlike the DELETE-method removals, this is a plain form POST and needs no hasBody setting.
     */
    @FormUrlEncoded
    @POST("teacher/deleteQuestion")
    suspend fun deleteQuestion(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Each of the four ForChangeQuestion lookups reads its own path into its own filter model:
     * ChapterDataFilter, StandardDataFilter, SubjectDataFilter and StandardSubjectDataFilter.
     */
    @GET("questionPaper/getCourseChapterList")
    suspend fun getChaptersForChangeQuestion(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ChapterDataFilter>

    @GET("teacher/category")
    suspend fun getStandardForChangeQuestion(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StandardDataFilter>

    @GET("teacher/categoryWiseCourse")
    suspend fun getSubjectForChangeQuestion(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SubjectDataFilter>

    @GET("teacher/categoryCourseDetail")
    suspend fun getStandardSubjectForChangeQuestion(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StandardSubjectDataFilter>

    @GET("QuestionPaper/getQuestionId")
    suspend fun getAssessmentSelectedMapDetails(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionMapDetailsResponse>

    /**
     * Same endpoint as getSubjectList1, parsed into StudentProfileGradeFilterData.
     */
    @GET("teacher/gradeSubjectListV2")
    suspend fun getGradeListStudentProfile(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentProfileGradeFilterData>

    /**
     * Same endpoint as getSubjectList1, parsed into StudentHomeworkFilterSubjectData.
     */
    @GET("teacher/gradeSubjectListV2")
    suspend fun getSubjectListForHomeworkFilter(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentHomeworkFilterSubjectData>

    @GET("teacher/classStudentList")
    suspend fun getClassStudentList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ClassStudentList>

    /**
     * getStudentBySubmissionError reads teacher/studentsBySubmissionError into the same
     * StudentPerformanceListData type, but as a Call.
     */
    @GET("teacher/studentperfomanceList")
    suspend fun getStudentPerformanceList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<StudentPerformanceListData>

    @GET("teacher/studentsBySubmissionError")
    fun getStudentBySubmissionError(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<StudentPerformanceListData>

    @GET("teacher/subjectChart")
    suspend fun getSubjectChart(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SubjectChartResponse>

    @GET("student/performanceV1")
    suspend fun getMyPerformance(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<MyPerformanceResponse>

    /**
     * Every ReportPdf method here posts a form and is read into ReportResponse, so that one model
     * has to fit each report's reply.
     */
    @FormUrlEncoded
    @POST("ReportPdf/student_performanceV1")
    suspend fun studentPerformance(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report")
    suspend fun testStudentReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report")
    suspend fun testTeacherReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report_offline")
    suspend fun downloadTeacherOfflineReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report_offline")
    suspend fun downloadStudentOfflineReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/class_performance_teacherV1")
    suspend fun testTeacherClassPerformanceReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    //Parent
    @FormUrlEncoded
    @POST("ReportPdf/studentReportbyParent")
    suspend fun getOverallReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/studentCustomReportbyParent")
    suspend fun getSubjectWiseReport(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReportResponse>

    @GET("parent/students")
    suspend fun getStudents(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ParentStudents>

    @GET("parent/studentCourseAverage")
    suspend fun getSubjectData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ParentStudentSubjectData>

    @GET("teacher/classCoursePerformanceV2")
    suspend fun getClassPerformanceByStdId(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherClassPerformanceResponse>

    /**
     * The oauth/token and v2/users paths resolve against the base URL of whichever Retrofit
     * instance builds this service. They reach the meeting provider only when that instance is
     * built with the provider's host. The Authorization value is passed per call, so the caller
     * chooses the credentials for each request.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun zoomGetToken(
            @Header("Authorization") auth: String?,
            @FieldMap params: HashMap<String, String>?
    ): Call<ResponseBody>

    /**
     * Needs the same provider-host instance as zoomGetToken. The raw ResponseBody is not
     * converted, and the caller must close it.
     */
    @GET("v2/users/me")
    fun zoomGetUser(@Header("Authorization") auth: String?): Call<ResponseBody>

    /**
     * The fixed Content-Type header overrides the media type of the RequestBody passed in, so the
     * body is labelled application/json whatever it was built with. userId is percent-encoded into
     * its path segment, so a slash in it cannot add a segment. A null userId or null body throws
     * IllegalArgumentException, and a null auth leaves the Authorization header off.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/{userId}/meetings")
    fun createMeeting(
            @Header("Authorization") auth: String?,
            @Path("userId") userId: String?,
            @Body meeting_settings: RequestBody?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("scheduleMeeting/updateRecordMeetingUrlV1")
    fun addOrUpdateMeetingLink(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseModel>

    @FormUrlEncoded
    @POST("scheduleMeeting/joinMeeting")
    suspend fun joinMeeting(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Same DELETE-with-form-body form as deleteGroup, returned as a Call.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "scheduleMeeting/delete", hasBody = true)
    fun meetingDelete(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseModel>

    // Teacher Meeting Review And Approve
    @GET("teacher/workReviewHeader")
    suspend fun getTeacherReviewHomeWork(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherReviewWorkResponse>

    /**
     * teacher/workReviewHeader is read here, in getTeacherReviewHomeWork and in getTestReview,
     * each into a different model. Each model has to accept the payload the server returns for the
     * query sent.
     */
    @GET("teacher/workReviewHeader")
    suspend fun getTeacherMeetingDetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherMeetingDetailResponse>

    /**
     * teacher/workReviewStudent is shared by five methods here, each with its own response model.
     * A change to that response touches all of them.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherMeetingStudents(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherMeetingStudents>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkResponse.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherReviewWorkStudentList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherReviewWorkResponse>

    @GET("work/getV5")
    suspend fun getReviewWork(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReviewWorkResponse>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkStudents.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherReviewWorkStudents(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherReviewWorkStudents>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into ViewResultData, the type
     * getViewResult also uses.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getAssessmentResultStudent(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ViewResultData>

    /**
     * Same endpoint as getTeacherReviewHomeWork, parsed into TeacherTestReview.
     */
    @GET("teacher/workReviewHeader")
    suspend fun getTestReview(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherTestReview>

    /**
     * workReviewStudent parsed into TeacherTestReview, the same type getTestReview reads from the
     * header endpoint.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTestReviewWorkStudent(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherTestReview>

    @GET("teacher/viewResultV6")
    suspend fun getViewResult(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ViewResultData>

    @GET("teacher/homeworkDataV1")
    suspend fun getHomeworkPreview(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<HomeWorkPreview>

    @GET("quiz/answerKey")
    suspend fun getTeacherAnswerKey(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherAnswerKeyResponse>


    //Work progress API
    @FormUrlEncoded
    @POST("work/syncWorkProgressV2")
    suspend fun syncHomeWorkOfflineToOnline(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SyncHomeworkOfflineToOnlineResponse>

    /**
     * Pull side of syncHomeWorkOfflineToOnline. It is read with a GET, so its parameters go in the
     * query string.
     */
    @GET("work/assetUsageStatus")
    suspend fun syncHomeworkOnlineToOffline(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SyncHomeworkOnlineToOffline>

    //for video progress
    @FormUrlEncoded
    @POST("course/syncVideoProgressV1")
    suspend fun syncVideoOfflineToOnline(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SyncVideoOfflineToOnlineResponse>


    //Notification
    @GET("teacher/addemailNotificationCourse")
    suspend fun subscribeNotification(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("teacher/teacherAssignedCourselistGradewise")
    suspend fun getEmailNotificationSubjects(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<EmailNotificationSubjects>


    @GET("topic/getTopics")
    suspend fun getTopic(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TopicData>

    /**
     * A form-encoded PUT, like phoneNoVerified.
     */
    @FormUrlEncoded
    @PUT("profile/changePhone")
    suspend fun changePhoneNo(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("otp/activation")
    suspend fun otpActivation(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<OTPActivation>

    /**
     * A null code leaves the parameter out of the URL entirely.
     */
    @GET("otp/verification")
    suspend fun checkSignupActivationCode(
            @Query("code") code: String?
    ): Response<SignupWithActivationCode>

    /**
     * The password values travel in the form body, so they are not part of the URL.
     */
    @FormUrlEncoded
    @POST("user/changepassword")
    suspend fun changePassword(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("teacher/verifyEmailForNotification")
    fun verifyEmailForNotification(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseResponse>


    @GET("user/changeJoinInstitute")
    suspend fun joinChangeInstitute(
            @Query("userId") userId: String?,
            @Query("userTypeId") userTypeId: String?,
            @Query("code") code: String?,
            @Query("codeId") codeId: String?
    ): Response<JoinInstitute>

    @FormUrlEncoded
    @POST("user/changeJoinInstituteNew")
    suspend fun joinChangeInstituteWithPassword(
            @Field("userId") userId: String?,
            @Field("userTypeId") userTypeId: String?,
            @Field("code") code: String?,
            @Field("codeId") codeId: String?,
            @Field("password") password: String?
    ): Response<JoinInstitute>

    @GET("user/getProfiles")
    suspend fun getSwitchProfile(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SwitchProfileData>

    @FormUrlEncoded
    @POST("user/setDefaultProfile")
    suspend fun setDefaultProfile(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<DefaultProfileData>

    @GET("QuestionPaper/PrintOption")
    suspend fun getPaperPrintOption(): Response<PaperPrintOptionResponse>

    /**
     * loadHtml and loadHtmlV1 both return raw bodies for the caller to read as text and close.
     */
    @GET("QuestionPaper/loadHtml")
    fun getPaperHtmlData(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("QuestionPaper/loadHtmlV1")
    fun getQuestionPaperHtmlData(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    /**
     * encoded = false as in addContentUsage: raw values in, and Retrofit does the
     * percent-encoding. The question-paper generators below follow the same rule.
     */
    @FormUrlEncoded
    @POST("questionPaper/createworksheet")
    suspend fun createWorksheet(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    /**
     * As a Call, a network failure reaches the callback's onFailure with the exception. An error
     * status still reaches onResponse, with body() null.
     */
    @FormUrlEncoded
    @POST("AnswersheetUploadReport/sendReportV1")
    fun reportAnIssue(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseResponse>

    @GET("teacher/usageHistory")
    suspend fun getTeacherHistory(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UsageHistoryResponse>

    /**
     * Raw body for the caller to parse and close.
     */
    @GET("teacher/mht_cat_course")
    fun getMhtCetConfigData(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("student/b2CCoursePerformance")
    suspend fun getSubjectPerformanceB2C(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Response<StudentCoursePerformanceResponse>

    /**
     * DELETE carrying form fields, which works only because hasBody = true.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "work/delete", hasBody = true)
    fun workDelete(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<BaseModel>

    @GET("GroupMaster/getGroupListByDivision")
    suspend fun getGroupListDataByDivision(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GroupListByDivisionData>

    @GET("GroupMaster/getGroupStudentByCourseV1")
    suspend fun getGroupStudentByCourseId(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GroupValidationData>

    @GET("work/detailV2")
    suspend fun getworkdetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<EditWorkDetailResponse>

    @FormUrlEncoded
    @POST("work/editV2")
    suspend fun assignEditWork(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<AssignHomework>

    @GET("teacher/EditstudentListDivisionWiseV1")
    suspend fun getEditDivisionWiseStudentList(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<EditDivisionWiseStudentListData>

    /**
     * Also used by assignOnlineQuestionPaper, with a different response type.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    suspend fun generateOnlineAIQuestionPaper(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    /**
     * Every question-paper generator here reads its reply into RequestQuestionPaperResponse.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuestionPaperV1")
    suspend fun generateOnlineQuestionPaper(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/generateOfflineQuestionPaperV4")
    suspend fun generateQuestionPaper(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("questionPaper/generateWorksheet")
    suspend fun generateWorksheet(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/manualRequestOnlineV4")
    suspend fun generateOnlineManualQuestionPaper(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("questionPaper/assignOfflineAssessmentV5")
    suspend fun generateOfflineAIQuestionPaper(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    /**
     * Here the FieldMap relies on the default encoded = false instead of stating it, so it encodes
     * a given map exactly as generateOnlineAIQuestionPaper does.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    suspend fun assignOnlineQuestionPaper(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<AssignOnlineQuestionPaper>

    @GET("questionPaper/getQuestionOptionManualV1")
    suspend fun getChangeQuestionManualNew(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ManualQuestionSelection>


    /**
     * questionPaper/getQuestionOptionV1 serves three methods with three response types. This one
     * reuses ManualQuestionSelection, the type the manual endpoint above returns.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAI(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ManualQuestionSelection>

    /**
     * Same endpoint as getChangeQuestionAI, parsed into OnlineAIQuestion.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAIAutoChange(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<OnlineAIQuestion>

    /**
     * Same endpoint as getChangeQuestionAI, parsed into QuestionMapDetailsResponse, the type
     * getAssessmentSelectedMapDetails also uses.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAuto(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionMapDetailsResponse>

    /**
     * Explicit encoded = false, like the generators, and read into the same
     * RequestQuestionPaperResponse.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/editAssessmentV1")
    suspend fun editAssessment(
            @FieldMap(encoded = false) hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<RequestQuestionPaperResponse>

    //Online Test Questions Paper Preview
    @GET("questionPaper/loadOnlineQuestionPaperV1")
    suspend fun loadOnlineQuestionPaper(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<OnlineQuestionPaperData>


    //External Content
    @Multipart
    @POST("teacher/uploadExternalContent")
    suspend fun uploadExternalContent(
            @Part image: MultipartBody.Part?,
            @PartMap hashMap: HashMap<String, RequestBody>?
    ): Response<UploadExternalContent>

    /**
     * This overloads the multipart uploadExternalContent above. Retrofit parses each overload
     * separately, and the argument types decide which one runs: passing a MultipartBody.Part sends
     * multipart, passing only a map sends a form body. Both post to the same path.
     */
    @FormUrlEncoded
    @POST("teacher/uploadExternalContent")
    suspend fun uploadExternalContent(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<UploadExternalContent>


    /**
     * Response<ResponseBody> skips conversion. On success, the caller must read and close body().
     */
    @GET("QuestionPaper/editPdfAssignDate")
    suspend fun updateQuestionPaperAssignDate(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ResponseBody>

    /**
     * This change is sent with GET, so the new values are carried in the URL's query string rather
     * than in a body.
     */
    @GET("teacher/editAssignDate")
    suspend fun updateTeacherEditAssignDate(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherAssignDateResponse>

    /**
     * Like updateTeacherEditAssignDate, a GET that carries the change in its query string.
     */
    @GET("teacher/editDueDate")
    suspend fun updateTeacherEditDueDate(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherEditDueDateResponse>

    @GET("chapter/getChapterByTemplete")
    suspend fun getChaptersByTemplate(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ChaptersByTemplateResponse>

    //Question Paper
    @GET("QuestionPaper/template")
    suspend fun getTemplateData(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TemplateData>

    /**
     * getTemplateData reads QuestionPaper/template into TemplateData, while this path is read into
     * the separate TemplateResponse.
     */
    @GET("QuestionPaper/getTemplatesForOrderPaper")
    suspend fun getTemplateForOrderPaper(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TemplateResponse>

    @GET("QuestionPaper/get")
    suspend fun getQuestionPaperDetail(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionPaperDetail>

    @GET("QuestionPaper/questionWiseQpUploadV2")
    suspend fun getQuestionWiseUpload(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<GetQuestionWiseUpload>

    @GET("QuestionPaper/getquestionWiseQpUploadImagesV2")
    suspend fun getQuestionWiseUploadImages(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionWiseUploadImage>

    /**
     * This save is a GET, so every value it sends is part of the URL.
     */
    @GET("QuestionPaper/saveQuestionPaper")
    suspend fun saveChangePaper(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("QuestionPaper/QuestionPaperType")
    suspend fun getQuestionPaperType(): Response<PaperTypeResponse>

    /**
     * QuestionPaper/signedURL is also read by getQuestionPaper1 as a raw body and by
     * getQuestionPaperForMenu as a Call.
     */
    @GET("QuestionPaper/signedURL")
    suspend fun getQuestionPaper(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionPaperResponse>

    /**
     * The raw body is not converted, and the caller must close it.
     */
    @GET("QuestionPaper/signedURL")
    fun getQuestionPaper1(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    /**
     * Same conversion as getQuestionPaper, but as a Call that is sent only on execute() or
     * enqueue().
     */
    @GET("QuestionPaper/signedURL")
    fun getQuestionPaperForMenu(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<QuestionPaperResponse>

    //OfflineTypeQuestion
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    suspend fun loadOfflineQuestionPaperManual(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<LoadManualQuestionPaperData>

    //WorkSheet Type
    @GET("questionPaper/loadworksheetquestionpaper")
    suspend fun loadWorksheetQuestionPaper(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<LoadManualQuestionPaperData>

    /**
     * Same endpoint as loadOfflineQuestionPaperManual, parsed into a different response type. Both
     * have to accept the same payload.
     */
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    suspend fun loadQuestionPaper(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<JsonElement>

    @GET("teacher/getCourseAssignWork")
    suspend fun getSubjectListAssignWork(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SubData>

    @GET("quiz/courseDptChapterPerformance")
    suspend fun getMhtCetChapterPerformance(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<MhtCetChapterPerformance>

    /**
     * finishUploadPerQuestionAns posts to the sibling path and is read into the same
     * finishTestData type.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/reUploadPerQuestionAns")
    suspend fun finishReUploadPerQuestionAns(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<finishTestData>

    /**
     * Another change sent as a GET with its data in the query string. editTeacherImageName does
     * the same on the evaluation path.
     */
    @GET("QuestionPaper/editStudentImagename")
    suspend fun editImageName(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaper/finishUploadPerQuestionAns")
    suspend fun finishUploadPerQuestionAns(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<finishTestData>

    @FormUrlEncoded
    @POST("profile/checkPassword")
    suspend fun checkPassword(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CheckPasswordData>


    /**
     * Multipart upload. The image part carries its own name and filename, and each PartMap key
     * becomes a named text part.
     */
    @Multipart
    @POST("QuestionPaper/uploadAsset")
    suspend fun uploadAsset(
            @Part image: MultipartBody.Part?,
            @PartMap hashMap: HashMap<String, RequestBody>?
    ): Response<UploadAnswerSheetImage>

    @GET("QuestionPaper/pendingEvaluationQuestions")
    suspend fun getPendingEvaluationQuestionList(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<PendingEvaluationQuetionsData>

    /**
     * Suspend form of the DELETE-with-form-body pattern. reOrderAssetFromWorkSpace below sends its
     * data as a form-encoded PUT instead.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "QuestionPaper/deleteAssetFromWorkspace", hasBody = true)
    suspend fun deleteAssetFromWorkspace(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Response<BaseModel>

    @FormUrlEncoded
    @PUT("QuestionPaper/reorderAssetFromWorkspace")
    suspend fun reOrderAssetFromWorkSpace(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Response<BaseModel>


    //Grading Questions
    @GET("QuestionPaperEvaluation/getEvaluatedDataAll")
    suspend fun getAllEvaluatedData(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<EvaluatedDataAll>

    /**
     * getQBErrorTypes reads questionPaper/tcErrorTypesV1 into ErrorTypes. This method reads a
     * different path into QuestionErrorType.
     */
    @GET("QuestionPaper/tcQuestionMessageTypesV1")
    suspend fun getErrorTypes(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionErrorType>

    @GET("QuestionPaperEvaluation/checkForOtherUser")
    suspend fun checkForOtherEvaluation(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<TeacherReviewCheckForOtherTeacher>

    @GET("QuestionPaperEvaluation/getEvaluatedDataV1")
    suspend fun getEvaluatedData(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<PaperAnswerData>

    /**
     * logReEvaluation posts the same kind of form to the re-evaluation path, and both are read as
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/logEvaluateV1")
    suspend fun logEvaluation(
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/logReEvaluateV1")
    suspend fun logReEvaluation(
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("QuestionPaperEvaluation/getEvalAttachmentData")
    suspend fun getEvalAttachmentData(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<EvaluationAttachmentData>

    /**
     * Runs as a Call, so the caller decides between execute() and enqueue().
     */
    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveAsNotAttempted")
    fun saveNotAttemptedQuestions(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<SaveNotAttemptedData>

    @GET("QuestionPaperEvaluation/getEvaluationLog")
    suspend fun getEvaluationLog(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Each element of the list is added as its own part, in list order. An empty list adds no file
     * parts, so only the PartMap fields go out. If both the list and the map are empty, the
     * multipart body has no parts and OkHttp refuses to build it.
     */
    @Multipart
    @POST("QuestionPaperEvaluation/saveV1")
    suspend fun saveEvaluation(
            @Part files: ArrayList<MultipartBody.Part>?,
            @PartMap hashMap: HashMap<String, RequestBody>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/ClearEvaluationV1")
    suspend fun clearEvaluation(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/saveFinalReviewV1")
    suspend fun saveFinalReview(
            @FieldMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * QuestionPaper/answerSheet is read converted here and as a raw body in getAnswerPaper1.
     */
    @GET("QuestionPaper/answerSheet")
    suspend fun getAnswerPaper(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<AnswerPaper>

    /**
     * Unconverted body of the same answerSheet call. The caller must close it.
     */
    @GET("QuestionPaper/answerSheet")
    fun getAnswerPaper1(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @GET("QuestionPaperEvaluation/finalReviewDataV1")
    suspend fun getFinalReviewData(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<FinalReviewData>

    /**
     * A form-encoded PUT, like completeReEvaluation.
     */
    @FormUrlEncoded
    @PUT("QuestionPaperEvaluation/publishResultV1")
    suspend fun publishResult(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("QuestionPaper/getSingleQuestionDetail")
    suspend fun getSingleQuestionDetail(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SingleQuestionDetailResponse>

    @GET("QuestionPaper/chapterWiseMarksCount")
    suspend fun getChapterwiseQuestionDetail(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ChapterWiseQuestionDetail>

    /**
     * notEvaluatedQuestionWithoutV1 reads the Wt path into the same NotEvaluatedQuestions type.
     */
    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsV1")
    suspend fun notEvaluatedQuestionV1(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<NotEvaluatedQuestions>

    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsWtV1")
    suspend fun notEvaluatedQuestionWithoutV1(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<NotEvaluatedQuestions>

    @GET("questionPaper/tcErrorTypesV1")
    suspend fun getQBErrorTypes(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ErrorTypes>

    @GET("QuestionPaperEvaluation/editTeacherImagname")
    suspend fun editTeacherImageName(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * getQuestionsByCourseV2 also feeds getLastEvaluatedQuestionAI, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    suspend fun getQuestionsByCourseV1(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionBySSMData>

    /**
     * getQuestionsByCourseWtV1 also feeds getLastEvaluatedQuestionManual, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    suspend fun getQuestionsByCourseWithoutV1(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionwiseQuestions>

    /**
     * Read into QuestionBySSMData, the same type getQuestionsByCourseV1 uses for its path.
     */
    @GET("QuestionPaper/getQuestionsBySSM")
    suspend fun getQuestionsBySSM(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<QuestionBySSMData>

    /**
     * Same endpoint as getQuestionsByCourseV1, read only for its LastEvaluatedQuestion shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    suspend fun getLastEvaluatedQuestionAI(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<LastEvaluatedQuestion>

    /**
     * Same endpoint as getQuestionsByCourseWithoutV1, read only for its LastEvaluatedQuestion
     * shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    suspend fun getLastEvaluatedQuestionManual(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<LastEvaluatedQuestion>

    /**
     * Raw-body Call, like getLibraryAllContents: it is not converted, and the caller closes the
     * body.
     */
    @GET("QuestionPaper/manualQuesChange")
    fun changeManualQuestion(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveWorksheetEvaluation")
    suspend fun saveWorksheetEvaluation(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("questionPaper/loadWorkSheetHtml")
    suspend fun loadWorksheetHtml(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<WorksheetHtmlResponse>

    @GET("QuestionPaperReEvaluation/check")
    suspend fun getReEvaluationStatus(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReEvalutionStatusData>

    @GET("QuestionPaperReEvaluation/schedule")
    suspend fun checkReEvaluation(
            @QueryMap params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CheckReEvaluation>

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/requestV1")
    suspend fun saveReEvaluateNew(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("QuestionPaperReEvaluation/requestedQuestionsNew")
    suspend fun getReEvaluatedRequestedQuestionList(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ReEvaluationResultData>

    @FormUrlEncoded
    @PUT("QuestionPaperReEvaluation/completed")
    suspend fun completeReEvaluation(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    @GET("QuestionPaper/getHeaderOption")
    suspend fun getHeaderContent(): Response<HeaderOptionData>

    @GET("QuestionPaper/PrintPaperSize")
    suspend fun getPaperSize(): Response<PaperSizeResponse>

    @GET("video/getOfflineVideoByChapterIdV1")
    suspend fun getOfflineTestContents(
            @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<OfflineTestContent>

    //user profile
    @GET("profile/checkMobileInProfile")
    suspend fun getCheckPhoneNo(
            @Query("phone") phone: String?
    ): Response<CheckPhoneNoResponse>

    @FormUrlEncoded
    @POST("auth/changePasswordViaOtp")
    suspend fun changePasswordViaOtp(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * A null userEmail is left out of the query. profileId is a primitive int, so it is always
     * sent, as 0 if the caller passes nothing better.
     */
    @GET("auth/getDetailsForgot")
    suspend fun getDetailsForgot(
            @Query("useremail") userEmail: String?,
            @Query("profileId") profileId: Int
    ): Response<GetSecurityQuestionForForgot>

    @FormUrlEncoded
    @POST("auth/validateForgotPasswordOtp")
    suspend fun validateForgotPasswordOtp(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Five named form fields, and a null argument drops its field from the body. profileId is a
     * String here but an Int in getDetailsForgot, so the caller converts between the two.
     */
    @FormUrlEncoded
    @POST("auth/forgot")
    suspend fun forgot(
            @Field("useremail") useremail: String?,
            @Field("securityAnswer") securityAnswer: String?,
            @Field("role") role: String?,
            @Field("requestFrom") requestFrom: String?,
            @Field("profileId") profileId: String?
    ): Response<ForgotPassword>

    @GET
    suspend fun generateOTP(
            @Url url: String?
    ): Response<String>

    /**
     * Call form of generateOTP, with the same need for a String-producing converter.
     */
    @GET
    fun sendOtp(@Url url: String?): Call<String>

    @GET("work/studentPendingWorkV5")
    suspend fun getStudentPendingWork(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<PendingWorkResponse>

    /**
     * Multipart upload with the same rules as uploadAsset. A null RequestBody in the map throws.
     */
    @Multipart
    @POST("QuestionPaper/answerSubmissionForAPPV2")
    suspend fun uploadAnswerSheet(
            @Part file: MultipartBody.Part?,
            @PartMap hashMap: HashMap<String, RequestBody>?
    ): Response<UploadExternalContent>


    @FormUrlEncoded
    @POST("orders/createOrder")
    suspend fun createOrder(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<CreateOrder>

    @FormUrlEncoded
    @POST("orders/verifyOrder")
    suspend fun verifyOrder(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<VerifyOrder>


    /**
     * fromApp is an int, so it is always present in the query. A null email or productId is simply
     * omitted.
     */
    @GET("user/getUserTypesV1")
    suspend fun getUserTypes(
            @Query("email") userEmail: String?,
            @Query("productId") productId: String?,
            @Query("fromApp") fromApp: Int
    ): Response<UserTypeResponse>

    @FormUrlEncoded
    @POST("user/migrateLoginType")
    suspend fun verifySocialLogin(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Response<SocialMigration>


    @GET("general/watchAppTutorial")
    suspend fun getWatchVideo(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<WatchTutorialResponse>

    @GET("work/downloadContentOfflineV1")
    fun homeworkDownload(@QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Call<HomeworkDownloadData>


    @FormUrlEncoded
    @POST("ScheduleMeeting/scheduleMeetingV2")
    suspend fun scheduleMeeting(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseResponse>

    /**
     * Body-serialized like generateDpt, so a null USERDPTRequest throws instead of being sent
     * empty.
     */
    @POST("Quiz/userDptV1")
    suspend fun getUserDpt(
            @Body userDPTRequest: USERDPTRequest?
    ): Response<UserDptData>

    /**
     * Same DELETE-with-form-body form as deleteGroup.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "teacher/deleteWorksheet", hasBody = true)
    suspend fun deleteWorksheet(@FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?): Response<BaseModel>

    // Library Search
    @GET("course/searchInLib")
    suspend fun getSearchInLibrary(
            @QueryMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<SearchInLibraryData>

    /**
     * Same DELETE-with-form-body form as deleteGroup.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "teacher/removeContentFromExternalLib", hasBody = true)
    suspend fun deleteExternalContentLib(
            @FieldMap hashMap: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<BaseModel>

    /**
     * Call-based lookup that is sent only when executed or enqueued.
     */
    @GET("Institutes/getUserV1")
    fun instituteUser(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>?): Call<InstituteUser>
}
