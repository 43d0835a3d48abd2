/*
 * Keeps progress within 0 to max and repaints whenever it changes. onDraw sizes the ring to the
 * smaller side of the view, and touch events turn the finger's angle into a progress value. Code
 * calls and touches both go through the private setProgress, so the listener hears both kinds of
 * change, told apart by fromUser. A drag reports start, then each changed value, then stop.
 */
package com.albebex.app.ui.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as a ring: the progress arc runs clockwise from the top, and touching or
 * dragging on the ring sets the progress from the angle of the touch.
 */
public class CircularSeekBar extends View {

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private OnCircularSeekBarChangeListener listener;
    /**
     * max never drops below 0, and progress stays within 0..max.
     */
    private int max = 100;
    private int progress = 0;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp in pixels, for example 18 px at density 3.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 0);
        // Shrinking max pulls progress down without notifying the listener: progress 80 followed
        // by setMax(50) becomes 50 silently.
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        // Clamping means setProgress(150) with max 100 stores 100, and -5 stores 0.
        int clamped = Math.max(0, Math.min(value, max));
        // An unchanged value returns early, so a drag that stays on the same step causes neither a
        // repaint nor a listener call.
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is inset by one stroke width inside a centred square so the stroke is not
        // clipped. For example, a 300x200 view with an 18 px stroke gives the rect 68..232 by
        // 18..182.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // When max is 0 the sweep would be 0/0, so only the track is drawn.
        if (max > 0) {
            // A start of -90 is twelve o'clock. Progress 25 of 100 sweeps 90 degrees and ends at
            // three o'clock.
            canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed here.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // A down event both reports the start of tracking and jumps progress to the
                // touched angle.
                setProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    // Angle of the touch, clockwise from twelve o'clock, as a share of max.
    private int progressAt(float x, float y) {
        // Screen y grows downwards, so atan2(dx, -dy) measures clockwise from straight up. Right
        // of centre gives 90, below gives 180, and left gives -90, which becomes 270. Distance
        // from the centre is not checked, so any touch in the view counts by its angle alone.
        double angle = Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
        if (angle < 0) {
            angle += 360;
        }
        // For example, 270 degrees with max 100 rounds to 75. An angle just short of 360 rounds to
        // max, so the top of the ring gives either 0 or max.
        return (int) Math.round(angle / 360.0 * max);
    }
}
