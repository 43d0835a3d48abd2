/*
 * Holds one previewed homework item with its chapter, media and ordering details; only
 * content_type and displayOrder can be reassigned after creation.
 */
package com.albebex.app.ui.homework.homeworkPreview

data class PreviewData(
    val id: Long = 0,
    val chapterId: Int?,
    val chapterNumber: Int?,
    val chapterName: String?,
    val itemType: String?,
    val resourceId: String?,
    val name: String?,
    val duration: String?,
    val thumb: String?,
    val url: String?,
    var content_type: String?,
    val isExternal: String?,
    var displayOrder: Int?)
