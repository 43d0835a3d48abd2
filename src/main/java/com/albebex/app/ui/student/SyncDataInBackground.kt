package com.albebex.app.ui.student

import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity

/**
 * Forwards its arguments unchanged to LibraryDb.syncData on the calling thread.
 */
internal fun syncDataInBackground(
    database: LibraryDb, tests: List<ContentEntity>, userId: Int,
    instituteId: Int, time: String, catIds: ArrayList<Int>
) {
    database.syncData(tests,
        userId,
        instituteId,
        time,
        catIds
    )

}
