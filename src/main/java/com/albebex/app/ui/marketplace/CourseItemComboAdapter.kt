/*
 * Fills a RecyclerView with the courses of a combo, one inflated row per list entry. Each row
 * shows the course name and thumbnail. It then parses the course's `totalAsserts` JSON string and
 * shows a count next to each of four labels. A count and its label are hidden together when the
 * key is missing or its value is zero or less.
 */
package com.albebex.app.ui.marketplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser

import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

/**
 * `arr` is read on every count and bind, so replacing or editing it only shows once RecyclerView
 * is told through one of its notify calls.
 */
class CourseItemComboAdapter(var arr: ArrayList<CourseAndBundleData.Data.Course>) :
    RecyclerView.Adapter<CourseItemComboAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_combo_includes, parent, false)
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // the holder's view itself.
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arr[position]
        val subname: TextView = holder.v.findViewById<AppCompatTextView>(R.id.subname)
        subname.text = data.course_display_name
        // The default drawable is shown while the thumbnail loads and stays if loading fails.
        Picasso.get().load(data.thumb).placeholder(R.drawable.ic_default).error(R.drawable.ic_default)
            .into(holder.v.findViewById<AppCompatImageView>(R.id.subimg))
        // `totalAsserts` must parse to a JSON object, or `asJsonObject` throws and binding fails.
        val json = JsonParser().parse(data.totalAsserts)
        val jo = json.asJsonObject
        // Every branch sets visibility in both directions because holders are reused, so a hidden
        // pair from an earlier row must be shown again. For example, `{"video":3}` shows "3"
        // beside the video label, while `{"video":0}` hides both views.
        if (jo.has("video") && jo.get("video").asInt > 0) {
            holder.v.findViewById<AppCompatTextView>(R.id.videocnt).text =
                jo.get("video").asString.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.videocnt).show()
            holder.v.findViewById<AppCompatTextView>(R.id.video).show()
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.videocnt).hide()
            holder.v.findViewById<AppCompatTextView>(R.id.video).hide()
        }
        if (jo.has("test") && jo.get("test").asInt > 0) {
            holder.v.findViewById<AppCompatTextView>(R.id.testcnt).text =
                jo.get("test").asInt.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.testcnt).show()
            holder.v.findViewById<AppCompatTextView>(R.id.test).show()
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.testcnt).hide()
            holder.v.findViewById<AppCompatTextView>(R.id.test).hide()
        }
        if (jo.has("notes") && jo.get("notes").asInt > 0) {
            holder.v.findViewById<AppCompatTextView>(R.id.notescnt).text =
                jo.get("notes").asInt.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.notescnt).show()
            holder.v.findViewById<AppCompatTextView>(R.id.notes).show()
        } else if (jo.has("Navneet eDigest") && jo.get("Navneet eDigest").asInt > 0) {
            holder.v.findViewById<AppCompatTextView>(R.id.notescnt).text =
                jo.get("Navneet eDigest").asInt.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.notes).text = "Navneet eDigest"
            holder.v.findViewById<AppCompatTextView>(R.id.notescnt).show()
            holder.v.findViewById<AppCompatTextView>(R.id.notes).show()
        } else {
            holder.v.findViewById<AppCompatTextView>(R.id.notescnt).hide()
            holder.v.findViewById<AppCompatTextView>(R.id.notes).hide()
        }
        if (jo.has("activity") && jo.get("activity").asInt > 0) {
            holder.v.findViewById<AppCompatTextView>(R.id.activitycnt).text =
                jo.get("activity").asInt.toString()
            holder.v.findViewById<AppCompatTextView>(R.id.activitycnt).show()
            holder.v.findViewById<AppCompatTextView>(R.id.activity).show()
        }else{
            holder.v.findViewById<AppCompatTextView>(R.id.activitycnt).hide()
            holder.v.findViewById<AppCompatTextView>(R.id.activity).hide()
        }
    }

    /**
     * The holder keeps only the row's root view, so each bind looks up its child views by id.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
