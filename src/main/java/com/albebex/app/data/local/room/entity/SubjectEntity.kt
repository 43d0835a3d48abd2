/*
 * Holds one subject's record as a mutable data class; every field has a default, so it can be
 * built with no arguments.
 */
package com.albebex.app.data.local.room.entity

data class SubjectEntity(
    var subjectId: Int = 0,
    var standardId: Int = 0,
    var name: String? = null,
    var userId: Int = 0,
    var instituteId: Int = 0,
    var accessType: String = "",
    var expiry: String = "",
    var courseTypeId: Int = 0,
    var thumb: String = "",
    var learningType: Int = 0,
    var learningCount: Int = 0,
    var totalVideo: Int = 0,
    var totalNotes: Int = 0,
    var totalTest: Int = 0,
    var totalActivity: Int = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var _id: Int = 0
}
