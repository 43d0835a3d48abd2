/*
 * Callback that tells its implementer which student row was clicked.
 */
package com.albebex.app.ui.teacher.classperformance;

public interface StudentEventListener {
    void onClickStudentItem(TeacherClassPerformanceResponse.Data.Student data);
}
