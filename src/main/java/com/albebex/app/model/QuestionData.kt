/*
 * Holds one question's number, text and option list, plus three integer ids.
 */
package com.albebex.app.model

import java.util.ArrayList

data class QuestionData (
    val queNo:String,
    val question:String,
    var optionArray:ArrayList<String>,
    var tcQuestionId:Int,
    var questionPaperId:Int,
    var questionId:Int
)
