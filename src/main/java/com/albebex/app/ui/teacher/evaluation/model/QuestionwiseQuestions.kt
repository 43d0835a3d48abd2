/*
 * Models the JSON response for a question-wise listing. A root object's "data" key holds a list of
 * integers and a list of question records, and each record nests its own creation timestamp. Gson
 * maps each JSON key to a property through @SerializedName, so Kotlin names can differ from the
 * wire keys; for example, "tc_questions" fills tcQuestions. The classes only hold values, and the
 * root extends BaseModel so it can be used wherever that type is expected.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

/**
 * The root wraps exactly one "data" object, and the property name is backtick-quoted to match that
 * key.
 */
data class QuestionwiseQuestions(
    @SerializedName("data")
    val `data`: Data
): BaseModel() {
    /**
     * The two lists are parsed independently, and nothing here ties their lengths or order
     * together; an empty JSON array yields an empty list.
     */
    data class Data(
        @SerializedName("t_child_questions")
        val tChildQuestions: List<Int>,
        @SerializedName("tc_questions")
        val tcQuestions: List<TcQuestion>
    ) {
        /**
         * Marks and several flags arrive as strings, while counts and positions are Int. Gson
         * accepts a quoted number such as "4" for an Int field, but a non-numeric string there
         * fails the parse. Flags use mixed types: isImp is an Int and status is a Boolean. Option
         * positions are fixed at four fields whatever numberOfOptions says.
         */
        data class TcQuestion(
            @SerializedName("id")
            val id: Int,
            @SerializedName("created_on")
            val createdOn: CreatedOn,
            @SerializedName("level_of_question")
            val levelOfQuestion: String,
            @SerializedName("marks")
            val marks: String,
            @SerializedName("number_of_options")
            val numberOfOptions: Int,
            @SerializedName("question_objective")
            val questionObjective: String,
            @SerializedName("question_text")
            val questionText: String,
            @SerializedName("time_required")
            val timeRequired: Int,
            @SerializedName("publisher_name")
            val publisherName: String,
            @SerializedName("page_no")
            val pageNo: Int,
            @SerializedName("hint")
            val hint: String,
            @SerializedName("solution")
            val solution: String,
            @SerializedName("option1_position")
            val option1Position: Int,
            @SerializedName("option2_position")
            val option2Position: Int,
            @SerializedName("option3_position")
            val option3Position: Int,
            @SerializedName("option4_position")
            val option4Position: Int,
            @SerializedName("no_of_questions")
            val noOfQuestions: Int,
            @SerializedName("no_of_options_displayed")
            val noOfOptionsDisplayed: Int,
            @SerializedName("exam_type")
            val examType: String,
            @SerializedName("is_imp")
            val isImp: Int,
            @SerializedName("created_by")
            val createdBy: String,
            @SerializedName("ques_image_names")
            val quesImageNames: String,
            @SerializedName("question_as_image")
            val questionAsImage: String,
            @SerializedName("questionname")
            val questionname: String,
            @SerializedName("msrepl_tran_version")
            val msreplTranVersion: String,
            @SerializedName("hint_as_image")
            val hintAsImage: String,
            @SerializedName("solution_as_image")
            val solutionAsImage: String,
            @SerializedName("cms_id")
            val cmsId: Int,
            @SerializedName("status")
            val status: Boolean,
            @SerializedName("concept_no")
            val conceptNo: String,
            @SerializedName("concept_name")
            val conceptName: String,
            @SerializedName("display_level_of_question")
            val displayLevelOfQuestion: String,
            @SerializedName("approach")
            val approach: String,
            @SerializedName("numerical_correct_answer")
            val numericalCorrectAnswer: String,
            @SerializedName("question_type")
            val questionType: String
        ) {
            // Keeps the timestamp as raw date text, an integer timezone type and a timezone name;
            // nothing here converts it into a date object.
            data class CreatedOn(
                @SerializedName("date")
                val date: String,
                @SerializedName("timezone_type")
                val timezoneType: Int,
                @SerializedName("timezone")
                val timezone: String
            )
        }
    }
}
