/*
 * Binds a list of course entries into RecyclerView rows that show the course name, a percentage
 * label, a thumbnail and a coloured card border. A click on a row passes the course and its
 * current adapter position to the supplied ItemClickListener. Each bind looks its views up with
 * findViewById on the holder's root view, because MyViewHolder caches nothing else.
 */
package com.albebex.app.ui.parent.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.interfaces.ItemClickListener
import com.albebex.app.ui.parent.model.ParentStudentSubjectData
import com.albebex.app.utils.setOnSafeClickListener

class ParentChildSubjectsListAdapter(
    private var subjects: List<ParentStudentSubjectData.Data.Course?>,
    private val listener: ItemClickListener<ParentStudentSubjectData.Data.Course>
) :
    RecyclerView.Adapter<ParentChildSubjectsListAdapter.MyViewHolder>() {

    /**
     * Border drawables assigned to rows in turn by position, so the colours repeat every five
     * rows.
     */
    private val bgThumbs =
        listOf(
            R.drawable.bg_round_border_red,
            R.drawable.bg_round_border_blue,
            R.drawable.bg_round_border_green,
            R.drawable.bg_round_border_purple,R.drawable.bg_round_border_yellow)


    override fun getItemCount(): Int {
        return subjects.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val data = subjects[position]
        val percent: String

        val textView1 = holder.v.findViewById<TextView>(R.id.txtSubject)
        textView1.text = data?.courseName

        // A null or empty percentage shows as "0%". Otherwise the raw string gets a percent sign,
        // so "72" shows as "72%".
        if (!TextUtils.isEmpty(data?.percentage)) {

            percent = data?.percentage + "%"
            val textView2 = holder.v.findViewById<TextView>(R.id.txtPercentage)
            textView2.text = percent

        } else {
            val textView2 = holder.v.findViewById<TextView>(R.id.txtPercentage)
            textView2.text = "0%"
        }
        // A null, empty or blank thumb URL uses the bundled maths icon. Otherwise Picasso loads
        // the URL and shows ic_default while loading or on failure.
        if (data?.thumb.isNullOrBlank()){
            val imageView1 = holder.v.findViewById<AppCompatImageView>(R.id.thumb)
            imageView1.setImageResource(R.drawable.ic_maths_png)
        }
        else{
        Picasso.get()
            .load(data?.thumb)
            .placeholder(R.drawable.ic_default) // Placeholder image
            .error(R.drawable.ic_default) // Error image
            .into(holder.v.findViewById<AppCompatImageView>(R.id.thumb))
        }

        val layout = holder.v.findViewById<FrameLayout>(R.id.card)
        // Row 7 gets bgThumbs[7 % 5] = bgThumbs[2], the green border.
        layout.setBackgroundResource(bgThumbs[position % bgThumbs.size])

        setOnSafeClickListener(holder.v) {

            // The course captured at bind time is passed with holder.adapterPosition read at click
            // time. A null course entry throws here.
            listener.onItemClick(data!!, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_parent_child_subject, parent, false)
        return MyViewHolder(v)
    }

    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)
}
