/*
 * Maps a question paper detail response, read with Gson, into Kotlin objects. The payload sits
 * under the "data" key and is parsed into Data, which carries the paper's settings. Data in turn
 * holds two timestamp objects of the same shape, DisplayDate and CreatedDate. Every property is
 * nullable and has a default, so each class gets a no-argument constructor that Gson can use. Keys
 * absent from the JSON keep their defaults, while an explicit null in the JSON still yields null.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

/**
 * Defaults to an empty Data, so data is non-null unless the response sends "data": null; callers
 * still need a null check for that case.
 */
data class QuestionPaperDetail(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseModel() {
    /**
     * Field types follow the declarations, which mix Int and String for ids, so marks arrives as
     * text such as "50" and must be parsed before any arithmetic. Java serialization of Data also
     * needs both nested date classes to be Serializable, which they are.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("num_of_set")
        val numOfSet: Int? = 0,
        @SerializedName("marks")
        val marks: String? = "0",
        @SerializedName("time_in_minutes")
        val timeInMinutes: Int? = 0,
        @SerializedName("institutes_standard_subject_map_id")
        val institutesStandardSubjectMapId: String? = "",
        @SerializedName("without_template")
        val withoutTemplate: String? = "",
        @SerializedName("category_id")
        val categoryId: Int? = 0,
        @SerializedName("quiz_type")
        val quizType: String? = "",
        @SerializedName("quiz_mode")
        val quizMode: Int? = 0,
        @SerializedName("quiz_subject_id")
        val quizSubjectId: String? = "",
        @SerializedName("quiz_mock_level_id")
        val quizMockLevelId: String? = "",
        @SerializedName("quiz_mode_level_id")
        val quizModeLevelId: String? = "",
        @SerializedName("institute_id")
        val instituteId: Int? = 0,
        @SerializedName("exam_type")
        val examType: String? = "",
        @SerializedName("created_by_user_type_id")
        val createdByUserTypeId: Int? = 0,
        @SerializedName("is_multiple_subject")
        val isMultipleSubject: Boolean? = false,
        @SerializedName("header")
        val header: String? = "",
        @SerializedName("instructions")
        val instructions: String? = "",
        @SerializedName("display_date")
        val displayDate: DisplayDate? = DisplayDate(),
        @SerializedName("status")
        val status: Boolean? = false,
        @SerializedName("created_by")
        val createdBy: Int? = 0,
        @SerializedName("created_date")
        val createdDate: CreatedDate? = CreatedDate(),
        @SerializedName("course_id")
        val courseId: String? = "",
        @SerializedName("quiz_id")
        val quizId: String? = "",
        @SerializedName("print_paper_size_id")
        val printPaperSizeId: String? = "",
        @SerializedName("question_paper_status_id")
        val questionPaperStatusId: String? = "",
        @SerializedName("question_paper_template_id")
        val questionPaperTemplateId: Int? = 0,
        @SerializedName("print_option_id")
        val printOptionId: String? = "",
        @SerializedName("question_paper_type_id")
        val questionPaperTypeId: String? = "",
        @SerializedName("is_old")
        val isOld: Boolean? = false
    ) : Serializable {
        // Timestamp object holding date text, a numeric timezone type and a timezone name; nothing
        // here parses or converts it.
        data class DisplayDate(
            @SerializedName("date")
            val date: String? = "",
            @SerializedName("timezone_type")
            val timezoneType: Int? = 0,
            @SerializedName("timezone")
            val timezone: String? = ""
        ) : Serializable

        // Same fields as DisplayDate but a separate class, so the two are not interchangeable in
        // code even though the JSON for either fits both.
        data class CreatedDate(
            @SerializedName("date")
            val date: String? = "",
            @SerializedName("timezone_type")
            val timezoneType: Int? = 0,
            @SerializedName("timezone")
            val timezone: String? = ""
        ) : Serializable
    }
}
