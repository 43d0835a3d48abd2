// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a pie chart
// drawn as arcs from the rotation angle, with an optional hole, centre text, value texts (inside the
// slices or outside on connector lines) and entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private boolean mDrawEntryLabels = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
    }

    @Override
    protected void calculateOffsets() {
        float min = Utils.convertDpToPixel(5f);
        float left = min + Utils.convertDpToPixel(mExtraLeftOffset);
        float top = min + Utils.convertDpToPixel(mExtraTopOffset);
        float right = min + Utils.convertDpToPixel(mExtraRightOffset);
        float bottom = min + Utils.convertDpToPixel(mExtraBottomOffset);
        float legend = legendSize();
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                left += legend;
            } else {
                right += legend;
            }
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legend;
        } else {
            bottom += legend;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null && (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            radius /= 1f + set.getValueLinePart1Length() + 0.3f;
        }
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total == 0f) {
            return;
        }
        float radius = mCircleBox.width() / 2f;
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float phase = mAnimator.getPhaseY();
        float gap = radius > 0f ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f * phase;
            if (sweep > 0f) {
                mPaint.setColor(set.getColor(i));
                float drawn = sweep > gap ? sweep - gap : sweep;
                canvas.drawArc(mCircleBox, angle + (sweep - drawn) / 2f, drawn, true, mPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(Utils.convertDpToPixel(mCenterTextSize));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text is drawn as a single line with drawText, so line breaks and the
            // hole's width are not honoured. MPAndroidChart lays the text out in a StaticLayout
            // that wraps inside the hole.
            canvas.drawText(mCenterText.toString(), cx, cy + mPaint.getTextSize() / 3f, mPaint);
        }
        drawTexts(canvas, set, total, radius, cx, cy, phase);
    }

    private void drawTexts(Canvas canvas, IPieDataSet set, float total, float radius, float cx, float cy, float phase) {
        float textSize = Utils.convertDpToPixel(set.getValueTextSize());
        float inside = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            String value = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getPieLabel(mUsePercentValues ? e.getY() / total * 100f : e.getY(), e)
                    : null;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float outX = cx;
            float outY = cy;
            if ((valueOut && value != null) || (labelOut && label != null)) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1f + set.getValueLinePart1Length());
                float x2 = cx + r2 * cos;
                float y2 = cy + r2 * sin;
                outX = x2 + (cos >= 0f ? 1f : -1f) * radius * set.getValueLinePart2Length();
                outY = y2;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mPaint.setColor(set instanceof PieDataSet ? ((PieDataSet) set).getValueLineColor() : Color.BLACK);
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, mPaint);
                canvas.drawLine(x2, y2, outX, outY, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            Paint.Align outAlign = cos >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT;
            float inX = cx + inside * cos;
            float inY = cy + inside * sin;
            // Entry labels reuse the data set's value text size. MPAndroidChart sizes them
            // separately through setEntryLabelTextSize.
            mPaint.setTextSize(textSize);
            if (value != null) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextAlign(valueOut ? outAlign : Paint.Align.CENTER);
                canvas.drawText(value, valueOut ? outX : inX, valueOut ? outY : inY, mPaint);
            }
            if (label != null) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextAlign(labelOut ? outAlign : Paint.Align.CENTER);
                float below = value != null && valueOut == labelOut ? textSize * 1.2f : 0f;
                canvas.drawText(label, labelOut ? outX : inX, (labelOut ? outY : inY) + below, mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (set == null || total == 0f || Math.hypot(dx, dy) > mCircleBox.width() / 2f) {
            return null;
        }
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float offset = ((touch - mRotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getY() / total * 360f;
            if (offset < angle) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getY(), 0);
                h.setDraw(x, y);
                return h;
            }
        }
        return null;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    /**
     * PieChart keeps Chart's tap-only touch handling, so this flag is only stored. In
     * MPAndroidChart, setting it lets a drag rotate the pie.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }
}
