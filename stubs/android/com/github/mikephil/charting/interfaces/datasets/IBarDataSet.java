// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    boolean isStacked();

    int getStackSize();

    String[] getStackLabels();

    /** The start and end colours of the bars' gradient, or null for plain colours. */
    int[] getGradientColor();
}
