// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: base of the
// chart views. Holds the data, description, legend and marker, draws them plainly on a Canvas and
// turns a tap into a selected value for the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownX;
    private float mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes ranges, legend and offsets after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mLegend.computeEntries(mData);
        calculateOffsets();
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    /** The value drawn nearest to the touched point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        if (mData != null) {
            calculateOffsets();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        // Min/max, legend entries and offsets are recomputed on every draw, so edits to the data
        // show up without calling notifyDataSetChanged. MPAndroidChart recomputes them only in
        // notifyDataSetChanged and needs that call after the data changes.
        calcMinMax();
        mLegend.computeEntries(mData);
        calculateOffsets();
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null
                || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(),
                getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()), mTextPaint);
    }

    /** Height (horizontal legend) or width (vertical legend) that the legend takes up, in pixels. */
    protected float legendSize() {
        if (!mLegend.isEnabled() || mLegend.getLabels().isEmpty() || mLegend.isDrawInsideEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        float line = Math.max(mTextPaint.getTextSize(), Utils.convertDpToPixel(mLegend.getFormSize()));
        if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            return line + 2 * Utils.convertDpToPixel(mLegend.getYOffset());
        }
        float widest = 0f;
        for (String label : mLegend.getLabels()) {
            widest = Math.max(widest, mTextPaint.measureText(label));
        }
        return widest + Utils.convertDpToPixel(mLegend.getFormSize() + mLegend.getFormToTextSpace()
                + 2 * mLegend.getXOffset());
    }

    protected void drawLegend(Canvas canvas) {
        List<String> labels = mLegend.getLabels();
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return;
        }
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float formSpace = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float entrySpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float line = Math.max(mTextPaint.getTextSize(), form) + Utils.convertDpToPixel(mLegend.getYEntrySpace());
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float width = 0f;
        float widest = 0f;
        for (String label : labels) {
            float w = form + formSpace + mTextPaint.measureText(label);
            width += w + entrySpace;
            widest = Math.max(widest, w);
        }
        float blockWidth = horizontal ? width - entrySpace : widest;
        float blockHeight = horizontal ? line : line * labels.size();
        float xOff = Utils.convertDpToPixel(mLegend.getXOffset());
        float yOff = Utils.convertDpToPixel(mLegend.getYOffset());
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - blockWidth) / 2f;
                break;
            case RIGHT:
                x = getWidth() - blockWidth - xOff;
                break;
            default:
                x = xOff;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = yOff;
                break;
            case CENTER:
                y = (getHeight() - blockHeight) / 2f;
                break;
            default:
                y = getHeight() - blockHeight - yOff;
        }
        for (int i = 0; i < labels.size(); i++) {
            mFormPaint.setColor(mLegend.getColors().get(i));
            float top = y + (line - form) / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, top + form / 2f, form / 2f, mFormPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, top, x + form, top + form, mFormPaint);
            }
            canvas.drawText(labels.get(i), x + form + formSpace, y + line - mTextPaint.descent(), mTextPaint);
            if (horizontal) {
                x += form + formSpace + mTextPaint.measureText(labels.get(i)) + entrySpace;
            } else {
                y += line;
            }
        }
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e != null) {
                float[] pos = getMarkerPosition(e, h);
                h.setDraw(pos[0], pos[1]);
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Where on screen the marker of a selected value points to. */
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return new float[]{highlight.getDrawX(), highlight.getDrawY()};
    }

    /**
     * This handler covers only taps. An up within 8 dp of its down selects the value under it, or
     * clears the selection when it hits nothing or the value already selected first.
     * MPAndroidChart's Chart hands events to a touch listener that also drags, scales and flings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float slop = Utils.convertDpToPixel(8f);
            if (mHighlightPerTapEnabled && Math.abs(event.getX() - mDownX) < slop
                    && Math.abs(event.getY() - mDownY) < slop) {
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                if (h == null || (mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                        && h.equalTo(mIndicesToHighlight[0]))) {
                    h = null;
                }
                highlightValue(h, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }
}
