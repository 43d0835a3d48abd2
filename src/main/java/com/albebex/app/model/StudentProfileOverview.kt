/*
 * Maps a student profile JSON response whose "data" object holds identity, class rank, average
 * result, learning time, homework counts, one test summary and per-course percentages. Gson fills
 * each nested type by the keys in its annotations. Data and every type it holds implement
 * Serializable, so Data can be serialized as a whole.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StudentProfileOverview(
    @SerializedName("data")
    val `data`: Data
) : BaseModel() {
    /**
     * mClass is read from the JSON key "class", which is a Kotlin keyword. total_learning_time is
     * the only nullable field here, with an empty-string default.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("profileId")
        val profileId: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("class")
        val mClass: String,
        @SerializedName("roll_no")
        val roll_no: Int,
        @SerializedName("thumb")
        val thumb: String,
        @SerializedName("total_learning_time")
        val total_learning_time: String? = "",
        @SerializedName("average_result")
        val average_result: Double,
        @SerializedName("class_rank")
        val class_rank: Int,
        @SerializedName("homework")
        val homework: List<Homework>,
        @SerializedName("test")
        val test: Test,
        @SerializedName("courses")
        val courses: List<Courses>
    ) : Serializable {
        /**
         * Homework arrives as a list of count records, while test is a single object with the same
         * three counts.
         */
        data class Homework(
            @SerializedName("assigned")
            val assigned: Int,
            @SerializedName("completed")
            val completed: Int,
            @SerializedName("missed")
            val missed: Int
        ) : Serializable
    }

    data class Test(
        @SerializedName("assigned")
        val assigned: Int,
        @SerializedName("completed")
        val completed: Int,
        @SerializedName("missed")
        val missed: Int
    ) : Serializable

    /**
     * Test and Courses are declared in the outer class rather than in Data, yet Data refers to
     * them by simple name because Kotlin resolves names from the enclosing class scope.
     */
    data class Courses(
        @SerializedName("course_id")
        val course_id: Int,
        @SerializedName("course_name")
        val course_name: String,
        @SerializedName("percentage")
        val percentage: Double
    ) : Serializable

}
