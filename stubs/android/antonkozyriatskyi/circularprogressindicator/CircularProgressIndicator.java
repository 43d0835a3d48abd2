// Stand-in for antonkozyriatskyi's CircularProgressIndicator view, which no registry serves: draws
// the progress as an arc over a track circle, an optional dot at the arc's end and the progress text
// (written by the ProgressTextAdapter) in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private double mMaxProgress = 100.0;
    private double mCurrentProgress;
    private int mProgressColor = Color.rgb(63, 81, 181);
    private int mProgressBackgroundColor = Color.rgb(224, 224, 224);
    private int mTextColor = Color.rgb(63, 81, 181);
    private float mTextSize;
    private float mStrokeWidth;
    private boolean mShouldDrawDot = true;
    private ProgressTextAdapter mProgressTextAdapter = progress -> String.valueOf((int) progress);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads none of the indicator's own XML attributes (progress, background and text colors, text
     * size, dot), unlike the library's view, which takes them from the layout; each instance
     * starts with the defaults above.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mStrokeWidth = 8f * density;
        mTextSize = 16f * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float inset = mStrokeWidth / 2f;
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        mBox.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mProgressBackgroundColor);
        canvas.drawOval(mBox, mPaint);
        float sweep = mMaxProgress > 0 ? (float) (360.0 * Math.max(0.0, Math.min(mCurrentProgress, mMaxProgress)) / mMaxProgress) : 0f;
        mPaint.setColor(mProgressColor);
        canvas.drawArc(mBox, 270f, sweep, false, mPaint);
        if (mShouldDrawDot) {
            double end = Math.toRadians(270f + sweep);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(mBox.centerX() + (float) (mBox.width() / 2f * Math.cos(end)),
                    mBox.centerY() + (float) (mBox.height() / 2f * Math.sin(end)), mStrokeWidth, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getProgressText(), mBox.centerX(), mBox.centerY() - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
    }

    /** The text drawn in the middle, as the adapter writes it. */
    public String getProgressText() {
        return mProgressTextAdapter.formatText(mCurrentProgress);
    }

    public double getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public double getCurrentProgress() {
        return mCurrentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        mCurrentProgress = currentProgress;
        invalidate();
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public boolean getShouldDrawDot() {
        return mShouldDrawDot;
    }

    public void setShouldDrawDot(boolean shouldDrawDot) {
        mShouldDrawDot = shouldDrawDot;
        invalidate();
    }

    public ProgressTextAdapter getProgressTextAdapter() {
        return mProgressTextAdapter;
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        mProgressTextAdapter = adapter != null ? adapter : progress -> String.valueOf((int) progress);
        invalidate();
    }
}
