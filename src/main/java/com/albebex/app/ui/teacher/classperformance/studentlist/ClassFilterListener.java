/*
 * Callback that passes back the chosen grade data, a select-all flag and a selected position.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist;

import com.albebex.app.model.GradeData;

import java.util.List;

public interface ClassFilterListener {
    void onSelect(List<GradeData.Data> data, boolean isSelectAll, int selectedPosition);
}
