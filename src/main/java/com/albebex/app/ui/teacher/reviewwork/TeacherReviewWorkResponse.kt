/*
 * Models the JSON reply for one reviewed work item as Gson-bound data classes: the outer response
 * wraps a single Data object, which holds lists of Students, Division and StatusList entries. Each
 * property is bound by @SerializedName, so Kotlin names can differ from the JSON keys, as with
 * sclass for "class" and totalSubmission for "total_submission".
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

import java.io.Serializable

/**
 * The whole response carries only this one payload, read from the "data" key into a property named
 * in backticks.
 */
data class TeacherReviewWorkResponse(
    @SerializedName("data") val `data`: Data
) : BaseModel() {
    /**
     * Not every parameter has a default, so Kotlin generates no no-argument constructor and Gson
     * fills the fields without running the constructor; the defaults written here then hold only
     * for instances built in Kotlin, and a key missing from the JSON leaves its field null, false
     * or zero even where the type is non-null. Because Data is Serializable, the Students,
     * Division and StatusList it holds must be Serializable too for Java serialization of Data to
     * succeed.
     */
    data class Data(
        @SerializedName("id") val id: String,
        @SerializedName("isDeleted") val isDeleted: Boolean =  false,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: String,
        @SerializedName("marks") val marks: String,
        @SerializedName("duration") val duration: String,
        @SerializedName("class") val sclass: String,
        @SerializedName("category_id") val category_id: String,
        @SerializedName("chapter") val chapter: String,
        @SerializedName("questionpaperId") val questionpaperId: String = "",
        @SerializedName("assign_date") val assign_date: String,
        @SerializedName("due_date") val due_date: String,
        @SerializedName("pending_students") val pending_students: Int,
        @SerializedName("course_name") val course_name: String = "",
        @SerializedName("thumb") val thumb: String = "",
        @SerializedName("division_id") val division_id: String,
        @SerializedName("status") val status: String,
        @SerializedName("instruction") val instruction: String? = "",
        @SerializedName("questionPaperStatus") val questionPaperStatus: String? = "",
        @SerializedName("isWithoutTemplate") val isWithoutTemplate: Boolean =  false,
        @SerializedName("teacher_name") var teacher_name: String? = "",
        @SerializedName("workCreatedBy") var workCreatedBy: Int = 0,
        @SerializedName("questionPaperLicense") var questionPaperLicense:String? = "",
        @SerializedName("isMultipleSubject") val isMultipleSubject: Boolean =  false,
        @SerializedName("publishBtnView") val publishBtnView:Boolean? = false,
        @SerializedName("publishBtnActive") val publishBtnActive:Boolean? = false,
        @SerializedName("completeBtnView") val completeBtnView:Boolean? = false,
        @SerializedName("completeBtnActive") val completeBtnActive:Boolean? = false,
        @SerializedName("students") val students: List<Students>?,
        @SerializedName("divisionList") val divisionList: List<Division>? = ArrayList(),
        @SerializedName("totalStudents") val totalStudents: Int?,
        @SerializedName("statusList") val statusList: List<StatusList>? = ArrayList(),
        @SerializedName("isAssignedByAdmin") var isAssignedByAdmin: Boolean =  false,
        @SerializedName("total_submission") val totalSubmission: Int?,
        @SerializedName("total_pending") val totalPending: Int?,
    ) : Serializable {
    }

    /**
     * One student row of the work; evaluationStatus, reEvaluationStatus and reason are var so they
     * can be changed after parsing.
     */
    data class Students(
        @SerializedName("id") val id: Int,
        @SerializedName("profileId") val profileId: Int,
        @SerializedName("name") val name: String,
        @SerializedName("rollNo") val rollNo: Int,
        @SerializedName("status_id") val status_id: Int?,
        @SerializedName("status_name") val status_name: String,
        @SerializedName("grade") val grade: String,
        @SerializedName("is_submitted") val isSubmitted: String?,
        @SerializedName("evaluation_status") var evaluationStatus: String?,
        @SerializedName("individual_evaluation_status") val individualEvaluationStatus: String?,
        @SerializedName("submission_id") val submissionId: String?,
        @SerializedName("timeline") val timeline: String?,
        @SerializedName("re_evaluation_submission_id") val reEvaluationSubmissionId: String?,
        @SerializedName("re_evaluation_status") var reEvaluationStatus: String?,
        @SerializedName("is_questionwise") val isQuestionWise: Int?,
        @SerializedName("evaluating_names") val evaluatingNames: String?,
        @SerializedName("evaluated_teachres_id") val evaluatedTeachersId: String?,
        @SerializedName("re_eval_sub_updated_date") val reEvalSubUpdatedDate: String?,
        @SerializedName("individual_evaluation_date") val individualEvaluationDate: String?,
        @SerializedName("reason") var reason: String?
    ) : Serializable {
        var stdEvaluationStatus: String? = ""
    }

    /**
     * Both fields have defaults, so Kotlin generates a no-argument constructor here; Gson uses it,
     * and a key absent from the JSON keeps 0 or "" instead of null.
     */
    data class Division(
        @SerializedName("division_id") val division_id: Int = 0,
        @SerializedName("grade_division") val grade_division: String = ""
    ): Serializable

    /**
     * As with Division, every field has a default, so a status entry without "status_name" parses
     * to an empty name rather than null.
     */
    data class StatusList(
        @SerializedName("status_id") val status_id: Int = 0,
        @SerializedName("status_name") val status_name: String = ""
    ): Serializable
}
