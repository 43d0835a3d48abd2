/*
 * Models a course content response as nested data classes, all Serializable: a status flag,
 * message and error code wrap named groups of course items.
 */
package com.albebex.app.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Both the data list and errorcode may be null, so readers must check before use.
 */
data class CourseContent(
    var status: Boolean,
    var message: String?,
    var data: List<ContentType>?,
    val errorcode: Int?
) : Serializable {

    data class ContentType(
        var name: String,
        var data: ArrayList<CourseItem>
    ) : Serializable

    /**
     * isExternal and isBookmarked are strings that default to "0", unlike ischeked, which is a
     * Boolean.
     */
    data class CourseItem(
        var id: String?,
        var name: String?,
        var duration: String?,
        var content_type: String?,
        var thumb: String?,
        var itemType: String? = "",
        var isExternal : String? = "0",
        var ischeked: Boolean = false,
        val chapterNumber: Int = 0,
        val chapterId: Int = 0,
        val chapterName: String = "",
        val url: String = "",
        val isIntroDisplayInTs: Boolean = false,
        var introText: String = "",
        var isBookmarked: String? = "0",
        var bookmarkId: String? = "0",
        val courseChapterMasterId: Int? = 0
    ) : Serializable
}
