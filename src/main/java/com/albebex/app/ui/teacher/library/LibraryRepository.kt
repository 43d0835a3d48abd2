/*
 * Builds a teacher's library (grades, subjects, chapters and their contents) from the local
 * LibraryDb and keeps it in step with a remote API. getLibraryAllContents and getLibrarySubjects
 * decide on each call whether to serve stored rows or to fetch. They fetch when local data is
 * empty, on swipe-to-refresh, or when today's date differs from the date kept in preferences under
 * a per-user key, but not while the is_offline preference is set. A content fetch is merged into
 * the database and then read back through getContentFromDb. The other methods either wrap one
 * service call in a NetworkBoundWithoutDBRepository flow on the IO dispatcher or start image
 * downloads whose results arrive through MutableLiveData.
 */
package com.albebex.app.ui.teacher.library

import javax.inject.Inject
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ChapterEntity
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.GradeEntity
import com.albebex.app.data.local.room.entity.SubjectEntity
import com.albebex.app.data.remote.api.TopScorerService
import com.albebex.app.data.repository.NetworkBoundWithoutDBRepository
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.BaseModel
import com.albebex.app.model.ContentSignedDataResponse
import com.albebex.app.model.ContentUsage
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.LibrarySubjectData
import com.albebex.app.model.TestData
import com.albebex.app.model.UploadExternalContent
import com.albebex.app.model.VideoDetailResponse
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap

/**
 * The injected service backs every Flow-returning method. getLibraryAllContents and
 * getLibrarySubjects instead build their own Retrofit service through TopScorerApiModule for a
 * fixed base URL.
 */
class LibraryRepository @Inject constructor(internal val TopScorerService: TopScorerService) {
    /**
     * Turns stored chapters and contents into LibraryChapterData. The map must hold numeric
     * userId, instituteId and categoryId, and courseId whenever no chapterId is given. A missing
     * key becomes the string "null" through toString(), and toInt() then throws. The optional type
     * key narrows each chapter to that one content type. Returns an empty list when
     * LibraryDb.with() is null.
     */
    private fun getContentFromDb(hashMap: HashMap<String, *>): ArrayList<LibraryContents.LibraryChapterData> {
        val data = ArrayList<LibraryContents.LibraryChapterData>()
        val database = LibraryDb.with()
        if (database != null) {
            // An absent chapterId becomes 0, which selects every chapter of the course rather than
            // a single chapter.
            val chapterId = when (hashMap.containsKey("chapterId")) {
                true -> hashMap["chapterId"].toString().toInt()
                else -> 0
            }
            val type = when (hashMap.containsKey("type")) {
                true -> hashMap["type"].toString()
                else -> ""
            }
            var chapters: MutableList<ChapterEntity> = ArrayList()
            if (0 == chapterId) {
                chapters = database.getAllChapters(hashMap["courseId"].toString().toInt(), hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt()) as MutableList<ChapterEntity>
            } else {
                val chapter = database.getChapter(hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt(), chapterId)
                // An unknown chapterId leaves the list empty, so the result is empty as well.
                if (chapter != null) chapters.add(chapter)
            }

            chapters.indices.forEach { index ->
                var types: MutableList<String> = ArrayList()
                // With no type requested, the stored content types of the chapter are looked up.
                // Otherwise only the requested type is read, even if the chapter has no content of
                // that type.
                if (type == "") {
                    types = database.getContentByType(hashMap["courseId"].toString().toInt(), chapters[index].chapterId, hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt(), hashMap["categoryId"].toString().toInt()) as MutableList<String>
                } else {
                    types.add(type)
                }
                val contentTypes = ArrayList<LibraryContents.LibraryChapterData.ContentType>()
                types.indices.forEach { index2 ->
                    var contents: List<ContentEntity> = database.getAllContentByTypes(types[index2], chapters[index].chapterId, hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt(), hashMap["categoryId"].toString().toInt())!!

                    // Only the External type has its stored order reversed. All other types keep
                    // the order the DAO returns.
                    if (types[index2] == "External"){
                        contents = contents.reversed()
                    }
                    val content = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
                    contents.indices.forEach { index3 ->
                        content.add(LibraryContents.LibraryChapterData.ChapterContent(contents[index3].contentId, contents[index3].contentName, contents[index3].duration, contents[index3].durationInMin, contents[index3].totalQuestions, contents[index3].contentType, contents[index3].thumb, contents[index3].isExternal, contents[index3].updatedDate, types[index2], contents[index3].url, contents[index3].resultId.toString(), contents[index3].timeSpent, contents[index3].marksObtainedNew, contents[index3].totalAttempted.toString(), contents[index3].size, contents[index3].isFinished, contents[index3].completedDate, contents[index3].introText, contents[index3].isIntroDisplay == 1, contents[index3].isBookmarked.toString(), contents[index3].bookmarkId.toString(), contents[index3].courseChapterMasterId, contents[index3].totalMarks, contents[index3].questionPaperId))
                    }
                    contentTypes.add(LibraryContents.LibraryChapterData.ContentType(types[index2], content))
                }

                // Move the first content type that holds a video to the front
                var ind = -1
                for (index4 in contentTypes.indices) {
                    for (index5 in contentTypes[index4].contents.indices) {
                        if (contentTypes[index4].contents[index5].contentType == "mp4") {
                            ind = index4
                            break
                        }
                    }
                    if (ind != -1) {
                        break
                    }
                }
                // This is a swap, not a rotation. For types [Notes, Test, Video] with the first
                // mp4 in Video (index 2), the result is [Video, Test, Notes]. When the first mp4
                // is already in index 0, or there is no mp4 at all (ind stays -1), the order is
                // left unchanged.
                if (ind > 0){
                    Collections.swap(contentTypes,0,ind)
                }

                data.add(LibraryContents.LibraryChapterData(chapters[index].chapterId, chapters[index].name, chapters[index].chapterNumber, contentTypes, chapters[index].semesterNo))
            }

        }
        return data
    }

