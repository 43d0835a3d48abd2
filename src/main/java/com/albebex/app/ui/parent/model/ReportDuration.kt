/*
 * Pairs an integer month value with a title for a report period.
 */
package com.albebex.app.ui.parent.model

class ReportDuration(val month:Int, val title:String)
