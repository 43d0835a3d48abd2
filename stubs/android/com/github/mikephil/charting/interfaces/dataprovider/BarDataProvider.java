// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: what a bar
// renderer needs from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {

    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawBarShadowEnabled();
}
