/*
 * Gson model for students listed under the data key, on top of BaseModel, with an empty list by
 * default.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class StudentPerformanceListData(
    @SerializedName("data")
    val student: List<Student> = ArrayList()
) : BaseModel() {
    data class Student(
        @SerializedName("UserId")
        var UserId: String = "",
        @SerializedName(value = "Grade", alternate = arrayOf("grade"))
        val Grade: String = "",
        @SerializedName("rollNo")
        var rollNo: Int = 0,
        @SerializedName(value = "studentName", alternate = arrayOf("name"))
        var studentName: String = ""
    )
}
