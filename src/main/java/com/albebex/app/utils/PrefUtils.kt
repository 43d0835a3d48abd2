package com.albebex.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.model.UserData
import java.text.SimpleDateFormat

/**
 *[PrefUtils] PreferenceUtil class which contains constants for SharedPreferences keys, and also
 * provides methods to read and write values
 */

class PrefUtils {

    /**
     * Every instance opens the same private preferences file, named by
     * R.string.preference_file_key.
     */
    var pref:SharedPreferences = TopScorerApp.applicationContext().getSharedPreferences(
            TopScorerApp.applicationContext().getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    constructor()

    /**
     * Generic Interface for saving value to SharedPreferences with key and boolean value
     */
    fun save(key:String,value:Boolean?){
        // A null value is skipped, so any value already stored under the key stays unchanged.
        if (value != null){
            val editor = pref.edit()
            editor.putBoolean(key,value)
            // apply updates the in-memory values at once and writes to disk asynchronously.
            editor.apply()
        }
    }

    /**
     * Generic Interface for saving value to SharedPreferences with key and integer value
     */
    fun save(key:String,value:Int?){
        if (value != null){
            val editor = pref.edit()
            editor.putInt(key,value)
            editor.apply()
        }
    }

    /**
     * Generic Interface for saving value to SharedPreferences with key and value
     */
    fun save(key:String, value:String?){
        if (value != null) {
            val editor = pref.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    /**
     * Generic Interface for fetching string value from SharedPreferences by its key
     * @param key string
     */
    fun getString(key:String):String?{
        // Returns "" when the key is absent.
        return getString(key, "")
    }

    /**
     * Generic Interface for fetching string value from SharedPreferences by its key
     * @param key string
     * @param defValue string(default)
     */
    fun getString(key:String,defValue:String):String?{
        return pref.getString(key,defValue)
    }

    /**
     * Generic Interface for fetching integer value from SharedPreferences by its key
     * @param key string
     */
    fun getInt(key:String):Int{
        return getInt(key, 0)
    }

    /**
     * Generic Interface for fetching integer value from SharedPreferences by its key
     * @param key string
     * @param defValue integer(default)
     */
    fun getInt(key:String,defValue:Int):Int{
        return pref.getInt(key,defValue)
    }

    /**
     * Generic Interface for fetching Boolean value from SharedPreferences by its key
     * @param key string
     */
    fun getBoolean(key:String):Boolean{
        return getBoolean(key, false)
    }

    /**
     * Generic Interface for fetching Boolean value from SharedPreferences by its key
     * @param key string
     * @param defValue Boolean(default)
     */
    fun getBoolean(key:String,defValue:Boolean):Boolean{
        return pref.getBoolean(key,defValue)
    }

    val userId:Int get(){
        return pref.getInt(USER_ID,0)
    }

    val sessionId:String? get(){
        return pref.getString(SESSION_ID,"")
    }

    fun saveUserData(userData: UserData) {
        val userDataJson = Gson().toJson(userData)
        // This literal equals USER_DATA, which is the key getUserData reads back.
        save("Shared_user_data", userDataJson)
    }

    fun getUserData(): UserData {
        // After clearLoginData, or before any save, the stored value is "" rather than JSON.
        return Gson().fromJson(pref.getString(USER_DATA, ""), UserData::class.java)
                ?: Gson().fromJson("{}", UserData::class.java)
    }

    val user: UserData? get() {
        return Gson().fromJson(pref.getString(USER_DATA, ""), UserData::class.java)
    }

    fun removeKey(key: String){
        pref.edit().remove(key).apply()
    }

    companion object {

        /**
         * Pattern is day-month-year with dashes.
         */
        val sf = SimpleDateFormat("dd-MM-yyyy")

        const val ISB2B2CPROFILE = "isb2b2cProfile"
        const val KEY_INSTITUTENAME = "institutename"
        const val KEY_INSTITUTELOGO = "institutelogo"
        const val KEY_STUDENT_B2B2C_INFO = "student_b2b2c_info"
        const val KEY_ONLY_PRACTICE_TEST = "only_practice_test"
        const val KEY_STUDENT_B2C_INFO = "student_b2c_info"
        const val KEY_TEACHER_INFO = "teacher_info"

        const val USER_ID = "Userid"
        const val USER_DATA = "Shared_user_data"
        const val USER_TYPE_ID = "UserTypeId"
        const val IS_LOGIN = "is_login"
        const val SESSION_ID = "session_id"
        const val LICENSE_EXPIRED = "license_expired"
        const val SEND_DEVICE_INFO = "send_device_info"
        const val KEY_DEVICE_ID = "device_id"
        const val INSTITUTE_ID = "instituteId"
        const val PROFILE_ID = "profile_id"
        const val PASSWORD = "password"
        const val SEARCH_DATA = "searchData"
        const val KEY_NOTIFICATION_COUNT = "key_notification_count"
        const val ORGANIZATION_ID = "organization_id"
        const val IS_ENTRANCE_EXAM = "is_entrance_exam"

        const val IS_PURCHASED_LOGIN = "isPurchased"
        const val IS_OFFLINE = "is_offline"
        const val KEY_OFFLINE_DATE = "offline_date"
        const val KEY_OFFLINE_DATE_CONTENT = "offline_date_content"
        const val KEY_OFFLINE_DATE_SUBJECT = "offline_date_subject"
        const val KEY_OFFLINE_VALIDITY = "offline_validity"
        const val KEY_OFFLINE_NOTIFICATION_DATE = "offline_notification_date"
        const val KEY_REMINDING_OFFLINE_DAYS = "reminding_offline_days"
        const val TIME_INTERVAL = "time_interval"
        const val USER_NAME = "user_name"
        const val KEY_UPDATE_SERVER_TIME = "update_server_time"
        const val OFFLINE_EXPIRE_COURSE_TIME = "offline_expire_course_time"
        const val SERVER_TIME = "server_time"
        const val VIDEO_URL = "VIDEO_URL"

        const val IS_EMAIL_VERIFIED = "is_email_verified"

        const val MHT_CET_ID = "mht_cet_id"
        const val MHT_CET_RESPONSE = "mht_cet_response"
        const val ISCALL_MYSUBJECT = "isCall_mysubject"

        @JvmStatic
        val deviceId: String
            get() = PrefUtils().getString(KEY_DEVICE_ID, "")!!

        fun mhtCetId(): Int {
            return PrefUtils().getInt(MHT_CET_ID)
        }

        /**
         * Resets the keys to placeholder values instead of removing them, so they still exist
         * afterward. The stored types differ by key: IS_LOGIN, SESSION_ID, INSTITUTE_ID and
         * TIME_INTERVAL are kept as strings. They must be read with getString, because
         * SharedPreferences throws ClassCastException when a key is read as a different type.
         */
        fun clearLoginData() {
            PrefUtils().save(USER_ID, 0)
            PrefUtils().save(USER_TYPE_ID, 0)
            PrefUtils().save(USER_DATA, "")
            PrefUtils().save(IS_LOGIN, "false")
            PrefUtils().save(SESSION_ID, "0")
            PrefUtils().save(INSTITUTE_ID, "0")
            PrefUtils().save(KEY_INSTITUTELOGO, "")
            PrefUtils().save(KEY_INSTITUTENAME, "")
            PrefUtils().save(PROFILE_ID, 0)
            PrefUtils().save(PASSWORD, "")
            PrefUtils().save(SEARCH_DATA, "")
            PrefUtils().save(TIME_INTERVAL, "0")
            PrefUtils().save(SEND_DEVICE_INFO, false)
            PrefUtils().save(LICENSE_EXPIRED, false)
            PrefUtils().save(IS_OFFLINE, false)
            PrefUtils().save(KEY_NOTIFICATION_COUNT, 0)
            PrefUtils().save(IS_ENTRANCE_EXAM, false)
            PrefUtils().save("zoom_authorization_code", "")
            PrefUtils().save("zoom_access_token", "")
            PrefUtils().save("zoom_refresh_token", "")
            PrefUtils().save("zoom_access_token_time", "")
            PrefUtils().save("zoom_user_id", "")
            // An empty value here makes isOnlyMhtCet return false.
            PrefUtils().save(ISCALL_MYSUBJECT, "")

        }

        fun isOnlyMhtCet():Boolean{
            // True only when the stored string is exactly "1".
            return PrefUtils().getString(PrefUtils.ISCALL_MYSUBJECT) == "1"

        }

        @JvmStatic
        fun isOffline(): Boolean {
            return PrefUtils().getBoolean(IS_OFFLINE)
        }

    }
}
