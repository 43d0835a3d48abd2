/*
 * Gson model for a server response giving a question paper's marks broken down by chapter. The
 * nesting runs from the response, to one Data entry per standard and subject, to a Result with
 * paper totals, to one entry per chapter, to a count of questions per mark value. Every property
 * is nullable with a default; the defaults fill in missing keys, but a JSON null still yields
 * null, so readers must null-check.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class ChapterWiseQuestionDetail(
    @SerializedName("data")
    val `data`: List<Data>? = listOf()
) : BaseModel() {
    data class Data(
        @SerializedName("standard")
        val standard: String? = "",
        @SerializedName("subject")
        val subject: String? = "",
        @SerializedName("result")
        val result: Result? = Result()
    ) {
        /**
         * Paper-level summary; marks and totals arrive as strings, so any arithmetic needs parsing
         * first.
         */
        data class Result(
            @SerializedName("marks")
            val marks: List<String>? = listOf(),
            @SerializedName("total_marks")
            val totalMarks: String? = "0",
            @SerializedName("total_marks_with_option")
            val totalMarksWithOption: String? = "0",
            @SerializedName("result_chapter_wise")
            val resultChapterWise: List<ResultChapterWise>? = listOf()
        ) {
            /**
             * One chapter's share of the paper; chapterWiseWeightage is the only numeric Double
             * here, while chapterWiseTotal stays a string.
             */
            data class ResultChapterWise(
                @SerializedName("chapter_no")
                val chapterNo: Int? = 0,
                @SerializedName("counts")
                val counts: List<Count>? = listOf(),
                @SerializedName("chapter_wise_total")
                val chapterWiseTotal: String? = "0",
                @SerializedName("chapter_wise_weightage")
                val chapterWiseWeightage: Double? = 0.0,
                @SerializedName("chapter_name")
                val chapterName: String? = ""
            ) {
                /**
                 * How many questions of one mark value come from the chapter, e.g. marks "2" with
                 * totalQuestion 3.
                 */
                data class Count(
                    @SerializedName("marks")
                    val marks: String? = "0",
                    @SerializedName("total_question")
                    val totalQuestion: Int? = 0
                )
            }
        }
    }
}
