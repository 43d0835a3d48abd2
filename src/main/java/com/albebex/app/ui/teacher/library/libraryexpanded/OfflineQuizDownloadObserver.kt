package com.albebex.app.ui.teacher.library.libraryexpanded

import android.util.Log
import androidx.lifecycle.Observer
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.model.OfflineQuestionContent
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

/**
 * Receives download progress. Only -1 triggers saving; every other value is logged and ignored.
 */
internal class OfflineQuizDownloadObserver<T>(
    private val outer: OfflineQuizCallback,
    private val tests: OfflineTestContent,
    private val updateTime: String,
    private val array: ArrayList<T>
) : Observer<Int> {
    override fun onChanged(integer: Int) {
        Log.e("downloading", integer.toString())

        // -1 means the download has finished; store the quiz and mark it downloaded
        if (integer != -1) {
            return
        }

        // Looks up the subject-level quiz row: chapter 0 with type "quiz".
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
        // If no row exists, the test update is skipped but questions are still stored.
        if (localData != null) {
            localData.downloaded = 1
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
            gradeId = outer.fragment.gradeId,
            chapterId = 0
        )

        // The flag is set and the list refreshed only after both database writes.
        outer.content.downloaded = true
        outer.fragment.adapter!!.notifyDataSetChanged()
    }
}
