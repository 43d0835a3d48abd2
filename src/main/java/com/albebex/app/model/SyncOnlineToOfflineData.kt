/*
 * Describes a Gson-parsed server payload that nests tests under data and each test's answered
 * questions under those. Every field is nullable with a default, so a missing key keeps its
 * default while an explicit JSON null still gives null.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class SyncOnlineToOfflineData(
    @SerializedName("data")
    val `data`: Data? = Data()
) : BaseModel() {

    data class Data(
        @SerializedName("tests")
        val tests: List<Test>? = emptyList()
    ) {
        /**
         * timeSpent and resultId arrive as strings while id and courseId are Ints; completedDate
         * defaults to null rather than an empty DateObject.
         */
        data class Test(
                @SerializedName("id")
                val id: Int? = 0,
                @SerializedName("time_spent")
                val timeSpent: String? = "",
                @SerializedName("quiz_status")
                val quizStatus: String? = "",
                @SerializedName("result_id")
                val resultId: String? = "",
                @SerializedName("Questions")
                val questions: List<Question>? = emptyList(),
                @SerializedName("completed_date")
                val completedDate: DateObject? = null,
                @SerializedName("course_id")
                val courseId: Int? = 0,
        ) {
            /**
             * The keys "answer" and "ans" map to separate fields, and the flags and marks stay
             * strings.
             */
            data class Question(
                @SerializedName("id")
                val id: Int? = 0,
                @SerializedName("answer")
                val answer: String? = "",
                @SerializedName("ans")
                val ans: String? = "",
                @SerializedName("isFlagged")
                val isFlagged: String? = "",
                @SerializedName("isSkipped")
                val isSkipped: String? = "",
                @SerializedName("marks")
                val marks: String? = "",
            )
        }
    }
}
