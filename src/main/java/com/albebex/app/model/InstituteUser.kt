/*
 * Gson-mapped model of an institute membership response: a wrapper holds one Data record, which
 * nests categories, each category's courses, and each course's access types and levels, plus a
 * created-date object. Every field is nullable and has a default, so a no-argument instance is
 * fully populated with empty values, while an explicit JSON null still yields null and must be
 * checked by callers.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Adds only the data payload on top of BaseModel.
 */
data class InstituteUser(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseModel() {
    /**
     * Field types follow the JSON exactly and are mixed: isPrimary is an Int while status,
     * isDeleted and mainStatus are Booleans, and userId is an Int while instituteId and userTypeId
     * are Strings, so changing a type can make Gson fail on the matching key.
     */
    data class Data(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("enrolment_number")
        val enrolmentNumber: String? = "",
        @SerializedName("is_primary")
        val isPrimary: Int? = 0,
        @SerializedName("is_deleted")
        val isDeleted: Boolean? = false,
        @SerializedName("status")
        val status: Boolean? = false,
        @SerializedName("created_by")
        val createdBy: Int? = 0,
        @SerializedName("created_date")
        val createdDate: CreatedDate? = CreatedDate(),
        @SerializedName("user_type_id")
        val userTypeId: String? = "",
        @SerializedName("institute_id")
        val instituteId: String? = "",
        @SerializedName("user_id")
        val userId: Int? = 0,
        @SerializedName("main_status")
        val mainStatus: Boolean? = false,
        @SerializedName("institute_display_name")
        val instituteDisplayName: String? = "",
        @SerializedName("thumb")
        val thumb: String? = "",
        @SerializedName("categories")
        val categories: List<Category>? = emptyList()
    ) {
        /**
         * The categoryName field reads the camelCase key categoryDisplayName, not a snake_case key
         * like its siblings, so the annotation string must stay as written.
         */
        data class Category(
            @SerializedName("id")
            val id: Int? = 0,
            @SerializedName("grade_name")
            val gradeName: String? = "",
            @SerializedName("categoryDisplayName")
            val categoryName: String? = "",
            @SerializedName("courses")
            val courses: List<Course>? = emptyList()
        ) {
            /**
             * courseTypeId is also read from a camelCase key, unlike access_type and access_level.
             */
            data class Course(
                @SerializedName("id")
                val id: Int? = 0,
                @SerializedName("courseTypeId")
                val courseTypeId: Int? = 0,
                @SerializedName("name")
                val name: String? = "",
                @SerializedName("access_type")
                val accessType: List<AccessType>? = emptyList(),
                @SerializedName("access_level")
                val accessLevel: List<AccessLevel>? = emptyList()
            ) {
                /**
                 * Same shape as AccessType but a separate class; expiry stays a raw string and is
                 * not parsed here.
                 */
                data class AccessLevel(
                    @SerializedName("id")
                    val id: Int? = 0,
                    @SerializedName("name")
                    val name: String? = "",
                    @SerializedName("expiry")
                    val expiry: String? = ""
                )

                /**
                 * Entries come from the access_type array of a course.
                 */
                data class AccessType(
                    @SerializedName("id")
                    val id: Int? = 0,
                    @SerializedName("name")
                    val name: String? = "",
                    @SerializedName("expiry")
                    val expiry: String? = ""
                )
            }
        }

        /**
         * date is kept as an unparsed string next to its timezone fields.
         */
        data class CreatedDate(
            @SerializedName("date")
            val date: String? = "",
            @SerializedName("timezone_type")
            val timezoneType: Int? = 0,
            @SerializedName("timezone")
            val timezone: String? = ""
        )
    }
}
