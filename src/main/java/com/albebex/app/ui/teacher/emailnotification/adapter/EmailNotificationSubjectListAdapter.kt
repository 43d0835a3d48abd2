/*
 * Shows a vertical list of grade categories, where each row shows the category's display name
 * above a nested RecyclerView of that category's subjects. Rows are inflated once in
 * onCreateViewHolder. Each bind then gives the row's inner list a new SubjectListAdapter over the
 * category's own subjects list, so checkbox changes write straight into these model objects.
 */
package com.albebex.app.ui.teacher.emailnotification.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.ui.teacher.emailnotification.model.EmailNotificationSubjects

class EmailNotificationSubjectListAdapter (val arr:List< EmailNotificationSubjects.LibraryGradeSubjects>):
        RecyclerView.Adapter<MyViewHolder>() {

        override fun getItemCount(): Int {
            return arr.size
        }

        @SuppressLint("InflateParams")
        override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
            Log.e("onBind","position=${i}")
            // i comes from RecyclerView and is always within 0 until arr.size, as reported by
            // getItemCount.
            holder.v.findViewById<TextView>(R.id.txtName).text=arr[i].categoryDisplayName

            val arrSubjects=arr[i].subjects

            // A null subjects list clears the inner adapter, so a recycled row does not keep
            // showing the subjects of the category it held before.
            if(arrSubjects!=null){
                holder.v.findViewById<RecyclerView>(R.id.recyclerView).adapter=SubjectListAdapter(arrSubjects)
            }else{
                holder.v.findViewById<RecyclerView>(R.id.recyclerView).adapter=null
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
            var v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_email_notification_subject_list, parent, false)
            Log.e("onCreate","onCreate")
            return MyViewHolder(v)

        }

        @SuppressLint("InflateParams")
        private fun addSubjectView(subject:EmailNotificationSubjects.LibraryGradeSubjects.Subject, context: Context, i: Int):View?{
            val view = LayoutInflater.from(context).inflate(R.layout.item_email_notification_subject,  null)
            return view
        }

    }
