/*
 * Runs a foreground Android service that downloads queued library content one item at a time,
 * saves each file in the app's external directory and records it in the local library database.
 * Start intents append items to a set of parallel lists whose index 0 is the item being worked on.
 * downloadContent picks how to get a URL for that head, and downloadFile hands it to an inner
 * DownloadingTask that streams it on an IO coroutine. The task's onPostExecute, on the main
 * thread, pops the head and calls nextContent, which loops back until the queue is empty.
 * Progress, completion, errors and cancellation go out as local broadcasts with action
 * "download_progress" and a status code from the companion object, and one notification carries a
 * Cancel action aimed at CancelBroadCastReceiver. onDestroy sets the shared isDownloadCancelled
 * flag and cancels the running task; the streaming loop, onPostExecute and nextContent all check
 * these flags.
 */
package com.albebex.app.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.LibraryContents
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.net.ssl.SSLException
import org.json.JSONObject

class DownloadService :Service(){


    /**
     * Holds the status codes put in the "status" extra of the "download_progress" broadcasts, the
     * notification id and channel used by startForeground, and isDownloadCancelled. Because
     * isDownloadCancelled lives in the companion, it is shared by every instance and visible
     * outside the class. onStartCommand clears it and onDestroy sets it.
     */
    companion object {
        const val IN_PROGRESS = 1
        const val CONTENT_COMPLETED = 2
        const val CANCELLED = 3
        const val CHAPTER_COMPLETED = 4
        const val ALL_COMPLETED = 5
        const val ERROR = 6

        const val NOTIFICATION_ID = 150
        const val CHANNEL_ID = "my_channel"
        var isDownloadCancelled = false
    }

    /**
     * Queue of content still to fetch, with the head being the current download. Together with
     * downloadSizes, inProgressIds, chapterIds, gradeIds and workIds it forms parallel lists that
     * onHandleIntent fills in step. Each removal of the head must also remove index 0 of the other
     * lists, or later items get the wrong grade, chapter or work id.
     */
    var array = ArrayList<LibraryContents.LibraryChapterData.ChapterContent>()
    /**
     * Expected sizes from each item's sizeInBytes, sent with progress and completion broadcasts.
     */
    private val downloadSizes :ArrayList<Long> = ArrayList()
    private val inProgressContents :ArrayList<String> = ArrayList()
    /**
     * Ids of queued items. onHandleIntent checks this list, so sending the same content twice
     * queues it once.
     */
    private val inProgressIds :ArrayList<Int> = ArrayList()
    private val chapterIds :ArrayList<Int> = ArrayList()
    private val gradeIds :ArrayList<Int> = ArrayList()
    private val workIds :ArrayList<Int> = ArrayList()
    /**
     * Overwritten by every start intent, so the latest value applies to every queued item, not
     * only to the items that intent added; the same holds for userId, userTypeId and instituteId.
     */
    private var courseId = 0
    /**
     * While true, the polling thread broadcasts IN_PROGRESS with content id 0 every 500 ms.
     */
    var isApiCall = false
    /**
     * Keeps the polling thread alive and gates sendBroadcastInProcess; once it is false, no
     * IN_PROGRESS broadcast goes out.
     */
    private var isRunning = false
    /**
     * Set by DownloadingTask's catch blocks together with isInterrupted and isNoInternet, and read
     * in onPostExecute to choose between skipping one item and stopping the queue.
     */
    var isFileNotFound = false
    var instituteId  = 0
    var isInterrupted = false
    var isNoInternet = false
    private var userId = 0
    var userTypeId = 0
    
