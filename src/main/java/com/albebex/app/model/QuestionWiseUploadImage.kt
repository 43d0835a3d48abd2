/*
 * Gson model for a response listing a student's submitted images per question: the top-level
 * object wraps one Data holder, whose list holds one entry per image with ids, a type, a sequence
 * and thumb, url and name strings. tqmid and dataType each accept either of two JSON key
 * spellings.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * data has no default value, so Kotlin code that constructs this wrapper must pass a Data.
 */
data class QuestionWiseUploadImage(
    @SerializedName("data") var data: Data
) : BaseModel() {
    /**
     * studentsubmissions defaults to an empty list, and Data and its entries implement
     * Serializable, so the whole list can go through Java serialization.
     */
    data class Data(
        @SerializedName("studentsubmissions") val studentsubmissions: List<StudentSubmissionsImages> = emptyList()
    ) : Serializable {
        /**
         * data model for getting questions-wise images
         */
        data class StudentSubmissionsImages(
            @SerializedName("id") val id: Int = 0,
            @SerializedName(
                value = "tqmid",
                alternate = ["tc_question_master_id"]
            ) val tqmid: Int = 0,
            @SerializedName(
                value = "dataType",
                alternate = ["data_type"]
            ) val dataType: String = "",
            @SerializedName("sequence") val sequence: Int = 0,
            @SerializedName("thumb") val thumb: String = "",
            @SerializedName("url") val url: String = "",
            @SerializedName("imageName") val imageName: String = "",
        ) : Serializable
    }
}
