/*
 * Holds one piece of student work as a stored row, combining a pending-work list item with its
 * downloaded detail data and the owning user and institute. The secondary constructor fills the
 * columns from those two responses and marks the row downloaded.
 */
package com.albebex.app.data.local.room.entity

import androidx.room.PrimaryKey
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData

data class WorkEntity(
    var workId: Int= 0,
    var name: String? = null,
    var chapter: String? = null,
    var assignDate: String? = null,
    var dueDate: String? = null,
    var isDeleted: String? = null,
    var categoryId: Int = 0,
    var duration: String? = null,
    var type: Int = 0,
    var status: Int = 0,
    var teacherName: String? = null,
    var course: String? = null,
    var thumb: String? = null,
    var courseId: Int = 0,
    var averageResult: String? = null,
    var instruction: String? = null,
    var userId: Int= 0,
    var instituteId: Int= 0,
    var isDownloaded: Int= 0,
    var isReasonSent:Int = 0,
    var lateSubmission:Int = 0,
    var lateReasion: String? = null
) {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    @PrimaryKey
    var _id = 0

    constructor(
        work: PendingWorkResponse.Data.Pending,
        workData: HomeworkDownloadData.Data,
        userId: Int,
        instituteId: Int
    ) : this() {
        this.workId = work.id
        this.name = work.name
        this.chapter = work.chapter
        this.assignDate = work.assign_date
        this.dueDate = work.due_date
        this.isDeleted = work.isDeleted.toString()
        // The pending item must carry categoryId and courseId, or this constructor throws.
        this.categoryId = work.categoryId!!
        this.duration = work.duration
        this.type = work.type
        this.status = work.status
        // Joins first and last name with one space.
        this.teacherName = work.teacher_first_name + " " + work.teacher_last_name
        this.course = work.course
        this.thumb = work.thumb
        this.courseId = work.courseId!!
        this.averageResult = workData.average_result
        this.instruction = workData.instruction
        this.userId = userId
        this.instituteId = instituteId
        // Set to 1 because a row built here always comes with downloaded detail data.
        this.isDownloaded = 1

        // Boolean flags become 1 or 0, and a null flag counts as 0.
        this.isReasonSent = if(workData.isReasonSent == true) 1 else 0

        this.lateSubmission = if(workData.lateSubmission == true) 1 else 0
    }
}
