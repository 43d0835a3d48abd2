/*
 * Handles clicks on the favorite button by reading the content's stored bookmark id to choose
 * between adding and deleting a bookmark. It passes the matching callback so that the server reply
 * updates this same activity.
 */
package com.albebex.app.ui.video

import android.view.View
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.ParseUtil

class BookmarkToggleListener(val activity: VideoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val id = ParseUtil.parseInt(activity.content!!.bookmarkId)
        // This cast throws if the clicked view's context is not a BaseActivity.
        val base = view.context as BaseActivity<*, *>

        // A bookmark id of 0 means the content is not bookmarked yet
        if (id == 0) {
            base.addBookmark(
                activity.courseId,
                activity.intent.getIntExtra("gradeId", 0),
                activity.content!!.courseChapterMasterId!!,
                activity.content!!.id!!,
                AddBookmarkCallback(this)
            )
        } else {

            base.deleteBookmark(
                activity.content!!.bookmarkId!!.toInt(),
                RemoveBookmarkCallback(this)
            )
        }
    }
}
