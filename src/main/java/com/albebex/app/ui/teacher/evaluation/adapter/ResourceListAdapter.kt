/*
 * Shows a reorderable list of image or recording thumbnails and lets the host screen delete,
 * rename, open or play each one. Each ImageData entry counts as remote when its path contains
 * "http" and as a local file otherwise. Binding loads the thumbnail and attaches the row's delete,
 * edit and tap handlers. Each handler checks which Activity hosts the list and reads ids or change
 * flags from it, so the behaviour depends on that host. Delete, rename and drag all change the
 * shared array in place and then rebind every row.
 */
package com.albebex.app.ui.teacher.evaluation.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.squareup.picasso.Picasso
import com.albebex.app.R
import com.albebex.app.ui.student.reevaluate.QuestionWiseReevaluationRequestActivity
import com.albebex.app.ui.teacher.evaluation.EvaluationActivity
import com.albebex.app.ui.teacher.evaluation.ImageEditDialog
import com.albebex.app.ui.teacher.evaluation.OneByOneAnnotationActivity
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity
import com.albebex.app.ui.teacher.evaluation.PlaybackFragment
import com.albebex.app.utils.hide
import java.io.File
import java.io.Serializable

/**
 * The array is held by reference, so the caller sees removals, renames and reordering;
 * hasAnnotations decides whether tapping a row opens the annotation screen or the playback dialog.
 */
class ResourceListAdapter(var array: ArrayList<ImageData>, val hasAnnotations:Boolean = false) : RecyclerView.Adapter<ResourceListAdapter.ViewHolder>(), DraggableItemAdapter<ResourceListAdapter.ViewHolder> {

    init {
        // Row ids come from itemId, which lets RecyclerView and the drag manager follow rows as
        // they move; two entries with the same itemId would share an id.
        setHasStableIds(true)
    }

    /**
     * Read-only mode; it is checked only while a row binds, so call isOnlyShow before binding for
     * it to hide the buttons.
     */
    private var isShow = false

    override fun getItemId(position: Int): Long {
        // The Int itemId is widened to the Long id that stable ids need.
        return array[position].itemId.toLong()
    }

