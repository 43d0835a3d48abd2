/*
 * Saves an offline quiz to the local library database once an observed progress value equals -1,
 * and only logs every other value. The course, grade, item id and database all come from the
 * OfflineQuizCallback it was built with.
 */
package com.albebex.app.ui.student.librarycontent

import android.util.Log

import androidx.lifecycle.Observer

import com.albebex.app.model.OfflineTestContent
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

import java.util.ArrayList

class OfflineQuizDownloadObserver
    (private val outer: OfflineQuizCallback,
     private val tests: OfflineTestContent, private val updateTime: String, private val array: ArrayList<*>) : Observer<Int> {

    override fun onChanged(progress: Int) {
        Log.e("downloading", progress.toString() + "")
        if (progress == -1) {
            var contentEntity = outer.db
                .getContentBySubject(0, outer.fragment.courseId,
                    outer.contentId!!, getUserID(),
                    getInstituteID()!!.toInt(),
                    (outer.fragment.activity as LibraryAllContentActivity).gradeId, "quiz")

            // The row is marked downloaded and updated only if a matching quiz row exists, but the
            // questions below are stored either way.
            if (contentEntity != null) {
                contentEntity.isDownloaded = 1
                outer.db.updateTest(contentEntity, tests.data!!.tests!![0]!!, updateTime)
            }

            outer.db.addUpdateQuestion(getUserID(), outer.contentId!!, array as ArrayList<OfflineTestContent.Question>, outer.fragment.courseId,
                (outer.fragment.activity as LibraryAllContentActivity).gradeId, 0)

            outer.setContentDownloaded(true)
            // The refresh comes after the flag is set, so the list redraws with the downloaded
            // state.
            outer.fragment.adapter!!.notifyDataSetChanged()
        }
    }


}
