/*
 * A horizontal RecyclerView that snaps one item into place per fling, plus a base adapter and view
 * holder pair that set each item's width. Construction installs a horizontal LinearLayoutManager
 * and attaches a PagerSnapHelper, and setAdapter accepts only MetalAdapter subclasses. When an
 * item binds, MetalAdapter reads the holder's root_layout view and resets its width. The width is
 * either a fixed density-independent value or, in full-width mode, the width the view already has;
 * the height is kept.
 */
package com.albebex.app.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.albebex.app.R;

public class MetalRecyclerViewPager extends RecyclerView {

    public MetalRecyclerViewPager(Context context) {
        super(context);
        init(context, null);
    }

    public MetalRecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MetalRecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MetalRecyclerViewPager, 0, 0);
            typedArray.getDimension(0, 0);
            typedArray.recycle();
        }

        // Orientation of the scroll
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper settles each scroll so that one item sits centered, which gives
        // page-by-page movement.
        snapHelper.attachToRecyclerView(this);

    }

    @Override
    public void setAdapter(final Adapter adapter) {
        // A null adapter also fails this instanceof test, so it throws rather than clearing the
        // list.
        if (!(adapter instanceof MetalAdapter)) {
            throw new IllegalArgumentException("Only MetalAdapter is allowed here");
        }
        super.setAdapter(adapter);
    }

    public abstract static class MetalAdapter<VH extends MetalViewHolder> extends Adapter<VH> {

        private int width = 280;
        private boolean isFullWidth;

        private final DisplayMetrics metrics;

        public MetalAdapter(DisplayMetrics dm) {
            metrics = dm;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            int height = holder.rootLayout.getLayoutParams().height;

            // Non-full-width items turn the dp width into pixels by densityDpi/160, so the default
            // 280 at densityDpi 480 gives 280 * 3 = 840 px.
            int widthSet = isFullWidth ? holder.rootLayout.getLayoutParams().width : (int) (width * (metrics.densityDpi / 160f));

            holder.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(widthSet, height));
        }

        void setItemMargin() {
        }

        void updateDisplayMetrics() {
        }

        public MetalAdapter(DisplayMetrics dm, int w) {
            metrics = dm;
            width = w;
        }

        public MetalAdapter(DisplayMetrics dm, boolean isFullWidth) {
            metrics = dm;
            this.isFullWidth = isFullWidth;
        }

    }

    public abstract static class MetalViewHolder extends RecyclerView.ViewHolder {

        final ViewGroup rootLayout;

        public MetalViewHolder(View itemView) {
            super(itemView);
            // Each item layout needs a view with id root_layout that has layout params, since
            // onBindViewHolder reads them.
            rootLayout = itemView.findViewById(R.id.root_layout);
        }

    }
}
