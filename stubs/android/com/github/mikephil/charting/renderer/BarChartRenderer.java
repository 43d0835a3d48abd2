// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: draws the
// bars of a BarDataProvider (stacked parts from the zero line outwards) and their value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Pixel rectangle of the bar part from y0 to y1 around x: {left, top, right, bottom}. */
    protected float[] barRect(Transformer t, float x, float halfWidth, float y0, float y1) {
        float[] pts = {x - halfWidth, Math.max(y0, y1), x + halfWidth, Math.min(y0, y1)};
        t.pointValuesToPixel(pts);
        return pts;
    }

    /**
     * Unlike MPAndroidChart, this stub never draws bar shadows, whatever isDrawBarShadowEnabled
     * returns. It ignores the animator's x phase and draws no bar borders.
     */
    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        int save = c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            int[] gradient = set.getGradientColor();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals();
                if (vals == null) {
                    drawBar(c, barRect(t, e.getX(), half, 0f, e.getY() * phase), set.getColor(j), gradient);
                    continue;
                }
                float pos = 0f;
                float neg = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float v = vals[k] * phase;
                    if (v >= 0f) {
                        drawBar(c, barRect(t, e.getX(), half, pos, pos + v), set.getColor(k), gradient);
                        pos += v;
                    } else {
                        drawBar(c, barRect(t, e.getX(), half, neg, neg + v), set.getColor(k), gradient);
                        neg += v;
                    }
                }
            }
        }
        c.restoreToCount(save);
    }

    private void drawBar(Canvas c, float[] r, int color, int[] gradient) {
        mRenderPaint.setColor(color);
        mRenderPaint.setShader(gradient == null ? null
                : new LinearGradient(r[0], r[1], r[0], r[3], gradient[0], gradient[1], Shader.TileMode.MIRROR));
        c.drawRect(r[0], r[1], r[2], r[3], mRenderPaint);
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        // MPAndroidChart draws no values when the chart holds more entries than its maximum
        // visible value count, and skips bars outside the view. This stub does neither check.
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        float phase = mAnimator.getPhaseY();
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            float textHeight = mValuePaint.getTextSize();
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            ValueFormatter formatter = set.getValueFormatter();
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] vals = e.getYVals();
                if (vals == null) {
                    float[] r = barRect(t, e.getX(), half, 0f, e.getY() * phase);
                    boolean up = e.getY() >= 0f;
                    float y = up == above ? (up ? r[1] - offset : r[3] + textHeight + offset)
                            : (up ? r[1] + textHeight + offset : r[3] - offset);
                    drawValue(c, formatter.getBarLabel(e), (r[0] + r[2]) / 2f, y, set.getValueTextColor());
                    continue;
                }
                float pos = 0f;
                float neg = 0f;
                for (float val : vals) {
                    float v = val * phase;
                    float from = v >= 0f ? pos : neg;
                    float[] r = barRect(t, e.getX(), half, from, from + v);
                    // MPAndroidChart places each stacked value just beyond the end of its part.
                    // This stub centres it vertically in the part.
                    drawValue(c, formatter.getBarStackedLabel(val, e), (r[0] + r[2]) / 2f,
                            (r[1] + r[3]) / 2f + textHeight / 2f, set.getValueTextColor());
                    if (v >= 0f) {
                        pos += v;
                    } else {
                        neg += v;
                    }
                }
            }
        }
    }
}
