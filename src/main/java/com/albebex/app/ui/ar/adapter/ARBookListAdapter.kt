/*
 * Lists books in a RecyclerView, each row showing the book name and a cover thumbnail. Rows are
 * inflated from one layout and filled from books by position. A tap reports the row position
 * rather than a book id, so the receiver has to look the book up in the same list.
 */
package com.albebex.app.ui.ar.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.ui.ar.model.ARBookList
import com.albebex.app.utils.load
import kotlinx.android.synthetic.main.item_ar_book.view.*

class ARBookListAdapter(
    val books: List<ARBookList.Books>, val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<MyViewHolder>() {
    // One row per book; an empty list shows no rows.
    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.v.txtName.text = books[position].bookName
        holder.v.setOnClickListener {
            // Sends the position captured when the row was bound.
            listener.onItemClick(position)
        }

        // An empty or null URL shows the book icon and skips both image loads.
        if (TextUtils.isEmpty(books[position].bookImage)) {
            holder.v.imgThumb.setImageResource(R.drawable.ic_book)
        } else {
            // The project's load extension gets the URL, with the book icon passed for both of its
            // drawable arguments.
            holder.v.imgThumb.load(books[position].bookImage, R.drawable.ic_book, R.drawable.ic_book)
            // Picasso also requests the same URL, sized to the two dimension values (width,
            // height) and center-cropped. The icon shows while loading and on error.
            Picasso.get()
                .load(books[position].bookImage)
                .resize(
                    holder.v.imgThumb.context.resources.getDimension(R.dimen._80sdp).toInt(),
                    holder.v.imgThumb.context.resources.getDimension(R.dimen._100sdp).toInt()
                )
                .centerCrop()
                .placeholder(R.drawable.ic_book)
                .error(R.drawable.ic_book)
                .into(holder.v.imgThumb)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ar_book, parent, false)
        return MyViewHolder(view)
    }

}
