/*
 * Holds one locally stored content record in a single mutable row shape, shared by library chapter
 * content and homework assets. Each secondary constructor starts from the all-defaults primary
 * constructor and then copies fields from its source, with the ids for grade, subject, user and
 * institute passed in separately. Any field a source does not set keeps its primary-constructor
 * default.
 */
package com.albebex.app.data.local.room.entity

import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData
import com.albebex.app.utils.ParseUtil

data class ContentEntity(
    var contentId: Int =0,
    var contentName: String? =null,
    var duration: String? ="",
    var durationInMin: String? ="",
    var contentType: String? ="",
    var contentTypeName: String? ="",
    var thumb: String? ="",
    var isExternal: String? ="",
    var localPath: String? ="",
    var gradeId: Int =0,
    var subjectId: Int =0,
    var chapterId: Int =0,
    var userId: Int =0,
    var instituteId: Int =0,
    var isDownloaded: Int =0,
    var createdDate: String? ="",
    var updatedDate: String? ="",
    var url: String? ="",
    var timeSpent: Int? =0,
    var totalQuestions: Int? =0,
    var marksObtained: Int? =0,
    var resultId: Int? =0,
    var isFinished: Int? =0,
    var totalAttempted: Int? =0,
    var size: String? ="0",
    var completedDate: String? ="",
    var workId: Int = 0,
    var displayOrder: Int = 0,
    var type: String? ="",
    var chapterNumber: Int = 0,
    var chapterName: String? ="",
    var status: Int = 0,
    var introText: String? ="",
    var isIntroDisplay: Int =0,
    var isBookmarked: Int = 0,
    var bookmarkId: Int = 0,
    var courseChapterMasterId: Int = 0,
    var marksObtainedNew: String? ="0",
    var totalMarks: String? ="0",
    var questionPaperId: String? ="0",
    var evaluationStatus: String? ="0",
    var answerSheetPath: String? = "",
    var annotationKey: String? = "",
) {
    /**
     * Declared in the body rather than the primary constructor, so the data class's equals,
     * hashCode, toString and copy ignore it.
     */
    var _id: Int = 0

    /**
     * Builds a row from a library chapter item. The score goes to marksObtainedNew, so
     * marksObtained stays 0, and workId, type and chapter fields keep their defaults.
     */
    constructor(
        content: LibraryContents.LibraryChapterData.ChapterContent,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        userId: Int,
        instituteId: Int,
        isDownloaded: Int
    ) : this() {

        // The !! here and on marksObtained throw NullPointerException when the item lacks an id or
        // a score.
        this.contentId = content.id!!
        this.contentName = content.name
        this.duration = content.duration
        this.durationInMin = content.durationInMin
        this.contentType = content.contentType
        this.contentTypeName = content.contentTypeName
        this.thumb = content.thumb
        this.isExternal = content.isExternal
        this.localPath = content.localPath
        this.totalQuestions = content.total_question
        // resultId and totalAttempted arrive as strings and are turned into Int through
        // ParseUtil.parseInt.
        this.resultId = ParseUtil.parseInt(content.resultId)
        this.timeSpent = content.timeSpent
        this.marksObtainedNew = content.marksObtained!!
        this.totalAttempted = ParseUtil.parseInt(content.totalAttempted)
        this.size = content.size
        this.url = content.url
        this.gradeId = gradeId
        this.subjectId = subjectId
        this.chapterId = chapterId
        this.userId = userId
        this.instituteId = instituteId
        this.isDownloaded = isDownloaded
        this.questionPaperId = content.questionPaperId
        this.evaluationStatus = content.evaluationStatus
    }

    /**
     * Builds a row from a homework asset tied to workId; type and the three chapter fields use !!,
     * so a null in any of them throws.
     */
    constructor(
        workId: Int,
        asset: HomeworkDownloadData.Asset,
        userId: Int,
        instituteId: Int,
        gradeId: Int,
        subjectId: Int
    ) : this() {

        this.workId = workId
        this.contentId = asset.asset_id
        this.contentName = asset.name
        this.duration = asset.duration
        this.contentType = asset.content_type
        this.thumb = asset.thumb

        // A nullable Boolean becomes the string flag: only true gives "1", while false or null
        // give "0".
        this.isExternal = if (asset.isExternal == true) "1" else "0"
        this.totalQuestions = asset.totalQuestion
        this.resultId = ParseUtil.parseInt(asset.resultId)
        this.displayOrder = asset.displayOrder
        this.type = asset.type!!
        this.chapterId = asset.chapter_id!!
        this.chapterNumber = asset.chapter_number!!
        this.chapterName = asset.chapter_name!!
        this.status = ParseUtil.parseInt(asset.status)
        this.url = asset.url
        // The asset's marks value is the total for the paper and is stored as totalMarks, separate
        // from the score in marksObtainedNew.
        this.totalMarks = asset.marks
        this.evaluationStatus = asset.evaluationStatus
        this.questionPaperId = asset.questionPaperId


        // Only quiz assets fill progress fields, matched on exact status strings. For other types,
        // or an unmatched status, timeSpent 0, marksObtainedNew "0" and totalAttempted 0 remain.
        if (asset.type == "quiz") {
            if (asset.quiz_status == "New") {
                this.timeSpent = 0
                this.marksObtainedNew = "0"
                this.totalAttempted = 0


            } else if (asset.quiz_status == "In progress") {
                // With no quiz_data the defaults remain; a null marks_obtained throws.
                asset.quiz_data?.let { quizData ->
                    this.marksObtainedNew = quizData.marks_obtained!!
                    this.totalAttempted = ParseUtil.parseInt(quizData.total_attempted)
                    this.timeSpent = ParseUtil.parseInt(quizData.time_spent)
                }

            } else if (asset.quiz_status == "Completed") {
                // A completed quiz takes correctMark, or "0" if that is null, and totalTimeTaken
                // as given; totalAttempted stays 0.
                if (asset.result != null) {
                    this.marksObtainedNew = asset.result?.correctMark ?: "0"
                    this.timeSpent = asset.result?.totalTimeTaken
                }
            }


        }
        this.size = asset.file_size
        this.gradeId = gradeId
        this.subjectId = subjectId
        this.userId = userId
        this.instituteId = instituteId
        // Rows built from homework always start as not downloaded, whatever the asset holds.
        this.isDownloaded = 0

    }
}
