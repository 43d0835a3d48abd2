/*
 * Collects the settings for a question paper as mutable fields, and is Serializable so the whole
 * object can be written out and restored.
 */
package com.albebex.app.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so it can be built empty and filled field by field; each instance
 * gets its own empty chapter list.
 */
class QuestionPaperRequestData(
    var templateId:String = "",
    var name:String = "",
    var courseId:Int = 0,
    var categoryId:Int = 0,
    var type:String = "",
    var marks:String = "",
    var time:String = "",
    var paperSize:String = "",
    var printOption:String = "",
    var assign_date:String = "",
    var due_date:String = "",
    var is_Manual:Boolean = false,
    var is_online:Int = 0,
    var chapter:ArrayList<String> = arrayListOf(),
    var lateSubmission:Int = 0,
    var assessmentMode:Int = 0
) : Serializable
