/*
 * Callback that reports a tapped item's list position and its OfflineDevices record.
 */
package com.albebex.app.interfaces;

import com.albebex.app.model.UserData;

public interface ManageDeviceItemClickListener {

    void onItemClick(int position, UserData.OfflineDevices offlineDevices);
}
