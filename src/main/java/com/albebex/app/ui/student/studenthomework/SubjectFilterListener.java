/*
 * Declares one callback, onSelect, delivering a list of SubjectFilter items together with an int
 * position.
 */
package com.albebex.app.ui.student.studenthomework;

import java.util.ArrayList;

public interface SubjectFilterListener {
    void onSelect(ArrayList<SubjectFilter> list, int pos);
}
