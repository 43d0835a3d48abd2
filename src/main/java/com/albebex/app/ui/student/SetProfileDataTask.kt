/*
 * Loads the stored user profile on a background coroutine. It then fills the action bar, the name
 * and school labels and the profile picture. The view updates in the also block run in the
 * caller's coroutine context, so the caller must be on the main thread.
 */
package com.albebex.app.ui.student

import android.text.TextUtils
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.load
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun setProfileDataTask(activity: StudentDashBoardActivity) =
    GlobalScope.async {
        activity.userdata = PrefUtils().getUserData()
    }.await().also {
        // A first name "First" and last name "Last" give the label "First Last"; an empty last
        // name leaves just "First".
        var name = activity.userdata.firstName
        if (!TextUtils.isEmpty(activity.userdata.lastName))
            name = name + " " + activity.userdata.lastName + ""
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(name)
            actionBar.subtitle = activity.userdata.instituteName
        }
        activity.findViewById<TextView>(R.id.txtName).text = name
        activity.findViewById<TextView>(R.id.txtSchoolName).text = activity.userdata.instituteName
        // Without a picture URL the default user icon is set directly; Picasso also shows that
        // icon while loading and on error.
        if (!TextUtils.isEmpty(activity.userdata.dp))
            Picasso.get().load(activity.userdata.dp)
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .into(activity.findViewById(R.id.imgProfile) as CircleImageView)
        else
            activity.findViewById<CircleImageView>(R.id.imgProfile).load(R.drawable.ic_user)
    }
