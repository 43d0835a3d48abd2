/*
 * Gson model for the same grade list as LibraryGradeSubjectsResponse, with a secondary constructor
 * for building one in code.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LibrarySubjectData(

    @SerializedName("data")
    var data: List<LibraryGradeSubjects>?

) : BaseModel() {

    // Builds the response and fills in the base status fields.
    constructor(
        status: Boolean,
        onlyPracticeTest: Int,
        message: String,
        errorCode: Int,
        list: ArrayList<LibraryGradeSubjects>?
    ) : this(list) {
        // The status fields are declared on BaseModel, so they are assigned only after the primary
        // constructor has run.
        this.status = status
        this.only_practicetest = onlyPracticeTest
        this.message = message
        this.errorcode = errorCode
    }
}
