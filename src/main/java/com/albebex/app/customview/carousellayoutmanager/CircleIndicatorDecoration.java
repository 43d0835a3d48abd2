/*
 * Draws a row of page dots in a strip reserved under the items. getItemOffsets adds
 * indicatorHeight of empty space below each item, and onDrawOver centres the dots horizontally at
 * the bottom of the list. The filled dot belongs to the adapter position of the child with the
 * smallest absolute getCenterDiff, which needs a CarouselLayoutManager; with another layout
 * manager no dot is filled.
 */
package com.albebex.app.customview.carousellayoutmanager;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per item below a carousel; the dot of the item nearest the middle is filled.
 */
public class CircleIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are given in dp and turned into pixels with the system display density; e.g. at
     * density 2 the strip is 32 px high and each dot has a 6 px radius with 16 px gaps.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float radius = 3 * density;
    private final float spacing = 8 * density;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicatorDecoration() {
        activePaint.setColor(Color.DKGRAY);
        inactivePaint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // No dots are drawn when there is no adapter or only zero or one item.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 1) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof CarouselLayoutManager) {
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            float nearest = Float.MAX_VALUE;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                float diff = Math.abs(layoutManager.getCenterDiff(child));
                if (diff < nearest) {
                    nearest = diff;
                    active = parent.getChildAdapterPosition(child);
                }
            }
        }
        // Width of the whole row is itemCount diameters plus the gaps between them; e.g. 5 items
        // at density 1 give 30 + 32 = 62 px.
        float total = 2 * radius * itemCount + spacing * (itemCount - 1);
        // Left edge that centres the row, plus one radius because drawCircle takes the centre
        // point.
        float x = (parent.getWidth() - total) / 2f + radius;
        // Dots sit in the vertical middle of the bottom strip.
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(x + i * (2 * radius + spacing), y, radius, i == active ? activePaint : inactivePaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this much empty space below it, so items are not drawn where the dots
        // go.
        outRect.bottom = indicatorHeight;
    }
}
