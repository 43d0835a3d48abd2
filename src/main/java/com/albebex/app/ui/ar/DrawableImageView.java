/*
 * Shows a letter image whose pixels carry marker colours, records finger strokes as paths and
 * checks them against those markers. setNewImage selects a letter by index into the AlphabetConst
 * arrays, builds the stroke paint, loads and scales the base image, and reads how many strokes the
 * letter needs. nextclick and prevClick step the index, and clear restarts the current letter.
 * onTouch samples the bitmap colour under the finger to start and end each stroke in sequence,
 * adding points only to the stroke in progress, and onDraw paints the bitmap and every started
 * stroke. On a lift with all strokes finished, done swaps in the completed image and plays the
 * animation.
 */
package com.albebex.app.ui.ar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.albebex.app.R;

public class DrawableImageView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * ARGB colour values compared for exact equality with pixels of the letter bitmap; each stroke
     * has one start colour and one end colour, paired in onTouch.
     */
    private final static int mOrange = -20992;
    private final static int mMehndi = -7241450;
    private final static int mYellowGreen = -4665070;
    private final static int mLightGreen = -12327676;
    private final static int mGreen = -15817422;
    private final static int mCyan = -15543879;
    private final static int mBlue = -13344830;
    private final static int mPurple = -7263271;
    private final static int mDarkPink = -5102436;
    private final static int mPink = -908847;
    private static final int mRed = Color.RED;
    private final static int mCoffee = -7716326;
    private final static int mDarkGray = -10132123;
    private final static int mBlack = Color.BLACK;
    /**
     * One path per stroke, in tracing order; a path is replaced with a new object, not reset,
     * whenever its stroke is discarded or a letter is loaded.
     */
    Path firstStrokePath = new Path();
    Path secondStrokePath = new Path();
    Path thirdStrokePath = new Path();
    Path fourthStrokePath = new Path();
    Path fifthStrokePath = new Path();
    Path sixthStrokePath = new Path();
    Path seventhStrokePath = new Path();
    /**
     * Played by done, so it must be supplied through setanimView before any letter can be
     * finished.
     */
    private LottieAnimationView doneAnimation;
    /**
     * Copy of the current letter image, drawn at the view origin and sampled pixel by pixel in
     * onTouch.
     */
    private Bitmap mBitmap;
    private Paint mPaint;
    /**
     * Start and end flags per stroke. A stroke's start flag can become true only once every
     * earlier stroke has both flags set, and resetFlag clears all of them together.
     */
    private boolean firstLineStart;
    private boolean firstLineEnd;
    private boolean secondLinestart;
    private boolean secondLineEnd;
    private boolean thirdLinestart;
    private boolean thirdLineEnd;
    private boolean fourthLinestart;
    private boolean fourthLineEnd;
    private boolean fifthLinestart;
    private boolean fifthLineEnd;
    private boolean sixthLinestart;
    private boolean sixthLineEnd;
    private boolean seventhLinestart;
    private boolean seventhLineEnd;
    /**
     * Number of strokes the current letter needs, read from AlphabetConst.resPointArr; ACTION_UP
     * checks for completion only when the value is 1 to 7.
     */
    private int totalPoint;
    /**
     * Position shared by the parallel arrays AlphabetConst.resArr, resBlueArr and resPointArr.
     */
    private int index = 0;
    private final DisplayMetrics dm;
    /**
     * Computed once at construction and used by setNewImage to pick the stroke width.
     */
    private final boolean istab;

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own touches, so onTouch receives every event sent to it.
        setOnTouchListener(this);
        dm = getResources().getDisplayMetrics();
        istab = isTablet();
    }

    private void done() {
        // loadBitmap also replaces the paths and clears the flags, so after completion only the
        // completed image stays visible.
        loadBitmap(AlphabetConst.resBlueArr[index]);
        invalidate();
        doneAnimation.playAnimation();
    }

    private void loadBitmap(int res) {
        // The decoded image is copied as a mutable ARGB_8888 bitmap, and onTouch compares its
        // pixels exactly against the marker colours.
        mBitmap = BitmapFactory.decodeResource(getResources(), res)
                .copy(Bitmap.Config.ARGB_8888, true);
        // Scaling happens only once the layout width is positive, which onAttachedToWindow sets.
        // Otherwise the image keeps its decoded size and touches map to unscaled pixels.
        if (getLayoutParams().width > 0) {
            mBitmap = scale(mBitmap, getLayoutParams().width,
                    getLayoutParams().height);
        }
        // Fresh paths and cleared flags mean every load, including the completed image shown by
        // done, starts untraced from the first stroke.
        firstStrokePath = new Path();
        secondStrokePath = new Path();
        thirdStrokePath = new Path();
        fourthStrokePath = new Path();
        fifthStrokePath = new Path();
        sixthStrokePath = new Path();
        seventhStrokePath = new Path();
        resetFlag();
    }

    private void move(Path path, float x, float y) {
        // Each call adds a separate two-pixel vertical segment ending at the touch point; with the
        // wide, round-capped paint, these dabs together form the visible trail.
        path.moveTo(x, y - 2);
        path.lineTo(x, y);
    }

    private void resetFlag() {
        firstLineStart = false;
        firstLineEnd = false;
        secondLinestart = false;
        secondLineEnd = false;
        thirdLinestart = false;
        thirdLineEnd = false;
        fourthLinestart = false;
        fourthLineEnd = false;
        fifthLinestart = false;
        fifthLineEnd = false;
        sixthLinestart = false;
        sixthLineEnd = false;
        seventhLinestart = false;
        seventhLineEnd = false;
    }

    /**
     * Fits the bitmap into reqWidth by reqHeight, keeping its aspect ratio; the side with the
     * larger ratio to its request is matched exactly.
     */
    private Bitmap scale(Bitmap bitmap, int reqWidth, int reqHeight) {
        // Example: a 400x200 image fitted into 300x300 gives 1.33 >= 0.67, so the width is
        // matched, giving bmWidth 300 and bmHeight 300/400*200 = 150.
        int bmHeight;
        int bmWidth;
        if ((float) bitmap.getWidth() / (float) reqWidth >=
                (float) bitmap.getHeight() / (float) reqHeight) {
            bmHeight = (int) ((float) reqWidth / bitmap.getWidth() * bitmap.getHeight());
            bmWidth = reqWidth;
        } else {
            bmHeight = reqHeight;
            bmWidth = (int) ((float) reqHeight / bitmap.getHeight() * bitmap.getWidth());
        }
        final Bitmap canvasBitmap = Bitmap.createBitmap(bmWidth, bmHeight,
                Bitmap.Config.ARGB_8888);

        // The source is drawn centred on the output's centre and scaled about that same point,
        // which maps it exactly onto the output. In the example, scale 0.75 about (150,75) turns a
        // 400x200 source placed at (-50,-25) into 0..300 by 0..150.
        float scaleX = (float) bmWidth / bitmap.getWidth();
        float scaleY = (float) bmHeight / bitmap.getHeight();
        float pivotX = (float) bmWidth / 2;
        float pivotY = (float) bmHeight / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, pivotX - (bitmap.getWidth() / 2f),
                pivotY - (bitmap.getHeight() / 2f),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return canvasBitmap;
    }

    /**
     * Drops every traced stroke and reloads the untraced image at the same index, for example
     * after done has shown the completed image.
     */
    public void clear() {
        firstStrokePath = new Path();
        secondStrokePath = new Path();
        thirdStrokePath = new Path();
        fourthStrokePath = new Path();
        fifthStrokePath = new Path();
        sixthStrokePath = new Path();
        seventhStrokePath = new Path();
        resetFlag();
        loadBitmap(AlphabetConst.resArr[index]);
        invalidate();
    }

    /**
     * Uses the horizontal physical dpi: px = round(dp * xdpi / 160). With xdpi 320, 20 dp gives 40
     * px.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * (dm.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public boolean isTablet() {
        // The result depends only on the configuration's screen size class being LARGE or bigger;
        // any throwable leaves it false.
        boolean xlarge = false;
        try {
            double screenInches;
            DisplayMetrics dm = this.dm;
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            screenInches = Math.sqrt(x + y);
            xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        } catch (Throwable ignored) {
        }
        return xlarge;
    }

    public void nextclick() {
        // Does nothing at the last entry of resArr; otherwise the next letter starts untraced.
        if (index < AlphabetConst.resArr.length - 1) {
            index++;
            setNewImage(index);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sizes the view to half the screen height and seven eighths of its width; a 1080x2160
        // display gives 945 wide by 1080 high. loadBitmap scales to these values, so letters
        // loaded after attachment fit this box.
        getLayoutParams().height = dm.heightPixels / 2;
        getLayoutParams().width = dm.widthPixels - (dm.widthPixels / 8);
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setNewImage has loaded a bitmap, only the superclass drawing happens.
        if (mBitmap != null) {
            canvas.save();
            // Drawing at the origin makes view touch coordinates equal to bitmap pixel
            // coordinates, which onTouch relies on.
            canvas.drawBitmap(mBitmap, 0, 0, null);
            // Only started strokes are drawn. A discarded stroke shows nothing because its path
            // object was replaced with an empty one.
            if (firstLineStart) {
                canvas.drawPath(firstStrokePath, mPaint);
            }
            if (secondLinestart) {
                canvas.drawPath(secondStrokePath, mPaint);
            }
            if (thirdLinestart) {
                canvas.drawPath(thirdStrokePath, mPaint);
            }
            if (fourthLinestart) {
                canvas.drawPath(fourthStrokePath, mPaint);
            }
            if (fifthLinestart) {
                canvas.drawPath(fifthStrokePath, mPaint);
            }
            if (sixthLinestart) {
                canvas.drawPath(sixthStrokePath, mPaint);
            }
            if (seventhLinestart) {
                canvas.drawPath(seventhStrokePath, mPaint);
            }
            canvas.restore();
        }
    }

    // Each stroke of the letter image starts and ends on a pixel of a marker colour;
    // strokes must be traced in order before the letter counts as done.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touch coordinates are used directly as bitmap pixel coordinates. mBitmap is read without
        // a null check, so setNewImage must have run before the first touch.
        float mX = event.getX();
        float mY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches outside the bitmap, or with x or y at zero, are ignored but still
                // consumed.
                if (mX > 0 && mX > 0 && mY > 0 && mX < mBitmap.getWidth() && mY < mBitmap.getHeight()) {
                    final int pixel = mBitmap.getPixel((int) mX, (int) mY);

                    // Transparent, white and one further fixed colour value count as background,
                    // so they neither start strokes nor add points.
                    if (pixel != Color.TRANSPARENT && pixel != Color.WHITE && pixel != -8701) {
                        // Start colours in stroke order are red, coffee, pink, yellow-green,
                        // purple, dark pink and dark gray. Each later start also needs all earlier
                        // strokes started and ended, so touching a later start colour too early
                        // has no effect.
                        if (pixel == mRed) {
                            firstLineStart = true;
                        }
                        if (pixel == mCoffee && firstLineStart && firstLineEnd) {
                            secondLinestart = true;
                        }
                        if (pixel == mPink &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd) {
                            thirdLinestart = true;
                        }
                        if (pixel == mYellowGreen &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd) {
                            fourthLinestart = true;
                        }
                        if (pixel == mPurple &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd) {
                            fifthLinestart = true;
                        }
                        if (pixel == mDarkPink &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd) {
                            sixthLinestart = true;
                        }
                        if (pixel == mDarkGray &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd &&
                                sixthLinestart && sixthLineEnd) {
                            seventhLinestart = true;
                        }
                        // Every started stroke, finished or not, begins a new subpath just above
                        // the touch point.
                        if (firstLineStart) {
                            firstStrokePath.moveTo(mX, mY - 1);
                        }
                        if (secondLinestart) {
                            secondStrokePath.moveTo(mX, mY - 1);
                        }
                        if (thirdLinestart) {
                            thirdStrokePath.moveTo(mX, mY - 1);
                        }
                        if (fourthLinestart) {
                            fourthStrokePath.moveTo(mX, mY - 1);
                        }
                        if (fifthLinestart) {
                            fifthStrokePath.moveTo(mX, mY - 1);
                        }
                        if (sixthLinestart) {
                            sixthStrokePath.moveTo(mX, mY - 1);
                        }
                        if (seventhLinestart) {
                            seventhStrokePath.moveTo(mX, mY - 1);
                        }
                    }
                }
                // ACTION_DOWN consumes the gesture without redrawing; the first visible change
                // comes with the next move.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mX > 0 && mX > 0 && mY > 0 && mX < mBitmap.getWidth() && mY < mBitmap.getHeight()) {
                    final int pixel = mBitmap.getPixel((int) mX, (int) mY);
                    Log.e("Printcolor", "" + pixel);
                    // A background pixel ends this event early, with no redraw and no added point,
                    // so the trail breaks where the finger leaves the letter.
                    if (pixel != Color.TRANSPARENT && pixel != Color.WHITE && pixel != -8701) {
                        // Start checks run before end checks within one event, so once stroke n
                        // has ended, reaching the start colour of stroke n+1 starts it at once.
                        if (pixel == mRed) {
                            firstLineStart = true;
                        }
                        if (pixel == mCoffee && firstLineStart && firstLineEnd) {
                            secondLinestart = true;
                        }
                        if (pixel == mPink &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd) {
                            thirdLinestart = true;
                        }
                        if (pixel == mYellowGreen &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd) {
                            fourthLinestart = true;
                        }
                        if (pixel == mPurple &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd) {
                            fifthLinestart = true;
                        }
                        if (pixel == mDarkPink &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd) {
                            sixthLinestart = true;
                        }
                        if (pixel == mDarkGray &&
                                firstLineStart && firstLineEnd &&
                                secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd &&
                                sixthLinestart && sixthLineEnd) {
                            seventhLinestart = true;
                        }

                        // End colours in stroke order are black, blue, green, cyan, orange, mehndi
                        // and light green. A stroke ends only if it has started and its path is
                        // not empty, and the point on the end colour itself is not added because
                        // the end flag is set first.
                        if (pixel == mBlack && firstLineStart && !firstStrokePath.isEmpty()) {
                            firstLineEnd = true;
                        }
                        if (pixel == mBlue && secondLinestart && !secondStrokePath.isEmpty()) {
                            secondLineEnd = true;
                        }
                        if (pixel == mGreen && thirdLinestart && !thirdStrokePath.isEmpty()) {
                            thirdLineEnd = true;
                        }
                        if (pixel == mCyan && fourthLinestart && !fourthStrokePath.isEmpty()) {
                            fourthLineEnd = true;
                        }
                        if (pixel == mOrange && fifthLinestart && !fifthStrokePath.isEmpty()) {
                            fifthLineEnd = true;
                        }
                        if (pixel == mMehndi && sixthLinestart && !sixthStrokePath.isEmpty()) {
                            sixthLineEnd = true;
                        }
                        if (pixel == mLightGreen && seventhLinestart && !seventhStrokePath.isEmpty()) {
                            seventhLineEnd = true;
                        }

                        // A stroke can start only after every earlier one has ended, so at most
                        // one stroke is started and not yet ended. These gates send the point to
                        // that stroke alone, and the extra checks on earlier flags change nothing.
                        if (firstLineStart && !firstLineEnd) {
                            move(firstStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLinestart && !secondLineEnd) {
                            move(secondStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLineEnd && thirdLinestart && !thirdLineEnd) {
                            move(thirdStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLineEnd && thirdLinestart && fourthLinestart && !fourthLineEnd) {
                            move(fourthStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLineEnd && thirdLinestart && fourthLinestart && fifthLinestart && !fifthLineEnd) {
                            move(fifthStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLineEnd && thirdLinestart && fourthLinestart && fifthLinestart && sixthLinestart && !sixthLineEnd) {
                            move(sixthStrokePath, mX, mY);
                        }
                        if (firstLineEnd && secondLineEnd && thirdLinestart && fourthLinestart && fifthLinestart && sixthLinestart && seventhLinestart && !seventhLineEnd) {
                            move(seventhStrokePath, mX, mY);
                        }
                    } else {
                        return true;
                    }
                }
                // A move outside the bitmap falls through to the redraw below.
                break;
            case MotionEvent.ACTION_UP:
                // On lift the letter is done when strokes 1 through totalPoint are all started,
                // ended and non-empty. Otherwise each unfinished stroke loses its points, while
                // ended strokes are kept.
                switch (totalPoint) {
                    case 1:
                        if (firstLineStart && firstLineEnd && !firstStrokePath.isEmpty()) {
                            done();
                        } else {
                            // The start flag stays set, so the next touch on any coloured pixel
                            // continues this stroke without going back to its start colour;
                            // reaching the end colour is still needed.
                            firstStrokePath = new Path();
                        }
                        break;
                    // Example with totalPoint 2: stroke 1 ended and stroke 2 lifted midway, so
                    // only the second path is replaced and the first stays drawn.
                    case 2:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty()) {
                            done();
                        } else {
                            // A stroke that has not started already has an empty path, so
                            // replacing it has no visible effect; only the stroke in progress
                            // actually loses points.
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                        }
                        break;
                    case 3:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty() &&
                                !thirdStrokePath.isEmpty()) {
                            done();
                        } else {
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                            if (!thirdLineEnd) {
                                thirdStrokePath = new Path();
                            }
                        }
                        break;
                    case 4:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd && fourthLinestart && fourthLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty() &&
                                !thirdStrokePath.isEmpty() && !fourthStrokePath.isEmpty()) {
                            done();
                        } else {
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                            if (!thirdLineEnd) {
                                thirdStrokePath = new Path();
                            }
                            if (!fourthLineEnd) {
                                fourthStrokePath = new Path();
                            }
                        }
                        break;
                    case 5:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd && fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty() &&
                                !thirdStrokePath.isEmpty() && !fourthStrokePath.isEmpty() &&
                                !fifthStrokePath.isEmpty()) {
                            done();
                        } else {
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                            if (!thirdLineEnd) {
                                thirdStrokePath = new Path();
                            }
                            if (!fourthLineEnd) {
                                fourthStrokePath = new Path();
                            }
                            if (!fifthLineEnd) {
                                fifthStrokePath = new Path();
                            }
                        }
                        break;
                    case 6:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd && fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd && sixthLinestart && sixthLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty() &&
                                !thirdStrokePath.isEmpty() && !fourthStrokePath.isEmpty() &&
                                !fifthStrokePath.isEmpty() && !sixthStrokePath.isEmpty()) {
                            done();
                        } else {
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                            if (!thirdLineEnd) {
                                thirdStrokePath = new Path();
                            }
                            if (!fourthLineEnd) {
                                fourthStrokePath = new Path();
                            }
                            if (!fifthLineEnd) {
                                fifthStrokePath = new Path();
                            }
                            if (!sixthLineEnd) {
                                sixthStrokePath = new Path();
                            }
                        }
                        break;
                    case 7:
                        if (firstLineStart && firstLineEnd && secondLinestart && secondLineEnd &&
                                thirdLinestart && thirdLineEnd && fourthLinestart && fourthLineEnd &&
                                fifthLinestart && fifthLineEnd && sixthLinestart && sixthLineEnd &&
                                seventhLinestart && seventhLineEnd &&
                                !firstStrokePath.isEmpty() && !secondStrokePath.isEmpty() &&
                                !thirdStrokePath.isEmpty() && !fourthStrokePath.isEmpty() &&
                                !fifthStrokePath.isEmpty() && !sixthStrokePath.isEmpty() &&
                                !seventhStrokePath.isEmpty()) {
                            done();
                        } else {
                            if (!firstLineEnd) {
                                firstStrokePath = new Path();
                            }
                            if (!secondLineEnd) {
                                secondStrokePath = new Path();
                            }
                            if (!thirdLineEnd) {
                                thirdStrokePath = new Path();
                            }
                            if (!fourthLineEnd) {
                                fourthStrokePath = new Path();
                            }
                            if (!fifthLineEnd) {
                                fifthStrokePath = new Path();
                            }
                            if (!sixthLineEnd) {
                                sixthStrokePath = new Path();
                            }
                            if (!seventhLineEnd) {
                                seventhStrokePath = new Path();
                            }
                        }
                        break;
                }
                break;
            // Other actions, including cancel, are not consumed and leave the paths as they are.
            default:
                return false;
        }
        // Reached after every move that is not on a background pixel and after every lift.
        postInvalidate();
        return true;
    }

    public void prevClick() {
        // Does nothing at index 0; otherwise the previous letter starts untraced.
        if (index >= 1) {
            index--;
            setNewImage(index);
        }
    }

    public void setNewImage(Integer index) {
        // index must be valid for resArr, resBlueArr and resPointArr, which are all read at this
        // same position.
        this.index = index;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        firstStrokePath = new Path();
        secondStrokePath = new Path();
        thirdStrokePath = new Path();
        fourthStrokePath = new Path();
        fifthStrokePath = new Path();
        sixthStrokePath = new Path();
        seventhStrokePath = new Path();
        // The paint is rebuilt on every letter change; onDraw uses it for started strokes, so this
        // method must run before any tracing.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 50 dp on large screens and 20 dp otherwise, both converted by dpToPx.
        mPaint.setStrokeWidth(istab ? dpToPx(50) : dpToPx(20));
        loadBitmap(AlphabetConst.resArr[index]);
        // Decides which completion case ACTION_UP checks for this letter.
        totalPoint = AlphabetConst.resPointArr[index];
    }

    public void setanimView(LottieAnimationView anim) {
        // Must be set before the first letter is completed, because done plays it without a null
        // check.
        this.doneAnimation = anim;
    }

}
