/*
 * Adds no behaviour of its own. Its three constructors pass their arguments straight to
 * RecyclerView, so the type can be inflated from a layout and cast to by DragListView.
 */
package com.albebex.app.customview.draglistview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a DragListView.
 */
public class DragItemRecyclerView extends RecyclerView {

    public DragItemRecyclerView(Context context) {
        super(context);
    }

    public DragItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragItemRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
