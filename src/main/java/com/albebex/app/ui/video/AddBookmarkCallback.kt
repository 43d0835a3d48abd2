/*
 * Applies a successful add-bookmark reply (code 1) to the video screen by showing the favorite
 * icon, marking the content bookmarked, storing the returned bookmark id and setting an OK result
 * with a bookmark extra; a null reply or any other code changes nothing.
 */
package com.albebex.app.ui.video

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData

class AddBookmarkCallback(val toggle: BookmarkToggleListener) : WebListener {

    override fun onCallComplete(data: ResultData?) {
        if (data != null && data.code == 1) {
            val icon = toggle.activity.findViewById<AppCompatImageView>(R.id.btn_favorite)
            icon.setImageResource(R.drawable.ic_favorite)
            toggle.activity.content!!.isBookmarked = "1"
            // When this id parses to non-zero, the next toggle click takes the delete branch.
            toggle.activity.content!!.bookmarkId = data.data.toString()
            val intent = Intent()
            intent.putExtra("bookmark", true)
            toggle.activity.setResult(Activity.RESULT_OK, intent)
        }
    }
}
