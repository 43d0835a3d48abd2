package com.albebex.app.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for this class and
 * each nested type.
 */
data class EditWorkDetailResponse(
    @c_2("data")
    val data: Data = Data()
) : BaseModel() {
    /**
     * marks, time, assignDate, dueDate and groups default to empty but are typed nullable, so
     * readers must handle both null and empty.
     */
    data class Data(
        @c_2("id")
        val id: String = "",
        @c_2("name")
        val name: String = "",
        @c_2("marks")
        val marks: String? = "",
        @c_2("time")
        val time: String? = "",
        @c_2("type")
        val type: Int = 0,
        @c_2("categoryId")
        val categoryId: Int = 0,
        @c_2("courseId")
        val courseId: Int = 0,
        @c_2("assessmentType")
        val assessmentType: String = "",
        @c_2("divisionId")
        val divisionId: List<DivisionId> = emptyList(),
        @c_2("assignDate")
        val assignDate: String? = "",
        @c_2("dueDate")
        val dueDate: String? = "",
        @c_2("instruction")
        val instruction: String = "",
        @c_2("chapter_all")
        val chapterAll: Int = 0,
        @c_2("chapterIds")
        val chapterIds: List<String> = emptyList(),
        @c_2("students")
        val students: List<Student> = emptyList(),
        @c_2("groups")
        val groups: List<Int>? = emptyList(),
        @c_2("assets")
        val assets: List<Asset> = emptyList(),
        @c_2("questionPaper")
        val questionPaper: QuestionPaper = QuestionPaper(),
        @c_2("lateSubmission")
        val lateSubmission: Boolean = false
    ) : Serializable {
        data class Student(
            @c_2("id") val id: Int = 0,
            @c_2("profileId") val profileId: String = "",
        ) : Serializable {
        }

        data class DivisionId(
            @c_2("id")
            val id: Int = 0
        ) : Serializable

        /**
         * duration is typed Any, so its runtime type is not fixed here; check it before casting.
         */
        data class Asset(
            @c_2("asset_id") val assetId: Int = 0,
            @c_2("isExternal") val isExternal: Boolean = false,
            @c_2("type") val type: String = "",
            @c_2("name") val name: String = "",
            @c_2("displayOrder") val displayOrder: Int = 0,
            @c_2("chapter_id") val chapterId: Int = 0,
            @c_2("chapter_name") val chapterName: String = "",
            @c_2("chapter_number") val chapterNumber: Int = 0,
            @c_2("duration") val duration: Any = Any(),
            @c_2("url") val url: String = "",
            @c_2("thumb") val thumb: String = "",
            @c_2("questionPaperId") val questionPaperId: Int = 0
        ) : Serializable {
        }

        data class QuestionPaper(
            @c_2("template") val template: Int = 0,
            @c_2("displayDate") val displayDate: String = "",
            @c_2("customName") val customName: String = "",
            @c_2("schoolName") val schoolName: Int = 0,
            @c_2("schoolLogo") val schoolLogo: Int = 0,
            @c_2("regionalLanguage") val regionalLanguage: Int = 0,
            @c_2("instructions") val instructions: String? = null,
            @c_2("aiGenerated") val aiGenerated: Int? = 0,
            @c_2("headers") val headers: List<PaperHeaders> = emptyList(),
        ) : Serializable {
            /**
             * Unlike its siblings, PaperHeaders is a plain class rather than a data class, so
             * equals compares identity. Two QuestionPaper values with equal-looking headers are
             * equal only if they share the same header instances.
             */
            class PaperHeaders(
                @c_2("id") val id: Int = 0,
                @c_2("label") val label: String = "",
                @c_2("position") val position: Float = 0f,
            ) : Serializable {
            }
        }

    }
}
