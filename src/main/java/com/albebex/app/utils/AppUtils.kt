/*
 * Collects static helpers used across the app: an update gate that combines the Play in-app update
 * API with a server version check, copying and describing picked files, scaled and EXIF-rotated
 * bitmap decoding, many date, time and duration string conversions, the subscription-type dialog
 * that leads to checkout, and small view and number formatting helpers. appUpdate drives the
 * update path: it filters out test, video and marketplace screens, asks Play for update info, then
 * hands off to callVersioncheckApi. That method may open the downtime screen, start an immediate
 * or flexible update, or only record the current time through saveCurrenttime. The companion
 * object also holds mutable flags and filter lists that other screens share.
 */
package com.albebex.app.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.albebex.app.R
import com.albebex.app.model.CourseAndBundleData
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.StudentHomeworkFilterSubjectData
import com.albebex.app.ui.ar.activity.ARTestActivity
import com.albebex.app.ui.ar.activity.ARVideoPlayerActivity
import com.albebex.app.ui.base.AppUpdateListner
import com.albebex.app.ui.common.DownTimeActivity
import com.albebex.app.ui.marketplace.AddAddressActivity
import com.albebex.app.ui.marketplace.CheckoutActivity
import com.albebex.app.ui.marketplace.CourseBundleDetailActivity
import com.albebex.app.ui.marketplace.CourseDetailsActivity
import com.albebex.app.ui.marketplace.CourseListActivity
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.ui.marketplace.PaymentSuccessActivity
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity
import com.albebex.app.ui.student.mhtcet.model.CheckVersionDataSet
import com.albebex.app.ui.student.mhtcet.providers.DashboardProvider
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.questionpaper.TestActivity
import com.albebex.app.ui.video.FullScreenVideoPlayActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.ui.video.VideoActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * All members live in the companion object, so they are called as AppUtils.name. The mutable
 * fields are one shared copy for the whole process.
 */
