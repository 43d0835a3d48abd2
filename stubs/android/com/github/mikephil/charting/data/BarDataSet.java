// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: bars; a set
// of stacked entries has one colour and one label per stack part.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mStackSize = 1;
    private String[] mStackLabels = new String[0];
    private int[] mGradientColor;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        for (BarEntry e : mEntries) {
            if (e.getYVals() != null) {
                mStackSize = Math.max(mStackSize, e.getYVals().length);
            }
        }
    }

    /**
     * For a stacked entry with no negative parts this gives the entry's total, whereas the library
     * takes zero as the bar's low point.
     */
    @Override
    protected float lowOf(BarEntry e) {
        return e.getNegativeSum() < 0f ? e.getNegativeSum() : e.getY();
    }

    @Override
    protected float highOf(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : e.getY();
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    @Override
    public int[] getGradientColor() {
        return mGradientColor;
    }

    public void setGradientColor(int startColor, int endColor) {
        mGradientColor = new int[]{startColor, endColor};
    }
}
