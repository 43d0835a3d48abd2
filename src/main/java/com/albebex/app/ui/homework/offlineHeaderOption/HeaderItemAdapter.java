/*
 * Binds header options to rows that can be dragged, using a layout and a grab-handle view id
 * chosen by the caller. Each row shows the option's label and holds the option itself as the row
 * view's tag. Each option's id is reported as that row's unique item id.
 */
package com.albebex.app.ui.homework.offlineHeaderOption;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albebex.app.R;
import com.albebex.app.customview.draglistview.DragItemAdapter;
import com.albebex.app.model.HeaderOptionData;

import java.util.ArrayList;

public class HeaderItemAdapter
        extends DragItemAdapter<HeaderOptionData.Data, HeaderItemAdapter.ViewHolder> {

    private final int mLayoutId;
    private final int mGrabHandleId;
    private final boolean mDragOnLongPress;

    public HeaderItemAdapter(ArrayList<HeaderOptionData.Data> list, int layoutId, int grabHandleId, boolean dragOnLongPress) {
        mLayoutId = layoutId;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        setItemList(list);
    }

    @Override
    public long getUniqueItemId(int position) {
        // The id is cut to int and then widened back to long, so ids outside int range lose their
        // high bits, and two options with the same id share one unique id.
        return mItemList.get(position).getId().intValue();
    }

    @Override
    public HeaderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        return new HeaderItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeaderItemAdapter.ViewHolder holder, int position) {
        // Lets DragItemAdapter do its own binding before the label and tag are set.
        super.onBindViewHolder(holder, position);
        String text = mItemList.get(position).getLabel();
        holder.mText.setText(text);
        // Code that holds only the row view can get its option back from this tag.
        holder.itemView.setTag(mItemList.get(position));
    }

    class ViewHolder extends DragItemAdapter.ViewHolder {
        final TextView mText;

        ViewHolder(final View itemView) {
            // Every row gets the same grab handle id and long-press choice given to the adapter's
            // constructor.
            super(itemView, mGrabHandleId, mDragOnLongPress);
            mText = itemView.findViewById(R.id.tv_header_element);
        }

    }
}
