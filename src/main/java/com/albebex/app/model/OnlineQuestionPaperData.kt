package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses, and keys
 * missing from the JSON keep these defaults. An explicit JSON null still bypasses them and can
 * leave a non-null property holding null.
 */
data class OnlineQuestionPaperData(
    @SerializedName("status")
    val status: Boolean = false, // Defaulting to false
    @SerializedName("data")
    val `data`: Data = Data() // Default value for nested object
) {
    /**
     * questions is nullable, so callers must handle null as well as the empty default list.
     */
    data class Data(
        @SerializedName("questions")
        val questions: List<Question>? = emptyList() // Defaulting to an empty list
    ) {
        /**
         * marks and questionMark arrive as strings; questionMark defaults to "0" but marks to "",
         * so numeric parsing must allow blank text.
         */
        data class Question(
            @SerializedName("tc_question_id")
            val tcQuestionId: Int = 0, // Defaulting to 0
            @SerializedName("question_paper_id")
            val question_paper_id: String = "", // Default to empty string
            @SerializedName("marks")
            val marks: String = "", // Default to empty string
            @SerializedName("question_text")
            val questionText: String = "", // Default to empty string
            @SerializedName("solution")
            val solution: String = "", // Default to empty string
            @SerializedName("solution_as_image")
            val solutionAsImage: String = "", // Default to empty string
            @SerializedName("question_mark")
            val questionMark: String = "0", // Defaulting to "0"
            @SerializedName("time_in_minutes")
            val time_in_minutes: Int = 0, // Defaulting to 0
            @SerializedName("chapter_name")
            val chapterName: String = "", // Default to empty string
            @SerializedName("is_mcq")
            val isMcq: Boolean = false, // Defaulting to false
            @SerializedName("mcqOptions")
            val mcqOptions: List<McqOption> = emptyList() // Defaulting to an empty list
        ) {
            /**
             * These keys are camelCase, unlike the snake_case keys of Question; each
             * SerializedName must match the JSON exactly.
             */
            data class McqOption(
                @SerializedName("questionId")
                val questionId: Int = 0, // Default is 0
                @SerializedName("optionId")
                val optionId: Int = 0, // Default is 0
                @SerializedName("isCorrect")
                val isCorrect: Boolean = false, // Default is false
                @SerializedName("optionPrefix")
                val optionPrefix: String = "", // Default is empty string
                @SerializedName("optionText")
                val optionText: String = "", // Default is empty string
                @SerializedName("optionImageNames")
                val optionImageNames: String = "", // Default is empty string
                @SerializedName("optionAsImage")
                val optionAsImage: String = "", // Default is empty string
                @SerializedName("shuffledPrefix")
                val shuffledPrefix: String = "" // Default is empty string
            )
        }
    }
}
