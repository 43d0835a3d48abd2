/*
 * Shows one category's subjects as checkboxes, each labelled with the subject name and checked
 * from isSubscribed. A click flips isSubscribed on the shared Subject object, redraws that row,
 * then asks the hosting EmailNotificationSubjectListActivity to re-evaluate through checkForAll.
 * Because the list is changed in place, the outer model sees every toggle.
 */
package com.albebex.app.ui.teacher.emailnotification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.ui.teacher.emailnotification.activity.EmailNotificationSubjectListActivity
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects

class SubjectListAdapter (val subjects: List<EmailNotificationSubjects.LibraryGradeSubjects.Subject>):
        RecyclerView.Adapter<MyViewHolder>() {

        override fun getItemCount(): Int {
            return subjects.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, i: Int) {

            holder.v.findViewById<AppCompatCheckBox>(R.id.chkName).text = subjects[i].name

            // Checked state is always reset from the model, so a recycled checkbox never carries
            // over another subject's state.
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkName).isChecked = subjects[holder.adapterPosition].isSubscribed

            // adapterPosition is read at click time, not captured from i, so it follows the row if
            // positions shift; the cast throws unless the checkbox's context is that activity.
            holder.v.findViewById<AppCompatCheckBox>(R.id.chkName).setOnClickListener {
                subjects[holder.adapterPosition].isSubscribed=!subjects[holder.adapterPosition].isSubscribed
                notifyItemChanged(holder.adapterPosition)
                (it.context as EmailNotificationSubjectListActivity).checkForAll()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {

            var v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_email_notification_subject, parent, false)
            return MyViewHolder(v)



        }

    }
