/*
 * Models a Gson-parsed response listing students, each carrying ids, name, roll number, a status
 * pair and a grade, nested under a data object.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

/**
 * Every constructor parameter has a default, so a missing data key still yields an empty Data
 * rather than needing a null check first.
 */
data class TeacherMeetingStudents(@SerializedName("data") val data: Data? = Data()
) : BaseModel() {
    data class Data(@SerializedName("students") val students: List<Student>? = emptyList()
    ) {
        /**
         * Serializable lets a single student be passed between screens.
         */
        data class Student(@SerializedName("id") val id: Int = 0,
                           @SerializedName("profileId") val profileId: Int = 0,
                           @SerializedName("name") val name: String = "",
                           @SerializedName("rollNo") val rollNo: Int = 0,
                           @SerializedName("status_id") val statusId: Int = 0,
                           @SerializedName("status_name") val statusName: String = "",
                           @SerializedName("grade") val grade: String = "") : Serializable
    }
}