    /**
     * Groups stored subjects under their grades for the given userId and instituteId. This read
     * also changes the database: every subject that isExpired reports has its learning content
     * deleted. A grade with no remaining usable subject is left out of the result.
     */
    internal fun getFromDb(hashMap: HashMap<String, *>): ArrayList<LibraryGradeSubjects> {
        val data = ArrayList<LibraryGradeSubjects>()
        val database = LibraryDb.with()
        if (database != null) {
            val grades = database.getAllGrades(hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt())
            grades?.indices?.forEach { index ->
                val subjects = ArrayList<LibraryGradeSubjects.Subject>()
                // The !! on the grade and on the subject list requires neither the grade entry nor
                // the DAO result to be null.
                val sub = database.getAllSubjects(grades[index]!!.standardId, hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt())!!
                sub.indices.forEach { index2 ->
                    if (!isExpired(sub[index2])) {
                        // accessType is tested as a substring, so a value such as "2,1" is
                        // included. Subjects whose accessType has no "1" are skipped but are not
                        // deleted.
                        if (sub[index2].accessType.contains("1")) {
                            subjects.add(LibraryGradeSubjects.Subject(sub[index2].subjectId, sub[index2].name, null, null, sub[index2].thumb, sub[index2].learningType, sub[index2].learningCount, sub[index2].totalVideo, sub[index2].totalNotes, sub[index2].totalTest, sub[index2].totalActivity,sub[index2].courseTypeId))
                        }
                    } else {
                        database.deleteLearningContentBySubject(sub[index2].subjectId, hashMap["userId"].toString().toInt(), hashMap["instituteId"].toString().toInt(), true)
                    }
                }
                if (subjects.isNotEmpty()) {
                    // categoryName comes from the grade row, so every subject in the group shares
                    // it.
                    data.add(LibraryGradeSubjects(grades[index]!!.standardId, grades[index]!!.name, subjects,grades[index]!!.categoryName))
                }
            }
        }
        return data
    }

