/*
 * Models a question paper response that Gson fills by reflection, matching each property to the
 * JSON key in its @SerializedName: a status flag plus a payload of questions with MCQ options,
 * paper details, header rows and display fields. Nothing here computes or validates. Every
 * constructor parameter has a default, so Kotlin also emits a no-arg constructor on the JVM that
 * Gson can call, and a key absent from the JSON keeps its default value.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class LoadManualQuestionPaperData(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("data")
    val `data`: Data = Data()
) {
    data class Data(
        @SerializedName("questions")
        val questions: List<Question> = emptyList(),
        @SerializedName("question_paper_detail")
        val questionPaperDetail: QuestionPaperDetail = QuestionPaperDetail(),
        @SerializedName("header_data")
        val headerData: List<HeaderData> = emptyList(),
        @SerializedName("fromTeacher")
        val fromTeacher: Boolean = false,
        @SerializedName("logo_path")
        val logoPath: String? = "",
        @SerializedName("institute_display_name")
        val institute_display_name: String? = ""
    ) {
        /**
         * The marks and questionMark values arrive as strings that default to "0", so any
         * arithmetic needs the caller to parse them. mcqOptions stays an empty list when the key
         * is absent.
         */
        data class Question(
            @SerializedName("tc_question_id")
            val tcQuestionId: Int = 0,
            @SerializedName("question_paper_id")
            val questionPaperId: Int = 0,
            @SerializedName("marks")
            val marks: String = "0",
            @SerializedName("question_text")
            val questionText: String = "",
            @SerializedName("solution")
            val solution: String = "",
            @SerializedName("solution_as_image")
            val solutionAsImage: String = "",
            @SerializedName("question_mark")
            val questionMark: String = "0",
            @SerializedName("time_in_minutes")
            val timeInMinutes: Int = 0,
            @SerializedName("chapter_name")
            val chapterName: String = "",
            @SerializedName("is_mcq")
            val isMcq: Boolean = false,
            @SerializedName("questionstatus")
            val questionstatus: Boolean = false,
            @SerializedName("assesmentId")
            val assessmentId: Int = 0,
            @SerializedName("question_sequence")
            val questionSequence: Int = 0,
            @SerializedName("mcqOptions")
            val mcqOptions: List<McqOption> = emptyList(),
            @SerializedName("teacher_remark")
            val teacherRemark: String? = null,
            @SerializedName("isUploadedToWorkspace")
            val isUploadedToWorkspace: Boolean = false,
            @SerializedName("lineSpacing")
            val lineSpacing: String = "0"
        ) {
            // Holds optionPrefix and shuffledPrefix as separate, independent strings. Nothing in
            // this model links an option to its question beyond the questionId value it carries.
            data class McqOption(
                @SerializedName("questionId")
                val questionId: Int = 0,
                @SerializedName("optionId")
                val optionId: Int = 0,
                @SerializedName("isCorrect")
                val isCorrect: Boolean = false,
                @SerializedName("optionPrefix")
                val optionPrefix: String = "",
                @SerializedName("optionText")
                val optionText: String = "",
                @SerializedName("optionImageNames")
                val optionImageNames: String = "",
                @SerializedName("optionAsImage")
                val optionAsImage: String = "",
                @SerializedName("shuffledPrefix")
                val shuffledPrefix: String = ""
            )
        }

        data class QuestionPaperDetail(
            @SerializedName("category_course")
            val categoryCourse: String = "",
            @SerializedName("question_paper_id")
            val questionPaperId: String = "",
            @SerializedName("question_paper_type")
            val questionPaperType: String = "",
            @SerializedName("chapters")
            val chapters: String = "",
            @SerializedName("qp_instructions")
            val qpInstructions: Any = Any(),
            @SerializedName("display_date")
            val displayDate: DisplayDate = DisplayDate(),
            @SerializedName("custom_header")
            val customHeader: CustomHeader = CustomHeader(),
            @SerializedName("created_by_user_type_id")
            val createdByUserTypeId: Int = 0
        ) {
            /**
             * Has the same three fields as HeaderData.Date, but the two are distinct types and one
             * cannot be passed where the other is expected.
             */
            data class DisplayDate(
                @SerializedName("date")
                val date: String = "",
                @SerializedName("timezone_type")
                val timezoneType: Int = 0,
                @SerializedName("timezone")
                val timezone: String = ""
            )

            data class CustomHeader(
                @SerializedName("division")
                val division: String = "",
                @SerializedName("customName")
                val customName: Any = Any(),
                @SerializedName("schoolName")
                val schoolName: Int = 0,
                @SerializedName("schoolLogo")
                val schoolLogo: Int = 0,
                @SerializedName("regionalLanguage")
                val regionalLanguage: Int = 0
            )
        }

        /**
         * Rows keep the order of the JSON array. Nothing in this model sorts them by position, and
         * marks stays a string defaulting to "0".
         */
        data class HeaderData(
            @SerializedName("header_option_id")
            val headerOptionId: String = "",
            @SerializedName("position")
            val position: Int = 0,
            @SerializedName("header_option")
            val headerOption: String = "",
            @SerializedName("course_name")
            val courseName: String = "",
            @SerializedName("chapters")
            val chapters: String = "",
            @SerializedName("date")
            val date: Date = Date(),
            @SerializedName("time")
            val time: Int = 0,
            @SerializedName("exam_type")
            val examType: String = "",
            @SerializedName("marks")
            val marks: String = "0",
            @SerializedName("custom_name")
            val customName: String = "",
            @SerializedName("disable")
            val disable: Boolean = false,
            @SerializedName("board_medium")
            val board_medium: String = "",
            @SerializedName("grade_subject")
            val grade_subject: String = "",
            @SerializedName("academic_years")
            val academic_years: String = "",
        ) {
            /**
             * Kept separate from QuestionPaperDetail.DisplayDate even though both have the same
             * shape. A missing key yields empty strings and a timezoneType of 0.
             */
            data class Date(
                @SerializedName("date")
                val date: String = "",
                @SerializedName("timezone_type")
                val timezoneType: Int = 0,
                @SerializedName("timezone")
                val timezone: String = ""
            )
        }
    }
}
