package com.albebex.app.data.remote.api;

import com.albebex.app.model.ActivityLogResponse;
import com.albebex.app.model.AddressData;
import com.albebex.app.model.AllCategoryData;
import com.albebex.app.model.AssignHomework;
import com.albebex.app.model.AssignOnlineQuestionPaper;
import com.albebex.app.model.BaseModel;
import com.albebex.app.model.BaseResponse;
import com.albebex.app.model.CalenderHomeworkData;
import com.albebex.app.model.CategoryData;
import com.albebex.app.model.CategoryGradeData;
import com.albebex.app.model.ChapterData;
import com.albebex.app.model.ChapterDataFilter;
import com.albebex.app.model.ChaptersByTemplateResponse;
import com.albebex.app.model.CheckPasswordData;
import com.albebex.app.model.CheckPhoneNoResponse;
import com.albebex.app.model.CityData;
import com.albebex.app.model.ClassStudentList;
import com.albebex.app.model.ContentSignedDataResponse;
import com.albebex.app.model.ContentUsage;
import com.albebex.app.model.CoupanInfo;
import com.albebex.app.model.CourseAndBundleData;
import com.albebex.app.model.CreateOrder;
import com.albebex.app.model.DPTRequest;
import com.albebex.app.model.DefaultProfileData;
import com.albebex.app.model.DeviceInfo;
import com.albebex.app.model.DivisionWiseStudentListData;
import com.albebex.app.model.DptGenerateTestData;
import com.albebex.app.model.DptTopicData;
import com.albebex.app.model.EditDivisionWiseStudentListData;
import com.albebex.app.model.EditWorkDetailResponse;
import com.albebex.app.model.FAQsListDataResponse;
import com.albebex.app.model.FinishTest;
import com.albebex.app.model.ForgotPassword;
import com.albebex.app.model.FrequentlyWatchVideo;
import com.albebex.app.model.GetSecurityQuestionForForgot;
import com.albebex.app.model.GradeData;
import com.albebex.app.model.GroupListData;
import com.albebex.app.model.GroupStudentListData;
import com.albebex.app.model.GroupValidationData;
import com.albebex.app.model.HeaderOptionData;
import com.albebex.app.model.HomeWorkPreview;
import com.albebex.app.model.HomeworkData;
import com.albebex.app.model.InstituteUser;
import com.albebex.app.model.InvoiceData;
import com.albebex.app.model.LastEvaluatedQuestion;
import com.albebex.app.model.LoadManualQuestionPaperData;
import com.albebex.app.model.ManualQuestionSelection;
import com.albebex.app.model.MyOrderData;
import com.albebex.app.model.MyPerformanceResponse;
import com.albebex.app.model.NotificationResponse;
import com.albebex.app.model.OfflineReportData;
import com.albebex.app.model.OfflineTestContent;
import com.albebex.app.model.OnlineAIQuestion;
import com.albebex.app.model.OnlineQuestionPaperData;
import com.albebex.app.model.PaperPrintOptionResponse;
import com.albebex.app.model.PaperSizeResponse;
import com.albebex.app.model.PaperTypeResponse;
import com.albebex.app.model.QuestionBySSMData;
import com.albebex.app.model.QuestionMapDetailsResponse;
import com.albebex.app.model.QuestionPaperResponse;
import com.albebex.app.model.QuestionWiseUploadImage;
import com.albebex.app.model.ReEvaluationResultData;
import com.albebex.app.model.ReEvalutionStatusData;
import com.albebex.app.model.RecommendedVideo;
import com.albebex.app.model.ReportResponse;
import com.albebex.app.model.RequestQuestionPaperResponse;
import com.albebex.app.model.ReviewWorkResponse;
import com.albebex.app.model.SaveAnswer;
import com.albebex.app.model.SearchInLibraryData;
import com.albebex.app.model.SearchInStudentData;
import com.albebex.app.model.SignedData;
import com.albebex.app.model.SingleQuestionDetailResponse;
import com.albebex.app.model.SocialMigration;
import com.albebex.app.model.StandardDataFilter;
import com.albebex.app.model.StandardSubjectDataFilter;
import com.albebex.app.model.StartTourData;
import com.albebex.app.model.StateData;
import com.albebex.app.model.StudentCoursePerformanceResponse;
import com.albebex.app.model.StudentData;
import com.albebex.app.model.StudentHomeworkFilterSubjectData;
import com.albebex.app.model.StudentPerformanceListData;
import com.albebex.app.model.StudentProfileGradeFilterData;
import com.albebex.app.model.StudentProfileOverview;
import com.albebex.app.model.StudentSearchResponse;
import com.albebex.app.model.SubData;
import com.albebex.app.model.SubjectChartResponse;
import com.albebex.app.model.SubjectDataFilter;
import com.albebex.app.model.SubjectWisePerformance;
import com.albebex.app.model.SwitchProfileData;
import com.albebex.app.model.SwitchSessionData;
import com.albebex.app.model.SyncHomeworkOfflineToOnlineResponse;
import com.albebex.app.model.SyncHomeworkOnlineToOffline;
import com.albebex.app.model.SyncOfflineToOnlineResponse;
import com.albebex.app.model.SyncOnlineToOfflineData;
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse;
import com.albebex.app.model.TeacherAnswerKeyResponse;
import com.albebex.app.model.TeacherAssignDateResponse;
import com.albebex.app.model.TeacherEditDueDateResponse;
import com.albebex.app.model.TeacherTestReview;
import com.albebex.app.model.TemplateData;
import com.albebex.app.model.TemplateResponse;
import com.albebex.app.model.TestData;
import com.albebex.app.model.TestResultData;
import com.albebex.app.model.TimeLineData;
import com.albebex.app.model.TimeSpent;
import com.albebex.app.model.TryNowResponse;
import com.albebex.app.model.USERDPTRequest;
import com.albebex.app.model.UploadAnswerSheetImage;
import com.albebex.app.model.UploadExternalContent;
import com.albebex.app.model.UsageHistoryResponse;
import com.albebex.app.model.UserDataResponse;
import com.albebex.app.model.UserDptData;
import com.albebex.app.model.UserTypeResponse;
import com.albebex.app.model.VerifyOrder;
import com.albebex.app.model.VideoDetailResponse;
import com.albebex.app.model.ViewResultData;
import com.albebex.app.model.WatchTutorialResponse;
import com.albebex.app.model.WorksheetHtmlResponse;
import com.albebex.app.model.finishTestData;
import com.albebex.app.ui.parent.model.ParentStudentSubjectData;
import com.albebex.app.ui.parent.model.ParentStudents;
import com.albebex.app.ui.signup.withActivationId.model.JoinInstitute;
import com.albebex.app.ui.signup.withActivationId.model.OTPActivation;
import com.albebex.app.ui.signup.withActivationId.model.SignupWithActivationCode;
import com.albebex.app.ui.student.dashboard.PendingWorkResponse;
import com.albebex.app.ui.student.favourite.FavouriteResponse;
import com.albebex.app.ui.student.mcqtest.MhtCetChapterPerformance;
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet;
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData;
import com.albebex.app.ui.student.takehomework.WorksheetPreviewData;
import com.albebex.app.ui.teacher.classperformance.GroupListByDivisionData;
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse;
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects;
import com.albebex.app.ui.teacher.evaluation.NotEvaluatedQuestions;
import com.albebex.app.ui.teacher.evaluation.model.AnswerPaper;
import com.albebex.app.ui.teacher.evaluation.model.EvaluatedDataAll;
import com.albebex.app.ui.teacher.evaluation.model.EvaluationAttachmentData;
import com.albebex.app.ui.teacher.evaluation.model.FinalReviewData;
import com.albebex.app.ui.teacher.evaluation.model.GetQuestionWiseUpload;
import com.albebex.app.ui.teacher.evaluation.model.PaperAnswerData;
import com.albebex.app.ui.teacher.evaluation.model.PendingEvaluationQuetionsData;
import com.albebex.app.ui.teacher.evaluation.model.QuestionErrorType;
import com.albebex.app.ui.teacher.evaluation.model.QuestionPaperDetail;
import com.albebex.app.ui.teacher.evaluation.model.QuestionwiseQuestions;
import com.albebex.app.ui.teacher.evaluation.model.SaveNotAttemptedData;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetail;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.HomeWorkComplete;
import com.albebex.app.ui.teacher.questionbank.model.BmsData;
import com.albebex.app.ui.teacher.questionbank.model.ErrorTypes;
import com.albebex.app.ui.teacher.questionbank.model.QuestionBankCourse;
import com.albebex.app.ui.teacher.questionbank.model.QuestionDetailData;
import com.albebex.app.ui.teacher.questionbank.model.QuestionTypeData;
import com.albebex.app.ui.teacher.questionbank.model.QuestionsListResponse;
import com.albebex.app.ui.teacher.questionbank.model.TopicData;
import com.albebex.app.ui.teacher.reviewwork.CheckReEvaluation;
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailResponse;
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingStudents;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewCheckForOtherTeacher;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkResponse;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkStudents;

