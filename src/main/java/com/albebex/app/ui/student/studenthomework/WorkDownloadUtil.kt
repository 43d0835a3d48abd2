/*
 * Prepares one pending homework work for offline use by fetching its asset list, checking the
 * device limit and the free space, and then starting the right download path for each asset.
 * Control runs from initDownloading through sendDeviceInfo and startDownloading, which sizes the
 * assets and inserts missing content rows, to checkForFreeSpace, which asks the user and then
 * dispatches. Files go to DownloadService, quiz images are fetched here before the quizzes are
 * stored, and url assets are only marked downloaded. The response data, the image url lists and
 * the hasOtherDownloads flag are shared across these steps and decide which step calls
 * listener.success.
 */
package com.albebex.app.ui.student.studenthomework

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.WorkEntity
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.LibraryContents
import com.albebex.app.model.OfflineTestContent
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID

import cz.msebera.android.httpclient.client.methods.HttpGet
import cz.msebera.android.httpclient.entity.BufferedHttpEntity
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient
import cz.msebera.android.httpclient.util.ByteArrayBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException

/**
 * activity is used both as a Context and, when quiz images are fetched, as a BaseActivity that
 * observes LiveData. The downloadSizes values are summed as the starting total in
 * startDownloading, and work supplies the id, courseId and categoryId used for every database key.
 */
