/*
 * Puts a RecyclerView, inflated from a layout, inside a frame and drives row dragging through an
 * ItemTouchHelper whose callback is the inner DragCallback. A drag never starts from a long press.
 * setAdapter gives the adapter a start callback, and that callback is the only caller of
 * startDrag, gated by mDragEnabled. During a drag the callback works in one of two ways. It either
 * moves the adapter's item at each step, or, when reordering is disabled, records the start and
 * latest target and applies one move on release. The callback reads the flag fields live, so
 * changing them affects the next drag step.
 */
package com.albebex.app.customview.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * A list whose rows can be dragged to new places. The adapter's item list is reordered with the
 * rows, so reading it back gives the order the user left.
 */
public class DragListView extends FrameLayout {

    private final DragItemRecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;
    private DragItemAdapter<?, ?> mAdapter;
    private boolean mDragEnabled = true;
    private boolean mCanDragHorizontally = true;
    private boolean mDisableReorderWhenDragging;
    private View mCustomDragItem;
    /**
     * Start and latest target of the current drag. They are recorded for every drag but applied
     * only when reordering is disabled, and they hold NO_POSITION between drags.
     */
    private int mDragFromPosition = RecyclerView.NO_POSITION;
    private int mDragToPosition = RecyclerView.NO_POSITION;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's root must be a DragItemRecyclerView, or the cast throws ClassCastException.
        // Inflating with attachToRoot false returns that root, which addView then places in this
        // frame.
        mRecyclerView = (DragItemRecyclerView) LayoutInflater.from(context).inflate(R.layout.drag_item_recycler_view, this, false);
        addView(mRecyclerView);
        mItemTouchHelper = new ItemTouchHelper(new DragCallback());
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    /**
     * Because the start callback is installed here, no drag can begin before mAdapter is set, so
     * DragCallback's uses of mAdapter do not meet null. hasFixedItemSize tells the list that
     * adapter changes do not alter its own size.
     */
    public void setAdapter(DragItemAdapter<?, ?> adapter, boolean hasFixedItemSize) {
        mAdapter = adapter;
        mRecyclerView.setHasFixedSize(hasFixedItemSize);
        mRecyclerView.setAdapter(adapter);
        adapter.setDragStartCallback(new DragItemAdapter.DragStartCallback() {
            @Override
            public void startDrag(DragItemAdapter.ViewHolder holder) {
                // Checked at start as well as in getMovementFlags, so turning dragging off blocks
                // new drags here and also returns no movement flags.
                if (mDragEnabled) {
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });
    }

    public DragItemAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        mCanDragHorizontally = canDragHorizontally;
    }

    /**
     * When set, the other rows keep their places while a row is dragged; the row moves to where it
     * is dropped.
     */
    public void setDisableReorderWhenDragging(boolean disableReorder) {
        mDisableReorderWhenDragging = disableReorder;
    }

    /**
     * A null drag item lets the dragged row itself follow the finger, which is the only drawing
     * this list does.
     */
    public void setCustomDragItem(View dragItem) {
        mCustomDragItem = dragItem;
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (!mDragEnabled) {
                return 0;
            }
            // Vertical moves are always allowed. Horizontal moves are added when enabled, and a
            // grid always gets them. For example, a linear list with horizontal dragging off gets
            // only UP | DOWN. Swipe flags are 0, so no swipe starts.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            if (mCanDragHorizontally || recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // With reordering off, only the latest target is kept, and returning false tells
            // ItemTouchHelper that nothing moved, so the other rows stay put. A drag from 2 that
            // passes over 3, 4 and 5 ends with mDragToPosition at 5.
            if (mDisableReorderWhenDragging) {
                mDragToPosition = target.getAdapterPosition();
                return false;
            }
            // The adapter's item moves now, from the dragged row's current position to the
            // target's. Returning true lets ItemTouchHelper treat the row as moved, so the next
            // step starts from its new place.
            mAdapter.changeItemPosition(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Only a drag start records positions. On release this runs with ACTION_STATE_IDLE and
            // a null holder, which is skipped. Setting the target equal to the start means a drop
            // with no onMove gives a move from a position to itself.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                mDragFromPosition = viewHolder.getAdapterPosition();
                mDragToPosition = mDragFromPosition;
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // The deferred move is applied once, on release. A start at 2 with last target 5 gives
            // changeItemPosition(2, 5). Both positions are then reset, so a later clearView
            // without a recorded start applies nothing.
            if (mDisableReorderWhenDragging && mDragFromPosition != RecyclerView.NO_POSITION) {
                mAdapter.changeItemPosition(mDragFromPosition, mDragToPosition);
            }
            mDragFromPosition = RecyclerView.NO_POSITION;
            mDragToPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
