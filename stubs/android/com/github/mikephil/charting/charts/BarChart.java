// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar chart;
// its bars are drawn by a replaceable BarChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBar;

    public BarChart(Context context) {
        super(context);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Half a bar is always added to each end of the x range here. MPAndroidChart's BarChart pads
     * the x range this way only after setFitBars(true).
     */
    @Override
    protected float xRangePadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderer.drawData(canvas);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        mRenderer.drawValues(canvas);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBar;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }
}
