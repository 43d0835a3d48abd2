/*
 * Shows a reorderable list of image thumbnails loaded from local file paths, each numbered by its
 * position. Row taps and delete taps are passed to the hosting ScanDocumentActivity with that
 * position. The advrecyclerview drag callbacks swap entries in the shared array and then rebind
 * every row. This keeps the numbers and the positions captured by the click listeners in step with
 * the new order.
 */
package com.albebex.app.ui.student.offlinepaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.albebex.app.R

import java.io.File
import java.util.Collections

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

class UploadAnswersheetListAdapter(var array: ArrayList<ImageData>) :
    RecyclerView.Adapter<UploadAnswersheetListAdapter.ViewHolder>(),
    DraggableItemAdapter<UploadAnswersheetListAdapter.ViewHolder> {

    init {
        // Row ids come from ImageData.itemId, so each item needs its own itemId; two items with
        // the same value would share one id.
        setHasStableIds(true)
    }

    data class ImageData(val itemId: Int, val path: String)

    override fun getItemId(position: Int): Long {
        return array[position].itemId.toLong()
    }

    override fun getItemCount(): Int = array.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // The number is 1-based: the row at position 0 shows "1".
            findViewById<TextView>(R.id.txtNumber).text = (position + 1).toString()

            // Picasso decodes the file into a square the size of _110sdp in pixels and
            // center-crops it. The default icon shows while the image loads and also when the file
            // can't be loaded.
            Picasso.get()
                .load(File(array[position].path))
                .resize(
                    context.resources.getDimension(R.dimen._110sdp).toInt(),
                    context.resources.getDimension(R.dimen._110sdp).toInt()
                )
                .centerCrop()
                .placeholder(R.drawable.ic_image_default)
                .error(R.drawable.ic_image_default)
                .into(findViewById<ImageView>(R.id.thumb))


            // The listener keeps the position from bind time. The cast needs the adapter to be
            // hosted by ScanDocumentActivity; any other context throws ClassCastException.
            findViewById<AppCompatImageView>(R.id.imgDelete).setOnClickListener {
                (holder.itemView.context as ScanDocumentActivity).onDeleteClick(position)
            }

            setOnClickListener {
                (holder.itemView.context as ScanDocumentActivity).onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_upload_image_list,
            parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AbstractDraggableItemViewHolder(itemView)

    /**
     * Any row may be dropped at any position.
     */
    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    override fun onCheckCanStartDrag(holder: ViewHolder, position: Int, x: Int, y: Int): Boolean {
        return true
    }

    /**
     * Returning null puts no range limit on dragging.
     */
    override fun onGetItemDraggableRange(holder: ViewHolder, position: Int): ItemDraggableRange? {
        return null
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Example: [A, B, C] with a move from 0 to 1 becomes [B, A, C].
        Collections.swap(array, toPosition, fromPosition)
        // Every row is rebound, so numbers and captured click positions match the new order.
        notifyDataSetChanged()
    }

    override fun onItemDragStarted(position: Int) {

    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {

    }

}
