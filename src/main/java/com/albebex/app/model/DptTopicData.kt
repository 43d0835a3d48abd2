/*
 * Models a response that Gson maps into groups, each carrying its topics and question counts; both
 * levels are Serializable and hold a mutable isChecked flag that has no SerializedName.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * data is nullable, as is topics and semesterNo, so readers must handle null as well as an empty
 * list.
 */
data class DptTopicData(
    @SerializedName("data")
    val data: ArrayList<Data>? = arrayListOf()
) : BaseModel() {

    data class Data(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("number")
        val number: Int = 0,
        @SerializedName("topics")
        val topics: List<Topic>? = emptyList(),
        @SerializedName("totalQuestions")
        val totalQuestions: Int = 0,
        var isChecked: Boolean = false,
        @SerializedName("semester_no")
        val semesterNo: Int? = 0
    ) : Serializable {
        /**
         * isHeader sits in the body rather than the constructor, so the data class's equals,
         * hashCode, copy and toString ignore it.
         */
        var isHeader: Boolean = false

        data class Topic(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("number")
            val number: String = "",
            @SerializedName("topic_number")
            val topic_number: String = "",
            @SerializedName("totalQuestions")
            val totalQuestions: Int = 0,
            var isChecked: Boolean = false
        ) : Serializable
    }
}
