// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar, or a
// stacked bar whose y is the sum of its values (positive parts stack up, negative ones down).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float v : vals) {
            if (v >= 0f) {
                mPositiveSum += v;
            } else {
                mNegativeSum += v;
            }
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) {
            s += v;
        }
        return s;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /** Top of the bar: the sum of the positive parts (or y for a plain bar). */
    public float getPositiveSum() {
        return isStacked() ? mPositiveSum : Math.max(0f, getY());
    }

    /** Bottom of the bar: the sum of the negative parts (or y for a plain bar). */
    public float getNegativeSum() {
        return isStacked() ? mNegativeSum : Math.min(0f, getY());
    }
}
