/*
 * Applies a successful delete-bookmark reply (code 1) by marking the content unbookmarked,
 * resetting its bookmark id and showing the unfavorite icon. It then sets an OK result with the
 * same bookmark extra that adding uses. A null reply or any other code changes nothing.
 */
package com.albebex.app.ui.video

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData

class RemoveBookmarkCallback(val toggle: BookmarkToggleListener) : WebListener {

    override fun onCallComplete(data: ResultData?) {
        if (data != null && data.code == 1) {
            toggle.activity.content!!.isBookmarked = "0"
            // An id of "0" sends the next toggle click back to the add branch.
            toggle.activity.content!!.bookmarkId = "0"
            val icon = toggle.activity.findViewById<AppCompatImageView>(R.id.btn_favorite)
            icon.setImageResource(R.drawable.ic_unfavorite)
            val intent = Intent()
            intent.putExtra("bookmark", true)
            toggle.activity.setResult(Activity.RESULT_OK, intent)
        }
    }
}
