/*
 * Holds the list of questions pending evaluation, read by Gson from the key data. Each entry has
 * ids, a label, an evaluated value and parent question ids.
 */
package com.albebex.app.ui.teacher.evaluation.model

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class PendingEvaluationQuetionsData(

    @SerializedName("data")
    var data: ArrayList<Data>

) : BaseModel() {

    /**
     * Every parameter has a default, so an entry can be built with no arguments. isSelected has no
     * SerializedName and starts false, holding local selection state.
     */
    data class Data(

        @SerializedName("tc_question_id")
        val tc_question_id: Int? = 0,

        @SerializedName("child_question_id")
        val child_question_id: Int? = 0,

        @SerializedName("question_label")
        val question_label: String? = "",

        @SerializedName("is_evaluated")
        var is_evaluated: Int? = 0,

        @SerializedName("parent_questions")
        val parent_questions: List<Int>? = ArrayList(),

        var isSelected: Boolean = false

    )
}
