/*
 * Declares one callback, onDataPassed, through which an implementer receives a single String.
 */
package com.albebex.app.ui.student.search;

public interface OnDataPassedListener {
    void onDataPassed(String data);
}
