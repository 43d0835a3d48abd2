/*
 * Mutable holder for two ordering flags and the selected class, section and grade name.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist

data class StudentFilter(var isFirstToLast: Boolean,
                          var isLastToFirst: Boolean,
                          var selectClass:String,
                          var selectSection:String,
                          var gradeName:String)
