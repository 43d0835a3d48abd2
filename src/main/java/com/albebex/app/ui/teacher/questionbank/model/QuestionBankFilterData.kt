/*
 * Holds a question bank filter's selected grade, course, chapter and topic ids, their list
 * positions and option lists, and tests whether a question item passes. isDataMatch finds the
 * deepest level that is set, with 0 meaning unset, and then requires the item's public flag and
 * every id down to that level to match.
 */
package com.albebex.app.ui.teacher.questionbank.model

import com.albebex.app.model.ChapterData
import java.util.ArrayList

/**
 * The position fields and the lists are only stored here; isDataMatch never reads them.
 */
class QuestionBankFilterData(
    val gradeId: Int = 0,
    val courseId: Int = 0,
    val chapterId: Int = 0,
    val topicId: Int = 0,
    val graadePos: Int = 0,
    val coursePos: Int = 0,
    val chapterPos: Int = 0,
    val topicPos: Int = 0,
    val is_Public: Int = 0,
    val gradeList: ArrayList<BmsData.Data> = ArrayList(),
    val courseList: ArrayList<QuestionBankCourse.Data> = ArrayList(),
    val chapterList: ArrayList<ChapterData.Data> = ArrayList(),
    val topicList: ArrayList<TopicData.Data> = ArrayList(),
) {

    /**
     * The checks read the filterData argument, not this instance's fields. At most one branch
     * applies. If the set ids don't run unbroken from grade downward, such as course 5 with grade
     * 0, or if every id is 0, the result is false.
     */
    fun isDataMatch(filterData: QuestionBankFilterData, item: QuestionsListResponse.Data): Boolean {

        // grade filer

        if (filterData.gradeId != 0
            && filterData.is_Public == item.isPublic
            && filterData.courseId == 0
            && filterData.chapterId == 0
            && filterData.topicId == 0
        ) {
            if (item.categoryId == filterData.gradeId) {
                return true
            }
        }


        // course filer
        if (filterData.gradeId != 0
            && filterData.courseId != 0
            && filterData.is_Public == item.isPublic
            && filterData.chapterId == 0
            && filterData.topicId == 0
        ) {
            // For example, a filter of grade 3 and course 7 rejects an item in grade 3 under
            // course 8.
            if (item.categoryId == filterData.gradeId
                && item.courseId == filterData.courseId
            ) {
                return true
            }
        }

        // chapter filer
        if (filterData.gradeId != 0
            && filterData.courseId != 0
            && filterData.chapterId != 0
            && filterData.is_Public == item.isPublic
            && filterData.topicId == 0
        ) {
            if (item.categoryId == filterData.gradeId
                && item.courseId == filterData.courseId
                && item.chapterId == filterData.chapterId
            ) {
                return true
            }

        }

        //topic filer

        if (filterData.gradeId != 0
            && filterData.courseId != 0
            && filterData.chapterId != 0
            && filterData.topicId != 0
            && filterData.is_Public == item.isPublic
        ) {
            if (item.categoryId == filterData.gradeId
                && item.courseId == filterData.courseId
                && item.chapterId == filterData.chapterId
                && item.topicId == filterData.topicId
            ) {
                return true
            }
        }

        return false
    }
}
