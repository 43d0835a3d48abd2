/*
 * Callback that receives class filters, a class position, a subject key, the FilterAdapter, a flag
 * b and the selected subjects.
 */
package com.albebex.app.ui.teacher.reviewwork.tab;

import com.albebex.app.ui.student.studenthomework.SubjectFilter;

import java.util.ArrayList;

public interface FilterListener {
    void onSelect(ArrayList<ClassFilter> classFilter, int classPosition, String subjectKey, FilterAdapter adapter, boolean b, ArrayList<SubjectFilter> selectedSubjectList);
}