    /**
     * accessType and expiry are parallel comma-separated lists. For accessType "2,1" and expiry
     * "A,B", the expiry paired with the first "1" is B. If there is no "1", or the paired index is
     * past the end of expiry, the subject counts as not expired.
     */
    private fun isExpired(subject: SubjectEntity): Boolean {
        var isExp = false
        var expiryDays = ""
        try {
            val accessType = subject.accessType.split(",")

            val expiryDate = subject.expiry.split(",")
            for (index in accessType.indices) {
                if (accessType[index] == "1" && index < expiryDate.size) {
                    expiryDays = expiryDate[index]
                    break
                }
            }

            // An empty expiry entry also means not expired.
            if (!TextUtils.isEmpty(expiryDays)) {
                val serverFormat = Utility.sf2
                // server_time must exist and match Utility.sf2, and the expiry must match
                // Utility.sf1. Any parse failure or a missing preference throws, is caught below,
                // and leaves the subject not expired.
                val cal = serverFormat.parse(PrefUtils().getString("server_time")!!)!!
                val current = Utility.sf1.parse(expiryDays)!!
                // A server time ahead of the device clock is trusted over the device clock
                isExp = if (cal.time > Date().time) {
                    // Taken together, both branches compare the expiry with whichever is later,
                    // the stored server time or the device clock.
                    cal.time > current.time
                } else {
                    Date().time > current.time
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isExp
    }

    /**
     * Each Flow method below builds a one-off NetworkBoundWithoutDBRepository whose
     * fetchFromRemote makes a single service call with the given map. flowOn(Dispatchers.IO) moves
     * the upstream work, including that call, onto the IO dispatcher, while the collector stays in
     * its own context.
     */
    fun deleteWorksheet(map: HashMap<String, *>): Flow<State<BaseModel>> {
        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return TopScorerService.deleteWorksheet(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other wrappers, this one takes a map restricted to String values.
     */
    fun addContentUsage(map: HashMap<String, String>): Flow<State<ContentUsage>> {
        return object : NetworkBoundWithoutDBRepository<ContentUsage, ContentUsage>() {
            override suspend fun fetchFromRemote(): Response<ContentUsage> {
                return TopScorerService.addContentUsage(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getContentSignedUrl(map: HashMap<String, *>): Flow<State<ContentSignedDataResponse>> {
        return object : NetworkBoundWithoutDBRepository<ContentSignedDataResponse, ContentSignedDataResponse>() {
            override suspend fun fetchFromRemote(): Response<ContentSignedDataResponse> {
                return TopScorerService.getContentSignedUrl(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getVideoDetail(map: HashMap<String, *>): Flow<State<VideoDetailResponse>> {
        return object : NetworkBoundWithoutDBRepository<VideoDetailResponse, VideoDetailResponse>() {
            override suspend fun fetchFromRemote(): Response<VideoDetailResponse> {
                return TopScorerService.getVideoDetail(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun deleteExternalContentLib(map: HashMap<String, *>): Flow<State<BaseModel>> {
        return object : NetworkBoundWithoutDBRepository<BaseModel, BaseModel>() {
            override suspend fun fetchFromRemote(): Response<BaseModel> {
                return TopScorerService.deleteExternalContentLib(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getTest(map: HashMap<String, *>): Flow<State<TestData>> {
        return object : NetworkBoundWithoutDBRepository<TestData, TestData>() {
            override suspend fun fetchFromRemote(): Response<TestData> {
                return TopScorerService.getTest(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    fun uploadExternalContent(map: HashMap<String, *>): Flow<State<UploadExternalContent>> {
        return object : NetworkBoundWithoutDBRepository<UploadExternalContent, UploadExternalContent>() {
            override suspend fun fetchFromRemote(): Response<UploadExternalContent> {
                return TopScorerService.uploadExternalContent(map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The multipart part is passed before the map, which selects the uploadExternalContent
     * overload that takes a file, not the map-only version used above.
     */
    fun uploadExternalFileContent(map: HashMap<String, RequestBody>, body: MultipartBody.Part): Flow<State<UploadExternalContent>> {
        return object : NetworkBoundWithoutDBRepository<UploadExternalContent, UploadExternalContent>() {
            override suspend fun fetchFromRemote(): Response<UploadExternalContent> {
                return TopScorerService.uploadExternalContent(body, map)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * url is passed to the service unchanged.
     */
    suspend fun downloadFile(url: String): Flow<State<ResponseBody>> {
        return object : NetworkBoundWithoutDBRepository<ResponseBody, ResponseBody>() {
            override suspend fun fetchFromRemote(): Response<ResponseBody> {
                return TopScorerService.downloadFile(url)
            }
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * u is copied into a new list before the coroutine starts, so changes the caller makes to u
     * afterwards do not reach the running download. The coroutine runs in a new
     * CoroutineScope(Dispatchers.IO) that no lifecycle owns. The LiveData is returned right away
     * and receives whatever downloadImagesByQuizId posts.
     */
    fun downloadImages(u: ArrayList<String>, from: Int): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val list = ArrayList<String>()
        list.addAll(u)
        // The image directory is resolved on the calling thread before the coroutine starts.
        val dir = Utility.getExternalImageDir(TopScorerApp.applicationContext())

        CoroutineScope(Dispatchers.IO).launch {
            downloadImagesByQuizId(list, liveData, dir, from)
        }
        return liveData
    }

    /**
     * Unlike the other overload, this one hands the caller's urls list to the coroutine without
     * copying it. The quizId list is passed through as well.
     */
    fun downloadImages(urls: ArrayList<String>, quizId: ArrayList<String>): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val dir = Utility.getExternalImageDir(TopScorerApp.applicationContext())

        CoroutineScope(Dispatchers.IO).launch {
            downloadImagesByQuizList(urls ,liveData, dir, quizId)
        }
        return liveData
    }

    /**
     * The LiveData is returned before any network result exists. It receives exactly one value:
     * local rows, the merged server result, or an empty failure.
     */
    fun getLibraryAllContents(isSwipeToRefresh: Boolean, map: HashMap<String, *>): MutableLiveData<LibraryContents> {
        val liveData = MutableLiveData<LibraryContents>()

        var isUpdate = isSwipeToRefresh
        // The key is per category, course, user and institute, so each combination tracks its own
        // last-fetch date.
        val key = "offline_date_content_" + map["categoryId"] + "_" + map["courseId"] + "_" + map["userId"] + "_" + map["instituteId"]

        try {

            val currentDate = PrefUtils.sf.format(Date())

            // If nothing is stored under key yet, the !! throws inside the try and isUpdate keeps
            // the swipe-to-refresh value. An empty local list still triggers a fetch below.
            val apiCallDate = PrefUtils().getString(key)!!
            if (currentDate != apiCallDate) {
                isUpdate = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The local read runs on the calling thread before the decision to fetch.
        val localData = getContentFromDb(map)
        // Whenever is_offline is set, local data is returned even when it is empty, and with
        // success true.
        if ((localData.size == 0 || isUpdate) && !PrefUtils().getBoolean("is_offline")) {
            // enqueue is asynchronous. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread, which is what setValue below requires. The database merge inside
            // onResponse runs on that same thread.
            TopScorerApiModule().provideRetrofitService1("https://library-api.example/").getLibraryAllContents(map).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    var isSuccess = false
                    var message = ""
                    var data = ArrayList<LibraryContents.LibraryChapterData>()
                    if (response.isSuccessful) {
                        try {
                            // The body can be read only once, and body() must be non-null for a
                            // successful response, or the !! throws into the "Parsing error" path.
                            val bodyStringData = response.body()!!.string()
                            val responseJs = JSONObject(bodyStringData)
                            // When errorcode is present, data stays empty and isSuccess stays
                            // false, whatever the code is. Processing then continues to the merge,
                            // which has nothing to save, and to the re-read of local rows.
                            if (responseJs.has("errorcode")) {
                                // Session no longer valid: log out and go back to the introduction screen
                                if (responseJs.getInt("errorcode") == 2 || responseJs.getInt("errorcode") == 3) {
                                    if (responseJs.has("message") && responseJs.getString("message").isNotEmpty()) {
                                        TopScorerApp.showToast(responseJs.getString("message"))
                                    }
                                    PrefUtils.clearLoginData()
                                    TopScorerApp.applicationContext().startActivity(Intent(TopScorerApp.applicationContext(), IntroductionActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                    TopScorerApp.instance!!.currentActivity!!.finish()
                                }
                            } else if (responseJs.has("status") && responseJs.getBoolean("status") && responseJs.has("data")) {
                                isSuccess = true
                                message = "Success"
                                val dataArray = responseJs.getJSONArray("data")
                                (0 until dataArray.length()).forEach { index ->
                                    data.add(LibraryContents.LibraryChapterData(dataArray.getJSONObject(index)))
                                }
                            } else if (responseJs.has("message")) {
                                message = responseJs.getString("message")
                            }

                            // Merges the server chapters into the database. Chapters and contents
                            // are collected first and inserted in bulk only after every stale row
                            // has been removed. An exception part-way, including one from any !!
                            // here, skips both inserts.
                            val chapterData = ArrayList<ChapterEntity>()
                            val contentsToSave = ArrayList<ContentEntity>()
                            val database = LibraryDb.with()!!
                            data.indices.forEach { index ->
                                val id = data[index].id!!
                                val chapter = database.getChapter(map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), id)
                                // A stored chapter lends its _id to the new entity. For a chapter
                                // not yet stored, _id stays at the constructor default.
                                val dbId = chapter?._id ?: 0
                                val mapChapter = ChapterEntity(id, data[index].chapterNumber!!, data[index].name, map["courseId"].toString().toInt(), map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), id, data[index].semesterNo?:0)
                                if (dbId != 0) {
                                    mapChapter._id = dbId
                                }
                                chapterData.add(mapChapter)
                                // These stay -1 when the server sends no External or Worksheet
                                // group for the chapter. That triggers removal of all stored rows
                                // of that group further down.
                                var externalArr = -1
                                var worksheetArr = -1
                                data[index].contentTypes.indices.forEach { index2 ->
                                    if (data[index].contentTypes[index2].name == "External") {
                                        externalArr = index2
                                    }
                                    if (data[index].contentTypes[index2].name == "Worksheet") {
                                        worksheetArr = index2
                                    }
                                    // Stored contents of this type; whatever the server no longer sends is removed afterwards
                                    val getContentById = database.getAllContentByTypes(data[index].contentTypes[index2].name, chapterData[index].chapterId, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt())
                                    // The three lists stay index-aligned. Each starts with every
                                    // stored content of this type, and any entry the server still
                                    // sends is removed, so whatever remains is stale.
                                    val deleteContentIds = ArrayList<String>()
                                    val deleteContentTypes = ArrayList<String>()
                                    val deleteContentIdAndType = ArrayList<String>()
                                    if (getContentById != null) {
                                        getContentById.indices.forEach { indexContent ->
                                            deleteContentIds.add(getContentById[indexContent].contentId.toString())
                                            deleteContentTypes.add(data[index].contentTypes[index2].name)
                                            // The lookup key is the content id followed by the
                                            // type name. For id 12 of type "Test", it is "12Test".
                                            deleteContentIdAndType.add(getContentById[indexContent].contentId.toString() + data[index].contentTypes[index2].name)
                                        }
                                    }

                                    data[index].contentTypes[index2].contents.indices.forEach { index3 ->
                                        val contentId = data[index].contentTypes[index2].contents[index3].id.toString() + data[index].contentTypes[index2].name
                                        // indexOf finds only the first match, so a stored id
                                        // appearing twice under one type leaves one copy marked
                                        // stale.
                                        val pos = deleteContentIdAndType.indexOf(contentId)
                                        if (pos >= 0) {
                                            deleteContentIds.removeAt(pos)
                                            deleteContentTypes.removeAt(pos)
                                            deleteContentIdAndType.removeAt(pos)
                                        }

                                        val dbData = database.getContentBySubject(0, map["courseId"].toString().toInt(), data[index].contentTypes[index2].contents[index3].id!!,
                                                map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt(),
                                                data[index].contentTypes[index2].contents[index3].contentType!!)

                                        // For a quiz the time left is stored instead of the time spent
                                        if (data[index].contentTypes[index2].contents[index3].contentType == "quiz" && data[index].contentTypes[index2].contents[index3].timeSpent != null && data[index].contentTypes[index2].contents[index3].timeSpent != 0) {
                                            data[index].contentTypes[index2].contents[index3].timeSpent = if (data[index].contentTypes[index2].contents[index3].duration != null) data[index].contentTypes[index2].contents[index3].duration!!.toInt() - data[index].contentTypes[index2].contents[index3].timeSpent!!
                                            else null
                                        }

                                        // A content not yet stored becomes a new entity with
                                        // server values and zero or empty placeholders.
                                        // marksObtained and totalMarks must be non-null, or the !!
                                        // throws into the "Parsing error" path.
                                        val mapContent = dbData?: ContentEntity(data[index].contentTypes[index2].contents[index3].id!!, data[index].contentTypes[index2].contents[index3].name, data[index].contentTypes[index2].contents[index3].duration, data[index].contentTypes[index2].contents[index3].durationInMin,
                                                data[index].contentTypes[index2].contents[index3].contentType, data[index].contentTypes[index2].contents[index3].contentTypeName,
                                                data[index].contentTypes[index2].contents[index3].thumb!!, data[index].contentTypes[index2].contents[index3].isExternal, "",
                                                map["categoryId"].toString().toInt(), map["courseId"].toString().toInt(), id, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), 0,
                                                "", "", data[index].contentTypes[index2].contents[index3].url, data[index].contentTypes[index2].contents[index3].timeSpent, data[index].contentTypes[index2].contents[index3].total_question,
                                                ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].marksObtained), ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].resultId), 0, ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].totalAttempted),
                                                data[index].contentTypes[index2].contents[index3].size, data[index].contentTypes[index2].contents[index3].completedDate, 0, 0, "", 0, "", 0,
                                                data[index].contentTypes[index2].contents[index3].introText,
                                                if (data[index].contentTypes[index2].contents[index3].isIntroDisplayInTs == true) 1 else 0,
                                                if (data[index].contentTypes[index2].contents[index3].isBookmarked == "1") 1 else 0,
                                                ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].bookmarkId),
                                            data[index].contentTypes[index2].contents[index3].courseChapterMasterId?:0,
                                            data[index].contentTypes[index2].contents[index3].marksObtained!!,
                                        data[index].contentTypes[index2].contents[index3].totalMarks!!,
                                        data[index].contentTypes[index2].contents[index3].questionPaperId
                                        )
                                        // An existing row is kept and only its server-owned fields
                                        // are overwritten. Fields such as thumb, introText,
                                        // isBookmarked, bookmarkId and isIntroDisplay keep their
                                        // stored values.
                                        if (dbData != null) {
                                            mapContent.contentName = data[index].contentTypes[index2].contents[index3].name
                                            mapContent.duration = data[index].contentTypes[index2].contents[index3].duration
                                            mapContent.durationInMin = data[index].contentTypes[index2].contents[index3].durationInMin
                                            mapContent.contentTypeName = data[index].contentTypes[index2].contents[index3].contentTypeName
                                            mapContent.contentTypeName = data[index].contentTypes[index2].contents[index3].contentTypeName
                                            mapContent.url = data[index].contentTypes[index2].contents[index3].url
                                            mapContent.timeSpent = data[index].contentTypes[index2].contents[index3].timeSpent
                                            mapContent.totalQuestions = data[index].contentTypes[index2].contents[index3].total_question
                                            mapContent.marksObtainedNew = data[index].contentTypes[index2].contents[index3].marksObtained!!
                                            mapContent.resultId = ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].resultId)
                                            mapContent.totalAttempted = ParseUtil.parseInt(data[index].contentTypes[index2].contents[index3].totalAttempted)
                                            mapContent.size = data[index].contentTypes[index2].contents[index3].size
                                            mapContent.completedDate = data[index].contentTypes[index2].contents[index3].completedDate
                                            // gradeId is set from the request's categoryId.
                                            mapContent.gradeId = map["categoryId"].toString().toInt()
                                            mapContent.totalMarks = data[index].contentTypes[index2].contents[index3].totalMarks
                                            mapContent.questionPaperId = data[index].contentTypes[index2].contents[index3].questionPaperId
                                        }
                                        // Both new and updated rows go into one list for the bulk
                                        // insert after the loop.
                                        contentsToSave.add(mapContent)
                                    }

                                    // Removes stale contents one by one. The type name is mapped
                                    // to the contentType used in the lookup: "Worksheet" looks up
                                    // "worksheet", "External" looks up an empty string, and other
                                    // names such as "Test" are used unchanged.
                                    deleteContentIds.indices.forEach { indexContentIds ->
                                        val contentId = deleteContentIds[indexContentIds].toInt()
                                        val contentType = when {
                                            deleteContentTypes[indexContentIds] == "Worksheet" -> "worksheet"
                                            deleteContentTypes[indexContentIds] == "External" -> ""
                                            else -> deleteContentTypes[indexContentIds]
                                        }
                                        val contentEntity = database.getContentBySubject(0, map["courseId"].toString().toInt(), contentId, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt(),
                                                contentType)

                                        // A stale id that the typed lookup does not find is left
                                        // in the database.
                                        if (contentEntity != null) {
                                            database.removeContent(contentEntity)
                                        }
                                    }
                                }
                                // When the server sends no External group, every stored External
                                // content of this chapter is removed. This lookup uses the
                                // getContentBySubject variant without a contentType.
                                if (externalArr == -1) {
                                    val getContentById = database.getAllContentByTypes("External", chapterData[index].chapterId, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt())
                                    if (getContentById != null) {
                                        getContentById.indices.forEach { indexContent ->
                                            val dbData = database.getContentBySubject(0, map["courseId"].toString().toInt(), getContentById[indexContent].contentId,
                                                    map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt())
                                            if (dbData != null) {
                                                database.removeContent(dbData)
                                            }
                                        }
                                    }
                                }
                                // When the server sends no Worksheet group, every stored Worksheet
                                // content of the chapter is removed. The lookup uses each row's
                                // own contentType, which must be non-null.
                                if (worksheetArr == -1) {
                                    val getWorksheetById = database.getAllContentByTypes("Worksheet", chapterData[index].chapterId, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(), map["categoryId"].toString().toInt())
                                    if (getWorksheetById != null) {
                                        getWorksheetById.indices.forEach { indexContent ->
                                            val worksheet = database.getContentBySubject(0, map["courseId"].toString().toInt(), getWorksheetById[indexContent].contentId, map["userId"].toString().toInt(), map["instituteId"].toString().toInt(),
                                                    map["categoryId"].toString().toInt(), getWorksheetById[indexContent].contentType!!)
                                            if (worksheet != null) {
                                                database.removeContent(worksheet)
                                            }
                                        }
                                    }
                                }
                            }
                            // Chapters are written before contents, after all deletions for every
                            // chapter have finished.
                            database.insertAllChapter(chapterData)
                            database.insertAllContent(contentsToSave)

                            // The date is saved only after a successful status response. An
                            // errorcode or a failure therefore leaves the old date, and a later
                            // call within the same day fetches again.
                            if (isSuccess) PrefUtils().save(key, PrefUtils.sf.format(Date()))
                            // The result is re-read from the database, so it carries the merged
                            // local fields, the reversed External order and the video-first
                            // ordering of getContentFromDb, not the raw parsed server data.
                            data = getContentFromDb(map)
                        } catch (e: Exception) {
                            isSuccess = false
                            message = "Parsing error"
                            e.printStackTrace()
                        }
                    } else {
                        // A non-2xx response delivers an empty list with isSuccess false.
                        message = "Something went wrong"
                    }
                    liveData.setValue(LibraryContents(isSuccess, message, 0, data))
                }

                // A transport failure delivers an empty list.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    liveData.setValue(LibraryContents(false, "Something went wrong", 0, ArrayList()))
                }
            })
        } else {
            // This serves local rows when they exist and no refresh is due, or whenever the app is
            // offline.
            liveData.setValue(LibraryContents(true, "", 0, localData))
        }
        return liveData
    }

    /**
     * Uses the same rule as getLibraryAllContents for when to fetch. The key is per user and
     * institute, and a blank isCall_mysubject preference also forces a fetch.
     */
    fun getLibrarySubjects(map: HashMap<String, *>, isSwipeToRefresh: Boolean): MutableLiveData<LibrarySubjectData> {
        val liveData = MutableLiveData<LibrarySubjectData>()
        var isUpdate = isSwipeToRefresh
        val key = "offline_date_subject_" + map["userId"] + "_" + map["instituteId"]
        try {
            val currentDate = PrefUtils.sf.format(Date())
            // A missing date throws at the !! before the isCall_mysubject test is evaluated. In
            // that case isUpdate stays the swipe-to-refresh value, and only an empty local result
            // forces the fetch.
            val apiCallDate = PrefUtils().getString(key)!!
            if (currentDate != apiCallDate || PrefUtils().getString("isCall_mysubject").isNullOrBlank()) {
                isUpdate = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // getFromDb runs even when a fetch follows, so the deletion of expired subjects happens on
        // every call.
        val localData = getFromDb(map)
        if ((localData.size == 0 || isUpdate) && !PrefUtils().getBoolean("is_offline")) {
            val module = TopScorerApiModule()
            // The response is handled by LibrarySubjectsCallback, which receives this repository,
            // the request map, the cache key, the module and the LiveData. This method returns
            // before the response arrives.
            module.provideRetrofitService1("https://library-api.example/").getSubjectList1(map).enqueue(LibrarySubjectsCallback(this, map, key, module, liveData))
        } else {
            // Offline or up-to-date calls deliver the stored grades synchronously, with success
            // true, even when the list is empty.
            liveData.setValue(LibrarySubjectData(true, 0, "", 0, localData))
        }
        return liveData
    }
}