import b8.l_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service for the app backend. Every path is relative with no leading slash, so it is
 * appended to the base URL's path, and Retrofit requires that base URL to end in "/". A leading
 * slash here would drop the base path. Retrofit treats each method ending in a Continuation as a
 * Kotlin suspend function, and the Object return is the coroutine marker. An HTTP error status
 * arrives as a Response whose isSuccessful() is false, with body() null and the server payload in
 * errorBody(). Network and conversion failures are thrown instead. Methods returning Call send
 * nothing until execute() or enqueue() is called, and each Call runs only once, so clone() it to
 * retry. A null key or value in any QueryMap, FieldMap or PartMap throws IllegalArgumentException
 * when the request is built. Other map values are sent in their string form.
 */
public interface TopScorerService {

    //Group Apis
    @GET("groupMaster/getGroupV1")
    Object getGroupListData(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<GroupListData>> continuation);

    @FormUrlEncoded
    @POST("groupMaster/addGroupV2")
    Object createNewGroup(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("groupMaster/checkGroupExistV2")
    Object checkGroupExits(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("groupMaster/getGroupByIdV1")
    Object getGroupDetail(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<GroupStudentListData>> continuation);

    @FormUrlEncoded
    @POST("groupMaster/updateGroupV2")
    Object updateGroupDetail(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteGroupV1", hasBody = true)
    Object deleteGroup(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    /**
     * hasBody = true as in deleteGroup. The removal details travel in the form body, not the URL.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "groupMaster/deleteStudentV1", hasBody = true)
    Object deleteStudent(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("course/frequentlyWatchedVideos")
    Object getFrequentlyWatchVideo(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<FrequentlyWatchVideo>> continuation);

    @GET("course/videoPlaylistV1")
    Object getVideoDetail(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<VideoDetailResponse>> continuation);

    /**
     * encoded = false is the default, so Retrofit percent-encodes every key and value. Passing
     * values that are already encoded would encode them twice. This map takes String values, so
     * they are sent as given.
     */
    @FormUrlEncoded
    @POST("chapter/addContentUsage")
    Object addContentUsage(
            @FieldMap(encoded = false) HashMap<String, String> hashMap,
            Continuation<? super Response<ContentUsage>> continuation);

    /**
     * course/signedUrlV1 is also read by getContentSignedUrl1, getsignedUrl and
     * getWorksheetPreview, into three other types. A change to this response's shape has to suit
     * all four.
     */
    @GET("course/signedUrlV1")
    Object getContentSignedUrl(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ContentSignedDataResponse>> continuation);

    /**
     * Returns the unconverted body for callers that parse it themselves. The caller must close it
     * after reading.
     */
    @GET("course/signedUrlV1")
    Call<ResponseBody> getContentSignedUrl1(
            @QueryMap HashMap<String, Object> hashMap);

    @GET("student/recommendationV2")
    Object getRecommendedVideo(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<RecommendedVideo>> continuation);

    /**
     * Raw Call body. It is sent only on execute() or enqueue(), and the body must be closed.
     */
    @FormUrlEncoded
    @POST("Bookmark/bookmarkContentV1")
    Call<ResponseBody> addBookmark(
            @FieldMap HashMap<String, Object> map);

    /**
     * Form body on DELETE via hasBody = true, as with deleteGroup. Returns a Call that is sent
     * only when enqueued or executed.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "Bookmark/deleteV1", hasBody = true)
    Call<BaseModel> deleteBookmark(
            @FieldMap HashMap<String, Object> map);

    @GET("Bookmark/all")
    Object getBookmarkList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<FavouriteResponse>> continuation);

    // Assign H/w
    @GET("student/calanderV1")
    Object getStudentCalenderForHomework(@QueryMap HashMap<String, Object> hashMap,
                                         Continuation<? super Response<CalenderHomeworkData>> continuation);

    @FormUrlEncoded
    @POST("work/assignV2")
    Object assignWork(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<AssignHomework>> continuation);

    @GET("student/homeworkV2")
    Object gethomework(@QueryMap HashMap<String, Object> hashMap,
                       Continuation<? super Response<HomeworkData>> continuation);

    @GET("student/usageHistory")
    Object getStudentHistory(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<UsageHistoryResponse>> continuation);

    @GET("course/search")
    Object getSearchCourse(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentSearchResponse>> continuation);

    @GET("student/myCoursePerformanceV2")
    Object getSubjectPerformance(@QueryMap HashMap<String, Object> hashMap, Continuation<? super Response<StudentCoursePerformanceResponse>> continuation);

    @GET("log/activityLog")
    Object getActivityLog(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ActivityLogResponse>> continuation);

    /**
     * The Call does nothing until execute() or enqueue() is called. The raw reply must be closed
     * if it is read.
     */
    @FormUrlEncoded
    @POST("log/event")
    Call<ResponseBody> setLogEvent(@FieldMap HashMap<String, Object> hashMap);

    /**
     * Same Call rules as setLogEvent.
     */
    @FormUrlEncoded
    @POST("log/workEvent")
    Call<ResponseBody> setLogWorkEvent(@FieldMap HashMap<String, Object> hashMap);

    @GET("student/offlineAssessmentReportV3")
    Object getofflineAssessmentReportV1(@QueryMap HashMap<String, Object> hashMap,
                                        Continuation<? super Response<OfflineReportData>> continuation);

    @FormUrlEncoded
    @POST("student/workAssetCompleteV1")
    Object homeworkComplete(@FieldMap HashMap<String, Object> hashMap,
                            Continuation<? super Response<HomeWorkComplete>> continuation);

    @FormUrlEncoded
    @POST("student/lateSubmissionReason")
    Call<BaseResponse> addLateSubmissionReason(@FieldMap HashMap<String, Object> hashMap);

    @GET("student/myPerformance")
    Object getMyPerformanceB2C(@QueryMap HashMap<String, Object> hashMap,
                               Continuation<? super Response<MyPerformanceResponse>> continuation);

    @GET("student/offlineAssessmentTimelineV2")
    Object getTimeline(@QueryMap HashMap<String, Object> hashMap,
                       Continuation<? super Response<TimeLineData>> continuation);

    /**
     * Unlike the form calls, the DPTRequest is serialized as the request body by the Retrofit
     * instance's converter. A null request throws IllegalArgumentException before anything is
     * sent.
     */
    @POST("quiz/getDptV1")
    Object generateDpt(@Body DPTRequest dptRequest,
                       Continuation<? super Response<DptGenerateTestData>> continuation);

  /**
   * Form-encoded entrance variant, returning the same DptGenerateTestData type as generateDpt.
   */
  @FormUrlEncoded
  @POST("quiz/creatDptForEntranceExam")
  Object generateDptForEntrance(@FieldMap HashMap<String, Object> hashMap,
                                Continuation<? super Response<DptGenerateTestData>> continuation);

    @FormUrlEncoded
    @POST("quiz/saveAnswer")
    Object saveAnswer(@FieldMap HashMap<String, Object> hashMap,
                      Continuation<? super Response<SaveAnswer>> continuation);

    @GET("quiz/getQuestionsV1")
    Object getTest(@QueryMap HashMap<String, Object> hashMap,
                   Continuation<? super Response<TestData>> continuation);

    @GET("quiz/timeTaken")
    Object getduration(@QueryMap HashMap<String, Object> hashMap,
                       Continuation<? super Response<TimeSpent>> continuation);

    @GET("result/keyNewV2")
    Object getTestresult(@QueryMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<TestResultData>> continuation);

    @FormUrlEncoded
    @POST("quiz/finishV1")
    Object finishTest(@FieldMap HashMap<String, Object> hashMap,
                      Continuation<? super Response<FinishTest>> continuation);

    /**
     * Pushes locally stored quiz progress up to the server. syncOnlineToOffline below pulls it
     * back down.
     */
    @FormUrlEncoded
    @POST("quiz/syncQuizOfflineToOnlineV1")
    Object syncOfflineToOnline(@FieldMap HashMap<String, Object> hashMap,
                               Continuation<? super Response<SyncOfflineToOnlineResponse>> continuation);

    @FormUrlEncoded
    @POST("quiz/syncQuizOnlinetoOfflineV1")
    Object syncOnlineToOffline(@FieldMap HashMap<String, Object> hashMap,
                               Continuation<? super Response<SyncOnlineToOfflineData>> continuation);

    @FormUrlEncoded
    @POST("auth/loginV1")
    Object getLoginData(@FieldMap HashMap<String, Object> hashMap,
                        Continuation<? super Response<UserDataResponse>> continuation);

    @FormUrlEncoded
    @POST("user/signupV1")
    Object getSignupData(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<UserDataResponse>> continuation);

    @FormUrlEncoded
    @POST("auth/logout")
    Object logout(@FieldMap HashMap<String, Object> hashMap,
                  Continuation<? super Response<UserDataResponse>> continuation);

    @FormUrlEncoded
    @POST("auth/parentLoginPostVerified")
    Object verifyParentLogin(@FieldMap HashMap<String, Object> hashMap,
                             Continuation<? super Response<UserDataResponse>> continuation);

    @FormUrlEncoded
    @POST("Auth/switchSession")
    Object switchSession(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<SwitchSessionData>> continuation);

    @GET("help_and_support/getCategoryData")
    Object getCategoryData(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StartTourData>> continuation);

    @GET("faq/get")
    Object getFAQsListData(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<FAQsListDataResponse>> continuation);

    /**
     * A null id is left out of the query string rather than sent as "null". The same applies to
     * getCityData and getAddress.
     */
    @GET("country/state")
    Object getStateData(
            @Query("id") String id,
            Continuation<? super Response<StateData>> continuation);

    @GET("state/city")
    Object getCityData(
            @Query("id") String id,
            Continuation<? super Response<CityData>> continuation);

    @GET("address/user")
    Object getAddress(
            @Query("id") String id,
            Continuation<? super Response<AddressData>> continuation);

    @FormUrlEncoded
    @POST("address/add")
    Object addAddress(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @PUT("address/update")
    Object editAddress(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("orders/user")
    Object getOrderData(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<MyOrderData>> continuation);

    @GET("user/invoice")
    Object downloadInvoice(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<InvoiceData>> continuation);

    @GET("coupon/info")
    Object getcouponinfo(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CoupanInfo>> continuation);

    @FormUrlEncoded
    @POST("Course/try")
    Object trynow(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TryNowResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/verified")
    Object phoneNoVerified(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("Course/allContentsV3")
    Call<ResponseBody> getLibraryAllContents(
            @QueryMap HashMap<String, Object> map);

    @GET("course/contentV1")
    Call<ResponseBody> getCourseContent(
            @QueryMap HashMap<String, Object> map);

    @Streaming
    @GET
    Object downloadFile(@Url String url,
                        Continuation<? super Response<ResponseBody>> continuation);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileFromMenu(@Url String url);

    @GET("orders/activeCoursePackEExam")
    Object getmhtJeepack(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<MyCourseDataSet>> continuation);

    /**
     * Same endpoint as getContentSignedUrl, parsed into SignedData.
     */
    @GET("course/signedUrlV1")
    Object getsignedUrl(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SignedData>> continuation);

    /**
     * Same endpoint as getContentSignedUrl, parsed into WorksheetPreviewData.
     */
    @GET("course/signedUrlV1")
    Object getWorksheetPreview(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<WorksheetPreviewData>> continuation);

    @GET("Course/getCourseAndBundleList")
    Object getCourseAndBundleList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CourseAndBundleData>> continuation);

    /**
     * Takes only the Continuation, so the request is a fixed GET with no parameters.
     * getPaperPrintOption, getQuestionPaperType, getHeaderContent and getPaperSize follow the same
     * form.
     */
    @GET("Course/getAllCategoryLists")
    Object getAllCategoryLists(Continuation<? super Response<AllCategoryData>> continuation);

    //Notification
    @GET("notification/getV1")
    Object getNotification(@QueryMap HashMap<String, Object> hashMap,
                           Continuation<? super Response<NotificationResponse>> continuation);

    @FormUrlEncoded
    @POST("notification/markAsRead")
    Object markAsRead(@FieldMap HashMap<String, Object> hashMap,
                      Continuation<? super Response<BaseResponse>> continuation);

    @GET("student/search")
    Object getSearchInStudent(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SearchInStudentData>> continuation);

    @FormUrlEncoded
    @POST("video/getDevices")
    Object getDevices(
            @FieldMap HashMap<String, Object> parameters,
            Continuation<? super Response<DeviceInfo>> continuation);

    @FormUrlEncoded
    @POST("video/getDevices")
    Call<DeviceInfo> getDevices1(
            @FieldMap HashMap<String, Object> parameters);

    @FormUrlEncoded
    @POST("user/updateDeviceStatus")
    Object updateDeviceStatus(
            @FieldMap HashMap<String, Object> parameters,
            Continuation<? super Response<DeviceInfo>> continuation);

    @GET("teacher/studentOverViewV1")
    Object getStudentProfileOverview(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentProfileOverview>> continuation);

    @GET("teacher/studentCoursePerformanceV1")
    Object getStudentSubjectWisePerformance(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SubjectWisePerformance>> continuation);

    @FormUrlEncoded
    @PUT("user/index")
    Object updateProfile(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @Multipart
    @POST("user/changeDp")
    Object changeDp(
            @PartMap HashMap<String, RequestBody> hashMap,
            @Part MultipartBody.Part file,
            Continuation<? super Response<UserDataResponse>> continuation);

    @GET("course/categoryForTeacher")
    Object getBms(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BmsData>> continuation);

    @GET("course/chapters")
    Object getChapterList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ChapterData>> continuation);

    //Teacher
    @GET("teacher/getCategories")
    Object getCategoryList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CategoryData>> continuation);

    @GET("teacher/subjectListV1")
    Object getSubjectList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SubData>> continuation);

    /**
     * teacher/gradeSubjectListV2 is also read by getGradeListStudentProfile and
     * getSubjectListForHomeworkFilter. This form returns the raw body unconverted, and the caller
     * must close it.
     */
    @GET("teacher/gradeSubjectListV2")
    Call<ResponseBody> getSubjectList1(
            @QueryMap HashMap<String, Object> hashMap);

    @GET("teacher/studentListV2")
    Object getStudentList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentData>> continuation);

    @GET("teacher/studentListDivisionWiseV1")
    Object getDivisionWiseStudentList(@QueryMap HashMap<String, Object> hashMap,
                                      Continuation<? super Response<DivisionWiseStudentListData>> continuation);

    @GET("teacher/gradeList")
    Object getGradeList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<GradeData>> continuation);

    @GET("teacher/getCategoriesGradeList")
    Object getCategoryGradeList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CategoryGradeData>> continuation);

    @GET("teacher/calanderForHomeworkV3")
    Object getCalenderForHomework(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CalenderHomeworkData>> continuation);

    @GET("course/getCourseForTeacher")
    Object getCourse(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionBankCourse>> continuation);

    @GET("Course/chapterTopic")
    Object getChapterTopic(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<DptTopicData>> continuation);

    @GET("teacher/getQuestionV1")
    Object getQuestionList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionsListResponse>> continuation);

    @GET("teacher/getQuestionDetailV1")
    Object getQuestionDetail(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionDetailData>> continuation);

    @GET("teacher/getQuestionTypes")
    Object getQuestionTypes(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionTypeData>> continuation);

    @FormUrlEncoded
    @POST("teacher/saveQuestion")
    Object saveQuestion(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("teacher/deleteQuestion")
    Object deleteQuestion(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<BaseModel>> continuation);

    @GET("questionPaper/getCourseChapterList")
    Object getChaptersForChangeQuestion(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ChapterDataFilter>> continuation);

    @GET("teacher/category")
    Object getStandardForChangeQuestion(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StandardDataFilter>> continuation);

    @GET("teacher/categoryWiseCourse")
    Object getSubjectForChangeQuestion(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SubjectDataFilter>> continuation);

    @GET("teacher/categoryCourseDetail")
    Object getStandardSubjectForChangeQuestion(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StandardSubjectDataFilter>> continuation);

    @GET("QuestionPaper/getQuestionId")
    Object getAssessmentSelectedMapDetails(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionMapDetailsResponse>> continuation);

    /**
     * Same endpoint as getSubjectList1, parsed into StudentProfileGradeFilterData.
     */
    @GET("teacher/gradeSubjectListV2")
    Object getGradeListStudentProfile(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentProfileGradeFilterData>> continuation);

    /**
     * Same endpoint as getSubjectList1, parsed into StudentHomeworkFilterSubjectData.
     */
    @GET("teacher/gradeSubjectListV2")
    Object getSubjectListForHomeworkFilter(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentHomeworkFilterSubjectData>> continuation);

    @GET("teacher/classStudentList")
    Object getClassStudentList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ClassStudentList>> continuation);

    @GET("teacher/studentperfomanceList")
    Object getStudentPerformanceList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<StudentPerformanceListData>> continuation);

