package com.albebex.app.ui.teacher.library.libraryexpanded

import android.util.Log
import androidx.lifecycle.Observer
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.model.OfflineQuestionContent
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

/**
 * Works like the download observer, but also stores the first test's result once the download
 * ends.
 */
internal class OfflineQuizResultObserver<T>(
    private val outer: OfflineQuizCallback,
    private val tests: OfflineTestContent,
    private val updateTime: String,
    private val array: ArrayList<T>
) :
    Observer<Int> {
    override fun onChanged(integer: Int?) {
        // A null emission is ignored. Progress values other than -1 return before anything is
        // logged.
        if (integer != null) {
            // -1 means the download has finished; store the quiz, its result and mark it downloaded
            if (integer != -1) {
                return
            }
            Log.e("downloading", integer.toString())

            val localData: ContentEntity? =
                outer.fragment.db.getContentBySubject(
                    chapterID = 0,
                    coursesId = outer.fragment.courseId,
                    subjectId = outer.content.id!!,
                    userID = getUserID(),
                    institute_id = getInstituteID()!!.toInt(),
                    gradeId = outer.fragment.gradeId,
                    type = "quiz"
                )
            if (localData != null) {
                localData.downloaded = 1
                // Only the first test in the response is written.
                outer.fragment.db.updateTest(
                    contentEntity = localData,
                    test = tests.data.tests[0]!!,
                    currentDateAndTime = updateTime
                )
            }
            outer.fragment.db.addUpdateQuestion(
                    userID = getUserID(),
                    subjectId = outer.content.id!!,
                    array = array as ArrayList<OfflineQuestionContent.Question>,
                    coursesId = outer.fragment.courseId,
                    gradeId = outer.fragment.gradeId, chapterId = 0
                )

            // The item shows as downloaded before its result is stored.
            outer.content.downloaded = true
            outer.fragment.adapter!!.notifyDataSetChanged()

            // The first test must carry a result. A null result throws after the questions and the
            // downloaded flag are already saved.
            outer.fragment.db.addResult(
                    result = tests.data.tests[0]!!.result!!,
                    userID = getUserID(),
                    subjectId = outer.content.id!!,
                    coursesId = getInstituteID()!!.toInt(),
                    gradeId = outer.fragment.gradeId, chapterId = 0
                )

        }
    }
}
