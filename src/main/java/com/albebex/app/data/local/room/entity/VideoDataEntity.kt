/*
 * Holds one video record as a mutable data class with a default for every field, so it can be
 * built with no arguments.
 */
package com.albebex.app.data.local.room.entity

data class VideoDataEntity(
    var videoId: Int = 0,
    var timeStamp: String? = null,
    var usage: Int = 0,
    var workId: Int = 0,
    var userId: Int = 0,
    var instituteId: Int = 0,
    var courseId: Int = 0,
    var categoryId: Int = 0,
    var isExternal: Int = 0,
    var chapterId: Int = 0,
    var date: String = "0",
    var month: String = "0"
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var _id: Int = 0
}
