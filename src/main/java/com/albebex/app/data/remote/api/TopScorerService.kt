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
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GroupListData>

    @FormUrlEncoded
    @POST("groupMaster/addGroupV2")
    suspend fun createNewGroup(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("groupMaster/checkGroupExistV2")
    suspend fun checkGroupExits(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("groupMaster/getGroupByIdV1")
    suspend fun getGroupDetail(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GroupStudentListData>

    @FormUrlEncoded
    @POST("groupMaster/updateGroupV2")
    suspend fun updateGroupDetail(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteGroupV1", hasBody = true)
    suspend fun deleteGroup(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    /**
     * hasBody = true as in deleteGroup. The removal details travel in the form body, not the URL.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteStudentV1", hasBody = true)
    suspend fun deleteStudent(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("course/frequentlyWatchedVideos")
    suspend fun getFrequentlyWatchVideo(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<FrequentlyWatchVideo>

    @GET("course/videoPlaylistV1")
    suspend fun getVideoDetail(
            @QueryMap hashMap: HashMap<String, *>?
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
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ContentSignedDataResponse>

    /**
     * Returns the unconverted body for callers that parse it themselves. The caller must close it
     * after reading.
     */
    @GET("course/signedUrlV1")
    fun getContentSignedUrl1(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    @GET("student/recommendationV2")
    suspend fun getRecommendedVideo(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<RecommendedVideo>

    /**
     * Raw Call body. It is sent only on execute() or enqueue(), and the body must be closed.
     */
    @FormUrlEncoded
    @POST("Bookmark/bookmarkContentV1")
    fun addBookmark(@FieldMap map: HashMap<String, *>?): Call<ResponseBody>

    /**
     * Form body on DELETE via hasBody = true, as with deleteGroup. Returns a Call that is sent
     * only when enqueued or executed.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "Bookmark/deleteV1", hasBody = true)
    fun deleteBookmark(@FieldMap map: HashMap<String, *>?): Call<BaseModel>

    @GET("Bookmark/all")
    suspend fun getBookmarkList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<FavouriteResponse>

    // Assign H/w
    @GET("student/calanderV1")
    suspend fun getStudentCalenderForHomework(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<CalenderHomeworkData>

    @FormUrlEncoded
    @POST("work/assignV2")
    suspend fun assignWork(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<AssignHomework>

    @GET("student/homeworkV2")
    suspend fun gethomework(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<HomeworkData>

    @GET("student/usageHistory")
    suspend fun getStudentHistory(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<UsageHistoryResponse>

    @GET("course/search")
    suspend fun getSearchCourse(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentSearchResponse>

    @GET("student/myCoursePerformanceV2")
    suspend fun getSubjectPerformance(@QueryMap hashMap: HashMap<String, *>?): Response<StudentCoursePerformanceResponse>

    @GET("log/activityLog")
    suspend fun getActivityLog(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ActivityLogResponse>

    /**
     * The Call does nothing until execute() or enqueue() is called. The raw reply must be closed
     * if it is read.
     */
    @FormUrlEncoded
    @POST("log/event")
    fun setLogEvent(@FieldMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    /**
     * Same Call rules as setLogEvent.
     */
    @FormUrlEncoded
    @POST("log/workEvent")
    fun setLogWorkEvent(@FieldMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    @GET("student/offlineAssessmentReportV3")
    suspend fun getofflineAssessmentReportV1(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<OfflineReportData>

    @FormUrlEncoded
    @POST("student/workAssetCompleteV1")
    suspend fun homeworkComplete(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<HomeWorkComplete>

    @FormUrlEncoded
    @POST("student/lateSubmissionReason")
    fun addLateSubmissionReason(@FieldMap hashMap: HashMap<String, *>?): Call<BaseResponse>

    @GET("student/myPerformance")
    suspend fun getMyPerformanceB2C(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<MyPerformanceResponse>

    @GET("student/offlineAssessmentTimelineV2")
    suspend fun getTimeline(
            @QueryMap hashMap: HashMap<String, *>?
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
          @FieldMap hashMap: HashMap<String, *>?
  ): Response<DptGenerateTestData>

    @FormUrlEncoded
    @POST("quiz/saveAnswer")
    suspend fun saveAnswer(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SaveAnswer>

    @GET("quiz/getQuestionsV1")
    suspend fun getTest(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TestData>

    @GET("quiz/timeTaken")
    suspend fun getduration(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TimeSpent>

    @GET("result/keyNewV2")
    suspend fun getTestresult(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TestResultData>

    @FormUrlEncoded
    @POST("quiz/finishV1")
    suspend fun finishTest(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<FinishTest>

    /**
     * Pushes locally stored quiz progress up to the server. syncOnlineToOffline below pulls it
     * back down.
     */
    @FormUrlEncoded
    @POST("quiz/syncQuizOfflineToOnlineV1")
    suspend fun syncOfflineToOnline(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SyncOfflineToOnlineResponse>

    @FormUrlEncoded
    @POST("quiz/syncQuizOnlinetoOfflineV1")
    suspend fun syncOnlineToOffline(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SyncOnlineToOfflineData>

    @FormUrlEncoded
    @POST("auth/loginV1")
    suspend fun getLoginData(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("user/signupV1")
    suspend fun getSignupData(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("auth/logout")
    suspend fun logout(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("auth/parentLoginPostVerified")
    suspend fun verifyParentLogin(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<UserDataResponse>

    @FormUrlEncoded
    @POST("Auth/switchSession")
    suspend fun switchSession(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SwitchSessionData>

    @GET("help_and_support/getCategoryData")
    suspend fun getCategoryData(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StartTourData>

    @GET("faq/get")
    suspend fun getFAQsListData(
            @QueryMap hashMap: HashMap<String, *>?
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

    @FormUrlEncoded
    @POST("address/add")
    suspend fun addAddress(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @PUT("address/update")
    suspend fun editAddress(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("orders/user")
    suspend fun getOrderData(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<MyOrderData>

    @GET("user/invoice")
    suspend fun downloadInvoice(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<InvoiceData>

    @GET("coupon/info")
    suspend fun getcouponinfo(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<CoupanInfo>

    @FormUrlEncoded
    @POST("Course/try")
    suspend fun trynow(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<TryNowResponse>

    @FormUrlEncoded
    @PUT("profile/verified")
    suspend fun phoneNoVerified(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("Course/allContentsV3")
    fun getLibraryAllContents(@QueryMap map: HashMap<String, *>?): Call<ResponseBody>

    @GET("course/contentV1")
    fun getCourseContent(@QueryMap map: HashMap<String, *>?): Call<ResponseBody>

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
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<MyCourseDataSet>

    /**
     * Same endpoint as getContentSignedUrl, parsed into SignedData.
     */
    @GET("course/signedUrlV1")
    suspend fun getsignedUrl(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SignedData>

    /**
     * Same endpoint as getContentSignedUrl, parsed into WorksheetPreviewData.
     */
    @GET("course/signedUrlV1")
    suspend fun getWorksheetPreview(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<WorksheetPreviewData>

    @GET("Course/getCourseAndBundleList")
    suspend fun getCourseAndBundleList(
            @QueryMap hashMap: HashMap<String, *>?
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
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<NotificationResponse>

    @FormUrlEncoded
    @POST("notification/markAsRead")
    suspend fun markAsRead(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseResponse>

    @GET("student/search")
    suspend fun getSearchInStudent(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SearchInStudentData>

    @FormUrlEncoded
    @POST("video/getDevices")
    suspend fun getDevices(
            @FieldMap parameters: HashMap<String, *>?
    ): Response<DeviceInfo>

    @FormUrlEncoded
    @POST("video/getDevices")
    fun getDevices1(@FieldMap parameters: HashMap<String, *>?): Call<DeviceInfo>

    @FormUrlEncoded
    @POST("user/updateDeviceStatus")
    suspend fun updateDeviceStatus(
            @FieldMap parameters: HashMap<String, *>?
    ): Response<DeviceInfo>

    @GET("teacher/studentOverViewV1")
    suspend fun getStudentProfileOverview(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentProfileOverview>

    @GET("teacher/studentCoursePerformanceV1")
    suspend fun getStudentSubjectWisePerformance(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SubjectWisePerformance>

    @FormUrlEncoded
    @PUT("user/index")
    suspend fun updateProfile(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @Multipart
    @POST("user/changeDp")
    suspend fun changeDp(
            @PartMap hashMap: HashMap<String, RequestBody>?,
            @Part file: MultipartBody.Part?
    ): Response<UserDataResponse>

    @GET("course/categoryForTeacher")
    suspend fun getBms(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<BmsData>

    @GET("course/chapters")
    suspend fun getChapterList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ChapterData>

    //Teacher
    @GET("teacher/getCategories")
    suspend fun getCategoryList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<CategoryData>

    @GET("teacher/subjectListV1")
    suspend fun getSubjectList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SubData>

    /**
     * teacher/gradeSubjectListV2 is also read by getGradeListStudentProfile and
     * getSubjectListForHomeworkFilter. This form returns the raw body unconverted, and the caller
     * must close it.
     */
    @GET("teacher/gradeSubjectListV2")
    fun getSubjectList1(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    @GET("teacher/studentListV2")
    suspend fun getStudentList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentData>

    @GET("teacher/studentListDivisionWiseV1")
    suspend fun getDivisionWiseStudentList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<DivisionWiseStudentListData>

    @GET("teacher/gradeList")
    suspend fun getGradeList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GradeData>

    @GET("teacher/getCategoriesGradeList")
    suspend fun getCategoryGradeList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<CategoryGradeData>

    @GET("teacher/calanderForHomeworkV3")
    suspend fun getCalenderForHomework(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<CalenderHomeworkData>

    @GET("course/getCourseForTeacher")
    suspend fun getCourse(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionBankCourse>

    @GET("Course/chapterTopic")
    suspend fun getChapterTopic(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<DptTopicData>

    @GET("teacher/getQuestionV1")
    suspend fun getQuestionList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionsListResponse>

    @GET("teacher/getQuestionDetailV1")
    suspend fun getQuestionDetail(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionDetailData>

    @GET("teacher/getQuestionTypes")
    suspend fun getQuestionTypes(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionTypeData>

    @FormUrlEncoded
    @POST("teacher/saveQuestion")
    suspend fun saveQuestion(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("teacher/deleteQuestion")
    suspend fun deleteQuestion(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("questionPaper/getCourseChapterList")
    suspend fun getChaptersForChangeQuestion(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ChapterDataFilter>

    @GET("teacher/category")
    suspend fun getStandardForChangeQuestion(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StandardDataFilter>

    @GET("teacher/categoryWiseCourse")
    suspend fun getSubjectForChangeQuestion(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SubjectDataFilter>

    @GET("teacher/categoryCourseDetail")
    suspend fun getStandardSubjectForChangeQuestion(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StandardSubjectDataFilter>

    @GET("QuestionPaper/getQuestionId")
    suspend fun getAssessmentSelectedMapDetails(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionMapDetailsResponse>

    /**
     * Same endpoint as getSubjectList1, parsed into StudentProfileGradeFilterData.
     */
    @GET("teacher/gradeSubjectListV2")
    suspend fun getGradeListStudentProfile(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentProfileGradeFilterData>

    /**
     * Same endpoint as getSubjectList1, parsed into StudentHomeworkFilterSubjectData.
     */
    @GET("teacher/gradeSubjectListV2")
    suspend fun getSubjectListForHomeworkFilter(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentHomeworkFilterSubjectData>

    @GET("teacher/classStudentList")
    suspend fun getClassStudentList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ClassStudentList>

    @GET("teacher/studentperfomanceList")
    suspend fun getStudentPerformanceList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<StudentPerformanceListData>

    @GET("teacher/studentsBySubmissionError ")
    fun getStudentBySubmissionError(@QueryMap hashMap: HashMap<String, *>?): Call<StudentPerformanceListData>

    @GET("teacher/subjectChart")
    suspend fun getSubjectChart(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SubjectChartResponse>

    @GET("student/performanceV1")
    suspend fun getMyPerformance(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<MyPerformanceResponse>

    @FormUrlEncoded
    @POST("ReportPdf/student_performanceV1")
    suspend fun studentPerformance(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report")
    suspend fun testStudentReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report")
    suspend fun testTeacherReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report_offline")
    suspend fun downloadTeacherOfflineReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report_offline")
    suspend fun downloadStudentOfflineReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/class_performance_teacherV1")
    suspend fun testTeacherClassPerformanceReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    //Parent
    @FormUrlEncoded
    @POST("ReportPdf/studentReportbyParent")
    suspend fun getOverallReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @FormUrlEncoded
    @POST("ReportPdf/studentCustomReportbyParent")
    suspend fun getSubjectWiseReport(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<ReportResponse>

    @GET("parent/students")
    suspend fun getStudents(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ParentStudents>

    @GET("parent/studentCourseAverage")
    suspend fun getSubjectData(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ParentStudentSubjectData>

    @GET("teacher/classCoursePerformanceV2")
    suspend fun getClassPerformanceByStdId(
            @QueryMap hashMap: HashMap<String, *>?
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

    @Headers("Content-Type: application/json")
    @POST("v2/users/{userId}/meetings")
    fun createMeeting(
            @Header("Authorization") auth: String?,
            @Path("userId") userId: String?,
            @Body meeting_settings: RequestBody?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("scheduleMeeting/updateRecordMeetingUrlV1")
    fun addOrUpdateMeetingLink(@FieldMap hashMap: HashMap<String, *>?): Call<BaseModel>

    @FormUrlEncoded
    @POST("scheduleMeeting/joinMeeting")
    suspend fun joinMeeting(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "scheduleMeeting/delete", hasBody = true)
    fun meetingDelete(@FieldMap hashMap: HashMap<String, *>?): Call<BaseModel>

    // Teacher Meeting Review And Approve
    @GET("teacher/workReviewHeader")
    suspend fun getTeacherReviewHomeWork(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherReviewWorkResponse>

    /**
     * teacher/workReviewHeader is read here, in getTeacherReviewHomeWork and in getTestReview,
     * each into a different model. Each model has to accept the payload the server returns for the
     * query sent.
     */
    @GET("teacher/workReviewHeader")
    suspend fun getTeacherMeetingDetail(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherMeetingDetailResponse>

    /**
     * teacher/workReviewStudent is shared by five methods here, each with its own response model.
     * A change to that response touches all of them.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherMeetingStudents(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherMeetingStudents>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkResponse.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherReviewWorkStudentList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherReviewWorkResponse>

    @GET("work/getV5")
    suspend fun getReviewWork(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ReviewWorkResponse>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkStudents.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTeacherReviewWorkStudents(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherReviewWorkStudents>

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into ViewResultData, the type
     * getViewResult also uses.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getAssessmentResultStudent(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ViewResultData>

    /**
     * Same endpoint as getTeacherReviewHomeWork, parsed into TeacherTestReview.
     */
    @GET("teacher/workReviewHeader")
    suspend fun getTestReview(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherTestReview>

    /**
     * workReviewStudent parsed into TeacherTestReview, the same type getTestReview reads from the
     * header endpoint.
     */
    @GET("teacher/workReviewStudent")
    suspend fun getTestReviewWorkStudent(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherTestReview>

    @GET("teacher/viewResultV6")
    suspend fun getViewResult(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ViewResultData>

    @GET("teacher/homeworkDataV1")
    suspend fun getHomeworkPreview(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<HomeWorkPreview>

    @GET("quiz/answerKey")
    suspend fun getTeacherAnswerKey(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherAnswerKeyResponse>


    //Work progress API
    @FormUrlEncoded
    @POST("work/syncWorkProgressV2")
    suspend fun syncHomeWorkOfflineToOnline(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SyncHomeworkOfflineToOnlineResponse>

    /**
     * Pull side of syncHomeWorkOfflineToOnline. It is read with a GET, so its parameters go in the
     * query string.
     */
    @GET("work/assetUsageStatus")
    suspend fun syncHomeworkOnlineToOffline(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SyncHomeworkOnlineToOffline>

    //for video progress
    @FormUrlEncoded
    @POST("course/syncVideoProgressV1")
    suspend fun syncVideoOfflineToOnline(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<SyncVideoOfflineToOnlineResponse>


    //Notification
    @GET("teacher/addemailNotificationCourse")
    suspend fun subscribeNotification(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("teacher/teacherAssignedCourselistGradewise")
    suspend fun getEmailNotificationSubjects(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<EmailNotificationSubjects>


    @GET("topic/getTopics")
    suspend fun getTopic(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TopicData>

    @FormUrlEncoded
    @PUT("profile/changePhone")
    suspend fun changePhoneNo(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("otp/activation")
    suspend fun otpActivation(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<OTPActivation>

    /**
     * A null code leaves the parameter out of the URL entirely.
     */
    @GET("otp/verification")
    suspend fun checkSignupActivationCode(
            @Query("code") code: String?
    ): Response<SignupWithActivationCode>

    @FormUrlEncoded
    @POST("user/changepassword")
    suspend fun changePassword(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("teacher/verifyEmailForNotification")
    fun verifyEmailForNotification(@FieldMap hashMap: HashMap<String, *>?): Call<BaseResponse>


    @GET("user/changeJoinInstitute")
    suspend fun joinChangeInstitute(
            @Query("userId") userId: String?,
            @Query("userTypeId") userTypeId: String?,
            @Query("code") code: String?,
            @Query("codeId") codeId: String?
    ): Response<JoinInstitute>

    @GET("user/changeJoinInstituteNew")
    suspend fun joinChangeInstituteWithPassword(
            @Query("userId") userId: String?,
            @Query("userTypeId") userTypeId: String?,
            @Query("code") code: String?,
            @Query("codeId") codeId: String?,
            @Query("password") password: String?
    ): Response<JoinInstitute>

    @GET("user/getProfiles")
    suspend fun getSwitchProfile(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SwitchProfileData>

    @FormUrlEncoded
    @POST("user/setDefaultProfile")
    suspend fun setDefaultProfile(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<DefaultProfileData>

    @GET("QuestionPaper/PrintOption")
    suspend fun getPaperPrintOption(): Response<PaperPrintOptionResponse>

    /**
     * loadHtml and loadHtmlV1 both return raw bodies for the caller to read as text and close.
     */
    @GET("QuestionPaper/loadHtml")
    fun getPaperHtmlData(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    @GET("QuestionPaper/loadHtmlV1")
    fun getQuestionPaperHtmlData(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    /**
     * encoded = false as in addContentUsage: raw values in, and Retrofit does the
     * percent-encoding. The question-paper generators below follow the same rule.
     */
    @FormUrlEncoded
    @POST("questionPaper/createworksheet")
    suspend fun createWorksheet(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("AnswersheetUploadReport/sendReportV1")
    fun reportAnIssue(@FieldMap hashMap: HashMap<String, *>?): Call<BaseResponse>

    @GET("teacher/usageHistory")
    suspend fun getTeacherHistory(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<UsageHistoryResponse>

    /**
     * Raw body for the caller to parse and close.
     */
    @GET("teacher/mht_cat_course")
    fun getMhtCetConfigData(@QueryMap map: HashMap<String, *>?): Call<ResponseBody>

    @GET("student/b2CCoursePerformance")
    suspend fun getSubjectPerformanceB2C(@QueryMap hashMap: HashMap<String, *>?): Response<StudentCoursePerformanceResponse>

    /**
     * DELETE carrying form fields, which works only because hasBody = true.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "work/delete", hasBody = true)
    fun workDelete(@FieldMap hashMap: HashMap<String, *>?): Call<BaseModel>

    @GET("GroupMaster/getGroupListByDivision")
    suspend fun getGroupListDataByDivision(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GroupListByDivisionData>

    @GET("GroupMaster/getGroupStudentByCourseV1")
    suspend fun getGroupStudentByCourseId(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GroupValidationData>

    @GET("work/detailV2")
    suspend fun getworkdetail(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<EditWorkDetailResponse>

    @FormUrlEncoded
    @POST("work/editV2")
    suspend fun assignEditWork(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<AssignHomework>

    @GET("teacher/EditstudentListDivisionWiseV1")
    suspend fun getEditDivisionWiseStudentList(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<EditDivisionWiseStudentListData>

    /**
     * Also used by assignOnlineQuestionPaper, with a different response type.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    suspend fun generateOnlineAIQuestionPaper(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuestionPaperV1")
    suspend fun generateOnlineQuestionPaper(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/generateOfflineQuestionPaperV4")
    suspend fun generateQuestionPaper(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("questionPaper/generateWorksheet")
    suspend fun generateWorksheet(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/manualRequestOnlineV4")
    suspend fun generateOnlineManualQuestionPaper(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("questionPaper/assignOfflineAssessmentV5")
    suspend fun generateOfflineAIQuestionPaper(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    suspend fun assignOnlineQuestionPaper(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<AssignOnlineQuestionPaper>

    @GET("questionPaper/getQuestionOptionManualV1")
    suspend fun getChangeQuestionManualNew(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ManualQuestionSelection>


    /**
     * questionPaper/getQuestionOptionV1 serves three methods with three response types. This one
     * reuses ManualQuestionSelection, the type the manual endpoint above returns.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAI(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ManualQuestionSelection>

    /**
     * Same endpoint as getChangeQuestionAI, parsed into OnlineAIQuestion.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAIAutoChange(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<OnlineAIQuestion>

    /**
     * Same endpoint as getChangeQuestionAI, parsed into QuestionMapDetailsResponse, the type
     * getAssessmentSelectedMapDetails also uses.
     */
    @GET("questionPaper/getQuestionOptionV1")
    suspend fun getChangeQuestionAuto(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionMapDetailsResponse>

    @FormUrlEncoded
    @POST("QuestionPaper/editAssessmentV1")
    suspend fun editAssessment(
            @FieldMap(encoded = false) hashMap: HashMap<String, *>?
    ): Response<RequestQuestionPaperResponse>

    //Online Test Questions Paper Preview
    @GET("questionPaper/loadOnlineQuestionPaperV1")
    suspend fun loadOnlineQuestionPaper(
            @QueryMap hashMap: HashMap<String, *>?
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
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<UploadExternalContent>


    /**
     * Response<ResponseBody> skips conversion. On success, the caller must read and close body().
     */
    @GET("QuestionPaper/editPdfAssignDate")
    suspend fun updateQuestionPaperAssignDate(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ResponseBody>

    @GET("teacher/editAssignDate")
    suspend fun updateTeacherEditAssignDate(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherAssignDateResponse>

    @GET("teacher/editDueDate")
    suspend fun updateTeacherEditDueDate(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TeacherEditDueDateResponse>

    @GET("chapter/getChapterByTemplete")
    suspend fun getChaptersByTemplate(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<ChaptersByTemplateResponse>

    //Question Paper
    @GET("QuestionPaper/template")
    suspend fun getTemplateData(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TemplateData>

    @GET("QuestionPaper/getTemplatesForOrderPaper")
    suspend fun getTemplateForOrderPaper(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<TemplateResponse>

    @GET("QuestionPaper/get")
    suspend fun getQuestionPaperDetail(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionPaperDetail>

    @GET("QuestionPaper/questionWiseQpUploadV2")
    suspend fun getQuestionWiseUpload(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<GetQuestionWiseUpload>

    @GET("QuestionPaper/getquestionWiseQpUploadImagesV2")
    suspend fun getQuestionWiseUploadImages(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionWiseUploadImage>

    @GET("QuestionPaper/saveQuestionPaper")
    suspend fun saveChangePaper(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("QuestionPaper/QuestionPaperType")
    suspend fun getQuestionPaperType(): Response<PaperTypeResponse>

    /**
     * QuestionPaper/signedURL is also read by getQuestionPaper1 as a raw body and by
     * getQuestionPaperForMenu as a Call.
     */
    @GET("QuestionPaper/signedURL")
    suspend fun getQuestionPaper(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<QuestionPaperResponse>

    /**
     * The raw body is not converted, and the caller must close it.
     */
    @GET("QuestionPaper/signedURL")
    fun getQuestionPaper1(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    /**
     * Same conversion as getQuestionPaper, but as a Call that is sent only on execute() or
     * enqueue().
     */
    @GET("QuestionPaper/signedURL")
    fun getQuestionPaperForMenu(@QueryMap hashMap: HashMap<String, *>?): Call<QuestionPaperResponse>

    //OfflineTypeQuestion
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    suspend fun loadOfflineQuestionPaperManual(
            @QueryMap map: HashMap<String, *>?
    ): Response<LoadManualQuestionPaperData>

    //WorkSheet Type
    @GET("questionPaper/loadworksheetquestionpaper")
    suspend fun loadWorksheetQuestionPaper(
            @QueryMap map: HashMap<String, *>?
    ): Response<LoadManualQuestionPaperData>

    /**
     * Same endpoint as loadOfflineQuestionPaperManual, parsed into a different response type. Both
     * have to accept the same payload.
     */
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    suspend fun loadQuestionPaper(
            @QueryMap map: HashMap<String, *>?
    ): Response<JsonElement>

    @GET("teacher/getCourseAssignWork")
    suspend fun getSubjectListAssignWork(
            @QueryMap map: HashMap<String, *>?
    ): Response<SubData>

    @GET("quiz/courseDptChapterPerformance")
    suspend fun getMhtCetChapterPerformance(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<MhtCetChapterPerformance>

    @FormUrlEncoded
    @POST("QuestionPaper/reUploadPerQuestionAns")
    suspend fun finishReUploadPerQuestionAns(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<finishTestData>

    @GET("QuestionPaper/editStudentImagename")
    suspend fun editImageName(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaper/finishUploadPerQuestionAns")
    suspend fun finishUploadPerQuestionAns(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<finishTestData>

    @FormUrlEncoded
    @POST("profile/checkPassword")
    suspend fun checkPassword(
            @FieldMap hashMap: HashMap<String, *>?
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
            @QueryMap map: HashMap<String, *>?
    ): Response<PendingEvaluationQuetionsData>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "QuestionPaper/deleteAssetFromWorkspace", hasBody = true)
    suspend fun deleteAssetFromWorkspace(@FieldMap map: HashMap<String, *>?): Response<BaseModel>

    @FormUrlEncoded
    @PUT("QuestionPaper/reorderAssetFromWorkspace")
    suspend fun reOrderAssetFromWorkSpace(@FieldMap map: HashMap<String, *>?): Response<BaseModel>


    //Grading Questions
    @GET("QuestionPaperEvaluation/getEvaluatedDataAll")
    suspend fun getAllEvaluatedData(
            @QueryMap map: HashMap<String, *>?
    ): Response<EvaluatedDataAll>

    @GET("QuestionPaper/tcQuestionMessageTypesV1")
    suspend fun getErrorTypes(
            @QueryMap map: HashMap<String, *>?
    ): Response<QuestionErrorType>

    @GET("QuestionPaperEvaluation/checkForOtherUser")
    suspend fun checkForOtherEvaluation(
            @QueryMap map: HashMap<String, *>?
    ): Response<TeacherReviewCheckForOtherTeacher>

    @GET("QuestionPaperEvaluation/getEvaluatedDataV1")
    suspend fun getEvaluatedData(
            @QueryMap map: HashMap<String, *>?
    ): Response<PaperAnswerData>

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/logEvaluateV1")
    suspend fun logEvaluation(
            @FieldMap map: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/logReEvaluateV1")
    suspend fun logReEvaluation(
            @FieldMap map: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("QuestionPaperEvaluation/getEvalAttachmentData")
    suspend fun getEvalAttachmentData(
            @QueryMap map: HashMap<String, *>?
    ): Response<EvaluationAttachmentData>

    /**
     * Runs as a Call, so the caller decides between execute() and enqueue().
     */
    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveAsNotAttempted")
    fun saveNotAttemptedQuestions(@FieldMap map: HashMap<String, *>?): Call<SaveNotAttemptedData>

    @GET("QuestionPaperEvaluation/getEvaluationLog")
    suspend fun getEvaluationLog(
            @QueryMap map: HashMap<String, *>?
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
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/saveFinalReviewV1")
    suspend fun saveFinalReview(
            @FieldMap map: HashMap<String, *>?
    ): Response<BaseModel>

    /**
     * QuestionPaper/answerSheet is read converted here and as a raw body in getAnswerPaper1.
     */
    @GET("QuestionPaper/answerSheet")
    suspend fun getAnswerPaper(
            @QueryMap map: HashMap<String, *>?
    ): Response<AnswerPaper>

    /**
     * Unconverted body of the same answerSheet call. The caller must close it.
     */
    @GET("QuestionPaper/answerSheet")
    fun getAnswerPaper1(@QueryMap map: HashMap<String, *>?): Call<ResponseBody>

    @GET("QuestionPaperEvaluation/finalReviewDataV1")
    suspend fun getFinalReviewData(
            @QueryMap map: HashMap<String, *>?
    ): Response<FinalReviewData>

    @FormUrlEncoded
    @PUT("QuestionPaperEvaluation/publishResultV1")
    suspend fun publishResult(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("QuestionPaper/getSingleQuestionDetail")
    suspend fun getSingleQuestionDetail(
            @QueryMap map: HashMap<String, *>?
    ): Response<SingleQuestionDetailResponse>

    @GET("QuestionPaper/chapterWiseMarksCount")
    suspend fun getChapterwiseQuestionDetail(
            @QueryMap map: HashMap<String, *>?
    ): Response<ChapterWiseQuestionDetail>

    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsV1")
    suspend fun notEvaluatedQuestionV1(
            @QueryMap map: HashMap<String, *>?
    ): Response<NotEvaluatedQuestions>

    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsWtV1")
    suspend fun notEvaluatedQuestionWithoutV1(
            @QueryMap map: HashMap<String, *>?
    ): Response<NotEvaluatedQuestions>

    @GET("questionPaper/tcErrorTypesV1")
    suspend fun getQBErrorTypes(
            @QueryMap map: HashMap<String, *>?
    ): Response<ErrorTypes>

    @GET("QuestionPaperEvaluation/editTeacherImagname")
    suspend fun editTeacherImageName(
            @QueryMap map: HashMap<String, *>?
    ): Response<BaseModel>

    /**
     * getQuestionsByCourseV2 also feeds getLastEvaluatedQuestionAI, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    suspend fun getQuestionsByCourseV1(
            @QueryMap map: HashMap<String, *>?
    ): Response<QuestionBySSMData>

    /**
     * getQuestionsByCourseWtV1 also feeds getLastEvaluatedQuestionManual, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    suspend fun getQuestionsByCourseWithoutV1(
            @QueryMap map: HashMap<String, *>?
    ): Response<QuestionwiseQuestions>

    @GET("QuestionPaper/getQuestionsBySSM")
    suspend fun getQuestionsBySSM(
            @QueryMap map: HashMap<String, *>?
    ): Response<QuestionBySSMData>

    /**
     * Same endpoint as getQuestionsByCourseV1, read only for its LastEvaluatedQuestion shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    suspend fun getLastEvaluatedQuestionAI(
            @QueryMap map: HashMap<String, *>?
    ): Response<LastEvaluatedQuestion>

    /**
     * Same endpoint as getQuestionsByCourseWithoutV1, read only for its LastEvaluatedQuestion
     * shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    suspend fun getLastEvaluatedQuestionManual(
            @QueryMap map: HashMap<String, *>?
    ): Response<LastEvaluatedQuestion>

    @GET("QuestionPaper/manualQuesChange")
    fun changeManualQuestion(@QueryMap hashMap: HashMap<String, *>?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveWorksheetEvaluation")
    suspend fun saveWorksheetEvaluation(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("questionPaper/loadWorkSheetHtml")
    suspend fun loadWorksheetHtml(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<WorksheetHtmlResponse>

    @GET("QuestionPaperReEvaluation/check")
    suspend fun getReEvaluationStatus(
            @QueryMap map: HashMap<String, *>?
    ): Response<ReEvalutionStatusData>

    @GET("QuestionPaperReEvaluation/schedule")
    suspend fun checkReEvaluation(
            @QueryMap params: HashMap<String, *>?
    ): Response<CheckReEvaluation>

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/requestV1")
    suspend fun saveReEvaluateNew(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("QuestionPaperReEvaluation/requestedQuestionsNew")
    suspend fun getReEvaluatedRequestedQuestionList(
            @QueryMap map: HashMap<String, *>?
    ): Response<ReEvaluationResultData>

    @FormUrlEncoded
    @PUT("QuestionPaperReEvaluation/completed")
    suspend fun completeReEvaluation(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    @GET("QuestionPaper/getHeaderOption")
    suspend fun getHeaderContent(): Response<HeaderOptionData>

    @GET("QuestionPaper/PrintPaperSize")
    suspend fun getPaperSize(): Response<PaperSizeResponse>

    @GET("video/getOfflineVideoByChapterIdV1")
    suspend fun getOfflineTestContents(
            @QueryMap map: HashMap<String, *>?
    ): Response<OfflineTestContent>

    //user profile
    @GET("profile/checkMobileInProfile")
    suspend fun getCheckPhoneNo(
            @Query("phone") phone: String?
    ): Response<CheckPhoneNoResponse>

    @FormUrlEncoded
    @POST("auth/changePasswordViaOtp")
    suspend fun changePasswordViaOtp(
            @FieldMap hashMap: HashMap<String, *>?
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
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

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
            @QueryMap hashMap: HashMap<String, *>?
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
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<CreateOrder>

    @FormUrlEncoded
    @POST("orders/verifyOrder")
    suspend fun verifyOrder(
            @FieldMap hashMap: HashMap<String, *>?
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

    @GET("user/migrateLoginType")
    suspend fun verifySocialLogin(@QueryMap hashMap: HashMap<String, *>?): Response<SocialMigration>


    @GET("general/watchAppTutorial")
    suspend fun getWatchVideo(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<WatchTutorialResponse>

    @GET("work/downloadContentOfflineV1")
    fun homeworkDownload(@QueryMap hashMap: HashMap<String, *>?): Call<HomeworkDownloadData>


    @FormUrlEncoded
    @POST("ScheduleMeeting/scheduleMeetingV2")
    suspend fun scheduleMeeting(
            @FieldMap hashMap: HashMap<String, *>?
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
    suspend fun deleteWorksheet(@FieldMap hashMap: HashMap<String, *>?): Response<BaseModel>

    // Library Search
    @GET("course/searchInLib")
    suspend fun getSearchInLibrary(
            @QueryMap hashMap: HashMap<String, *>?
    ): Response<SearchInLibraryData>

    /**
     * Same DELETE-with-form-body form as deleteGroup.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "teacher/removeContentFromExternalLib", hasBody = true)
    suspend fun deleteExternalContentLib(
            @FieldMap hashMap: HashMap<String, *>?
    ): Response<BaseModel>

    /**
     * Call-based lookup that is sent only when executed or enqueued.
     */
    @GET("Institutes/getUserV1")
    fun instituteUser(@QueryMap params: HashMap<String, *>?): Call<InstituteUser>
}
