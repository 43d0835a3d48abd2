/*
 * Saves an offline quiz the same way as the download observer when an observed progress value
 * equals -1, and also stores the first test's result for the user, item, institute and grade.
 * Unlike the download observer, it logs only the -1 value.
 */
package com.albebex.app.ui.student.librarycontent

import android.util.Log

import androidx.lifecycle.Observer

import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

import java.util.ArrayList

class OfflineQuizResultObserver
    (private val outer: OfflineQuizCallback,
     private val tests: OfflineTestContent, private val updateTime: String, private val array: ArrayList<*>) : Observer<Int> {

    override fun onChanged(progress: Int) {
        if (progress == -1) {
            Log.e("downloading", progress.toString() + "")

            var contentEntity = outer.db
                .getContentBySubject(0, outer.fragment.courseId,
                    outer.contentId!!, getUserID(),
                    getInstituteID()!!.toInt(),
                    (outer.fragment.activity as LibraryAllContentActivity).gradeId, "quiz")
            // The quiz row is marked downloaded and updated only when the lookup finds it, while
            // the questions are saved regardless.
            if (contentEntity != null) {
                contentEntity.isDownloaded = 1
                outer.db.updateTest(contentEntity, tests.data!!.tests!![0]!!, updateTime)
            }

            outer.db.addUpdateQuestion(getUserID(), outer.contentId!!, array as ArrayList<OfflineTestContent.Question>, outer.fragment.courseId,
                (outer.fragment.activity as LibraryAllContentActivity).gradeId, 0)

            outer.setContentDownloaded(true)
            outer.fragment.adapter!!.notifyDataSetChanged()

            // The result is saved last, after the list has been refreshed, and comes from the same
            // first test whose data updated the row.
            outer.db.addResult(tests.data!!.tests!![0]!!.result!!,
                getUserID(), outer.contentId!!, getInstituteID()!!.toInt(),
                (outer.fragment.activity as LibraryAllContentActivity).gradeId, 0)
        }
    }


}
