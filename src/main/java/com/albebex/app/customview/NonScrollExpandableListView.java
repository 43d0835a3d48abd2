/*
 * An ExpandableListView that measures itself tall enough for all its rows, so it does not scroll
 * by itself and can sit inside another scrolling parent.
 */
package com.albebex.app.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {
    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST with a huge bound lets the list measure every row instead of only the visible
        // ones.
        int expSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height back keeps the layout params equal to the full content
        // height.
        params.height = getMeasuredHeight();
    }
}
