/*
 * Holds one question's editable state (text, marks, MCQ options and flags) in a mutable,
 * Serializable object. The constructor copies each argument into a like-named property in init,
 * and callers then change those properties in place.
 */
package com.albebex.app.model

import java.io.Serializable

class CommanQuestionList(
    questionIndex: Int = 0,
    tcQuestionId: Int = 0,
    question_paper_id: String = "",
    questionText: String = "",
    questionMark: String = "0",
    totalMarks: String = "",
    mcqOptions: List<McqOption> = emptyList(),
    tctIdList: List<Int> = emptyList(),
    questionStatus: Boolean = false,
    assessmentId: Int = 0,
    orText: String? = "",
    questionNumber: String = "0",
    teacherRemark: String? = null,
    isImageReUploaded: Boolean = false,
    lineSpacing: String = "0"
) :
    Serializable {
    /**
     * These initial values are set first, in declaration order, and init then overwrites them.
     * orText starts null here, but the constructor default is "", so omitting it yields an empty
     * string.
     */
    var questionNumber = "0"
    var questionIndex = 0
    var tcQuestionId = 0
    var question_paper_id = ""
    var questionText = ""
    var questionMark = "0"
    /**
     * There is no initializer, so the assignment in init is its only value.
     */
    val totalMarks: String
    var mcqOptions: List<McqOption> = emptyList()
    var tctIdList: List<Int> = emptyList()
    var questionStatus = false
    var assessmentId = 0
    /**
     * Not a constructor parameter, so each new instance starts unchecked.
     */
    var checked = false
    var orText: String? = null
    var teacherRemark: String? = null
    var isImageReUploaded = false
    var lineSpacing = "0"

    init {
        this.questionIndex = questionIndex
        this.tcQuestionId = tcQuestionId
        this.question_paper_id = question_paper_id
        this.questionText = questionText
        this.questionMark = questionMark
        this.totalMarks = totalMarks
        this.mcqOptions = mcqOptions
        this.tctIdList = tctIdList
        this.questionStatus = questionStatus
        this.assessmentId = assessmentId
        this.orText = orText
        this.questionNumber = questionNumber
        this.teacherRemark = teacherRemark
        this.isImageReUploaded = isImageReUploaded
        this.lineSpacing = lineSpacing
    }

    data class McqOption(val optionText: String = "") :
        Serializable
}
