/*
 * Gson-mapped model for offline tests: a response whose Data holds tests and videos, where each
 * Test carries its questions and an optional result with an answer key. Question has two extra
 * constructors that turn answer-key records into questions. Both constructors copy the option
 * texts, turn the 0/1 flags into "true"/"false" strings, and map the chosen answer text to an
 * option number.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData

data class OfflineTestContent(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseModel() {
    data class Data(
        @SerializedName("tests")
        val tests: List<Test>? = emptyList()
    ) {
        /**
         * Declared in the class body, not the primary constructor, so videos is left out of Data's
         * equals, hashCode, toString and copy; a copy() gets a fresh empty list.
         */
        @SerializedName("videos")
        val videos: List<Videos> = emptyList()
    }

    /**
     * category is the only mutable field here, so it can be reassigned after parsing while the
     * rest stay as received.
     */
    data class Videos(
        @SerializedName("video_id")
        val video_id: Int = 0,
        @SerializedName("video_name")
        val video_name: String? = "",
        @SerializedName("duration")
        val duration: String? = "",
        @SerializedName("number")
        val number: Int? = 0,
        @SerializedName("size")
        val size: String? = "",
        @SerializedName("thumb")
        val thumb: String? = "",
        @SerializedName("created_date")
        val created_date: String? = "",
        @SerializedName("updated_date")
        val updated_date: String? = "",
        @SerializedName("topic_id")
        val topic_id: Int? = 0,
        @SerializedName("chapter_id")
        val chapter_id: Int? = 0,
        @SerializedName("course_id")
        val course_id: Int? = 0,
        @SerializedName("category")
        var category: Int? = 0
    )

    /**
     * timeSpent and result are var so they can be replaced on an existing Test; everything else is
     * fixed once parsed.
     */
    data class Test(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("total_question")
        val totalQuestion: String? = "",
        @SerializedName("duration")
        val duration: Int? = 0,
        @SerializedName("time_spent")
        var timeSpent: String? = "",
        @SerializedName("quiz_status")
        val quizStatus: String? = "",
        @SerializedName("marks_obtained")
        val marksObtained: String? = "0",
        @SerializedName("total_marks")
        val totalMarks: String? = "0",
        @SerializedName("total_attempted")
        val totalAttempted: Int? = 0,
        @SerializedName("result_id")
        val resultId: String? = "",
        @SerializedName("updated_date")
        val updatedDate: DateObject? = null,
        @SerializedName("Questions")
        val questions: List<Question>? = emptyList(),
        @SerializedName("result")
        var result: ResultData? = null,

        ) {
        // Has no SerializedName and sits outside the constructor, so Gson uses the field name
        // isUpdate as its key and equals and copy ignore it.
        var isUpdate: Boolean = false
    }

    /**
     * Every parameter has a default, which gives the no-argument this() that both secondary
     * constructors call before filling the fields.
     */
    data class Question(
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("topic_name")
        var topicName: String? = "",

        @SerializedName("topic_number")
        var topicNumber: Int? = 0,

        @SerializedName("sequence_number")
        var sequenceNumber: Int? = 0,

        @SerializedName("topic_id")
        var topicId: Int? = 0,

        @SerializedName("question")
        var question: String? = "",

        @SerializedName("optionOne")
        var optionOne: String? = "",

        @SerializedName("optionTwo")
        var optionTwo: String? = "",

        @SerializedName("optionThree")
        var optionThree: String? = "",

        @SerializedName("optionFour")
        var optionFour: String? = "",

        @SerializedName("correctOption")
        var correctOption: String? = "",

        @SerializedName("questionType")
        var questionType: String? = "",

        @SerializedName("answer")
        var answer: String? = "",

        @SerializedName("isFlagged")
        var isFlagged: String? = "",

        @SerializedName("isSkipped")
        var isSkipped: String? = "",

        @SerializedName("ans")
        var ans: String? = "",

        @SerializedName("marks")
        var marks: String? = ""
    ) {
        var thumb: String? = ""

        /**
         * Builds a question from a homework answer key. The flags become "true" only when the
         * source value is exactly 1; any other value gives "false". answer keeps its default ""
         * unless the chosen text matches an option.
         */
        constructor(answerKey: HomeworkDownloadData.AnswerKey) : this() {
            id = answerKey.id
            question = answerKey.question
            optionOne = answerKey.option_one
            optionTwo = answerKey.option_two
            optionThree = answerKey.option_three
            optionFour = answerKey.option_four
            correctOption = answerKey.correct_option
            marks = answerKey.mark
            questionType = ""
            isFlagged = (answerKey.is_flagged == 1).toString()
            isSkipped = (answerKey.is_skipped == 1).toString()
            ans = answerKey.ans
            // Map the chosen answer text to its option number
            ans?.let {
                answer = when {
                    ans.equals(optionOne, true) -> "1"
                    ans.equals(optionTwo, true) -> "2"
                    ans.equals(optionThree, true) -> "3"
                    ans.equals(optionFour, true) -> "4"
                    else -> answer
                }
            }
        }

        /**
         * Same mapping for this file's AnswerKey, except that answer is first set to
         * answer_description, or "" when that is null. A chosen text that matches no option
         * therefore leaves the description in answer. marks is never null because mark defaults to
         * "0".
         */
        constructor(answerKey: AnswerKey) : this() {
            id = answerKey.id
            question = answerKey.question
            optionOne = answerKey.option_one
            optionTwo = answerKey.option_two
            optionThree = answerKey.option_three
            optionFour = answerKey.option_four
            correctOption = answerKey.correct_option
            questionType = ""
            answer = answerKey.answer_description ?: ""
            isFlagged = (answerKey.is_flagged == 1).toString()
            isSkipped = (answerKey.is_skipped == 1).toString()
            ans = answerKey.ans
            marks = answerKey.mark
            // Map the chosen answer text to its option number
            ans?.let {
                // If two options have the same text, the lower number is used because the checks
                // run from one to four.
                answer = when {
                    ans.equals(optionOne, true) -> "1"
                    ans.equals(optionTwo, true) -> "2"
                    ans.equals(optionThree, true) -> "3"
                    ans.equals(optionFour, true) -> "4"
                    else -> answer
                }
            }
        }
    }

    /**
     * Holds the per-question answer key and the focus-area list returned with a test's result.
     */
    data class ResultData(
        @SerializedName("answerKey")
        val answerKey: List<AnswerKey>? = emptyList(),

        @SerializedName("FocusArea")
        var focusArea: ArrayList<TestResultData.Data.FocusArea>? = arrayListOf()
    )

    /**
     * questionNumber has no SerializedName, so Gson reads and writes it under that exact name;
     * when it is missing from the JSON, the constructor default of 0 is used.
     */
    data class AnswerKey(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("question")
        var question: String? = null,

        @SerializedName("option_one")
        var option_one: String? = null,

        @SerializedName("option_two")
        var option_two: String? = null,

        @SerializedName("option_three")
        var option_three: String? = null,

        @SerializedName("option_four")
        var option_four: String? = null,

        @SerializedName("correct_option")
        var correct_option: String? = null,

        @SerializedName("ans")
        var ans: String? = null,

        @SerializedName("is_skipped")
        var is_skipped: Int = 0,

        @SerializedName("mark")
        var mark: String = "0",

        var questionNumber: Int = 0,

        @SerializedName("answer_description")
        var answer_description: String? = null,

        @SerializedName("is_flagged")
        var is_flagged: Int = 0
    )
}
