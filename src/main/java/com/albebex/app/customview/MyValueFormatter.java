package com.albebex.app.customview;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private final String suffix;

    public MyValueFormatter(String suffix) {
        // Always one decimal with thousands grouping, so 1234.56 becomes "1,234.6".
        mFormat = new DecimalFormat("###,###,###,##0.0");
        this.suffix = suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // X axes never get the suffix; other axes add it only for values above zero, so zero and
        // negatives stay bare.
        if (axis instanceof XAxis) {
            return mFormat.format(value);
        } else if (value > 0.0f) {
            return mFormat.format(value) + suffix;
        }
        return mFormat.format(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }
}
