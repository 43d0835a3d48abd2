/*
 * Maps a JSON response, a status flag plus a "data" array of records, into Kotlin values through
 * Gson, with each @SerializedName giving the exact JSON key for its property. The outer class
 * carries the array, and each nested record describes one offering with board, medium, standard
 * and institute ids, content counts, validity and a thumbnail.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call; a key absent from the JSON then leaves false or an empty list in place.
 */
data class PackageData(
    @SerializedName("status")
    val status: Boolean=false,
    @SerializedName("data")
    val `data`: List<Data> = emptyList()
){
    /**
     * Properties typed Any receive whatever Gson parses for that key, for example a Double for a
     * number or a String for text, while the default is a bare Any instance, so readers must check
     * the runtime type.
     */
    data class Data(
        @SerializedName("id")
        val id: Int=0,
        @SerializedName("name")
        val name: String="",
        @SerializedName("standard")
        val standard: String="",
        @SerializedName("standard_id")
        val standardId: Int=0,
        @SerializedName("subject")
        val subject: Any=Any(),
        @SerializedName("semester_id")
        val semesterId: Any=Any(),
        @SerializedName("board")
        val board: String="",
        @SerializedName("board_id")
        val boardId: Int=0,
        @SerializedName("medium_id")
        val mediumId: Int=0,
        @SerializedName("medium")
        val medium: String="",
        @SerializedName("grade")
        val grade: String="",
        @SerializedName("total_quiz")
        val totalQuiz: Int=0,
        @SerializedName("total_video")
        val totalVideo: Int=0,
        @SerializedName("total_notes")
        val totalNotes: Int=0,
        @SerializedName("total_activities")
        val totalActivities: Int=0,
        @SerializedName("validity")
        val validity: String="",
        @SerializedName("thumb")
        val thumb: String="",
        @SerializedName("package_type_id")
        val packageTypeId: Int=0,
        @SerializedName("parent_package_type_id")
        val parentPackageTypeId: Any=Any(),
        @SerializedName("institute_id")
        val instituteId: Int=0,
        @SerializedName("institute_name")
        val instituteName: String="",
        @SerializedName("subject_id")
        val subjectId: Any=Any(),
        @SerializedName("child_id")
        val childId: Int=0,
        @SerializedName("mhtcet_package_ids")
        val mhtcetPackageIds: String="",
        @SerializedName("mhtcet_package_name")
        val mhtcetPackageName: String="",
        @SerializedName("jee_package_ids")
        val jeePackageIds: String="",
        @SerializedName("jee_package_name")
        val jeePackageName: String="",
        @SerializedName("mock_test_duration")
        val mockTestDuration: String="",
        @SerializedName("order_id")
        val orderId: String=""
    )
}
