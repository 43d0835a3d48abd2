/*
 * Room row for the Chapters table; chapterId must be supplied by the caller, as Room does not
 * generate it.
 */
package com.albebex.app.data.local.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Chapters")
data class ChapterEntity(

    @PrimaryKey(autoGenerate = false)
    var chapterId: Int = 0,

    var chapterNumber: Int = 0,
    var name: String? = null,
    var subjectId: Int = 0,
    var userId: Int = 0,
    var instituteId: Int = 0,
    var isDownloaded: Int = 0,
    var semesterNo: Int? = 0,
) {
    /**
     * Not persisted by Room.
     */
    @Ignore
    var _id = 0
}