    @GET("teacher/studentsBySubmissionError ")
    Call<StudentPerformanceListData> getStudentBySubmissionError(
            @QueryMap HashMap<String, Object> hashMap);

    @GET("teacher/subjectChart")
    Object getSubjectChart(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SubjectChartResponse>> continuation);

    @GET("student/performanceV1")
    Object getMyPerformance(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<MyPerformanceResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/student_performanceV1")
    Object studentPerformance(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report")
    Object testStudentReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report")
    Object testTeacherReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/test_teacher_report_offline")
    Object downloadTeacherOfflineReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/test_student_report_offline")
    Object downloadStudentOfflineReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/class_performance_teacherV1")
    Object testTeacherClassPerformanceReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    //Parent
    @FormUrlEncoded
    @POST("ReportPdf/studentReportbyParent")
    Object getOverallReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @FormUrlEncoded
    @POST("ReportPdf/studentCustomReportbyParent")
    Object getSubjectWiseReport(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReportResponse>> continuation);

    @GET("parent/students")
    Object getStudents(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ParentStudents>> continuation);

    @GET("parent/studentCourseAverage")
    Object getSubjectData(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ParentStudentSubjectData>> continuation);

    @GET("teacher/classCoursePerformanceV2")
    Object getClassPerformanceByStdId(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherClassPerformanceResponse>> continuation);

    /**
     * The oauth/token and v2/users paths resolve against the base URL of whichever Retrofit
     * instance builds this service. They reach the meeting provider only when that instance is
     * built with the provider's host. The Authorization value is passed per call, so the caller
     * chooses the credentials for each request.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<ResponseBody> zoomGetToken(
            @Header("Authorization") String auth,
            @FieldMap HashMap<String, String> params);

    /**
     * Needs the same provider-host instance as zoomGetToken. The raw ResponseBody is not
     * converted, and the caller must close it.
     */
    @GET("v2/users/me")
    Call<ResponseBody> zoomGetUser(
            @Header("Authorization") String auth);

    @Headers("Content-Type: application/json")
    @POST("v2/users/{userId}/meetings")
    Call<ResponseBody> createMeeting(
            @Header("Authorization") String auth,
            @Path("userId") String userId,
            @Body RequestBody meeting_settings);

    @FormUrlEncoded
    @POST("scheduleMeeting/updateRecordMeetingUrlV1")
    Call<BaseModel> addOrUpdateMeetingLink(@FieldMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST("scheduleMeeting/joinMeeting")
    Object joinMeeting(@FieldMap HashMap<String, Object> hashMap,
                       Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "scheduleMeeting/delete", hasBody = true)
    Call<BaseModel> meetingDelete(@FieldMap HashMap<String, Object> hashMap);

    // Teacher Meeting Review And Approve
    @GET("teacher/workReviewHeader")
    Object getTeacherReviewHomeWork(@QueryMap HashMap<String, Object> hashMap,
                                    Continuation<? super Response<TeacherReviewWorkResponse>> continuation);

    /**
     * teacher/workReviewHeader is read here, in getTeacherReviewHomeWork and in getTestReview,
     * each into a different model. Each model has to accept the payload the server returns for the
     * query sent.
     */
    @GET("teacher/workReviewHeader")
    Object getTeacherMeetingDetail(@QueryMap HashMap<String, Object> hashMap,
                                   Continuation<? super Response<TeacherMeetingDetailResponse>> continuation);

    /**
     * teacher/workReviewStudent is shared by five methods here, each with its own response model.
     * A change to that response touches all of them.
     */
    @GET("teacher/workReviewStudent")
    Object getTeacherMeetingStudents(@QueryMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<TeacherMeetingStudents>> continuation);

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkResponse.
     */
    @GET("teacher/workReviewStudent")
    Object getTeacherReviewWorkStudentList(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherReviewWorkResponse>> continuation);

    @GET("work/getV5")
    Object getReviewWork(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ReviewWorkResponse>> continuation);

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into TeacherReviewWorkStudents.
     */
    @GET("teacher/workReviewStudent")
    Object getTeacherReviewWorkStudents(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherReviewWorkStudents>> continuation);

    /**
     * Same endpoint as getTeacherMeetingStudents, parsed into ViewResultData, the type
     * getViewResult also uses.
     */
    @GET("teacher/workReviewStudent")
    Object getAssessmentResultStudent(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ViewResultData>> continuation);

    /**
     * Same endpoint as getTeacherReviewHomeWork, parsed into TeacherTestReview.
     */
    @GET("teacher/workReviewHeader")
    Object getTestReview(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherTestReview>> continuation);

    /**
     * workReviewStudent parsed into TeacherTestReview, the same type getTestReview reads from the
     * header endpoint.
     */
    @GET("teacher/workReviewStudent")
    Object getTestReviewWorkStudent(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherTestReview>> continuation);

    @GET("teacher/viewResultV6")
    Object getViewResult(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ViewResultData>> continuation);

    @GET("teacher/homeworkDataV1")
    Object getHomeworkPreview(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<HomeWorkPreview>> continuation);

    @GET("quiz/answerKey")
    Object getTeacherAnswerKey(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<TeacherAnswerKeyResponse>> continuation);


    //Work progress API
    @FormUrlEncoded
    @POST("work/syncWorkProgressV2")
    Object syncHomeWorkOfflineToOnline(@FieldMap HashMap<String, Object> hashMap,
                                       Continuation<? super Response<SyncHomeworkOfflineToOnlineResponse>> continuation);

    /**
     * Pull side of syncHomeWorkOfflineToOnline. It is read with a GET, so its parameters go in the
     * query string.
     */
    @GET("work/assetUsageStatus")
    Object syncHomeworkOnlineToOffline(@QueryMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<SyncHomeworkOnlineToOffline>> continuation);

    //for video progress
    @FormUrlEncoded
    @POST("course/syncVideoProgressV1")
    Object syncVideoOfflineToOnline(@FieldMap HashMap<String, Object> hashMap,
                                        Continuation<? super Response<SyncVideoOfflineToOnlineResponse>> continuation);


    //Notification
    @GET("teacher/addemailNotificationCourse")
    Object subscribeNotification(@QueryMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<BaseModel>> continuation);

    @GET("teacher/teacherAssignedCourselistGradewise")
    Object getEmailNotificationSubjects(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<EmailNotificationSubjects>> continuation);


    @GET("topic/getTopics")
    Object getTopic(@QueryMap HashMap<String, Object> hashMap,
                    Continuation<? super Response<TopicData>> continuation);

    @FormUrlEncoded
    @PUT("profile/changePhone")
    Object changePhoneNo(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("otp/activation")
    Object otpActivation(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<OTPActivation>> continuation);

    /**
     * A null code leaves the parameter out of the URL entirely.
     */
    @GET("otp/verification")
    Object checkSignupActivationCode(@Query("code") String code,
                                     Continuation<? super Response<SignupWithActivationCode>> continuation);

    @FormUrlEncoded
    @POST("user/changepassword")
    Object changePassword(@FieldMap HashMap<String, Object> hashMap,
                          Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("teacher/verifyEmailForNotification")
    Call<BaseResponse> verifyEmailForNotification(@FieldMap HashMap<String, Object> hashMap);


    @GET("user/changeJoinInstitute")
    Object joinChangeInstitute(@Query("userId") String userId,
                               @Query("userTypeId") String userTypeId,
                               @Query("code") String code,
                               @Query("codeId") String codeId,
                               Continuation<? super Response<JoinInstitute>> continuation);

    @GET("user/changeJoinInstituteNew")
    Object joinChangeInstituteWithPassword(@Query("userId") String userId,
                                           @Query("userTypeId") String userTypeId,
                                           @Query("code") String code,
                                           @Query("codeId") String codeId,
                                           @Query("password") String password,
                                           Continuation<? super Response<JoinInstitute>> continuation);

    @GET("user/getProfiles")
    Object getSwitchProfile(@QueryMap HashMap<String, Object> hashMap,
                            Continuation<? super Response<SwitchProfileData>> continuation);

    @FormUrlEncoded
    @POST("user/setDefaultProfile")
    Object setDefaultProfile(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<DefaultProfileData>> continuation);

    @GET("QuestionPaper/PrintOption")
    Object getPaperPrintOption(
            Continuation<? super Response<PaperPrintOptionResponse>> continuation);

    /**
     * loadHtml and loadHtmlV1 both return raw bodies for the caller to read as text and close.
     */
    @GET("QuestionPaper/loadHtml")
    Call<ResponseBody> getPaperHtmlData(
            @QueryMap HashMap<String, Object> hashMap);

    @GET("QuestionPaper/loadHtmlV1")
    Call<ResponseBody> getQuestionPaperHtmlData(
            @QueryMap HashMap<String, Object> hashMap);

    /**
     * encoded = false as in addContentUsage: raw values in, and Retrofit does the
     * percent-encoding. The question-paper generators below follow the same rule.
     */
    @FormUrlEncoded
    @POST("questionPaper/createworksheet")
    Object createWorksheet(
            @FieldMap(encoded = false) HashMap<String, Object> hashMap,
            Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("AnswersheetUploadReport/sendReportV1")
    Call<BaseResponse> reportAnIssue(
            @FieldMap HashMap<String, Object> hashMap);

    @GET("teacher/usageHistory")
    Object getTeacherHistory(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<UsageHistoryResponse>> continuation);

    /**
     * Raw body for the caller to parse and close.
     */
    @GET("teacher/mht_cat_course")
    Call<ResponseBody> getMhtCetConfigData(
            @QueryMap HashMap<String, Object> map);

    @GET("student/b2CCoursePerformance")
    Object getSubjectPerformanceB2C(@QueryMap HashMap<String, Object> hashMap, Continuation<? super Response<StudentCoursePerformanceResponse>> continuation);

    /**
     * DELETE carrying form fields, which works only because hasBody = true.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "work/delete", hasBody = true)
    Call<BaseModel> workDelete(@FieldMap HashMap<String, Object> hashMap);

    @GET("GroupMaster/getGroupListByDivision")
    Object getGroupListDataByDivision(@QueryMap HashMap<String, Object> hashMap,
                                      Continuation<? super Response<GroupListByDivisionData>> continuation);

    @GET("GroupMaster/getGroupStudentByCourseV1")
    Object getGroupStudentByCourseId(@QueryMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<GroupValidationData>> continuation);

    @GET("work/detailV2")
    Object getworkdetail(@QueryMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<EditWorkDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("work/editV2")
    Object assignEditWork(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<AssignHomework>> continuation);

    @GET("teacher/EditstudentListDivisionWiseV1")
    Object getEditDivisionWiseStudentList(@QueryMap HashMap<String, Object> hashMap,
                                          Continuation<? super Response<EditDivisionWiseStudentListData>> continuation);

    /**
     * Also used by assignOnlineQuestionPaper, with a different response type.
     */
    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    Object generateOnlineAIQuestionPaper(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                         Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuestionPaperV1")
    Object generateOnlineQuestionPaper(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                       Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/generateOfflineQuestionPaperV4")
    Object generateQuestionPaper(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                       Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("questionPaper/generateWorksheet")
    Object generateWorksheet(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                 Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/manualRequestOnlineV4")
    Object generateOnlineManualQuestionPaper(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                             Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("questionPaper/assignOfflineAssessmentV5")
    Object generateOfflineAIQuestionPaper(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                                          Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/generateOnlineQuizQuestionPaperV4")
    Object assignOnlineQuestionPaper(@FieldMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<AssignOnlineQuestionPaper>> continuation);

    @GET("questionPaper/getQuestionOptionManualV1")
    Object getChangeQuestionManualNew(@QueryMap HashMap<String, Object> hashMap,
                                       Continuation<? super Response<ManualQuestionSelection>> continuation);


    /**
     * questionPaper/getQuestionOptionV1 serves three methods with three response types. This one
     * reuses ManualQuestionSelection, the type the manual endpoint above returns.
     */
    @GET("questionPaper/getQuestionOptionV1")
    Object getChangeQuestionAI(@QueryMap HashMap<String, Object> hashMap,
                               Continuation<? super Response<ManualQuestionSelection>> continuation);

    /**
     * Same endpoint as getChangeQuestionAI, parsed into OnlineAIQuestion.
     */
    @GET("questionPaper/getQuestionOptionV1")
    Object getChangeQuestionAIAutoChange(@QueryMap HashMap<String, Object> hashMap,
                                         Continuation<? super Response<OnlineAIQuestion>> continuation);

    /**
     * Same endpoint as getChangeQuestionAI, parsed into QuestionMapDetailsResponse, the type
     * getAssessmentSelectedMapDetails also uses.
     */
    @GET("questionPaper/getQuestionOptionV1")
    Object getChangeQuestionAuto(@QueryMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<QuestionMapDetailsResponse>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/editAssessmentV1")
    Object editAssessment(@FieldMap(encoded = false) HashMap<String, Object> hashMap,
                               Continuation<? super Response<RequestQuestionPaperResponse>> continuation);

    //Online Test Questions Paper Preview
    @GET("questionPaper/loadOnlineQuestionPaperV1")
    Object loadOnlineQuestionPaper(@QueryMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<OnlineQuestionPaperData>> continuation);


    //External Content
    @Multipart
    @POST("teacher/uploadExternalContent")
    Object uploadExternalContent(@Part MultipartBody.Part image, @PartMap HashMap<String, RequestBody> hashMap,
                                 Continuation<? super Response<UploadExternalContent>> continuation);

    /**
     * This overloads the multipart uploadExternalContent above. Retrofit parses each overload
     * separately, and the argument types decide which one runs: passing a MultipartBody.Part sends
     * multipart, passing only a map sends a form body. Both post to the same path.
     */
    @FormUrlEncoded
    @POST("teacher/uploadExternalContent")
    Object uploadExternalContent(@FieldMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<UploadExternalContent>> continuation);


    /**
     * Response<ResponseBody> skips conversion. On success, the caller must read and close body().
     */
    @GET("QuestionPaper/editPdfAssignDate")
    Object updateQuestionPaperAssignDate(@QueryMap HashMap<String, Object> hashMap,
                                      Continuation<? super Response<ResponseBody>> continuation);

    @GET("teacher/editAssignDate")
    Object updateTeacherEditAssignDate(@QueryMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<TeacherAssignDateResponse>> continuation);

    @GET("teacher/editDueDate")
    Object updateTeacherEditDueDate(@QueryMap HashMap<String, Object> hashMap,
                                  Continuation<? super Response<TeacherEditDueDateResponse>> continuation);

    @GET("chapter/getChapterByTemplete")
    Object getChaptersByTemplate(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<ChaptersByTemplateResponse>> continuation);

    //Question Paper
    @GET("QuestionPaper/template")
    Object getTemplateData
            (@QueryMap HashMap<String, Object> hashMap,
             Continuation<? super Response<TemplateData>> continuation);

    @GET("QuestionPaper/getTemplatesForOrderPaper")
    Object getTemplateForOrderPaper
            (@QueryMap HashMap<String, Object> hashMap,
             Continuation<? super Response<TemplateResponse>> continuation);

    @GET("QuestionPaper/get")
    Object getQuestionPaperDetail
    (@QueryMap HashMap<String, Object> hashMap,
     Continuation<? super Response<QuestionPaperDetail>> continuation);

    @GET("QuestionPaper/questionWiseQpUploadV2")
    Object getQuestionWiseUpload(@QueryMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<GetQuestionWiseUpload>> continuation);

    @GET("QuestionPaper/getquestionWiseQpUploadImagesV2")
    Object getQuestionWiseUploadImages(@QueryMap HashMap<String, Object> hashMap,
                                       Continuation<? super Response<QuestionWiseUploadImage>> continuation);

    @GET("QuestionPaper/saveQuestionPaper")
    Object saveChangePaper(@QueryMap HashMap<String, Object> hashMap,
                           Continuation<? super Response<BaseModel>> continuation);

    @GET("QuestionPaper/QuestionPaperType")
    Object getQuestionPaperType(Continuation<? super Response<PaperTypeResponse>> continuation);

    /**
     * QuestionPaper/signedURL is also read by getQuestionPaper1 as a raw body and by
     * getQuestionPaperForMenu as a Call.
     */
    @GET("QuestionPaper/signedURL")
    Object getQuestionPaper(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<QuestionPaperResponse>> continuation);

    /**
     * The raw body is not converted, and the caller must close it.
     */
    @GET("QuestionPaper/signedURL")
    Call<ResponseBody> getQuestionPaper1(
            @QueryMap HashMap<String, Object> hashMap);

    /**
     * Same conversion as getQuestionPaper, but as a Call that is sent only on execute() or
     * enqueue().
     */
    @GET("QuestionPaper/signedURL")
    Call<QuestionPaperResponse> getQuestionPaperForMenu(
            @QueryMap HashMap<String, Object> hashMap);

    //OfflineTypeQuestion
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    Object loadOfflineQuestionPaperManual(@QueryMap HashMap<String, Object> map,
                           Continuation<? super Response<LoadManualQuestionPaperData>> continuation);

    //WorkSheet Type
    @GET("questionPaper/loadworksheetquestionpaper")
    Object loadWorksheetQuestionPaper(@QueryMap HashMap<String, Object> map,
                           Continuation<? super Response<LoadManualQuestionPaperData>> continuation);

    /**
     * Same endpoint as loadOfflineQuestionPaperManual, parsed into a different response type. Both
     * have to accept the same payload.
     */
    @GET("questionPaper/loadOfflineQuestionPaperV3")
    Object loadQuestionPaper(@QueryMap HashMap<String, Object> map,
                           Continuation<? super Response<l_2>> continuation);

    @GET("teacher/getCourseAssignWork")
    Object getSubjectListAssignWork(@QueryMap HashMap<String, Object> map,
                           Continuation<? super Response<SubData>> continuation);

    @GET("quiz/courseDptChapterPerformance")
    Object getMhtCetChapterPerformance(@QueryMap HashMap<String, Object> hashMap,
                                          Continuation<? super Response<MhtCetChapterPerformance>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/reUploadPerQuestionAns")
    Object finishReUploadPerQuestionAns
    (@FieldMap HashMap<String, Object> hashMap,
     Continuation<? super Response<finishTestData>> continuation);

    @GET("QuestionPaper/editStudentImagename")
    Object editImageName
    (@QueryMap HashMap<String, Object> hashMap,
     Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaper/finishUploadPerQuestionAns")
    Object finishUploadPerQuestionAns
    (@FieldMap HashMap<String, Object> hashMap,
     Continuation<? super Response<finishTestData>> continuation);

    @FormUrlEncoded
    @POST("profile/checkPassword")
    Object checkPassword(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<CheckPasswordData>> continuation);


    /**
     * Multipart upload. The image part carries its own name and filename, and each PartMap key
     * becomes a named text part.
     */
    @Multipart
    @POST("QuestionPaper/uploadAsset")
    Object uploadAsset(@Part MultipartBody.Part image, @PartMap HashMap<String, RequestBody> hashMap,
                       Continuation<? super Response<UploadAnswerSheetImage>> continuation);

    @GET("QuestionPaper/pendingEvaluationQuestions")
     Object getPendingEvaluationQuestionList(@QueryMap HashMap<String, Object> map,
                                       Continuation<? super Response<PendingEvaluationQuetionsData>> continuation);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "QuestionPaper/deleteAssetFromWorkspace", hasBody = true)
    Object deleteAssetFromWorkspace(@FieldMap HashMap<String, Object> map, Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @PUT("QuestionPaper/reorderAssetFromWorkspace")
    Object reOrderAssetFromWorkSpace(@FieldMap HashMap<String, Object> map, Continuation<? super Response<BaseModel>> continuation);


    //Grading Questions
    @GET("QuestionPaperEvaluation/getEvaluatedDataAll")
    Object getAllEvaluatedData(@QueryMap HashMap<String, Object> map,
                               Continuation<? super Response<EvaluatedDataAll>> continuation);

    @GET("QuestionPaper/tcQuestionMessageTypesV1")
    Object getErrorTypes(@QueryMap HashMap<String, Object> map,
                         Continuation<? super Response<QuestionErrorType>> continuation);

    @GET("QuestionPaperEvaluation/checkForOtherUser")
    Object checkForOtherEvaluation(@QueryMap HashMap<String, Object> map,
                                   Continuation<? super Response<TeacherReviewCheckForOtherTeacher>> continuation);

    @GET("QuestionPaperEvaluation/getEvaluatedDataV1")
    Object getEvaluatedData(@QueryMap HashMap<String, Object> map,
                            Continuation<? super Response<PaperAnswerData>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/logEvaluateV1")
    Object logEvaluation(@FieldMap HashMap<String, Object> map,
                         Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/logReEvaluateV1")
    Object logReEvaluation(@FieldMap HashMap<String, Object> map,
                           Continuation<? super Response<BaseModel>> continuation);

    @GET("QuestionPaperEvaluation/getEvalAttachmentData")
    Object getEvalAttachmentData(@QueryMap HashMap<String, Object> map,
                                 Continuation<? super Response<EvaluationAttachmentData>> continuation);

    /**
     * Runs as a Call, so the caller decides between execute() and enqueue().
     */
    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveAsNotAttempted")
    Call<SaveNotAttemptedData> saveNotAttemptedQuestions(@FieldMap HashMap<String, Object> map);

    @GET("QuestionPaperEvaluation/getEvaluationLog")
    Object getEvaluationLog(@QueryMap HashMap<String, Object> map,
                            Continuation<? super Response<BaseModel>> continuation);

    /**
     * Each element of the list is added as its own part, in list order. An empty list adds no file
     * parts, so only the PartMap fields go out. If both the list and the map are empty, the
     * multipart body has no parts and OkHttp refuses to build it.
     */
    @Multipart
    @POST("QuestionPaperEvaluation/saveV1")
    Object saveEvaluation(@Part ArrayList<MultipartBody.Part> files, @PartMap HashMap<String, RequestBody> hashMap,
                          Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/ClearEvaluationV1")
    Object clearEvaluation(@FieldMap HashMap<String, Object> hashMap,
                           Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaperEvaluation/saveFinalReviewV1")
    Object saveFinalReview(@FieldMap HashMap<String, Object> map,
                           Continuation<? super Response<BaseModel>> continuation);

    /**
     * QuestionPaper/answerSheet is read converted here and as a raw body in getAnswerPaper1.
     */
    @GET("QuestionPaper/answerSheet")
    Object getAnswerPaper(@QueryMap HashMap<String, Object> map,
                          Continuation<? super Response<AnswerPaper>> continuation);

    /**
     * Unconverted body of the same answerSheet call. The caller must close it.
     */
    @GET("QuestionPaper/answerSheet")
    Call<ResponseBody> getAnswerPaper1(@QueryMap HashMap<String, Object> map);

    @GET("QuestionPaperEvaluation/finalReviewDataV1")
    Object getFinalReviewData(@QueryMap HashMap<String, Object> map,
                              Continuation<? super Response<FinalReviewData>> continuation);

    @FormUrlEncoded
    @PUT("QuestionPaperEvaluation/publishResultV1")
    Object publishResult(@FieldMap HashMap<String, Object> hashMap,
                         Continuation<? super Response<BaseModel>> continuation);

    @GET("QuestionPaper/getSingleQuestionDetail")
    Object getSingleQuestionDetail(@QueryMap HashMap<String, Object> map,
                                   Continuation<? super Response<SingleQuestionDetailResponse>> continuation);

    @GET("QuestionPaper/chapterWiseMarksCount")
    Object getChapterwiseQuestionDetail(@QueryMap HashMap<String, Object> map,
                                        Continuation<? super Response<ChapterWiseQuestionDetail>> continuation);

    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsV1")
    Object notEvaluatedQuestionV1(@QueryMap HashMap<String, Object> map,
                                  Continuation<? super Response<NotEvaluatedQuestions>> continuation);

    @GET("QuestionPaperEvaluation/notEvaluatedQuestionsWtV1")
    Object notEvaluatedQuestionWithoutV1(@QueryMap HashMap<String, Object> map,
                                         Continuation<? super Response<NotEvaluatedQuestions>> continuation);

    @GET("questionPaper/tcErrorTypesV1")
    Object getQBErrorTypes(@QueryMap HashMap<String, Object> map,
                           Continuation<? super Response<ErrorTypes>> continuation);

    @GET("QuestionPaperEvaluation/editTeacherImagname")
    Object editTeacherImageName(@QueryMap HashMap<String, Object> map,
                              Continuation<? super Response<BaseModel>> continuation);

    /**
     * getQuestionsByCourseV2 also feeds getLastEvaluatedQuestionAI, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    Object getQuestionsByCourseV1(@QueryMap HashMap<String, Object> map,
                                  Continuation<? super Response<QuestionBySSMData>> continuation);

    /**
     * getQuestionsByCourseWtV1 also feeds getLastEvaluatedQuestionManual, parsed into
     * LastEvaluatedQuestion.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    Object getQuestionsByCourseWithoutV1(@QueryMap HashMap<String, Object> map,
                                         Continuation<? super Response<QuestionwiseQuestions>> continuation);

    @GET("QuestionPaper/getQuestionsBySSM")
    Object getQuestionsBySSM(@QueryMap HashMap<String, Object> map,
                             Continuation<? super Response<QuestionBySSMData>> continuation);

    /**
     * Same endpoint as getQuestionsByCourseV1, read only for its LastEvaluatedQuestion shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseV2")
    Object getLastEvaluatedQuestionAI(@QueryMap HashMap<String, Object> map,
                                  Continuation<? super Response<LastEvaluatedQuestion>> continuation);

    /**
     * Same endpoint as getQuestionsByCourseWithoutV1, read only for its LastEvaluatedQuestion
     * shape.
     */
    @GET("QuestionPaper/getQuestionsByCourseWtV1")
    Object getLastEvaluatedQuestionManual(@QueryMap HashMap<String, Object> map,
                                          Continuation<? super Response<LastEvaluatedQuestion>> continuation);

    @GET("QuestionPaper/manualQuesChange")
    Call<ResponseBody> changeManualQuestion(@QueryMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST("questionPaperEvaluation/saveWorksheetEvaluation")
    Object saveWorksheetEvaluation(@FieldMap HashMap<String, Object> hashMap,
                            Continuation<? super Response<BaseModel>> continuation);

    @GET("questionPaper/loadWorkSheetHtml")
    Object loadWorksheetHtml(@QueryMap HashMap<String, Object> hashMap,
                                 Continuation<? super Response<WorksheetHtmlResponse>> continuation);

    @GET("QuestionPaperReEvaluation/check")
    Object getReEvaluationStatus(@QueryMap HashMap<String, Object> map,
                                 Continuation<? super Response<ReEvalutionStatusData>> continuation);

    @GET("QuestionPaperReEvaluation/schedule")
    Object checkReEvaluation(@QueryMap HashMap<String, Object> params,
                              Continuation<? super Response<CheckReEvaluation>> continuation);

    @FormUrlEncoded
    @POST("QuestionPaperReEvaluation/requestV1")
    Object saveReEvaluateNew(@FieldMap HashMap<String, Object> hashMap,
                                   Continuation<? super Response<BaseModel>> continuation);

    @GET("QuestionPaperReEvaluation/requestedQuestionsNew")
    Object getReEvaluatedRequestedQuestionList(@QueryMap HashMap<String, Object> map,
                                               Continuation<? super Response<ReEvaluationResultData>> continuation);

    @FormUrlEncoded
    @PUT("QuestionPaperReEvaluation/completed")
    Object completeReEvaluation(@FieldMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<BaseModel>> continuation);

    @GET("QuestionPaper/getHeaderOption")
    Object getHeaderContent(Continuation<? super Response<HeaderOptionData>> continuation);

    @GET("QuestionPaper/PrintPaperSize")
    Object getPaperSize(Continuation<? super Response<PaperSizeResponse>> continuation);

    @GET("video/getOfflineVideoByChapterIdV1")
    Object getOfflineTestContents(@QueryMap HashMap<String, Object> map,
                                  Continuation<? super Response<OfflineTestContent>> continuation);

    //user profile
    @GET("profile/checkMobileInProfile")
    Object getCheckPhoneNo(@Query("phone") String phone,
                           Continuation<? super Response<CheckPhoneNoResponse>> continuation);

    @FormUrlEncoded
    @POST("auth/changePasswordViaOtp")
    Object changePasswordViaOtp(@FieldMap HashMap<String, Object> hashMap,
                                     Continuation<? super Response<BaseModel>> continuation);

    /**
     * A null userEmail is left out of the query. profileId is a primitive int, so it is always
     * sent, as 0 if the caller passes nothing better.
     */
    @GET("auth/getDetailsForgot")
    Object getDetailsForgot(@Query("useremail") String userEmail,
                                 @Query("profileId") int profileId,
                                 Continuation<? super Response<GetSecurityQuestionForForgot>> continuation);

    @FormUrlEncoded
    @POST("auth/validateForgotPasswordOtp")
    Object validateForgotPasswordOtp(@FieldMap HashMap<String, Object> hashMap,
                                          Continuation<? super Response<BaseModel>> continuation);

    @FormUrlEncoded
    @POST("auth/forgot")
    Object forgot(@Field("useremail") String useremail, @Field("securityAnswer") String securityAnswer,
                  @Field("role") String role, @Field("requestFrom") String requestFrom,
                  @Field("profileId") String profileId, Continuation<? super Response<ForgotPassword>> continuation);

    @GET
    Object generateOTP(
            @Url String url,
            Continuation<? super Response<String>> continuation);

    /**
     * Call form of generateOTP, with the same need for a String-producing converter.
     */
    @GET
    Call<String> sendOtp(@Url String url);

    @GET("work/studentPendingWorkV5")
    Object getStudentPendingWork(@QueryMap HashMap<String, Object> hashMap,
                                   Continuation<? super Response<PendingWorkResponse>> continuation);

    /**
     * Multipart upload with the same rules as uploadAsset. A null RequestBody in the map throws.
     */
    @Multipart
    @POST("QuestionPaper/answerSubmissionForAPPV2")
    Object uploadAnswerSheet(
            @Part MultipartBody.Part file,
            @PartMap HashMap<String, RequestBody> hashMap,
            Continuation<? super Response<UploadExternalContent>> continuation);


    @FormUrlEncoded
    @POST("orders/createOrder")
    Object createOrder(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<CreateOrder>> continuation);

    @FormUrlEncoded
    @POST("orders/verifyOrder")
    Object verifyOrder(
            @FieldMap HashMap<String, Object> hashMap,
            Continuation<? super Response<VerifyOrder>> continuation);


    /**
     * fromApp is an int, so it is always present in the query. A null email or productId is simply
     * omitted.
     */
    @GET("user/getUserTypesV1")
    Object getUserTypes(
            @Query("email") String userEmail,
            @Query("productId") String productId,
            @Query("fromApp") int fromApp,
            Continuation<? super Response<UserTypeResponse>> continuation);

    @GET("user/migrateLoginType")
    Object verifySocialLogin(@QueryMap HashMap<String, Object> hashMap, Continuation<? super Response<SocialMigration>> continuation);


    @GET("general/watchAppTutorial")
    Object getWatchVideo
    (@QueryMap HashMap<String, Object> hashMap,
     Continuation<? super Response<WatchTutorialResponse>> continuation);

    @GET("work/downloadContentOfflineV1")
    Call<HomeworkDownloadData> homeworkDownload(@QueryMap HashMap<String, Object> hashMap);


    @FormUrlEncoded
    @POST("ScheduleMeeting/scheduleMeetingV2")
    Object scheduleMeeting(@FieldMap HashMap<String, Object> hashMap,
                            Continuation<? super Response<BaseResponse>> continuation);

    /**
     * Body-serialized like generateDpt, so a null USERDPTRequest throws instead of being sent
     * empty.
     */
    @POST("Quiz/userDptV1")
    Object getUserDpt(@Body USERDPTRequest userDPTRequest,
                       Continuation<? super Response<UserDptData>> continuation);

    /**
     * Same DELETE-with-form-body form as deleteGroup.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "teacher/deleteWorksheet", hasBody = true)
    Object deleteWorksheet(@FieldMap HashMap<String, Object> hashMap, Continuation<? super Response<BaseModel>> continuation);

    // Library Search
    @GET("course/searchInLib")
    Object getSearchInLibrary(
            @QueryMap HashMap<String, Object> hashMap,
            Continuation<? super Response<SearchInLibraryData>> continuation);

    /**
     * Same DELETE-with-form-body form as deleteGroup.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "teacher/removeContentFromExternalLib", hasBody = true)
    Object deleteExternalContentLib(@FieldMap HashMap<String, Object> hashMap,
                        Continuation<? super Response<BaseModel>> continuation
    );

    /**
     * Call-based lookup that is sent only when executed or enqueued.
     */
    @GET("Institutes/getUserV1")
    Call<InstituteUser> instituteUser(@QueryMap HashMap<String, Object> params);
}
