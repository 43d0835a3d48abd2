/*
 * Defines the Gson-mapped shape of an offline test report: a status flag wrapping one payload that
 * holds the result, performance counts, chapter and error breakdowns, marks detail, reviews,
 * document URLs and student info. Every constructor parameter here has a default, so Kotlin
 * generates a no-argument constructor, and Gson fills keys missing from the JSON with these
 * defaults. A key sent as JSON null still overwrites its default with null, even where the Kotlin
 * type is non-null. Many numeric values arrive as strings and need parsing before any arithmetic.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * The outer envelope. Because `data` defaults to an empty Data, a response without that key still
 * gives empty lists and default nested objects rather than a missing payload.
 */
data class OfflineReportData(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("data")
    val `data`: Data = Data()
) {
    /**
     * Nullability is mixed here. `result` and `performanceSum` default to null when absent, while
     * `marksDetail` and `student` fall back to default instances. `multipleReview` defaults to an
     * empty list, so it is null only when the JSON explicitly sends null.
     */
    data class Data(
        @SerializedName("result")
        val result: Result? = null,
        @SerializedName("performance_sum")
        val performanceSum: PerformanceSum? = null,
        @SerializedName("chapter_analysis")
        val chapterAnalysis: List<ChapterAnalysi> = emptyList(),
        @SerializedName("error_analysis")
        val errorAnalysis: List<ErrorAnalysi> = emptyList(),
        @SerializedName("marksDetail")
        val marksDetail: MarksDetail = MarksDetail(),
        @SerializedName("mainQueMarks")
        val mainQueMarks: List<MainQueMarks> = emptyList(),
        @SerializedName("review")
        val review: String = "",
        @SerializedName("multiple_review")
        val multipleReview: List<MultipleReview>? = emptyList(),
        @SerializedName("is_questionwise")
        val is_questionwise: Boolean = false,
        @SerializedName("pdfPaperUrl")
        val pdfPaperUrl: String = "",
        @SerializedName("pdfKeyUrl")
        val pdfKeyUrl: String = "",
        @SerializedName("answerSheetUrl")
        val answerSheetUrl: String = "",
        @SerializedName("student")
        val student: Student = Student(),
        @SerializedName("with_template")
        val with_template: Boolean? = false
    ) {

        /**
         * The JSON key "class" is mapped to `sclass` because `class` is a reserved word in Kotlin.
         */
        data class Student(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("class")
            val sclass: String = "",
            @SerializedName("dp")
            val dp: String = ""
        )

        /**
         * `myTestAvg` and `cumRank` are non-null with zero defaults, but `classAvg` is nullable,
         * so readers must handle null for it alone.
         */
        data class Result(
            @SerializedName("myTestAvg")
            val myTestAvg: Double = 0.0,
            @SerializedName("cumRank")
            val cumRank: Int = 0,
            @SerializedName("classAvg")
            val classAvg: Double? = 0.0
        )

        /**
         * The counts are nullable Ints, while both scores are Strings defaulting to "0". Summing a
         * correct score of "12" and a partial score of "1.5" therefore means parsing each string
         * to a number first.
         */
        data class PerformanceSum(
            @SerializedName("correct")
            val correct: Int? = 0,
            @SerializedName("incorrect")
            val incorrect: Int? = 0,
            @SerializedName("partial_correct")
            val partialCorrect: Int? = 0,
            @SerializedName("non_attempt")
            val nonAttempt: Int? = 0,
            @SerializedName("correct_score")
            val correctScore: String? = "0",
            @SerializedName("partial_correct_score")
            val partialCorrectScore: String? = "0",
            @SerializedName("correct_optional")
            val correctOptional: Int? = 0,
            @SerializedName("incorrect_optional")
            val incorrectOptional: Int? = 0,
            @SerializedName("partial_correct_optional")
            val partialCorrectOptional: Int? = 0
        )

        /**
         * `percentage` is kept as text with an empty default, so an absent value reads as ""
         * rather than as zero.
         */
        data class ChapterAnalysi(
            @SerializedName("course_id")
            val courseId: Int = 0,
            @SerializedName("course_name")
            val courseName: String = "",
            @SerializedName("chapterNumber")
            val chapterNumber: Int = 0,
            @SerializedName("percentage")
            val percentage: String = ""
        )

        /**
         * This is the report-level error breakdown. Apart from `id`, every value is a string, and
         * an absent one defaults to "".
         */
        data class ErrorAnalysi(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("error_type")
            val errorType: String = "",
            @SerializedName("no_errors")
            val noErrors: String = "",
            @SerializedName("mark_deducted")
            val markDeducted: String = ""
        )

        /**
         * The obtained total is a Double but the paper total is a String defaulting to "0".
         * Showing 45.0 out of "60" as a percentage requires converting the string to a number.
         */
        data class MarksDetail(
            @SerializedName("obtainedMarksTotal")
            val obtainedMarksTotal: Double = 0.0,
            @SerializedName("questionPaperTotalMarks")
            val questionPaperTotalMarks: String = "0",
            @SerializedName("obtainedPercent")
            val obtainedPercent: Double = 0.0,
            @SerializedName("error_analysis")
            val errorAnalysis: List<ErrorAnalysi> = emptyList()
        ) {
            // This is a separate type from Data.ErrorAnalysi even though both read the JSON key
            // "error_analysis". It carries per-question rows, so code outside this class must use
            // the qualified name to pick the right one.
            data class ErrorAnalysi(
                @SerializedName("qpe_id")
                val qpeId: Int = 0,
                @SerializedName("question_paper_template_detail_question_id")
                val questionPaperTemplateDetailQuestionId: Int = 0,
                @SerializedName("parent_id")
                val parentId: Int = 0,
                @SerializedName("parent_header_label")
                val parentHeaderLabel: String = "",
                @SerializedName("parent_header_number")
                val parentHeaderNumber: String = "",
                @SerializedName("or_element")
                val orElement: String = "",
                @SerializedName("or_element_ref")
                val orElementRef: String = "",
                @SerializedName("or_element_ref_parent")
                val orElementRefParent: String = "",
                @SerializedName("number_of_question")
                val numberOfQuestion: Int = 0,
                @SerializedName("mandatory_question")
                val mandatoryQuestion: Int = 0,
                @SerializedName("mark")
                val mark: String = "0",
                @SerializedName("obtained_marks")
                val obtainedMarks: String = "",
                @SerializedName("is_old")
                val isOld: String = "",
                @SerializedName("question_number")
                val questionNumber: String? = "0",
                @SerializedName("error_message")
                val errorMessage: String = "",
                @SerializedName("description")
                val description: String = "",
                @SerializedName("remarks")
                val remarks: String = "",
                @SerializedName("answer")
                val answer: Int = 0,
                @SerializedName("tc_question_message_type_id")
                val tcQuestionMessageTypeId: String = "",
                @SerializedName("view_attachment")
                val viewAttachment: Int = 0,
                @SerializedName("parent_questions")
                val parentQuestions: String = ""
            )
        }

        /**
         * Both mark values are strings, and they default differently: `totalMarks` falls back to
         * "0" while `obtainMarks` falls back to "".
         */
        data class MainQueMarks(
            @SerializedName("parent_id")
            val parent_id: Int = 0,
            @SerializedName("totalMarks")
            val totalMarks: String = "0",
            @SerializedName("obtainMarks")
            val obtainMarks: String = ""
        )

        /**
         * The serialized name must match the incoming key character for character, or Gson leaves
         * the default. Here `review` is nullable, unlike the top-level `review`.
         */
        data class MultipleReview(
            @SerializedName("teacherId")
            val teacherId: Int = 0,
            @SerializedName("teacehr_name")
            val teacehrName: String = "",
            @SerializedName("review")
            val review: String? = ""
        )
    }
}
