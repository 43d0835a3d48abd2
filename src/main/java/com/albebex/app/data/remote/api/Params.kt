/*
 * Holds the string keys used as request parameter names, kept as compile-time constants in a
 * companion object so callers read them as Params.NAME. Several constants share one value, so
 * either name sends the same key to the server.
 */
package com.albebex.app.data.remote.api

/**
 * The class carries no state; the constants need no instance.
 */
class Params {
    companion object {
        /**
         * Because these are const vals, each value is inlined where it is used, so every user must
         * be recompiled after a change, and two keys with the same text cannot be told apart at
         * runtime.
         */
        const val ASSETID = "assetId"
        const val ASSET = "asset"
        const val OTP = "otp"
        const val FIRSTNAME = "firstName"
        const val LASTNAME = "lastName"
        const val PASSWORD = "password"
        /**
         * Same text as PASSWORD; either name gives the key password.
         */
        const val PASSWORD_SIGNUP = "password"
        const val TERM_CONDITION = "termsAndCondition"
        const val KEY_OS_TYPE = "osType"
        const val USERTYPEID = "userTypeId"
        const val MOBILE = "mobile"
        const val EMIAL_ID = "email"
        const val FBID = "fbid"
        const val GPID = "gpid"
        const val TEMPLATEID = "templateId"
        const val IP_ADDRESS = "ipAddress"
        const val HOMEWORKID = "homeworkId"
        /**
         * Keys mix casing styles: this one and others such as assign_date, asset_type, time_stamp
         * and quiz_ids use underscores, while most are camelCase, so each value must be copied
         * exactly as the server expects it.
         */
        const val LAST_USAGE = "last_usage"

        const val USER_ID= "userId" //UserId for any student or parent
        /**
         * Same text as USERTYPEID near the top of the object.
         */
        const val USER_TYPE_ID= "userTypeId"// UserTypeid for any student or parent
        const val PROFILE_ID= "profileId" //ProfileId of student or parent
        const val COURSE=  "course"
        const val PRODUCT=  "product"
        const val APP_TYPE=  "appType"
        const val ACCESS_ID=  "accessId"
        const val IS_CHAPTER_NEEDED=  "isChapterNeeded"
        const val STANDARD =  "standard"
        const val CHAPTER_ID =  "chapterId"
        const val PAYMENT_METHOD =  "paymentMethod"
        const val ORDER_ID =  "orderId"
        const val ORDER_NUMBER =  "orderNumber"
        const val ORDER_TYPE =  "orderType"
        const val ISEXTERNAL =  "isExternal"
        const val ASSIGN_DATE_ONLINE =  "assign_date"
        const val QP_TYPE =  "qpType"
        const val INSTRUCTION =  "instruction"
        const val CHAPTER_IDS = "chapterIds"
        const val CHAPTER_LIMIT = "chapterLimit"
        const val CHAPTER_OFFSET = "chapterOffset"
        const val CONTENT_FILE = "contentfile"
        const val FORCE_LOGIN = "forceLogin"
        const val INSTITUTEID = "instituteId"
        const val ID = "id"
        const val ISVERIFIED = "isVerified"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EMAIL_ADDRESS = "email_address"
        const val PHONE_NO = "phone"
        const val OLD_PHONE = "oldphone"
        const val USER_NAME = "username"
        const val MERGE = "merge"
        const val DIVISION_ID = "divisionId"

        /**
         * These two read as status words rather than parameter names; which key they are sent
         * under is left to the caller.
         */
        const val HW_PENDING = "pending"
        const val HW_COMPLETED = "completed"

        const val MEETINGID = "meetingId"
        const val CATEGORYID = "categoryId"
        const val REGISTRATION_ID = "registrationId"
        const val COUPONCODE = "couponCode"
        const val USER_TYPE = "userType"
        const val QUIZ_ID = "quizId"
        const val RAZORPAY_ORDERID = "razorpayOrderId"
        const val RAZORPAY_PAYMENTID = "razorpayPaymentId"
        const val RAZORPAY_SIGNATURE = "razorpaySignature"
        const val AMOUNTPAID = "amountPaid"
        const val DISCOUNT = "discount"
        const val PAYMENT_RESPONSE = "paymentResponse"
        /**
         * Duplicates USER_ID; likewise CATEGORYID, CATEGORY_ID, CATEGORY_ID_PW and CATEGORY_ID_AW
         * all hold categoryId, and SOURCEID matches SOURCE_ID.
         */
        const val USERID = "userId"
        const val WORK_DATE = "date"
        const val WORKID = "workId"
        const val SOURCE_ID="sourceId"
        const val SOURCE_URL="sourceURL"
        const val CONTENT_LIMIT="contentLimit"
        const val CONTENT_OFFSET="contentOffset"
        const val ASSET_TYPE="asset_type"
        const val CURRENCY="currency"
        const val COURSE_ID="courseId"
        const val ORGANIZATIONID="organizationId"
        const val ORDER_FROM="orderFrom"
        const val TIME_STAMP="time_stamp"
        const val USAGE="usage"
        const val CATEGORY_ID="categoryId"
        const val SOURCEID="sourceId"
        const val QUIZ_IDS="quiz_ids"
        const val ACTIVATIIONCODEID="activatiionCodeId"
        const val STATUS="status"
        const val DEVICE_ID="deviceId"
        const val DEVICE_MODEL="deviceModel"
        const val EXPIRYDATE="expiryDate"
        const val DISPLAY_DATE_ONLINE="displayDate"
        /**
         * Same text as PHONE_NO; TYPE and PW_TYPE also both give type.
         */
        const val PHONE = "phone"
        const val TYPE = "type"
        const val TEACHER_ID="teacherId"
        const val COURSE_BUNDLE_ID="courseBundleId"
        const val URL="url"
        const val BROWSER="browser"
        const val VIDEO_ID="videoId"
        const val WITHOUTDATA="withoutdata"

        /**
         * The names in this group reuse keys defined above: COURSE_ID_PW equals COURSE_ID,
         * HOMEWORK_ID equals HOMEWORKID and PW_INSTITUTEID equals INSTITUTEID.
         */
        const val COURSE_ID_PW="courseId"
        const val MIDDLE_NAME="middleName"
        const val CATEGORY_ID_PW="categoryId"
        const val CATEGORY_ID_AW="categoryId"
        const val HOMEWORK_ID="homeworkId"
        const val PW_INSTITUTEID="instituteId"
        const val PW_STUDENTID="studentId"
        const val PW_LIMIT="limit"
        const val PW_OFFSET="offset"
        const val PW_TYPE="type"
        const val PW_ALL="all"
        const val PW_NEEDMISSED="needMissed"
        const val PW_ONGOING="ongoing"
        const val G_ID="gId"
        const val F_ID="fId"
        const val CONFIRM_PASSWORD="confirmPassword"
    }
}
