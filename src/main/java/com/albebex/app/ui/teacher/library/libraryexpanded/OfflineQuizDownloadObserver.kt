/*
 * Observes integer download progress for one offline quiz and logs every value. On the finishing
 * value it marks the stored content row as downloaded, saves the quiz's questions, and flags the
 * in-memory content. All state is reached through the fragment and content held by outer.
 */
package com.albebex.app.ui.teacher.library.libraryexpanded

import android.util.Log
import androidx.lifecycle.Observer
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

internal class OfflineQuizDownloadObserver<T>(
    private val outer: OfflineQuizObserver,
    private val tests: OfflineTestContent,
    private val updateTime: String,
    private val array: ArrayList<T>
) : Observer<Int> {
    override fun onChanged(progress: Int) {
        Log.e("downloading", progress.toString())

        // -1 means the download has finished; store the quiz and mark it downloaded
        if (progress != -1) {
            return
        }

        // Looks up the quiz row by course, content id, user, institute and grade. If no row is
        // found, the test update is skipped but the questions are still saved.
        val localData: ContentEntity? =
            outer.fragment.db.getContentBySubject(0, outer.fragment.courseId, outer.content.id!!, getUserID(), getInstituteID()!!.toInt(), outer.fragment.gradeId, "quiz")
        if (localData != null) {
            localData.isDownloaded = 1
            outer.fragment.db.updateTest(localData, tests.data!!.tests!![0]!!, updateTime)
        }
        // The cast is unchecked, so T must be OfflineTestContent.Question for the stored questions
        // to be read correctly.
        outer.fragment.db.addUpdateQuestion(getUserID(), outer.content.id!!, array as ArrayList<OfflineTestContent.Question>, outer.fragment.courseId, outer.fragment.gradeId, 0)

        outer.content.isDownloaded = true
        // The flag is set before notifying, so the adapter redraws this item as downloaded.
        outer.fragment.adapter!!.notifyDataSetChanged()
    }
}
