/*
 * A horizontal LinearLayoutManager that rescales each child after every layout pass and scroll
 * step by its distance from the list's horizontal middle, and attaches a LinearSnapHelper when it
 * joins a RecyclerView. When scrolling comes to rest, it finds the child whose centre is nearest
 * the middle and reports that child's layout position to the callback.
 */
package com.albebex.app.customview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal picker: items shrink with their distance from the middle, the list snaps an item
 * to the middle, and the callback hears the position that settles there.
 */
public class SliderLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int layoutPosition);
    }

    private OnItemSelectedListener callback;
    private RecyclerView recyclerView;

    public SliderLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setCallback(OnItemSelectedListener callback) {
        this.callback = callback;
    }

    public OnItemSelectedListener getCallback() {
        return callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // SnapHelper.attachToRecyclerView throws if the list already has an OnFlingListener, so a
        // snap helper the caller attached earlier is kept.
        if (view.getOnFlingListener() == null) {
            new LinearSnapHelper().attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleDownView();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleDownView();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && callback != null && recyclerView != null) {
            int middle = getWidth() / 2;
            int closest = RecyclerView.NO_POSITION;
            int closestDistance = Integer.MAX_VALUE;
            // Children are compared by the centre of their decorated bounds; on a tie the earlier
            // child stays, because only a strictly smaller distance replaces it.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - middle);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closest = recyclerView.getChildLayoutPosition(child);
                }
            }
            if (closest != RecyclerView.NO_POSITION) {
                callback.onItemSelected(closest);
            }
        }
    }

    private void scaleDownView() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(Math.abs(middle - childMiddle), middle);
            // Scale falls linearly from 1 at the middle to 0.7 at half the width or farther: with
            // width 1000, a child centred at 750 is 250 away and gets 1 - 0.3*250/500 = 0.85. A
            // zero width before layout keeps scale 1 and avoids dividing by zero.
            float scale = middle == 0 ? 1f : 1f - 0.3f * distance / middle;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
