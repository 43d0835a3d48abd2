/*
 * Callback contract with two no-argument hooks, setMyPerformance and setMcqTest.
 */
package com.albebex.app.ui.student;

public interface B2CDashboard {
    void setMyPerformance();

    void setMcqTest();
}
