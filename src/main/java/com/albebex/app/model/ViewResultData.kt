/*
 * Holds the parsed reply to a view-result request: a status flag plus one assessment's info, mark
 * ranges, error and chapter breakdowns, student rows, answer key and divisions. Gson fills each
 * property from the JSON key named in its @SerializedName annotation. Every constructor parameter
 * has a default, so Kotlin also generates a no-argument constructor; a key absent from the JSON
 * keeps its default rather than being left unset. Each class, nested ones included, implements
 * Serializable so that the whole tree can go through Java serialization.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The top-level reply; a missing "data" key yields an empty Data whose lists are all empty.
 */
data class ViewResultData(
    @SerializedName("status")
    val status:Boolean = false,
    @SerializedName("data")
    val data: Data = Data()
):Serializable
{
    // The two ArrayList<StudentData> fields come from different keys, "student_data" and
    // "students", and are filled independently. For Java serialization to succeed, every element
    // type here must also be Serializable, as each nested class is.
    data class Data(
        @SerializedName("info")
        val info: Info = Info(),
        @SerializedName("mark_range")
        val markRange: List<MarkRange> = emptyList(),
        @SerializedName("error_analysis")
        val errorAnalysis: List<ErrorAnalysi> = emptyList(),
        @SerializedName("chapter_analysis")
        val chapterAnalysis: List<ChapterAnalysi> = emptyList(),
        @SerializedName("student_data")
        val studentData: ArrayList<StudentData> = ArrayList(),
        @SerializedName("students")
        val studentList: ArrayList<StudentData> = ArrayList(),
        @SerializedName("answer_key")
        val answerKey: ArrayList<AnswerKey> = ArrayList(),
        @SerializedName("divisionList")
        val divisionList: ArrayList<Division> = ArrayList(),
    ):Serializable
    {
        // The dates and avgResult are kept as raw strings, so any date or number handling is up to
        // the caller; both counts default to 0 when their keys are missing.
        data class Info(
            @SerializedName("assessment_name")
            val assessmentName: String = "",
            @SerializedName("assigned_date")
            val assignedDate: String = "",
            @SerializedName("test_type")
            val testType: String = "",
            @SerializedName("no_of_students")
            val noOfStudents: Int = 0,
            @SerializedName("no_of_chapters")
            val noOfChapters: Int = 0,
            @SerializedName("completion_date")
            val completionDate: String = "",
            @SerializedName("avg_result")
            val avgResult: String = ""
        ):Serializable

        // One bucket of marks, from minVal to maxVal, with the number of students in it.
        data class MarkRange(
            @SerializedName("max_val")
            val maxVal: Int = 0,
            @SerializedName("min_val")
            val minVal: Int = 0,
            @SerializedName("no_of_students")
            val noOfStudents: Int = 0
        ):Serializable

        // noErrors and markDeducted arrive as strings, not numbers, so a caller doing arithmetic
        // has to parse them first.
        data class ErrorAnalysi(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("error_type")
            val errorType: String = "",
            @SerializedName("no_errors")
            val noErrors: String = "",
            @SerializedName("mark_deducted")
            val markDeducted: String = ""
        ):Serializable

        // percentage is a string here, while StudentData.percentage is a nullable Double.
        data class ChapterAnalysi(
            @SerializedName("course_id")
            val courseId: Int = 0,
            @SerializedName("course_name")
            val courseName: String = "",
            @SerializedName("chapterNumber")
            val chapterNumber: Int = 0,
            @SerializedName("percentage")
            val percentage: String = ""
        ):Serializable

        // These two properties keep their JSON-style snake_case names rather than camelCase.
        data class Division(
            @SerializedName("division_id")
            val division_id: Int = 0,
            @SerializedName("grade_division")
            val grade_division: String = ""
        ):Serializable

        // obtainMarks and marks default to "0" rather than "". correctMark and percentage are
        // nullable and stay null when their keys are absent, and percentage is a var, so it can be
        // set after parsing.
        data class StudentData(
            @SerializedName("userId")
            val userId: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("groupName")
            val groupName: String = "",
            @SerializedName("obtain_marks")
            val obtainMarks: String = "0",
            @SerializedName("marks")
            val marks: String = "0",
            @SerializedName("correctMark")
            val correctMark: String? = null,
            @SerializedName("percentage")
            var percentage: Double? = null,
            @SerializedName("roll_no")
            val roll_no: Int = 0,
            @SerializedName("grade")
            val grade: String = ""
        ):Serializable

        // The counts correct, par_correct, wrong and not_attempt are strings. Only correct is a
        // var, so it can be replaced after parsing.
        data class AnswerKey(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("questionText")
            val questionText: String = "",
            @SerializedName("isMcq")
            val isMcq: Boolean = false,
            @SerializedName("orElement")
            val orElement: String = "",
            @SerializedName("correct")
            var correct: String = "",
            @SerializedName("par_correct")
            val par_correct: String = "",
            @SerializedName("wrong")
            val wrong: String = "",
            @SerializedName("not_attempt")
            val not_attempt: String = "",
            @SerializedName("options")
            val options: ArrayList<Options> = ArrayList(),
            @SerializedName("error_detail")
            val errorDetails: ArrayList<Errors> = ArrayList()
        ):Serializable
        {
            // One answer choice of a question, tied to it by questionId; optionId is a var, unlike
            // the other properties here.
            data class Options(
                @SerializedName("questionId")
                val questionId: Int = 0,
                @SerializedName("optionId")
                var optionId: Int = 0,
                @SerializedName("isCorrect")
                val isCorrect: Boolean = false,
                @SerializedName("optionPrefix")
                val optionPrefix: String = "",
                @SerializedName("optionText")
                val optionText: String = "",
                @SerializedName("optionImageNames")
                val optionImageNames: String = "",
                @SerializedName("optionAsImage")
                val optionAsImage: String = ""
            ):Serializable

            // One error entry on a question, keyed by tcQuestionId; total_error is a string and
            // errorId is a var.
            data class Errors(
                @SerializedName("tcQuestionId")
                val tcQuestionId: Int = 0,
                @SerializedName("errorId")
                var errorId: Int = 0,
                @SerializedName("keyValue")
                val keyValue: String = "",
                @SerializedName("total_error")
                val total_error: String = ""
              ):Serializable
        }
    }
}
