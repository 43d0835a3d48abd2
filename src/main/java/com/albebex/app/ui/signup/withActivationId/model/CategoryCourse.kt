/*
 * Pairs a standard and a division with their names, a grade name and the Subjects list. It is
 * Java-serializable.
 */
package com.albebex.app.ui.signup.withActivationId.model

import java.io.Serializable

data class CategoryCourse(
    val standard_id: Int,
    val name : String,
    val division_id : Int,
    val division:String,
    val grade_name : String,
    val subjects: List<Subjects>
):Serializable