class WorkDownloadUtil(private val activity: Context,
                              private val listener: OnDownloadCompleteListener,
                              private var downloadSizes: ArrayList<Long> = ArrayList(),
                              private val work: PendingWorkResponse.Data.Pending){

    /**
     * The !! makes construction throw if LibraryDb.with() returns null.
     */
    val db: LibraryDb = LibraryDb.with()!!
    /**
     * imageUrls and testIds are parallel lists: entry i of testIds names the folder where the
     * image at entry i of imageUrls is saved. findImagePath always appends to both at once to keep
     * them aligned.
     */
    private var imageUrls = ArrayList<String>()
    private var testIds = ArrayList<String>()
    /**
     * Assigned only by showDialog. A hideDialog call before any showDialog throws an
     * uninitialized-property exception, which hideDialog catches.
     */
    lateinit var dialog: ProgressDialog
    /**
     * Set from the first response and read with !! when the work row is inserted after the user
     * confirms.
     */
    private var workData: HomeworkDownloadData.Data? = null
    /**
     * Tells updateExternalData whether file or quiz downloads are also running, in which case it
     * leaves the success call to them.
     */
    private var hasOtherDownloads = false

    /**
     * Entry point. When offline it shows a toast and returns before any dialog or request.
     */
    fun initDownloading() {
        if (!NetworkUtils.isNetworkConnected()) {
            TopScorerApp.showToast(R.string.no_internet_connection)
            return
        }
        showDialog()
        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0").toString()
        params["workId"] = work.id
        TopScorerApiModule().provideRetrofitService()
                .homeworkDownload(params).enqueue(object : Callback<HomeworkDownloadData> {
                    // A failed request only hides the dialog; the listener is not told.
                    override fun onFailure(call: Call<HomeworkDownloadData>, t: Throwable) {
                        t.printStackTrace()
                        hideDialog()
                    }

                    override fun onResponse(call: Call<HomeworkDownloadData>, response: Response<HomeworkDownloadData>) {
                        hideDialog()
                        val responseData = response.body()
                        // A missing body, a false status or missing data ends here with the dialog
                        // already hidden. A body whose status is null throws at the !!.
                        if (responseData != null && responseData.status!! && responseData.data != null) {
                            workData = responseData.data
                            // A null or empty asset list stops the flow here, so nothing is stored
                            // for the work.
                            if (workData!!.assets != null && workData!!.assets!!.isNotEmpty()) {
                                sendDeviceInfo(assets = workData!!.assets!!)
                            }
                        }
                    }
                })
    }

    /**
     * The device check runs only until it first succeeds, because the saved flag then skips
     * straight to startDownloading.
     */
    private fun sendDeviceInfo(assets: List<HomeworkDownloadData.Asset>) {
        if (PrefUtils().getBoolean("send_device_info")) {
            startDownloading(assets)
        } else {
            showDialog()
            val params = HashMap<String, Any>()
            params["userId"] = userID
            params["deviceModel"] = Build.MODEL
            params["deviceId"] = PrefUtils.deviceId
            TopScorerApiModule().provideRetrofitService()
                    .getDevices1(params).enqueue(object : Callback<DeviceInfo> {
                        override fun onFailure(call: Call<DeviceInfo>, t: Throwable) {
                            t.printStackTrace()
                            hideDialog()
                        }

                        override fun onResponse(call: Call<DeviceInfo>, response: Response<DeviceInfo>) {
                            hideDialog()
                            val deviceInfo = response.body()
                            if (deviceInfo != null) {
                                // A false status or missing data ends silently after the dialog is
                                // hidden.
                                if (deviceInfo.status!! && deviceInfo.data != null) {
                                    // when the device limit is exceeded, only an already registered device may download
                                    var idExist = false
                                    // Example: with isDeviceExceed true and no entry whose
                                    // deviceId equals this device's id, idExist stays false and
                                    // the limit toast is shown instead of downloading.
                                    if (deviceInfo.isDeviceExceed) {
                                        for (i in deviceInfo.data!!.indices) {
                                            if (deviceInfo.data!![i].deviceId == PrefUtils.deviceId) {
                                                idExist =true
                                                break
                                            }
                                        }
                                    } else {
                                        idExist = true
                                    }
                                    if (idExist) {
                                        startDownloading(assets)
                                        // The flag is saved only on the permitted path, so a
                                        // refused device is checked again on the next attempt.
                                        PrefUtils().save("send_device_info", true)
                                    } else {
                                        TopScorerApp.showToast(R.string.offline_device_limit_exceed)
                                    }
                                }
                            }
                        }
                    })
        }
    }

    private fun hideDialog() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialog() {
        // Replaces the dialog reference. The callers hide the previous dialog before showing the
        // next one, so no earlier dialog is left unreferenced.
        dialog = ProgressDialog.show(activity, "", "Loading...", false, false)
    }

    /**
     * totalSize already holds the display bytes plus the downloadSizes base. displaySize holds the
     * file bytes still to fetch, testSize the JSON length of the quiz assets, and externalUrlSize
     * the summed lengths of the url strings.
     */
    private fun checkForFreeSpace(totalSize: Long,
                                  displaySize: Long,
                                  assets: ArrayList<HomeworkDownloadData.Asset>,
                                  testSize: Long,
                                  externalUrlSize: Long,
                                  tests: ArrayList<HomeworkDownloadData.Asset>) {
        val freeSpace = Utility.getFreeSpace()
        // Example: displaySize 0, testSize 0 and externalUrlSize 0 give 0, and the up-to-date
        // toast is shown with nothing started.
        val notDownloadSize = displaySize + testSize + externalUrlSize
        val msg: String = if (notDownloadSize == 0L) {
            activity.getString(R.string.contents_uptodate)
        } else {
            // displaySize is not added again here because totalSize already includes it.
            if (freeSpace - (totalSize + testSize + externalUrlSize) >= 0) {
                DialogUtils.showYesNoDialog(activity, String.format(activity.getString(R.string.download_size_alert_content), Utility.getFileSize(notDownloadSize)),
                        DialogInterface.OnClickListener { dialogInterface: DialogInterface?, _: Int ->
                            if (NetworkUtils.isNetworkConnected()) {
                                // The work row is inserted only once per user, institute and work
                                // id, so repeated downloads reuse it.
                                if (db.getWorkById(userID, instituteID!!.toInt(), work.id) == null) {
                                    db.insertWork(WorkEntity(work, workData!!, userID, instituteID!!.toInt()))
                                }
                                // Computed before any dispatch. Example: displaySize 0, testSize 0
                                // and externalUrlSize 120 give false, so updateExternalData calls
                                // listener.success itself.
                                hasOtherDownloads = displaySize != 0L || testSize != 0L
                                if (displaySize != 0L) {
                                    startDownloadService(displaySize, assets)
                                }
                                if (testSize != 0L) {
                                    // The second argument tells insertTestInDatabase that the
                                    // download service is also running, so it skips its own toast
                                    // and success call.
                                    startDownloadImages(tests, displaySize != 0L)
                                }
                                if (externalUrlSize != 0L) {
                                    updateExternalData(assets)
                                }
                            } else {
                                TopScorerApp.showToast(R.string.no_internet_connection)
                            }
                        }, DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() })
                // The return skips the toast below, because the dialog's buttons handle the rest.
                return
            } else {
                // The space message shows only displaySize, formatted by FileUtils, and not the
                // full amount that was compared.
                String.format(activity.getString(R.string.no_space_to_download_content), FileUtils.getFileSize(displaySize))
            }

        }
        // Reached only for the up-to-date case and the not-enough-space case.
        TopScorerApp.showToast(msg)
    }

    // Collects the http image urls of the content for download and points them to the local copy
    private fun findImagePath(content: String?, testId: Int): String? {
        var content = content
        if (TextUtils.isEmpty(content)) {
            return content
        }
        if (content!!.contains("<img") || content.contains("<IMG")) {
            val contents = content.split("\"").toTypedArray()
            val dir = Utility.getExternalImageDir(activity)
            // mkdir creates only this last folder, so the image dir must already exist.
            val folder = File("$dir/$testId")
            if (!folder.exists()) {
                folder.mkdir()
            }
            for (splitStr in contents) {
                if (splitStr.startsWith("http")) {
                    L.e("img", splitStr)
                    L.e("testId", testId.toString())
                    imageUrls.add(splitStr)
                    testIds.add(testId.toString())
                    // Regex.escape makes the url match literally, so every occurrence of it in the
                    // text is replaced. The file name is the text after the last '/' or '\\', the
                    // same rule downloadImages uses, so the rewritten path matches the saved file.
                    content = Regex(Regex.escape(splitStr)).replace(content!!, "file://" + File(dir.absolutePath + "/" + testId, splitStr.substring(Math.max(splitStr.lastIndexOf('/'), splitStr.lastIndexOf('\\')) + 1)).absolutePath)
                }
            }
        }
        return content
    }

    /**
     * The question texts are rewritten in place, so the same asset objects that
     * insertTestInDatabase stores later already point to the local files.
     */
    private fun startDownloadImages(tests: ArrayList<HomeworkDownloadData.Asset>, isVideoAvailable: Boolean) {
        imageUrls = ArrayList()
        imageUrls.clear()
        testIds.clear()
        EncryptUtils.generateKey()
        for (i in tests.indices) {
            val questions = tests[i].questions
            // Quizzes with questions use the questions list. Otherwise the answer key of the
            // result is used, and an asset with neither adds no images.
            if (questions != null && questions.isNotEmpty()) {
                for (j in questions.indices) {
                    questions[j].question = findImagePath(questions[j].question, tests[i].asset_id)
                    questions[j].optionOne = findImagePath(questions[j].optionOne, tests[i].asset_id)
                    questions[j].optionTwo = findImagePath(questions[j].optionTwo, tests[i].asset_id)
                    questions[j].optionThree = findImagePath(questions[j].optionThree, tests[i].asset_id)
                    questions[j].optionFour = findImagePath(questions[j].optionFour, tests[i].asset_id)
                    questions[j].correctOption = findImagePath(questions[j].correctOption, tests[i].asset_id)
                    if (!TextUtils.isEmpty(questions[j].ans))
                        questions[j].ans = findImagePath(questions[j].ans, tests[i].asset_id)
                }
            } else if (tests[i].result != null) {
                val offlineTestContent = tests[i].result
                val answerKey = offlineTestContent?.answerKey
                if (answerKey != null)
                    for (j in answerKey.indices) {
                        answerKey[j]!!.question = findImagePath(answerKey[j]!!.question, tests[i].asset_id)
                        answerKey[j]!!.option_one = findImagePath(answerKey[j]!!.option_one, tests[i].asset_id)
                        answerKey[j]!!.option_two = findImagePath(answerKey[j]!!.option_two, tests[i].asset_id)
                        answerKey[j]!!.option_three = findImagePath(answerKey[j]!!.option_three, tests[i].asset_id)
                        answerKey[j]!!.option_four = findImagePath(answerKey[j]!!.option_four, tests[i].asset_id)
                        answerKey[j]!!.correct_option = findImagePath(answerKey[j]!!.correct_option, tests[i].asset_id)
                        if (!TextUtils.isEmpty(answerKey[j]!!.ans))
                            answerKey[j]!!.ans = findImagePath(answerKey[j]!!.ans, tests[i].asset_id)
                    }
            }
        }
        L.e("images", imageUrls.toString())
        L.e("images", testIds.toString())
        // This is a separate local dialog, so it does not replace or hide the shared dialog field.
        val progressDialog = ProgressDialog.show(activity, "", "Loading...", false, false)
        // The context must be a BaseActivity to observe. Only the done value leads to storing the
        // tests; an interrupted download stores nothing.
        downloadImages(imageUrls, testIds).observe(activity as BaseActivity<*, *>, Observer<Int> {
            progressDialog.dismiss()
            // Only -1 means every image is present. -200 shows the no-internet toast even when the
            // cause was a failed image.
            if (it == -1) {
                insertTestInDatabase(tests, isVideoAvailable)
            } else {
                TopScorerApp.showToast(R.string.no_internet_connection)
            }
        })
    }

    // Posts -200 when the connection is lost or an image fails while downloading and -1 when done
    private fun downloadImages(urls: ArrayList<String>, quizId: ArrayList<String>): MutableLiveData<Int> {
        // A new LiveData is made for each call. Values are set by launching on the Main dispatcher
        // because setValue must run on the main thread.
        val result = MutableLiveData<Int>()
        val dir = Utility.getExternalImageDir(TopScorerApp.applicationContext())
        // The IO scope is not tied to any lifecycle, so the loop keeps running after the activity
        // goes away.
        CoroutineScope(Dispatchers.IO).launch {
            for (i in urls.indices) {
                // Connectivity is checked before each url, so a lost connection stops the loop at
                // the next image.
                if (!NetworkUtils.isNetworkConnected()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        result.value = -200
                    }
                    return@launch
                }
                // Relies on quizId holding the same number of entries as urls, in matching order.
                val folder = dir.absolutePath + "/" + quizId[i]
                var splitStr: String = urls[i]
                splitStr = splitStr.substring(Math.max(urls[i].lastIndexOf('/'), urls[i].lastIndexOf('\\')) + 1)
                val file = File(folder, splitStr)
                var failed = false
                // Images already on disk are skipped, so a second run fetches only the missing
                // ones.
                if (!file.exists()) {
                    try {
                        val request = HttpGet(urls[i])
                        DefaultHttpClient().use { client ->
                            val response = client.execute(request)
                            // Any status other than 200 becomes an IOException and is handled like
                            // any other failure.
                            if (response.statusLine.statusCode != 200) {
                                throw IOException("HTTP " + response.statusLine.statusCode)
                            }
                            val entity = response.entity
                            // BufferedHttpEntity reads the whole body into memory. It is then
                            // copied one byte at a time into a growable buffer that starts at 50
                            // bytes and is written to the file in one call.
                            val contentStream = BufferedHttpEntity(entity).content
                            BufferedInputStream(contentStream).use { inputStream ->
                                val baf = ByteArrayBuffer(50)
                                var current: Int
                                while (inputStream.read().also { current = it } != -1) {
                                    baf.append(current)
                                }
                                FileOutputStream(file).use { os ->
                                    os.write(baf.toByteArray())
                                }
                            }
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        failed = true
                    } catch (e: IOException) {
                        e.printStackTrace()
                        failed = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failed = true
                    }
                }
                // A failed file is removed and the loop stops without posting the done value.
                if (failed) {
                    // Deleting removes a partly written file, so the exists check above will not
                    // skip it on a retry.
                    file.delete()
                    CoroutineScope(Dispatchers.Main).launch {
                        result.value = -200
                    }
                    return@launch
                }
            }
            // Posted only after every url was either present or downloaded. An empty url list
            // posts -1 at once.
            CoroutineScope(Dispatchers.Main).launch {
                result.value = -1
            }
        }
        return result
    }

    /**
     * Only url-type assets that already have a content row are marked downloaded; those without a
     * row are skipped. The lookup passes an empty type string.
     */
    fun updateExternalData(assets: List<HomeworkDownloadData.Asset>) {
        for (asset in assets) {
            if (asset.type == "url") {
                val data = db.getContentByWork(work.id, asset.asset_id, userID, instituteID!!.toInt(), "")
                if (data != null) {
                    data.isDownloaded = 1
                    db.updateWorkContentData(data)
                }
            }
        }
        // When files or quizzes are also downloading, success is left to those paths.
        if (!hasOtherDownloads) {
            listener.success()
        }
    }

    private fun insertTestInDatabase(list: ArrayList<HomeworkDownloadData.Asset>, isVideoAvailable: Boolean) {
        imageUrls.clear()
        testIds.clear()
        for (i in list.indices) {
            // server_time is read again for each asset and passed to the quiz row update.
            val sTime = PrefUtils().getString("server_time")
            // Only an existing quiz row is updated. Rows for new quizzes were inserted earlier in
            // startDownloading.
            val data1 = db.getContentBySubject(work.id, work.courseId!!, list[i].asset_id, userID, instituteID!!.toInt(), work.categoryId!!, "quiz")
            if (data1 != null) {
                db.updateHomeworkTest(data1, list[i], sTime)
            }

            val questions = list[i].questions
            if (questions != null && questions.isNotEmpty()) {
                val questionData = ArrayList<HomeworkDownloadData.Question>()
                for (j in questions.indices) {
                    questions[j].question = findImagePath(questions[j].question, list[i].asset_id)
                    questions[j].optionOne = findImagePath(questions[j].optionOne, list[i].asset_id)
                    questions[j].optionTwo = findImagePath(questions[j].optionTwo, list[i].asset_id)
                    questions[j].optionThree = findImagePath(questions[j].optionThree, list[i].asset_id)
                    questions[j].optionFour = findImagePath(questions[j].optionFour, list[i].asset_id)
                    questions[j].correctOption = findImagePath(questions[j].correctOption, list[i].asset_id)
                    if (!TextUtils.isEmpty(questions[j].ans))
                        questions[j].ans = findImagePath(questions[j].ans, list[i].asset_id)
                    questionData.add(questions[j])
                }
                // Questions are saved per asset id under the work's course and category.
                db.addUpdateHomeworkQuestion(userID, list[i].asset_id, questionData, work.courseId!!, work.categoryId!!, work.id)
            } else if (list[i].result != null) {
                val answerKey = list[i].result?.answerKey
                if (answerKey != null) {
                    val finalList = ArrayList<OfflineTestContent.Question>()
                    for (k in answerKey.indices) {
                        answerKey[k].question = findImagePath(answerKey[k].question, list[i].asset_id)
                        answerKey[k].option_one = findImagePath(answerKey[k].option_one, list[i].asset_id)
                        answerKey[k].option_two = findImagePath(answerKey[k].option_two, list[i].asset_id)
                        answerKey[k].option_three = findImagePath(answerKey[k].option_three, list[i].asset_id)
                        answerKey[k].option_four = findImagePath(answerKey[k].option_four, list[i].asset_id)
                        answerKey[k].correct_option = findImagePath(answerKey[k].correct_option, list[i].asset_id)
                        if (!TextUtils.isEmpty(answerKey[k].ans))
                            answerKey[k].ans = findImagePath(answerKey[k].ans, list[i].asset_id)
                        // Each answer key entry is wrapped as an OfflineTestContent.Question for
                        // storage.
                        finalList.add(OfflineTestContent.Question(answerKey[k]))
                    }
                    db.addUpdateQuestion(userID, list[i].asset_id, finalList, work.courseId!!, work.categoryId!!, work.id)
                    // The result is stored only on the answer-key path, not for quizzes that came
                    // with a questions list.
                    db.addHomeworkResult(list[i].result!!, userID, list[i].asset_id, instituteID!!.toInt(), work.categoryId!!, work.id)
                }
            }
        }
        // When video files are also downloading, this method shows no toast and does not call
        // success.
        if (!isVideoAvailable) {
            TopScorerApp.showToast(R.string.downloading_completed)
            listener.success()
        }
    }

    /**
     * checkForFreeSpace calls this only with a nonzero displaySize, so the else branch is not
     * reached from there.
     */
    private fun startDownloadService(totalSize: Long, assets: ArrayList<HomeworkDownloadData.Asset>) {
        if (totalSize != 0L) {
            val finalList = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
            for (i in assets.indices) {
                // Assets already marked downloaded, quizzes and urls are left out, so only files
                // reach the service.
                if (!assets[i].isDownloaded && assets[i].type != "quiz" && assets[i].type != "url")
                    finalList.add(LibraryContents.LibraryChapterData.ChapterContent(assets[i], work.courseId!!))
            }
            val intent = Intent(activity, DownloadService::class.java)
            intent.putExtra("data", finalList)
            intent.putExtra("homework", true)
            intent.putExtra("courseId", work.courseId)
            intent.putExtra("workId", work.id)
            intent.putExtra("gradeId", work.categoryId)
            intent.putExtra("userId", userID)
            intent.putExtra("userTypeId", userTypeID)
            intent.putExtra("instituteId", instituteID!!.toInt())
            // On Android 8 and later a service started this way must call startForeground soon
            // after it starts.
            ContextCompat.startForegroundService(activity, intent)
        } else {
            val msg = activity.getString(R.string.all_video_uptodate)
            TopScorerApp.showToast(msg)
        }
    }

    /**
     * totalSize starts from the sum of downloadSizes. Each asset then adds to exactly one of the
     * file, quiz or url totals.
     */
    private fun startDownloading(list: List<HomeworkDownloadData.Asset>) {
        var totalSize: Long = 0
        for (i in downloadSizes.indices) totalSize += downloadSizes[i]
        val sizeDifferenceList = ArrayList<HomeworkDownloadData.Asset>()
        val contentList = ArrayList<HomeworkDownloadData.Asset>()
        var totalDisplaySize: Long = 0
        var totalTestSize: Long = 0
        var externalUrlSize: Long = 0

        imageUrls.clear()
        for (i in list.indices) {
            // The row is looked up by the asset's own type, and the !! requires every asset to
            // have a type.
            val data = db.getContentByWork(work.id, list[i].asset_id, userID, instituteID!!.toInt(), list[i].type!!)

            if (list[i].type == "quiz") {
                var correctMarks: String? = "0"
                var timeTaken = 0
                var attempt = 0
                // A "New" quiz keeps the defaults: marks "0", time 0 and attempts 0.
                if (list[i].quiz_status == "New") {

                } else if (list[i].quiz_status == "In progress") {
                    if (list[i].quiz_data != null) {
                        // A quiz "In progress" takes its marks, attempts and time from quiz_data;
                        // the marks !! requires marks_obtained to be present.
                        correctMarks = list[i].quiz_data?.marks_obtained!!
                        attempt = ParseUtil.parseInt(list[i].quiz_data?.total_attempted)
                        timeTaken = ParseUtil.parseInt(list[i].quiz_data?.time_spent)
                    }
                } else {
                    val testResult = list[i].result
                    // Any other status keeps the defaults unless it is "Completed" and has a
                    // result, whose totalTimeTaken must then be non-null.
                    if (list[i].quiz_status == "Completed" && testResult != null) {
                        if (testResult.correctMark != null)
                            correctMarks = testResult.correctMark!!
                        timeTaken = testResult.totalTimeTaken!!
                    }
                }
                list[i].timeSpent = timeTaken
                list[i].marksObtained = correctMarks
                list[i].totalAttempted = attempt

                // link each question to the video of its topic
                val videosAll = list[i].videos
                val questions = list[i].questions
                if (questions != null) {
                    // Each question takes the first video with the same topic_id. Its topic_id is
                    // then replaced by that video's id, and topic_number becomes the video
                    // duration converted by Utility.timeTosecond.
                    for (j in questions.indices) {
                        if (videosAll != null) {
                            for (k in videosAll.indices) {
                                if (questions[j].topic_id == videosAll[k].topic_id) {
                                    questions[j].topic_id = videosAll[k].video_id
                                    questions[j].thumb = videosAll[k].thumb
                                    questions[j].topic_number = Utility.timeTosecond(videosAll[k].duration!!).toString()
                                    break
                                }
                            }
                        }
                    }
                }

                val questionData = list[i].questions
                // Both branches do the same thing: a quiz counts when it has questions or a
                // result, and it adds its JSON length. Example: an asset that serializes to 2,000
                // characters adds 2,000 to totalTestSize.
                if (data != null) {
                    if (questionData != null || list[i].result != null) {
                        totalTestSize += Gson().toJson(list[i]).length.toLong()
                        contentList.add(list[i])
                    }
                } else {
                    if (questionData != null || list[i].result != null) {
                        totalTestSize += Gson().toJson(list[i]).length.toLong()
                        contentList.add(list[i])
                    }
                }

                // Set after the size is measured, so the JSON length reflects the fields as they
                // were before these two assignments.
                list[i].content_type = "quiz"
                list[i].thumb = ""

                // New quiz rows are inserted after their progress fields are filled, so the row
                // stores those values.
                if (data == null) {
                    val c = ContentEntity(work.id, list[i], userID, instituteID!!.toInt(), work.categoryId!!, work.courseId!!)
                    db.insertContent(c)
                }
            } else {
                // Only pdf and worksheet set content_type here; other types keep the value they
                // arrived with.
                if (list[i].type == "pdf")
                    list[i].content_type = "pdf"
                if (list[i].type == "worksheet")
                    list[i].content_type = "worksheet"
                // A new asset always counts as not downloaded. A url asset adds the length of its
                // url string, and any other asset adds its file size to both file totals.
                if (data == null) {
                    val c = ContentEntity(work.id, list[i], userID, instituteID!!.toInt(), work.categoryId!!, work.courseId!!)
                    db.insertContent(c)

                    if (list[i].type == "url" && list[i].url != null) {
                        externalUrlSize += list[i].url!!.length.toLong()
                    } else {
                        totalSize += list[i].getSizeInBytes(list[i].file_size)
                        totalDisplaySize += list[i].getSizeInBytes(list[i].file_size)
                        if (list[i].type == "worksheet" && (list[i].evaluationStatus == "1" || list[i].evaluationStatus == "3")) {
                            // A new worksheet with evaluation status "1" or "3" also adds its
                            // answersheetFileSize.
                            totalSize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                            totalDisplaySize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                        }
                    }
                } else {
                    // For a row marked downloaded, a missing local file resets the row to not
                    // downloaded and counts the file again.
                    if (data.isDownloaded == 1) {
                        if (list[i].type == "worksheet") {
                            // The !! requires every downloaded worksheet row to have a local path.
                            val file = File(data.localPath!!)
                            if (!file.exists()) {
                                list[i].isDownloaded = false
                                list[i].localPath = ""
                                totalSize += list[i].getSizeInBytes(list[i].file_size)
                                totalDisplaySize += list[i].getSizeInBytes(list[i].file_size)
                                data.isDownloaded = 0
                                data.localPath = ""
                                db.insertContent(data)
                            } else {
                                list[i].localPath = data.localPath
                            }

                            // The answer sheet is checked on its own. Example: with the worksheet
                            // file present but the answer sheet gone, only the answersheetFileSize
                            // is added, answerSheetPath is cleared and localPath is kept.
                            if (list[i].evaluationStatus == "1" || list[i].evaluationStatus == "3") {
                                val file1 = File(data.answerSheetPath!!)
                                if (!file1.exists()) {
                                    list[i].isDownloaded = false
                                    totalSize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                                    totalDisplaySize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                                    data.isDownloaded = 0
                                    data.answerSheetPath = ""
                                    db.insertContent(data)
                                }
                            }
                        } else {
                            val file = File(data.localPath!!)
                            if (!file.exists()) {
                                list[i].isDownloaded = false
                                list[i].localPath = ""
                                if (list[i].type == "url" && list[i].url != null) {
                                    externalUrlSize += list[i].url!!.length.toLong()
                                } else {
                                    totalSize += list[i].getSizeInBytes(list[i].file_size)
                                    totalDisplaySize += list[i].getSizeInBytes(list[i].file_size)
                                }
                                data.isDownloaded = 0
                                data.localPath = ""
                                db.insertContent(data)
                            }
                        }
                    } else {
                        // A row that exists but is not downloaded is counted again in the same way
                        // as a new asset.
                        if (list[i].type == "url" && list[i].url != null) {
                            externalUrlSize += list[i].url!!.length.toLong()
                        } else {
                            totalSize += list[i].getSizeInBytes(list[i].file_size)
                            totalDisplaySize += list[i].getSizeInBytes(list[i].file_size)
                            if (list[i].type == "worksheet" && (list[i].evaluationStatus == "1" || list[i].evaluationStatus == "3")) {
                                totalSize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                                totalDisplaySize += list[i].getSizeInBytes(list[i].answersheetFileSize)
                            }
                        }
                    }
                }

                // Only non-quiz assets with no row or an undownloaded row are passed on as the
                // service's candidates.
                if (data == null || data.isDownloaded == 0) {
                    sizeDifferenceList.add(list[i])
                }
            }
        }
        // contentList holds the quizzes to store, and sizeDifferenceList holds the file and url
        // candidates.
        checkForFreeSpace(totalSize, totalDisplaySize, sizeDifferenceList, totalTestSize, externalUrlSize, contentList)
    }

    /**
     * success is reached from updateExternalData or insertTestInDatabase, depending on which
     * downloads were started.
     */
    interface OnDownloadCompleteListener {
        fun success()

        fun fail(errorCode: Int, errorMessage: String)
    }

}
