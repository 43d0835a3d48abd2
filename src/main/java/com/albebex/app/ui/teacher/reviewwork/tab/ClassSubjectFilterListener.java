/*
 * Callback that receives a list of SubjectFilter entries together with the chosen entry.
 */
package com.albebex.app.ui.teacher.reviewwork.tab;

import com.albebex.app.ui.student.studenthomework.SubjectFilter;

import java.util.ArrayList;

public interface ClassSubjectFilterListener {
    void onSelect(ArrayList<SubjectFilter> subjectFilter, SubjectFilter selectedModel);
}
