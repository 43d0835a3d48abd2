/*
 * Maps a JSON response, through Gson's SerializedName keys, into a StudentData wrapper whose data
 * object carries separate lists of students and groups. Every property has a default, so an object
 * built without arguments holds empty lists, zeroes and empty strings. Data and the classes it
 * holds implement Serializable, which Java serialization needs for every object reachable from
 * Data.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * data is nullable despite its default, so a JSON null for the key leaves it null.
 */
data class StudentData(
    @SerializedName("data")
    val data: Data? = Data()

) : BaseModel() {
    data class Data(
        @SerializedName("students")
        val students: List<Students> = ArrayList(),

        @SerializedName("groups")
        val groups: List<Groups> = ArrayList()
    ) : Serializable {
        /**
         * groupStudent and ischecked carry no SerializedName, so Gson matches them by their own
         * field names.
         */
        data class Students(

            @SerializedName("id")
            var id: Int = 0,

            @SerializedName("profileId")
            val profileId: Int = 0,

            @SerializedName("name")
            var name: String = "",

            @SerializedName("rollNo")
            var rollNo: Int = 0,

            @SerializedName("enrolmentNumber")
            var enrolmentNumber: String = "",

            @SerializedName("division_id")
            var division_id: Int = 0,

            @SerializedName("grade")
            var grade: String = "",

            @SerializedName("grade_division")
            var grade_division: String = "",

            var groupStudent: String = "",

            var ischecked: Boolean = false

        ) : Serializable

        /**
         * group_student is a string that defaults to "0", not to an empty string.
         */
        data class Groups(
            @SerializedName("group_id")
            val id: Int = 0,

            @SerializedName("group_name")
            val group_name: String = "",

            @SerializedName("group_student")
            val group_student: String = "0",

            var ischecked: Boolean = false
        ) : Serializable {
            /**
             * No field of Groups refers to this class, so parsing a Groups value never fills one.
             */
            data class GroupDetails(
                @SerializedName("group_id")
                val id: Int = 0,

                @SerializedName("group_name")
                val group_name: String = "",

                @SerializedName("students")
                val students: Int = 0,

                @SerializedName("profile_id")
                val profile_id: Int = 0,

                @SerializedName("name")
                val name: String = "",

                @SerializedName("roll_no")
                val roll_no: Int = 0,

                @SerializedName("enrolment_number")
                val enrolment_number: String = "0"
            ) : Serializable
        }
    }

}
