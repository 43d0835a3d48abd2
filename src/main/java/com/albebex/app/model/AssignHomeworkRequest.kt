/*
 * Holds the request body for assigning homework. It has top-level fields plus nested lists of
 * assets, external links and students. Each list defaults to empty and most scalars default to 0
 * or an empty string, so a no-argument constructor call yields a fully populated object.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class AssignHomeworkRequest(
    var assets: List<Asset>? = emptyList(),
    var course_id: Int? = 0,
    var name: String = "",
    var division: String? = "",
    var due_date: String? = "",
    var assign_date: String? = "",
    var external_links: List<ExternalLink>? = emptyList(),
    var instruction: String? = "",
    @SerializedName(value = "students") var students: List<AssignHomeworkRequest.Student>? = emptyList(),
    @SerializedName(value = "groups") var groups: String? = "",
    var teacher_id: String? = "",
    var chapter_all: Int? = 0,
    var institute_id: String? = "",
    var profile_id: String? = "",
    var divisionId: Int? = 0,
    var categoryId: Int? = 0,
    var lateSubmission: Int? = 0
) {
    /**
     * One attached resource. Every field is nullable but has no default, so each must be passed
     * when constructing.
     */
    data class Asset(
        var chapter_id: Int?,
        var display_order: Int?,
        var is_external: String?,
        var label: String?,
        var resource_id: String?,
        var type: String?
    )
    data class ExternalLink(
        var chapter_id: String?,
        var url: String?
    )

    data class Student(
        var id: Int?,
        var profile_id: Int?,
        var division_id: Int?
    )

    data class Groups(
        var id: Int?
    )



}
