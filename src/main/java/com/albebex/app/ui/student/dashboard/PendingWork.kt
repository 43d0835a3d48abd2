/*
 * Mutable, Serializable record of one pending work item, where id, name, assign_date, due_date,
 * type and status must be given and every other field defaults to an empty string or zero.
 */
package com.albebex.app.ui.student.dashboard

import java.io.Serializable

data class PendingWork(
    var id: Int,
    var name: String,
    var chapter: String = "",
    var assign_date: String,
    var due_date: String,
    var type: Int,
    var status: Int,
    var duration: String = "",
    var mark: String = "",
    var questionPaperId: Int? = 0,
    var course: String = "",
    var thumb: String = "",
    var courseId: Int? = 0,
    var quizId: String = "",
    var resultId: String? = ""

): Serializable
