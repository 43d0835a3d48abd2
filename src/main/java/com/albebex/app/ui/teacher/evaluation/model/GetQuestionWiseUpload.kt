/*
 * Describes a JSON response about question-wise uploads and maps it onto nested Kotlin data
 * classes through Gson @SerializedName keys. The top-level class extends BaseModel and wraps a
 * single Data payload. Data holds lists of question text, chapters, answers, marks and question
 * ids, plus nested lists of MCQ options and student answers, and an optional re-evaluation id set.
 * Only finalReviewStatus is declared var, so it is the one field callers can reassign after
 * parsing.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import com.albebex.app.model.DateObject

data class GetQuestionWiseUpload(
    @SerializedName("data") val data : Data,
    ) : BaseModel() {
    /**
     * Kotlin property names can differ from their JSON keys: childQuestionId reads
     * child_question_id. mcqOptions and studentAns are lists of lists. studentAns and reEvaluation
     * are nullable, so callers must handle their absence.
     */
    data class Data(
        @SerializedName("aquestions") val aquestions: ArrayList<String>,
        @SerializedName("chapters") val chapters: ArrayList<String>,
        @SerializedName("aanswers") val aanswers: ArrayList<String>,
        @SerializedName("isMcq") val isMcq: ArrayList<Boolean>,
        @SerializedName("mcqOptions") val mcqOptions: ArrayList<ArrayList<McqOption>>,
        @SerializedName("parentQuestion") val parentQuestion: ArrayList<Any>,
        @SerializedName("studentAns") val studentAns: ArrayList<ArrayList<StudentAns>>?,
        @SerializedName("marks") val marks: ArrayList<String>,
        @SerializedName("child_question_id") val childQuestionId: ArrayList<Int>,
        @SerializedName("tc_question_id") val tc_question_id: ArrayList<Int>,
        @SerializedName("re_evaluation") val reEvaluation: ReEvaluation?,
        @SerializedName("evaluated_by") val evaluated_by: String = "",
        @SerializedName("isReported") val isReported: ArrayList<Boolean>,
        @SerializedName("final_review_status") var finalReviewStatus: Boolean? = false,

    ) {
        /**
         * Each option stores both optionPrefix and shuffledPrefix, so it carries two prefix labels
         * side by side.
         */
        data class McqOption(
            @SerializedName("questionId") val questionId : Int,
            @SerializedName("optionId") val optionId : Int,
            @SerializedName("isCorrect") val isCorrect : Boolean,
            @SerializedName("optionPrefix") val optionPrefix : String,
            @SerializedName("optionText") val optionText : String,
            @SerializedName("optionImageNames") val optionImageNames : String,
            @SerializedName("optionAsImage") val optionAsImage : String,
            @SerializedName("shuffledPrefix") val shuffledPrefix : String,
        )

        /**
         * Both id lists are nullable on their own, so a re_evaluation object that is present may
         * still hold null for either list.
         */
        data class ReEvaluation(
            @SerializedName("child_question_id") val childQuestionId: List<Int>?,
            @SerializedName("tc_question_id") val tc_question_id: List<Int>?,
        )
        /**
         * child_question_id is a nullable String here, while Data.childQuestionId holds Ints, so
         * comparing the two means converting one type. imageName defaults to an empty string.
         */
        data class StudentAns(
            @SerializedName("id") val id: Int,
            @SerializedName("assesment_submissions_id") val assesment_submissions_id: Int,
            @SerializedName("child_question_id") val child_question_id: String?,
            @SerializedName("tc_question_master_id") val tc_question_master_id: Int,
            @SerializedName("data_type") val data_type: String,
            @SerializedName("sequence") val sequence: Int,
            @SerializedName("thumb") val thumb: String,
            @SerializedName("url") val url: String,
            @SerializedName("work_id") val work_id: Int,
            @SerializedName("status") val status: Boolean,
            @SerializedName("created_by") val created_by: Int,
            @SerializedName("created_date") val created_date: DateObject,
            @SerializedName("imageName") val imageName: String? = "",
        )
    }
}
