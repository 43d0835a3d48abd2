package com.albebex.app.model

/**
 * One requested question of a re-evaluation. equals, hashCode and copy use all five fields.
 */
data class ReEvaluateQuestionListData(
    var name: String? = null,
    var mainQuestion: String? = null,
    var subQuestion: String? = null,
    var childQuestion: String? = null,
    var studentRemark: String? = null
) {
    override fun toString(): String {
        return "ReEvaluateQuestionListData{subQuestion='$subQuestion', childQuestion='$childQuestion'}"
    }
}
