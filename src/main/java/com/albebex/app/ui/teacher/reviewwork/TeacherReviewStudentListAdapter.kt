/*
 * Binds reviewed students into RecyclerView rows showing name, serial number, grade and a
 * formatted average, plus a late icon when a reason exists. Row taps and icon taps both call back
 * into the hosting ReviewTestResultActivity, so the view's context must be that activity.
 */
package com.albebex.app.ui.teacher.reviewwork

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.TeacherTestReview
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

/**
 * arr is read on every bind, so replacing it only shows after the adapter is told to refresh.
 */
class TeacherReviewStudentListAdapter(var arr: List<TeacherTestReview.Data.Student>)
    : RecyclerView.Adapter<TeacherReviewStudentListAdapter.MyViewHolder>() {
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return arr.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val book = arr[position]
        // Both visibilities are reset on every bind so a recycled row always shows the student
        // layout, never the empty placeholder.
        holder.v.findViewById<LinearLayout>(R.id.stdEmpty).visibility = View.GONE
        holder.v.findViewById<LinearLayout>(R.id.viewStudent).visibility = View.VISIBLE
        holder.v.findViewById<AppCompatTextView>(R.id.txtStdName).text = book.name
        // The number shown is the row position plus one, not rollNo, so the first row reads "1".
        holder.v.findViewById<AppCompatTextView>(R.id.txtStdNo).text = (position + 1).toString()
        holder.v.findViewById<AppCompatTextView>(R.id.txtGradeDiv).text = book.grade
        // An empty percentage or the literal text "null" shows "-"; any other value, such as "85",
        // is formatted by AppUtils.getAvgResult.
        holder.v.findViewById<AppCompatTextView>(R.id.txtStdAverage).text = if ((book.percentage == null && ParseUtil.parseInt(book.percentage) == 0) || (book.percentage.isEmpty()) || (book.percentage == "null")) {
            "-"
        } else {
            AppUtils.getAvgResult(book.percentage)
        }
        // Casting the context throws if the adapter is hosted by any other activity.
        holder.v.setOnSafeClickListener {
            (holder.v.context as ReviewTestResultActivity).onClickStudentItem(arr[position])
        }

        // TextUtils.isEmpty treats a null reason as empty, so the icon is hidden in both cases.
        if (TextUtils.isEmpty(book.reason))
            holder.v.findViewById<AppCompatImageView>(R.id.imgLate).hide()
        else
            holder.v.findViewById<AppCompatImageView>(R.id.imgLate).show()

        holder.v.findViewById<AppCompatImageView>(R.id.imgLate).setOnSafeClickListener {
            with(holder.v.context as ReviewTestResultActivity) {
                // The non-null assertion relies on the icon being shown only when reason is
                // non-empty.
                lateReasonDialog(book.reason!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.item_student_list_teacher_review, parent, false)
        return MyViewHolder(v)
    }
}
