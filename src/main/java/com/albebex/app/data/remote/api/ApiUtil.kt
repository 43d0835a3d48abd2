/*
 * Holds the server's endpoint paths, plus a few complete web addresses, as compile-time string
 * constants in a companion object, so callers read them as ApiUtil.NAME without creating an
 * instance. Most values are relative paths with no leading slash, written to follow BASE_URL,
 * whose trailing slash supplies the separator. A handful are full addresses on other hosts and
 * stand apart from BASE_URL. Nothing here is computed or mutable: each constant is one exact
 * string, so its spelling, case and version suffix are exactly what reach any code that reads it.
 */
package com.albebex.app.data.remote.api

/**
 * The class body contains only the companion object and carries no instance state, so every value
 * is reached through the class name.
 */
class ApiUtil {
    /**
     * Being const val inside a companion object, each value is inlined at its use sites during
     * compilation and may be passed as an annotation argument, which accepts only compile-time
     * constants; a changed value therefore takes effect only after the code that reads it is
     * recompiled.
     */
    companion object {
      /**
       * Ends with a slash so that appending a relative path such as LOGIN gives the base followed
       * directly by auth/loginV1 with exactly one separator; without it the host part and the
       * first path segment would run together. The explicit public modifier gives the same
       * visibility the other constants already have by default.
       */
      public const val BASE_URL = "https://api.studyapp.example/"
        /**
         * Values are used exactly as spelled: this group begins with lowercase auth/, whereas
         * SWITCH_SESSION further down begins with Auth/, so the two prefixes are different strings
         * and neither should be rewritten to match the other.
         */
        const val FORGOT_PASSWORD = "auth/forgot"
        const val VALIDATE_FORGOT_PASSWORD_OTP = "auth/validateForgotPasswordOtp"
        const val GET_DETAIL_FORGOT = "auth/getDetailsForgot"
        const val CHANGE_PASSWORD_VIA_OTP = "auth/changePasswordViaOtp"
        /**
         * The version lives only in the value: LOGIN has no suffix in its name but points at
         * loginV1, so moving to another version means editing this string, not renaming the
         * constant.
         */
        const val LOGIN = "auth/loginV1"
        const val LOGOUT = "auth/logout"
        const val VERIFY_PARENT_LOGIN = "auth/parentLoginPostVerified"
        /**
         * Although grouped with the login constants, this path sits under user/ rather than auth/.
         */
        const val VERIFY_SOCIAL_LOGIN = "user/migrateLoginType"

        const val GET_USERTYPES = "user/getUserTypesV1"
        const val SIGNUP_WITH_ACTIVATION_CODE = "otp/verification"
        const val SIGNUP_WITH_OTP_ACTIVATION = "otp/activation"
        /**
         * This and the _OLD constant on the next line are two separate live paths,
         * changeJoinInstituteNew and changeJoinInstitute; whichever constant a caller picks
         * decides which endpoint is addressed.
         */
        const val SIGNUP_WITH_ACTIVATION_CODE_JOIN_INSTITUTE = "user/changeJoinInstituteNew"
        const val SIGNUP_WITH_ACTIVATION_CODE_JOIN_INSTITUTE_OLD = "user/changeJoinInstitute"

        const val GET_COURSE_PERFORMANCE = "student/myCoursePerformanceV2"

        const val INSTITUTES_GET_USER = "Institutes/getUserV1"

        const val CATEGORY_LIST = "teacher/getCategories"
        const val CATEGORY_GRADE_LIST = "teacher/getCategoriesGradeList"
        const val STUDENT_PERFORMANCE_LIST = "teacher/studentperfomanceList"

        const val GRADE_LIST = "teacher/gradeList"

        const val SUBJECT_LIST = "teacher/subjectListV1"
        const val STUDENT_LIST = "teacher/studentListV2"

        /**
         * The names do not follow the prefixes: SEARCH_IN_STUDENT points under student/, while
         * SEARCH_FOR_STUDENT points under course/.
         */
        const val SEARCH_IN_STUDENT = "student/search"
        const val SEARCH_FOR_STUDENT = "course/search"

        const val TEACHER_TEST_REVIEW = "teacher/testReviewV1"

        const val COURSEANDBUNDLELIST = "Course/getCourseAndBundleList"
        const val ACTIVE_COURSE_PACK_EXAM = "orders/activeCoursePackEExam"
        const val COURSE_CONTENT = "course/contentV1"
        const val VIDEO_DETAIL = "course/videoPlaylistV1"
        /**
         * Holds the same string as WORKSHEET_PREVIEW further down; the two are independent
         * constants, so editing one leaves the other on the previous path.
         */
        const val SIGNED_URL = "course/signedUrlV1"

        const val TEACHER_WORK_REVIEW_HEADER = "teacher/workReviewHeader"
        const val TEACHER_WORK_REVIEW_STUDENT = "teacher/workReviewStudent"

        const val LOG_EVENT = "log/event"

        const val GET_MY_PERFORMANCE = "student/performanceV1"

        const val FREQUENTLY_WATCH_VIDEO = "course/frequentlyWatchedVideos"

        const val RECOMMENDED_VIDEO = "student/recommendationV2"

        const val EMAIL_NOTIFICATION_SUBJECTS = "teacher/teacherAssignedCourselistGradewise"
        const val SUBSCRIBE_EMAIL_NOTIFICATION = "teacher/addemailNotificationCourse"
        const val VERIFY_EMAIL_FOR_NOTIFICATION = "teacher/verifyEmailForNotification"

        const val LIBRARY_SUBJECT_LIST = "teacher/gradeSubjectListV2"
        const val LIBRARY_ALL_CONTENT = "Course/allContentsV3"
        const val UPLOAD_EXTERNAL_CONTENT = "teacher/uploadExternalContent"
        const val LIBRARY_EXTERNAL_CONTENT_REMOVE = "teacher/removeContentFromExternalLib"

        const val STUDENT_PROFILE_OVERVIEW = "teacher/studentOverViewV1"
        const val STUDENT_SUBJECT_WISE_PERFORMANCE = "teacher/studentCoursePerformanceV1"

        const val PARENT_STUDENTS = "parent/students"
        const val PARENT_STUDENT_COURSE_AVERAGE = "parent/studentCourseAverage"

        const val STUDENT_HISTORY = "student/usageHistory"
        const val TEACHER_HISTORY = "teacher/usageHistory"

        const val GET_STANDARD_CHANGE_QUESTION = "teacher/category"

        const val DIVISION_WISE_STUDENT_LIST = "teacher/studentListDivisionWiseV1"
        /**
         * Differs from DIVISION_WISE_STUDENT_LIST only by the Edit prefix, written with a capital
         * E inside the segment.
         */
        const val EDIT_DIVISION_WISE_STUDENT_LIST = "teacher/EditstudentListDivisionWiseV1"


        /**
         * Each group operation carries its own version suffix in the value, V1 for get, delete and
         * detail, V2 for update, add and exist-check, so the suffixes are not shared and each must
         * be checked on its own.
         */
        const val GET_GROUP_LIST = "groupMaster/getGroupV1"
        const val UPDATE_GROUP = "groupMaster/updateGroupV2"
        const val ADD_OR_CREATE_NEW_GROUP = "groupMaster/addGroupV2"
        const val DELETE_GROUP = "groupMaster/deleteGroupV1"
        const val CHECK_GROUP_EXITS = "groupMaster/checkGroupExistV2"
        const val GET_GROUP_DETAIL = "groupMaster/getGroupByIdV1"

        const val DELETE_STUDENT = "groupMaster/deleteStudentV1"

        const val GET_NOTIFICATION = "notification/getV1"
        const val MARK_AS_READ = "notification/markAsRead"

        const val GENERATE_WORKSHEET = "questionPaper/generateWorksheet"
        const val CREATE_WORKSHEET = "questionPaper/createworksheet"
        const val LOAD_WORKSHEET_HTML = "questionPaper/loadWorkSheetHtml"
        const val LOAD_WORKSHEET_QUESTIONPAPER = "questionPaper/loadworksheetquestionpaper"
        const val SAVE_WORKSHEET_EVALUATION = "questionPaperEvaluation/saveWorksheetEvaluation"
        const val SAVE_NOT_ATTEMPTED_QUESTIONS = "questionPaperEvaluation/saveAsNotAttempted"

        const val ACTIVITY_LOG = "log/activityLog"

        /**
         * Distinct from CHANGE_PASSWORD_VIA_OTP: this one lives under user/ with an all-lowercase
         * segment, the other under auth/.
         */
        const val CHANGE_PASSWORD = "user/changepassword"
        const val SIGN_UP = "user/signupV1"
        const val OFFLINE_ASSESSMENT_REPORT = "student/offlineAssessmentReportV3"
        const val STUDENT_ASSESSMENT_TIMELINE = "student/offlineAssessmentTimelineV2"
        const val CHAPTER_WISE_QUESTION_DETAIL = "QuestionPaper/chapterWiseMarksCount"
        const val CHECK_PHONE_NO = "profile/checkMobileInProfile"
        const val PROFILE_VERIFIED = "profile/verified"
        /**
         * The value is user/index, so the name alone does not reveal the path; search by value
         * when tracing which constant a request uses.
         */
        const val UPDATE_PROFILE = "user/index"

        const val CHANGE_PHONE = "profile/changePhone"
        const val CHECK_PASSWORD = "profile/checkPassword"

        // invoice details
        const val DOWNLOAD_INVOICE = "user/invoice"

        const val SEARCH_IN_LIBRARY = "course/searchInLib"
        const val ADD_CONTENT_USAGE = "chapter/addContentUsage"
        const val GET_BOOKMARK = "Bookmark/all"
        const val ADD_BOOKMARK = "Bookmark/bookmarkContentV1"
        const val DELETE_BOOKMARK = "Bookmark/deleteV1"

        const val GET_QUIZ_ANSWER_KEY = "quiz/answerKey"


        /**
         * SWITCH_PROFILE maps to user/getProfiles and SET_SWITCH_PROFILE to
         * user/setDefaultProfile; they are two different paths, not two forms of one.
         */
        const val SWITCH_PROFILE = "user/getProfiles"
        const val SET_SWITCH_PROFILE = "user/setDefaultProfile"

        const val GET_STATE = "country/state"
        const val GET_CITY = "state/city"

//new question paper
        const val GET_TEMPLATE_DATA = "QuestionPaper/template"

//Online new question paper
        const val ONLINE_GENERATE_PAPER = "QuestionPaper/generateOnlineQuestionPaperV1"
        const val ONLINE_AI_GENERATE_PAPER = "QuestionPaper/manualRequestOnlineV4"

//Offline new question paper
        const val OFFLINE_GENERATE_PAPER = "QuestionPaper/generateOfflineQuestionPaperV4"
        const val GET_QUESTION_PAPER_DETAIL = "QuestionPaper/get"
        const val GET_QUESTION_PAPER_TYPE = "QuestionPaper/QuestionPaperType"
        const val GET_ADDRESS = "address/user"
        const val ADD_ADDRESS = "address/add"
        const val EDIT_ADDRESS = "address/update"

        //Student
        const val STUDENT_PENDING_EVALUATION_QUETIONS = "QuestionPaper/pendingEvaluationQuestions"
        /**
         * The ReportPdf paths use underscore-separated segments rather than camel case, and those
         * underscores are part of the string.
         */
        const val DOWNLOAD_STUDENT_OFFLINE_REPORT = "ReportPdf/test_student_report_offline"
        const val STUDENT_REVALUATION_TIME_STATUS = "QuestionPaperReEvaluation/check"
        /**
         * Split over two lines only for width; the value is the single string on the following
         * line.
         */
        const val STUDENT_ASSESSMENT_SAVE_REEVALUATE_QUESTION_NEW =
            "QuestionPaperReEvaluation/requestV1"
        const val STUDENT_REVALUATION_RESULT_DETAILS =
            "QuestionPaperReEvaluation/requestedQuestionsNew"

        //teacher
        const val DOWNLOAD_TEACHER_OFFLINE_REPORT = "ReportPdf/test_teacher_report_offline"
        const val GET_TEMPLATE_FOR_ORDER_PAPER = "QuestionPaper/getTemplatesForOrderPaper"
        const val GET_ANNOTATIONS = "annotations/key"
        const val SAVE_ANNOTATIONS = "annotations/save"
        const val CHANGE_QUESTION = "questionPaper/getQuestionOptionV1"
        const val CHANGE_QUESTION_MANUAL = "questionPaper/getQuestionOptionManualV1"
        const val GET_SINGLE_QUESTION_DETAIL = "QuestionPaper/getSingleQuestionDetail"
        const val GET_CHAPTERS_CHANGE_QUESTION = "questionPaper/getCourseChapterList"
        const val GET_CHAPTER_BY_TEMPLATE = "chapter/getChapterByTemplete"
        const val GET_SUBJECTS_CHANGE_QUESTION = "teacher/categoryWiseCourse"

        const val GET_HEADER_OPTION = "QuestionPaper/getHeaderOption"
        const val GET_HTML_DATA = "QuestionPaper/loadHtml"
        const val GET_PAPER_SIZE = "QuestionPaper/PrintPaperSize"
        const val GET_PAPER_PRINT_OPTION = "QuestionPaper/PrintOption"

        // Support
        const val HELP_AND_SUPPORT_CATEGORY_DATA = "help_and_support/getCategoryData"
        const val ANSWER_SUBMISSION_FOR_APP = "QuestionPaper/answerSubmissionForAPPV2"
        const val REPORT_AN_ISSUE = "AnswersheetUploadReport/sendReportV1"

        const val CHAPTER_LIST = "course/chapters"

        // Terms & Condition
        const val TERMS_CONDITION = "https://www.studyapp.example/tc/app"
        /**
         * This and TERMS_CONDITION are complete web addresses, not paths; prefixing BASE_URL to
         * either would produce a string containing two schemes.
         */
        const val WHATIS_ACTIVATION_CODE = "https://www.studyapp.example/tc/activationcode"


        // app tutorial
        const val FAQS_GET = "faq/get"
        const val WATCH_VIDEO = "general/watchAppTutorial"

        const val GET_DEVICES = "video/getDevices"
        const val UPDATE_DEVICE_STATUS = "user/updateDeviceStatus"
        const val GET_OFFLINE_VIDEO_BY_CHAPTER_ID = "video/getOfflineVideoByChapterIdV1"

        // live lecture
        const val SCHEDULE_MEETING = "ScheduleMeeting/scheduleMeetingV2"
        const val GET_CHAPTER_TOPIC = "Course/chapterTopic"
        const val ADD_UPDATE_MEETING_LINK = "scheduleMeeting/updateRecordMeetingUrlV1"
        const val MEETING_DELETE = "scheduleMeeting/delete"
        /**
         * Despite the Zoom name, this is a relative path in the scheduleMeeting group, and its
         * prefix is lowercase, unlike the ScheduleMeeting/ prefix of SCHEDULE_MEETING.
         */
        const val ZOOM_JOIN_MEETING = "scheduleMeeting/joinMeeting"
        const val TEACHER_MEETING_DETAIL = "scheduleMeeting/reviewV1"


        // mht-cet data
        const val USER_DPT = "Quiz/userDptV1"
        /**
         * Lowercase quiz/ here, while USER_DPT just above uses Quiz/; each constant keeps its own
         * case.
         */
        const val GENERATE_DPT = "quiz/getDptV1"
        const val GENERATE_DPT_FOR_ENTRANCE = "quiz/creatDptForEntranceExam"
        const val GET_TEST = "quiz/getQuestionsV1"
        const val SAVE_ANSWER = "quiz/saveAnswer"
        const val FINISH_TEST = "quiz/finishV1"
        const val MHT_CET_DATA = "teacher/mht_cat_course"
        const val MHT_CET_CHAPTER_PERFORMANCE = "quiz/courseDptChapterPerformance"
        const val GET_TEST_RESULT = "result/keyNewV2"
        const val GET_TIME_TAKEN = "quiz/timeTaken"

        // Online Assessment
        const val ASSIGN_ONLINE_QUESTION_PAPER = "QuestionPaper/generateOnlineQuizQuestionPaperV4"
        /**
         * Both Zoom base values are full addresses on Zoom's hosts, separate from BASE_URL, and
         * like BASE_URL each ends in a slash so a relative path can follow it directly.
         */
        const val ZOOM_BASE_URL = "https://zoom.us/"
        const val ZOOM_BASE_API_URL = "https://api.zoom.us/"
        /**
         * These three relative paths have the shape of Zoom's public OAuth and v2 REST paths
         * rather than this server's paths.
         */
        const val ZOOM_GET_TOKEN = "oauth/token"
        const val ZOOM_GET_USER = "v2/users/me"
        /**
         * The {userId} segment is a template placeholder that has to be replaced by a user id, or
         * by me as in ZOOM_GET_USER, before the request; otherwise the braces and name would go
         * out as literal text.
         */
        const val ZOOM_CREATE_MEETING = "v2/users/{userId}/meetings"

        // Offline Assessment
        const val ASSIGN_OFFLINE_ASSESSMENT_V1 = "questionPaper/assignOfflineAssessmentV5"
        const val LOAD_QUESTIONPAPER = "questionPaper/loadOfflineQuestionPaperV3"
        const val LOAD_ONLINE_QUESTIONPAPER = "questionPaper/loadOnlineQuestionPaperV1"
        const val GET_QUESTION_PAPER = "QuestionPaper/signedURL"
        const val GET_EVALUATION_ATTACHMENT_DATA = "QuestionPaperEvaluation/getEvalAttachmentData"

        // AR book
        const val AR_BOOK_LIST = "https://www.arbooks.example/ws/v1/getbookList"
        /**
         * Both AR book constants are full addresses on a separate host and must be used whole;
         * appending either to BASE_URL would yield a string with two schemes.
         */
        const val AR_BOOK_IMAGES_LIST = "https://www.arbooks.example/ws/v1/getbookImageList"

        // Offline Quick Quiz
        const val SYNC_QUIZ_OFFLINE_TO_ONLINE = "quiz/syncQuizOfflineToOnlineV1"
        /**
         * The two quiz sync directions are separate paths that differ only in the order of Offline
         * and Online and in the lowercase t of Onlineto; swapping the constants swaps which
         * endpoint is called.
         */
        const val SYNC_QUIZ_ONLINE_TO_OFFLINE = "quiz/syncQuizOnlinetoOfflineV1"

        // Offline video
        const val SYNC_VIDEO_OFFLINE_TO_ONLINE = "course/syncVideoProgressV1"

        const val COUPAN_INFO = "coupon/info"
        const val CREATE_ORDER = "orders/createOrder"
        const val VERIFY_ORDER = "orders/verifyOrder"
        const val GET_ORDERS = "orders/user"

        //Question Bank
        const val TEACHER_QUESTION_BANK_GET_BMS = "course/categoryForTeacher"
        const val TEACHER_QUESTION_BANK_GET_COURSE = "course/getCourseForTeacher"
        const val TEACHER_QUESTION_BANK_GET_TOPIC = "topic/getTopics"
        const val TEACHER_QUESTION_BANK_GET_QUESTION_TYPES = "teacher/getQuestionTypes"
        const val TEACHER_QUESTION_BANK_SAVE_QUESTION = "teacher/saveQuestion"
        const val TEACHER_QUESTION_BANK_QUESTION_LIST = "teacher/getQuestionV1"
        const val TEACHER_QUESTION_BANK_DELETE_QUESTION = "teacher/deleteQuestion"
        const val TEACHER_QUESTION_BANK_GET_QUESTION_DETAIL = "teacher/getQuestionDetailV1"
        const val TEACHER_QUESTION_BANK_ERROR_TYPES = "questionPaper/tcErrorTypesV1"

        const val GET_QUESTIONS_BY_SSM = "QuestionPaper/getQuestionsBySSM"
        const val SAVE_CHANGE_QUESTION = "QuestionPaper/saveQuestionPaper"
        /**
         * The name ends V1 but the value ends V2; the WITHOUT_V1 constant below maps to the
         * separate segment getQuestionsByCourseWtV1.
         */
        const val GET_QUESTIONS_BY_COURSE_V1 = "QuestionPaper/getQuestionsByCourseV2"
        const val GET_QUESTIONS_BY_COURSE_WITHOUT_V1 = "QuestionPaper/getQuestionsByCourseWtV1"

        const val GET_QUESTION_WISE_UPLOAD = "QuestionPaper/questionWiseQpUploadV2"
        const val GET_OFFLINE_PAPER_PREVIEW_HTML_DATA = "QuestionPaper/loadHtmlV1"

        const val STUDENT_PENDING_WORK = "work/studentPendingWorkV5"
        const val HOMEWORK_PREVIEW = "teacher/homeworkDataV1"
        const val SYNC_HOMEWORK_ONLINE_TO_OFFLINE = "work/assetUsageStatus"
        const val SYNC_HOMEWORK_OFFLINE_TO_ONLINE = "work/syncWorkProgressV2"

        const val QUESTION_MAP_DETAILS = "QuestionPaper/getQuestionId" // get question id

        //student school homework
        const val HOMEWORK = "student/homeworkV2"
        /**
         * Same string as SIGNED_URL; the two are kept as separate constants.
         */
        const val WORKSHEET_PREVIEW = "course/signedUrlV1"
        const val ADD_LATE_SUBMISSION_REASON = "student/lateSubmissionReason"

        const val GET_FINAL_REVIEW_DATA = "QuestionPaperEvaluation/finalReviewDataV1"
        const val SAVE_FINAL_REVIEW = "QuestionPaperEvaluation/saveFinalReviewV1"
        const val CHANGE_DP = "user/changeDp"

        const val HOMEWORK_COMPLETE = "student/workAssetCompleteV1"
        const val CALENDER_FOR_HOMEWORK_STUDENT = "student/calanderV1"
        const val HOME_WORK_DOWNLOAD = "work/downloadContentOfflineV1"

        // teacher home work
        const val GET_CATEGORY_COURSE_DETAIL = "teacher/categoryCourseDetail" // category detail
        const val SUBJECT_LIST_ASSIGN_WORK = "teacher/getCourseAssignWork"
        const val CALENDER_FOR_HOMEWORK_TEACHER = "teacher/calanderForHomeworkV3"
        /**
         * Starts with capitalised Teacher/, unlike the teacher/ prefix used by the constants
         * around it; the two are different strings.
         */
        const val TEACHER_REVIEW_HOMEWORK =
            "Teacher/reviewHomeworkV2"
        /**
         * Version suffixes in these names do not match the values: ASSIGN_WORK_V1 holds assignV2,
         * REVIEW_WORK_V2 holds getV5, and the edit and detail constants end in V2; the string, not
         * the name, decides which version is called.
         */
        const val ASSIGN_WORK_V1 = "work/assignV2"
        const val REVIEW_WORK_V2 = "work/getV5"
        const val ASSIGN_EDITWORK_V1 = "work/editV2"
        const val EDIT_WORK_DETAIL_V1 = "work/detailV2"

        const val WORK_DELETE = "work/delete"

        const val TEACHER_EVALUATION_CHECK_FOR_OTHER =
            "QuestionPaperEvaluation/checkForOtherUser"
        const val TEACHER_EVALUATION_STATUS_COMPLETED = "QuestionPaperEvaluation/publishResultV1"

        const val PARENT_OVERALL_REPORT = "ReportPdf/studentReportbyParent"
        const val PARENT_SUBJECT_WISE_REPORT = "ReportPdf/studentCustomReportbyParent"


        // teacher assessment
        const val TEACHER_RE_EVALUATION_CHECK = "QuestionPaperReEvaluation/schedule"
        const val TEACHER_RE_EVALUATION_COMPLETE = "QuestionPaperReEvaluation/completed"
        const val TEACHER_EDIT_DUE_DATE = "teacher/editDueDate"
        const val TEACHER_QPPDF_ASSIGN_DATE = "QuestionPaper/editPdfAssignDate"
        const val TEACHER_EDIT_ASSIGN_DATE = "teacher/editAssignDate"
        const val EDIT_ASSESSMENT_V1 = "QuestionPaper/editAssessmentV1"

        const val TEACHER_ASSESSMENT_LOG_EVALUATION = "QuestionPaperEvaluation/logEvaluateV1"
        const val TEACHER_ASSESSMENT_LOG_RE_EVALUATION =
            "QuestionPaperReEvaluation/logReEvaluateV1"
        const val TEACHER_ASSESSMENT_SAVE_EVALUATE_QUESTION =
            "QuestionPaperEvaluation/saveV1"
        const val TEACHER_ASSESSMENT_CLEAR_EVALUATE_QUESTION =
            "QuestionPaperEvaluation/ClearEvaluationV1"
        const val TEACHER_ASSESSMENT_ANSWER_PAPER = "QuestionPaper/answerSheet"
        const val TEACHER_ASSESSMENT_GET_EVALUATED_DATA =
            "QuestionPaperEvaluation/getEvaluatedDataV1"
        const val TEACHER_ASSESSMENT_GET_EVALUATED_DATA_ALL =
            "QuestionPaperEvaluation/getEvaluatedDataAll"

        const val NOT_EVALUATED_QUESTIONS_V1 = "QuestionPaperEvaluation/notEvaluatedQuestionsV1"
        /**
         * GroupMaster/ is capitalised here while the group constants near the top use
         * groupMaster/; each keeps its own spelling.
         */
        const val GET_GROUP_LIST_BY_DIVISION = "GroupMaster/getGroupListByDivision"
        const val GET_GROUP_STUDENT_BY_COURSE_ID = "GroupMaster/getGroupStudentByCourseV1"
        /**
         * Pairs with NOT_EVALUATED_QUESTIONS_V1 the same way GET_QUESTIONS_BY_COURSE_WITHOUT_V1
         * pairs with its V1 constant: the value ends WtV1 rather than V1.
         */
        const val NOT_EVALUATED_QUESTIONS_WITHOUT_V1 =
            "QuestionPaperEvaluation/notEvaluatedQuestionsWtV1"
        const val FINISH_UPLOAD_PER_QUESTION_ANS = "QuestionPaper/finishUploadPerQuestionAns"
        const val FINISH_RE_UPLOAD_PER_QUE_ANS = "QuestionPaper/reUploadPerQuestionAns"
        const val CHANGE_MANUAL_QUESTION = "QuestionPaper/manualQuesChange"
        const val TEACHER_ASSESSMENT_GET_LOG_EVALUATION =
            "QuestionPaperEvaluation/getEvaluationLog"
        const val EDIT_TEACHER_IMAGE_NAME = "QuestionPaperEvaluation/editTeacherImagname"
        const val TEACHER_ASSESSMENT_ERROR_TYPE =
            "QuestionPaper/tcQuestionMessageTypesV1"
        const val GET_QUESTION_WISE_UPLOAD_IMAGES =
            "QuestionPaper/getquestionWiseQpUploadImagesV2"
        const val EDIT_STUDENT_IMAGE_NAME = "QuestionPaper/editStudentImagename"

        //WORKSPACE
        const val REORDER_ASSET_FROM_WORKSPACE = "QuestionPaper/reorderAssetFromWorkspace"
        const val DELETE_ASSET_FORM_WORKSPACE = "QuestionPaper/deleteAssetFromWorkspace"
        const val UPLOAD_ASSET = "QuestionPaper/uploadAsset"

        // delete worksheet homework
        const val DELETE_WORKSHEET = "teacher/deleteWorksheet"
        const val GET_STUDENT_BY_SUBMISSION_ERROR = "teacher/studentsBySubmissionError"

        const val ALLCATEGORYLIST = "Course/getAllCategoryLists"

        const val TEACHER_VIEW_RESULT = "teacher/viewResultV6"

        /**
         * TEST_TEACHER_REPORT and TEST_STUDENT_REPORT differ from the _offline report paths above
         * only by that suffix, and each set is its own pair of constants.
         */
        const val TEST_TEACHER_REPORT = "ReportPdf/test_teacher_report"

        const val TEST_STUDENT_REPORT = "ReportPdf/test_student_report"

        const val TEST_REPORT_STUDENTPERFORMANCE = "ReportPdf/student_performanceV1"

        const val TEST_REPORT_CLASSPERFORMANCE = "ReportPdf/class_performance_teacherV1"

        const val TEACHER_CLASS_PERFORMANCE = "teacher/classCoursePerformanceV2"
        const val SUBJECT_WISE_CHART = "teacher/subjectChart"
        const val CLASS_STUDENT_LIST = "teacher/classStudentList"
        const val TRY_NOW = "Course/try"

        // switch session
        const val SWITCH_SESSION = "Auth/switchSession"
        /**
         * Shares the log/ prefix with LOG_EVENT and ACTIVITY_LOG; only the last segment tells the
         * three apart.
         */
        const val LOG_WORK_EVENT = "log/workEvent"

        /**
         * These B2C constants are separate paths from GET_MY_PERFORMANCE and
         * GET_COURSE_PERFORMANCE near the top, though all four live under student/; the name
         * suffix is the only link between them here.
         */
        const val GET_MY_PERFORMANCE_B2C = "student/myPerformance"
        const val GET_COURSE_PERFORMANCE_B2C = "student/b2CCoursePerformance"
    }
}
