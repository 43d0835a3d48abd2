/*
 * Holds one pie-chart legend row: a course name, a percentage and a color string.
 */
package com.albebex.app.ui.student.myperformance

data class PieChartLegendItem(
    var courseName: String,
    var percentage: Float,
    var color: String
)
