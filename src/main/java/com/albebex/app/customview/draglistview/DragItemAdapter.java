/*
 * Base adapter for a reorderable list. Subclasses give each item a unique id, and with stable ids
 * turned on, RecyclerView can follow rows while they move. onBindViewHolder stores that id and
 * this adapter in the holder. The holder's grab view then calls startDrag, which hands the holder
 * to the DragStartCallback set through setDragStartCallback. changeItemPosition updates the list
 * and animates the move. A subclass that overrides onBindViewHolder must call it, or the holder
 * cannot start drags.
 */
package com.albebex.app.customview.draglistview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of a DragListView. Each row is found again by its unique id while the list is being
 * reordered; a row's grab view starts the drag, on touch or on long press.
 */
public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    interface DragStartCallback {
        void startDrag(ViewHolder holder);
    }

    protected List<T> mItemList;
    private DragStartCallback mDragStartCallback;

    public DragItemAdapter() {
        // Stable ids cannot be changed once observers are registered, so they are set here;
        // getItemId then returns the subclass's unique id.
        setHasStableIds(true);
    }

    public abstract long getUniqueItemId(int position);

    public void setItemList(List<T> itemList) {
        // The caller's list itself is kept, not a copy, so changeItemPosition reorders that same
        // list.
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return mItemList;
    }

    public int getPositionForItem(T item) {
        // indexOf compares with equals, so for equal items the first one is found; its -1 for a
        // missing item equals NO_POSITION.
        return mItemList == null ? RecyclerView.NO_POSITION : mItemList.indexOf(item);
    }

    /**
     * Moves one item and its row, as a finished drag does.
     */
    public void changeItemPosition(int fromPos, int toPos) {
        // Equal or out-of-range positions do nothing; e.g. moving 0 to 2 in [A, B, C] removes A to
        // give [B, C], then inserts it at 2 to give [B, C, A].
        if (mItemList != null && fromPos != toPos && fromPos >= 0 && toPos >= 0
                && fromPos < mItemList.size() && toPos < mItemList.size()) {
            T item = mItemList.remove(fromPos);
            mItemList.add(toPos, item);
            notifyItemMoved(fromPos, toPos);
        }
    }

    void setDragStartCallback(DragStartCallback dragStartCallback) {
        mDragStartCallback = dragStartCallback;
    }

    @Override
    public long getItemId(int position) {
        return getUniqueItemId(position);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The id and the adapter are stored so the grab view's listeners, which were set when the
        // holder was created, can reach this adapter.
        holder.mItemId = getItemId(position);
        holder.mAdapter = this;
    }

    void startDrag(ViewHolder holder) {
        // A drag request with no callback set is dropped.
        if (mDragStartCallback != null) {
            mDragStartCallback.startDrag(holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mGrabView;
        public long mItemId;
        DragItemAdapter<?, ?> mAdapter;

        /**
         * The grab view is the child with handleResId, or the whole row when there is none.
         */
        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(final View itemView, int handleResId, boolean dragOnLongPress) {
            super(itemView);
            View grabView = itemView.findViewById(handleResId);
            mGrabView = grabView != null ? grabView : itemView;
            if (dragOnLongPress) {
                mGrabView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // mAdapter is set only when the holder is bound, so a press before that
                        // starts no drag.
                        if (mAdapter != null) {
                            mAdapter.startDrag(ViewHolder.this);
                        }
                        // The long press is consumed even when no drag started.
                        return true;
                    }
                });
            } else {
                mGrabView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The drag starts on the first touch of the handle; returning false lets
                        // the touch go on to other handlers.
                        if (event.getAction() == MotionEvent.ACTION_DOWN && mAdapter != null) {
                            mAdapter.startDrag(ViewHolder.this);
                        }
                        return false;
                    }
                });
            }
        }
    }
}
