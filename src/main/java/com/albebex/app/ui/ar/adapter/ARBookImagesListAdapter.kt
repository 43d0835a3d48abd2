/*
 * Shows book images in a RecyclerView, one row per entry in books, each with a page label and a
 * thumbnail. onCreateViewHolder inflates the row layout and onBindViewHolder fills it from the
 * entry at the given position. A tap on a row sends that entry's iBookImageId to the listener.
 */
package com.albebex.app.ui.ar.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.common.MyViewHolder
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.ui.ar.model.ARBookImagesList
import kotlinx.android.synthetic.main.item_ar_book_image.view.*

class ARBookImagesListAdapter(
    val books: List<ARBookImagesList.Books>, val listener: RecyclerViewItemClickListener
) : RecyclerView.Adapter<MyViewHolder>() {
    // One row per entry in books; an empty list shows no rows.
    override fun getItemCount(): Int {
        return books.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // An empty or null page number leaves the label blank rather than showing a bare prefix;
        // pageNumber "12" shows "Page No. 12".
        holder.v.txtPageNo.text =
            if (TextUtils.isEmpty(books[position].pageNumber)) "" else "Page No. ${books[position].pageNumber}"

        holder.v.setOnClickListener {
            // Reports the image id, not the row position as ARBookListAdapter does.
            listener.onItemClick(books[position].iBookImageId)
        }

        // Entries without an image URL show the default book icon without a network request.
        if (TextUtils.isEmpty(books[position].bookImage)) {
            holder.v.imgThumb.setImageResource(R.drawable.ic_book)
        } else {
            // Picasso decodes the image at the two dimension values (width, then height) and
            // center-crops it to fill them. The book icon shows while loading and on failure.
            Picasso.get()
                .load(books[position].bookImage)
                .resize(
                    holder.v.imgThumb.context.resources.getDimension(R.dimen._100sdp).toInt(),
                    holder.v.imgThumb.context.resources.getDimension(R.dimen._120sdp).toInt()
                )
                .centerCrop()
                .placeholder(R.drawable.ic_book)
                .error(R.drawable.ic_book)
                .into(holder.v.imgThumb)
        }
    }

    // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored
    // because every row uses one layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ar_book_image, parent, false)
        return MyViewHolder(view)
    }

}
