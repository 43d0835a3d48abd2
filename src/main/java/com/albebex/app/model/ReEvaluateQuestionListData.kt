package com.albebex.app.model

/**
 * Properties are private so the explicit get/set functions do not clash with generated JVM
 * accessors. equals, hashCode and copy still use all five fields.
 */
data class ReEvaluateQuestionListData(
    private var name: String? = null,
    private var mainQuestion: String? = null,
    private var subQuestion: String? = null,
    private var childQuestion: String? = null,
    private var studentRemark: String? = null
) {
    fun getName(): String? = name

    fun setName(name: String?) {
        this.name = name
    }

    fun getMainQuestion(): String? = mainQuestion

    fun setMainQuestion(mainQuestion: String?) {
        this.mainQuestion = mainQuestion
    }

    fun getSubQuestion(): String? = subQuestion

    fun setSubQuestion(subQuestion: String?) {
        this.subQuestion = subQuestion
    }

    fun getChildQuestion(): String? = childQuestion

    fun setChildQuestion(childQuestion: String?) {
        this.childQuestion = childQuestion
    }

    fun getStudentRemark(): String? = studentRemark

    /**
     * Takes a non-null String, so a null remark can only come from the constructor.
     */
    fun setStudentRemark(studentRemark: String) {
        this.studentRemark = studentRemark
    }

    override fun toString(): String {
        return "ReEvaluateQuestionListData{subQuestion='$subQuestion', childQuestion='$childQuestion'}"
    }
}