class AppUtils {
    companion object {
        /**
         * No method here reads or writes these three flags; other screens set and clear them.
         */
        var isReviewWorkDateChange = false
        var isHomeworkPreviewDateChange = false
        var isHomeworkDateChange = false
        /**
         * Default due time, as hour and minute text, is 23:59.
         */
        const val DEFAULT_DUE_DATE_HOUR = "23"
        const val  DEFAULT_DUE_DATE_MNT = "59"
        /**
         * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
         */
        const val  DEFAULT_ASSIGN_DATE = 30 * 60 * 1000
        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day and still fits in an Int.
         */
        const val  DATE_TIME_ONE_DAT = 24 * 60 * 60 * 1000
        /**
         * 70 * 60 * 1000 = 4,200,000 ms, which is 70 minutes.
         */
        const val DEFAULT_DUE_DATE_FOR_ZOOM = 70 * 60 * 1000
        var assignWorkChapterAllSize  = 0
        /**
         * These filter lists persist in the companion between screens until a caller replaces or
         * clears them.
         */
        var pendingWorkListFilterDialog = ArrayList<PendingWorkResponse.Data.Pending>()
        var reviewWorkListFilterDialog = ArrayList<ReviewWorkResponse.Data>()
        var subjectListFilterDialog = ArrayList<StudentHomeworkFilterSubjectData.LibraryGradeSubjects>()
        /**
         * Nullable, but it starts as false.
         */
        var isChangedEditDueDate: Boolean? = false
        const val STUDENT_LIST_REQUEST_CODE = 110

        /**
         * Calls the server version check and acts only when the result code is 1, data is present
         * and status is true. isLaunch == 1 opens the downtime screen with the server's message.
         * Otherwise, when Play update info exists, the installed version code is compared with
         * last_force_update. For example, installed 40 and "42" gives 42 > 40, so an immediate
         * update starts; "40" leads to the flexible path. Without update info only the current
         * time is saved. A non-numeric last_force_update throws inside the try, and only the stack
         * trace is printed.
         */
        private fun callVersioncheckApi(activity: Activity, listner: AppUpdateListner,appUpdateInfo: AppUpdateInfo?,appUpdateManager: AppUpdateManager) {
            DashboardProvider(activity).checkVersionUpdate(object : WebListener {
                override fun onCallComplete(resultData: ResultData) {
                    when (resultData.code) {
                        1 -> {
                            if (resultData.data != null) {
                                val checkVersionDataSet = resultData.data as CheckVersionDataSet
                                if (checkVersionDataSet.status) {
                                    if (checkVersionDataSet.data.isLaunch == 1) {
                                        showDowntimeScreen(checkVersionDataSet.data.text_message,activity)
                                    } else {
                                        if(appUpdateInfo!=null){
                                            try {
                                                // Reads the installed package's integer version
                                                // code, which is the number the server value is
                                                // compared against.
                                                val verCode = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
                                                val lastforcecode = checkVersionDataSet.data.last_force_update
                                                if (lastforcecode.toInt() > verCode) {
                                                    forceUpdate(appUpdateInfo, appUpdateManager, activity)
                                                } else {
                                                    softupdate(appUpdateManager, appUpdateInfo, activity, listner)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }else{
                                            // No Play update is pending here, so the current time
                                            // is only stored under current_date_time.
                                            saveCurrenttime()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
        /**
         * Copies the stream behind uri into the cache directory under a name made of the current
         * milliseconds plus extension, which defaults to ".pdf". It then returns a file Uri for
         * the copy. If openInputStream gives null, the !! throws inside the try. That case, and
         * any read or write error, returns null. Both streams are closed by use, including on
         * failure.
         */
        fun copyFile(context: Context, uri: Uri, extension: String = ".pdf"): Uri? {
        val cacheDir = context.cacheDir
        val destFileUri = File(cacheDir, "${System.currentTimeMillis()}$extension")
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream!!.use { input ->
                destFileUri.outputStream().use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop. Each chunk of up to
                    // 1024 bytes is written with its exact byte count.
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
            return Uri.fromFile(destFileUri)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
        @JvmStatic
        fun appUpdate(ctx: Activity, appUpdateListner: AppUpdateListner) {
            if (NotForTestVideoAndMarketPlaceScreen(ctx) && Utility.dateTimeDiffInHour(1)) {
                // Created with the application context so the manager does not hold the activity.
                val appUpdateManager = AppUpdateManagerFactory.create(ctx.applicationContext)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    val updateAvailability = appUpdateInfo.updateAvailability()
                    // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an update flow already started.
                    // It is handled like an available update so the flow can resume.
                    if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE ||
                        updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        callVersioncheckApi(ctx, appUpdateListner, appUpdateInfo, appUpdateManager)
                    } else {
                        callVersioncheckApi(ctx, appUpdateListner, null, appUpdateManager)
                        appUpdateListner.onUpdateSuccess()
                    }
                }
                // On failure, the server check still runs so the downtime screen can show. The
                // listener is released on this path as well.
                appUpdateInfoTask.addOnFailureListener { failer: Exception ->
                    callVersioncheckApi(ctx, appUpdateListner, null, appUpdateManager)
                    appUpdateListner.onUpdateSuccess()
                }
            } else {
                appUpdateListner.onUpdateSuccess()
            }
        }

        /**
         * True only when the activity is none of the listed test, video or marketplace screens.
         * Update prompts never start over those screens.
         */
        private fun NotForTestVideoAndMarketPlaceScreen(activity: Activity): Boolean {
            return !isTestScreen(activity) && !isVideoScreen(activity) && !isMarketPlaceScreen(activity)
        }

        /**
         * Checked with is, so subclasses of these activities count as well.
         */
        private fun isTestScreen(activity: Activity): Boolean {
            return (activity is TestActivity || activity is ARTestActivity|| activity is MhtCetTestActivity)
        }

        private fun isVideoScreen(activity: Activity): Boolean {
            return (activity is VideoActivity || activity is FullScreenVideoPlayActivity || activity is LibraryVideoPlayActivity|| activity is ARVideoPlayerActivity)
        }

        private fun isMarketPlaceScreen(activity: Activity): Boolean {
            return (activity is MarketplaceActivity || activity is AddAddressActivity || activity is CheckoutActivity|| activity is CourseBundleDetailActivity|| activity is CourseDetailsActivity|| activity is CourseListActivity|| activity is PaymentSuccessActivity)
        }
        /**
         * Starts the immediate update flow, whose result comes back to the activity's
         * onActivityResult with Const.UPDATE_REQUEST_CODE_IMMEDIATE. The caller passes non-null
         * info only. Only SendIntentException is caught here.
         */
        private fun forceUpdate(appUpdateInfo : AppUpdateInfo?,appUpdateManager: AppUpdateManager,activity: Activity) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo!!, AppUpdateType.IMMEDIATE, activity, Const.UPDATE_REQUEST_CODE_IMMEDIATE)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }

        /**
         * Runs the flexible update at most when Utility.dateTimeDiffInHour(24) passes. It then
         * starts the flexible flow with Const.UPDATE_REQUEST_CODE_FLEXIBLE and saves the time.
         * When the gate is closed, the listener is released instead, which lets the caller
         * continue.
         */
        private fun softupdate(appUpdateManager: AppUpdateManager,appUpdateInfo: AppUpdateInfo?, activity: Activity,listner: AppUpdateListner) {
            try {
                if (Utility.dateTimeDiffInHour(24)) {
                    // A listener is registered on each call that passes the 24-hour gate and is
                    // removed once the download ends. Once the flexible download finishes,
                    // completeUpdate installs it and restarts the app.
                    val installListener = object : InstallStateUpdatedListener {
                        override fun onStateUpdate(state: InstallState) {
                            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                appUpdateManager.unregisterListener(this)
                                appUpdateManager.completeUpdate()
                            } else if (state.installStatus() == InstallStatus.FAILED || state.installStatus() == InstallStatus.CANCELED) {
                                appUpdateManager.unregisterListener(this)
                            }
                        }
                    }
                    // Registered before the flow starts, so the DOWNLOADED state cannot be missed.
                    appUpdateManager.registerListener(installListener)

                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo!!, AppUpdateType.FLEXIBLE, activity,Const.UPDATE_REQUEST_CODE_FLEXIBLE)
                    // Saved right after the flow is launched, not when the download ends.
                    saveCurrenttime()
                } else {
                    Log.e("appupdate","appUpdateListner 5")
                    listner.onUpdateSuccess()
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }

        /**
         * Formats now with Utility.sf2 and saves it through PrefUtils under the key
         * current_date_time.
         */
        fun saveCurrenttime() {
            val millisInString = Utility.sf2.format(Date())
            PrefUtils().save("current_date_time",millisInString)
        }

        /**
         * Opens DownTimeActivity with the server message in the "text_msg" extra, then finishes
         * the caller.
         */
        private fun showDowntimeScreen(messageData : String,activity: Activity){
            val intent = Intent(activity, DownTimeActivity::class.java).putExtra("text_msg", messageData)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Assigning flags replaces the two flags added above, so only NEW_TASK and CLEAR_TASK
            // remain. The task is cleared and the downtime screen starts as its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Zero-pads to at least two digits: "7" becomes "07", "12" stays "12", and "123" stays
         * "123". Non-numeric text throws NumberFormatException.
         */
        fun twoDecimal(value : String): String {
            return String.format("%1$02d", value.toInt())
        }
        /**
         * A string that does not match the pattern throws ParseException; the !! adds a failure
         * when parse yields null.
         */
        fun strToDate(date: String?): Date {
            // e.g. date = "2022-09-04 15:05:54"
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!
        }
        /**
         * Formats in the device's default time zone. For example, the date parsed from "2022-09-04
         * 15:05:54" becomes "2022-09-04".
         */
        fun dateTOStrYYMMDD(date: Date): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        }
        /**
         * Shows a date picker from [minDate]; [maxDate] applies when [limitMaxDate] is set and it is
         * not -1. Callers add the buttons and the date-set listener to the returned dialog.
         */
        fun datePickerDialog(ctx: Context, year: Int, month: Int, day: Int, minDate: Long, maxDate: Long, limitMaxDate: Boolean): DatePickerDialog? {
            // month is zero-based, as DatePickerDialog expects (0 is January). The null listener
            // means no date callback until the caller sets one.
            val dialog = DatePickerDialog(ctx, null, year, month, day)
            dialog.datePicker.minDate = minDate
            // -1 is the value that means no upper bound even when limitMaxDate is true.
            if (limitMaxDate && maxDate != -1L) dialog.datePicker.maxDate = maxDate
            // The dialog is already showing when it is returned, so callers configure a visible
            // dialog.
            dialog.show()
            return dialog
        }
        /**
         * Same as strToDate without seconds, so "2022-09-04 15:05:54" would parse only up to the
         * minutes.
         */
        fun strToDateHHmm(date: String?): Date {
            // e.g. date = "2022-09-04 15:05"
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(date)!!
        }
        /**
         * When Const.isLenovoTablet is set, the three open_sans paths are swapped for the matching
         * MuktaVaani files. Every other path passes through unchanged. A null or empty path skips
         * everything, and a null textView skips applying the font. The final path goes to setFont.
         */
        fun setFontInTextView(
            context: Context?, fontPath: String?,
            textView: TextView?,
        ) {
            // Shadows the parameter so the tablet swap can reassign it.
            var fontPath: String? = fontPath
            if (!TextUtils.isEmpty(fontPath)) {
                if (Const.isLenovoTablet) {
                    if (fontPath != null) {
                        when (fontPath) {
                            "fonts/open_sans_semibold.ttf" -> fontPath = "fonts/MuktaVaani-Medium.ttf"
                            "fonts/open_sans_regular.ttf" -> fontPath = "fonts/MuktaVaani-Light.ttf"
                            "fonts/open_sans_bold.ttf" -> fontPath = "fonts/MuktaVaani-Bold.ttf"
                        }
                    }
                }
                textView?.let { setFont(it, fontPath!!) }
            }
        }

        /**
         * Maps a file type to a placeholder drawable. The extension arrays are checked with the
         * text as given, and any match becomes "video", "image" or "audio". Otherwise the
         * lowercased text picks the branch. For example, "PDF" not listed in any array lowers to
         * "pdf" and gets ic_pdf_default. Any unknown type gets ic_doc_default.
         */
        fun placeHolder(type: String): Int {
            val setImgResId: Int
            val lowerType = type.lowercase(Locale.ROOT)
            when (
                if (Const.videoExtensionArray.contains(type))
                    "video"
                else if (Const.imageExtensionArray.contains(type))
                    "image"
                else if (Const.audioExtensionList.contains(type))
                    "audio"
                else lowerType)
            {
                "pdf" -> {
                    setImgResId = R.drawable.ic_pdf_default
                }
                "ppt" -> {
                    setImgResId = R.drawable.ic_ppt_default
                }
                "mp4", "video" -> {
                    setImgResId = R.drawable.ic_video_default
                }
                "mp3", "audio" -> {
                    setImgResId = R.drawable.ic_audio_default
                }
                "bmp", "gif", "jpg", "png", "jpeg",
                "image" -> {
                    setImgResId = R.drawable.ic_image_default
                }
                "txt" -> {
                    setImgResId = R.drawable.ic_text_default
                }
                "url" -> {
                    setImgResId = R.drawable.ic_external_link_default
                }
                "zip" -> {
                    setImgResId = R.drawable.ic_zip
                }
                "html" -> {
                    setImgResId = R.drawable.ic_html
                }
                "swf" -> {
                    setImgResId = R.drawable.ic_swf_default
                }
                "quiz" -> {
                    setImgResId = R.drawable.ic_qn_paper_default
                }
                else -> {
                    setImgResId = R.drawable.ic_doc_default
                }
            }
            return setImgResId
        }
        /**
         * Builds the subscription choice dialog for a bundle. All three cards are hidden first,
         * then each orderProduct id reveals one. Ids 4 or 7 show online, 5 shows pen drive and 6
         * shows memory card; other ids show nothing. Each card sends a fixed order type to
         * checkout. For example, ids [7, 5] show the online and pen-drive cards, and tapping
         * online still passes order type 4. Screen capture is blocked on the dialog window.
         */
        fun showSubDialog(mBoardLevel: String,ctx : Context,data: CourseAndBundleData.Data.CourseBundle,categoryId:Int) {
            val dialog = Dialog(ctx, R.style.CustomDialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_subscription_select)
            Utility.preventScreenCapture(dialog.window)

            val cardOnline = dialog.findViewById<CardView>(R.id.cardOnline)
            val cardMemoryCard = dialog.findViewById<CardView>(R.id.cardMemoryCard)
            val cardPenDrive = dialog.findViewById<CardView>(R.id.cardPenDrive)
            val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)

            imgClose.setOnClickListener {
                dialog.dismiss()
            }
            cardOnline.hide()
            cardMemoryCard.hide()
            cardPenDrive.hide()
            data.orderProduct.forEachIndexed { index, orderProduct ->
                when(orderProduct.id){
                    4,7 ->{
                        cardOnline.show()
                    }
                    5 ->{
                        cardPenDrive.show()
                    }
                    6 ->{
                        cardMemoryCard.show()
                    }
                }
            }
            cardOnline.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 4,data, categoryId)
            }
            cardMemoryCard.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 6,data, categoryId)
            }
            cardPenDrive.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 5,data, categoryId)
            }

            // The dialog was just built, so this check always passes and it is shown.
            if (!dialog.isShowing) {
                dialog.show()
            }

        }
        /**
         * Same dialog and card rules for a single course. The overload is chosen by the static
         * type of data, and moveToCheckout uses that type to pick the extra key.
         */
        fun showSubDialog(mBoardLevel: String,ctx : Context,data: CourseAndBundleData.Data.Course,categoryId:Int) {
            val dialog = Dialog(ctx, R.style.CustomDialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_subscription_select)
            Utility.preventScreenCapture(dialog.window)

            val cardOnline = dialog.findViewById<CardView>(R.id.cardOnline)
            val cardMemoryCard = dialog.findViewById<CardView>(R.id.cardMemoryCard)
            val cardPenDrive = dialog.findViewById<CardView>(R.id.cardPenDrive)
            val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)

            imgClose.setOnClickListener {
                dialog.dismiss()
            }
            cardOnline.hide()
            cardMemoryCard.hide()
            cardPenDrive.hide()
            data.orderProduct.forEachIndexed { index, orderProduct ->
                when(orderProduct.id){
                    4,7 ->{
                        cardOnline.show()
                    }
                    5 ->{
                        cardPenDrive.show()
                    }
                    6 ->{
                        cardMemoryCard.show()
                    }
                }
            }
            cardOnline.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 4,data, categoryId)
            }
            cardMemoryCard.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 6,data, categoryId)
            }
            cardPenDrive.setOnClickListener {
                dialog.dismiss()
                moveToCheckout(mBoardLevel, ctx, 5,data, categoryId)
            }

