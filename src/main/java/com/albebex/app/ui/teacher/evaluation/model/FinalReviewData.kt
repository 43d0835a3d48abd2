/*
 * Holds the parsed response for a student's final assessment review. Its data section carries the
 * student's details, a marks summary with one error-analysis entry per list item, and a closing
 * review message. Gson fills each property from the JSON key named in its SerializedName
 * annotation, and the classes nest the same way the JSON objects do.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * uses. A key missing from the JSON keeps its default here, but a key sent as explicit null
 * overwrites it with null, which is why every type stays nullable.
 */
data class FinalReviewData(
    @SerializedName("data") val `data`: Data? = Data()
) : BaseModel() {
  /**
   * assessmentFinalReviewMessage stays an empty string when the key is absent.
   */
  data class Data(
      @SerializedName("studentInfo") val studentInfo: StudentInfo? = StudentInfo(),
      @SerializedName("marksDetail") val marksDetail: MarksDetail? = MarksDetail(),
      @SerializedName("assessmentFinalReviewMessage") val assessmentFinalReviewMessage: String? = ""
  ) {
    /**
     * When their keys are absent, the text fields stay empty strings and rollNo stays 0.
     */
    data class StudentInfo(
        @SerializedName("name") val name: String? = "",
        @SerializedName("enrollment_number") val enrollmentNumber: String? = "",
        @SerializedName("roll_no") val rollNo: Int? = 0,
        @SerializedName("chapters") val chapters: String? = "",
        @SerializedName("course_name") val courseName: String? = "",
        @SerializedName("category_name") val categoryName: String? = "",
        @SerializedName("group_name") val groupName: String? = ""
    )

    /**
     * The totals and the percent are kept as strings and default to "0". errorAnalysis defaults to
     * an empty list, so an absent key yields no entries rather than null.
     */
    data class MarksDetail(
        @SerializedName("obtainedMarksTotal") val obtainedMarksTotal: String? = "0",
        @SerializedName("questionPaperTotalMarks") val questionPaperTotalMarks: String? = "0",
        @SerializedName("obtainedPercent") val obtainedPercent: String? = "0",
        @SerializedName("error_analysis") val errorAnalysis: List<ErrorAnalysi>? = listOf()
    ) {
      /**
       * mark and obtainedMarks are strings that default to "0", like the totals above, while
       * answer and the id and count fields are integers that default to 0.
       */
      data class ErrorAnalysi(
          @SerializedName("qpe_id") val qpe_id: Int? = 0,
          @SerializedName("question_paper_template_detail_question_id") val questionPaperTemplateDetailQuestionId: Int? = 0,
          @SerializedName("parent_id") val parentId: Int? = 0,
          @SerializedName("parent_header_label") val parentHeaderLabel: String? = "",
          @SerializedName("parent_header_number") val parentHeaderNumber: String? = "",
          @SerializedName("or_element") val orElement: String? = "",
          @SerializedName("or_element_ref") val orElementRef: String? = "",
          @SerializedName("or_element_ref_parent") val orElementRefParent: String? = "",
          @SerializedName("number_of_question") val numberOfQuestion: Int? = 0,
          @SerializedName("mandatory_question") val mandatoryQuestion: Int? = 0,
          @SerializedName("mark") val mark: String? = "0",
          @SerializedName("obtained_marks") val obtainedMarks: String? = "0",
          @SerializedName("is_old") val isOld: String? = "",
          @SerializedName("question_number") val questionNumber: String? = "0",
          @SerializedName("error_message") val errorMessage: String? = "",
          @SerializedName("description") val description: String? = "",
          @SerializedName("remarks") val remarks: String? = "",
          @SerializedName("answer") val answer: Int? = 0,
          @SerializedName("tc_question_message_type_id") val tcQuestionMessageTypeId: String? = "",
          @SerializedName("parent_questions") val parentQuestions: String? = ""

      )
    }
  }
}
