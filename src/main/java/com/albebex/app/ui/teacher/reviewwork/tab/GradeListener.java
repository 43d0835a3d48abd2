package com.albebex.app.ui.teacher.reviewwork.tab;

/**
 * Callback that receives only the int position of a selected grade.
 */
public interface GradeListener {
    void onSelect(int position);
}