            if (!dialog.isShowing) {
                dialog.show()
            }

        }
        /**
         * Starts CheckoutActivity with the board level, category id and order type. A bundle goes
         * under "course_bundle"; anything else is cast to Course and put under "course". data must
         * be one of these two types, or the cast throws.
         */
        fun moveToCheckout(mBoardLevel : String, ctx: Context, orderType: Int,data: Any,categoryId:Int) {
            val intent = Intent(ctx, CheckoutActivity::class.java)
            intent.putExtra("BoardLevel", mBoardLevel)
            intent.putExtra("category_id", categoryId)
            if(data is CourseAndBundleData.Data.CourseBundle) {
                intent.putExtra("course_bundle", data as Serializable)
            } else{
                intent.putExtra("course", data as CourseAndBundleData.Data.Course)
            }
            intent.putExtra("orderType", orderType)
            ctx.startActivity(intent)
        }
        /**
         * Compares the prices as strings. Equal text hides the view; otherwise the view shows the
         * rupee string resource, a space and the MRP, struck through. "100" and "100.00" count as
         * different and are shown.
         */
        fun hidesamepricestrikedTextview(actualPrice: TextView,
                                         mRP: String, sellPrice: String) {
            if (mRP == sellPrice) {
                actualPrice.hide()
            }
            else {
                actualPrice.text = actualPrice.context.getString(R.string.rupee) + " " + mRP
                actualPrice.setStrike()
                actualPrice.show()
            }
        }
        /**
         * Returns the first product whose id equals orderType, or else the first product in the
         * list. For example, ids [5, 6] with orderType 4 give the id-5 product. An empty list
         * throws IndexOutOfBoundsException.
         */
        fun getPriceFromOrderType(orderProduct: List<CourseAndBundleData.Data.Course.OrderProduct>, orderType: Int) : CourseAndBundleData.Data.Course.OrderProduct{
            return orderProduct.firstOrNull { i ->
                i.id == orderType
            } ?: orderProduct[0]
        }
        /**
         * Decodes in two passes: bounds only, then a subsampled decode, followed by an EXIF
         * rotation. For example, 4000x3000 halves once to 2000x1500, giving scale 2. The next
         * halving gives 1000, which is below 1200, so the loop stops and the bitmap decodes at
         * about 2000x1500. A null path or any exception returns null.
         */
        fun decodeFile(path: String?): Bitmap? {
            if (path == null) {
                return null
            }
            try {
                val o = BitmapFactory.Options()
                o.inJustDecodeBounds = true
                // With inJustDecodeBounds the call returns no bitmap and only fills outWidth and
                // outHeight.
                BitmapFactory.decodeFile(path, o)
                // Find the power-of-two scale by which both sides can be halved while staying at least REQUIRED_SIZE.
                // 1200 keeps a captured page legible, the size ResourcePicker's scale factor aims at.
                val REQUIRED_SIZE = 1200
                var width_tmp = o.outWidth
                var height_tmp = o.outHeight
                var scale = 1
                while (true) {
                    // An unreadable file leaves the sizes at -1, so the loop stops at once with
                    // scale 1.
                    if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
                        break
                    }
                    width_tmp /= 2
                    height_tmp /= 2
                    scale *= 2
                }

                // decode with inSampleSize
                val o2: BitmapFactory.Options? = BitmapFactory.Options()
                // The scale is always a power of two, which inSampleSize uses as the divisor for
                // each side.
                o2?.inSampleSize = scale
                val bitmap = BitmapFactory.decodeFile(path, o2)
                val exif: ExifInterface? = ExifInterface(path.toString())
                val orientation = exif!!.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                val matrix = Matrix()
                // Only the three rotated orientations are turned. Every other value, mirrored ones
                // included, returns the bitmap as decoded.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90f)
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180f)
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270f)
                } else {
                    // Unrotated images return the decoded bitmap as is, which is null if decoding
                    // failed.
                    return bitmap
                }
                // Builds a new rotated bitmap with filtering; width and height swap for 90 and 270
                // degrees.
                val res = Bitmap.createBitmap(
                    bitmap!!,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                ) // rotating bitmap
                return res
            } catch (e: Exception) {
            }
            return null
        }
        /**
         * Walks a fixed layout: child 0 of view, its child 0, and that group's child 0 must be an
         * AppCompatImageView holding a BitmapDrawable. The bitmap is saved through
         * Utility.saveBitmap as "<millis>.jpg". A different structure or drawable type fails a
         * cast and returns null.
         */
        fun getBitmapPath(view:ViewGroup) : File?{
            try {
                val atv = (view.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
                val  maincard =  atv.getChildAt(0) as AppCompatImageView
                val drawable: Drawable = maincard.drawable
                val bitmapDrawable = drawable as BitmapDrawable
                val bitmap: Bitmap = bitmapDrawable.bitmap
                return Utility.saveBitmap(view.context, System.currentTimeMillis().toString()+".jpg", bitmap)
            }catch (e : Exception){
                e.printStackTrace()
            }
            return null
        }
        /**
         * Expects "H:M" and keeps the original digit text. "02:30" gives "02 Hr(s) 30 Min(s)",
         * "1:00" gives "1 Hr(s) 00 Min(s)", and "00:45" gives "00 Hr(s) 45 Min(s)". Input that is
         * "null", empty or blank gives all zeros. Text without a colon, or with non-numeric parts,
         * throws.
         */
        fun convertToTime(strTime: String): String {
            if (strTime != "null" && strTime.isNotEmpty() && !strTime.isBlank()
            ) {
                val strTimeSplit = strTime.split(":").toTypedArray()
                if(strTimeSplit.isNotEmpty()){
                    val hours = strTimeSplit[0].toInt()
                    val min = strTimeSplit[1].toInt()
                    var h = ""
                    var m = ""
                    if (hours > 0) {
                        h = "${strTimeSplit[0]} Hr(s)"
                    }
                    if (min > 0) {
                        m = "${strTimeSplit[1]} Min(s)"
                    }
                    if (hours > 0 && min > 0) {
                        return "$h $m"
                    } else if (hours > 0 && min == 0) {
                        return "$h 00 Min(s)"
                    } else if (hours == 0 && min > 0) {
                        return "00 Hr(s) $m"
                    } else {
                        return "00 Hr(s) 00 Min(s)"
                    }
                }
            }
            return "00 Hr(s) 00 Min(s)"
        }
        /**
         * Splits on ":" when present, otherwise on ".". Three parts fold the hours into minutes
         * and keep the seconds text: "01:15:30" gives 75, so "75:30 Min(s)". Two parts are joined
         * as first:second, with the first part as an Int: "04.30" gives "4:30 Min(s)". Any other
         * part count, "null", empty or blank gives "00:00 Min(s)". Non-numeric parts throw.
         */
        fun convertToTimeNew(strTime: String): String {
            if (strTime != "null" && strTime.isNotEmpty() && !strTime.isBlank()
            ) {
                val array = strTime.split(if(strTime.contains(":")) ":" else ".").toTypedArray()
                var min = 0
                if(array.isNotEmpty()){
                    if(array.size == 3){
                        val hours = array[0].toInt()
                        val minutes = array[1].toInt()
                        val sec = array[2]
                        min = if(hours != 0)
                            minutes + (hours * 60)
                        else
                            minutes
                        return "$min:$sec Min(s)"
                    }else if(array.size == 2){
                        val sec = array[0].toInt()
                        val min =  array[1]

                        return "$sec:$min Min(s)"
                    }

                    return "00:00 Min(s)"


                }
            }
            return "00:00 Min(s)"
        }
        /**
         * Same rules as convertToTime, with a newline between hours and minutes. For example,
         * "01:20" gives "01 Hr(s)" and "20 Min(s)" on two lines.
         */
        fun convertToTimeTwoLine(strTime: String): String {
            if (strTime != "null" && strTime.isNotEmpty() && !strTime.isBlank()
            ) {
                val strTimeSplit = strTime.split(":").toTypedArray()
                if(strTimeSplit.isNotEmpty()){
                    val hours = strTimeSplit[0].toInt()
                    val min = strTimeSplit[1].toInt()
                    var h = ""
                    var m = ""
                    if (hours > 0) {
                        h = "${strTimeSplit[0]} Hr(s)"
                    }
                    if (min > 0) {
                        m = "${strTimeSplit[1]} Min(s)"
                    }
                    if (hours > 0 && min > 0) {
                        return "$h\n$m"
                    } else if (hours > 0 && min == 0) {
                        return "$h\n00 Min(s)"
                    } else if (hours == 0 && min > 0) {
                        return "00 Hr(s)\n$m"
                    } else {
                        return "00 Hr(s)\n00 Min(s)"
                    }
                }
            }
            return "00 Hr(s)\n00 Min(s)"
        }
        /**
         * Parses an "HH:mm:ss" duration as a UTC time on 1970-01-01, so the epoch milliseconds
         * equal the duration. For example, "01:02:03" gives 3,723,000. A ParseException returns 0;
         * no other exception is caught.
         */
        fun durationToTime(string: String) : Long{
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC");
                val convertedDate:Date? = formatter.parse("1970-01-01 " + string)
                return convertedDate!!.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0;
        }
        /**
         * "02:30 PM" gives "14:30". The AM/PM text is parsed with the default locale's markers. On
         * any failure the input is returned unchanged.
         */
        fun convertTime12HrTo24Hr(time:String) : String{
            try{
                val inSDF = SimpleDateFormat("hh:mm a")
                val outSDF = SimpleDateFormat("HH:mm")
                return outSDF.format(inSDF.parse(time))
            }catch (e:Exception){
                e.printStackTrace()
            }
            return time
        }
        /**
         * Same splitting as convertToTimeNew. Three parts give hours * 60 + minutes and drop the
         * seconds: "02:10:59" gives 130. Two parts give the first part: "45.30" gives 45. One
         * part, "null", empty or blank gives 0. Non-numeric parts throw NumberFormatException.
         */
        fun convertDurationToMin(strTime: String): Int {
            if (strTime != "null" && strTime.isNotEmpty() && !strTime.isBlank()
            ) {
                val array = strTime.split(if(strTime.contains(":")) ":" else ".").toTypedArray()
                var min = 0
                if(array.isNotEmpty()){
                    if(array.size == 3){
                        val hours = array[0].toInt()
                        val minutes = array[1].toInt()
                        min = if(hours != 0)
                            minutes + (hours * 60)
                        else
                            minutes
                    }else if(array.size == 2){
                        min = array[0].toInt()
                    }
                }
                return min
            }
            return 0
        }
        /**
         * Formats to exactly two decimals plus "%": 12.3 gives "12.30%" and 7.0 gives "7.00%".
         * DecimalFormat uses the default locale's symbols, so the decimal separator may be a
         * comma.
         */
        fun getAvgResult(d:Double) : String{
            try {
                if (d.toString().isNotEmpty() && d.toString() != "null") {
                    val df = DecimalFormat("0.00").format(d)
                    return "$df%"
                }
            } catch (e: Exception) {
            }

            return "0.00%"
        }
        /**
         * Parses the text first: "66.6" gives "66.60%". Empty text, "null" or non-numeric text all
         * give "0.00%".
         */
        fun getAvgResult(avg:String) : String{
            try {
                if (avg.isNotEmpty() && avg != "null") {
                    val df = DecimalFormat("0.00").format(avg.toDouble())
                    return "$df%"
                }
            } catch (e: Exception) {
            }

            return "0.00%"
        }
        /**
         * Same two-decimal format without the percent sign: 7.0 gives "7.00".
         */
        fun getAvgResultNoPer(d:Double) : String{
            try {
                if (d.toString().isNotEmpty() && d.toString() != "null") {
                    val df = DecimalFormat("0.00").format(d)
                    return "$df"
                }
            } catch (e: Exception) {
            }

            return "0.00"
        }
        /**
         * String form: "3.456" gives "3.46". Empty, "null" or non-numeric text gives "0.00".
         */
        fun getAvgResultNoPer(avg:String) : String{
            try {
                if (avg.isNotEmpty() && avg != "null") {
                    val df = DecimalFormat("0.00").format(avg.toDouble())
                    return "$df"
                }
            } catch (e: Exception) {
            }

            return "0.00"
        }
        /**
         * Returns (name, extension, size). A path is tried first: content uris go through
         * FileUtils.getRealPath, and others use uri.path. A failure leaves the path empty. A
         * content uri with no path is read through OpenableColumns, and the extension is the text
         * after the last dot, or empty if there is none. Otherwise name, extension and length come
         * from File(path). The second element holds the extension despite the variable name.
         */
        fun getFileData(context: Context, uri: Uri): Triple<String, String, Long> {
            var path = ""
            var fileName = ""
            var mimeType = ""
            var size = 0L

            try {
                if (uri.toString().startsWith("content")) {
                    path = FileUtils.getRealPath(context, uri)
                } else {
                    path = uri.path.toString()
                }
            } catch (e: Exception) {
                path = ""
            }

            // Here the test is a "content:" substring, unlike the startsWith check above.
            if (uri.toString().contains("content:") && path.isEmpty()) {

                val cursor = context.contentResolver.query(uri, null, null, null, null)
                // A null or empty cursor leaves the name and extension empty and the size 0.
                if (cursor != null && cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)


                    fileName = cursor.getString(displayNameIndex)
                    size = cursor.getLong(sizeIndex)
                    mimeType  = fileName.substringAfterLast('.', "")
                    Log.e("-----------------------","------------------------------")
                    Log.e("uri", "" + uri.toString())
                    Log.e("fileName", "" + fileName)
                    Log.e("size", "" + size.toString())
                    Log.e("extension", "" + mimeType)
                }
                // Closed whether or not a row was read.
                cursor?.close()
            } else {
                // File.length() gives 0 for a missing file, so an unresolved path yields an empty
                // name and size 0.
                fileName = File(path).name
                size = File(path).length()
                mimeType = File(path).extension
            }
            return Triple(fileName, mimeType, size)
        }
        /**
         * "2022-09-04 15:05:54" gives "04 Sep '22". The doubled quote in the output pattern prints
         * one apostrophe, and the month name follows the default locale. Unparseable text returns
         * null. A null input fails the !!, which the ParseException catch does not handle.
         */
        fun parseDate(time: String?): String? {
            val inputPattern = "yyyy-MM-dd HH:mm:ss"
            val outputPattern = "dd MMM ''yy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time!!)
                str = outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        /**
         * "04-09-2022" gives "04 Sep '22", with the same null and failure rules as parseDate.
         */
        fun parseDate_(time: String?): String? {
            val inputPattern = "dd-MM-yyyy"
            val outputPattern = "dd MMM ''yy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time!!)
                str = outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }
        /**
         * "2022-09-04" gives "04-09-2022". Unparseable text returns null.
         */
        fun parseDate_YYTODD(time: String?): String? {
            val inputPattern = "yyyy-MM-dd"
            val outputPattern = "dd-MM-yyyy"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time!!)
                str = outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        /**
         * "2022-09-04 15:05:54" gives "04 Sep '22 | 15:05", keeping the 24-hour time.
         */
        fun parseDateWithTime(time: String?): String? {
            val inputPattern = "yyyy-MM-dd HH:mm:ss"
            val outputPattern = "dd MMM ''yy | HH:mm"
            val inputFormat = SimpleDateFormat(inputPattern)
            val outputFormat = SimpleDateFormat(outputPattern)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time!!)
                str = outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }
        /**
         * Sets the hour of day and minute on today's calendar and reads AM_PM, where 0 is AM. For
         * example, "11","59" gives AM and "12","00" gives PM. Non-numeric text throws.
         */
        fun getAmPmString(hour:String,mnt:String):String {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hour.toInt())
            cal.set(Calendar.MINUTE, mnt.toInt())
            val amPm: Int = cal.get(Calendar.AM_PM)
            return if(amPm == 0)
                "AM"
            else
                "PM"
        }

        /**
         * Parses 24-hour "H:mm" and prints "K:mm", with hours 0 to 11 and no marker: "13:05" gives
         * "1:05". Failure gives an empty string.
         */
        fun date24HrTo12Hr(dateStr:String?):String{
            try{
                val parser = SimpleDateFormat("H:mm")
                val parsedDate = parser.parse(dateStr)
                return SimpleDateFormat("K:mm").format(parsedDate)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }
        /**
         * Same parse and format as date24HrTo12Hr, returning the whole "K:mm" text.
         */
        fun date24HrTo12HrHour(dateStr:String?):String{
            try{
                val parser = SimpleDateFormat("H:mm")
                val parsedDate = parser.parse(dateStr)
                return SimpleDateFormat("K:mm").format(parsedDate)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Same parse and format as date24HrTo12Hr, returning the whole "K:mm" text.
         */
        fun date24HrTo12HrMinute(dateStr:String?):String{
            try{
                val parser = SimpleDateFormat("H:mm")
                val parsedDate = parser.parse(dateStr)
                return SimpleDateFormat("K:mm").format(parsedDate)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }
        /**
         * Text before the first space: "2022-09-04 15:05:54" gives "2022-09-04". Without a space,
         * the whole string is returned.
         */
        fun getHomeworkDate(date:String): String{
            return try {
                return date.split(" ")[0]
            }catch (e:Exception){
                ""
            }
        }
        /**
         * Hour part of the time: "2022-09-04 15:05:54" gives "15". With no time part the result is
         * empty.
         */
        fun getHomeworkHour(date:String): String{
            return try {
                return getHomeworkTime(date).split(":")[0]
            }catch (e:Exception){
                 ""
            }
        }
        /**
         * Minute part: "15". Wait: for "2022-09-04 15:05:54" the result is "05". A time without a
         * colon raises an index error, which is caught and returns an empty string.
         */
        fun getHomeworkMin(date:String): String{
            return try {
                return getHomeworkTime(date).split(":")[1]
            }catch (e:Exception){
                ""
            }
        }

        /**
         * Text after the first space: "15:05:54". Without a space the index fails and an empty
         * string is returned.
         */
        fun getHomeworkTime(date:String): String{
            return try {
                return date.split(" ")[1]
            }catch (e:Exception){
                ""
            }
        }
        /**
         * Cycles through four background colors by position: position 5 gives 5 % 4 = 1, the
         * second color.
         */
        fun applySubjectBG(imageView: AppCompatImageView, position: Int) {
            val bgColor = listOf(
                R.color.sub1_bg_color,
                R.color.sub2_bg_color,
                R.color.sub3_bg_color,
                R.color.sub4_bg_color,)

            val index = position % bgColor.size

            val clr = ContextCompat.getColor(
                imageView.context,
                bgColor[index]
            )
            imageView.setBackgroundColor(clr)
        }
        /**
         * Assumes the TabLayout's first child is the group of tab views. Inside each tab, every
         * TextView whose text equals selectedTabText, ignoring case, gets the medium font, and
         * every other TextView gets the regular font.
         */
        fun changeTabsFont(context: Context?, selectedTabText: String, tabLayout: TabLayout) {
            val vg = tabLayout.getChildAt(0) as ViewGroup
            val tabsCount = vg.childCount
            for (j in 0 until tabsCount) {
                val vgTab = vg.getChildAt(j) as ViewGroup
                val tabChildCount = vgTab.childCount
                for (i in 0 until tabChildCount) {
                    val tabViewChild = vgTab.getChildAt(i)
                    if (tabViewChild is TextView) {
                        if (tabViewChild.text.toString().equals(selectedTabText, true)) {
                            tabViewChild.setMediumFont()
                        } else {
                            tabViewChild.setRegularFont()
                        }
                    }
                }
            }
        }
        /**
         * A null body calls the listener with null at once, on the caller's thread. Otherwise the
         * body is copied into file on an IO coroutine. On success the ResultData holding the file
         * is posted to the main thread before the final null post, so callers receive two calls.
         * On an exception only the null call arrives.
         */
        fun saveFile(body: ResponseBody?, file: File, listener: WebListener) {
            if (body == null) {
                listener.onCallComplete(null)
                return
            }
            // The new scope is not tied to any lifecycle, so the copy continues after the calling
            // screen goes away.
            CoroutineScope(Dispatchers.IO).launch {
                var input: InputStream? = null
                try {
                    input = body.byteStream()
                    // FileOutputStream creates or truncates file; use closes it even on error.
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024) // or other buffer size
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                    val resultData = ResultData()
                    resultData.data = file
                    CoroutineScope(Dispatchers.Main).launch {
                        listener.onCallComplete(resultData)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("saveFile", e.toString())
                } finally {
                    // The response stream is closed in finally, on both success and failure.
                    input?.close()
                }
                // The listener is notified with null once the save attempt has finished, also after success.
                CoroutineScope(Dispatchers.Main).launch {
                    listener.onCallComplete(null)
                }
            }
        }

        /**
         * The pattern forces at least two integer digits and two decimals: 5.5 gives "05.50".
         */
        fun chartPercentageFormatter(): PercentFormatter {
            val format = PercentFormatter()
            format.mFormat = DecimalFormat("###,###,##00.00")
            return format
        }

        /**
         * char is appended to the pattern. For example, "0.00" gives "###,###,##0.00". With ',' as
         * the decimal and '.' as the grouping symbol, 1234.5 gives "1.234,50".
         */
        fun chartPercentageFormatter(char: String): PercentFormatter {

            val otherSymbols = DecimalFormatSymbols(Locale.getDefault())

            otherSymbols.decimalSeparator = ','
            otherSymbols.groupingSeparator = '.'
            val format = PercentFormatter()
            val decimalFormat = DecimalFormat("###,###,##$char")
            format.mFormat = decimalFormat
            // The symbols are set after the format is stored in format.mFormat, which holds this
            // same DecimalFormat object, so the formatter still uses them.
            decimalFormat.decimalFormatSymbols = otherSymbols
            return format
        }
    }
    }
