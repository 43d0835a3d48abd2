package com.albebex.app.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A test kept for offline use: its id, its grade and the test's JSON as stored (encrypted), with
 * the server date it was saved on.
 */
@Entity(tableName = "offline_test")
data class OfflineTest(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var gradeId: Int? = 0,
    var json: String? = null
) {
    var date: String? = null
}
