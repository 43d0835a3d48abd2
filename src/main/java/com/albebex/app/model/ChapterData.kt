/*
 * Maps a JSON chapter list under "data"; each chapter joins server fields with client-side state:
 * a header flag, a checked flag and attached content types, whose checked items rescount tallies.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChapterData(
    @SerializedName("data")
    val data: List<Data>? = ArrayList()
) : BaseModel() {
    data class Data(
        @SerializedName("chapter_number")
        val chapterNumber: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("semester_no")
        val semesterNo: Int? = 0
    ) : Serializable {
        var isHeader: Boolean = false
        var ischecked: Boolean = false
        /**
         * Starts empty, so rescount returns 0 until content types are added.
         */
        var chapter_content: ArrayList<CourseContent.ContentType> = ArrayList()

        // Counts the checked items across all content types of this chapter
        fun rescount(): Int {
            var x = 0
            for (y in chapter_content.indices) {
                for (z in chapter_content[y].data.indices) {
                    val item = chapter_content[y].data[z]
                    // For example, two content types holding 3 and 1 checked items give 4.
                    if (item.ischeked)
                        x++
                }
            }
            return x
        }
    }
}
