/*
 * Collects the values for assigning work in one mutable Serializable object; every field has a
 * default except the two lateinit lists, which must be set before use.
 */
package com.albebex.app.model

import java.io.Serializable

class AssignWorkRequest : Serializable {
    var courseId : Int = 0
    var divisionId : Int = 0
    var divisionName : String = ""
    var gradeName : String = ""
    var subName : String = ""
    var categoryId : Int = 0
    var contentTypeFromLibrary : CourseContent.ContentType? = null
    var chapterNumberFromLibrary : Int = 0
    var chapterIdFromLibrary : Int = 0
    var edit_data: EditWorkDetailResponse? = null
    var edit_data_id: Int = 0
    /**
     * Reading either lateinit list before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chapterlist: List<ChapterData.Data>
    lateinit var studentlist: List<StudentData.Data.Students>
    var isChapter: Int = 0
    var fromGroup: Boolean = false
    var lateSubmission: Int = 0
    /**
     * Both maps start empty and key lists of course items by string.
     */
    var externalUrlList:HashMap<String, ArrayList<CourseContent.CourseItem>> = hashMapOf()
    var externalContent:HashMap<String, ArrayList<CourseContent.CourseItem>> = hashMapOf()
}
