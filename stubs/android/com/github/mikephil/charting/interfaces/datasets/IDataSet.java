// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what charts
// read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Declares only part of MPAndroidChart's IDataSet, which also has methods to add, remove and look
 * up entries.
 */
public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    YAxis.AxisDependency getAxisDependency();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    boolean isVisible();
}
