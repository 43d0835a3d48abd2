/*
 * Declares one callback, resetHiestImageNumber, which takes no arguments and returns nothing.
 */
package com.albebex.app.ui.student.questionpaper;

public interface ResetNumberCallBack {

    void resetHiestImageNumber();

}
