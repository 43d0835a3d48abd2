/*
 * Lists answer-sheet images in a RecyclerView whose rows can be reordered by dragging through the
 * advrecyclerview draggable adapter contract. Stable ids come from each CameraGalleryOption id,
 * and onMoveItem changes the backing list in place, so imgArray always holds the current order.
 * Binding loads each image with Picasso, either from a local file or from the path as a remote
 * address, and sets up delete, rename and full-size preview. Delete and rename call back into
 * QPUploadPerAnsSheetActivity, so the context must be that activity; the preview needs only an
 * AppCompatActivity.
 */
package com.albebex.app.ui.student.questionpaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.model.CameraGalleryOption
import com.albebex.app.ui.teacher.evaluation.ImageEditDialog
import com.albebex.app.ui.teacher.evaluation.PlaybackFragment
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import kotlinx.android.synthetic.main.item_header_camera_gallery.view.*
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import java.io.File

class CameraGalleryItemAdapter(
    var context: Context,
    var imgArray: ArrayList<CameraGalleryOption>,
    var isData: Boolean,
    var action: String?,
    var fromPreview: Boolean,
    var questionId: String = "0"
) : RecyclerView.Adapter<CameraGalleryItemAdapter.CGViewHolder>(),
    DraggableItemAdapter<CameraGalleryItemAdapter.CGViewHolder> {
    init {
        // Stable ids let the drag manager follow a row while it moves; they come from getItemId
        // below.
        setHasStableIds(true)
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
    }

    /**
     * A null range puts no limit on dragging, so a row can move to any position in the list.
     */
    override fun onGetItemDraggableRange(holder: CGViewHolder, position: Int): ItemDraggableRange? {
        return null
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    data class ImageData(val itemId: Int, val path: String)

    private var isShow: Boolean = false

    class CGViewHolder(itemView: View) : AbstractDraggableItemViewHolder(itemView) {}

    override fun getItemCount(): Int {
        return imgArray.size
    }

    override fun getItemId(position: Int): Long {
        // Each item must have a non-null id, or this assertion throws; two items with the same id
        // would break the stable-id mapping.
        return imgArray[position].id!!.toLong()
    }

    fun isOnlyShow(boolean: Boolean) {
        isShow = boolean
    }


    override fun onItemDragStarted(position: Int) {
    }

    /**
     * The item is removed and then inserted at the target; for example, moving 0 to 2 in [A, B, C]
     * gives [B, C] and then [B, C, A].
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        val task: CameraGalleryOption = imgArray.removeAt(fromPosition)
        imgArray.add(toPosition, task)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CGViewHolder, position: Int) {
        // a missing local file is treated as a remote path
        val creator = if (isData && !File(imgArray[position].path!!).exists()){
            Picasso.get().load(imgArray[position].path!!)
        }
        else{
            Picasso.get().load(File(imgArray[position].path!!))
        }
        // The default image is used both while loading and when the load fails.
        creator.placeholder(R.drawable.ic_image_default)
            .error(R.drawable.ic_image_default)
            .into(holder.itemView.cgImage)
        holder.itemView.txtName.text = imgArray[position].name
        // Submitted or re-uploaded sheets and preview mode are read-only, so both action buttons
        // are hidden.
        if (action == "Submitted" || fromPreview  || action == "Re-Uploaded") {
            holder.itemView.imgDelete.hide()
            holder.itemView.imgEdit.hide()
        } else {
            holder.itemView.imgDelete.show()
        }

        // adapterPosition is read at click time, so a row that was dragged after binding still
        // deletes the item it now shows.
        holder.itemView.imgDelete.setOnClickListener {
            (context as QPUploadPerAnsSheetActivity).deleteAssetFromWorkspace(
                imgArray[holder.adapterPosition].id!!,
                holder.adapterPosition
            )
        }

        holder.itemView.imgEdit.setOnClickListener {
            // The position is taken at click time, so a rename after reordering edits the row that
            // was tapped.
            editDialog(context, holder.adapterPosition)
        }

        holder.itemView.cgImage.setOnClickListener {
            // This listener captures the position from bind time rather than adapterPosition, and
            // it opens the image path in a playback dialog.
            val imageEditDialog = PlaybackFragment().newInstance(imgArray[position].path, "")
            imageEditDialog.show(
                (context as AppCompatActivity).supportFragmentManager.beginTransaction(),
                "dialog_playback"
            )
        }
    }

    /**
     * The dialog gets the item's id, a fixed "0", its current name and questionId. On success the
     * new name is stored in the list, the activity resets its image numbering, and every row is
     * redrawn. Cancel changes nothing.
     */
    private fun editDialog(context: Context, position: Int) {
        val imageEditDialog = ImageEditDialog(
            object :
                ImageEditDialog.ImageEditListener {
                override fun success(name: String) {
                    imgArray[position].name = name
                    (context as QPUploadPerAnsSheetActivity).resetHiestImageNumber()
                    notifyDataSetChanged()
                }

                override fun cancel() {

                }
            },
            imgArray[position].id!!,
            "0",
            imgArray[position].name!!,
            questionId
        )
        imageEditDialog.show(
            (context as QPUploadPerAnsSheetActivity).supportFragmentManager.beginTransaction(),
            "dialog_edit_name"
        )
    }

    override fun onCheckCanStartDrag(
        holder: CGViewHolder,
        position: Int,
        x: Int,
        y: Int
    ): Boolean {
        // Returning true lets a drag start from any touch point on any row.
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CGViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_header_camera_gallery, parent, false)
        return CGViewHolder(view)
    }
}