    fun isOnlyShow(isShow: Boolean){
        this.isShow = isShow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_list, parent, false))
    }

    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * The click handlers read holder.adapterPosition when they run, not the bound position, so
     * they act on the row's current index after drags or removals.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (if (array[position].path.contains("http"))
            Picasso.get().load(array[position].path)
                else
            Picasso.get().load(File(array[position].path)))
            .placeholder(R.drawable.ic_image_default)
            .error(R.drawable.ic_image_default)
            .into(holder.itemView.findViewById<ImageView>(R.id.thumb))
        holder.itemView.findViewById<TextView>(R.id.txtName).text = array[position].name
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgDelete).setOnClickListener {
            // Remote items are remembered so the server copy can be deleted as well
            if (holder.itemView.context is EvaluationActivity){
                // Deletion expects either EvaluationActivity or OneByOneEvaluationActivity as
                // host; any other context fails the cast in the else branch.
                if (array[holder.adapterPosition].path.contains("http"))
                    (holder.itemView.context as EvaluationActivity).deleteArray.add(array[holder.adapterPosition].itemId.toString())
                (holder.itemView.context as EvaluationActivity).resourceChanged = "1"
            }else{
                // Only remote entries have their itemId queued in the host's deleteArray, since
                // local files have no server copy.
                if (array[holder.adapterPosition].path.contains("http"))
                    (holder.itemView.context as OneByOneEvaluationActivity).deleteArray.add(array[holder.adapterPosition].itemId.toString())
                (holder.itemView.context as OneByOneEvaluationActivity).isResourceChanged = "1"
            }
            // Removal comes after the id is recorded, because the id is read from the entry being
            // removed.
            array.removeAt(holder.adapterPosition)
            notifyDataSetChanged()
        }
        holder.itemView.setOnClickListener {
            // In either annotation-capable host the whole array and the tapped index are sent,
            // along with that host's viewer flag and work, student, paper, question and mark
            // values; the two hosts expose studentId and questionPaperId differently.
            if(holder.itemView.context is OneByOneEvaluationActivity && hasAnnotations) {
                (holder.itemView.context).startActivity(
                    Intent(holder.itemView.context, OneByOneAnnotationActivity::class.java)
                        .putExtra("position", holder.adapterPosition)
                        .putExtra("array", array)
                        .putExtra(
                            "isViewer",
                            (holder.itemView.context as OneByOneEvaluationActivity).isViewer()
                        )
                        .putExtra(
                            "workId",
                            (holder.itemView.context as OneByOneEvaluationActivity).getWorkId()
                        )
                        .putExtra(
                            "studentId",
                            (holder.itemView.context as OneByOneEvaluationActivity).studentId
                        )
                        .putExtra(
                            "questionPaperId",
                            (holder.itemView.context as OneByOneEvaluationActivity).questionPaperId
                        )
                        .putExtra(
                            "questionId",
                            (holder.itemView.context as OneByOneEvaluationActivity).getQuestionId()
                        )
                        .putExtra(
                            "questionMark",
                            (holder.itemView.context as OneByOneEvaluationActivity).getQuestionMark()
                        )
                )
            } else if(holder.itemView.context is QuestionWiseReevaluationRequestActivity && hasAnnotations) {
                (holder.itemView.context).startActivity(
                    Intent(holder.itemView.context, OneByOneAnnotationActivity::class.java)
                        .putExtra("position", holder.adapterPosition)
                        .putExtra("array", array)
                        .putExtra(
                            "isViewer",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).isViewer()
                        )
                        .putExtra(
                            "workId",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).getWorkId()
                        )
                        .putExtra(
                            "studentId",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).getStudentId()
                        )
                        .putExtra(
                            "questionPaperId",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).getQuestionPaperId()
                        )
                        .putExtra(
                            "questionId",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).getQuestionId()
                        )
                        .putExtra(
                            "questionMark",
                            (holder.itemView.context as QuestionWiseReevaluationRequestActivity).getQuestionMark()
                        )
                )
            }else {
                // Without annotations, or in any other host, the tap opens a playback dialog for
                // the path and name; this needs the context to be an AppCompatActivity.
                PlaybackFragment().newInstance(array[holder.adapterPosition].path,
                    array[holder.adapterPosition].name).show(
                    (holder.itemView.context as AppCompatActivity).supportFragmentManager.beginTransaction(),
                    "dialog_playback")
            }
        }

        // Both the delete and edit buttons are hidden in read-only mode.
        if (isShow){
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgDelete).hide()
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgEdit).hide()
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.imgEdit).setOnClickListener {
            editDialog(holder.itemView.context, holder.adapterPosition)
        }
    }

    /**
     * The evaluation id comes from whichever host is present, and EvaluationActivity is assumed
     * when the host is neither of the other two.
     */
    private fun editDialog(context: Context, position: Int){
        val evaluationId = if (context is OneByOneEvaluationActivity) {
            context.getEvaluationId()
        } else if (context is QuestionWiseReevaluationRequestActivity) {
            context.getEvaluationId()
        } else {
            (context as EvaluationActivity).evaluationId
        }
        // On success only the name at the index captured when the dialog opened is changed, then
        // every row is rebound; cancel leaves the entry as it was.
        ImageEditDialog(object : ImageEditDialog.ImageEditListener {
            override fun success(name: String) {
                array[position].name = name
                notifyDataSetChanged()
            }

            override fun cancel() {
            }
        },
            if (array[position].path.contains("http")) array[position].itemId else 0,
            evaluationId,
            array[position].name).show(
            (context as AppCompatActivity).supportFragmentManager.beginTransaction(),
            "dialog_edit_name"
        )
    }

    /**
     * Returning null places no limit on where a row may be dragged.
     */
    override fun onGetItemDraggableRange(holder: ViewHolder, position: Int): ItemDraggableRange? {
        return null
    }

    override fun onCheckCanStartDrag(holder: ViewHolder, position: Int, x: Int, y: Int): Boolean {
        return true
    }

    /**
     * The entry is removed and then inserted at the target index, e.g. [A,B,C] from 0 to 2:
     * removing A leaves [B,C], and inserting at 2 gives [B,C,A].
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        array.removeAt(fromPosition).also {
            array.add(toPosition, it)
        }
        notifyDataSetChanged()
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    override fun onItemDragStarted(position: Int) {
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
    }

    /**
     * ImageData is Serializable so the whole ArrayList can be sent as the "array" intent extra.
     */
    data class ImageData(val itemId: Int, var path: String, var name:String = ""): Serializable

    /**
     * The draggable base class holds the drag state that the drag library reads; the row's views
     * are looked up by id each time the row binds.
     */
    class ViewHolder(itemView: View) : AbstractDraggableItemViewHolder(itemView)
}
