/*
 * Lists up to five recent search strings. Tapping one copies it into the hosting SearchActivity's
 * search field and opens a results screen with that text. The userType passed in picks the screen:
 * StudentSearchResultActivity for students, otherwise SearchResultActivity, which also gets the
 * saved menu selection and the activity's course ids.
 */
package com.albebex.app.ui.student.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils

class RecentSerachListAdapter(var context: Context, var list: List<String>, var userType: Int) : RecyclerView.Adapter<RecentSerachListAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {

        return if (list.size <= 5) {
            list.size
        } else {
            5
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val item_view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_recent_serach, viewGroup, false)
        return MyViewHolder(item_view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // A new PrefUtils is created on every bind, and it is read only when a non-student row is
        // tapped.
        var prefUtils = PrefUtils()
        holder.v.findViewById<TextView>(R.id.txtSearchItem).text = list[i]

        holder.itemView.setOnClickListener {
            // The context must be a SearchActivity, because the cast here is unchecked.
            var activity = (context as SearchActivity)
            activity.findViewById<EditText>(R.id.edtSearch).setText(list.get(i))
            // user type 4 opens the student search results
            if (userType == Const.USER_TYPE_STUDENT) {
                // The search text is read back from the edit field that was just filled, not taken
                // from the list.
                context.startActivity(Intent(context, StudentSearchResultActivity::class.java)
                        .putExtra("searchData", (context as SearchActivity).findViewById<EditText>(R.id.edtSearch).text.toString()))
            } else {
                context.startActivity(Intent(context, SearchResultActivity::class.java)
                        .putExtra("searchData", (context as SearchActivity).findViewById<EditText>(R.id.edtSearch).text.toString())
                        .putExtra("isSelectedMenu", prefUtils.getString("isSelectedMenu"))
                        .putExtra("courseIds", (context as SearchActivity).courseIds.toString())
                )
            }
        }
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

}
