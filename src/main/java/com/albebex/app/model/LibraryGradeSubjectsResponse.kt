/*
 * Gson model wrapping a nullable list of grades with their subjects under "data".
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName

data class LibraryGradeSubjectsResponse(
    @SerializedName("data")
    var data: List<LibraryGradeSubjects>?
) : BaseModel()
