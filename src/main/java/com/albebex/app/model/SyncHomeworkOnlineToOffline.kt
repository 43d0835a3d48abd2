/*
 * Describes the nested shape of a homework sync payload: an optional Data wrapper holds homework
 * entries, each entry has a due date and assets, and each asset carries its questions, a
 * HomeworkDownloadData.Result and quiz figures. Nearly every field is nullable, so readers check
 * for null at each level; the id fields of Homework and Asset and the Homework flags are the
 * non-null exceptions.
 */
package com.albebex.app.model

import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData

data class SyncHomeworkOnlineToOffline(val data: Data?) : BaseModel() {
    data class Data(val homework: List<Homework>?)
    /**
     * The three flags default to false whenever a constructor call omits them.
     */
    data class Homework(
        val assets: List<Asset>?, val due_date: DateObject?, val id: Int,
        val is_deleted: Boolean = false, val isReasonSent:Boolean = false, val lateSubmission: Boolean = false,
    )
    /**
     * Date, zone name and zone type are kept as separate raw values; nothing here parses or
     * combines them.
     */
    data class DateObject(val date: String?, val timezone: String?, val timezone_type: Int?)
    data class Question(val ans: String?, val answer: String?, val correctOption: String?, val id: Int?, val isFlagged:String?,
        val isSkipped: String?, val option1Position: Int?, val option2Position: Int?, val option3Position: Int?, val option4Position: Int?,
        val optionFour: String?, val optionOne:String?, val optionThree: String?, val optionTwo: String?,
        val question: String?, val sequence_number: Int?, val topic_id: Int?, val topic_name: String?, val topic_number: Int?
    )

    data class Asset(
        val questions: List<Question>?,
        val result: HomeworkDownloadData.Result?,
        val asset_id: Int?,
        val chapter_id: Int?,
        val chapter_name: String?,
        val chapter_number: Int?,
        val completed_date: DateObject?,
        val duration: String?,
        val id: Int,
        val isExternal: Boolean?,
        val marks: String?,
        val name: String?,
        val quiz_data: QuizData?,
        val quiz_status: String?,
        val resultId: String?,
        val status: String?,
        val totalQuestion: Int?,
        val type: String?,
        val updated_date: String?,
        val evaluation_status: String?
    )

    /**
     * Marks obtained, time spent and attempted count are held as strings, so any arithmetic on
     * them needs a conversion first.
     */
    data class QuizData(
        val marks_obtained: String?,
        val time_spent: String?,
        val total_attempted: String?,
    )

}
