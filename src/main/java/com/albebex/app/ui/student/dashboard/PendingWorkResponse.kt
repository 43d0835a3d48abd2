/*
 * Models the JSON body of a student work listing, where the payload splits work items into all,
 * pending, missed and completed lists plus a notification count. Gson fills the classes through
 * their @SerializedName keys, and every class is Serializable. Pending can also be built from a
 * locally stored WorkEntity row via its secondary constructor, which marks the item as downloaded.
 */
package com.albebex.app.ui.student.dashboard

import com.google.gson.annotations.SerializedName
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.ParseUtil
import java.io.Serializable

/**
 * The payload is nullable, so a response without a "data" key yields null here rather than an
 * empty Data.
 */
data class PendingWorkResponse(
    @SerializedName("data") val `data`: Data?
) : BaseModel() {
    /**
     * Each list is nullable apart from being possibly empty, so readers must treat a missing key
     * and [] as separate cases.
     */
    data class Data(
        @SerializedName("all") val all: List<Pending>?,
        @SerializedName("pending") val pending: List<Pending>?,
        @SerializedName("missed") val missed: List<Pending>?,
        @SerializedName("completed") val completed: List<Pending>?,
        @SerializedName("notification_count") val notificationCount: String? = null
    ) : Serializable {
        data class Pending(
            @SerializedName("id") var id: Int = 0,
            @SerializedName("name") var name: String = "",
            @SerializedName("chapter") var chapter: String? = "",
            @SerializedName("assign_date") var assign_date: String = "",
            @SerializedName("updated_date") var updated_date: String = "",
            @SerializedName("due_date") var due_date: String = "",
            @SerializedName("duration") var duration: String? = "",
            @SerializedName("marks") var marks: String? = "",
            @SerializedName("type") var type: Int = 0,
            @SerializedName("status") var status: Int = 0,
            @SerializedName("course") var course: String = "",
            @SerializedName("thumb") var thumb: String = "",
            @SerializedName("questionPaperId") var questionPaperId: Int? = 0,
            @SerializedName("courseId") var courseId: Int? = 0,
            @SerializedName("quizId") var quizId: String = "",
            @SerializedName("resultId") var resultId: String = "",
            @SerializedName("categoryId") var categoryId: Int? = 0,
            @SerializedName("teacher_first_name") var teacher_first_name: String = "",
            @SerializedName("teacher_last_name") var teacher_last_name: String = "",
            @SerializedName("isDeleted") var isDeleted: Boolean = false,
            @SerializedName("isCustomize") var isCustomize: Boolean = false,
            @SerializedName("questionPaperLicense") var questionPaperLicense: String? = "",
            @SerializedName("is_questionwise") var is_questionwise: String = "",
            @SerializedName("question_paper_template_id") var questionPaperTemplateId: String? = null,
            @SerializedName("question_paper_status") var questionPaperStatus: String? = null,
            @SerializedName("joinUrl") var joinUrl: String? = null,
            @SerializedName("recordUrl") var recordUrl: String? = null,
            @SerializedName("meetingType") var meetingType: String? = null,
            @SerializedName("totalQuestions") var totalQuestions: String = "",
            @SerializedName("teacher_remark") var teacher_remark: String? = "",
            @SerializedName("is_submission_complete") var is_submission_complete: String = "",
            @SerializedName("lateSubmission") var lateSubmission: Boolean = false,
            @SerializedName("isReasonSent") var isReasonSent: Boolean = false,
            @SerializedName("final_review_status") var finalReviewStatus: Boolean? = false,
            @SerializedName("questionPaperStatus") var qp_status: Int = 0,
            var isDownloaded: Boolean = false,
            var isReported: Boolean = false,
            var openReUpload: Boolean = false
        ) : Serializable {
            // Runs this() first so every field starts at its default, then overwrites only a
            // subset; fields such as updated_date, marks, quizId and teacher_last_name keep their
            // defaults.
            constructor(content: WorkEntity) : this() {
                id = content.workId
                // The !! here and on assignDate, dueDate, course, thumb and teacherName throws
                // NullPointerException when the entity value is null.
                name = content.name!!
                this.chapter = content.chapter
                assign_date = content.assignDate!!
                due_date = content.dueDate!!
                categoryId = content.categoryId
                duration = content.duration.toString()
                type = content.type
                status = content.status
                course = content.course!!
                thumb = content.thumb!!
                isDeleted = ParseUtil.parseBoolean(content.isDeleted)
                this.teacher_first_name = content.teacherName!!
                this.courseId = content.courseId
                // Set unconditionally because this constructor only ever builds items from the
                // local entity.
                this.isDownloaded = true
                // Integer flags map to true only for 1: for example, 1 gives true, while 0 or 2
                // gives false.
                this.lateSubmission = content.lateSubmission == 1
                this.isReasonSent = content.isReasonSent == 1

            }
        }

    }
}
