package com.albebex.app.customview.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear list that, after each layout and scroll step, hands every item and its distance from
 * the middle (in item sizes) to a post layout listener, which can zoom or fade it.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    /**
     * Changes an item's look from its distance to the middle: 0 in the middle, 1 one item away,
     * negative before the middle.
     */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private PostLayoutListener mPostLayoutListener;
    private int mMaxVisibleItems = Integer.MAX_VALUE;

    public CarouselLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Items further than this many places from the middle are hidden.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public int getMaxVisibleItems() {
        return mMaxVisibleItems;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * Distance of the child's middle from the list's middle, in sizes of the child.
     */
    float getCenterDiff(View child) {
        if (getOrientation() == HORIZONTAL) {
            float size = Math.max(1, getDecoratedMeasuredWidth(child));
            return ((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - getWidth() / 2f) / size;
        }
        float size = Math.max(1, getDecoratedMeasuredHeight(child));
        return ((getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - getHeight() / 2f) / size;
    }

    private void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float diff = getCenterDiff(child);
            child.setAlpha(Math.abs(diff) > mMaxVisibleItems ? 0f : 1f);
            if (mPostLayoutListener != null) {
                mPostLayoutListener.transformChild(child, diff, getOrientation());
            }
        }
    }
}
