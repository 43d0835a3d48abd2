/*
 * Holds a timeline response that Gson builds from JSON: the "data" array becomes a list of Data
 * entries, and each field is mapped by its SerializedName key. Entries carry status, people, paper
 * links, marks and dates as plain values, with no logic.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The list is a mutable var ArrayList, so callers can replace or edit entries after parsing.
 */
data class TimeLineData(
    @SerializedName("data")
    var data: ArrayList<Data>
) : BaseModel() {

    /**
     * Every field has a default, so a key missing from the JSON leaves 0, false, null or an empty
     * action. Marks and answersheet_id stay strings as sent, and Serializable lets an entry pass
     * through Java serialization.
     */
    data class Data(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("ass_timeline_status_id")
        var ass_timeline_status_id: Int = 0,
        @SerializedName("action")
        val action: String? = "",
        @SerializedName("item")
        val item: String? = null,
        @SerializedName("assignee")
        val assignee: String? = null,
        @SerializedName("dp")
        val dp: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("paper_url")
        val paper_url: String? = null,
        @SerializedName("paper_answer_key_url")
        val paper_answer_key_url: String? = null,
        @SerializedName("paper_teacher_url")
        val paper_teacher_url: String? = null,
        @SerializedName("isQuestionwise")
        val isQuestionwise: Boolean = false,
        @SerializedName("answersheet_id")
        val answersheet_id: String? = null,
        @SerializedName("obtain_marks")
        val obtain_marks: String? = null,
        @SerializedName("total_marks")
        val total_marks: String? = null,
        @SerializedName("created_date")
        val created_date: String? = null,
        @SerializedName("updated_date")
        val updated_date: String? = null,
        @SerializedName("timeline_status_description")
        val timelineStatusDescription: String? = null,
        @SerializedName("without_template")
        val without_template: Boolean? = false
    ) : Serializable
}
