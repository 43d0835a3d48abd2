// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the list of
// coloured labels, one per data set (per slice for pies, per stack label for stacked bars).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private boolean mWordWrapEnabled;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 5f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;
    private final List<String> mLabels = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();

    public Legend() {
        mYOffset = 3f;
    }

    /** Collects the labels and colours to show from the chart's data sets. */
    public void computeEntries(ChartData<?> data) {
        mLabels.clear();
        mColors.clear();
        if (data == null) {
            return;
        }
        for (IDataSet<?> set : data.getDataSets()) {
            if (set instanceof IPieDataSet) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    add(((PieEntry) set.getEntryForIndex(i)).getLabel(), set.getColor(i));
                }
            } else if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                // This adds one entry per stack label and none for the set's own label, whereas
                // the library loops over the stack parts, cycling the labels, and then adds the
                // set label with no shape.
                String[] stackLabels = ((IBarDataSet) set).getStackLabels();
                for (int i = 0; i < stackLabels.length; i++) {
                    add(stackLabels[i], set.getColor(i));
                }
            } else {
                add(set.getLabel(), set.getColor());
            }
        }
    }

    private void add(String label, int color) {
        // Null and empty labels are dropped here, whereas the library keeps such entries as colour
        // shapes without text.
        if (label != null && !label.isEmpty()) {
            mLabels.add(label);
            mColors.add(color);
        }
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }
}
