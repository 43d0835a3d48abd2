/*
 * Supplies data for the MCQ test screens through four service calls, each wrapped in an anonymous
 * NetworkBoundWithoutDBRepository whose fetchFromRemote calls one TopScorerService method and
 * turned into a flow whose upstream work runs on Dispatchers.IO. Separately, it reads the locally
 * stored library grades and subjects, keeping only subjects whose access type contains "1" and
 * that are not expired, and deletes stored content of expired subjects while reading. The local
 * path runs synchronously on the caller's thread.
 */
package com.albebex.app.ui.student.mcqtest

import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.SubjectEntity
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.model.DPTRequest
import com.albebex.app.model.DptGenerateTestData
import com.albebex.app.model.DptTopicData
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.USERDPTRequest
import com.albebex.app.model.UserDptData
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import kotlinx.coroutines.flow.flowOn
import java.util.Date
import javax.inject.Inject

class McqTestRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    fun generateDpt(map: DPTRequest) = object : NetworkBoundWithoutDBRepository<DptGenerateTestData, DptGenerateTestData>() {

        override suspend fun fetchFromRemote() = TopScorerService.generateDpt(map)

    }.asFlow().flowOn(Dispatchers.IO)

    fun generateDptForEntrance(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<DptGenerateTestData, DptGenerateTestData>() {

        override suspend fun fetchFromRemote() = TopScorerService.generateDptForEntrance(map)

    }.asFlow().flowOn(Dispatchers.IO)

    fun getChapterTopic(map: HashMap<String, Any>) = object : NetworkBoundWithoutDBRepository<DptTopicData, DptTopicData>() {

        override suspend fun fetchFromRemote() = TopScorerService.getChapterTopic(map)

    }.asFlow().flowOn(Dispatchers.IO)


    /**
     * Builds one entry per grade that keeps at least one subject; a null database or a null grade
     * list yields an empty list. The map must hold userId and instituteId values whose text parses
     * as Int, or toInt throws.
     */
    private fun getFromDb(map: HashMap<String, Any>): ArrayList<LibraryGradeSubjects> {
        val list = ArrayList<LibraryGradeSubjects>()
        val db = LibraryDb.with()
        if (db != null) {
            val allGrades =
                db.getAllGrades(map["userId"].toString().toInt(), map["instituteId"].toString().toInt())
            if (allGrades != null) {
                for (i in allGrades.indices) {
                    val list1 = ArrayList<LibraryGradeSubjects.Subject>()
                    // The subject list is asserted non-null, so a null result from the database
                    // throws here.
                    val allSubjects = db.getAllSubjects(
                       allGrades[i]!!.standardId,
                        map["userId"].toString().toInt(),
                        map["instituteId"].toString().toInt()
                    )!!
                    for (j in allSubjects.indices) {
                        if (!isExpired(allSubjects[j])) {
                            // This is a substring test on the whole accessType text, unlike the
                            // exact per-entry match in isExpired.
                            if (allSubjects[j].accessType.contains("1")) {
                                list1.add(
                                    LibraryGradeSubjects.Subject(
                                        allSubjects[j].subjectId,
                                        allSubjects[j].name,
                                        null,
                                        null,
                                        allSubjects[j].thumb,
                                        allSubjects[j].learningType,
                                        allSubjects[j].learningCount,
                                        allSubjects[j].totalVideo,
                                        allSubjects[j].totalNotes,
                                        allSubjects[j].totalTest,
                                        allSubjects[j].totalActivity,
                                        allSubjects[j].courseTypeId
                                    )
                                )
                            }
                        } else {
                            // Expired subjects are dropped and their stored learning content is
                            // deleted, so this read also changes the database.
                            db.deleteLearningContentBySubject(
                                allSubjects[j].subjectId,
                                map["userId"].toString().toInt(),
                                map["instituteId"].toString().toInt(),
                                true
                            )
                        }
                    }
                    if (list1.isNotEmpty())
                        list.add(
                            LibraryGradeSubjects(
                                allGrades[i]!!.standardId,
                                allGrades[i]!!.name,
                                list1,
                                allGrades[i]!!.categoryName
                            )
                        )
                }
            }
        }
        return list
    }

    /**
     * accessType and expiry are parallel comma-separated lists; the expiry used is the one at the
     * index of the first entry equal to "1". Example: accessType "2,1" with expiry "A,B" uses B.
     * With no such entry, or too few expiry entries, the subject counts as not expired.
     */
    private fun isExpired(item: SubjectEntity): Boolean {
        try {
            var date1: String = ""
            val accessTypes = item.accessType.split(",")
            val dates = item.expiry.split(",")
            for (i in accessTypes.indices) {
                if (accessTypes[i] == "1" && dates.size > i) {
                    date1 = dates[i]
                    break
                }
            }
            if (TextUtils.isEmpty(date1))
                return false
            // The stored server_time is the reference when it is later than the device clock,
            // otherwise the device clock is, so an earlier device clock cannot undo an expiry that
            // the server time already passes.
            val date = Utility.sf2.parse(PrefUtils().getString("server_time")!!)
            val date2 = Utility.sf1.parse(date1)

            if (date!!.time > Date().time)
                return date.time > date2!!.time
            else
                return Date().time > date2!!.time
        } catch (e: Exception) {
            // Any failure, such as a missing server_time or an unparsable date, is printed and
            // treated as not expired.
            e.printStackTrace()
        }
        return false
    }

    /**
     * Public entry to the local lookup; it blocks the calling thread while it queries and may
     * delete content.
     */
    fun getLibrarySubjects(map: HashMap<String, Any>) = getFromDb(map)

    fun getUserDpt(map: USERDPTRequest) =
        object : NetworkBoundWithoutDBRepository<UserDptData, UserDptData>() {
            override suspend fun fetchFromRemote() = TopScorerService.getUserDpt(map)
        }.asFlow().flowOn(Dispatchers.IO)
}
