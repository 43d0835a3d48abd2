/*
 * Room row for the FocusAreas table, keyed by a caller-set testId, so two rows never share one
 * testId.
 */
package com.albebex.app.data.local.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "FocusAreas")
data class FocusAreaEntity(

    @PrimaryKey(autoGenerate = false)
    var testId: Int = 0,

    var userId: Int = 0,
    var instituteId: Int = 0,
    var videoId: Int = 0,
    var name: String? = null,
    var thumb: String? = null,
    var duration: String? = null,
    var standardId: Int = 0,
    var workId: Int = 0,
    var isIntroDisplay: Int = 0,
    var introText: String? = ""
) {

    @Ignore
    var _id = 0
}
