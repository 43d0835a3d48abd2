package com.albebex.app.ui.student.mhtcet.webservice;

/**
 * Only constants, and the class is final. Path casing is not uniform ("Auth/" beside "auth/",
 * "Quiz/" beside "quiz/"). Keep each value exactly as written, since URL paths can be
 * case-sensitive.
 */
public final class WebUtils {

    public static final String BASE_URL_AR = "https://www.ar-content.example/ws/v1/";
    public static final String BASE_URL = "https://api.exam-portal.example/";



    //Social login
    public static final String LOGIN_WITH_FACEBOOK = "auth/facebook";
    public static final String LOGIN_WITH_GOOGLE = "auth/google";

    //Update MHT-CET quiz
    public static final String MHT_CET_QUIZ_UPDATE = "quiz/mhtCetQuizUpdate";

    //Get Grades
    public static final String GET_GRADE = "search/getData";

    //Profile Verified
    public static final String PROFILE_VERIFIED = "profile/verified";

    //Switch Session
    public static final String SWITCH_SESSION = "Auth/switchSession";

    //Get Current Time
    public static final String GET_CURRENT_TIME = "video/getTimeStamps";

    ////Generate Session when starting quiz
    public static final String MHT_CET_GENERATE_MOCK_TEST = "quiz/generateMhtCetMCQ";

    //Get quiz questions
    public static final String MHT_CET_GET_QUESTIONS = "Quiz/mhtCetQuestions";

    ////Save Answer
    public static final String SAVE_ANSWER = "quiz/saveAnswer";

    // check Version Update
    public static final String CHECK_VERSION_UPDATE = "Auth/getAllVersion";

    ////Bookmark for e-digest
    public static final String BOOKMARK_FOR_EDIGEST = "Bookmark/getBookmarkPagesByNote";

    ////Create bookmark for e-digest
    public static final String EDIGEST_BOOKMARK_SAVE_DELETE = "Bookmark/SaveAndDeleteBookmark";

    ////Saves all not attempted answers
    public static final String SAVE_NOT_ATTEMPTED_ANSWER = "Quiz/saveNotAttemptedAnswers";

    ////Clear answer
    public static final String QUIZ_CLEAR_SELECTION = "quiz/clearSelection";

    ////Count Links
    public static final String MHT_CET_LINKS = "links/linkcount";

    ////Add Link
    public static final String MHT_CET_ADD_LINKS = "links/addlink";

    ////Delete Link
    public static final String MHT_CET_DELETE_LINK = "links/deletelink";

    ////List Links
    public static final String MHT_CET_ADD_LINKS_DATA = "links/listsct";

    ////get MHT-CET result
    public static final String GET_MHT_CET_RESULT = "result/resultMhtCet";

    ////get mock test details
    public static final String MHT_CET_MOCK_TEST_HISTORY = "result/mocktesthistory";

    ////get current user details
    public static final String INSTITUTESGETUSER = "Institutes/getUserV1";

    ////finish test
    public static final String FINISH_TEST = "quiz/finishV1";

    //Generate jee test
    public static final String JEE_GENERATE_JEE_TEST = "quiz/generateJeeMCQ";

    //Get jee questions
    public static final String JEE_GET_QUESTIONS = "Quiz/jeeQuestions";

    //Delete bookmarks of MHT-CET
    public static final String MHT_CET_DELETE_BOOKMARKS = "bookmark/deleteMstcetBookmark";

    //Add bookmark of MHT-CET
    public static final String MHT_CET_ADD_BOOKMARK = "bookmark/add";

    //Get subject wise chapters
    public static final String MHT_CET_B2C_SUBJECT_CHAPTER_LIST = "chapter/mhtCetChaptersSubjectWise";

    //Get student tests
    public static final String MHT_CET_B2C_TESTS = "quiz/getStudentMhtcetTest";

