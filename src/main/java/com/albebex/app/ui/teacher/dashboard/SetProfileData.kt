/*
 * Fills the dashboard header from the stored profile. It loads the user data onto the activity
 * first, then shows the full name and institute in the action bar and header, and the avatar.
 */
package com.albebex.app.ui.teacher.dashboard

import android.text.TextUtils
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.load
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun setProfileDataInBackground(activity: TeacherDashBoardActivity) {

    val fetchedData = GlobalScope.async {
        activity.userdata = PrefUtils().getUserData()
    }
    // Awaiting makes sure userdata is set before any field below reads it.
    fetchedData.await()
    var fullName = activity.userdata.firstName
    // For example, "Ana" with last name "Li" gives "Ana Li". An empty or null last name adds
    // nothing.
    if (!TextUtils.isEmpty(activity.userdata.lastName)) {
        fullName += " ${activity.userdata.lastName}"
    }
    activity.supportActionBar
    activity.supportActionBar?.title = fullName
    activity.supportActionBar?.subtitle = activity.userdata.instituteName
    activity. findViewById<TextView>(R.id.txtName).text = fullName
    activity. findViewById<TextView>(R.id.txtSchoolName).text = activity.userdata.instituteName

    // An empty or null picture URL uses the bundled default icon and makes no network request.
    if (!TextUtils.isEmpty(activity.userdata.dp)) {
        Picasso.get()
            .load(activity.userdata.dp)
            .placeholder(R.drawable.ic_user) // Optional: set a placeholder drawable
            .error(R.drawable.ic_user) // Optional: set an error drawable
            .into(activity. findViewById<CircleImageView>(R.id.imgProfile))
    } else {
        activity. findViewById<CircleImageView>(R.id.imgProfile).load(R.drawable.ic_user)
    }
}
