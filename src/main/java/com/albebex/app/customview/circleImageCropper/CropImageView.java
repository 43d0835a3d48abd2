/*
 * Lets the user pick a round area of a bitmap: the image is fitted in the view, a dark shade
 * covers all but a circle, and dragging moves that circle. placeFrame works out where the picture
 * is drawn from the image matrix, sizes the circle to 90% of half the shorter side, and clamps its
 * centre so it stays on the picture; onDraw and getCroppedCircleImage both call it first.
 * getCroppedCircleImage maps the circle back through the inverse image matrix into bitmap pixels
 * and paints that square through a circular mask.
 */
package com.albebex.app.customview.circleImageCropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a round frame over it that the user moves with a finger; the part inside
 * the frame is what getCroppedCircleImage returns.
 */
public class CropImageView extends AppCompatImageView {

    private Bitmap mBitmap;
    /**
     * -1 marks a frame not yet placed, and placeFrame then centres it on the picture.
     */
    private float mCenterX = -1;
    private float mCenterY = -1;
    private float mRadius;
    private float mLastX;
    private float mLastY;
    private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mShadePath = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mShadePaint.setColor(0x99000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        // A new picture puts the frame back in its middle at the next placeFrame.
        mCenterX = -1;
        super.setImageBitmap(bm);
    }

    /**
     * Where the picture is drawn in this view.
     */
    private RectF getImageBounds() {
        // Maps the bitmap's own rectangle through the matrix set by FIT_CENTER scaling, then
        // shifts it by the padding, since the image matrix applies inside the padding.
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        return bounds;
    }

    private void placeFrame() {
        RectF bounds = getImageBounds();
        if (mCenterX < 0) {
            mCenterX = bounds.centerX();
            mCenterY = bounds.centerY();
        }
        // The radius is 90% of half the shorter side; e.g. a picture drawn 400 by 300 px gives 135
        // px.
        mRadius = Math.min(bounds.width(), bounds.height()) / 2f * 0.9f;
        // Clamps the centre so the whole circle stays on the picture; with a 400 px wide picture
        // at left 0 and a radius of 135, x stays between 135 and 265, so a drag past an edge stops
        // there.
        mCenterX = Math.max(bounds.left + mRadius, Math.min(bounds.right - mRadius, mCenterX));
        mCenterY = Math.max(bounds.top + mRadius, Math.min(bounds.bottom - mRadius, mCenterY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is framed when there is no picture or before layout.
        if (mBitmap == null || getWidth() == 0) {
            return;
        }
        placeFrame();
        mShadePath.reset();
        // Even-odd fill makes the circle a hole in the rectangle, so the shade darkens only the
        // area outside the frame.
        mShadePath.setFillType(Path.FillType.EVEN_ODD);
        mShadePath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mShadePath.addCircle(mCenterX, mCenterY, mRadius, Path.Direction.CW);
        canvas.drawPath(mShadePath, mShadePaint);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mFramePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // The down event records the start point and claims the gesture, so the following move
            // events come here.
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves the frame by the finger's step since the last event; placeFrame clamps it
                // at the next draw.
                mCenterX += event.getX() - mLastX;
                mCenterY += event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                // Other actions are consumed too, so the view's own click handling does not run
                // while a picture is shown.
                return true;
        }
    }

    /**
     * The part of the picture inside the frame, at the picture's own resolution, with the corners
     * outside the circle left transparent. Null while there is no picture.
     */
    public Bitmap getCroppedCircleImage() {
        if (mBitmap == null) {
            return null;
        }
        RectF frame;
        // Before layout there is no image matrix to map through, so the largest centred circle of
        // the bitmap is used.
        if (getWidth() == 0) {
            float radius = Math.min(mBitmap.getWidth(), mBitmap.getHeight()) / 2f;
            frame = new RectF(mBitmap.getWidth() / 2f - radius, mBitmap.getHeight() / 2f - radius,
                    mBitmap.getWidth() / 2f + radius, mBitmap.getHeight() / 2f + radius);
        } else {
            placeFrame();
            frame = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
            // Removes the padding offset and maps view pixels back to bitmap pixels, so the crop
            // keeps the picture's own resolution; e.g. for a picture shown at half size, the frame
            // covers twice as many pixels in the bitmap.
            frame.offset(-getPaddingLeft(), -getPaddingTop());
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapRect(frame);
        }
        // The size is at least 1 pixel, since createBitmap rejects a size of zero.
        int size = Math.max(1, Math.round(Math.min(frame.width(), frame.height())));
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first as a mask; SRC_IN then keeps bitmap pixels only where the
        // circle is opaque, so the corners stay transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Shifts the bitmap so the frame's top-left corner lands at the output's origin.
        canvas.drawBitmap(mBitmap, -frame.left, -frame.top, paint);
        return output;
    }
}
