/*
 * Holds app-wide keys, codes and settings in one companion object, so any screen or service can
 * use them without an instance. Most members are compile-time constants. These are string keys for
 * intents, preferences and JSON, and integer or string codes for package, order, user, work,
 * status and request kinds. A smaller set of @JvmField vars forms shared mutable state.
 * setMhtCetConfig overwrites the entrance-exam subject, standard, level and test-type ids in that
 * state from an MhtCetConfig, and keeps the compiled defaults for the JEE group when the config
 * lacks it. The label arrays and code arrays near the end pair up by index.
 */
package com.albebex.app.utils

import android.os.Build
import com.albebex.app.model.MhtCetConfig

@Suppress("DEPRECATION", "LocalVariableName")
class Const {

    companion object {
        const val DATA = "data"
        /**
         * Because this is const, it only compiles while PrefUtils.USER_DATA is itself a
         * compile-time constant. The value is inlined, so both names always hold the same text.
         */
        const val USER_DATA = PrefUtils.USER_DATA
        /**
         * SimpleDateFormat-style pattern: two-digit month and day, four-digit year, then an
         * unpadded 12-hour hour, minutes, seconds and the AM/PM marker.
         */
        const val DATE_FORMATE_mm_dd_yyyy_h_mm_ss_a = "MM/dd/yyyy h:mm:ss a"
        const val BOARD_ID = "board_id"
        const val GRADE_ID = "grade_id"
        const val MENUFECTURER_MODEL = "menufectorer_model"
        const val SERIAL_NUMBER = "serial_number"
        const val IMAGE_PATH = "image-path"
        const val COUPON_TYPE_YEARLY = "yearly"
        const val COUPON_TYPE_MONTHLY = "monthly"
        const val CONTENT_TYPE_VIDEOS = "videos"
        const val COUPON_MONTHLY_AMOUNT = "monthly-amount"
        const val COUPON_YEARLY_AMOUNT = "total-amount"
        /**
         * Coupon restriction codes run contiguously from 1 to 10, while the coupon durations above
         * are strings.
         */
        const val COUPON_TYPE_PACKAGE_ID = 1
        const val COUPON_TYPE_GRADE = 2
        const val COUPON_TYPE_BOARD = 3
        const val COUPON_TYPE_MEDIUM = 4
        const val COUPON_TYPE_STANDARD = 5
        const val COUPON_TYPE_SUBJECT = 6
        const val COUPON_TYPE_PACKAGE_TYPE = 7
        const val COUPON_TYPE_ORDER_TYPE = 8
        const val COUPON_TYPE_USER_ID = 9
        const val COUPON_TYPE_CART_VALUE = 10
        const val DURATION = "duration"
        /**
         * Package type ids are not in source order. The full set in this block is 1 to 7, 10, 11
         * and 21 to 24, so check the whole block before picking a new value.
         */
        const val PACKAGE_TYPE_ASSESSMENT_PACK = 3
        const val PACKAGE_TYPE_SUBJECT_PACK = 2
        const val PACKAGE_TYPE_STANDARD_FREE_PACK = 4
        const val PACKAGE_TYPE_SUBJECT_FREE_PACK = 5
        const val PACKAGE_TYPE_CET = 6
        const val PACKAGE_TYPE_JEE = 10
        const val PACKAGE_TYPE_JEE_COMBO = 11
        const val PACKAGE_TYPE_ID = "package_type_id"
        const val TERMS_CONDITION = "1"
        const val CONTENT_TYPE_ACTIVITY = "activity"
        /**
         * Order types are spread out: online 4, USB 5, SD card 6, and ORDER_TYPE_ONLINE_MONTHLY 7
         * further down.
         */
        const val ORDER_TYPE_SDCARD = 6
        const val ORDER_TYPE_USB = 5
        const val PACKAGE_TYPE_MHT_CET_COMBO = 7
        const val PACKAGE_TYPE_STANDARD_COMBO = 1
        const val PACKAGE_TYPE_EDIGEST_SUB_PACK = 21
        const val PACKAGE_TYPE_EDIGEST_COMBO_PACK = 22
        const val PACKAGE_TYPE_EDIGEST_SUB_FREE_PACK = 23
        const val PACKAGE_TYPE_EDIGEST_COMBO_FREE_PACK = 24
        const val ORDER_TYPE_ONLINE = 4
        const val PACKAGE_ID = "package_id"
        const val START = "1"
        /**
         * Equals the text a Kotlin string template or toString gives for a null reference, so
         * comparing against it catches values that were turned into a string from null.
         */
        const val NULL = "null"
        /**
         * Equals Boolean.toString() of true, so string-typed flags can be checked with equals
         * without parsing.
         */
        const val TRUE = "true"
        const val PACK_TYPE_ID = "pack_type_id"
        const val COLLECTION_QUIZ = "Quiz"
        const val COLLECTION_CHALLENGE = "Challenge"
        const val COLLECTION_STANDARD = "Standard"
        const val CHALLENGE_ID = "challenge_id"
        const val QUIZ_ID = "QUIZ_ID"
        const val SESSION_ID = "session_id"
        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms.
         */
        const val FOUR_HOUR_MILLISECONDS: Long = 14400000
        /**
         * 10 × 60 × 1000 = 600,000 is computed as an Int and only then widened. It fits, but a
         * minute count above about 35,791 would overflow before toLong runs.
         */
        const val PULL_TO_REFRESH_TIME: Long = (10 * 60 * 1000).toLong()
        const val KEY_IS_OFFLINE_MODE = "is_offline_mode"
        const val KEY_REMINDING_OFFLINE_DAYS = "reminding_offline_days"
        const val KEY_SERVER_TIME = "server_time"
        const val KEY_UPDATE_SERVER_TIME = "update_server_time"
        const val CHAPTER_ID = "chapter_id"
        const val STANDARD_ID = "standard_id"
        const val IS_FOR_PURCHASE = "is_for_purchase"
        const val EMPTY = ""
        const val OFFLINE = "offline"
        const val ONLINE = "online"
        const val INSTITUTE_ID = "instituteId"
        const val IS_LOGIN = "is_login"
        const val JsonFileExtention = ".json"
        /**
         * Private to Const. generateddata repeats their values 1 and 2 as literals, so the two
         * must change together.
         */
        private const val QUIZ_STUDENT_GENERATED = 1
        private const val QUIZ_INSTITUTE_GENERATED = 2
        const val KEY_NAME = "name"
        const val KEY_CREATEQUIZ = "createQuiz"
        const val KEY_RESUMEANDCREATE = "ResumeAndCreate"
        const val KEY_QUIZALREADYCREATED = "quizAlreadyCreated"
        const val KEY_RESUMEANDALREADYCREATED = "ResumeAndAlreadyCreated"
        const val KEY_RESUME = "Resume"
        const val KEY_RESUMEOVER = "resumeover"
        const val ACTION = "action"
        const val KEY_COURSE_ID = "course_id"
        const val KEY_GRADE_ID = "grade_id"
        const val KEY_ID = "id"
        const val KEY_CONTENT_TYPE = "content_type"
        const val KEY_COURSE_NAME = "course_name"
        const val KEY_THUMB = "thumb"
        const val KEY_DURATION = "duration"
        const val KEY_INSTITUTELOGO = "institutelogo"
        const val KEY_JSON_DATE = "jsonfiledate"
        const val OFFERWEBVIEWURL = "offerWeburl"
        const val PROMOURL = "promoUrl"
        const val EXPIRE_COURSE_TIME = "expire_course_time"
        const val OFFLINE_EXPIRE_COURSE_TIME = "offline_expire_course_time"
        const val EXPIRY_DATE = "expiry_date"
        const val SOURCE_ID = "2"
        const val IS_LANDING_PAGE = "is_landing_page"
        const val IS_SIGNUP_PAGE = "is_signup_page"
        const val ACTION_CAMERA = "action-camera"
        const val ACTION_GALLERY = "action-gallery"
        const val ARR_BOARDDATA = "BOARDDATA"
        const val CART = "cart"
        const val COURSEDATA = "courseData"
        const val CHAPTERS = "CHAPTERS"
        const val ASSETS = "ASSETS"
        /**
         * Three delimiters for taking a date-time string apart: the space between date and time,
         * the dash inside the date, and the colon inside the time.
         */
        const val SPLIT_DATE_TIME = " "
        const val SPLIT_DATE = "-"
        const val SPLIT_TIME = ":"
        const val QUIZ_ACCEPTED_TITLE = "quiz_accepted_title"
        const val QUIZ_RESULT_DECLARED_TITLE = "result_declared_title"
        const val QUIZ_COUNT = "quiz_count"
        const val NOTIFICATION_TYPE = "NOTIFICATION_TYPE"
        const val CHANNEL_QUIZ_ACCEPTED = 11
        const val CHANNEL_RESULT_DECLARED = 22
        const val IS_OPPONENT = "isOpponent"
        const val CHALLENGE_STATUS = "challenge_status"
        const val AVAILABLE_STATUS = "available_status"
        const val CHALLENGE_STATUS_PENDING = "pending"
        const val CHALLENGE_STATUS_ACCEPTED = "accepted"
        const val CHALLENGE_STATUS_COMPLETE = "completed"
        const val CHALLENGE_STATUS_REJECTED = "rejected"
        const val CHALLENGE_STATUS_FAILED = "failed"
        const val OPPONENT_NAME = "opponent_name"
        const val OPPONENT_ID = "initiator_id"
        const val PAYMENT_MSG = "payment_msg"
        const val PAYMENT_RESULT_CODE = 102
        const val MARKETPLACE = "Marketplace"
        const val ENTRANCE_EXAM = "EntranceExam"

        const val SUBJECT_NAME = "subject_name"
        const val QUE_SIZE = "que_size"
        const val PAPER_ID = "PAPER_ID"
        const val PAPER_NAME = "PAPER_NAME"
        const val IS_FROM_PUSH_NOTIFICATION = "IS_FROM_PUSH_NOTIFICATION"
        const val TIMER_CNT = "timer"
        const val CURRENT_SERVER_TIME = "current_server_time"
        const val CLOUD_RECO_RESULT_CODE = 101
        const val IS_WORKSHEET = "is_worksheet"
        const val TOPSCORER_PRODUCT_ID = "1"
        const val FROM_LIBRARY = "fromLib"
        const val PREVIEW = "preview"
        const val HOMEWORK_DATA = "HOMEWORK_DATA"
        const val REVIEWWORK_DATA_TIMELINE = "REVIEWWORK_DATA_TIMELINE"
        const val REVIEWWORK_DATA = "REVIEWWORK_DATA"
        const val REVIEW_WORK_DATA = "REVIEW_WORK_DATA"
        const val PACKAGE_DATA = "packagedata"
        /**
         * Together with CLASS_PERFORMANCE, CALENDER, GENERATE_QUESTION_PAPER and LIBRARY_TEACHER
         * below, these codes fill 5 to 19 with no gaps. If they share one namespace, the next free
         * value is 20.
         */
        const val ASSIGN_HOMEWORK = 8
        const val TAKE_HOMEWORK = 5
        const val TAKE_ONLINE_EXAM = 6
        const val TAKE_QUESTION_PAPER = 7
        const val ASSIGN_ONLINE_EXAM = 9
        const val REVIEW_HOME_WORK = 14
        const val REVIEW_ONLINE_EXAM = 15
        const val MARKET_PLACE = 16
        const val AR = 17

        const val EVALUATION_ENTIRE_ANSWER_SHEET = 18
        const val EVALUATION_PER_QUESTION_ANSWER_SHEET = 19
        /**
         * Compared as text, so the leading zeros are part of the value and "1" does not match it.
         */
        const val REQUEST_WORK_DELETED = "0001"
        const val CLASS_PERFORMANCE = 10

        /**
         * Banner actions are in-app 1, browser 3 and webview 4, with 2 unassigned here.
         * PROMOOFFER_WEBVIEW_TYPE also uses 4.
         */
        const val BANNER_BROWSER = 3
        const val BANNER_WEBVIEW = 4
        const val BANNER_INAPP = 1
        const val BANNER_TOP_POSITION = "top"
        const val WEBVIEWTITLE = "webviewTitle"
        const val PROMOOFFER_WEBVIEW_TYPE = 4
        const val PROMOOFFER_POPUP_TYPE = 5
        const val PROMOOFFER_OFFERS_TYPE = 6

        //AR CONSTANTS
        const val TOTAL_AR = "TOTAL"
        const val PERCENTAGE_AR = "PERCENTAGE"
        const val SKIP_AR = "SKIP"
        const val WRONG_ANSWER_AR = "WRONG_ANSWER"
        const val RIGHT_ANSWER_AR = "RIGHT_ANSWER"
        const val TEST_NAME_AR = "TEST_NAME"
        const val INSTRUCTION_TYPE_AR = "INSTRUCTION_TYPE_AR"
        const val AR_HEADER_VERSION = "1"
        const val AR_HEADER_DEVICE = "Android"

        const val MHTCETTESTS_DATA = "MhtCetTestsData"
        const val AUDIO_DISPLAY_NAME = "audioDisplayName"
        const val ACTIVITY_DISPLAY_NAME = "activityDisplayName"
        const val TEST_DISPLAY_NAME = "testDisplayName"
        const val VIDEO_DISPLAY_NAME = "videoDisplayName"
        const val APP_TYPE = "0"
        const val OS_TYPE = "1"
        const val PRODUCT_ID = "1"
        const val PRODUCT_TYPE = "2"
        const val PRIVATE_API_KEY = "YOUR_PRIVATE_API_KEY"
        const val HOME_WORK_ID = "HOME_WORK_ID"
        const val HOME_WORK_NAME = "HOME_WORK_NAME"
        const val IS_DUE_DATE = "IS_DUE_DATE"
        const val DUE_DATE = "DUE_DATE"
        /**
         * Compile-time flag. As a const Boolean it is inlined into every caller, so changing it
         * needs a rebuild and cannot happen at runtime. The same holds for PRINT_REPORT_VISIBLE,
         * STATIC_RESPONSE and MANUAL_SCAN.
         */
        const val FORCE_LOGOUT_ENABLE = true
        const val IS_IBALL_SUBSCRIBED = "iscourse_subscribe"
        const val IS_B2B2C = "is_b2b2c"
        const val COURSELIST = "CourseList"
        const val COURSEDETAIL = "CourseDetail"
        const val SEND_DEVICE_INFO = "send_device_info"
        const val SENDER_ID = "sender_id"
        const val SENDER_SCORE = "sender_score"
        const val SENDER_POINTS = "sender_points"
        const val SENDER_ANSWER = "sender_answer"
        const val SENDER_TAKEN_TIME = "sender_taken_time"
        const val SENDER_QUESTION_RECEIVED = "sender_question_received"
        const val RECEIVER_ID = "receiver_id"
        const val RECEIVER_SCORE = "receiver_score"
        const val RECEIVER_POINTS = "receiver_points"
        const val RECEIVER_ANSWER = "receiver_answer"
        const val RECEIVER_TAKEN_TIME = "receiver_taken_time"
        const val RECEIVER_QUESTION_RECEIVED = "receiver_question_received"
        const val IMEI_NUMBER = "imei_number"
        const val USER_THUMB = "user_thumb"
        const val RIGHT_ANSWER = "right_answer"
        const val WRONG_ANSWER = "wrong_answer"
        const val SKIPPED_ANSWER = "skipped_answer"
        const val STATUS = "status"
        const val NAME = "name"
        const val ADDRESS = "address"
        /**
         * Option letters are single uppercase strings, so equality checks against them are
         * case-sensitive.
         */
        const val SELECTED_ANS_A = "A"
        const val SELECTED_ANS_B = "B"
        const val SELECTED_ANS_C = "C"
        const val SELECTED_ANS_D = "D"


        const val CHAPTER_DATA = "chapterdata"
        /**
         * Includes the trailing space, so concatenating a title directly after it gives "Ch : "
         * followed by the title.
         */
        const val Chapter_prefix = "Ch : "

        //quiz tags
        const val QUIZ_RESULT_DATA = "result_data"
        const val STUDENT_NAME = "stud_name"
        const val STUDENT_ID = "stud_id"
        const val CORRECT = 1
        const val PARTIALLY_CORRECT = 2
        const val INCORRECT = 3
        const val NOT_ATTEMPTED = 4


        //transition time
        const val ENTER_TRANSITION_DURATION = 600
        const val EXIT_TRANSITION_DURATION = 500

        /**
         * Request codes in this object (1242, 1222, 4656, 4571, 50 and 100 to 402) all stay below
         * 65,536. FragmentActivity rejects request codes that use more than the lower 16 bits.
         */
        const val MY_PERMISSIONS_REQUEST_CAMERA = 1242

        //E-Learning download status
        const val OFFLINE_STATUS_OFFLINE = 0
        const val OFFLINE_STATUS_ONLINE = 1
        const val OFFLINE_STATUS_DELETED = 2

        //E-Learning course type
        const val COURSE_TYPE_E_LEARNING = 1

        //E-Learning course purchase type
        const val LEARNING_TYPE_FREE_CHAPTERS = 1
        const val LEARNING_TYPE_PERIOD = 2
        const val LEARNING_TYPE_PAID = 0
        const val KEY_INSTITUTENAME = "institutename"
        const val COMPLETED = "3"
        const val PRINT_REPORT_VISIBLE = true

        const val ORDER_TYPE_ONLINE_MONTHLY = 7
        /**
         * Process-wide mutable tab index exposed as a static field. It starts at 0 and keeps the
         * last written value for the life of the process.
         */
        @JvmField
        var homeworkCurrentTab = 0

        //localnotification
        const val NOTIFICATION_ID = "notificationId"
        const val OPEN_MODE = "openmode"

        const val MY_COURSES = 1
        const val STUDENT_B2C = 1
        const val STUDENT_B2B2C = 2
        const val TEACHER = 3
        const val MY_PERFORMANCE_STUDENT_B2C = 2
        const val MY_PERFORMANCE_STUDENT_B2B2C = 4

        //CONTENT TYPE
        const val CONTENT_TYPE_TEST_CAPS = "Tests"
        const val CONTENT_TYPE_VIDEOS_CAPS = "Videos"
        const val CONTENT_TYPE_AUDIO = "audio"
        const val CONTENT_TYPE_AUDIO_CAPS = "Audio"
        const val CONTENT_TYPE_3DMODELS = "3dModels"
        const val CONTENT_TYPE_ACTIVITY_CAPS = "Activity"
        const val CONTENT_TYPE_TEST = "tests"
        const val CONTENT_ITEM_LIST = "content_item_list"


        //payment gateway ids
        const val CCAVENUE_PAYMENT_METHOD = "1"
        const val FREE_PAYMENT_METHOD = "6"
        const val COD_PAYMENT_METHOD = "3"
        const val RAZORPAY_PAYMENT_METHOD = "7"


        //for integrate purpose
        const val IS_API_CALLED = "isApiCalled"
        const val ACTIVATION_DATA = "activationData"
        const val COURRENT_DATE_TIME = "current_date_time"
        /**
         * Same kind of shared mutable Int as homeworkCurrentTab, starting at 0.
         */
        @JvmField
        var CURRENT_FRAGMENT_RESUME = 0

        //retry
        const val ERROR_CODE_COMMON = -1
        const val ERROR_CODE_TIME_OUT = -2
        const val ERROR_CODE_POOR_CONNECTION = -3

        //Calendar Events
        const val CALENDER_HOMEWORK = 1
        const val CALENDER_OFFLINE = 2
        const val CALENDER_ONLINE = 3
        const val CALENDER_MEETING = 4
        const val CALENDER = 11
        const val GENERATE_QUESTION_PAPER = 12
        const val LIBRARY_TEACHER = 13
        const val LIBRARY_STUDENT = 3
        const val DATE = "date"
        const val DATE_ASSIGN = "ASSIGN_DATE"
        /**
         * Has the same value as DUE_DATE above, so both names address one key.
         */
        const val DATE_DUE = "DUE_DATE"
        const val DATE_TITLE = "date_TITLE"
        const val TAB_WORK_ALL = 0
        const val TAB_WORK_ONGOING = 1
        const val TAB_WORK_COMPLETED = 2

        const val WORK_TYPE_ALL = 0
        const val WORK_TYPE_HOMEWORK = 1
        const val WORK_TYPE_OFFLINE = 2
        const val WORK_TYPE_ONLINE = 3
        const val WORK_TYPE_MEETING = 4
        const val WORK_STATUS_PENDING = 1
        const val WORK_STATUS_PARTIALLY_COMPLETE = 2
        const val WORK_STATUS_COMPLETE = 3

        //Evaluation

        const val EVALUATION_STATUS_EVALUATE = "1"
        const val EVALUATION_STATUS_IN_PROGRESS = "2"
        const val EVALUATION_STATUS_VIEW = "3"
        const val QUESTION_PAPER_STATUS_EVALUATED = "7"
        const val QUESTION_PAPER_STATUS_COMPLETE = "9"
        const val QUESTION_TYPE_NUMERICAL = "N"
        const val QUESTION_TYPE_ALPHABATICAL = "S"

        const val EXPAND_VIEW = "expandview"
        const val RESULT_ID = "result_id"
        const val PENDING = "0"
        const val INPROGRESS = "2"
        /**
         * Int statuses 1 to 3. COMPLETED above is the string "3", so an Int 3 and the text "3" are
         * not interchangeable.
         */
        const val ACTIVE_STATUS = 1
        const val CANCELED_STATUS = 2
        const val COMPLETED_STATUS = 3
        /**
         * Compile-time 61, equal to the default of JEE_STD_ID. setMhtCetConfig can change
         * JEE_STD_ID but never this constant.
         */
        const val JEE_ID = 61

        const val WORKSHEET_SUBMITTED = "1"
        const val WORKSHEET_EVALUATED = "3"
        const val WORKSHEET_PENDING = "0"

        const val TEST_COMPLETED = "9"

        const val STATIC_RESPONSE = false


        //assign work
        const val MANUAL_SCAN = false

        const val REQUEST_SELECT_FILE = 101
        const val VUFORIA_APPKEY = ""
        const val VUFORIA_ACCESSKEY = ""
        const val VUFORIA_SECRETKEY = ""
        const val LOG_SOURCE = "mobile"

        //create_worksheet
        const val USER_TYPE_ID = "UserTypeId"
        /**
         * User type ids are not contiguous: 4, 6, 10 to 13 and 15.
         */
        const val USER_TYPE_STUDENT = 4
        const val USER_TYPE_PARENT = 6
        const val USER_TYPE_TEACHER = 10
        const val USER_TYPE_PARENT_FATHER = 11
        const val USER_TYPE_PARENT_MOTHER = 12
        const val USER_TYPE_PARENT_GUARDIAN = 13
        const val USER_TYPE_EVALUATOR = 15
        const val REQUEST_COMMENT = 100
        const val REQUEST_DETAIL = 200
        const val REQUEST_BOOKMARK = 300
        const val REQUEST_ASSIGN_WORK = 301
        const val REQUEST_CREATE_WORKSHEET = 401
        const val REQUEST_FINISH_WORKSHEET_EVALUATION = 402
        const val TOTAL_DURATION = "total_duration"
        const val UNATTEMPTED_ANS = "UnAttempted_answer"
        const val UNATTEMPTED_DURATION = "UnAttempted_duraion"
        const val UNATTEMPTED_QUESTIONTIMESPENT = "unattempted_question_time_spent"
        const val UNATTEMPTED_QUIZID = "quizID"

        //login
        const val ACCESS_TYPE_LEARNING = "1"
        const val ACCESS_TYPE_ANALYSIS = "2"

        const val ACCESS_TYPE_ASSESSMENT = "2"
        const val ACCESS_TYPE_EVALUATION = "3"
        const val ACCESS_TYPE_GENERATION = "4"

        const val LICENSE_EXPIRED_ALERT_DURATION_HOUR = 1

        //license
        const val NOT_ANY_LICENCE = 0
        const val ONLY_TS_LICENCE = 1
        const val ONLY_SB_LICENCE = 2
        const val SB_TS_LICENCE = 3

        //JEE Data
        const val JEE_DATA = "jee_data"

        //MHT Data
        const val MHT_DATA = "mht_data"

        //Test Type
        const val MHT_PACKAGE_TYPE = "mht_package_type"
        const val TEST_TYPE_FINAL_TEST = 0
        const val TEST_TYPE_DPT = 1
        const val TEST_TYPE_CHALLENGE_ME = 2
        const val TEST_TYPE_EVALUATOR_TRANING_TEST = 3

        const val PARENT_REPORT_TYPE = "reportType"
        const val PARENT_REPORT_OVERALL = "overall"
        const val PARENT_REPORT_SUBJECT_WISE = "subject"


        @JvmField
        var IS_RESET = false

        @JvmField
        var IS_RESUME = false

        @JvmField
        var IS_PREVIEW = false

        @JvmField
        var IS_CLOSE = false

        @JvmField
        var FORCE = false
        @JvmField
        var MHTCET_STD_ID: Int = 46

        @JvmField
        var PRODUCT_ID_TOPSCORER: Int = 1

        @JvmField
        var PRODUCT_ID_STUDYBUDDY: Int = 2

        /**
         * MHT and JEE defaults are equal (test types 3, 4, 6 and subjects 143 to 145) until a
         * config sets them apart.
         */
        @JvmField
        var MHT_CHAPTER_TEST_TYPE: Int = 3

        @JvmField
        var MHT_SUBJECT_TEST_TYPE: Int = 4

        @JvmField
        var MHT_MOCK_TEST_TYPE: Int = 6

        /**
         * setMhtCetConfig never assigns MHT_UNLIMITED_TEST_TYPE or MHT_LIMITED_TEST_TYPE, so they
         * keep 7 and 9 whatever config arrives.
         */
        @JvmField
        var MHT_UNLIMITED_TEST_TYPE: Int = 7

        @JvmField
        var MHT_LIMITED_TEST_TYPE: Int = 9

        @JvmField
        var DEFAULT_MOCK_LEVEL: Int = 1

        @JvmField
        var DEFAULT_MODE_LEVEL: Int = 1

        @JvmField
        var MHT_CET_SUBJECT_PHYSICS: Int = 143

        @JvmField
        var MHT_CET_SUBJECT_CHEMISTRY: Int = 144

        @JvmField
        var MHT_CET_SUBJECT_MATHS: Int = 145

        /**
         * The challenge settings in this group are mutable defaults that setMhtCetConfig leaves
         * untouched.
         */
        @JvmField
        var CHALLENGE_QUESTION_PER_MARK: Int = 1

        @JvmField
        var CHALLENGE_TOTAL_QUESTIONS: Int = 10

        @JvmField
        var CHALLENGE_USER_NOT_ONLINE: Int = 4

        @JvmField
        var CHALLENGE_PARTICIPATE_QTY: Int = 20

        @JvmField
        var CHALLENGE_TIME_PER_QUESTION: Int = 10

        /**
         * Starts as an empty list, and nothing in this object fills it, so readers must handle
         * zero entries.
         */
        @JvmField
        var CHALLENGE_POINT_TABLE: List<MhtCetConfig.CHALLENGE_POINT_TABLE> = ArrayList()

        @JvmField
        var CHALLENGE_STANDARD_AVERAGE: List<MhtCetConfig.CHALLENGE_STANDARD_AVERAGE> = ArrayList()

        @JvmField
        var JEE_CHAPTER_TEST_TYPE: Int = 3

        @JvmField
        var JEE_SUBJECT_TEST_TYPE: Int = 4

        @JvmField
        var JEE_MOCK_TEST_TYPE: Int = 6

        @JvmField
        var JEE_STD_ID: Int = 61

        @JvmField
        var JEE_SUBJECT_PHYSICS: Int = 143

        @JvmField
        var JEE_SUBJECT_MATHS: Int = 145

        @JvmField
        var JEE_SUBJECT_CHEMISTRY: Int = 144

        @JvmField
        var Is_MHTCET: String = "is_mhtcet"


        /**
         * Both the list contents and the reference itself can change from anywhere, and it starts
         * empty.
         */
        @JvmField
        var REJECTED_LIST: ArrayList<String> = arrayListOf()


        val KEY_Edit_DATA = "Edit_Data"


        val FOR_EDIT_HW = "EDIT_HOMEWORK"


        val REVIEW_WORK_REQ_CODE = 1222


        @JvmField
        var REGISTRATION_ID = ""

        @JvmField
        var NAVNEET_AR_BOOKLIST_URL = ""

        /**
         * Copies ids from the config's data into the vars above, in this order: subjects,
         * standard, default levels, then test types. The MHT group is overwritten on every call.
         * The JEE group changes only when jeE_SUB is non-null. Without it, JEE_STD_ID stays 61 and
         * the JEE subjects and test types keep their defaults, even if tesT_TYPES carries JEE
         * values.
         */
        @JvmStatic
        fun setMhtCetConfig(mhtCetConfig: MhtCetConfig) {
            MHT_CET_SUBJECT_CHEMISTRY = mhtCetConfig.data.mhT_CET_SUB.c
            MHT_CET_SUBJECT_MATHS = mhtCetConfig.data.mhT_CET_SUB.m
            MHT_CET_SUBJECT_PHYSICS = mhtCetConfig.data.mhT_CET_SUB.p
            MHTCET_STD_ID = mhtCetConfig.data.mhT_CET_STD


            // These replace the initial 1 and 1 with the config's levels.
            DEFAULT_MOCK_LEVEL = mhtCetConfig.data.defaulT_MOCK_LEVEL
            DEFAULT_MODE_LEVEL = mhtCetConfig.data.defaulT_MODE_LEVEL

            MHT_CHAPTER_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.mhT_CET_CT
            MHT_SUBJECT_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.mhT_CET_ST
            MHT_MOCK_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.mhT_CET_MT

            // JEE values are only present in some configs
            if (mhtCetConfig.data.jeE_SUB != null) {
                JEE_SUBJECT_CHEMISTRY = mhtCetConfig.data.jeE_SUB.c
                JEE_SUBJECT_MATHS = mhtCetConfig.data.jeE_SUB.m
                JEE_SUBJECT_PHYSICS = mhtCetConfig.data.jeE_SUB.p
                // The null check covers jeE_SUB only. jeE_STD and the JEE fields of tesT_TYPES are
                // read here without a separate check.
                JEE_STD_ID = mhtCetConfig.data.jeE_STD
                JEE_CHAPTER_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.jeE_CT
                JEE_SUBJECT_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.jeE_ST
                JEE_MOCK_TEST_TYPE = mhtCetConfig.data.tesT_TYPES.jeE_MT
            }


        }

        /**
         * Declared with val, so the reference is fixed, but any caller can still reassign
         * elements.
         */
        @JvmField
        val quizStrdata = arrayOf("All", "Mock Test", "Subject Test", "Chapter Test")
        @JvmField
        val generatedStrdata = arrayOf("All", "Self Generated", "Institute Generated")
        /**
         * Built once during companion initialization, after the MHT vars above, so it holds (0, 6,
         * 4, 3) with the defaults. Array<Int> keeps those values, so later setMhtCetConfig calls
         * leave it unchanged. By index, "All" maps to 0, "Mock Test" to 6, "Subject Test" to 4 and
         * "Chapter Test" to 3.
         */
        @JvmField
        val quizdata = arrayOf(0, MHT_MOCK_TEST_TYPE, MHT_SUBJECT_TEST_TYPE, MHT_CHAPTER_TEST_TYPE)
        /**
         * Lines up by index with generatedStrdata: 0 is "All", 1 is "Self Generated" and 2 is
         * "Institute Generated".
         */
        @JvmField
        val generateddata = arrayOf(0, 1, 2)


        /**
         * Text In Work
         */
        const val TEXT_PENDING = "PENDING"
        const val TEXT_START = "START"
        const val TEXT_IN_PROGRESS = "IN PROGRESS"
        const val ASSIGNED_DATE = "ASSIGNED_DATE"


        /**
         * Entries are lowercase with no dot, and contains is exact and case-sensitive, so "MP4" or
         * ".mp4" will not match. "ogg" also appears in audioExtensionList, so such a file matches
         * whichever array is checked first.
         */
        val videoExtensionArray = arrayOf("webm", "mpg", "mp2", "mpeg", "mpe", "mpv"
                ,"ogg", "mp4", "m4p", "m4v", "avi","wmv", "mov", "qt", "flv", "swf")

        val imageExtensionArray = arrayOf("jpg", "jpeg", "jpe", "jif", "jfif", "jfi","png","gif","webp",
                "tiff", "tif","psd","raw","arw", "cr2", "nrw","k25",
                "bmp", "dib", "heif","heic","ind", "indd", "indt","jp2", "j2k", "jpf", "jpx", "jpm", "mj2")

        /**
         * "aiff" and "wav" each appear twice. Contains checks give the same answer, but counts or
         * indexes over this array see the repeats.
         */
        val audioExtensionList = arrayOf("wav", "wave", "aiff", "aif", "aifc", "pcm", "aiff", "aum",
                "wav", "l16", "flac", "m4a", "caf","wma","mp3","ogg","oga", "mogg","aac")

        const val REQUEST_REFRESH_TOPIC = 50
        const val REQUEST_REFRESH_ALL_CONTENT = 10
        const val CHAPTER_ARR = "chapterwise"
        const val TESTWISE_ARR = "testwise"
        const val EVENT_VIDEO = "Video"
        const val EVENT_NOTE = "PDF"
        const val EVENT_HOMEWORK = "Homework"
        const val EVENT_LOGGED_IN = "Logged In"
        const val EVENT_LOGGED_OUT = "Logged Out"
        const val EVENT_TEST = "Test"
        const val EVENT_ONLINE_QUESTION_PAPER = "Online Exam"
        const val EVENT_OFFLINE_QUESTION_PAPER = "Question Paper"
        const val VIDEO_ID = "video_id"
        const val VIDEO_NAME = "video_name"
        const val VIDEO_POS = "video_pos"
        const val NOTE_ID = "note_id"
        const val NOTE_NAME = "note_name"
        const val TEST_ID = "test_id"
        const val TEST_NAME = "test_name"

        /**
         * Here 2 means wrong and 3 means skipped, unlike CORRECT to NOT_ATTEMPTED above, where 3
         * is INCORRECT. Do not mix the two numberings.
         */
        val SKIPPED_ANSWER_TYPE = 3
        val WRONG_ANSWER_TYPE = 2


        //data
        const val TIMESTAMP = "timestamp"

        const val CET_TEST = "cet_test"

        /**
         * Has the same value as OPPONENT_ID above, so both names read or write the one key.
         */
        const val INITIATOR_ID = "initiator_id"
        const val INITIATOR_NAME = "initiator_name"
        const val TOTAL_INITIATOR_SCORE = "total_initiator_score"
        const val TOTAL_OPPONENT_SCORE = "total_opponent_score"
        const val TOTAL_INITIATOR_POINTS = "total_initiator_points"
        const val TOTAL_OPPONENT_POINTS = "total_opponent_points"
        const val TOTAL_INITIATOR_TIME = "total_initiator_time"
        const val TOTAL_OPPONENT_TIME = "total_opponent_time"
        const val INITIATOR_AVERAGE_RESULT = "initiator_average_result"

        const val KEY_CHAPTER_DATA = "chapter_data"
        const val TEST_DATA = "test_data"

        /**
         * These share 3 and 4 with the default MHT_CHAPTER_TEST_TYPE and MHT_SUBJECT_TEST_TYPE.
         * Being const, they do not follow setMhtCetConfig.
         */
        const val QUIZ_TYPE_CET_CHAPTER = 3
        const val QUIZ_TYPE_CET_MQP = 4

        const val INTENT_WORK_TYPE = "INTENT_WORK_TYPE"
        const val OPEN_TAKE_HOME_WORK_ACTIVITY = "OPEN_TAKE_HOME_WORK_ACTIVITY"
        const val INTENT_QUESTION_PAPER_ID = "INTENT_QUESTION_PAPER_ID"
        const val INTENT_SCAN_UUID = "SCAN_ID"
        const val IS_FIRST_TIME_CHALLENGE_GUIDELINE = "is_first_time_chalenge_guideline"
        const val IS_FIRST_TIME_BMP = "is_first_time_bmp"
        const val BMP_PACKAGE_NAME = "packagename"
        const val IS_QUESTION_WISE = "QUESION_WISE"
        const val MEETING_TYPE_ZOOM = 1
        const val MEETING_TYPE_GOOGLE = 2

        const val IS_FIRST_TIME_OFFLINE_GUIDELINE = "is_first_time_offline_guideline"
        const val IS_FIRST_TIME_SUNBURST1 = "is_first_time_sunburst1"
        const val IS_FIRST_TIME_SUNBURST2 = "is_first_time_sunburst2"
        const val IS_FIRST_TIME_AR_GUIDELINE = "is_first_time_ar_guideline"

        const val IS_CUSTOMIZE = "IS_CUSTOMIZE"

        const val COURSE_ID = "COURSE_ID"

        const val COURSE_NAME = "COURSE_NAME"

        const val CATEGORY_ID = "CATEGORY_ID"

        const val AR_SCAN_DIALOG_VISIBILITY = "AR_SCAN_DIALOG_VISIBLE_"

        const val AR_GUIDELINE_REQUEST_CODE = 400


        //update requestCode
        const val UPDATE_REQUEST_CODE_IMMEDIATE = 4656
        const val UPDATE_REQUEST_CODE_FLEXIBLE = 4571

        //Badge Constants
        const val BADGE_TOTAL_POINTS = "badge_total_points"
        const val BADGE_TOTAL_ACHIEVE_BADGES = "badge_total_achieve_badges"
        const val LEADERBOARD_TOTAL_POINTS = "leaderboard_total_points"
        const val KEY_BADGES_UPDATE_DATE = "badges_update_date"
        const val KEY_BADGES_UPDATE_TIME = "badges_update_time"
        const val KEY_LEADERBOARD_UPDATE_DATE = "leaderboard_update_date"
        const val KEY_LEADERBOARD_UPDATE_TIME = "leaderboard_update_time"

        /**
         * Computed once when the companion initializes, by an exact, case-sensitive comparison of
         * Build.MODEL with one fixed model string. Any other model string gives false.
         */
        val isLenovoTablet = Build.MODEL == "Lenovo PB1-770M"
    }
}
