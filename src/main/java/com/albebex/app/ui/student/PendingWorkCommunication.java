/*
 * Callback receiving a pending-work entry, a data flag and page index.
 */
package com.albebex.app.ui.student;

import com.albebex.app.ui.student.dashboard.PendingWorkResponse;

public interface PendingWorkCommunication {
    void parsePendingData(PendingWorkResponse.Data.Pending pedingData, boolean isData, int indexPage);
}
