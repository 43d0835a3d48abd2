/*
 * Gson mapping of the subject-subscription response, which is a status envelope around a list of
 * grade categories, each holding its subjects with their subscription flags.
 */
package com.albebex.app.ui.teacher.emailnotification.model

import com.google.gson.annotations.SerializedName

/**
 * data has no default, so this class has no no-arg constructor. Gson then builds it without
 * running the constructor, and keys missing from the JSON become null or false here instead of
 * taking these defaults.
 */
data class EmailNotificationSubjects(
        @field:SerializedName("data") var data: List<LibraryGradeSubjects>?,
        @field:SerializedName("status") var status: Boolean = true,
        @field:SerializedName("message") var message: String? = "",
        @field:SerializedName("errorcode") var errorcode: Int? = 0,
        @field:SerializedName("error") var error: String? = "",
        @field:SerializedName("emailVerified") var emailVerified: Boolean = true) {

        /**
         * Every parameter has a default, so a no-arg constructor exists and missing keys keep
         * these defaults, but an explicit JSON null still makes subjects null.
         */
        data class LibraryGradeSubjects(
                @field:SerializedName("id") val id: Int? = 0,
                @field:SerializedName("grade_name") val gradeName: String? = "",
                @field:SerializedName("subjects") val subjects: List<Subject>? = emptyList(),
                @field:SerializedName("category_name") var categoryName: String? = "",
                @field:SerializedName("categoryDisplayName") var categoryDisplayName: String? = "",
                @field:SerializedName("division_id") val divisionId: Int? = 0,
                @field:SerializedName("division") var division: String? = "") {

                data class Subject(
                        @field:SerializedName("id") val id: Int = 0,
                        @field:SerializedName("name") val name: String = "",
                        @field:SerializedName("isSubscribed") var isSubscribed: Boolean = false,
                        @field:SerializedName("courseTypeId") val courseTypeId: Int = 0
                )
        }
}
