/*
 * Holds a response whose data carries a single nullable flag, initiated_by_other, defaulting to
 * false.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName
import com.albebex.app.model.BaseModel

data class TeacherReviewCheckForOtherTeacher(
        @SerializedName("data") var data: Data
) : BaseModel() {
    data class Data(@SerializedName("initiated_by_other") val initiated_by_other: Boolean? = false
    )
}
