package com.albebex.app.ui.ar

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity

/**
 * Suspend wrapper that forwards all arguments unchanged to database.syncData; catIds may be null.
 */
suspend fun syncDataAsync(
    database: LibraryDb, tests: List<ContentEntity>,
    userId: Int,
    instituteId: Int,
    time: String,
    catIds: ArrayList<Int>?
) {
    database.syncData(tests, userId, instituteId, time, catIds)
}
