/*
 * Describes a performance report's JSON body as Gson-mapped classes. A wrapper holds one Data
 * object, which carries the summary figures, per-course Statistic entries and dated Performance
 * entries. Scores, counts and times stay as strings, so callers parse them.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MyPerformanceResponse(
    @SerializedName("data") val data: Data? = Data(),
) : BaseModel() {

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then starts from
     * these defaults, and a key missing from the JSON keeps its default. An explicit JSON null
     * still sets the field to null. The JSON key percentage lands in myAvg here.
     */
    data class Data(
            @SerializedName("class_avg_result") val classAvgResult: String? = "0.00",
            @SerializedName("class_my_result") val classMyResult: String? = "0.00",
            @SerializedName("percentage") val myAvg: String? = "0.00",
            @SerializedName("completed_homework") val completedHomework: String? = "0",
            @SerializedName("completed_tests") val completedTests: String?= "0",
            @SerializedName("my_rank") val myRank: String? = "0",
            @SerializedName("pending_homework") val pendingHomework: String? = "0",
            @SerializedName("pending_tests") val pendingTests: String? = "0",
            @SerializedName("statistics") val statistics: List<Statistic>? = emptyList(),
            @SerializedName("total_learning_time") val totalLearningTime: String? = "00:00:00",
            @SerializedName("performance") val performance: List<Performance>? = emptyList()
    ) : Serializable {

        data class Statistic(
                @SerializedName("category_id") val category_id: String? = "",
                @SerializedName("course_id") val courseId: Int? = 0,
                @SerializedName("course_name") val courseName: String? = "",
                @SerializedName("percentage") var percentage: String? = "",
                @SerializedName("color") val color: String? = "",
        ) : Serializable
    }

    /**
     * Data is Serializable and serializes its lists, so each element class must be Serializable
     * too, or Java serialization of Data throws NotSerializableException.
     */
    data class Performance(
            @SerializedName("correct_mark") val correct_mark: String? = "0",
            @SerializedName("wrong_mark") val wrong_mark: String? = "",
            @SerializedName("percentage") var percentage: String? = "",
            @SerializedName("created_date") val created_date: String? = "",
            @SerializedName("total_learning_time") val total_learning_time: String? = "",
    ) : Serializable
}
