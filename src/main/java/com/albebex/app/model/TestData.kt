/*
 * TestData holds a test result id, a list of questions and expiry and deletion flags read by Gson.
 * Each Data question is built from a stored QuestionDataModel row. Its encrypted text fields are
 * decoded through EncryptUtils.decryptMsg, and its integer flags become "true" or "false" strings,
 * so the question is ready to use without further decoding.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.data.local.room.entity.QuestionDataModel
import com.albebex.app.utils.EncryptUtils
import java.io.Serializable

class TestData : BaseModel() {
    @SerializedName("resultId")
    var resultId: Int = 0

    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()

    @SerializedName("workExpired")
    var workExpired: Boolean = false
        /**
         * Only Gson, through reflection, or code inside this class can set workExpired; other
         * callers can only read it.
         */
        private set

    @SerializedName("workdeleted")
    var workdeleted: Boolean = false

    /**
     * The only constructor takes a QuestionDataModel, and the init block fills every copied field
     * from that row.
     */
    class Data(questionDataModel: QuestionDataModel) : Serializable {

        /**
         * The init block never sets the four option positions, so they stay 0 unless assigned
         * later.
         */
        @SerializedName("option1Position")
        var option1Position: Int = 0

        @SerializedName("option2Position")
        var option2Position: Int = 0

        @SerializedName("option3Position")
        var option3Position: Int = 0

        @SerializedName("option4Position")
        var option4Position: Int = 0

        @SerializedName("mark")
        var mark = "0"

        @SerializedName("question")
        var question = ""

        @SerializedName("id")
        var id = 0

        @SerializedName("optionOne")
        var optionOne = ""

        @SerializedName("optionTwo")
        var optionTwo = ""

        @SerializedName("optionThree")
        var optionThree = ""

        @SerializedName("optionFour")
        var optionFour = ""

        @SerializedName("cid")
        var cid = ""

        @SerializedName("correctOption")
        var correctOption = ""

        @SerializedName("questionType")
        var questionType = ""

        @SerializedName("answer")
        var answer = ""

        @SerializedName("isFlagged")
        var isFlagged = "" //true/false

        @SerializedName("isSkipped")
        var isSkipped = ""

        @SerializedName("ans")
        var ans = ""

        /**
         * Property initializers run before this block, so this first group restates the declared
         * defaults before the entity values are copied in.
         */
        init {
            mark = "0"
            question = ""
            optionOne = ""
            optionTwo = ""
            optionThree = ""
            optionFour = ""
            cid = ""
            correctOption = ""
            questionType = ""
            answer = ""
            isFlagged = ""
            isSkipped = ""
            ans = ""
            id = questionDataModel.question_id

            // The question and its options are stored encrypted, so each one is decrypted here to
            // hold readable text.
            question = EncryptUtils.decryptMsg(questionDataModel.question)
            optionOne = EncryptUtils.decryptMsg(questionDataModel.option_one)
            optionTwo = EncryptUtils.decryptMsg(questionDataModel.option_two)
            optionThree = EncryptUtils.decryptMsg(questionDataModel.option_three)
            optionFour = EncryptUtils.decryptMsg(questionDataModel.option_four)
            correctOption = EncryptUtils.decryptMsg(questionDataModel.correct_option)
            questionType = ""
            // Concatenating with an empty string stores the entity's answer in its text form, and
            // it is not decrypted.
            answer = "" + questionDataModel.answer
            // Any nonzero value, such as 1 or 2, yields "true". Only 0 yields "false", and
            // isSkipped follows the same rule.
            isFlagged = if (questionDataModel.is_flagged == 0) "false" else "true"
            isSkipped = if (questionDataModel.is_skipped == 0) "false" else "true"

            // Unlike answer, ans is decrypted like the question text.
            ans = EncryptUtils.decryptMsg(questionDataModel.ans)
        }
    }
}
