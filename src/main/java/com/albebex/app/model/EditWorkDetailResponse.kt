/*
 * Gson model for a response holding the details of one work item opened for editing. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor. When
 * Gson uses that constructor, any key missing from the JSON keeps its default: an empty string,
 * zero, false or an empty list. The nested types implement Serializable because Java serialization
 * of a Data instance also serializes the objects it holds.
 */
package com.albebex.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The whole payload sits under the "data" key, and a missing key leaves an empty Data built from
 * defaults; common response fields come from BaseModel.
 */
data class EditWorkDetailResponse(
    @SerializedName("data")
    val data: Data = Data()
) : BaseModel() {
    /**
     * Keys are matched by the SerializedName values, so "chapter_all" fills chapterAll despite the
     * different spelling. Only the fields typed with "?" are declared to accept a null, and groups
     * is a list of plain Ints while divisionId is a list of objects.
     */
    data class Data(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("marks")
        val marks: String? = "",
        @SerializedName("time")
        val time: String? = "",
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("courseId")
        val courseId: Int = 0,
        @SerializedName("assessmentType")
        val assessmentType: String = "",
        @SerializedName("divisionId")
        val divisionId: List<DivisionId> = emptyList(),
        @SerializedName("assignDate")
        val assignDate: String? = "",
        @SerializedName("dueDate")
        val dueDate: String? = "",
        @SerializedName("instruction")
        val instruction: String = "",
        @SerializedName("chapter_all")
        val chapterAll: Int = 0,
        @SerializedName("chapterIds")
        val chapterIds: List<String> = emptyList(),
        @SerializedName("students")
        val students: List<Student> = emptyList(),
        @SerializedName("groups")
        val groups: List<Int>? = emptyList(),
        @SerializedName("assets")
        val assets: List<Asset> = emptyList(),
        @SerializedName("questionPaper")
        val questionPaper: QuestionPaper = QuestionPaper(),
        @SerializedName("lateSubmission")
        val lateSubmission: Boolean = false
    ) : Serializable {
        /**
         * Pairs a numeric id with a profileId that is kept as a String.
         */
        data class Student(
            @SerializedName("id") val id: Int = 0,
            @SerializedName("profileId") val profileId: String = "",
        ) : Serializable {
        }

        /**
         * Wraps a single id because divisionId arrives as an array of objects, not bare numbers.
         */
        data class DivisionId(
            @SerializedName("id")
            val id: Int = 0
        ) : Serializable

        /**
         * Because duration is typed Any, Gson stores whatever JSON it finds: a number becomes a
         * Double, text a String, and an object a map.
         */
        data class Asset(
            @SerializedName("asset_id") val assetId: Int = 0,
            @SerializedName("isExternal") val isExternal: Boolean = false,
            @SerializedName("type") val type: String = "",
            @SerializedName("name") val name: String = "",
            @SerializedName("displayOrder") val displayOrder: Int = 0,
            @SerializedName("chapter_id") val chapterId: Int = 0,
            @SerializedName("chapter_name") val chapterName: String = "",
            @SerializedName("chapter_number") val chapterNumber: Int = 0,
            @SerializedName("duration") val duration: Any = Any(),
            @SerializedName("url") val url: String = "",
            @SerializedName("thumb") val thumb: String = "",
            @SerializedName("questionPaperId") val questionPaperId: Int = 0
        ) : Serializable {
        }

        /**
         * schoolName, schoolLogo and regionalLanguage are numbers here, not text.
         */
        data class QuestionPaper(
            @SerializedName("template") val template: Int = 0,
            @SerializedName("displayDate") val displayDate: String = "",
            @SerializedName("customName") val customName: String = "",
            @SerializedName("schoolName") val schoolName: Int = 0,
            @SerializedName("schoolLogo") val schoolLogo: Int = 0,
            @SerializedName("regionalLanguage") val regionalLanguage: Int = 0,
            @SerializedName("instructions") val instructions: String? = null,
            @SerializedName("aiGenerated") val aiGenerated: Int? = 0,
            @SerializedName("headers") val headers: List<PaperHeaders> = emptyList(),
        ) : Serializable {
            /**
             * A plain class rather than a data class, so it gets no generated equals, hashCode or
             * copy.
             */
            class PaperHeaders(
                @SerializedName("id") val id: Int = 0,
                @SerializedName("label") val label: String = "",
                @SerializedName("position") val position: Float = 0f,
            ) : Serializable {
            }
        }

    }
}
