/*
 * Callback that tells its implementer which StudentFilter item was clicked.
 */
package com.albebex.app.ui.teacher.classperformance.studentlist;

public interface FilterItemClickListener {
    void onItemClick(StudentFilter item);
}
