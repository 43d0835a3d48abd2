/*
 * Maps a division's JSON id and its nullable grade-division label, and is Serializable so
 * instances can go into Intent or Bundle extras.
 */
package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DivisionFilterList(
    @SerializedName("division_id")
    val division_id: Int = 0,
    @SerializedName("grade_division")
    val gradeDivision: String? = ""
) : Serializable
