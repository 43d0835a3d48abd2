/*
 * Parses a vector drawable's XML resource once, at construction, into a list of paths with fill
 * and stroke colours. It then installs a drawable on the given ImageView that paints those paths
 * scaled to its bounds. The vector tag supplies the viewport and intrinsic size, and each path tag
 * with pathData adds one entry. Callers look an entry up by name and change its fill colour, which
 * invalidates the shared drawable so the view repaints. The path list and size fields are written
 * only while parsing and are read by the drawable on every draw.
 */
package com.albebex.app.customview.vectorchildfinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the paths of a vector drawable resource and shows them in an image view, so that single
 * named paths can be recoloured.
 */
public class VectorChildFinder {

    /**
     * Every attribute lookup uses this namespace, so only android: attributes are read. Any other
     * attribute is ignored, and its value falls back to the default given in the call.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<VectorPath> mPaths = new ArrayList<>();
    private final VectorPathDrawable mDrawable;
    /**
     * These keep 24 when the vector tag omits them or when no vector tag is read at all.
     */
    private float mViewportWidth = 24;
    private float mViewportHeight = 24;
    private int mWidth = 24;
    private int mHeight = 24;

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        // try-with-resources closes the parser on every exit. Any failure inside, such as a
        // missing resource, unparsable pathData or a colour Color.parseColor rejects, becomes the
        // IllegalArgumentException below with the cause attached.
        try (XmlResourceParser parser = context.getResources().getXml(vectorRes)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only start tags named vector and path are read, and other start tags are passed
                // over with their attributes. Path tags nested inside such a tag are still
                // visited, because the loop walks every event.
                if ("vector".equals(parser.getName())) {
                    mViewportWidth = parser.getAttributeFloatValue(ANDROID_NS, "viewportWidth", mViewportWidth);
                    mViewportHeight = parser.getAttributeFloatValue(ANDROID_NS, "viewportHeight", mViewportHeight);
                    // Attribute ids must be in ascending order: height comes before width.
                    TypedArray size = context.getResources().obtainAttributes(parser,
                            new int[]{android.R.attr.height, android.R.attr.width});
                    // Without android:height or android:width, the size falls back to the viewport
                    // rounded to pixels, so a 24 by 24 viewport gives 24 by 24. A dp size is
                    // converted by display density: 48dp at density 2 gives 96.
                    mHeight = size.getDimensionPixelSize(0, Math.round(mViewportHeight));
                    mWidth = size.getDimensionPixelSize(1, Math.round(mViewportWidth));
                    size.recycle();
                } else if ("path".equals(parser.getName())) {
                    String pathData = parser.getAttributeValue(ANDROID_NS, "pathData");
                    // A path tag without pathData gets no entry.
                    if (pathData != null) {
                        mPaths.add(new VectorPath(parser.getAttributeValue(ANDROID_NS, "name"),
                                PathParser.createPathFromPathData(pathData),
                                readColor(context, parser, "fillColor"),
                                readColor(context, parser, "strokeColor"),
                                parser.getAttributeFloatValue(ANDROID_NS, "strokeWidth", 0)));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a readable vector drawable: " + vectorRes, e);
        }
        // The drawable is created only after parsing succeeds, so a failed parse leaves the image
        // view unchanged.
        mDrawable = new VectorPathDrawable();
        imageView.setImageDrawable(mDrawable);
    }

    private static int readColor(Context context, XmlResourceParser parser, String name) {
        // A resource reference is resolved through ContextCompat first. Otherwise the literal text
        // is parsed. An absent attribute becomes TRANSPARENT, and draw treats that colour as "do
        // not paint".
        int res = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        String value = parser.getAttributeValue(ANDROID_NS, name);
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    /**
     * The first path with the given android:name, or null.
     */
    public VectorPath findPathByName(String name) {
        // Linear scan in document order. Paths without android:name hold a null name and never
        // match, and a null argument throws NullPointerException.
        for (VectorPath path : mPaths) {
            if (name.equals(path.mName)) {
                return path;
            }
        }
        return null;
    }

    public class VectorPath {
        private final String mName;
        private final Path mPath;
        private int mFillColor;
        private final int mStrokeColor;
        private final float mStrokeWidth;

        VectorPath(String name, Path path, int fillColor, int strokeColor, float strokeWidth) {
            mName = name;
            mPath = path;
            mFillColor = fillColor;
            mStrokeColor = strokeColor;
            mStrokeWidth = strokeWidth;
        }

        public int getFillColor() {
            return mFillColor;
        }

        public void setFillColor(int fillColor) {
            mFillColor = fillColor;
            // Only the fill can change. Invalidating the one shared drawable makes its view redraw
            // every path with the new colour.
            mDrawable.invalidateSelf();
        }
    }

    private class VectorPathDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mScaled = new Path();
        private final Matrix mMatrix = new Matrix();
        private int mAlpha = 255;

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect bounds = getBounds();
            // Maps viewport units to bound pixels, then shifts by the bounds origin. With a 24 by
            // 24 viewport and bounds (10, 10, 106, 106) the scale is 4, so viewport point (12, 6)
            // lands at (58, 34).
            mMatrix.setScale(bounds.width() / mViewportWidth, bounds.height() / mViewportHeight);
            mMatrix.postTranslate(bounds.left, bounds.top);
            for (VectorPath path : mPaths) {
                // mScaled is overwritten for each path, so one Path object serves them all. Paths
                // draw in document order with fill before stroke, so later paths cover earlier
                // ones.
                path.mPath.transform(mMatrix, mScaled);
                if (path.mFillColor != Color.TRANSPARENT) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(path.mFillColor);
                    // setColor applies the colour's own alpha, which is then scaled by the
                    // drawable alpha. Colour alpha 200 with setAlpha(128) gives 200 * 128 / 255 =
                    // 100.
                    mPaint.setAlpha(Color.alpha(path.mFillColor) * mAlpha / 255);
                    canvas.drawPath(mScaled, mPaint);
                }
                if (path.mStrokeColor != Color.TRANSPARENT && path.mStrokeWidth > 0) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(path.mStrokeColor);
                    mPaint.setAlpha(Color.alpha(path.mStrokeColor) * mAlpha / 255);
                    // Stroke width scales by the horizontal factor only. Width 2 in a 24-wide
                    // viewport drawn 96 pixels wide becomes 8.
                    mPaint.setStrokeWidth(path.mStrokeWidth * bounds.width() / mViewportWidth);
                    canvas.drawPath(mScaled, mPaint);
                }
            }
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size comes from the parsed vector tag, so an image view sized
            // wrap_content measures the drawable at that size.
            return mWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return mHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            mAlpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
