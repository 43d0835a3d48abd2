/*
 * Reserves a strip of indicatorHeight below every item through getItemOffsets, and in onDrawOver
 * draws a centred row of dots, one per adapter item, in that strip at the bottom of the list. The
 * filled dot follows the first completely visible item of a LinearLayoutManager, or else the first
 * partly visible one.
 */
package com.albebex.app.customview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per item below a horizontal list, the dot of the first visible item filled.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are dp scaled by the system display density: at density 2 the strip is 32 px, the
     * radius 6 px and the gap 20 px.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float radius = 3 * density;
    private final float itemSpacing = 10 * density;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePagerIndicatorDecoration() {
        activePaint.setColor(Color.DKGRAY);
        inactivePaint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        if (itemCount <= 1) {
            return;
        }
        // At density 2 with 5 items the row is 2*6*5 + 20*4 = 140 px wide, so in a 1080 px list
        // the first centre is (1080-140)/2 + 6 = 476.
        float totalLength = 2 * radius * itemCount + itemSpacing * (itemCount - 1);
        float startX = (parent.getWidth() - totalLength) / 2f + radius;
        float y = parent.getHeight() - indicatorHeight / 2f;

        // Any other layout manager leaves this at NO_POSITION, which matches no index, so every
        // dot is drawn unfilled.
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = layoutManager.findFirstVisibleItemPosition();
            }
        }
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(startX + i * (2 * radius + itemSpacing), y, radius, i == active ? activePaint : inactivePaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
