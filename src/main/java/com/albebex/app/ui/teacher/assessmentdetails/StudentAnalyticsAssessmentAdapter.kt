/*
 * Shows item_subject_detail_assessment rows, each with a more button that opens a popup menu.
 * Binding makes the percentage and subject name views visible, sets the subject text and attaches
 * the click listener. A tap builds the popup from menu_student_assessment. Choosing the question
 * paper entry starts ModelAnswerPaperViewActivity with a menu name and a paper id as extras. The
 * context is read once from the fragment's activity when the adapter is built and is not read
 * again.
 */
package com.albebex.app.ui.teacher.assessmentdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity
import com.albebex.app.utils.Utility

class StudentAnalyticsAssessmentAdapter(
    private val fragment: Fragment,
    list: List<StudentGroupAssesmentData.Data>
) : RecyclerView.Adapter<StudentAnalyticsAssessmentAdapter.MyViewHolder>() {

    private var activity: Activity? = null
    private val array: List<StudentGroupAssesmentData.Data> = ArrayList()
    private val context: Context? = fragment.activity
    private fun showPopUp(v: View, position: Int) {
        // Without a network connection a tap does nothing, and no menu appears.
        if (!Utility.isNetworkAvailable(context)) return
        val popup = PopupMenu(context!!, v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_student_assessment, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.question_paper -> context!!.startActivity(
                    Intent(
                        context, ModelAnswerPaperViewActivity::class.java
                    ).putExtra("menuname", context!!.resources.getString(R.string.question_paper))
                        .putExtra("paper_id", "95445")
                )
            }
            // The menu is dismissed after any item, matched or not. Returning false reports the
            // click to PopupMenu as not consumed.
            popup.dismiss()
            false
        }
        popup.show()
    }

    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.txtPercentage.visibility = View.VISIBLE
        holder.txtSubjectName.visibility = View.VISIBLE
        holder.txtSubjectName.text = "SubName"
        // Each bind replaces the listener, so a recycled holder does not keep the previous row's
        // handler. The position is captured at bind time.
        holder.imgMore.setOnClickListener { v -> showPopUp(v, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subject_detail_assessment, parent, false)
        return MyViewHolder(layoutView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val txtSubjectName: TextView = itemView.findViewById(R.id.txtSubjectName)
        val txtStartDate: TextView = itemView.findViewById(R.id.txtStartDate)
        var lnrMain: LinearLayout = itemView.findViewById<View>(R.id.lnrMain) as LinearLayout
        val txtEndDate: TextView = itemView.findViewById(R.id.txtEndDate)
        val txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val txtPercentage: TextView = itemView.findViewById(R.id.txtPercentage)
        val imgMore: View = itemView.findViewById(R.id.imgMore)

    }
}
