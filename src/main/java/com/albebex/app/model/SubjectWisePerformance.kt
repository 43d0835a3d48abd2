package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class SubjectWisePerformance (
    @c_2("data")
    val data: Data
) :BaseModel(){
    /**
     * This is Serializable, so the element types of both lists must stay Serializable too. That
     * includes Recent_test, which is declared outside this class.
     */
    data class Data(
        @c_2("total_learning_time")
        val total_learning_time: String,
        @c_2("average_result")
        val average_result: Double,
        @c_2("chapters")
        val chapters: List<Chapters>,
        @c_2("recent_test")
        val recent_test: List<Recent_test>
    ):Serializable{
        data class Chapters(
        @c_2("id")
        val id: Int,
        @c_2("name")
        val name: String,
        @c_2("number")
        val number: Int,
        @c_2("percentage")
        val percentage: Double
    ):Serializable
    }


    /**
     * This is nested in SubjectWisePerformance rather than Data, yet Data's recent_test list uses
     * it. isDeleted is its only field with a default (0).
     */
    data class Recent_test(
        @c_2("type")
        val type: Int,
        @c_2("id")
        val id: Int,
        @c_2("name")
        val name: String,
        @c_2("date")
        val date: String,
        @c_2("students")
        val students: Int,
        @c_2("chapter_number")
        val chapter_number: String,
        @c_2("student_result")
        val student_result: Double,
        @c_2("class_average")
        val class_average: Double,
        @c_2("isDeleted")
        val isDeleted: Int = 0
    ):Serializable
}
