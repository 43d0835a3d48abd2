/*
 * Observes integer download progress for one offline quiz and ignores every value except the
 * finishing one. It then marks the stored content row as downloaded, saves the questions, flags
 * the in-memory content and refreshes the list. Finally it stores the first test's result for the
 * current user, institute and grade.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.util.Log
import androidx.lifecycle.Observer
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

internal class OfflineQuizResultObserver<T>(
    private val outer: OfflineQuizObserver,
    private val tests: OfflineTestContent,
    private val updateTime: String,
    private val array: ArrayList<T>
) :
    Observer<Int> {
    override fun onChanged(progress: Int) {
        if (progress != null) {
            // -1 means the download has finished; store the quiz, its result and mark it downloaded
            if (progress != -1) {
                return
            }
            // Earlier values return above, so only the finishing value is ever logged here.
            Log.e("downloading", progress.toString())

            // If no matching quiz row exists, only the test update is skipped; questions and the
            // result are still saved.
            val localData: ContentEntity? =
                outer.fragment.db.getContentBySubject(0, outer.fragment.courseId, outer.content.id!!, getUserID(), getInstituteID()!!.toInt(), outer.fragment.gradeId, "quiz")
            if (localData != null) {
                localData.isDownloaded = 1
                outer.fragment.db.updateTest(localData, tests.data!!.tests!![0]!!, updateTime)
            }
            // The cast is unchecked, so T must be OfflineTestContent.Question.
            outer.fragment.db.addUpdateQuestion(getUserID(), outer.content.id!!, array as ArrayList<OfflineTestContent.Question>, outer.fragment.courseId, outer.fragment.gradeId, 0)

            outer.content.isDownloaded = true
            outer.fragment.adapter!!.notifyDataSetChanged()

            // This runs after the quiz is saved and the list refreshed. If the result is null, the
            // quiz stays marked downloaded without a stored result.
            outer.fragment.db.addResult(tests.data!!.tests!![0]!!.result!!, getUserID(), outer.content.id!!, getInstituteID()!!.toInt(), outer.fragment.gradeId, 0)

        }
    }
}
