/*
 * Gson maps a parent's JSON response onto these nested classes: the parent's name and a list of
 * students, each with ids, names and categories. The top level extends BaseModel, and getName
 * builds a display label from a student's names.
 */
package com.albebex.app.ui.parent.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class ParentStudents(
    @SerializedName("data")
    val `data`: Data?
) : BaseModel() {
    data class Data(
        @SerializedName("parent_name")
        val parentName: String?,
        @SerializedName("students")
        val students: List<Student?>?
    ) {
        data class Student(
            @SerializedName("categories")
            val categories: List<Category?>?,
            @SerializedName("firstName")
            val firstName: String?,
            @SerializedName("lastName")
            val lastName: String?,
            @SerializedName("profileId")
            val profileId: Int?,
            @SerializedName("userId")
            val userId: String?
        ) {
            /**
             * Returns firstName alone when lastName is null or empty; otherwise it appends
             * lastName in parentheses, so "Sam" and "Lee" give "Sam (Lee)".
             */
            fun getName(): String? {
                val fname = firstName
                return if (TextUtils.isEmpty(lastName)) {
                    fname
                } else {
                    "$fname ($lastName)"
                }
            }

            /**
             * categoryId is the only non-nullable field in these models.
             */
            data class Category(
                @SerializedName("categoryId")
                val categoryId: Int,
                @SerializedName("categoryName")
                val categoryName: String?,
                @SerializedName("gradeName")
                val gradeName: String?,
                @SerializedName("categoryDisplayName")
                val categoryDisplayName: String?
            )
        }
    }
}
