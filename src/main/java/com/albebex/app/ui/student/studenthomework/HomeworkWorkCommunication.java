/*
 * Declares one callback, parseHomeworkData, that passes a single PendingWorkResponse.Data.Pending
 * entry to the implementer.
 */
package com.albebex.app.ui.student.studenthomework;

import com.albebex.app.ui.student.dashboard.PendingWorkResponse;

public interface HomeworkWorkCommunication {
    void parseHomeworkData(PendingWorkResponse.Data.Pending response);
}
