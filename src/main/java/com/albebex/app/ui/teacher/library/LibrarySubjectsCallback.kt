/*
 * Handles the reply to a library subjects request. A successful body is parsed with Gson and
 * written into the local library database grade by grade, and its data is then replaced by the
 * rows read back through repository.getFromDb. The result goes to liveData, either directly or
 * through LibrarySubjectsMhtCetCallback when an mht CET id is stored. The map supplies userId and
 * instituteId, which scope every database call here. key names the preference that records when
 * the subjects were saved. Error codes 2 and 3, in a success body or an error body, clear login
 * data and open IntroductionActivity. Other failures post a LibrarySubjectData with status false.
 */
package com.albebex.app.ui.teacher.library

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.GradeEntity
import com.albebex.app.data.local.room.entity.SubjectEntity
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.BaseModel
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.PrefUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Holds the request map, the preference key, the API module and the target LiveData, so the
 * response can be stored and forwarded without calling back into the code that made the request.
 */
internal class LibrarySubjectsCallback(
    private val repository: LibraryRepository,
    private val map: HashMap<String, *>,
    private val key: String,
    private val module: TopScorerApiModule,
    private val liveData: MutableLiveData<LibrarySubjectData>
) : Callback<ResponseBody> {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {

        if (response.isSuccessful) {
            // OkHttp's ResponseBody.string() consumes the body, so it is read only this once and
            // the text is reused for parsing.
            val xcvz = response.body()!!.string()
            // Gson returns null for an empty body, and the null branch below turns that into a
            // generic failure result.
            var body = Gson().fromJson(xcvz, LibrarySubjectData::class.java)
            // The only_practicetest flag is saved as text whenever a body parsed, before any error
            // code is checked.
            if (body != null) PrefUtils().save("isCall_mysubject",body.only_practicetest.toString())

            if (body != null && body.mhtCetIds != null && body.mhtCetIds!!.isNotEmpty()) {
                // Only the first mht CET id is kept, and a null first element stores 0.
                PrefUtils().save("mht_cet_id",body!!.mhtCetIds!![0]?:0)
            }
            if (body == null) {
                body =
                    LibrarySubjectData(false, 0, "Something went wrong", 0, null)
            } else if (body.errorcode == 2 || body.errorcode == 3) {
                // The toast is shown only for a non-empty message, but the logout and redirect
                // below happen in either case.
                if (body.message != null && body.message!!.length > 0) {
                    TopScorerApp.showToast(body.message!!)
                }
                PrefUtils.clearLoginData()
                TopScorerApp.applicationContext().startActivity(
                    Intent(
                        TopScorerApp.applicationContext(),
                        IntroductionActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )

                // currentActivity must be non-null here, or this throws after the new task has
                // already been started.
                TopScorerApp.instance!!.currentActivity!!.finish()
            } else {

                // The database sync runs only when status is true and data is present. Otherwise
                // the parsed body is passed on unchanged.
                if (body.status && body.data != null) {
                    val db = LibraryDb.with()
                    val subjectsList = db?.getAllSubjects(
                        map["userId"].toString().toInt(),
                        map["instituteId"].toString().toInt()
                    )
                    // subjectIds starts with every stored subject for this user and institute. Ids
                    // that still have access are removed inside the loop, and whatever is left has
                    // its learning content deleted after the loop.
                    val subjectIds = ArrayList<String>()
                    for (i in subjectsList!!.indices) {
                        subjectIds.add(subjectsList[i].subjectId.toString())
                    }
                    // This runs after the ids were collected, so subjectIds still reflects what
                    // was stored before this response.
                    LibraryDb.with()?.deleteGradeSubjects(
                        map["userId"].toString().toInt(),
                        map["instituteId"].toString().toInt()
                    )
                    val gradelist: List<LibraryGradeSubjects> = body.data!!
                    val libraryDb = LibraryDb.with()

                    val list = ArrayList<SubjectEntity>()
                    for (i in gradelist.indices) {
                        // One list is reused for all grades. It is cleared for each grade, so
                        // insertSubjects receives only that grade's subjects.
                        list.clear()
                        for (j in gradelist[i].subjects!!.indices) {


                            val accAry = ArrayList<String>()
                            val experyAry = ArrayList<String>()
                            // accessLevel takes precedence over accessType. accessType is read
                            // only when accessLevel is null or empty and instituteId is 0. In
                            // every other case both arrays stay empty.
                            if (gradelist[i].subjects!![j]?.accessLevel != null && !gradelist[i].subjects!![j]?.accessLevel!!.isEmpty()) {
                                for (k in gradelist[i].subjects!![j]?.accessLevel!!.indices) {
                                    experyAry.add(gradelist[i].subjects!![j]?.accessLevel!![k]?.expiry!!.toString())
                                    accAry.add(gradelist[i].subjects!![j]?.accessLevel!![k]?.id!!.toString())
                                }
                            } else if (gradelist[i].subjects!![j]?.accessType != null && !gradelist[i].subjects!![j]?.accessType!!.isEmpty()) {
                                if (map["instituteId"].toString().toInt() == 0) {
                                    for (k in gradelist[i].subjects!![j]?.accessType!!.indices) {
                                        accAry.add(gradelist[i].subjects!![j]?.accessType!![k]?.id!!.toString())
                                        experyAry.add(gradelist[i].subjects!![j]?.accessType!![k]?.expiry!!.toString())
                                    }
                                }
                            }

                            // Ids and expiries are joined in the same order. For example, levels
                            // with ids 1 and 4 give "1,4", and the expiries sit in the same
                            // positions. No entries give an empty string.
                            val accessType = TextUtils.join(",", accAry)
                            L.e(
                                "access level",
                                accessType + " " + gradelist[i].subjects!![j]?.name
                            )
                            val expiry = TextUtils.join(",", experyAry)


                            // Subjects that still have access "1" keep their learning content
                            if (accessType.contains("1"))
                                // The check runs on the joined string, so a subject with ids 2 and
                                // 1 ("2,1") also keeps its content.
                                subjectIds.remove(gradelist[i].subjects!![j]?.id.toString())

                            // A stored row for this subject and grade is updated in place, so its
                            // name and any field not assigned below keep their stored values.
                            // Otherwise a new entity is built, with 0 or an empty string for a
                            // missing count or thumbnail.
                            var subjectEntity = libraryDb!!.getSubjectByStandard(
                                map["userId"].toString().toInt(),
                                map["instituteId"].toString().toInt(),
                                gradelist[i].subjects!![j]?.id!!,
                                gradelist[i].id!!
                            )
                            subjectEntity = if (subjectEntity == null) {
                                SubjectEntity(
                                    gradelist[i].subjects!![j]?.id!!,
                                    gradelist[i].id!!,
                                    gradelist[i].subjects!![j]?.name,
                                    map["userId"].toString().toInt(),
                                    map["instituteId"].toString().toInt(),
                                    accessType,
                                    expiry,
                                    gradelist[i].subjects!![j]?.courseTypeId?:0,
                                    gradelist[i].subjects!![j]?.thumbnail?:"",
                                    gradelist[i].subjects!![j]?.lerning_type?:0,
                                    gradelist[i].subjects!![j]?.lerning_count?:0,
                                    gradelist[i].subjects!![j]?.total_video?:0,
                                    gradelist[i].subjects!![j]?.total_notes?:0,
                                    gradelist[i].subjects!![j]?.total_test?:0,
                                    gradelist[i].subjects!![j]?.total_activity?:0
                                )
                            } else {
                                subjectEntity.accessType = accessType
                                subjectEntity.expiry = expiry
                                subjectEntity.courseTypeId = gradelist[i].subjects!![j]?.courseTypeId?:0
                                subjectEntity.thumb = gradelist[i].subjects!![j]?.thumbnail?:""
                                subjectEntity.learningType = gradelist[i].subjects!![j]?.lerning_type?:0
                                subjectEntity.learningCount = gradelist[i].subjects!![j]?.lerning_count?:0
                                subjectEntity.totalVideo = gradelist[i].subjects!![j]?.total_video?:0
                                subjectEntity.totalNotes = gradelist[i].subjects!![j]?.total_notes?:0
                                subjectEntity.totalTest = gradelist[i].subjects!![j]?.total_test?:0
                                subjectEntity.totalActivity = gradelist[i].subjects!![j]?.total_activity?:0
                                subjectEntity
                            }
                            list.add(subjectEntity)
                        }
                        // A grade row is inserted only when none exists, so an existing grade
                        // keeps its stored name and category name.
                        val gradeEntity = libraryDb!!.getGradeById(
                            map["userId"].toString().toInt(),
                            map["instituteId"].toString().toInt(),
                            gradelist[i].id!!
                        )
                        if (gradeEntity == null) {
                            val gEntity = GradeEntity(
                                gradelist[i].id!!,
                                gradelist[i].gradeName!!,
                                map["userId"].toString().toInt(),
                                map["instituteId"].toString().toInt(),
                                gradelist[i].categoryName!!
                            )
                            libraryDb.insertGrade(gEntity)
                        }
                        // This is called once per grade, with only that grade's subjects.
                        libraryDb.insertSubjects(list)

                        // The time is formatted with PrefUtils.sf and written under key once per
                        // grade, so the last write wins. An empty data list leaves key unchanged.
                        val sf = PrefUtils.sf
                        PrefUtils().save(key, sf.format(Date()))
                    }

                    // The remaining ids are subjects stored before this response whose new access
                    // string did not contain "1". Subjects missing from the response are included.
                    for (i in subjectIds.indices) {
                        libraryDb?.deleteLearningContentBySubject(
                            subjectIds[i].toInt(),
                            map["userId"].toString().toInt(),
                            map["instituteId"].toString().toInt(), false
                        )
                    }

                    // Observers receive the merged database rows rather than the raw JSON grades.
                    body.data = repository.getFromDb(map)
                }

            }


            // When an mht CET id is stored, liveData and body are handed to
            // LibrarySubjectsMhtCetCallback and nothing is set here. This also happens after the
            // error code 2 or 3 branch.
            if (PrefUtils.mhtCetId() != 0) {
                module.provideRetrofitService1("https://config.learning-app.example/").getMhtCetConfigData(map)
                    .enqueue(LibrarySubjectsMhtCetCallback(liveData, body))
            } else {
                liveData.setValue(body)
            }
        } else {

            val gson = Gson()
            var errorModel: BaseModel? = null

            // Only JsonParseException is caught. A body that fails this way, or parses to null,
            // becomes an empty-message failure.
            errorModel = try {
                gson.fromJson(response.errorBody()!!.string(), LibrarySubjectData::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // An error body that cannot be parsed is reported with status false, code 0 and an
            // empty message.
            if (errorModel == null) {
                liveData.setValue(
                    LibrarySubjectData(
                        false,
                        0,
                        "",
                        0,
                        null
                    )
                )
            } else if (errorModel.errorcode == 2 || errorModel.errorcode == 3) {
                // The logout and redirect mirror the success-body branch for error codes 2 and 3.
                if (errorModel.message != null && errorModel.message!!.length > 0)
                    TopScorerApp.showToast(errorModel.message!!)
                PrefUtils.clearLoginData()
                TopScorerApp.applicationContext().startActivity(
                    Intent(
                        TopScorerApp.applicationContext(),
                        IntroductionActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
                TopScorerApp.instance!!.currentActivity!!.finish()
            } else {


                // An error body without a message gives an empty message.
                var message: String = errorModel.message ?: ""
                liveData.setValue(
                    LibrarySubjectData(
                        false,
                        0,
                        message,
                        0,
                        null
                    )
                )
            }
        }
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread, which is what setValue
     * requires. Any network or conversion failure posts the same generic result as a body that
     * parses to null.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        liveData.setValue(
            LibrarySubjectData(
                false,
                0,
                "Something went wrong",
                0,
                null
            )
        )
    }

}
