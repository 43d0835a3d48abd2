package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property has a default, so this can be built with no arguments, but data may still be
 * null.
 */
data class StudentData(
    @c_2("data")
    val data: Data? = Data()

) : BaseModel() {
    data class Data(
        @c_2("students")
        val students: List<Students> = ArrayList(),

        @c_2("groups")
        val groups: List<Groups> = ArrayList()
    ) : Serializable {
        /**
         * The var fields, including ischecked, are part of equals and hashCode, so changing one
         * changes how the instance compares.
         */
        data class Students(

            @c_2("id")
            var id: Int = 0,

            @c_2("profileId")
            val profileId: Int = 0,

            @c_2("name")
            var name: String = "",

            @c_2("rollNo")
            var rollNo: Int = 0,

            @c_2("enrolmentNumber")
            var enrolmentNumber: String = "",

            @c_2("division_id")
            var division_id: Int = 0,

            @c_2("grade")
            var grade: String = "",

            @c_2("grade_division")
            var grade_division: String = "",

            var groupStudent: String = "",

            var ischecked: Boolean = false

        ) : Serializable

        /**
         * group_student is a String that defaults to "0", not a number.
         */
        data class Groups(
            @c_2("group_id")
            val id: Int = 0,

            @c_2("group_name")
            val group_name: String = "",

            @c_2("group_student")
            val group_student: String = "0",

            var ischecked: Boolean = false
        ) : Serializable {
            /**
             * Unlike Students, enrolment_number here defaults to "0" rather than "".
             */
            data class GroupDetails(
                @c_2("group_id")
                val id: Int = 0,

                @c_2("group_name")
                val group_name: String = "",

                @c_2("students")
                val students: Int = 0,

                @c_2("profile_id")
                val profile_id: Int = 0,

                @c_2("name")
                val name: String = "",

                @c_2("roll_no")
                val roll_no: Int = 0,

                @c_2("enrolment_number")
                val enrolment_number: String = "0"
            ) : Serializable
        }
    }

}
