/*
 * Callback contract that hands a month and year, or a selected date string, to its implementer.
 */
package com.albebex.app.ui.teacher.calender;

public interface OnCalenderDataPassedListener {
    void onCalenderDataPassed(int month, int year);

    void onSetSelectedDate(String selectedSelectedDate);
}
