/*
 * Shows one grade's subjects as coloured cards, starting from the second subject in the list. Each
 * card is tinted from a five-colour cycle, or grey when offline and not downloaded. Tapping an
 * available card adds a LibraryExpandedFragment for that subject to the dashboard container, on
 * the back stack. It then hides the dashboard's filter menu, after recording whether the menu was
 * visible.
 */
package com.albebex.app.ui.teacher.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.showToast

/**
 * Adapter to show the subject list for a grade
 */
class StackCardAdapter(
  var subjects: List<LibraryGradeSubjects.Subject>?, val gradeId: Int
) : RecyclerView.Adapter<StackCardAdapter.MyViewHolder>() {
  val colors = listOf(
    R.color.light_orange,
    R.color.turtle_green, R.color.dark_sky_blue, R.color.perrywinkle, R.color.faded_red
  )

  /**
   * This is read once when the adapter is created, so a later change to is_offline applies only to
   * a new adapter.
   */
  val isOffline = PrefUtils().getBoolean("is_offline")

  class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    // Row position maps to subjects[position + 1]. For example, with 4 subjects getItemCount is 3
    // and rows 0 to 2 show subjects 1 to 3.
    holder.v.findViewById<TextView>(R.id.txt_name)
      .text = subjects?.get(position + 1)?.name
    // The colour index comes from the row position, so row 5 wraps back to light_orange. The same
    // colour is passed to the fragment.
    holder.v.findViewById<AppCompatImageView>(R.id.card).setImageTintList(
      if (isOffline && !subjects?.get(position + 1)?.isDownloaded!!) R.color.pinkish_grey
      else colors[position % colors.size]
    )
    holder.v.findViewById<AppCompatImageView>(R.id.card).setOnClickListener {view ->

      if (isOffline && !subjects?.get(position + 1)?.isDownloaded!!) {
        (view.context as AppCompatActivity).showToast(R.string.video_not_downloaded)
        return@setOnClickListener
      }

      // The menu's visibility is read before it is hidden below, so the fragment learns whether
      // the dashboard was showing the filter.
      val isDashboard = when (view.context) {
        is TeacherDashBoardActivity ->
          (view.context as TeacherDashBoardActivity).menuFilter!!.isVisible()
        is StudentDashBoardActivity ->
          (view.context as StudentDashBoardActivity).menuFilter!!.isVisible()
        else -> false
      }

      (view.context as AppCompatActivity).supportFragmentManager
        .beginTransaction().add(
          R.id.dashboard_container,
          LibraryExpandedFragment.newInstance(
            true, subjects?.get(position + 1)?.id, subjects?.get(position + 1)?.name,
            colors[position % colors.size], true, gradeId,
            isDashboard
          ),
          "fragment"
        )
        .addToBackStack("fragment")
        .commit()

      when (view.context) {
        is TeacherDashBoardActivity ->
          (view.context as TeacherDashBoardActivity).menuFilter!!.setVisible(false)
        is StudentDashBoardActivity ->
          (view.context as StudentDashBoardActivity).menuFilter!!.setVisible(false)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    return MyViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_card, parent, false)
    )
  }

  /**
   * A null list gives 0 rows, and so does a one-element list.
   */
  override fun getItemCount() = subjects?.size?.minus(1) ?: 0
}
