/*
 * Shows a list of question and answer pairs in which each row switches between a collapsed line
 * (question plus a down arrow) and an expanded card holding the question again and its answer.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder writes the collapsed question
 * text and attaches four click listeners to that row. Whether a row is open is kept only in the
 * visibility of its views, never in the list, and the card's text is written only when a row is
 * opened.
 */
package com.albebex.app.ui.help_support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.model.FAQsListData

class FAQsListAdapter(var list: ArrayList<FAQsListData>) :
    RecyclerView.Adapter<FAQsListAdapter.MyViewHolder>() {


    /**
     * Keeps the inflated row view and does no caching, so every access goes through findViewById
     * on v.
     */
    class MyViewHolder(var v: View) : RecyclerView.ViewHolder(v)

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).text = list[position].question

        // Tapping the collapsed question shows the card, hides the collapsed line and its arrow,
        // then copies the question and answer of the item at the bound position into the card.
        holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                holder.v.findViewById<CardView>(R.id.faqscardview).visibility = View.VISIBLE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).visibility = View.GONE
                holder.v.findViewById<ImageView>(R.id.imDown).visibility = View.GONE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion1).text = list[position].question
                holder.v.findViewById<AppCompatTextView>(R.id.txtAnswer).text = list[position].answer
            }
        })
        // The down arrow opens the row exactly as tapping the collapsed question does.
        holder.v.findViewById<ImageView>(R.id.imDown).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                holder.v.findViewById<CardView>(R.id.faqscardview).visibility = View.VISIBLE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).visibility = View.GONE
                holder.v.findViewById<ImageView>(R.id.imDown).visibility = View.GONE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion1).text = list[position].question
                holder.v.findViewById<AppCompatTextView>(R.id.txtAnswer).text = list[position].answer
            }
        })

        // Tapping the expanded question reverses the opening: the card is hidden and the collapsed
        // question and arrow come back, while the card text is left as it was until the next
        // opening overwrites it.
        holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion1).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                holder.v.findViewById<CardView>(R.id.faqscardview).visibility = View.GONE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).visibility = View.VISIBLE
                holder.v.findViewById<ImageView>(R.id.imDown).visibility = View.VISIBLE
            }
        })
        // The up arrow closes the row exactly as tapping the expanded question does.
        holder.v.findViewById<ImageView>(R.id.imgUp).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                holder.v.findViewById<CardView>(R.id.faqscardview).visibility = View.GONE
                holder.v.findViewById<AppCompatTextView>(R.id.txtQuestion).visibility = View.VISIBLE
                holder.v.findViewById<ImageView>(R.id.imDown).visibility = View.VISIBLE
            }
        })
    }

    /**
     * attachToRoot is false, so the parent is used only for layout parameters and RecyclerView
     * adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.faqs_list_item, parent, false)
        return MyViewHolder(itemView)
    }
}