    //Subject wise links
    public static final String MHT_CET_SUBJECTWISE_LINKS = "links/subjectwiselink";

    //Subject wise bookmarks
    public static final String MHT_CET_SUBJECTWISE_BOOKMARKS = "bookmark/listingMhtcetSubjectBookmark";

    //SAVE Mhtcet quiz state details
    public static final String SAVE_MHTCET_QUIZ_STATE_DETAILS = "Quiz/saveMhtCetQuizStateDetails";

    //GET Mhtcet quiz state details
    public static final String GET_MHTCET_QUIZ_STATE_DETAILS = "Quiz/getMhtCetQuizStateDetails";

    //REMOVE Mhtcet quiz state details
    public static final String REMOVE_MHTCET_QUIZ_STATE_DETAILS = "Quiz/removeMhtCetQuizStateDetails";

    //Get assigned tests for student MHT-CET
    public static final String MHT_CET_TESTS = "Quiz/getAssignTestForStudent";

    //Mhtcet student chapter summary
    public static final String MHT_CET_SUBJECTWISE_ANALYTIC = "subject/getMhtCetChapterSummary";

    //MHT CET getting configurations
    public static final String MHT_CET_CONFIG = "quiz/getMhtCetConfigurations";

    //Mhtcet student overall analytic
    public static final String MHT_CET_OVERALL_MAIN_ANALYSIS = "analytical/overallanalytics";

    //Mhtcet student subject wise analytic
    public static final String MHT_CET_SUBJECT_WISE_ANALYTICS = "analytical/subjectwiseanalytics";

    //Mhtcet bookmarks
    public static final String MHT_CET_BOOKMARKS = "bookmark/listingMhtcetBookmark";

    //Mhtcet subjects of user
    public static final String MHT_CET_SUBJECTS = "subject/getmhtcetSubjectByUserId";

    //Get test data
    public static final String GET_TS_TEST_DATA_TS = "getTestData";
    //Get Interactive Video signed url
    public static final String GET_VIDEO_SIGN_URL_TS = "getVideoSignedUrl";

    //Change Phone Number
    public static final String CHANGE_PHONE_NO = "profile/changePhone";

    //Check Phone Number
    public static final String CHECK_PHONE_NO = "profile/checkMobileInProfile";

    //Check Phone Number is unique in institute
    public static final String CHECK_PHONE_NO_INSTITUTE_WISE = "institutes/isPhoneNumberUnique";

    //Check Password
    public static final String CHECK_PASSWORD = "profile/checkPassword";

    //Institute details
    public static final String INSTITUTE_DETAILS = "institutes/instituteGeneralDetails";

    /**
     * Same value as the HTTP 200 OK status code.
     */
    public static final int SUCCESS = 200;



    //AR endpoints
    public static final String GET_AR_TEST_DATA = "getArTestsByTs";
    /**
     * Like GET_TS_TEST_DATA_TS and GET_VIDEO_SIGN_URL_TS above, these entries have no folder
     * prefix, unlike the other paths.
     */
    public static final String GET_AR_SIGN_VIDEO_URL = "getArSignedURLByTs";
    public static final String GET_AR_ACTIVITY_URL = "getArActivityByTs";
    public static final String GET_SCAN_BYTS = "scanByTs";
    public static final String GET_AR_3DMODEL_BY_TS = "getAr3dModelByTs";
    /**
     * Ends in a slash, so whatever is appended to it becomes a further path segment.
     */
    public static final String GET_NOTE_DETAIL = "note/key/id/";
    //Download Invoice
    public static final String DOWNLOAD_INVOICE = "user/invoice";
    public static final String CREATE_ACTIVITY = "log/event";

    /**
     * Short type values, not endpoint paths. Renaming or recasing them changes the exact string
     * that any comparison against them sees.
     */
    public static final String VIDEO_URL_TYPE_AR = "ar";
    public static final String VIDEO_URL_TYPE_TS = "ts";
}
