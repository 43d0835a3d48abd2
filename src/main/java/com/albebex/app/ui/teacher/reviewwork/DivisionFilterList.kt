package com.albebex.app.ui.teacher.reviewwork

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * Serializable; gradeDivision is nullable, so it may be null despite its "" default.
 */
data class DivisionFilterList(
    @JsonKey("division_id")
    val division_id: Int = 0,
    @JsonKey("grade_division")
    val gradeDivision: String? = ""
) : Serializable
