/*
 * Plain mutable holder for a chapter's resource count, position and editable flag.
 */
package com.albebex.app.model

class SelectedContentCntData(
    var chapterno: String = "",
    var resoursecnt:Int=0,
    var chapterIndex:Int=0,
    var isEditableData:Boolean=true
) {
}
