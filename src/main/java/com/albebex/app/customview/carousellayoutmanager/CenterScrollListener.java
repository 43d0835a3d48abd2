/*
 * Snaps a CarouselLayoutManager list once it stops scrolling. When the list goes idle, it finds
 * the child whose middle is closest to the list's middle, using getCenterDiff, and smoothly
 * scrolls by that distance. Lists with another layout manager are left alone.
 */
package com.albebex.app.customview.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * When a carousel stops scrolling, scrolls on until the item nearest the middle is centred.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        View nearest = null;
        float nearestDiff = Float.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            float diff = layoutManager.getCenterDiff(child);
            // The signed diff is kept so its sign gives the scroll direction.
            if (Math.abs(diff) < Math.abs(nearestDiff)) {
                nearestDiff = diff;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            // getCenterDiff is measured in item sizes, so multiplying by the item's size gives
            // pixels again; e.g. a diff of 0.4 on a 200 px item gives dx 80, which moves the item
            // 80 px toward the middle.
            int dx = Math.round(nearestDiff * layoutManager.getDecoratedMeasuredWidth(nearest));
            // The finished smooth scroll makes the list idle again and calls this method again; a
            // zero step there ends the snapping.
            if (dx != 0) {
                recyclerView.smoothScrollBy(dx, 0);
            }
        } else {
            int dy = Math.round(nearestDiff * layoutManager.getDecoratedMeasuredHeight(nearest));
            if (dy != 0) {
                recyclerView.smoothScrollBy(0, dy);
            }
        }
    }
}
