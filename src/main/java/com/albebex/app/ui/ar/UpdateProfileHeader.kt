/*
 * Loads the saved profile into the activity's userdata field, waiting for that read to finish. It
 * then shows the name and institute in the action bar and the header views, and sets the profile
 * picture.
 */
package com.albebex.app.ui.ar

import android.text.TextUtils
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.load
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

suspend fun ARDashboardActivity.updateProfileHeader() {
    // Read the stored user data in the background before filling the header
    GlobalScope.async {
        userdata = PrefUtils().getUserData()
    }.await()
    // The name is the first name, plus a space and the last name when present: A and B give "A B",
    // while an empty last name leaves "A".
    var name = userdata.firstName
    if (!TextUtils.isEmpty(userdata.lastName)) name += " " + userdata.lastName
    supportActionBar?.title = name
    supportActionBar?.subtitle = userdata.instituteName
    val txtName = findViewById<TextView>(R.id.txtName)
    txtName.text = name
    val txtSchoolName = findViewById<TextView>(R.id.txtSchoolName)
    txtSchoolName.text = userdata.instituteName
    // A remote picture shows the default icon while loading and on failure. With no picture URL,
    // the icon is set directly.
    if (!TextUtils.isEmpty(userdata.dp)) {
        Picasso.get()
            .load(userdata.dp)
            .placeholder(R.drawable.ic_user)
            .error(R.drawable.ic_user)
            .into(findViewById<CircleImageView>(R.id.imgProfile))
    } else {
        findViewById<CircleImageView>(R.id.imgProfile).load(R.drawable.ic_user)
    }
}
