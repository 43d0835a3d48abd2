/*
 * Models a server's test-result payload as parsed by Gson. The payload holds one nullable Data
 * object that carries the scores, counts, dates, an answer key and focus areas. AnswerKey can be
 * built in three ways: by Gson, from a locally stored QuestionDataModel, or from TestData.Data.
 * The QuestionDataModel path decrypts each text field and awards the question's mark when the
 * chosen option matches the correct letter. Data and every nested type implement Serializable.
 */
package com.albebex.app.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.utils.EncryptUtils
import java.io.Serializable

class TestResultData : BaseModel() {

    /**
     * Starts as an empty Data, but the type is nullable, so callers must still handle null.
     */
    @SerializedName("data")
    var data: Data? = Data()

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
     * Gson can then build an instance and keep these defaults for any key missing from the JSON.
     * Marks, percentages and totals arrive as strings, while counts and ids are ints.
     */
    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("course_id")
        val courseId: Int = 0,
        @SerializedName("package_id")
        val packageId: Any = Any(),
        @SerializedName("marks_obtained")
        val marksObtained: String = "0",
        @SerializedName("total_question_attempted")
        val totalQuestionAttempted: Int = 0,
        @SerializedName("total_correct_answers")
        var totalCorrectAnswers: Int = 0,
        @SerializedName("correct_mark")
        val correctMark: String = "0",
        @SerializedName("total_wrong_answers")
        var totalWrongAnswers: Int = 0,
        @SerializedName("wrong_mark")
        val wrongMark: String = "0",
        @SerializedName("total_skipped")
        var totalSkipped: Int = 0,
        @SerializedName("percentage")
        val percentage: String = "0",
        @SerializedName("total_unanswerd")
        val totalUnanswerd: Int = 0,
        @SerializedName("total_marks")
        val totalMarks: String = "0",
        @SerializedName("total_questions")
        val totalQuestions: Int = 0,
        @SerializedName("total_time_taken")
        val totalTimeTaken: Int = 0,
        @SerializedName("status")
        val status: Boolean = false,
        @SerializedName("created_by")
        val createdBy: Any = Any(),
        @SerializedName("created_date")
        val createdDate: CreatedDate = CreatedDate(),
        @SerializedName("work_id")
        val workId: String = "",
        @SerializedName("quiz_id")
        val quizId: Int = 0,
        @SerializedName("user_id")
        val userId: Int = 0,
        @SerializedName("completed_on")
        val completedOn: CompletedOn = CompletedOn(),
        @SerializedName("answerKey")
        var answerKey: ArrayList<AnswerKey> = ArrayList(),

        @SerializedName("avgTime")
        val avgTime: Double = 0.0,

        @SerializedName("FocusArea")
        val focusArea: ArrayList<FocusArea>? = ArrayList(),

