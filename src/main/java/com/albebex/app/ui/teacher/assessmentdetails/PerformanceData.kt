/*
 * Holds the three display strings for one row that MarksheetAdapter binds.
 */
package com.albebex.app.ui.teacher.assessmentdetails

class PerformanceData(
    var title: String,
    var questions: String,
    var score: String
)
