package com.albebex.app.ui.ar

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.SyncOnlineToOfflineData

/**
 * Suspend wrapper that forwards all arguments unchanged to database.syncData.
 */
suspend fun syncDataAsync(
    database: LibraryDb, tests: List<SyncOnlineToOfflineData.Data.Test?>?,
    userId: Int,
    instituteId: Int,
    time: String?,
    catIds: ArrayList<String>
) {
    database.syncData(tests, userId, instituteId, time, catIds)
}
