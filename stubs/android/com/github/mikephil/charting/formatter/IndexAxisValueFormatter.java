// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: axis labels
// taken from a list by the axis value; values between or outside the list's indices get no label.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {

    private List<String> mValues = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    public String[] getValues() {
        return mValues.toArray(new String[0]);
    }

    public void setValues(String[] values) {
        mValues = values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.size() || Math.abs(value - index) > 0.01f) {
            return "";
        }
        return mValues.get(index);
    }
}