    /**
     * Set to this in onCreate and used as the Context for toasts, broadcasts and Utility file
     * helpers, so nothing that uses it may run before onCreate.
     */
    lateinit var context : DownloadService
    /**
     * The task for the current head, replaced on each downloadFile call; onDestroy cancels it.
     */
    private var downloadTask: DownloadingTask? = null
    /**
     * Body of the background polling thread started on the first onStartCommand. It wakes every
     * 500 ms and ends once isRunning turns false.
     */
    var runnable=Runnable {
        while (isRunning) {
            if (isApiCall)
                sendBroadcastInProcess(0)
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Created on the first onStartCommand. builder also marks that setup is done, and the same
     * builder is reused for each item's notification.
     */
    private var mgr: NotificationManager? = null
    var builder : NotificationCompat.Builder? = null
    private var db: LibraryDb? = null



    /**
     * Streams one URL to disk for the queue head and then reports the result. doInBackground does
     * the I/O on Dispatchers.IO and onPostExecute runs on Dispatchers.Main to update the queue.
     */
    inner class DownloadingTask {

        /**
         * Polled before each read of the download loop; onDestroy sets it through cancel.
         */
        var isCancelled = false

        /**
         * Forwards only the first value, the content id, as an IN_PROGRESS broadcast.
         */
        fun onProgressUpdate(vararg numbers: Long?) {
            sendBroadcastInProcess(numbers[0])
        }

        private fun saveAnnotations(content: LibraryContents.LibraryChapterData.ChapterContent) {
            Utility.downloadAnnotations(context, "${userId}_${userTypeId}_${content.id}")
        }

        fun cancel(isCancelled: Boolean){
            this.isCancelled = isCancelled
        }

        /**
         * Reads only params[0], the URL. The download runs in a new IO coroutine, so the call
         * returns at once. Any Exception is caught, so onPostExecute is posted whichever way the
         * download ends.
         */
        fun doInBackground(vararg params: String) {
            CoroutineScope(Dispatchers.IO).launch {
            val url = params[0]
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            var localPath : String

                var fileName = Utility.getFileName(context, array[0].courseId, array[0].id!!, userId, instituteId, extension)

                // A worksheet is fetched twice. The question paper comes first, when localPath is
                // still empty, and gets "WS_"; the answer sheet comes after localPath is set and
                // gets "AS_". The work id in the name keeps the same paper apart across works.
                if(array[0].contentType == "worksheet") {
                    val prefix = if(TextUtils.isEmpty(array[0].localPath)) "WS_" else "AS_"
                    fileName = "${prefix}${workIds[0]}_${fileName}"
                }

                Log.e("start download","----------------------------")
                try {
                    var length: Long
                    var isCancelled = false

                    // A file already on disk skips the network; it is only recorded in the
                    // database as downloaded.
                    if (!Utility.isFileExist(context, fileName)) {
                        Log.e("start download","file not exist")
                        val notificationIcon: Int
                        notificationIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            R.drawable.ic_notification_icon
                        } else {
                            R.mipmap.ic_launcher
                        }

                        // Reuses the shared builder and resets its bar to 0 of 100 for this item.
                        // Nothing is posted until raiseNotification runs.
                        builder!!.setContentTitle("Downloading ${array[0].name}")
                        builder!!.setContentText("Download in progress").setSmallIcon(notificationIcon)
                        builder!!.setProgress(100, 0, false)
                        builder!!.setOngoing(false)
                        Log.e("start download","show notification")
                        // contentLength is -1 when the server sends no length, which keeps the
                        // computed progress at 0 for the whole download.
                        val connection = URL(url).openConnection()
                        connection.connect()
                        // this will be useful so that you can show a tipical 0-100% progress bar
                        length = connection!!.contentLength.toLong()
                        Log.e("start download","lengthOfFile=$length")
                        // download the file

                        val input: InputStream = BufferedInputStream(connection.inputStream, 8 * 1024)

                        val file = File(Utility.getExternalDir(context).toString() + "/" + fileName)
                        var output: OutputStream

                        // mp4, pdf and worksheet files are encrypted as they are written, with AES
                        // in counter mode under the key Utility.secretKey returns for this content
                        // id. CTR uses no padding, so the stored file has the same length as the
                        // download; other types are stored as received.
                        if(array[0].contentType == "mp4" || array[0].contentType == "pdf" || array[0].contentType=="worksheet") {
                            val cipher: Cipher = Cipher.getInstance("AES/CTR/NoPadding")
                            cipher.init(Cipher.ENCRYPT_MODE, Utility.secretKey(context, array[0].id!!), IvParameterSpec(ByteArray(16)))
                            output = CipherOutputStream(FileOutputStream(file), cipher)
                        }
                        else
                            output = FileOutputStream(file)

                        // Progress example: with length 2,000,000 and total 100,000, progress is
                        // 5, so the notification moves to 5%. When total reaches 120,000, progress
                        // is 6, which only updates lastProgress.
                        val data = ByteArray(8 * 1024)
                        var total: Long = 0
                        var lastProgress: Long = 0
                        var count = 0

                        // The cancel flag is checked before each read, so a cancel stops the loop
                        // after at most one more 8 KiB chunk. Each chunk also posts a progress
                        // broadcast to the main thread.
                        while (!this@DownloadingTask.isCancelled && (input.read(data).also { count = it }) != -1) {
                            total += count.toLong()
                            output.write(data, 0, count)
                            val progress = if (length > 0) 100 * total / length else 0

                            CoroutineScope(Dispatchers.Main).launch {
                                onProgressUpdate(array[0].id!!.toLong())
                            }
                            // update the notification only when the percentage changes, in steps of 5
                            if(lastProgress != progress) {
                                if (progress % 5 == (0).toLong())
                                    raiseNotification(builder!!, progress.toInt())
                                lastProgress = progress
                            }
                        }

                        // Closing the output also finishes the cipher stream. localPath is set
                        // even when the loop ended because of a cancel.
                        output.close()
                        input.close()
                        localPath = file.absolutePath

                        // For a worksheet, an existing localPath means this file is the answer
                        // sheet; otherwise it is the question paper.
                        if(array[0].contentType=="worksheet") {
                            if(!TextUtils.isEmpty(array[0].localPath))
                                array[0].answerSheet = localPath
                            else
                                array[0].localPath = localPath
                        } else array[0].localPath = localPath

                        // A pdf loads annotations saved under userId_userTypeId_contentId. A
                        // student's worksheet loads them under its annotationKey, which
                        // downloadWorksheet fills when evaluationStatus is "3".
                        if(array[0].contentType=="pdf") {
                            val key = "${userId}_${userTypeId}_${array[0].id}"
                            Utility.downloadAnnotations(context, key)
                        }
                        else if(array[0].contentType=="worksheet") {
                            if(userTypeId==Const.USER_TYPE_STUDENT && !TextUtils.isEmpty(array[0].annotationKey)) {
                                val key = array[0].annotationKey
                                Utility.downloadAnnotations(context, key ?: "")
                            }
                        }
                        // Snapshot of the task flag, so a cancel during the loop marks the record
                        // not downloaded and deletes the file.
                        isCancelled = this@DownloadingTask.isCancelled
                        insertRecordInVideoTable(localPath, isCancelled)
                    }  else {
                        Log.e("start download","file exist")
                        localPath = Utility.getExternalDir(context).toString() + "/" + fileName
                        isCancelled = false
                        insertRecordInVideoTable(localPath, isCancelled)
                    }
                } catch (e: SSLException) {
                    e.printStackTrace()
                    try {
                        val file = File(Utility.getExternalDir(context).toString() + "/" + fileName)
                        localPath = file.absolutePath
                        array[0].localPath = localPath
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                    CoroutineScope(Dispatchers.Main).launch {
                        onProgressUpdate(array[0].id!!.toLong())
                    }

                    isNoInternet = true
                    isApiCall = false

                }
                catch (e: FileNotFoundException) {
                    // Raised, for example, when the server answers 404 while the input stream
                    // opens, or when the file cannot be created. onPostExecute then skips only
                    // this item.
                    e.printStackTrace()

                    CoroutineScope(Dispatchers.Main).launch {
                        onProgressUpdate(array[0].id!!.toLong())
                    }

                    isFileNotFound = true
                }catch (e: Exception) {
                    e.printStackTrace()

                    CoroutineScope(Dispatchers.Main).launch {
                        onProgressUpdate(array[0].id!!.toLong())
                    }
                    isInterrupted = true
                    isApiCall = false
                }

                // Posted after whichever branch ran, so the queue advances or stops once per
                // download.
                CoroutineScope(Dispatchers.Main).launch {
                    onPostExecute()
                }
            }
        }

        /**
         * Picks one of three outcomes from the flags doInBackground set. Not found skips the item
         * and continues. Interrupted or no internet stops the service. Success pops the item, or
         * keeps a worksheet for its answer sheet, and continues with nextContent.
         */
        fun onPostExecute() {

            isApiCall = false
            if (isFileNotFound) {
                Toast.makeText(context, String.format(context.getString(R.string.video_not_exist), array[0].name), Toast.LENGTH_SHORT).show()
                isFileNotFound = false

                val id = array[0].id
                val path = array[0].localPath

                // Pops the head from the parallel lists before broadcasting, so the lists sent
                // show what remains.
                array.removeAt(0)
                downloadSizes.removeAt(0)
                inProgressIds.removeAt(0)
                gradeIds.removeAt(0)
                chapterIds.removeAt(0)

                val intent = Intent("download_progress")
                intent.putExtra("contentId",id)
                intent.putExtra("download_size",downloadSizes)
                intent.putExtra("in_progress", inProgressIds)

                if(workIds.isNotEmpty()) {
                    val workId = workIds[0]
                    workIds.removeAt(0)
                    intent.putExtra("workId", workId)
                    intent.putExtra("in_progress_works", workIds)
                }

                intent.putExtra("localPath",path)
                intent.putExtra("status",CONTENT_COMPLETED)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            else if(isInterrupted || isNoInternet){
                // Deletes whatever the head's localPath points to; any failure, including a
                // missing path, is only logged.
                try {
                    val path = array[0].localPath
                    File(path).delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isRunning = false
                Toast.makeText(context,if(isNoInternet) R.string.no_internet_connection else R.string.download_interrupted,Toast.LENGTH_SHORT).show()

                val intent = Intent("download_progress")
                if (workIds.size>0) {
                    val workId = workIds[0]
                    intent.putExtra("workId", workId)
                }

                intent.putExtra("status",CANCELLED)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                // Returns before nextContent, so the remaining items are not processed.
                stopSelf()
                return
            }
            else {
                val id = array[0].id
                val path = array[0].localPath
                // Keeps the head only for a worksheet with evaluationStatus "1" or "3" whose
                // answer sheet is not fetched yet. For example, a student's worksheet with status
                // "3" finishes its question paper, leaving localPath set and answerSheet empty, so
                // it stays at the head. nextContent then reaches downloadWorksheet, which now asks
                // for the answer paper. Once that is saved, answerSheet is set and the item is
                // popped.
                if(array[0].contentType!="worksheet" || ((array[0].evaluationStatus!="1" && array[0].evaluationStatus != "3") || !TextUtils.isEmpty(array[0].answerSheet))) {
                    array.removeAt(0)
                    if(downloadSizes.size>0)
                        downloadSizes.removeAt(0)
                    if(inProgressIds.size>0)
                        inProgressIds.removeAt(0)
                    if(gradeIds.size>0)
                        gradeIds.removeAt(0)
                    if(chapterIds.size>0)
                        chapterIds.removeAt(0)
                }

                // If the service was destroyed during the download, the new file is deleted and
                // nothing more is broadcast or queued.
                if(isDownloadCancelled) {
                    try {
                        File(path).delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }

                val intent = Intent("download_progress")
                intent.putExtra("contentId",id)
                intent.putExtra("download_size",downloadSizes)
                intent.putExtra("in_progress", inProgressIds)

                // workIds drops its head by the same keep rule, tested on whatever now heads
                // array; when array is empty it always drops. The broadcast still carries the
                // finished item's work id.
                if(workIds.isNotEmpty()) {
                    val workId = workIds[0]
                    if(array.isNotEmpty()) {
                        if (array[0].contentType != "worksheet" || ((array[0].evaluationStatus != "1" && array[0].evaluationStatus != "3") || !TextUtils.isEmpty(array[0].answerSheet)))
                            workIds.removeAt(0)
                    } else
                        workIds.removeAt(0)
                    intent.putExtra("workId", workId)
                    intent.putExtra("in_progress_works", workIds)
                }

                intent.putExtra("status",CONTENT_COMPLETED)
                intent.putExtra("localPath",path)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
            nextContent()
        }


    }

    /**
     * Upserts the database row for the queue head. It looks the row up by work, course, content,
     * user, institute, grade and content type, and builds one from the head's data if none exists.
     * It then sets isDownloaded and updatedDate and stores the path. It is called from the
     * download coroutine, and gradeIds and chapterIds must still hold the head's entries.
     */
    fun insertRecordInVideoTable(localPath: String, isCancelled: Boolean) {
        val db = LibraryDb.with()!!
        val workId = if(workIds.isNotEmpty()) workIds[0] else 0
        var contentEntity = db.getContentBySubject(workId, courseId, array[0].id!!, userId, instituteId, gradeIds[0], array[0].contentType!!)
        if (contentEntity == null) {
            contentEntity = ContentEntity(array[0], gradeIds[0], courseId, chapterIds[0], userId, instituteId, 0)
            contentEntity.workId = if(workIds.isNotEmpty()) workIds[0] else 0
            contentEntity.createdDate = Utility.sf2.format(Date())
        }
        // A cancelled download is stored with isDownloaded 0 and its file is deleted below.
        contentEntity.isDownloaded = if(!isCancelled) 1 else 0
        contentEntity.updatedDate = Utility.sf2.format(Date())

        // For a worksheet, a row that already has localPath means the question paper was stored
        // earlier, so this path is the answer sheet. Status "3" also stores the annotation key.
        if(array[0].contentType == "worksheet") {
            if(!TextUtils.isEmpty(contentEntity.localPath)) {
                contentEntity.answerSheetPath = localPath
                if(array[0].evaluationStatus == "3")
                    contentEntity.annotationKey = array[0].annotationKey
            } else contentEntity.localPath = localPath
         } else {
            array[0].localPath = localPath
            contentEntity.localPath = localPath
         }
        if(isCancelled) {
            val file = File(localPath)
            file.delete()
        }

        // Keeps the in-memory item's updatedDate equal to the stored row's.
        array[0].updatedDate = contentEntity.updatedDate
        db.insertContent(contentEntity)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Runs before any onStartCommand and sets context and isRunning, which the polling thread and
     * sendBroadcastInProcess depend on.
     */
    override fun  onCreate() {
        super.onCreate()
        context = this
        db = LibraryDb.with()
        isRunning = true

    }

    /**
     * Posts the shared builder under NOTIFICATION_ID, which updates the foreground notification.
     * At 100% it becomes a dismissable "Download complete" with the bar hidden. doInBackground
     * calls it only when the percentage changes to a multiple of 5.
     */
    fun raiseNotification(builder:NotificationCompat.Builder, progress:Int) {
        builder.setContentText("Downloaded $progress% ")
        builder.setProgress(100, progress, false)
        builder.setOngoing(true)
        if(progress>99) {
            builder.setAutoCancel(true)
            builder.setOngoing(false)
            builder.setContentTitle("Download complete").setProgress(0, 0, false)
        }
        mgr?.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Each start clears isDownloadCancelled and passes the intent to onHandleIntent. Only the
     * first start, while builder is still null, starts the polling thread, creates the channel and
     * builder, and enters the foreground. START_NOT_STICKY means the system does not restart a
     * killed service just to redeliver, so the in-memory queue is lost.
     */
    override fun  onStartCommand(intent:Intent?, flags:Int, startId:Int) : Int {
        isDownloadCancelled = false
        if(builder == null) {
            val runningThread = Thread(runnable)
            runningThread.start()
            mgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                mChannel.description = getString(R.string.download)
                mgr!!.createNotificationChannel(mChannel)
            }

            builder = NotificationCompat.Builder(this, CHANNEL_ID)
            val notificationIcon =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.ic_notification_icon else R.mipmap.ic_launcher
            val notificationIntent = Intent(this, CancelBroadCastReceiver::class.java)
            // Android 12 and later require a mutability flag here. Request code 0 with
            // FLAG_UPDATE_CURRENT keeps one pending broadcast behind the Cancel action.
            val contentIntent = PendingIntent.getBroadcast(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            builder!!.setContentTitle("Downloading ").setContentText("Download in progress").setSmallIcon(notificationIcon).setOnlyAlertOnce(true)
                .addAction(0, getString(R.string.cancel), contentIntent)
            builder!!.setOngoing(false)
            // Android 14 requires a foreground service type at start; data sync is passed, and
            // that type must also be declared for this service.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                startForeground(NOTIFICATION_ID, builder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            else
                startForeground(NOTIFICATION_ID, builder!!.build())
        }
        onHandleIntent(intent)
        return START_NOT_STICKY
    }

    /**
     * Appends the intent's items to the queue and starts downloading only if the queue was empty
     * before. Otherwise the running chain reaches the new items through nextContent. Grade,
     * chapter and work ids are stored per item.
     */
    private fun onHandleIntent( intent:Intent?) {
        Log.e("onHandleIntent", "onHandleIntent")
        if(intent!=null) {
            var isEmpty = false
            if(array.size==0)
                isEmpty = true

            userId = intent.getIntExtra("userId", 0)
            userTypeId = intent.getIntExtra("userTypeId", 0)
            instituteId = intent.getIntExtra("instituteId", 0)
            courseId = intent.getIntExtra("courseId", 0)
            val gradeId = intent.getIntExtra("gradeId", 0)
            val chapterId = intent.getIntExtra("chapterId", 0)
            val workId = intent.getIntExtra("workId", 0)

            // A missing "data" extra makes this cast throw.
            val data: ArrayList<LibraryContents.LibraryChapterData.ChapterContent> = intent.getSerializableExtra("data") as ArrayList<LibraryContents.LibraryChapterData.ChapterContent>
            for(i in data.indices) {
                if(!inProgressIds.contains(data[i].id)) {
                    inProgressIds.add(data[i].id!!)
                    downloadSizes.add(data[i].sizeInBytes)
                    array.add(data[i])
                    // For homework the chapter comes from each item; otherwise the intent's
                    // chapterId applies to all.
                    val contentChapterId = if(intent.hasExtra("homework")) data[i].chapterId else chapterId
                    chapterIds.add(contentChapterId)
                    gradeIds.add(gradeId)
                    workIds.add(workId)
                }
            }

            Log.e("onHandleIntent", inProgressIds.toString())

            if(isEmpty) {
                downloadContent()
            }
        }
    }



    /**
     * Decides how to fetch the head. It drops the head if it is already downloaded, or if it is
     * html or external without a URL. It downloads html and external non-url items from their own
     * URL, and sends a student's worksheet through downloadWorksheet. Anything else asks the API
     * for a signed URL, or for a question paper when the worksheet is not a student's. Only the
     * drop path falls through to nextContent; the others continue from their callbacks or the
     * task.
     */
    private fun downloadContent() {
        if(array[0].isDownloaded || ((array[0].contentType == "html" || (array[0].isExternal=="1" && array[0].contentType!="url")) && TextUtils.isEmpty(array[0].url))) {
            array.removeAt(0)
            downloadSizes.removeAt(0)
            inProgressIds.removeAt(0)
            gradeIds.removeAt(0)
            if(workIds.isNotEmpty()) workIds.removeAt(0)
            chapterIds.removeAt(0)
        }
        else if(array[0].contentType == "html" || (array[0].isExternal=="1" && array[0].contentType!="url")) {
            if(!TextUtils.isEmpty(array[0].url)) {
                val url= array[0].url!!
                downloadFile(url)
                return
            }
        }
        else if(array[0].contentType == "worksheet" && userTypeId==Const.USER_TYPE_STUDENT) {
            downloadWorksheet()
            return
        }
        else {
            val params = hashMapOf<String, Any>()
            if(array[0].contentType == "worksheet") {
                params["userId"] = userId
                params["questionPaperId"] = array[0].questionPaperId!!
                params["forTeacher"] = "1"
                params["valid"] = "4000"
            } else {
                params["id"] = array[0].id!!
                params["courseId"] = courseId
            }

            val apiModule = TopScorerApiModule()
            val call = if(array[0].contentType == "worksheet")
                apiModule.provideRetrofitService1("https://api.content-service.example/").getQuestionPaper1(params)
            else
                apiModule.provideRetrofitService1("https://api.content-service.example/").getContentSignedUrl1(params)
            // On Android, Retrofit delivers these callbacks on the main thread.
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    stopOnFailure()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if(response.isSuccessful) {
                        try {
                            val responseString = response.body()!!.string()
                            val jsonObject = JSONObject(responseString)
                            // A true status starts the download. Errorcode "2" or "3" forces a
                            // logout, which stops the service. Any other errorcode returns without
                            // advancing the queue. A response with neither reports ERROR, drops
                            // the head and moves on.
                            if(jsonObject.has("status") && jsonObject.getBoolean("status")) {
                                val url = if(array[0].contentType == "worksheet")
                                    jsonObject.getJSONObject("data").getString("pdfPaperUrl")
                                else
                                    jsonObject.getJSONObject("data").getString("url")
                                downloadFile(url)
                                return
                            } else if(jsonObject.has("errorcode")) {
                                if(!TextUtils.isEmpty(jsonObject.getString("errorcode")) && (jsonObject.getString("errorcode")=="2" || jsonObject.getString("errorcode")=="3")) {
                                    forceLogout(jsonObject.getString("message"))
                                }
                                return
                            } else {
                                val intent = Intent("download_progress")
                                intent.putExtra("status", ERROR)
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                                array.removeAt(0)
                                downloadSizes.removeAt(0)
                                inProgressIds.removeAt(0)
                                gradeIds.removeAt(0)
                                if(workIds.isNotEmpty())
                                    workIds.removeAt(0)
                                chapterIds.removeAt(0)
                                nextContent()
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Reached on an unsuccessful HTTP status or any exception while parsing. The
                    // service stops, and onDestroy then broadcasts CANCELLED.
                    stopForeground(true)
                    stopSelf()
                    isRunning = false
                }

            })
            return
        }
        nextContent()
    }

    /**
     * Chooses between the answer paper and the question paper for a student's worksheet. A status
     * other than "0" with localPath already set means the question paper is on disk, so the answer
     * paper for this work is requested; otherwise the question paper is. With status "3", the
     * answer response also supplies the annotation key that doInBackground and
     * insertRecordInVideoTable use.
     */
    private fun downloadWorksheet() {
        val params = hashMapOf<String, Any>()
        var apiCall = false
        if(array[0].evaluationStatus != "0" && !TextUtils.isEmpty(array[0].localPath)) {
            params["workId"] = workIds[0]
            params["questionPaperId"] = array[0].questionPaperId!!
            params["userId"] = userId
            params["ast_id"] = ""
            apiCall = true
        } else {
            params["userId"] = userId
            params["questionPaperId"] = array[0].questionPaperId!!
            params["forTeacher"] = "1"
            params["valid"] = "4000"
        }

        val apiModule = TopScorerApiModule()
        val call = if(apiCall)
            apiModule.provideRetrofitService1("https://api.content-service.example/").getAnswerPaper1(params)
        else
            apiModule.provideRetrofitService1("https://api.content-service.example/").getQuestionPaper1(params)

        call.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                stopOnFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if(response.isSuccessful) {
                    try {
                        val responseString = response.body()!!.string()
                        val jsonObject = JSONObject(responseString)
                        if(jsonObject.has("status") && jsonObject.getBoolean("status")) {
                            val url = if(apiCall) {
                                val questionPaperUrl = jsonObject.getJSONObject("data").getString("answerSheetUrl")
                                if(array[0].evaluationStatus == "3")
                                    array[0].annotationKey = jsonObject.getJSONObject("data").getString("keyName")
                                questionPaperUrl
                            } else
                                jsonObject.getJSONObject("data").getString("pdfPaperUrl")
                            
                            downloadFile(url)
                            return
                        } else if(jsonObject.has("errorcode")) {
                            if(!TextUtils.isEmpty(jsonObject.getString("errorcode")) && (jsonObject.getString("errorcode")=="2" || jsonObject.getString("errorcode")=="3")) {
                                forceLogout(jsonObject.getString("message"))
                            }
                            return
                        } else {
                            val intent = Intent("download_progress")
                            intent.putExtra("status", ERROR)
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                            array.removeAt(0)
                            downloadSizes.removeAt(0)
                            inProgressIds.removeAt(0)
                            gradeIds.removeAt(0)
                            if(workIds.isNotEmpty())
                                workIds.removeAt(0)

                            chapterIds.removeAt(0)
                            nextContent()
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                stopForeground(true)
                stopSelf()
                isRunning = false
            }

        })
    }

    /** A request that never reached the server ends the queue as an interrupted download does. */
    private fun stopOnFailure() {
        isRunning = false
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        val intent = Intent("download_progress")
        // Sends the head's work id so listeners can tell which work stopped. stopSelf then leads
        // to onDestroy, which sends CANCELLED again.
        if (workIds.size > 0)
            intent.putExtra("workId", workIds[0])
        intent.putExtra("status", CANCELLED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        stopForeground(true)
        stopSelf()
    }

    /**
     * Opens IntroductionActivity in a new, cleared task, which needs FLAG_ACTIVITY_NEW_TASK when
     * started from a Service, and then stops the service. The server message may contain HTML, so
     * it is converted to plain text and trimmed of leading and trailing spaces and control
     * characters before the toast.
     */
    @SuppressLint("ShowToast")
    private fun forceLogout(message: String) {
        val intent = Intent(context, IntroductionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        stopForeground(true)
        stopSelf()

        if(!TextUtils.isEmpty(message)) {
            val result = Html.fromHtml(message).toString().trim { it <= ' ' }
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces downloadTask with a new task for url. doInBackground returns at once, so the rest
     * of the flow continues in the task's onPostExecute.
     */
    private fun downloadFile(url: String) {
        downloadTask = DownloadingTask()
        downloadTask!!.doInBackground(url)
    }


    /**
     * Moves the queue forward: it continues with the new head, or when the queue is empty
     * broadcasts ALL_COMPLETED and stops the service. After onDestroy has set isDownloadCancelled,
     * an empty queue stays silent, because onDestroy already reported CANCELLED.
     */
    private fun nextContent() {
        if(array.size>0) {
            downloadContent()
        }
        else {
            if(!isDownloadCancelled) {
            val intent = Intent("download_progress")
            intent.putExtra("status",ALL_COMPLETED)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

            stopForeground(true)
            stopSelf()
            isRunning = false
            }
        }
    }

    /**
     * Does nothing once isRunning is false. in_progress_works is added only when workIds has
     * entries.
     */
    private fun sendBroadcastInProcess(contentId: Long?) {
        if(!isRunning) {
            return
        }
        val intent = Intent("download_progress")
        intent.putExtra("contentId",contentId)
        intent.putExtra("download_size",downloadSizes)
        intent.putExtra("in_progress", inProgressIds)
        if(workIds.isNotEmpty())
            intent.putExtra("in_progress_works", workIds)
        intent.putExtra("status",IN_PROGRESS)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Clears notifications and ends the polling thread when the app's task is removed; it does not
     * call stopSelf.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        mgr!!.cancelAll()
        isRunning = false
    }

    /**
     * Sets the shared flag that stops onPostExecute and nextContent, and sets the task flag that
     * ends the read loop at its next check. It clears notifications and broadcasts CANCELLED with
     * the head's work id. It runs on every stop, including the one after ALL_COMPLETED, so
     * listeners get CANCELLED then too.
     */
    override fun onDestroy() {
        isDownloadCancelled = true
        try {
            if(downloadTask!=null)
                downloadTask!!.cancel(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if(mgr!=null) {
            mgr!!.cancelAll()
        }

        val intent = Intent("download_progress")
        if (workIds.size>0) {
            val workId = workIds[0]
            intent.putExtra("workId", workId)
        }
        intent.putExtra("status", CANCELLED)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        isRunning = false
        stopForeground(true)
        stopSelf()
    }

}
