/*
 * Models the library response: chapters, each grouping content items under named content types.
 * Chapters are filled either by Gson through the SerializedName keys or by hand from a JSONObject.
 * In the hand-built path, every array-valued key becomes a ContentType, and each array element is
 * read into a ChapterContent, with a default for any missing key. ChapterContent can also be built
 * from a homework asset, and it converts its human-readable size text to bytes on request.
 */
package com.albebex.app.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.albebex.app.ui.student.studenthomework.HomeworkDownloadData
import com.albebex.app.utils.ParseUtil
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Top-level wrapper; with no arguments it is a failed, empty result (status false, errorcode 0, no
 * chapters).
 */
data class LibraryContents(
        val status: Boolean = false,
        val message: String? = "",
        val errorcode: Int = 0,
        val chapters: ArrayList<LibraryChapterData> = arrayListOf()
) : Serializable {
    /**
     * Under Gson only the "Video" key fills contentTypes, whereas the JSONObject constructor below
     * collects every array-valued key.
     */
    data class LibraryChapterData(
            @SerializedName("id")
            var id: Int? = 0,
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("chapter_number")
            var chapterNumber: Int? = 0,
            @SerializedName("Video")
            val contentTypes: ArrayList<ContentType> = arrayListOf(),
            @SerializedName("semester_no")
            var semesterNo: Int? = 0,
    ) : Serializable {
        /**
         * Declared in the class body, so these flags are outside the data-class equals, hashCode,
         * copy and toString.
         */
        var isHeader: Boolean = false
        var isDownloaded: Boolean = false

        data class ContentType(
                var name: String = "",
                var contents: ArrayList<ChapterContent> = arrayListOf()
        ) : Serializable {
            /**
             * Reads one array of items. The type name "Quiz" is stored as "Test", so later
             * comparisons against name see "Test". Missing keys fall back to 0 or "", except
             * totalMarks, timeSpent, isBookmarked and bookmarkId, which fall back to "0".
             */
            constructor(contentName : String, contentArray : JSONArray) : this() {
                this.name = contentName
                if (contentName == "Quiz")
                    this.name = "Test"
                val res = contentArray.length()
                for (j in 0 until res) {
                    val jsonobject1 = contentArray.getJSONObject(j)
                    val id: Int = if (jsonobject1.has("id")) jsonobject1.getInt("id") else 0
                    val name1: String = if (jsonobject1.has("name")) jsonobject1.getString("name") else ""
                    val duration: String = if (jsonobject1.has("duration")) jsonobject1.getString("duration") else ""
                    val durationInMin: String = if (jsonobject1.has("duration_in_min")) jsonobject1.getString("duration_in_min") else ""
                    val type: String = if (jsonobject1.has("content_type")) jsonobject1.getString("content_type") else ""
                    val totalQuestion: Int = if (jsonobject1.has("total_question")) jsonobject1.getInt("total_question") else 0
                    val totalMarks : String = if (jsonobject1.has("total_marks")) jsonobject1.getString("total_marks") else "0"
                    val thumb: String = if (jsonobject1.has("thumb")) jsonobject1.getString("thumb") else ""
                    val url: String = if (jsonobject1.has("url")) jsonobject1.getString("url") else ""
                    val timeSpent: String = if (jsonobject1.has("time_spent")) jsonobject1.getString("time_spent") else "0"
                    val marksObtained: String = if (jsonobject1.has("marks_obtained")) jsonobject1.getString("marks_obtained") else ""
                    val totalAttempted: String = if (jsonobject1.has("total_attempted")) jsonobject1.getString("total_attempted") else ""
                    val resultId: String = if (jsonobject1.has("result_id")) jsonobject1.getString("result_id") else ""
                    // Prefers content_size, then fileSize, else "0", which sizeInBytes turns into
                    // 0.
                    val size: String = if (jsonobject1.has("content_size")) jsonobject1.getString("content_size") else if (jsonobject1.has("fileSize")) jsonobject1.getString("fileSize") else "0"
                    // Used only when completed_date is an object; its "date" text loses the
                    // ".000000" suffix, so "10:15:00.000000" becomes "10:15:00". Any other form
                    // gives "".
                    val updatedDate: String = if (jsonobject1.has("completed_date") && jsonobject1.get("completed_date") is JSONObject) jsonobject1.getJSONObject("completed_date").getString("date").replace(".000000", "") else ""
                    val introText: String = if (jsonobject1.has("introText")) jsonobject1.getString("introText") else ""
                    val isIntroDisplayInTs: Boolean = if (jsonobject1.has("isIntroDisplayInTs")) jsonobject1.getBoolean("isIntroDisplayInTs") else false
                    val isBookmarked: String = if (jsonobject1.has("is_bookmarked")) jsonobject1.getString("is_bookmarked") else "0"
                    val bookmarkId: String = if (jsonobject1.has("bookmark_id")) jsonobject1.getString("bookmark_id") else "0"
                    val courseChapterMasterId: Int = if (jsonobject1.has("course_chapter_master_id")) jsonobject1.getInt("course_chapter_master_id") else 0
                    val questionPaperId : String = if (jsonobject1.has("questionPaperId")) jsonobject1.getString("questionPaperId") else ""
                    // Arguments are positional. Here `name` is this ContentType's already-renamed
                    // name, not the item's name1, so isExternal is "1" only for an "External"
                    // array. The updatedDate slot gets "", the parsed completion date goes to
                    // completedDate, isFinish is 0, and evaluationStatus keeps its default.
                    val content = ChapterContent(id, name1, duration, durationInMin, totalQuestion, type, thumb, if (name == "External") "1" else "0", "", name, url, resultId, ParseUtil.parseInt(timeSpent), marksObtained, totalAttempted, size, 0, updatedDate, introText, isIntroDisplayInTs, isBookmarked, bookmarkId, courseChapterMasterId, totalMarks, questionPaperId)
                    contents.add(content)
                }
            }
        }

        /**
         * Scalar fields default when their key is absent; a present but non-numeric id,
         * chapter_number or semester_no makes getInt throw JSONException.
         */
        constructor(json: JSONObject) : this() {
            this.id = if (json.has("id")) json.getInt("id") else 0
            this.name = if (json.has("name")) json.getString("name") else ""
            this.chapterNumber = if (json.has("chapter_number")) json.getInt("chapter_number") else 0
            this.semesterNo = if (json.has("semester_no")) json.getInt("semester_no") else 0
            // Content types are appended in the order the key iterator returns them.
            val keys = json.keys()
            // every array-valued key becomes its own content type
            while (keys.hasNext()) {
                val key = keys.next()
                // Non-array values such as id or name are skipped; for example
                // {"id":1,"Video":[...],"Quiz":[...]} yields two types, "Video" and "Test".
                if (json.get(key) is org.json.JSONArray) {
                    val jsonArray = json.getJSONArray(key)
                    val contentType = ContentType(key, jsonArray)
                    contentTypes.add(contentType)
                }
            }
        }

        /**
         * One item inside a content type; every constructor field is nullable and has a default,
         * so Gson or the no-arg constructor can create it with nothing set.
         */
        data class ChapterContent(
                @SerializedName("id")
                var id: Int? = 0,
                @SerializedName("name")
                var name: String? = "",
                @SerializedName("duration")
                var duration: String? = "",
                @SerializedName("duration_in_min")
                var durationInMin: String? = "",
                @SerializedName("total_question")
                var total_question: Int? = 0,
                @SerializedName("content_type")
                var contentType: String? = "",
                @SerializedName("thumb")
                var thumb: String? = "",
                var isExternal: String? = "0",
                @SerializedName("updated_date")
                var updatedDate: String? = "",
                var contentTypeName: String? = "",
                var url: String? = "",
                @SerializedName("resultId")
                var resultId: String? = "",
                var timeSpent: Int? = 0,
                var marksObtained: String? = "",
                var totalAttempted: String? = "",
                @SerializedName("size")
                var size: String? = "",
                val isFinish: Int? = 0,
                var completedDate: String? = "",
                var introText: String? = "",
                var isIntroDisplayInTs: Boolean? = false,
                var isBookmarked: String? = "",
                var bookmarkId: String? = "",
                val courseChapterMasterId: Int? = 0,
                val totalMarks: String? = "0",
                @SerializedName("questionPaperId")
                var questionPaperId: String? = "",
                var evaluationStatus: String? = ""
        ) : Serializable {
            // Class-body state, outside the data-class equality, filled in by whichever code
            // tracks downloads, answer sheets and local files for this item.
            var annotationKey: String? = null
            var answerSheet: String? = null
            var isDownloaded = false
            var courseId = 0
            var chapterId = 0
            var localPath: String? = ""
            var isFavorite: Boolean? = false
            var isUpdate: Boolean? = false

            // Copies a homework asset into a content item and records its course. The asset's
            // chapter_id must be non-null, or `!!` throws NullPointerException. isExternal becomes
            // "1" only when the asset's flag is exactly true.
            constructor(work: HomeworkDownloadData.Asset, courseId: Int) : this() {
                id = work.asset_id
                name = work.name
                size = work.file_size
                contentType = work.type
                url = work.url
                isExternal = if (work.isExternal == true) "1" else "0"
                // The qualifier is needed because the constructor parameter courseId shadows the
                // property of the same name.
                this@ChapterContent.courseId = courseId
                this@ChapterContent.chapterId = work.chapter_id!!
                duration = work.duration
                thumb = work.thumb
                total_question = work.totalQuestion
                timeSpent = work.timeSpent
                marksObtained = work.marksObtained.toString() + ""
                totalAttempted = work.totalAttempted.toString() + ""
                resultId = work.resultId
                questionPaperId = work.questionPaperId
                evaluationStatus = work.evaluationStatus
                localPath = work.localPath
            }

            // Converts size text to bytes. "2 MB" gives 2 × 1024 × 1024 = 2097152, and "512 kb"
            // gives 512 × 1024 = 524288. Only the exact spellings "MB"/"mb" and "KB"/"kb" are
            // recognised, and only " MB"-style forms with a leading space are stripped before
            // ParseUtil.parseFloat. Text with no recognised unit, such as "0", gives 0.
            val sizeInBytes: Long
                get() {
                    size?.let {
                        var sizeFile = 0f
                        val sizeLowerCase: String = it
                        // An empty string stays 0 rather than being handed to the parser.
                        if (TextUtils.isEmpty(sizeLowerCase)) {
                            sizeFile = 0f
                        } else if (sizeLowerCase.contains("MB") || sizeLowerCase.contains("mb")) {
                            // The MB check runs first, so text containing both units is treated as
                            // megabytes.
                            sizeFile = ParseUtil.parseFloat(sizeLowerCase.replace(" MB", "").replace(" mb", "")) * 1024 * 1024
                        } else if (sizeLowerCase.contains("KB") || sizeLowerCase.contains("kb")) {
                            sizeFile = ParseUtil.parseFloat(sizeLowerCase.replace(" KB", "").replace(" kb", "")) * 1024
                        }
                        // Math is done in Float, then toLong drops any fraction, so "1.5 KB" gives
                        // 1536.
                        return sizeFile.toLong()
                    }
                    // Reached only when size is null.
                    return 0
                }
        }
    }


}
