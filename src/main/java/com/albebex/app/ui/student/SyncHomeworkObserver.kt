/*
 * Observes the homework sync request and reacts to each State it emits. Every state first goes to
 * handleProgress. On success with a homework payload, it calls EncryptUtils.generateKey and then
 * asks the activity to store the homework asynchronously. It refreshes device status when that
 * storage reports completion, or right away when there is no homework. Non-success states trigger
 * only the progress handling.
 */
package com.albebex.app.ui.student

import androidx.lifecycle.Observer
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID

internal class SyncHomeworkObserver<T>(
    private val activity: StudentDashBoardActivity
) : Observer<State<SyncHomeworkOnlineToOffline>> {
    override fun onChanged(state: State<SyncHomeworkOnlineToOffline>) {
        activity.handleProgress(state)
        if (state is State.Success<*>) {
            val model = (state as State.Success<SyncHomeworkOnlineToOffline>).data
            if (model?.data?.homework != null) {
                EncryptUtils.generateKey()
                // getInstituteID() is asserted non-null and must parse as an Int, or this line
                // throws.
                activity.syncHomeworkDataAsync(model.data?.homework!!, getUserID(), getInstituteID()!!.toInt(), object :
                    LibraryDb.DownloadWorksheetListener {
                    override fun onDownloadComplete() {
                        activity.updateDeviceStatus()
                    }
                })
            } else {
                // A successful response without homework still refreshes device status, so the
                // screen does not wait for a download that never starts.
                activity.updateDeviceStatus()
            }
        }
    }
}
