/*
 * Binds HeaderOption items into draggable DragItemAdapter rows. Each row shows either a fixed text
 * or an editable custom name, plus a close/plus toggle. Binding reads label, headerValue, id and
 * isDisable from mItemList. The row's EditText watcher writes label back into the item, and the
 * toggle flips isDisable in place.
 */
package com.albebex.app.ui.homework.assign

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.albebex.app.R
import com.albebex.app.customview.draglistview.DragItemAdapter
import com.albebex.app.model.HeaderOption
import com.albebex.app.utils.hide
import com.albebex.app.utils.show

class HeaderItemAdapter(
    list: MutableList<HeaderOption>,
    private val mGrabHandleId: Int,
    private val mDragOnLongPress: Boolean
) : DragItemAdapter<HeaderOption, HeaderItemAdapter.ViewHolder>() {

    var tempHolder: ViewHolder?=null

    init {
        setItemList(list)
    }

    /**
     * Each row's stable id is the item's id, and a null id makes the !! throw.
     */
    override fun getUniqueItemId(position: Int): Long {
        return mItemList[position]?.id!!.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val label  = mItemList[position]?.label
        val isCustomName = mItemList[position]?.isCustomName
        holder.itemView.tag = mItemList[position]
        holder.lnr1.visibility = View.VISIBLE
        // A null isCustomName throws here. Custom-name rows edit label directly in the EditText,
        // while other rows show text chosen from headerValue and id.
        if (isCustomName!!)
        {
            holder.mEdtCustomName.show()
            holder.mText.hide()
            holder.mEdtCustomName.text = Editable.Factory.getInstance().newEditable(label)
        }
        else {
            holder.mEdtCustomName.hide()
            holder.mText.show()
            val _headerValue = mItemList[position]?.headerValue
            if (_headerValue.isNullOrEmpty())
                holder.mText.text = label
            else
            {
                // Only ids 1, 3, 4, 5, 6 and 8 show headerValue. Any other id shows label even
                // when headerValue is set, as does an empty headerValue.
                if (mItemList[position]?.id in  listOf(1,3,4,5,6,8))
                {
                    holder.mText.text = if (mItemList[position]?.id == 1) {

                        // Text before '#' is underlined, the rest goes on the next line
                        val _split = mItemList[position]?.headerValue!!.split("#")
                        // For headerValue "Class 5#Term 1" this gives "Class 5" underlined over
                        // chars 0 to 7, then "Term 1" on the next line. A value with no '#' has no
                        // second piece, and text after a second '#' is dropped.
                        val spannableString = SpannableString(_split[0]+"\n"+_split[1])
                        spannableString.setSpan(
                            UnderlineSpan(), 0, _split[0].length,
                            0
                        )
                        spannableString
                    } else mItemList[position]?.headerValue
                }
                else
                    holder.mText.text = label
            }
        }

        // Both branches set the icon and the alpha because holders are reused; otherwise a row
        // last bound as disabled would keep the plus icon and half opacity.
        if (mItemList[position].isDisable)
        {
            holder.mImgClose.setImageResource(R.drawable.ic_header_plus)
            holder.lnr1.alpha = 0.5F
        }
        else
        {
            holder.mImgClose.setImageResource(R.drawable.ic_close_black)
            holder.lnr1.alpha = 1.0F
        }
        holder.mImgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                    // The position is the holder's current one. The flag is flipped on the
                    // item and this row is repainted directly, without notifying the adapter.
                    val pos = holder.adapterPosition
                    mItemList[pos].isDisable =
                        !mItemList[pos].isDisable
                    if (mItemList[pos].isDisable) {

                        holder.lnr1.alpha = 0.5F
                        holder.mImgClose.setImageResource(R.drawable.ic_header_plus)
                    } else {
                        holder.mImgClose.setImageResource(R.drawable.ic_close_black)
                        holder.lnr1.alpha = 1.0F
                    }
            }
        })
        // tempHolder ends up as whichever holder was bound most recently, not any particular row.
        tempHolder = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_header_preview, parent, false)
        val holder = ViewHolder(view)
        return holder
    }

    /**
     * This class is inner so its watcher can reach the adapter's mItemList. The grab-handle id and
     * the long-press flag pass through to the drag holder.
     */
    inner class ViewHolder(itemView: View) :
        DragItemAdapter.ViewHolder(itemView, mGrabHandleId, mDragOnLongPress) {
        val mText: TextView = itemView.findViewById(R.id.tv_header_element)
        val mEdtCustomName: EditText = itemView.findViewById(R.id.edt_custom_name)
        val lnr1: View = itemView.findViewById(R.id.lnr1)
        val mImgClose: ImageView = itemView.findViewById(R.id.imgClose)

        init {
            // This watcher is added once per holder and reads adapterPosition on each change, so
            // it writes into whichever item the holder is bound to at that moment. Setting the
            // text in onBindViewHolder also fires it, which writes the same label back.
            mEdtCustomName.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    mItemList[adapterPosition]?.label=s.toString()
                }

                override fun afterTextChanged(s: Editable) {

                }

            })
        }
    }
}
