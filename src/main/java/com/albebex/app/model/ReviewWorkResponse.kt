/*
 * Maps a JSON response onto Kotlin objects through Gson's @SerializedName keys. The outer object
 * holds a list of work items plus a notification count, and Gson builds one Data per array
 * element. Nothing here validates the fields or links them to each other.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which leaves any key absent from the JSON at its default, such as an empty list for
 * data. notificationCount is held as a String, not a number.
 */
data class ReviewWorkResponse(

    @SerializedName("data")
    val data: ArrayList<Data>? = arrayListOf(),

    @SerializedName("notification_count")
    var notificationCount: String? = null

) :
    BaseModel() {

    /**
     * Implements java.io.Serializable, so one item can go through Java serialization apart from
     * the outer response. course accepts either the "course" or the "course_name" key. categoryId
     * starts at "0" while every other string starts empty, and isWithoutTemplate is the only
     * boolean that starts null.
     */
    data class Data(

        @SerializedName("chapter")
        var chapter: String? = "",

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("class")
        var classX: String? = "",

        @SerializedName("due_date")
        var dueDate: String? = "",

        @SerializedName("assign_date")
        var assign_date: String? = "",

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("instruction")
        var instruction: String? = "",

        @SerializedName("pending_students")
        var pendingStudents: String? = "",

        @SerializedName("status")
        var status: String? = "",

        @SerializedName("type")
        var type: Int? = 0,

        @SerializedName("question_paper_template_id")
        val paper_template_id: String? = "",

        @SerializedName("question_paper_id")
        var question_paper_id: String? = "",

        @SerializedName("question_paper_status")
        var question_paper_status: String? = "",

        @SerializedName("teacher_name")
        var teacher_name: String? = "",

        @SerializedName(value = "course",alternate = ["course_name"])
        var course: String? = "",

        @SerializedName("course_id")
        var course_id: Int? = 0,

        @SerializedName("quiz_id")
        val quiz_id: Int? = 0,

        @SerializedName("thumb")
        val thumb: String = "",

        @SerializedName("categoryDisplayName")
        val categoryDisplayName: String = "",

        @SerializedName("isDeleted")
        var isDeleted: Boolean = false,

        @SerializedName("isWithoutTemplate")
        var isWithoutTemplate: Boolean? = null,

        @SerializedName("teacher_id")
        var teacher_id: Int = 0,

        @SerializedName("isMultipleSubject")
        val isMultipleSubject: Boolean = false,

        @SerializedName("questionPaperLicense")
        var questionPaperLicense: String? = "",

        @SerializedName("meetingType")
        var meetingType: String = "",

        @SerializedName("startUrl")
        val startUrl: String = "",


        @SerializedName("recordUrl")
        var recordUrl: String? = "",

        @SerializedName("categoryId")
        var categoryId: String? = "0",

        @SerializedName("lateSubmission")
        var lateSubmission: Boolean = false,

        @SerializedName("assessmentMode")
        var assessmentMode: Boolean = false,

        @SerializedName("isAssignedByAdmin")
        var isAssignedByAdmin: Boolean = false


    ) : Serializable

}
