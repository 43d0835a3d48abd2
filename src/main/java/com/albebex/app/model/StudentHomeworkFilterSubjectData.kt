/*
 * Gson-mapped response for a homework subject filter: the top-level object adds a list of grades
 * to the BaseModel status fields, each grade nests its subjects, and each subject nests chapters,
 * access types and access levels. JSON parsing fills this tree through the SerializedName keys,
 * while the secondary constructor builds the same response in code.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class StudentHomeworkFilterSubjectData(
    @SerializedName("data")
    var data: List<LibraryGradeSubjects>?
) : BaseModel() {
    /**
     * Runs the primary constructor with the list first, then overwrites the three inherited
     * BaseModel properties, so these arguments replace whatever BaseModel set during construction.
     */
    constructor(
        status: Boolean,
        message: String,
        errorcode: Int,
        data: ArrayList<LibraryGradeSubjects>?,
    ) : this(
        data
    ) {
        this.status = status
        this.message = message
        this.errorcode = errorcode
    }

    data class LibraryGradeSubjects(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("grade_name")
        val gradeName: String? = "",
        @SerializedName("subjects")
        var subjects: List<Subject>? = emptyList(),
        @SerializedName("categoryDisplayName")
        var categoryName: String? = ""
    ) {
        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves
         * keys missing from the JSON at these defaults.
         */
        data class Subject(
            @SerializedName("id")
            val id: Int = 0,
            @SerializedName("name")
            val name: String = "",
            @SerializedName("chapters")
            var chapterList: List<FilterChapterData>? = emptyList(),
            @SerializedName("access_type")
            val accessType: List<AccessType>? = emptyList(),
            @SerializedName("access_level")
            val accessLevel: List<AccessLevel>? = emptyList(),
            @SerializedName("thumbnail")
            val thumbnail: String? = "",
            @SerializedName("lerning_type")
            val lerning_type: Int? = 0,
            @SerializedName("lerning_count")
            val lerning_count: Int? = 0,
            @SerializedName("total_video")
            val total_video: Int? = 0,
            @SerializedName("total_notes")
            val total_notes: Int? = 0,
            @SerializedName("total_test")
            val total_test: Int? = 0,
            @SerializedName("total_activity")
            val total_activity: Int? = 0,
            @SerializedName("courseTypeId")
            val courseTypeId: Int? = 0
        ) {
            /**
             * Declared in the body, so equals, hashCode, toString and copy ignore it; two subjects
             * that differ only here compare equal.
             */
            var isDownloaded: Boolean = false

            data class AccessType(
                @SerializedName("id")
                val id: Int? = 0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("expiry")
                val expiry: String? = ""
            )

            data class AccessLevel(
                @SerializedName("id")
                val id: Int? = 0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("expiry")
                val expiry: String? = ""
            )
        }
    }
}
