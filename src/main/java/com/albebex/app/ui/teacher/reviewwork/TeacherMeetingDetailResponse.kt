/*
 * Maps the JSON reply for one meeting detail onto Kotlin objects through Gson, with the payload
 * nested under a "data" key. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor that Gson can use, and fields missing from the JSON keep those defaults.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel
import java.io.Serializable

data class TeacherMeetingDetailResponse(

	@SerializedName("data")
	val data: Data = Data(),

	) : BaseModel() {

	/**
	 * Meeting fields; "class" is mapped to classX because class is a Kotlin keyword, and only
	 * duration, recordUrl, divisionList and totalStudents are declared nullable.
	 */
	data class Data(

		@SerializedName("id")
		val id: Int = 0,

		@SerializedName("isDeleted")
		val isDeleted: Boolean = false,

		@SerializedName("division_id")
		val divisionId: Int = 0,

		@SerializedName("name")
		val name: String = "",

		@SerializedName("type")
		val type: Int = 0,

		@SerializedName("duration")
		val duration: String? = "",

		@SerializedName("class")
		val classX: String = "",

		@SerializedName("category_id")
		val categoryId: Int = 0,

		@SerializedName("assign_date")
		val assignDate: String = "",

		@SerializedName("due_date")
		val dueDate: String = "",

		@SerializedName("pending_students")
		val pendingStudents: String = "",

		@SerializedName("course_name")
		val courseName: String = "",

		@SerializedName("thumb")
		val thumb: String = "",

		@SerializedName("meetingId")
		val meetingId: String = "",

		@SerializedName("startUrl")
		val startUrl: String = "",

		@SerializedName("recordUrl")
		val recordUrl: String? = "",

		@SerializedName("meetingType")
		val meetingType: String = "",

		@SerializedName("teacher_name")
		val teacherName: String = "",

		@SerializedName("status")
		val status: String = "",

		@SerializedName("divisionList")
		val divisionList: List<DivisionFilterList>? = emptyList(),

		@SerializedName("totalStudents")
		val totalStudents: Int? = 0

	) {

		/**
		 * Serializable, so a single student record can be put into an Intent or Bundle extra.
		 */
		data class Student(
			@SerializedName("id")
			val id: Int = 0,

			@SerializedName("profileId")
			val profileId: Int = 0,

			@SerializedName("name")
			val name: String = "",

			@SerializedName("rollNo")
			val rollNo: Int = 0,

			@SerializedName("status_id")
			val statusId: Int = 0,

			@SerializedName("status_name")
			val statusName: String = ""
		) : Serializable
	}
}
