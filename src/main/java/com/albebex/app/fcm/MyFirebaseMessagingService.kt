/*
 * Turns incoming push messages into Android notifications whose taps open the right screen with
 * the data that screen needs. onMessageReceived filters messages by institute and type, turns the
 * email-verify type into a local broadcast, and otherwise passes messages that have title and
 * message data keys to initNotification. That method routes through loadImage when an image key is
 * set and always ends in sendNotification. sendNotification asks redirectToActivity for a
 * PendingIntent built from the saved login state and the type-specific payload keys, then styles
 * and posts the notification. The companion counter is shared by both steps: each posted
 * notification draws one value for its PendingIntent request code and another for its notification
 * id.
 */
package com.albebex.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.albebex.app.R
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.login.LoginActivity
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.getInstituteID

import java.io.Serializable
import java.net.URL
import java.net.URLDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMsgService"

    /**
     * Order matters here. The institute filter runs before the email-verify branch, so when the
     * institute id parses to 0 a type 18 message is dropped and no email_notification broadcast is
     * sent. A message with an empty data map matches no type and has no title key, so only its
     * body is logged and nothing is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val body:RemoteMessage.Notification?= remoteMessage.notification
        if (body != null) {
            Log.d(TAG, "Message Notification Body: " + body.body)
        }

        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            // These types are suppressed only when the institute id parses to 0. Types 8, 9 and
            // 10, and any unknown type, still fall through to the normal notification path.
            if(ParseUtil.parseInt(getInstituteID())==0)
            {
                val notificationType=remoteMessage.data["notification_type"]
                if(notificationType==NOTIFICATION_TYPE_STUDENT_HOMEWORK || notificationType==NOTIFICATION_TYPE_STUDENT_OFFLINE_QUESTION_PAPER || notificationType==NOTIFICATION_TYPE_STUDENT_ONLINE_QUESTION_PAPER || notificationType==NOTIFICATION_TYPE_DELETE_WORK || notificationType==NOTIFICATION_TYPE_TEACHER_HOMEWORK || notificationType==NOTIFICATION_TYPE_TEACHER_ONLINE_QUESTION_PAPER || notificationType== NOTIFICATION_TYPE_STUDENT_MEETING_ASSIGN || notificationType== NOTIFICATION_TYPE_STUDENT_MEETING_REMINDER || notificationType== NOTIFICATION_TYPE_TEACHER_MEETING_REMINDER || notificationType== NOTIFICATION_TYPE_STUDENT_MEETING_DELETE || notificationType== NOTIFICATION_TYPE_STUDENT_REPORT_ANSWERSHEET || notificationType== NOTIFICATION_TYPE_TEACHER_REUPLOAD_ANSWERSHEET || notificationType== NOTIFICATION_TYPE_TEACHER_EMAIL_NOTIFICATION_VERIFY) {
                    return
                }
            }
        }

        // Type 18 produces no visible notification. It only tells in-app receivers of the
        // email_notification action that verification happened, with status true, and then
        // returns.
        when (remoteMessage.data["notification_type"]) {
            NOTIFICATION_TYPE_TEACHER_EMAIL_NOTIFICATION_VERIFY -> {
                val intent=Intent("email_notification")
                intent.putExtra("status",true)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                return
            }
        }

        // Offline mode suppresses every notification. Both the title and message keys must be
        // present, and a missing one skips the message silently. The let blocks only test for
        // null; the strings passed on are read from the map again.
        if(!PrefUtils.isOffline()) {
            remoteMessage.data["title"]?.let {
                remoteMessage.data["message"]?.let {
                    initNotification(
                        remoteMessage.data["title"].toString(),
                        remoteMessage.data["message"].toString(), remoteMessage
                    )
                }
            }
        }
    }

    /**
     * Keeps the newest token in Const.REGISTRATION_ID so other code can read it; nothing in this
     * method sends it anywhere.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Log.e(TAG, "Refreshed token: $refreshedToken")
        Const.REGISTRATION_ID=refreshedToken
    }

    /**
     * Chooses between the image path and the plain path. A key holding only spaces counts as
     * non-empty here, so it still goes to loadImage. An exception that reaches this catch is
     * logged, and no notification is posted.
     */
    private fun initNotification(title: String,messageBody: String,remoteMessage: RemoteMessage)
    {
        try {
            if (remoteMessage.data.isNotEmpty()&&(!TextUtils.isEmpty(remoteMessage.data["image"])||!TextUtils.isEmpty(remoteMessage.data["subjectImage"])))
            {
                loadImage(title, messageBody, remoteMessage)
            }
            else if (remoteMessage.data.isNotEmpty())
            {
                sendNotification(title,messageBody,remoteMessage)
            }
        } catch (ex: Exception) { Log.e(TAG, "initNotification==>" + ex.message.toString()) }
    }

    /**
     * Downloads the image synchronously on the calling thread. It falls back to a plain
     * notification when the download throws or when decodeStream returns null because the bytes
     * are not a bitmap.
     */
    private fun loadImage(title: String, messageBody: String,remoteMessage: RemoteMessage)
    {
        var url=""
        // subjectImage is read second, so it wins when both keys are set: with image=a.png and
        // subjectImage=b.png, the method downloads b.png.
        url = if (!TextUtils.isEmpty(remoteMessage.data["image"])) remoteMessage.data["image"].toString() else url
        url = if (!TextUtils.isEmpty(remoteMessage.data["subjectImage"])) remoteMessage.data["subjectImage"].toString() else url
        // If the chosen key holds only whitespace, trim leaves an empty string and the method
        // returns without posting anything.
        if (!TextUtils.isEmpty(url.trim())) {
            try {
                // All spaces are removed before connecting, so a value of x/my pic.png is fetched
                // as x/mypic.png. The use block closes the stream even if decoding throws.
                val image = URL(url.replace(" ", "")).openConnection().getInputStream()
                val bitmapImage = image.use { BitmapFactory.decodeStream(it) }
                if (bitmapImage != null)
                    sendNotification(title, messageBody, remoteMessage, bitmapImage)
                else
                    sendNotification(title,messageBody,remoteMessage)
            } catch (ex: Exception) {
                Log.e(TAG, "Error in get bitmap from url==>" + ex.message.toString())
                sendNotification(title, messageBody, remoteMessage)
            }
        }
    }

    /**
     * Builds the tap target. A signed-out user (Userid 0) always gets LoginActivity with only the
     * common extras. A signed-in user gets the dashboard that matches UserTypeId; any other user
     * type leaves intent null unless a meeting type replaces it. A toInt on a non-numeric value or
     * a !! on a missing key throws, the catch logs it, and the method returns null, so the
     * notification is still posted but without a content intent.
     */
    private fun redirectToActivity(remoteMessage: RemoteMessage): PendingIntent? {
        try {
            // The request code comes from the same counter as the notification id, so two messages
            // in the same second get their own codes and FLAG_UPDATE_CURRENT keeps each one's extras.
            val uniquePendingIntent = notificationIdCounter.incrementAndGet()
            var intent: Intent? = null
            val bundleExtras = Bundle()
            bundleExtras.putBoolean("IS_FROM_PUSH_NOTIFICATION", true)
            val notificationType = remoteMessage.data["notification_type"]
            // Every target receives IS_FROM_PUSH_NOTIFICATION, plus NOTIFICATION_TYPE whenever the
            // payload has one, before the per-type extras are added.
            if (notificationType != null)
                bundleExtras.putString("NOTIFICATION_TYPE", notificationType)

            val userId = PrefUtils().getInt("Userid")
            val userTypeId = PrefUtils().getInt("UserTypeId")

            if (userId == 0) {
                intent = Intent(this, LoginActivity::class.java)
            } else {
                when (userTypeId) {
                    Const.USER_TYPE_STUDENT ->
                        intent = Intent(this, StudentDashBoardActivity::class.java)
                    Const.USER_TYPE_TEACHER ->
                        intent = Intent(this, TeacherDashBoardActivity::class.java)
                }

                // Extras are filled per type. An unknown type value gets only the common extras.
                when (notificationType) {
                    NOTIFICATION_TYPE_STUDENT_HOMEWORK
                    -> {
                        // A present id must be numeric: id=42 becomes HOME_WORK_ID 42, while
                        // id=abc throws and the whole intent is lost.
                        val id = remoteMessage.data["id"]
                        if (id != null)
                            bundleExtras.putInt("HOME_WORK_ID", id.toInt())
                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("HOME_WORK_NAME", name)
                    }
                    NOTIFICATION_TYPE_STUDENT_OFFLINE_QUESTION_PAPER//2
                    -> {

                        val id = remoteMessage.data["id"]
                        if (id != null)
                            bundleExtras.putString("PAPER_ID", id)

                        //Questionpager name add
                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("PAPER_NAME", name)
                        val workId = remoteMessage.data["workId"]
                        if (workId != null)
                            bundleExtras.putInt("HOME_WORK_ID", workId.toInt())

                        val isCustomize = remoteMessage.data["isCustomize"]
                        if (isCustomize != null)
                            // toBoolean is true only for true in any letter case, so isCustomize=1
                            // gives IS_CUSTOMIZE false.
                            bundleExtras.putBoolean("IS_CUSTOMIZE", isCustomize.toBoolean())
                    }
                    NOTIFICATION_TYPE_STUDENT_ONLINE_QUESTION_PAPER//3
                    -> {

                        // These three keys are URL-decoded, so 30%20min or 30+min both become 30
                        // min. A missing key makes decode throw, and the outer catch turns that
                        // into a null PendingIntent.
                        val assignDate = URLDecoder.decode(remoteMessage.data["assign_date"], "UTF-8")
                        val dueDate = URLDecoder.decode(remoteMessage.data["due_date"], "UTF-8")
                        val duration = URLDecoder.decode(remoteMessage.data["duration"], "UTF-8")

                        val asset = HomeworkData.Data.Asset()
                        asset.assetId = ParseUtil.parseInt(remoteMessage.data["id"])
                        // Calling toString on a missing key yields the text null, so marks and
                        // total_questions become the string null rather than an empty string.
                        val qMarks=remoteMessage.data["marks"].toString()
                        asset.marks = qMarks
                        asset.duration = duration
                        asset.totalQuestion = remoteMessage.data["total_questions"].toString()
                        var chapter=remoteMessage.data["chapter"]
                        // A chapter of Ch: 5 is stored as 5, and an empty or missing chapter gives
                        // an empty string. CHAPTERS below still receives the raw value with the
                        // prefix included.
                        asset.chapterNumber = if (!TextUtils.isEmpty(chapter)) if (chapter != null) chapter.replace("Ch: ", "") else "" else ""

                        bundleExtras.putSerializable("ASSETS", asset as Serializable)
                        bundleExtras.putString("name", remoteMessage.data["name"].toString())

                        val courseId = remoteMessage.data["courseId"]
                        if (courseId != null)
                            bundleExtras.putInt("COURSE_ID", courseId.toInt())

                        val categoryId = remoteMessage.data["categoryId"]
                        if (categoryId != null)
                            bundleExtras.putInt("CATEGORY_ID", categoryId.toInt())

                        bundleExtras.putString("ASSIGNED_DATE", assignDate)
                        bundleExtras.putString("DUE_DATE", dueDate)

                        val workId = remoteMessage.data["workId"]
                        if (workId != null)
                            bundleExtras.putInt("HOME_WORK_ID", workId.toInt())
                        bundleExtras.putString("CHAPTERS", remoteMessage.data["chapter"].toString())
                    }
                    // Delete-work taps open the dashboard with only the common extras.
                    NOTIFICATION_TYPE_DELETE_WORK//6
                    -> {}

                    NOTIFICATION_TYPE_REEVALUATION_REQUEST_COMPILATION//10
                    -> {
                        val id = remoteMessage.data["id"]
                        if (id != null)
                            bundleExtras.putInt("HOME_WORK_ID", id.toInt())
                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("name", name)
                    }

                    NOTIFICATION_TYPE_TEACHER_HOMEWORK//4
                    -> {
                        // The teacher screen receives a whole ReviewWorkResponse.Data object.
                        // pending_student is copied as it is and may stay null, while other
                        // missing text keys become the string null. The two dates decode and can
                        // throw the same way as in type 3.
                        val reviewWorkData = ReviewWorkResponse.Data()

                        val id = remoteMessage.data["id"]
                        if (id != null)
                            reviewWorkData.id = id.toInt()
                        reviewWorkData.name = remoteMessage.data["name"].toString()
                        val assignDate = URLDecoder.decode(remoteMessage.data["assign_date"], "UTF-8")
                        val dueDate = URLDecoder.decode(remoteMessage.data["due_date"], "UTF-8")

                        reviewWorkData.dueDate = dueDate
                        reviewWorkData.assign_date = assignDate
                        reviewWorkData.course = remoteMessage.data["course_name"].toString()
                        reviewWorkData.chapter = remoteMessage.data["chapter"].toString()

                        reviewWorkData.classX = remoteMessage.data["class"].toString()
                        reviewWorkData.status = remoteMessage.data["status"].toString()
                        reviewWorkData.pendingStudents = remoteMessage.data["pending_student"]

                        bundleExtras.putSerializable("REVIEW_WORK_DATA", reviewWorkData as Serializable)
                    }
                    NOTIFICATION_TYPE_TEACHER_ONLINE_QUESTION_PAPER//5
                    -> {
                        val hWorkId = remoteMessage.data["id"]
                        if (hWorkId != null)
                            bundleExtras.putInt("HOME_WORK_ID", hWorkId.toInt())

                        val qpTitle = remoteMessage.data["name"]
                        if (qpTitle != null)
                            bundleExtras.putString("name", qpTitle)

                        // In this type the quiz id comes from the quizid key, while type 8 reads
                        // it from qid.
                        val qPaperId = remoteMessage.data["quizid"]
                        if (qPaperId != null)
                            bundleExtras.putInt("QUIZ_ID", qPaperId.toInt())

                        val courseName = remoteMessage.data["course_name"]
                        if (courseName != null) {
                            bundleExtras.putString("COURSE_NAME", courseName)
                        }

                        val courseId = remoteMessage.data["courseId"]
                        if (courseId != null)
                            bundleExtras.putInt("COURSE_ID", courseId.toInt())
                    }
                    NOTIFICATION_TYPE_REEVALUATION_REQUEST//8
                    -> {
                        val workId = remoteMessage.data["id"]
                        if (workId != null)
                            bundleExtras.putInt("HOME_WORK_ID", workId.toInt())
                        // workId is written after id under the same HOME_WORK_ID key. With id=7
                        // and workId=9 the extra is 9, so id only counts when workId is absent.
                        val hWorkId = remoteMessage.data["workId"]
                        if (hWorkId != null)
                            bundleExtras.putInt("HOME_WORK_ID", hWorkId.toInt())
                        val qpId = remoteMessage.data["qid"]
                        if (qpId != null)
                            bundleExtras.putInt("QUIZ_ID", qpId.toInt())

                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("name", name)
                    }
                    NOTIFICATION_TYPE_PUBLISH_RESULT//9
                    -> {
                        val id = remoteMessage.data["id"]
                        if (id != null)
                            bundleExtras.putInt("HOME_WORK_ID", id.toInt())
                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("name", name)
                    }

                    // The meeting types replace the dashboard intent with an empty Intent that
                    // names no activity. That Intent still receives the common extras and
                    // CLEAR_TOP below.
                    NOTIFICATION_TYPE_STUDENT_MEETING_ASSIGN//12
                    -> {
                        intent= Intent()
                    }

                    NOTIFICATION_TYPE_STUDENT_MEETING_REMINDER//13
                    -> {
                        intent= Intent()
                    }

                    NOTIFICATION_TYPE_STUDENT_MEETING_DELETE//15
                    -> {
                        intent= Intent()
                    }

                    NOTIFICATION_TYPE_TEACHER_MEETING_REMINDER//14
                    -> {
                        // Unlike the other branches, this one catches its own errors. A
                        // non-numeric id is printed, and the partly filled data is still attached,
                        // with type set to 4 only if the parse succeeded. The key REVIEWWORK_DATA
                        // differs from the REVIEW_WORK_DATA key used by type 4.
                        val data = ReviewWorkResponse.Data()
                        try {
                            val dataId = remoteMessage.data["id"]
                            if (dataId != null)
                                data.id = dataId.toInt()
                            data.name = remoteMessage.data["name"].toString()
                            data.type = 4
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        bundleExtras.putSerializable("REVIEWWORK_DATA", data)

                    }

                    NOTIFICATION_TYPE_STUDENT_REPORT_ANSWERSHEET//16
                    -> {
                        // is_questionwise, workId, status, isCustomize and courseId are required;
                        // if any one is missing, the !! fails and the tap target is lost. An
                        // is_questionwise of true is stored as 1, and anything else as 0. The
                        // course name comes from the capitalised Subject key.
                        var isQuestionwise = remoteMessage.data["is_questionwise"]
                        isQuestionwise = if (isQuestionwise!!.toBoolean()) "1" else "0"
                        val homework = PendingWorkResponse.Data.Pending()
                        val id = remoteMessage.data["id"]
                        homework.questionPaperId = id?.toInt()
                        homework.name = remoteMessage.data["name"].toString()
                        val d = remoteMessage.data["workId"]
                        homework.id = d!!.toInt()

                        val d1 = remoteMessage.data["status"]
                        homework.status = d1!!.toInt()

                        val d2 = remoteMessage.data["isCustomize"]
                        homework.isCustomize = d2!!.toBoolean()

                        homework.is_questionwise = isQuestionwise

                        homework.chapter = remoteMessage.data["chapter"].toString()

                        val d3 = remoteMessage.data["courseId"]
                        homework.courseId = d3!!.toInt()
                        homework.course = remoteMessage.data["Subject"].toString()
                        homework.questionPaperLicense = remoteMessage.data["questionPaperLicense"].toString()
                        homework.is_submission_complete=remoteMessage.data["is_submission_complete"].toString()
                        bundleExtras.putSerializable("HOMEWORK_DATA", homework)
                    }

                    NOTIFICATION_TYPE_TEACHER_REUPLOAD_ANSWERSHEET//17
                    -> {
                        // Only workId is used for this type; the id key is ignored.
                        val d = remoteMessage.data["workId"]
                        if (d != null)
                            bundleExtras.putInt("HOME_WORK_ID",d.toInt())
                        val name = remoteMessage.data["name"]
                        if (name != null)
                            bundleExtras.putString("name", name)
                    }
                }
            }
            val resultIntent = intent
            // With CLEAR_TOP, if a copy of the target activity is already on the stack, the
            // activities above it are closed and that copy takes the intent, instead of a second
            // copy being stacked.
            resultIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent?.putExtras(bundleExtras)

            // The intent becomes the single entry of the builder's stack, so a tap launches it as
            // the root of a new task.
            val stackBuilder = TaskStackBuilder.create(this)
            stackBuilder.addNextIntent(resultIntent)
            val pendingIntent: PendingIntent?

            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stackBuilder.getPendingIntent(
                    uniquePendingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stackBuilder.getPendingIntent(
                    uniquePendingIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
                )
            }
            return pendingIntent
        } catch (ex: Exception) {
            Log.e(TAG, "redirectToActivity==>" + ex.message.toString())
        }
        return null
    }

    /**
     * Posts the notification. bitmapImage is the downloaded picture, or null when there is none.
     * The layout depends on which payload key supplied the picture, as traced below. Any error is
     * logged, and nothing is posted.
     */
    fun sendNotification(
        title: String,
        messageBody: String,
        remoteMessage: RemoteMessage,
        bitmapImage: Bitmap? = null
    ) {
        try {
            val pendingIntent = redirectToActivity(remoteMessage)
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder: NotificationCompat.Builder
            // The big-picture layout needs both the image key and a bitmap. When image and
            // subjectImage are both set, loadImage fetched subjectImage, so that picture is the
            // one shown here. This branch sets no content text: messageBody appears as summary
            // text, and the launcher icon replaces the large icon when the notification is
            // expanded.
            if (!TextUtils.isEmpty(remoteMessage.data["image"]) && bitmapImage != null) {
                val picStyle = NotificationCompat.BigPictureStyle()
                notificationBuilder =
                    bitmapImage?.let {
                        NotificationCompat.Builder(
                            this,
                            channelId
                        )
                            .setLargeIcon(it)
                            .setSmallIcon(R.drawable.ic_notification_icon)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentTitle(title)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)
                            .setStyle(picStyle
                                .bigLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                                .setBigContentTitle(title)
                                .setSummaryText(messageBody)
                                .bigPicture(bitmapImage)
                            )
                    }!!
            } else {
                // The plain layout is used when there is no bitmap, or when the bitmap came only
                // from subjectImage. BigTextStyle lets a long body expand past one line.
                notificationBuilder =
                    NotificationCompat.Builder(
                        this,
                        channelId
                    )
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(messageBody)
                        )
                        .setLargeIcon(bitmapImage)
                        .setAutoCancel(true) //Auto clear the Notification
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                // This overwrites the large icon set above. A subjectImage bitmap is shown beside
                // the text; otherwise the launcher icon is used. An image-only payload whose
                // download failed ends here with the launcher icon.
                if (!TextUtils.isEmpty(remoteMessage.data["subjectImage"]) && bitmapImage != null)
                    notificationBuilder.setLargeIcon(bitmapImage)
                else
                    notificationBuilder.setLargeIcon(
                        BitmapFactory.decodeResource(
                            baseContext.resources,
                            R.mipmap.ic_launcher
                        )
                    )
            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // On Android 8 and later the channel must exist before notify, or the notification is
            // not shown. Creating an existing channel again only updates its name, so this call
            // keeps a single channel. On those versions the channel's IMPORTANCE_DEFAULT, not
            // PRIORITY_HIGH, decides how intrusive the notification is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            if (notificationBuilder != null)
                // The id comes from a counter seeded with the per-second value, so each
                // notification gets its own id.
                notificationManager.notify(
                    notificationIdCounter.incrementAndGet(),
                    notificationBuilder.build()
                )
        } catch (ex: Exception) {
            Log.e(TAG, "sendNotification==> " + ex.message.toString())
        }
    }

    companion object {
        /**
         * The seed is epoch seconds reduced modulo Int.MAX_VALUE so that it fits an Int, and it is
         * taken again each time the process starts. Each posted notification takes two consecutive
         * values: from a seed of 1000, the first message gets request code 1001 and id 1002, and
         * the next gets 1003 and 1004.
         */
        private val notificationIdCounter = AtomicInteger((Date().time / 1000L % Integer.MAX_VALUE).toInt())

        /**
         * Type codes are the exact strings sent in notification_type and are compared with ==, so
         * values such as 01 or a code with a leading space match no type.
         */
        const val NOTIFICATION_TYPE_STUDENT_HOMEWORK = "1";
        const val NOTIFICATION_TYPE_STUDENT_OFFLINE_QUESTION_PAPER = "2";
        const val NOTIFICATION_TYPE_STUDENT_ONLINE_QUESTION_PAPER = "3";
        const val NOTIFICATION_TYPE_DELETE_WORK = "6";
        const val NOTIFICATION_TYPE_TEACHER_HOMEWORK = "4";
        const val NOTIFICATION_TYPE_TEACHER_ONLINE_QUESTION_PAPER = "5";
        const val NOTIFICATION_TYPE_STUDENT_MEETING_ASSIGN = "12";
        const val NOTIFICATION_TYPE_STUDENT_MEETING_REMINDER = "13";
        const val NOTIFICATION_TYPE_TEACHER_MEETING_REMINDER = "14";
        const val NOTIFICATION_TYPE_STUDENT_MEETING_DELETE = "15";
        const val NOTIFICATION_TYPE_STUDENT_REPORT_ANSWERSHEET = "16";
        const val NOTIFICATION_TYPE_TEACHER_REUPLOAD_ANSWERSHEET = "17";
        const val NOTIFICATION_TYPE_TEACHER_EMAIL_NOTIFICATION_VERIFY = "18";

        /**
         * These three types are missing from the institute filter list, so their notifications are
         * still shown when the institute id parses to 0.
         */
        const val NOTIFICATION_TYPE_REEVALUATION_REQUEST = "8"; //Reevaluation Request
        const val NOTIFICATION_TYPE_PUBLISH_RESULT = "9"; //Publish Result
        const val NOTIFICATION_TYPE_REEVALUATION_REQUEST_COMPILATION = "10"; //compilation Reevaluation Request
    }
}
