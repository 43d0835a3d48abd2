/*
 * Maps a Gson-parsed class performance payload to Kotlin types. The outer model wraps one Data
 * object under the "data" key. Data carries the class totals, a list of students and a list of
 * recent tests.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.ui.teacher.classperformance.TeacherClassPerformanceResponse
import java.io.Serializable

data class ClassStudentList(@SerializedName("data") val data:Data) : BaseModel() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use;
     * a key missing from the JSON keeps 0, 0.0 or an empty list.
     */
    data class Data(@SerializedName("test_assigned") val test_assigned : Int? = 0,
        @SerializedName("average_result") val average_result : Double? = 0.0,
        @SerializedName("students") val students : List<TeacherClassPerformanceResponse.Data.Student> = ArrayList(),
        @SerializedName("recent_test") val recent_test : List<Recent_test> = ArrayList()) : Serializable{

        /**
         * Its required parameters leave it without a no-argument constructor, so Gson skips the
         * defaults and missing keys stay null or 0. average_result accepts "average_result" or
         * "avg_result".
         */
        data class Students(@SerializedName("id")val id : Int,
            @SerializedName("profileId")val profileId : Int,
            @SerializedName("name")val name : String,
            @SerializedName("roll_no")val roll_no : Int,
            @SerializedName("test_taken")val test_taken : Int? = 0,
            @SerializedName(value = "average_result", alternate = ["avg_result"])var average_result : Double? = 0.0,
            @SerializedName("class_rank")val class_rank : Int) : Serializable

        data class Recent_test(
            @SerializedName("type")val type : Int,
            @SerializedName("id")val id : Int,
            @SerializedName("name")val name : String,
            @SerializedName("date")val date : String,
            @SerializedName("students")val students : Int,
            @SerializedName("course")val course : String,
            @SerializedName("chapter_number")val chapter_number : String,
            @SerializedName("average_result")val average_result : String? = "",
            @SerializedName("class_average")val class_average : String? = "",
            @SerializedName("student_result")val student_result : String? = "",
            @SerializedName("isDeleted") val isDeleted: Int = 0
            ) : Serializable
    }
}
