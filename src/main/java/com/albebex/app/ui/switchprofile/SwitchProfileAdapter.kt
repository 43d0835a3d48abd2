/*
 * Lists the profiles a user can switch to, showing each one's name, institute, role, picture and a
 * tick on the profile whose id matches profileId. Every row is filled in onBindViewHolder by
 * looking up its views with findViewById, and a tap hands the row's SwitchProfileData.Data to
 * SwitchProfileActivity.switchProfileCall. Views are shown or hidden on both branches, so a
 * recycled row never keeps the state of the profile it showed before.
 */
package com.albebex.app.ui.switchprofile

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.customview.circleImageCropper.CircleImageView
import com.albebex.app.model.SwitchProfileData
import com.albebex.app.utils.Const
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class SwitchProfileAdapter(var activity: SwitchProfileActivity, var list: List<SwitchProfileData.Data>, var profileId: String) : RecyclerView.Adapter<SwitchProfileAdapter.MyViewHolder>() {

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    val profileName = holder.v.findViewById<AppCompatTextView>(com.albebex.app.R.id.profileName)
    profileName.text = list[position].name

    // TextUtils.isEmpty is also true for null, so this is true only when institute_name is null;
    // an empty string takes the else branch and shows an empty label.
    if (TextUtils.isEmpty(list[position].institute_name) && list[position].institute_name == null) {
      val instituteName = holder.v.findViewById<AppCompatTextView>(com.albebex.app.R.id.instituteName)
      instituteName.hide()
    } else {
      val instituteName = holder.v.findViewById<AppCompatTextView>(com.albebex.app.R.id.instituteName)
      instituteName.text = list[position].institute_name
      instituteName.show()
    }

    val instituteName = holder.v.findViewById<AppCompatTextView>(com.albebex.app.R.id.userRole)
    // Any user_type_id other than Const.USER_TYPE_STUDENT is labelled Teacher.
    instituteName.text = if (list[position].user_type_id == Const.USER_TYPE_STUDENT)
        "Student"
    else
        "Teacher"

    // A profile_id of 0 never gets the tick, even when profileId also parses to 0.
    if (list[position].profile_id != 0 && list[position].profile_id == Utility.parseInt(profileId)) {
      val imgCheckProfile = holder.v.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgSelectedProfile)
      imgCheckProfile.show()
    } else {
      val imgCheckProfile = holder.v.findViewById<AppCompatImageView>(com.albebex.app.R.id.imgSelectedProfile)
      imgCheckProfile.hide()
    }

    // Picasso shows ic_user while the picture loads and also when it fails to load.
    Picasso.get().load(list[position].dp)
        .placeholder(com.albebex.app.R.drawable.ic_user)
        .error(com.albebex.app.R.drawable.ic_user)
        .into(holder.v.findViewById<View>(com.albebex.app.R.id.switchProfilePic) as CircleImageView)

    // The click hands over the whole data item for this position, taken from list when the row is
    // bound.
    holder.v.setOnClickListener { v -> activity.switchProfileCall(list[position]) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

    val v = LayoutInflater.from(parent.context).inflate(com.albebex.app.R.layout.switch_profile_list_item, parent, false)
    return MyViewHolder(v)
  }

  class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
