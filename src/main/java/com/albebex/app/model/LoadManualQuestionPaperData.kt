package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor;
 * such an instance has status false and an empty Data.
 */
data class LoadManualQuestionPaperData(
    @c_2("status")
    val status: Boolean = false,
    @c_2("data")
    val `data`: Data = Data()
) {
    /**
     * logoPath and institute_display_name are nullable yet default to "", so readers must handle
     * both null and empty.
     */
    data class Data(
        @c_2("questions")
        val questions: List<Question> = emptyList(),
        @c_2("question_paper_detail")
        val questionPaperDetail: QuestionPaperDetail = QuestionPaperDetail(),
        @c_2("header_data")
        val headerData: List<HeaderData> = emptyList(),
        @c_2("fromTeacher")
        val fromTeacher: Boolean = false,
        @c_2("logo_path")
        val logoPath: String? = "",
        @c_2("institute_display_name")
        val institute_display_name: String? = ""
    ) {
        /**
         * marks, questionMark and lineSpacing are strings that default to "0", so callers must
         * parse them before any arithmetic. teacherRemark alone defaults to null rather than "".
         */
        data class Question(
            @c_2("tc_question_id")
            val tcQuestionId: Int = 0,
            @c_2("question_paper_id")
            val questionPaperId: Int = 0,
            @c_2("marks")
            val marks: String = "0",
            @c_2("question_text")
            val questionText: String = "",
            @c_2("solution")
            val solution: String = "",
            @c_2("solution_as_image")
            val solutionAsImage: String = "",
            @c_2("question_mark")
            val questionMark: String = "0",
            @c_2("time_in_minutes")
            val timeInMinutes: Int = 0,
            @c_2("chapter_name")
            val chapterName: String = "",
            @c_2("is_mcq")
            val isMcq: Boolean = false,
            @c_2("questionstatus")
            val questionstatus: Boolean = false,
            @c_2("assesmentId")
            val assessmentId: Int = 0,
            @c_2("question_sequence")
            val questionSequence: Int = 0,
            @c_2("mcqOptions")
            val mcqOptions: List<McqOption> = emptyList(),
            @c_2("teacher_remark")
            val teacherRemark: String? = null,
            @c_2("isUploadedToWorkspace")
            val isUploadedToWorkspace: Boolean = false,
            @c_2("lineSpacing")
            val lineSpacing: String = "0"
        ) {
            data class McqOption(
                @c_2("questionId")
                val questionId: Int = 0,
                @c_2("optionId")
                val optionId: Int = 0,
                @c_2("isCorrect")
                val isCorrect: Boolean = false,
                @c_2("optionPrefix")
                val optionPrefix: String = "",
                @c_2("optionText")
                val optionText: String = "",
                @c_2("optionImageNames")
                val optionImageNames: String = "",
                @c_2("optionAsImage")
                val optionAsImage: String = "",
                @c_2("shuffledPrefix")
                val shuffledPrefix: String = ""
            )
        }

        /**
         * qpInstructions, and customName in CustomHeader, default to a fresh Any(), which equals
         * only itself. So two default-built QuestionPaperDetail values compare unequal even though
         * every other field matches; compare fields one by one if that matters.
         */
        data class QuestionPaperDetail(
            @c_2("category_course")
            val categoryCourse: String = "",
            @c_2("question_paper_id")
            val questionPaperId: String = "",
            @c_2("question_paper_type")
            val questionPaperType: String = "",
            @c_2("chapters")
            val chapters: String = "",
            @c_2("qp_instructions")
            val qpInstructions: Any = Any(),
            @c_2("display_date")
            val displayDate: DisplayDate = DisplayDate(),
            @c_2("custom_header")
            val customHeader: CustomHeader = CustomHeader(),
            @c_2("created_by_user_type_id")
            val createdByUserTypeId: Int = 0
        ) {
            data class DisplayDate(
                @c_2("date")
                val date: String = "",
                @c_2("timezone_type")
                val timezoneType: Int = 0,
                @c_2("timezone")
                val timezone: String = ""
            )

            /**
             * schoolName, schoolLogo and regionalLanguage are Int, not text, and default to 0.
             */
            data class CustomHeader(
                @c_2("division")
                val division: String = "",
                @c_2("customName")
                val customName: Any = Any(),
                @c_2("schoolName")
                val schoolName: Int = 0,
                @c_2("schoolLogo")
                val schoolLogo: Int = 0,
                @c_2("regionalLanguage")
                val regionalLanguage: Int = 0
            )
        }

        data class HeaderData(
            @c_2("header_option_id")
            val headerOptionId: String = "",
            @c_2("position")
            val position: Int = 0,
            @c_2("header_option")
            val headerOption: String = "",
            @c_2("course_name")
            val courseName: String = "",
            @c_2("chapters")
            val chapters: String = "",
            @c_2("date")
            val date: Date = Date(),
            @c_2("time")
            val time: Int = 0,
            @c_2("exam_type")
            val examType: String = "",
            @c_2("marks")
            val marks: String = "0",
            @c_2("custom_name")
            val customName: String = "",
            @c_2("disable")
            val disable: Boolean = false,
            @c_2("board_medium")
            val board_medium: String = "",
            @c_2("grade_subject")
            val grade_subject: String = "",
            @c_2("academic_years")
            val academic_years: String = "",
        ) {
            /**
             * This has the same shape as DisplayDate but is a separate type, so values cannot be
             * passed between them. Inside HeaderData the name Date refers to this class, not
             * java.util.Date.
             */
            data class Date(
                @c_2("date")
                val date: String = "",
                @c_2("timezone_type")
                val timezoneType: Int = 0,
                @c_2("timezone")
                val timezone: String = ""
            )
        }
    }
}
