/*
 * Room row for the Grade table, keyed by a caller-set standardId.
 */
package com.albebex.app.data.local.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Grade")
data class GradeEntity(

    @PrimaryKey(autoGenerate = false)
    var standardId: Int = 0,
    var name: String? = null,
    var userId: Int = 0,
    var instituteId: Int = 0,
    var categoryName: String? = null
) {
    /**
     * Room neither stores nor reads _id.
     */
    @Ignore
    var _id = 0
}
