/*
 * Models a homework response read from JSON with Gson, where each SerializedName maps a JSON key
 * to a property. The outer HomeworkData holds one Data payload. Data carries the homework's marks,
 * dates, course and student details, plus a list of Asset entries. Each Asset describes one piece
 * of content with its chapter, type, marks, status and bookmark flags. Asset can also be built
 * from a local ContentEntity, so stored content ends up in the same shape as fetched content.
 */
package com.albebex.app.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.albebex.app.data.local.room.entity.ContentEntity
import java.io.Serializable

/**
 * data defaults to an empty Data, so a HomeworkData created in Kotlin without arguments still has
 * a non-null payload.
 */
data class HomeworkData(
    @SerializedName("data")
    val `data`: Data = Data()
) : BaseModel() {
    /**
     * Marks, results and learning times stay as strings. is_missed (Int?) and class_rank (String?)
     * are the only nullable fields, so callers must null-check them while every other field has a
     * non-null default.
     */
    data class Data(
        @SerializedName("assets")
        val assets: List<Asset> = emptyList(),
        @SerializedName("name")
        val name: String = "",
        @SerializedName("average_result")
        val averageResult: String = "",
        @SerializedName("total_marks")
        val totalMarks: String = "",
        @SerializedName("obtain_marks")
        val obtainMarks: String = "",
        @SerializedName("instruction")
        val instruction: String = "",
        @SerializedName("learning_time")
        val learningTime: String = "",
        @SerializedName("work_status")
        val workStatus: String = "",
        @SerializedName("course_id")
        var course_id: String = "",
        @SerializedName("assign_date")
        var assign_date: String="",
        @SerializedName("due_date")
        var dueDate: String="" ,

        @SerializedName("category_id")
        var categoryId: String="",

        @SerializedName("course_name")
        val course_name: String="",
        @SerializedName("is_missed")
        val is_missed: Int?=0,
        @SerializedName("class_rank")
        val class_rank: String?=null,
        @SerializedName("student_name")
        val student_name: String="",
        @SerializedName("student_thumb")
        val student_thumb: String = "",
        @SerializedName("standard_name")
        val standard_name: String="",
        @SerializedName("division")
        val division: String="",
        @SerializedName("rollno")
        val rollno: String="",

        @SerializedName("total_learning_time")
        val total_learning_time: String="",
        @SerializedName("isDeleted")
        val isDeleted: Boolean=false,
        @SerializedName("class")
        val cClass : String=""
    ):Serializable{
        // localPath has no SerializedName, so Gson uses the property name as its key.
        // chapterNumber, bookmarkId, isBookmarked, courseChapterMasterId and evaluation_status
        // default to the string "0" rather than to an empty string.
        data class Asset(
            @SerializedName("asset_id")
            var assetId: Int = 0,
            @SerializedName("chapter_id")
            var chapterId: Int = 0,
            @SerializedName("chapter_name")
            var chapterName: String = "",
            @SerializedName("chapter_number")
            var chapterNumber: String = "0",
            @SerializedName("duration")
            var duration: String = "",
            @SerializedName("obtain_marks")
            var obtainMarks: String? = null,
            @SerializedName("isExternal")
            var isExternal: Boolean = false,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("thumb")
            var thumb: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("content_type")
            var content_type: String = "",
            @SerializedName("url")
            var url: String? = "",
            @SerializedName("totalQuestion")
            var totalQuestion: String = "",
            @SerializedName("marks")
            var marks: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("resultId")
            val resultId: String = "",
            var localPath: String = "",
            @SerializedName("bookmark_id")
            var bookmarkId: String = "0",
            @SerializedName("is_bookmarked")
            var isBookmarked: String= "0",
            @SerializedName("course_chapter_master_id")
            val courseChapterMasterId: String = "0",
            @SerializedName("isIntroDisplayInTs")
            val isIntroDisplayInTs: Boolean = false,

            @SerializedName("introText")
            val introText: String = "",
            @SerializedName("questionPaperId")
            var questionPaperId: String = "",

            @SerializedName("evaluation_status")
            var evaluation_status: String = "0"

        ):Serializable{
            // This property is declared in the body rather than the primary constructor, so the
            // generated equals, hashCode, copy and toString ignore it.
            var isFavorite: Boolean? = false
            // Every property starts at its default through this() before being overwritten from
            // the entity. Each !! below throws NullPointerException if that entity column is null.
            constructor(content : ContentEntity) : this() {
                this.assetId = content.contentId

                this.name    = content.contentName!!
                this.chapterId = content.chapterId
                this.chapterName = content.chapterName!!
                this.chapterNumber = content.chapterNumber.toString()
                // isExternal becomes true only when the entity value equals the string "1". Any
                // other value yields false.
                this.isExternal = content.isExternal.equals("1")
                this.duration   = content.duration.toString()
                this.type       = content.type!!
                this.status     = content.status.toString()
                this.content_type = content.contentType.toString()
                this.thumb        = content.thumb!!
                // url is assigned without !!, so a null entity URL is kept as null here.
                this.url          = content.url
                this.totalQuestion = content.totalQuestions.toString()
                this.marks         = content.totalMarks.toString()
                this.localPath     = content.localPath!!
                // TextUtils.isEmpty treats null and "" alike. When the entity value is missing,
                // questionPaperId keeps its default "".
                if(!TextUtils.isEmpty(content.questionPaperId)) {
                    this.questionPaperId = content.questionPaperId!!
                }
                // Likewise, a null or empty evaluationStatus leaves evaluation_status at its
                // default "0".
                if(!TextUtils.isEmpty(content.evaluationStatus))
                     this.evaluation_status = content.evaluationStatus!!
            }
        }
    }
}
