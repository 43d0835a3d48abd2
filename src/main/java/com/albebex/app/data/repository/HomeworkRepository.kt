/*
 * Wraps a set of TopScorerService endpoints so callers get either a flow of State results or, for
 * course content, a LiveData. Every method except getCourseContent follows the same pattern. It
 * builds an anonymous NetworkBoundWithoutDBRepository whose fetchFromRemote makes one suspend call
 * with the caller's map. It then exposes that through asFlow() with flowOn(Dispatchers.IO), so the
 * upstream work runs on the IO dispatcher. getCourseContent instead builds its own Retrofit
 * service, enqueues a callback call and parses the raw JSON by hand into CourseContent. No state
 * is kept between calls.
 */
package com.albebex.app.data.repository

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.AssignHomework
import com.albebex.app.model.BaseResponse
import com.albebex.app.model.CategoryGradeData
import com.albebex.app.model.ChapterData
import com.albebex.app.model.CourseContent
import com.albebex.app.model.EditWorkDetailResponse
import com.albebex.app.model.GradeData
import com.albebex.app.model.GroupValidationData
import com.albebex.app.model.StudentData
import com.albebex.app.model.SubData
import com.albebex.app.model.TeacherEditDueDateResponse
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * The injected service is used by every method except getCourseContent, which creates a separate
 * service for each call.
 */
class HomeworkRepository @Inject constructor(private val TopScorerService: TopScorerService) {

