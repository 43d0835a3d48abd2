/*
 * Forwards offline-sync test data, with the user, institute, time and category ids, unchanged to
 * LibraryDb.syncData.
 */
package com.albebex.app.ui.student

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.model.SyncOnlineToOfflineData

internal fun syncDataInBackground(
    database: LibraryDb, tests: List<SyncOnlineToOfflineData.Data.Test?>?, userId: Int,
    instituteId: Int, time: String?, catIds: ArrayList<String>
) {
    database.syncData(tests,
        userId,
        instituteId,
        time,
        catIds
    )

}
