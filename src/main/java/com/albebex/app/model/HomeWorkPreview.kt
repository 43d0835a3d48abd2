/*
 * Gson model for a homework preview: one Data object carrying an instruction, course name and
 * course id, and a list of content items. Each Contents item describes one asset within a chapter,
 * with its media, question and status fields. Bookmark state is declared outside the constructor.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeWorkPreview(@SerializedName("data") val data: Data = Data()) : BaseModel() {
    data class Data(
        @SerializedName("contents") val contents: List<Contents> = listOf(),
        @SerializedName("instruction") val instruction: String = "",
        @SerializedName("course_name") val course_name: String = "",
        @SerializedName("courseId") val courseId: String = ""
    ) : Serializable {
        /**
         * Counts, marks and duration are held as strings, and evaluation_status defaults to "0".
         */
        data class Contents(
            @SerializedName("asset_id") val assetId: Int = 0,
            @SerializedName("chapter_id") val chapterId: Int = 0,
            @SerializedName("chapter_name") val chapterName: String = "",
            @SerializedName("chapter_number") val chapterNumber: Int = 0,
            @SerializedName("duration") val duration: String = "",
            @SerializedName("isExternal") val isExternal: Boolean = false,
            @SerializedName("name") val name: String = "",
            @SerializedName("thumb") val thumb: String = "",
            @SerializedName("type") val type: String = "",
            @SerializedName("url") val url: String = "",
            @SerializedName("totalQuestion") val totalQuestion: String = "",
            @SerializedName("marks") val marks: String = "",
            @SerializedName("status") val status: String = "",
            @SerializedName("isIntroDisplayInTs") val isIntroDisplayInTs: Boolean = false,
            @SerializedName("introText") val introText: String = "",
            @SerializedName("questionPaperId") val questionPaperId: Int = 0,
            @SerializedName("evaluation_status") val evaluation_status: String = "0"
        ) : Serializable {

            /**
             * Declared in the class body, so equals, hashCode, toString and copy ignore it.
             */
            val courseChapterMasterId: Int? = 0
            /**
             * Mutable bookmark flag; copy() does not carry it, so a copied item starts again at
             * "0".
             */
            var isBookmarked : String? = "0"
            var bookmarkId : String? = "0"
        }
    }
}