    /**
     * The map goes to the service unchanged, with no validation or defaults added here. The
     * methods below repeat this shape, and only the endpoint and the response type change.
     */
    fun assignWork(map: HashMap<String, Any>): Flow<State<AssignHomework>> {
        return object : NetworkBoundWithoutDBRepository<AssignHomework, AssignHomework>() {

            override suspend fun fetchFromRemote(): Response<AssignHomework> {
                return TopScorerService.assignWork(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }



    fun assignEditWork(map: HashMap<String, Any>): Flow<State<AssignHomework>> {
        return object : NetworkBoundWithoutDBRepository<AssignHomework, AssignHomework>() {

            override suspend fun fetchFromRemote(): Response<AssignHomework> {
                return TopScorerService.assignEditWork(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }



    fun getSubjectList(map: HashMap<String, Any>): Flow<State<SubData>> {
        return object : NetworkBoundWithoutDBRepository<SubData, SubData>() {

            override suspend fun fetchFromRemote(): Response<SubData> {
                return TopScorerService.getSubjectListAssignWork(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    fun getWorkDetail(map: HashMap<String, Any>): Flow<State<EditWorkDetailResponse>> {
        return object : NetworkBoundWithoutDBRepository<EditWorkDetailResponse, EditWorkDetailResponse>() {

            override suspend fun fetchFromRemote(): Response<EditWorkDetailResponse> {
                return TopScorerService.getworkdetail(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    fun getChapterList(map: HashMap<String, Any>): Flow<State<ChapterData>> {
        return object : NetworkBoundWithoutDBRepository<ChapterData, ChapterData>() {

            override suspend fun fetchFromRemote(): Response<ChapterData> {
                return TopScorerService.getChapterList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }



    fun getStudentList(map: HashMap<String, Any>): Flow<State<StudentData>> {
        return object : NetworkBoundWithoutDBRepository<StudentData, StudentData>() {

            override suspend fun fetchFromRemote(): Response<StudentData> {
                return TopScorerService.getStudentList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getGradeList(map: HashMap<String, Any>): Flow<State<GradeData>> {
        return object : NetworkBoundWithoutDBRepository<GradeData, GradeData>() {

            override suspend fun fetchFromRemote(): Response<GradeData> {
                return TopScorerService.getGradeList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }


    fun getCategoryGradeList(map: HashMap<String, Any>): Flow<State<CategoryGradeData>> {
        return object : NetworkBoundWithoutDBRepository<CategoryGradeData, CategoryGradeData>() {

            override suspend fun fetchFromRemote(): Response<CategoryGradeData> {
                return TopScorerService.getCategoryGradeList(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }


    fun getGroupStudentByCourseId(map: HashMap<String, Any>): Flow<State<GroupValidationData>> {
        return object : NetworkBoundWithoutDBRepository<GroupValidationData, GroupValidationData>() {

            override suspend fun fetchFromRemote(): Response<GroupValidationData> {
                return TopScorerService.getGroupStudentByCourseId(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Returns the LiveData at once with no value set. A value arrives only when the enqueued call
     * completes, and it is posted once by either onFailure or onResponse. Observers must wait for
     * that emission and check the status before using the list. The list is null on a network
     * failure and may be empty on the other failure paths.
     */
    fun getCourseContent(map: HashMap<String, Any>): MutableLiveData<CourseContent> {
        val mutableLiveData: MutableLiveData<CourseContent> = MutableLiveData<CourseContent>()
        // A new service is built for the content host on every call, so this request does not go
        // through the injected TopScorerService instance.
        val provideRetrofitService1 =
            TopScorerApiModule().provideRetrofitService1("https://content.learnapp.example/")
        // The body is read as raw text rather than as a converted model, so the dynamic keys
        // inside the data object can be walked one by one.
        provideRetrofitService1.getCourseContent(map).enqueue(object :  Callback<ResponseBody> {

            // On a network or I/O failure this posts status false with a null content list, unlike
            // the failure paths in onResponse, which post an empty list.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                mutableLiveData.postValue(CourseContent(
                    false,
                    "Something went wrong", null, 0
                ))
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The outcome starts as a failure with an empty message. Each branch below may
                // overwrite these values, and whatever they hold at the end is posted in a single
                // CourseContent.
                var status = false
                var message = ""
                val contentTypeList = ArrayList<CourseContent.ContentType>()
                val urlList = ArrayList<String>()
                // Only 2xx responses are parsed. Any other status posts status false with a
                // generic message and an empty list.
                if (response.isSuccessful()) {
                    try {
                        // Any exception from here on is caught below and reported as a parsing
                        // error. This includes a null body, malformed JSON or a field of the wrong
                        // type.
                        val string: String = response.body()!!.string()
                        val jSONObject = JSONObject(string)
                        // An errorcode key takes priority over status. For codes other than 2 or 3
                        // nothing happens in this branch, so the final post carries status false,
                        // an empty message and an empty list.
                        if (jSONObject.has("errorcode")) {
                            // Session no longer valid: log out and return to the introduction screen
                            if (jSONObject.getInt("errorcode") == 2 || jSONObject.getInt("errorcode") == 3) {
                                // The toast is shown only when the server sent a non-empty
                                // message.
                                if (jSONObject.has("message") && jSONObject.getString("message").length > 0) TopScorerApp.showToast(
                                    jSONObject.getString("message")
                                )
                                // Login data is cleared before the navigation, so the introduction
                                // screen starts with no stored session.
                                PrefUtils.clearLoginData()

                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from the application context, and
                                // FLAG_ACTIVITY_CLEAR_TASK removes the existing back stack.
                                TopScorerApp.applicationContext().startActivity(
                                    Intent(
                                        TopScorerApp.applicationContext(),
                                        IntroductionActivity::class.java
                                    ).setFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    )
                                )
                                // After navigating, the activity the application tracks as current
                                // is finished. This branch still falls through to post status
                                // false at the end.
                                TopScorerApp.instance!!.currentActivity!!.finish()
                            }
                        } else if (jSONObject.has("status") && jSONObject.getBoolean("status") && jSONObject.has("data")) {
                            // Each key of data is treated as a content category, and only keys
                            // whose value is a JSON array produce a ContentType. For example, data
                            // with Video: [a, b], Quiz: [c], total: 3 yields Video with two items
                            // and Test with one item, and total is skipped.
                            val jSONObject3 = jSONObject.getJSONObject("data")
                            val keys: Iterator<*> = jSONObject3.keys()
                            while (keys.hasNext()) {
                                // next is a var because it may be renamed after its items have
                                // been built.
                                var next = (keys.next() as String)
                                if (jSONObject3[next] is JSONArray) {
                                    val jSONArray = jSONObject3.getJSONArray(next)
                                    val courseItemList: ArrayList<CourseContent.CourseItem> =
                                        ArrayList<CourseContent.CourseItem>()
                                    // content_type is overwritten by every item. After the loop it
                                    // holds the last item's value, or stays empty if the array is
                                    // empty.
                                    var content_type = ""
                                    for (i in 0 until jSONArray.length()) {
                                        val item = jSONArray.getJSONObject(i)
                                        // A missing string field defaults to an empty string.
                                        // getString also accepts numbers and booleans and converts
                                        // them to text.
                                        val courseContent_id =
                                            if (item.has("id")) item.getString("id") else ""
                                        val coursecontent_name =
                                            if (item.has("name")) item.getString("name") else ""
                                        val coursecontent_duration =
                                            if (item.has("duration")) item.getString("duration") else ""
                                        content_type =
                                            if (item.has("content_type")) item.getString("content_type") else ""
                                        val coursecontent_thumb =
                                            if (item.has("thumb")) item.getString("thumb") else ""
                                        val coursecontent_url =
                                            if (item.has("url")) item.getString("url") else ""
                                        val isBookmark =
                                            if (item.has("is_bookmarked")) item.getString("is_bookmarked") else ""
                                        val bookmarkId =
                                            if (item.has("bookmark_id")) item.getString("bookmark_id") else ""
                                        // This field is read with getInt, unlike the string
                                        // fields. A value that cannot be coerced to an int throws
                                        // and sends the whole response to the parsing-error path.
                                        // A missing value defaults to 0.
                                        val courseChapterId =
                                            if (item.has("course_chapter_master_id")) item.getInt(
                                                "course_chapter_master_id"
                                            ) else 0
                                        // A missing flag defaults to false. getBoolean accepts a
                                        // real boolean or the text true or false.
                                        val isIntroDisplayInTS =
                                            if (item.has("isIntroDisplayInTs")) item.getBoolean(
                                                "isIntroDisplayInTs"
                                            ) else false
                                        val introText =
                                            if (item.has("introText")) item.getString("introText") else ""
                                        // Items under the External key are tagged 1, and items
                                        // under every other key are tagged 0.
                                        val externalType: String
                                        if (next.equals("External")) {
                                            externalType = "1"
                                        } else {
                                            externalType = "0"
                                        }
                                        // Each item records the category key as it stood when the
                                        // item was built, so items under Quiz keep Quiz here even
                                        // though their group is renamed to Test below. The false,
                                        // 0, 0 and empty-string arguments are fixed values that
                                        // are not read from the JSON.
                                        courseItemList.add(
                                            CourseContent.CourseItem(
                                                courseContent_id,
                                                coursecontent_name,
                                                coursecontent_duration,
                                                content_type,
                                                coursecontent_thumb,
                                                next,
                                                externalType,
                                                false,
                                                 0,
                                                 0,"",
                                                coursecontent_url,
                                                isIntroDisplayInTS,
                                                introText,
                                                isBookmark,
                                                bookmarkId,
                                                courseChapterId
                                            )
                                        )
                                    }
                                    // Only the ContentType name changes from Quiz to Test. The
                                    // items already built keep their original key.
                                    if (next.equals("Quiz")) {
                                        next = "Test"
                                    }
                                    contentTypeList.add(
                                        CourseContent.ContentType(
                                            next,
                                            courseItemList
                                        )
                                    )
                                    urlList.add(content_type)
                                }
                            }
                            // Success is declared once every array has been parsed. A data object
                            // with no array values still succeeds, with an empty list.
                            status = true
                            message = "Success"
                        } else {
                            // This branch covers status false or a missing data key. The server's
                            // message is passed on when present, and otherwise the message stays
                            // empty.
                            if (jSONObject.has("message")) {
                                message = jSONObject.getString("message")
                            }
                            status = false
                        }
                    } catch (e: Exception) {
                        e.toString()
                        // contentTypeList is declared outside the try, so categories parsed before
                        // the exception are still posted, alongside status false.
                        message = "Parsing error"
                        status = false
                    }
                } else {
                    message = "Something went wrong"
                }
                // Every path through onResponse ends here with exactly one post, and the trailing
                // 0 is the same fixed value on every path.
                val courseContent = CourseContent(
                    status,
                    message, contentTypeList, 0
                )
                // postValue can be called from any thread, so this works whichever thread Retrofit
                // delivers the callback on.
                mutableLiveData.postValue(courseContent)
            }
        })
        return mutableLiveData
    }
    fun scheduleMeeting(map: HashMap<String, Any>): Flow<State<BaseResponse>> {
        return object : NetworkBoundWithoutDBRepository<BaseResponse, BaseResponse>() {

            override suspend fun fetchFromRemote(): Response<BaseResponse> {
                return TopScorerService.scheduleMeeting(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun updateDueDate(map: HashMap<String, Any>): Flow<State<TeacherEditDueDateResponse>> {
        return object : NetworkBoundWithoutDBRepository<TeacherEditDueDateResponse, TeacherEditDueDateResponse>() {

            override suspend fun fetchFromRemote(): Response<TeacherEditDueDateResponse> {
                return TopScorerService.updateTeacherEditDueDate(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
    /**
     * Two overloads share this name. This one sends a plain parameter map, and the next one sends
     * request-body parts plus a file part.
     */
    fun uploadExternalContent(map: HashMap<String, Any>): Flow<State<UploadExternalContent>> {
        return object : NetworkBoundWithoutDBRepository<UploadExternalContent, UploadExternalContent>() {

            override suspend fun fetchFromRemote(): Response<UploadExternalContent> {
                return TopScorerService.uploadExternalContent(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }



    /**
     * The service call takes the file part first and the map second, the reverse of this method's
     * parameter order.
     */
    fun uploadExternalContent(map: HashMap<String, RequestBody>, body: MultipartBody.Part): Flow<State<UploadExternalContent>> {
        return object : NetworkBoundWithoutDBRepository<UploadExternalContent, UploadExternalContent>() {

            override suspend fun fetchFromRemote(): Response<UploadExternalContent> {
                return TopScorerService.uploadExternalContent(body, map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }
}
