/*
 * Gson-mapped response model carrying a list of per-chapter performance entries under the data
 * key.
 */
package com.albebex.app.ui.student.mcqtest

import com.google.gson.annotations.SerializedName

import com.albebex.app.model.BaseModel

import java.io.Serializable

class MhtCetChapterPerformance : BaseModel(){
    @SerializedName("data")
    var data: List<Data>? = listOf()
        set(value) {
            field = value
        }

    /**
     * One chapter's entry, with the percentage held as text rather than as a number.
     */
    data class Data(
        @SerializedName("number") val number: Int? = 0,
        @SerializedName("percentage") val percentage: String? = "0"
        ) : Serializable
}
