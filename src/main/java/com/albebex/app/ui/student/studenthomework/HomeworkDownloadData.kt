/*
 * Gson-mapped model tree for a homework download response, rooted in HomeworkDownloadData, whose
 * optional Data holds the assets. Each Asset nests questions, videos, quiz figures and a Result,
 * which in turn holds focus areas and an answer key. Every nested class implements Serializable,
 * so a parsed tree can be written out whole with Java serialization. The only behaviour is
 * Asset.getSizeInBytes, which turns a size text into a byte count.
 */
package com.albebex.app.ui.student.studenthomework

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import com.albebex.app.utils.ParseUtil
import java.io.Serializable

data class HomeworkDownloadData(val data: Data?) : BaseModel() {

    /**
     * Field names such as course_name mirror the JSON keys exactly, since none carries a
     * SerializedName, and every field is nullable.
     */
    data class Data(
        val assets: List<Asset>?,
        val average_result: String?,
        val category_id: Int?,
        val course_id: Int?,
        val course_name: String?,
        val instruction: String?,
        val isDeleted: Boolean?,
        val learning_time: String?,
        val name: String?,
        val teacher_name: String?,
        val isReasonSent:Boolean?,
        val lateSubmission:Boolean?
        ): Serializable

    /**
     * The var fields, such as isDownloaded, localPath, url and thumb, can be reassigned after
     * parsing. file_size reads from either the "file_size" or "fileSize" key, and evaluationStatus
     * reads from "evaluation_status".
     */
    data class Asset(
        val questions: List<Question>?,
        val videos:List<VideoData>?,
        val asset_id: Int,
        val chapter_id: Int?,
        val chapter_name: String?,
        val chapter_number: Int?,
        var  content_type: String?,
        val displayOrder:Int = 0,
        val duration: String?,
        val isExternal: Boolean?,
        val marks: String?,
        val name: String?,
        val quiz_data: QuizData?,
        val quiz_status: String?,
        val result: Result?,
        val resultId: String?,
        val status: String?,
        var thumb: String = "",
        val totalQuestion: Int?,
        val type: String?,
        val updated_date: String?,
        var isDownloaded: Boolean = false,
        var localPath: String? = "",
        @SerializedName(value = "file_size", alternate = ["fileSize"])
        var  file_size: String? = "",
        @SerializedName(value = "answersheetFileSize")
        var answersheetFileSize: String? = "",
        var url: String? = "",
        var timeSpent: Int?,
        var marksObtained: String?,
        var totalAttempted: Int?,
        var questionPaperId: String?,
        @SerializedName(value = "evaluation_status")
        var  evaluationStatus: String?
    ): Serializable{

        // Converts a size text such as "1.5 MB" or "200 KB" into bytes; anything else gives 0.
        fun getSizeInBytes(size: String?): Long {
            val l: Float =
            if (!TextUtils.isEmpty(size)) {
                // Only all-upper or all-lower units match, so "Mb" gives 0. MB is tested before
                // KB, so a text containing both is read as megabytes.
                if (size!!.contains("MB") || size.contains("mb")) {
                    // Only the unit with a leading space is removed, so "1.5MB" reaches
                    // ParseUtil.parseFloat with its suffix still attached.
                    val stripped = size.replace(" MB", "").replace(" mb", "")
                    // "1.5 MB" becomes 1.5 × 1024 × 1024 = 1572864.
                    ParseUtil.parseFloat(stripped) * 1024f * 1024
                } else if (size.contains("KB") || size.contains("kb")) {
                    val stripped = size.replace(" KB", "").replace(" kb", "")
                    // "200 KB" becomes 200 × 1024 = 204800.
                    ParseUtil.parseFloat(stripped) * 1024f
                } else 0f
            } else 0f

            // toLong drops any fraction. A Float holds about seven significant digits, so large
            // sizes are approximate.
            return l.toLong()
        }

    }

    data class FocusArea(
        val chapterId: Int?,
        val chapter_name: String?,
        val chapter_no: Int?,
        val duration: String?,
        val id: Int,
        val name: String?,
        val thumb: String?
    ) : Serializable

    data class VideoData(
        val topic_id: Int?,
        val video_id: Int?,
        var name: String?,
        var duration: String?,
        var thumb: String?
    ) : Serializable

    /**
     * The answer flags isFlagged and isSkipped are Strings here but Ints in AnswerKey.
     */
    data class Question(
        var ans: String?,
        val answer: String?,
        var correctOption: String?,
        val id: Int?,
        val isFlagged: String?,
        val isSkipped: String?,
        val option1Position: Int?,
        val option2Position: Int?,
        val option3Position: Int?,
        val option4Position: Int?,
        var optionFour: String?,
        var optionOne: String?,
        var optionThree: String?,
        var optionTwo: String?,
        var question: String?,
        val sequence_number: Int?,
        var topic_id: Int?,
        val topic_name: String?,
        var topic_number: String?,
        var thumb: String?,
        var marks: String?
    ) : Serializable

    data class QuizData(
        val marks_obtained: String?,
        val time_spent: String?,
        val total_attempted: String?
    )  : Serializable

    /**
     * The focus-area list is read from the capitalised "FocusArea" key.
     */
    data class Result(
        @SerializedName("FocusArea") val focusArea: List<FocusArea>?,
        val answerKey: List<AnswerKey>?,
        val avgTime: Double?,
        val correctMark: String?,
        val courseId: Int?,
        val id: Int?,
        val totalMarks: String?,
        val totalTimeTaken: Int?
    ): Serializable

    /**
     * Uses snake_case keys to carry the same option and answer data as Question, plus the mark and
     * quiz_answer_id for each answer.
     */
    data class AnswerKey(
        var ans: String?,
        var correct_option: String?,
        val id: Int?,
        val is_flagged: Int?,
        val is_skipped: Int?,
        val mark: String?,
        val option1_position: Int?,
        val option2_position: Int?,
        val option3_position: Int?,
        val option4_position: Int?,
        var option_four: String?,
        var option_one: String?,
        var option_three: String?,
        var option_two: String?,
        var question: String?,
        val quiz_answer_id: Int?
    ) : Serializable
}
