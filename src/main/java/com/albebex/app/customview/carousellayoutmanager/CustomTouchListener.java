/*
 * Watches a RecyclerView's touches without taking them over. Each event goes to a GestureDetector,
 * and interception is always declined, so scrolling and the list's own touch handling go on as
 * normal. A single tap reports onClick for the child under the finger. A fling that is more
 * sideways than up and down reports onLeftSwipe or onRightSwipe for the child where the fling
 * began. Positions come from getChildAdapterPosition and can be NO_POSITION.
 */
package com.albebex.app.customview.carousellayoutmanager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and sideways flings on the items of a list, with the item's view and position.
 */
public class CustomTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnTouchActionListener {
        void onLeftSwipe(View view, int position);

        void onRightSwipe(View view, int position);

        void onClick(View view, int position);
    }

    private final RecyclerView recyclerView;
    private final OnTouchActionListener listener;
    private final GestureDetector gestureDetector;

    public CustomTouchListener(Context context, RecyclerView recyclerView, OnTouchActionListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChild(e);
                if (child != null) {
                    CustomTouchListener.this.listener.onClick(child,
                            CustomTouchListener.this.recyclerView.getChildAdapterPosition(child));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector missed the down event; a fling that is mostly
                // up and down, or exactly diagonal, is not a swipe.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // The child is taken where the fling began, so the swiped row is the one first
                // touched even if the finger ends over another row.
                View child = findChild(e1);
                if (child == null) {
                    return false;
                }
                int position = CustomTouchListener.this.recyclerView.getChildAdapterPosition(child);
                // A negative x velocity means the finger moved left.
                if (velocityX < 0) {
                    CustomTouchListener.this.listener.onLeftSwipe(child, position);
                } else {
                    CustomTouchListener.this.listener.onRightSwipe(child, position);
                }
                return false;
            }
        });
    }

    /**
     * Event coordinates are relative to the RecyclerView, which is what findChildViewUnder
     * expects.
     */
    private View findChild(MotionEvent e) {
        return recyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector's result is ignored and false is returned, so the list keeps handling every
        // event and onTouchEvent below is never called.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
