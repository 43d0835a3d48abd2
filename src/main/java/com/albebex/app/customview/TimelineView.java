/*
 * Each row of a timeline list is one of these views: it measures to the marker size plus marker
 * and view padding. onDraw draws a vertical line from the top edge to just above the marker, then
 * the marker, then a line from just below the marker to the bottom edge, so the lines reach the
 * row's edges. A list adapter gets a row's type from getTimeLineViewType(position, count) and
 * passes it to initLine, which turns off the line above the first row and the line below the last.
 */
package com.albebex.app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One row of a vertical timeline: a marker with a line above it to the previous row and a line
 * below it to the next. The first row has no line above, the last none below.
 */
public class TimelineView extends View {

    /**
     * Line types come from getTimeLineViewType; initLine treats any value other than START, END
     * and ONLYONE like NORMAL and draws both lines.
     */
    public static final int LINE_TYPE_NORMAL = 0;
    public static final int LINE_TYPE_START = 1;
    public static final int LINE_TYPE_END = 2;
    public static final int LINE_TYPE_ONLYONE = 3;

    public static final int LINE_STYLE_NORMAL = 0;
    public static final int LINE_STYLE_DASHED = 1;

    private Drawable mMarker;
    private int mMarkerSize;
    private boolean mMarkerInCenter = true;
    private int mMarkerPaddingLeft;
    private int mMarkerPaddingTop;
    private int mMarkerPaddingRight;
    private int mMarkerPaddingBottom;
    private int mLinePadding;
    private int mLineWidth;
    private int mStartLineColor = Color.GRAY;
    private int mEndLineColor = Color.GRAY;
    private int mLineStyle = LINE_STYLE_NORMAL;
    private int mLineStyleDashLength;
    private int mLineStyleDashGap;
    private boolean mDrawStartLine = true;
    private boolean mDrawEndLine = true;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mMarkerSize = (int) (20 * density);
        mLineWidth = (int) (2 * density);
        mLineStyleDashLength = (int) (8 * density);
        mLineStyleDashGap = (int) (4 * density);
    }

    /**
     * The line type of a row: the first row starts the line, the last ends it.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        // For 4 rows, position 0 gives START, 3 gives END, and 1 and 2 give NORMAL; a single row
        // gives ONLYONE.
        if (totalSize == 1) {
            return LINE_TYPE_ONLYONE;
        } else if (position == 0) {
            return LINE_TYPE_START;
        } else if (position == totalSize - 1) {
            return LINE_TYPE_END;
        }
        return LINE_TYPE_NORMAL;
    }

    public void initLine(int viewType) {
        mDrawStartLine = viewType != LINE_TYPE_START && viewType != LINE_TYPE_ONLYONE;
        mDrawEndLine = viewType != LINE_TYPE_END && viewType != LINE_TYPE_ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        // mutate gives this view its own drawable state, so tinting does not change other
        // drawables loaded from the same resource; a null marker leaves only the lines drawn.
        mMarker = marker == null ? null : marker.mutate();
        setMarkerColor(color);
    }

    public void setMarkerColor(int color) {
        if (mMarker != null) {
            mMarker.setTint(color);
        }
        invalidate();
    }

    public int getMarkerSize() {
        return mMarkerSize;
    }

    public void setMarkerSize(int markerSize) {
        mMarkerSize = markerSize;
        // The marker size sets the measured size, so a new layout is needed, not only a redraw.
        requestLayout();
    }

    public boolean isMarkerInCenter() {
        return mMarkerInCenter;
    }

    public void setMarkerInCenter(boolean markerInCenter) {
        mMarkerInCenter = markerInCenter;
        invalidate();
    }

    public int getMarkerPaddingLeft() {
        return mMarkerPaddingLeft;
    }

    public void setMarkerPaddingLeft(int padding) {
        mMarkerPaddingLeft = padding;
        invalidate();
    }

    public int getMarkerPaddingTop() {
        return mMarkerPaddingTop;
    }

    public void setMarkerPaddingTop(int padding) {
        mMarkerPaddingTop = padding;
        invalidate();
    }

    public int getMarkerPaddingRight() {
        return mMarkerPaddingRight;
    }

    public void setMarkerPaddingRight(int padding) {
        mMarkerPaddingRight = padding;
        invalidate();
    }

    public int getMarkerPaddingBottom() {
        return mMarkerPaddingBottom;
    }

    public void setMarkerPaddingBottom(int padding) {
        mMarkerPaddingBottom = padding;
        invalidate();
    }

    public int getLinePadding() {
        return mLinePadding;
    }

    public void setLinePadding(int padding) {
        mLinePadding = padding;
        invalidate();
    }

    public int getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        mStartLineColor = color;
        // Setting a line colour also reapplies which lines are drawn for viewType.
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        mEndLineColor = color;
        initLine(viewType);
    }

    public int getLineStyle() {
        return mLineStyle;
    }

    public void setLineStyle(int lineStyle) {
        mLineStyle = lineStyle;
        invalidate();
    }

    public int getLineStyleDashLength() {
        return mLineStyleDashLength;
    }

    public void setLineStyleDashLength(int dashLength) {
        mLineStyleDashLength = dashLength;
        invalidate();
    }

    public int getLineStyleDashGap() {
        return mLineStyleDashGap;
    }

    public void setLineStyleDashGap(int dashGap) {
        mLineStyleDashGap = dashGap;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mMarkerSize + mMarkerPaddingLeft + mMarkerPaddingRight + getPaddingLeft() + getPaddingRight();
        int height = mMarkerSize + mMarkerPaddingTop + mMarkerPaddingBottom + getPaddingTop() + getPaddingBottom();
        // resolveSizeAndState fits the wanted size to the parent's limits: at density 2, with no
        // marker padding and 8 px view padding on each side, the row wants 56 by 56 px.
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The marker is never wider than the content area, and a negative content width counts as
        // 0.
        int size = Math.min(mMarkerSize, Math.max(contentWidth, 0));
        int centerX = getPaddingLeft() + contentWidth / 2;
        // When centred, the marker sits midway in the content height: height 200, no padding and
        // size 40 give top 80 and bottom 120, so the lines run from 0 to 80 minus linePadding and
        // from 120 plus linePadding to 200. Otherwise the marker sits marker padding top below the
        // top padding.
        int markerTop = mMarkerInCenter
                ? getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2
                : getPaddingTop() + mMarkerPaddingTop;
        // Marker padding left and right shift the marker sideways from the centre, while the lines
        // stay at centerX.
        int left = centerX - size / 2 + mMarkerPaddingLeft - mMarkerPaddingRight;
        int markerBottom = markerTop + size;

        mLinePaint.setStrokeWidth(mLineWidth);
        // The dash effect is rebuilt on each draw from the current length and gap; null for the
        // normal style removes a dash set earlier.
        mLinePaint.setPathEffect(mLineStyle == LINE_STYLE_DASHED
                ? new DashPathEffect(new float[]{mLineStyleDashLength, mLineStyleDashGap}, 0) : null);
        if (mDrawStartLine) {
            mLinePaint.setColor(mStartLineColor);
            canvas.drawLine(centerX, 0, centerX, markerTop - mLinePadding, mLinePaint);
        }
        if (mDrawEndLine) {
            mLinePaint.setColor(mEndLineColor);
            canvas.drawLine(centerX, markerBottom + mLinePadding, centerX, getHeight(), mLinePaint);
        }
        if (mMarker != null) {
            mMarker.setBounds(left, markerTop, left + size, markerBottom);
            mMarker.draw(canvas);
        }
    }
}
