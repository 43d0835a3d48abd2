// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: charts with
// an x axis and left/right y axes. Works out the axis ranges and the content area, draws grid,
// axes, labels and lines, and finds the entry nearest to a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mPinchZoomEnabled;
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Room added on both ends of the x range (half a bar for bar charts). */
    protected float xRangePadding() {
        return 0f;
    }

    /** Whether the y range must include the zero line (bars grow from it). */
    protected boolean includesZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float pad = xRangePadding();
        if (mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 1f);
        } else {
            mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        }
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        if (leftMin == Float.MAX_VALUE) {
            leftMin = rightMin;
            leftMax = rightMax;
        }
        if (rightMin == Float.MAX_VALUE) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        if (leftMin == Float.MAX_VALUE) {
            leftMin = 0f;
            leftMax = 0f;
            rightMin = 0f;
            rightMax = 0f;
        }
        if (includesZero()) {
            leftMin = Math.min(leftMin, 0f);
            leftMax = Math.max(leftMax, 0f);
            rightMin = Math.min(rightMin, 0f);
            rightMax = Math.max(rightMax, 0f);
        }
        mAxisLeft.calculate(leftMin, leftMax);
        mAxisRight.calculate(rightMin, rightMax);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mValuePaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            widest = Math.max(widest, mValuePaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest + Utils.convertDpToPixel(axis.getXOffset() + 4f);
    }

    private float xLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mValuePaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float w = 0f;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            w = Math.max(w, mValuePaint.measureText(mXAxis.getFormattedLabel(i)));
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float h = mValuePaint.getTextSize();
        return (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle)))
                + Utils.convertDpToPixel(mXAxis.getYOffset());
    }

    @Override
    protected void calculateOffsets() {
        // Each side always keeps at least 10dp here. MPAndroidChart's chart takes this minimum
        // from setMinOffset, which defaults to 15dp.
        float min = Utils.convertDpToPixel(10f);
        float left = min + labelWidth(mAxisLeft) + Utils.convertDpToPixel(mExtraLeftOffset);
        float right = min + labelWidth(mAxisRight) + Utils.convertDpToPixel(mExtraRightOffset);
        float top = min + Utils.convertDpToPixel(mExtraTopOffset);
        float bottom = min + Utils.convertDpToPixel(mExtraBottomOffset);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        float xLabels = xLabelHeight();
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += xLabels;
        }
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabels;
        }
        float legend = legendSize();
        if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legend;
            } else {
                bottom += legend;
            }
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            left += legend;
        } else {
            right += legend;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawGrid(canvas);
        drawData(canvas);
        drawAxes(canvas);
        drawValues(canvas);
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) {
                float[] p = {v, 0f};
                mLeftAxisTransformer.pointValuesToPixel(p);
                canvas.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            Transformer t = getTransformer(axis.getAxisDependency());
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setPathEffect(axis.getGridDashPathEffect());
                for (float v : axis.mEntries) {
                    float[] p = {0f, v};
                    t.pointValuesToPixel(p);
                    canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mLinePaint);
                }
            }
            if (axis.isEnabled() && axis.isDrawZeroLineEnabled()) {
                mLinePaint.setColor(axis.getZeroLineColor());
                mLinePaint.setPathEffect(null);
                float[] p = {0f, 0f};
                t.pointValuesToPixel(p);
                canvas.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mLinePaint);
            }
        }
        mLinePaint.setPathEffect(null);
    }

    private void drawAxes(Canvas canvas) {
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean atBottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED
                    || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
            boolean atTop = pos != XAxis.XAxisPosition.BOTTOM && pos != XAxis.XAxisPosition.BOTTOM_INSIDE;
            drawAxisLine(canvas, mXAxis, atBottom, left, bottom, right, bottom);
            drawAxisLine(canvas, mXAxis, atTop, left, top, right, top);
            if (mXAxis.isDrawLabelsEnabled()) {
                setLabelPaint(mXAxis, Paint.Align.CENTER);
                float offset = Utils.convertDpToPixel(mXAxis.getYOffset());
                for (int i = 0; i < mXAxis.mEntries.length; i++) {
                    float[] p = {mXAxis.mEntries[i], 0f};
                    mLeftAxisTransformer.pointValuesToPixel(p);
                    String label = mXAxis.getFormattedLabel(i);
                    if (atBottom) {
                        float y = pos == XAxis.XAxisPosition.BOTTOM_INSIDE ? bottom - offset
                                : bottom + offset + mValuePaint.getTextSize();
                        drawXLabel(canvas, label, p[0], y);
                    }
                    if (atTop) {
                        float y = pos == XAxis.XAxisPosition.TOP_INSIDE ? top + offset + mValuePaint.getTextSize()
                                : top - offset;
                        drawXLabel(canvas, label, p[0], y);
                    }
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float x = isLeft ? left : right;
            drawAxisLine(canvas, axis, true, x, top, x, bottom);
            if (!axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            setLabelPaint(axis, isLeft == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = Utils.convertDpToPixel(4f);
            float lx = isLeft == outside ? x - gap : x + gap;
            Transformer t = getTransformer(axis.getAxisDependency());
            for (int i = 0; i < axis.mEntries.length; i++) {
                float[] p = {0f, axis.mEntries[i]};
                t.pointValuesToPixel(p);
                canvas.drawText(axis.getFormattedLabel(i), lx, p[1] + mValuePaint.getTextSize() / 3f, mValuePaint);
            }
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, boolean show, float x0, float y0, float x1, float y1) {
        if (show && axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawLine(x0, y0, x1, y1, mLinePaint);
        }
    }

    private void setLabelPaint(AxisBase axis, Paint.Align align) {
        mValuePaint.setColor(axis.getTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mValuePaint.setTypeface(axis.getTypeface());
        mValuePaint.setTextAlign(align);
    }

    private void drawXLabel(Canvas canvas, String label, float x, float y) {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0f) {
            canvas.drawText(label, x, y, mValuePaint);
            return;
        }
        int save = canvas.save();
        canvas.rotate(angle, x, y);
        canvas.drawText(label, x, y, mValuePaint);
        canvas.restoreToCount(save);
    }

    /** Draws the line data sets: lines (straight, stepped or smoothed), circles and value texts. */
    protected void drawLineData(Canvas canvas, LineData data, boolean values) {
        if (data == null) {
            return;
        }
        float phase = mAnimator.getPhaseY();
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            int n = set.getEntryCount();
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY() * phase;
            }
            t.pointValuesToPixel(pts);
            // Here value texts are drawn for every entry, however many there are. MPAndroidChart
            // draws none once the data's entry count reaches the chart's maximum visible count,
            // which is 100 by default and scales with zoom.
            if (values) {
                if (!set.isDrawValuesEnabled()) {
                    continue;
                }
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                float lift = Utils.convertDpToPixel(set.getCircleRadius() + 4f);
                for (int i = 0; i < n; i++) {
                    canvas.drawText(set.getValueFormatter().getPointLabel(set.getEntryForIndex(i)),
                            pts[2 * i], pts[2 * i + 1] - lift, mValuePaint);
                }
                continue;
            }
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < n; i++) {
                float px = pts[2 * i - 2];
                float py = pts[2 * i - 1];
                float x = pts[2 * i];
                float y = pts[2 * i + 1];
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, py);
                    path.lineTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(x, y);
                } else {
                    // Every mode other than STEPPED and LINEAR gets this midpoint curve here,
                    // which matches HORIZONTAL_BEZIER. MPAndroidChart draws CUBIC_BEZIER from the
                    // neighbouring points and the set's cubic intensity.
                    float mid = (px + x) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, mLinePaint);
            if (set.isDrawCirclesEnabled()) {
                float r = Utils.convertDpToPixel(set.getCircleRadius());
                mLinePaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    mLinePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, mLinePaint);
                    // The hole here is always half the circle radius. MPAndroidChart uses the
                    // set's own circle hole radius.
                    if (set.isDrawCircleHoleEnabled()) {
                        mLinePaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r / 2f, mLinePaint);
                    }
                }
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        float[] p = {e.getX(), e.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        return p;
    }

    /**
     * Here only the horizontal pixel distance decides, and a tap anywhere picks the nearest entry.
     * MPAndroidChart's highlighter first finds the closest x value and then picks by full pixel
     * distance. It returns null beyond the chart's maximum highlight distance.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = {e.getX(), e.getY()};
                t.pointValuesToPixel(p);
                float d = Math.abs(p[0] - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                    best.setDraw(p[0], p[1]);
                }
            }
        }
        return best;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }
}