        @SerializedName("isChaperTest")
        var isChaperTest: Int = -1

        ) : Serializable {

        // Holds a date string together with its timezone fields. CompletedOn below has the same
        // shape.
        data class CreatedDate(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        ) : Serializable

        data class CompletedOn(
            @SerializedName("date")
            val date: String = "",
            @SerializedName("timezone_type")
            val timezoneType: Int = 0,
            @SerializedName("timezone")
            val timezone: String = ""
        ) : Serializable

        // AnswerKey is a plain class rather than a data class, so equals and hashCode compare
        // object identity, not field values.
        class AnswerKey : Serializable {



            /**
             * Resets the same values the property initializers give. Gson uses this no-argument
             * constructor before it fills the fields from JSON.
             */
            constructor() {
                question = ""
                ans = ""
                mark = "0"
                correctOption = ""
                optionOne = ""
                optionTwo = ""
                optionThree = ""
                optionFour = ""
            }

            @SerializedName("quiz_answer_id")
            var quizAnswerId: Int = 0

            @SerializedName("question")
            var question: String = ""

            @SerializedName("ans")
            var ans: String= ""

            @SerializedName("mark")
            var mark: String?= "0"

            @SerializedName("correct_option")
            var correctOption: String= ""

            @SerializedName("option_one")
            var optionOne: String= ""

            @SerializedName("option_two")
            var optionTwo: String= ""

            @SerializedName("option_three")
            var optionThree: String= ""

            @SerializedName("option_four")
            var optionFour: String= ""

            /**
             * Neither mapping constructor below sets these position fields, so they only get
             * values from JSON and otherwise stay 0.
             */
            @SerializedName("option1_position")
            var option1Position: Int = 0

            @SerializedName("option2_position")
            var option2Position: Int = 0
            @SerializedName("option3_position")
            var option3Position: Int = 0
            @SerializedName("option4_position")
            var option4Position: Int = 0

            @SerializedName("id")
            var id: Int = 0

            @SerializedName("is_skipped")
            var isSkipped: Int = 0

            @SerializedName("is_flagged")
            var isFlagged: Int = 0

            /**
             * This field has no SerializedName, so Gson uses the property name itself as the JSON
             * key.
             */
            var isShowAns: Boolean= false

            /**
             * Property initializers run before this body, so mark starts at "0" and keeps that
             * value unless the option check below matches.
             */
            constructor(questionDataModel: QuestionDataModel) {
                id = questionDataModel._id
                // Question, option and correct-option fields are decrypted whether or not they are
                // empty. Only ans is guarded below.
                question = EncryptUtils.decryptMsg(questionDataModel.question)
                optionOne = EncryptUtils.decryptMsg(questionDataModel.option_one)
                optionTwo = EncryptUtils.decryptMsg(questionDataModel.option_two)
                optionThree = EncryptUtils.decryptMsg(questionDataModel.option_three)
                optionFour = EncryptUtils.decryptMsg(questionDataModel.option_four)
                correctOption = EncryptUtils.decryptMsg(questionDataModel.correct_option)
                // An empty stored answer stays empty and is never passed to decryptMsg.
                ans = if (!TextUtils.isEmpty(questionDataModel.ans)) EncryptUtils.decryptMsg(questionDataModel.ans) else ""
                isSkipped = questionDataModel.is_skipped
                isFlagged = questionDataModel.is_flagged
                // The letters A to D line up with optionOne to optionFour by index. For example,
                // correctOption "C" sits at index 2, so an ans equal to optionThree (also index 2)
                // earns question_mark. An ans equal to optionOne (index 0) leaves mark at "0".
                val array1 = arrayOf("A","B","C","D")
                val array2 = arrayOf(optionOne,optionTwo,optionThree,optionFour)
                val listA :ArrayList<String> = ArrayList(listOf(*array1))
                val listB: ArrayList<String> = ArrayList(listOf(*array2))
                // the answer earns the question's mark when its option position matches the correct letter
                if(listA.indexOf(correctOption)==listB.indexOf(ans)){
                    mark = questionDataModel.question_mark
                }
            }

            /**
             * Copies only the question text, the four options and the correct option. ans stays
             * "", mark stays "0", and the ids, flags and positions stay 0.
             */
            constructor(data: TestData.Data)
            {
                question = data.question
                optionOne = data.optionOne
                optionTwo = data.optionTwo
                optionThree = data.optionThree
                optionFour = data.optionFour
                correctOption = data.correctOption
            }


        }


        // Most fields are read-only, but bookmarkId and isBookmarked are var, so they can be
        // changed after parsing. Both default to the string "0".
        data class FocusArea(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("duration")
            val duration: String = "",
            @SerializedName("thumb")
            val thumb: String = "",
            @SerializedName("chapter_no")
            val chapter_no: String = "",
            @SerializedName("chapter_name")
            val chapter_name: String = "",

            @SerializedName("isIntroDisplayInTs")
            val isIntroDisplayInTs: Boolean = false,

            @SerializedName("introText")
            val introText: String = "",

            @SerializedName("bookmark_id")
            var bookmarkId:String="0",

            @SerializedName("is_bookmarked")
            var isBookmarked: String = "0",

            @SerializedName("course_chapter_master_id")
            val courseChapterMasterId:String="0",

            ) : Serializable
    }
}
