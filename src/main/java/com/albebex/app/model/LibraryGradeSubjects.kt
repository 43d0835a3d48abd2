/*
 * Gson model for one grade in a library listing: the grade's id and name, a display category read
 * from "categoryDisplayName", and its subjects. Each Subject carries totals of videos, notes,
 * tests and activities, plus lists of access types and levels. Every field is nullable with a
 * non-null default, so a null sent in the JSON can still reach callers.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class LibraryGradeSubjects(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("grade_name")
    val gradeName: String? = "",
    @SerializedName("subjects")
    val subjects: List<Subject>? = emptyList(),
    @SerializedName("categoryDisplayName")
    var categoryName: String? = ""
) {
    data class Subject(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("name")
        val name: String? = "",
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
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * ignore it; it starts false.
         */
        var isDownloaded: Boolean = false

        /**
         * Same three fields as AccessLevel but a distinct type, so the two lists cannot be mixed.
         */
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
