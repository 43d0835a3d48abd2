/*
 * Gson model of an MHT-CET reply: a status flag plus a nested Data of integer counts and minimums,
 * each read from the JSON key named in its @SerializedName.
 */
package com.albebex.app.ui.student.mcqtest

import com.google.gson.annotations.SerializedName

data class MhtCetResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * Every field is nullable, so a key absent from the JSON leaves null. Note that
     * select_all_bio_question maps to allBioQuestion and all_maths_bio_min maps to allMathsBioMin.
     */
    data class Data(
        @SerializedName("single_chapter_question_numbers")
        val singleChapterQuestionNumbers: Int?,
        @SerializedName("single_chapter_min")
        val singleChapterMin: Int?,
        @SerializedName("select_all_common_question")
        val selectAllCommonQuestion: Int?,
        @SerializedName("select_all_common_min")
        val selectAllCommonMin: Int?,
        @SerializedName("select_all_bio_question")
        val allBioQuestion: Int?,
        @SerializedName("all_maths_bio_min")
        val allMathsBioMin: Int?,
        @SerializedName("mht_biology")
        val mhtBiology: Int?,
        @SerializedName("mht_maths")
        val mhtMaths: Int?
    )

}
