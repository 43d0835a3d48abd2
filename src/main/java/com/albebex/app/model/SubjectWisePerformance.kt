/*
 * Gson model of a subject's performance: one Data object holding total learning time, average
 * result, per-chapter percentages and recent tests. Data, Chapters and Recent_test implement
 * Serializable, so the whole tree can be passed through Java serialization, as long as the lists
 * it holds are serializable too.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubjectWisePerformance (
    @SerializedName("data")
    val data: Data
) :BaseModel(){
    /**
     * total_learning_time stays a String as received; chapters and recent_test are non-null types,
     * but Gson fills them without checking.
     */
    data class Data(
        @SerializedName("total_learning_time")
        val total_learning_time: String,
        @SerializedName("average_result")
        val average_result: Double,
        @SerializedName("chapters")
        val chapters: List<Chapters>,
        @SerializedName("recent_test")
        val recent_test: List<Recent_test>
    ):Serializable{
        /**
         * Nested inside Data, so outside code names it Data.Chapters.
         */
        data class Chapters(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("number")
        val number: Int,
        @SerializedName("percentage")
        val percentage: Double
    ):Serializable
    }


    /**
     * Declared on the outer class rather than inside Data, yet Data's recent_test refers to it by
     * its short name through the enclosing scope.
     */
    data class Recent_test(
        @SerializedName("type")
        val type: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("date")
        val date: String,
        @SerializedName("students")
        val students: Int,
        @SerializedName("chapter_number")
        val chapter_number: String,
        @SerializedName("student_result")
        val student_result: Double,
        @SerializedName("class_average")
        val class_average: Double,
        @SerializedName("isDeleted")
        val isDeleted: Int = 0
    ):Serializable
}
