/*
 * Hosts the student dashboard: one container that shows either the purchased-course dashboard
 * fragment or the plain dashboard fragment, plus a bottom bar, a side drawer and a toolbar filter
 * item. Its main flow is the online/offline switch. A drawer tap runs checkForOnlineOffline. When
 * offline, that path uploads annotations and video usage. When online, it fetches downloaded tests
 * and notes. Both paths lead to updateDeviceStatus, which flips the stored offline state and
 * restarts this activity. While offline, the stored offline date and validity are checked at start
 * to show reminder or expiry dialogs. Much shared state lives in PrefUtils keys, and a broadcast
 * receiver tracks downloads so that going offline, switching profile and logging out are refused
 * while one runs.
 */
package com.albebex.app.ui.ar

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.razorpay.Checkout
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.databinding.ActivityArDashboardBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.UserData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity
import com.albebex.app.ui.ar.dashboard.ARDashboardFragment
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.help_support.HelpAndSupportActivity
import com.albebex.app.ui.introduction.IntroductionActivity
import com.albebex.app.ui.joininstitute.JoinInstituteActivity
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.ui.marketplace.MyOrdersActivity
import com.albebex.app.ui.student.InfoScreenActivity
import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment
import com.albebex.app.ui.student.b2cdashboard.B2CMyPerformanceFragment
import com.albebex.app.ui.student.mcqtest.MCQTestFragment
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.mycourses.MyCoursesFragment
import com.albebex.app.ui.student.myprofile.MyProfileActivity
import com.albebex.app.ui.switchprofile.SwitchProfileActivity
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.ui.usageHistory.UsageHistoryActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.hide
import com.albebex.app.utils.instituteID
import com.albebex.app.utils.setFont
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.albebex.app.utils.userID
import com.albebex.app.utils.userTypeID
import kotlinx.android.synthetic.main.activity_ar_dashboard.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ARDashboardActivity : BaseActivity<ARDashboardViewModel, ActivityArDashboardBinding>(
    ARDashboardViewModel::class.java,
    R.layout.activity_ar_dashboard
) {
    /**
     * Plain holder written by setDate and read by getDate; nothing in this class reads it
     * otherwise.
     */
    private var date = ""
    /**
     * Null until onCreateOptionsMenu inflates the menu, so every use goes through a safe call;
     * setFilterMenu can replace it.
     */
    private var filterMenu: MenuItem? = null
    /**
     * Created once in onCreate and kept even while the plain dashboard is shown, so the delegating
     * methods below that use !! depend on onCreate having run first.
     */
    private var b2cDashboardFragment: B2CDashboardFragment? = null
    private val prefUtils = PrefUtils()
    internal lateinit var userdata: UserData
    /**
     * Written only by progressReceiver; while true, the offline switch, profile switch and logout
     * are refused.
     */
    private var downloadingInProgress = false
    /**
     * elapsedRealtime of the last accepted options-menu tap, used for the one-second debounce in
     * onOptionsItemSelected.
     */
    private var lastPressesTime: Long = 0
    /**
     * Read from PrefUtils.isOffline in onCreate; it picks the direction of updateDeviceStatus, the
     * drawer label and whether drawer rows are dimmed.
     */
    private var isOffline = false
    private var gradeIndex = 0

    /**
     * Registered for local "download_progress" broadcasts in onCreate and removed in onDestroy.
     * Each broadcast overwrites the flag, which is true only when the "status" extra equals
     * DownloadService.IN_PROGRESS; a missing extra reads as 0.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            downloadingInProgress = intent.getIntExtra("status", 0) == DownloadService.IN_PROGRESS
        }
    }

    /**
     * Wires the bottom bar. Home, switch profile, marketplace and scan each check isLicenseExpired
     * first and show a toast instead of acting when it returns true.
     */
    private fun bottomClickEvents() {

        lnyArHome.setOnClickListener {
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
                return@setOnClickListener
            }

            // A tap while the plain dashboard is already in the container does nothing. Otherwise
            // the chosen dashboard replaces whatever is shown, the home tab is highlighted, and
            // the menu is rebuilt so the filter item's visibility is applied again.
            val curFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            if (curFragment is ARDashboardFragment) return@setOnClickListener
            attachFragment(if (prefUtils.getBoolean("isPurchased")) b2cDashboardFragment!! else ARDashboardFragment())
            setBottomColors(1)
            invalidateOptionsMenu()
        }

        // Profiles flagged isb2b2cProfile get the switch-profile tab in place of the marketplace
        // tab; onResume repeats this so a change made on another screen shows on return.
        with(prefUtils) {
            if (getBoolean("isb2b2cProfile")) {
                lnr_switch_profile.show()
                lnrArMarketPlace.hide()
            } else {
                lnr_switch_profile.hide()
                lnrArMarketPlace.show()
            }
        }

        lnr_switch_profile.setOnSafeClickListener {
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
                return@setOnSafeClickListener
            }
            val myIntent = Intent(applicationContext, SwitchProfileActivity::class.java)
            myIntent.putExtra("forceSwitch", true)
            startActivity(myIntent)
        }

        lnrArMarketPlace.setOnClickListener {
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
                return@setOnClickListener
            }
            val myIntent = Intent(applicationContext, MarketplaceActivity::class.java)
            startActivity(myIntent)
        }

        // The scan tab does not open a camera here; it asks for a numeric book image id through
        // showBookIdInputBox.
        lnrARScan.setOnSafeClickListener {
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
                return@setOnSafeClickListener
            }
            showBookIdInputBox()
        }
    }


    /**
     * Scoped to this activity through the mViewModelProvider factory, so the same ViewModel
     * instance is returned across configuration changes.
     */
    override fun getViewModel(): ARDashboardViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(ARDashboardViewModel::class.java)
    }

    override fun getViewBinding(): ActivityArDashboardBinding {
        return ActivityArDashboardBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: isOffline is read before setUIForOffline and the offline checks.
     * b2cDashboardFragment exists before attachFragment may use it. userdata is loaded before
     * setProfileData. The toolbar becomes the action bar before initDrawer builds the toggle on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setBottomColors(1)
        isOffline = PrefUtils.isOffline()
        // Paired with the unregister in onDestroy, so the download flag is tracked for the whole
        // life of the activity, including while paused.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(progressReceiver, IntentFilter("download_progress"))

        b2cDashboardFragment = B2CDashboardFragment()
        attachFragment(if (prefUtils.getBoolean("isPurchased")) b2cDashboardFragment!! else ARDashboardFragment())

        userdata = PrefUtils().getUserData()
        setSupportActionBar(toolbar)
        initDrawer()

        setProfileData()
        bottomClickEvents()
        setDrawerListener()
        setUIForOffline()


        // The reminder and expiry checks run only on a normal start while offline. The restart
        // made by updateDeviceStatus right after going offline carries fromOffline, so they are
        // skipped then, when offline_date has just been set to now.
        if (isOffline && !intent.hasExtra("fromOffline")) {
            sendOfflineNotification()
            checkForExpireContent()
        }

        // Shows the info screen once: the flag defaults to true and is cleared before the screen
        // is launched.
        if (prefUtils.getBoolean("student_b2c_info", true)) {
            prefUtils.save("student_b2c_info", false)
            startActivity(
                Intent(
                    this,
                    InfoScreenActivity::class.java
                ).putExtra("student_b2c_info", true)
            )
        }

        txt_version.text = "v : ${Utility.getAppVersionName(this)}"

    }

    /**
     * Returns the filter item, or null if the options menu has not been created yet.
     */
    fun getFilterMenu() = filterMenu

    fun setFilterMenu(filterMenu: MenuItem?) {
        this.filterMenu = filterMenu
    }

    /**
     * Decides whether an offline reminder or expiry dialog is shown. "Now" is the later of the
     * device clock and the stored server_time. The reminder window opens at offline_date plus
     * (offline_validity minus reminding_offline_days) days. Validity ends at offline_date plus
     * offline_validity days. Example: offline_date on the 1st, validity 30 and remaining days 5
     * give a window opening on the 26th and validity ending on the 31st.
     */
    private fun checkForExpireContent() {
        try {
            // Holds epoch millis of the day a reminder was last acknowledged, or "0" after a
            // status update. A missing or non-numeric value throws, is caught at the end, and no
            // dialog appears.
            val courseExpirationTime = prefUtils.getString("offline_expire_course_time")!!.toLong()
            val finalDate: Date = Utility.sf2.parse(prefUtils.getString("offline_date")!!)
            var startDate = Date()
            var serverDate: Date? = null
            if (!TextUtils.isEmpty(PrefUtils().getString("server_time")))
                serverDate = Utility.sf2.parse(PrefUtils().getString("server_time")!!)

            // the server time is used only while the device clock is behind it
            if (serverDate != null && startDate.before(serverDate))
                startDate = serverDate

            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(finalDate)
            // This calendar marks the start of the reminder window; a start still after now means
            // no dialog yet.
            calendar.add(
                Calendar.DATE,
                PrefUtils().getInt("offline_validity") - PrefUtils().getInt("reminding_offline_days")
            )
            if (calendar.time.after(startDate))
                return

            // Despite its name, this is offline_date plus the full validity, the moment offline
            // use runs out.
            val calMinusForBtn: Calendar = Calendar.getInstance()
            calMinusForBtn.setTime(finalDate)
            calMinusForBtn.add(
                Calendar.DATE,
                PrefUtils().getInt("offline_validity")
            )

            var btnText: String
            var title: String

            val dateFormat = Utility.datesSDF
            // If a reminder was already acknowledged today (same datesSDF string), the plain
            // reminder is not repeated; only an elapsed validity shows again, with the
            // switch-online button.
            if (courseExpirationTime != 0L && dateFormat.format(
                    courseExpirationTime
                ) == dateFormat.format(startDate)
            ) {
                if (calMinusForBtn.time.before(startDate))
                    displayDialog(startDate, getString(R.string.switch_to_online_btn),
                        getString(R.string.offline_validity_over), calMinusForBtn.time.before(startDate)
                    )
                return
            }
            // Validity elapsed gives the switch-online dialog that calls updateDeviceStatus;
            // otherwise an OK reminder is shown, and OK stores today as acknowledged.
            if (calMinusForBtn.time.before(startDate)) {
                btnText = getString(R.string.switch_to_online_btn)
                title = getString(R.string.offline_validity_over)
            } else {
                btnText = getString(R.string.ok)
                title = getString(R.string.switch_to_online)
            }

            displayDialog(startDate, btnText, title, calMinusForBtn.time.before(startDate))

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a non-cancelable message dialog from simple_dialog. The finalDate parameter receives
     * the "now" computed by the caller and is saved as the acknowledgment time. With isExpire
     * true, the button only works when a network is available and then calls updateDeviceStatus,
     * which sends the online request because isOffline is still true.
     */
    private fun displayDialog(finalDate: Date, btnText: String, title: String, isExpire: Boolean) {
        val dialog: Dialog
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert)
        } else {
            dialog = Dialog(this)
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialog.window != null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog has its own window, so screen-capture prevention is applied to it separately
        // from the activity.
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.simple_dialog)
        dialog.setTitle("")
        dialog.setCancelable(false)

        val text = dialog.findViewById(R.id.txtMsg) as TextView
        val btnOk = dialog.findViewById(R.id.btnPositive) as Button
        text.text = title
        btnOk.text = btnText
        btnOk.setOnClickListener {

            if (isExpire) {
                if (Utility.isNetworkAvailable(this)) {
                    dialog.dismiss()
                    updateDeviceStatus()
                } else {
                    showToast(R.string.on_internet_to_online_mode)
                }
            } else {
                dialog.dismiss()
                // Saving this makes checkForExpireContent skip the plain reminder for the rest of
                // the same day.
                PrefUtils().save(
                    "offline_expire_course_time",
                    finalDate.time.toString()
                )
            }
        }

        dialog.show()
    }

    /**
     * Entry point of the switch. It is refused during a download or without network. When offline,
     * it uploads first: attempted questions go through submitAnswers, otherwise saveNotes; both
     * meet in saveNotes, then syncVideoData, then updateDeviceStatus. When online, at least one
     * usable download is required before the confirmation dialog appears.
     */
    private fun checkForOnlineOffline() {

        if (downloadingInProgress) {
            showToast(R.string.cannot_go_offline_while_download)
            return
        }
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection)
            return
        }

        val db = LibraryDb.with()!!
        if (isOffline) {
            val questionAttempted = db.isAnyQuestionAttempted(userID)
            if (questionAttempted != null && questionAttempted.isNotEmpty()) {
                submitAnswers(questionAttempted)
            } else {
                saveNotes()
            }
        } else {
            val video = db.getAllContent(userID, instituteID!!.toInt())

            if (video != null && video.isNotEmpty()) {
                var isVideos = false
                for (i in video.indices) {
                    // A quiz counts when its downloaded flag is 1. Other content also needs its
                    // file to still exist at localPath, and that path must be non-null.
                    if ((video[i].contentType.equals("quiz"))) {
                        if (video[i].isDownloaded == 1) {
                            isVideos = true
                            break
                        }
                    } else if (video[i].isDownloaded == 1 && File(video[i].localPath!!).exists()) {
                        isVideos = true
                        break
                    }
                }
                if (!isVideos) {
                    showToast(R.string.please_download_video)
                } else {
                    displayOfflineGuideLine(video)
                }

            } else {
                showToast(R.string.please_download_video)
            }
        }
    }

    /**
     * Sends status 1 while isOffline is true and 0 otherwise. On success with previousStatus 2,
     * the device is reported removed and deleteContent wipes local data. Any other success toggles
     * the stored offline state and restarts the activity. A response with status false, or an
     * error, changes nothing.
     */
    fun updateDeviceStatus() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val map = HashMap<String, Any>()
        map["userId"] = userID
        map["deviceId"] = PrefUtils.deviceId
        map["status"] = if (isOffline) 1 else 0
        mViewModel.updateDeviceStatus(map).observe(this, {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    if (it.data != null && it.data.status) {

                        if (it.data.previousStatus == 2) {
                            Toast.makeText(
                                this,
                                getString(R.string.your_device_removed),
                                Toast.LENGTH_LONG
                            ).show()
                            deleteContent()
                        } else {
                            // Going online clears offline_date. Going offline stamps it with the
                            // current time in sf2 format, which checkForExpireContent and
                            // sendOfflineNotification later parse back. Going offline also clears
                            // update_server_time.
                            if (isOffline) {
                                isOffline = false
                                PrefUtils().save("offline_date", "")
                            } else {
                                isOffline = true
                                PrefUtils().save(
                                    "offline_date",
                                    Utility.sf2.format(Date())
                                )
                                PrefUtils().save("update_server_time", "")
                            }

                            PrefUtils().save("is_offline", "")
                            // The validity and remaining-day counts come from the server and drive
                            // the reminder math. The acknowledgment time is reset to "0" and the
                            // notification date emptied, so reminders start fresh for the new
                            // period.
                            PrefUtils().save(
                                "offline_validity",
                                it.data.offlineValidityDays
                            )
                            PrefUtils().save(
                                "reminding_offline_days",
                                it.data.remainingOfflineDays
                            )
                            PrefUtils().save("offline_expire_course_time", "0")
                            PrefUtils().save("offline_notification_date", "")
                            PrefUtils().save("is_offline", isOffline)
                            Log.e("isoffline update", isOffline.toString())
                            // Restarting lets onCreate read the new state. fromOffline is added
                            // only when the device is now offline, so the reminder checks are
                            // skipped on this start.
                            val myIntent = Intent(this, ARDashboardActivity::class.java)
                            if (isOffline) {
                                myIntent.putExtra("fromOffline", isOffline)
                            }
                            startActivity(myIntent)
                            finish()
                        }
                    }
                }
                else -> {

                }
            }
        })
    }

    /**
     * Deletes every downloaded file for the user and institute, including each pdf's annotation
     * file. That file sits in the external dir and is named userID_userTypeID_contentId_institute,
     * the same key form built by saveNotes and syncNotes. The database records are then removed.
     * All local deletion happens before the network check. Without network, the server call and
     * logout are skipped. With network, status 1 is sent; on success, offline prefs are cleared
     * and the logout confirmation is shown.
     */
    private fun deleteContent() {
        val db = LibraryDb.with()!!
        val videoByUser = db.getAllContent(userID, instituteID!!.toInt())
        // A null query result or a null localPath throws here, before any record is removed from
        // the database.
        for (i in videoByUser?.indices!!) {
            val delete = File(videoByUser[i].localPath!!).delete()
            L.e("delete file", "${videoByUser[i].contentName} file deleted = $delete")
            if (videoByUser[i].contentType == "pdf") {   // delete annotation
                val FILE_NAME =
                    Utility.getExternalDir(this).toString() + "/" + userID.toString() + "_" +
                            userTypeID.toString() + "_" + videoByUser[i].contentId
                            .toString() + "_" + ParseUtil.parseInt(instituteID)
                val file = File(FILE_NAME)
                if (file.exists()) {
                    L.e("annotation file", "deleted ${file.delete()}")
                }
            }
        }

        LibraryDb.with()!!.deleteRecordByUserId(userID, instituteID!!.toInt())

        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val map = HashMap<String, Any>()
        map["userId"] = userID
        map["deviceId"] = PrefUtils.deviceId
        map["status"] = 1

        mViewModel.updateDeviceStatus(map).observe(this, {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    PrefUtils().save("offline_date", "")
                    PrefUtils().save("is_offline", false)
                    logout()
                }
            }
        })
    }

    /**
     * The tests are stored through LibraryDb.syncData, each stamped with the server_time read once
     * before the call. The inserts run on the IO dispatcher and are not awaited: the caller goes
     * on to syncNotes or updateDeviceStatus at the same time.
     */
    private fun syncDataAsync(
        testList: List<SyncOnlineToOfflineData.Data.Test>, userId: Int, instId: Int,
        catIds: ArrayList<String>
    ) {
        val db = LibraryDb.with()!!
        val serverTime = PrefUtils().getString("server_time")
        CoroutineScope(Dispatchers.IO).launch {
            // The six-argument call resolves to the overload that takes the database and server
            // time, not to this method.
            syncDataAsync(db, testList, userId, instId, serverTime, catIds)
        }
    }

    /**
     * First step of the offline-to-online upload. It builds an annotation key for each content row
     * returned by contentToSync and shows a progress dialog. When saveAllAnnotations reports back,
     * it dismisses the dialog and continues with syncVideoData.
     */
    fun saveNotes() {
        L.e("saveNotes", "start")
        val db = LibraryDb.with()!!
        val videoByUser = db.contentToSync(userID, instituteID!!.toInt())
        val dialog = ProgressDialog.show(
            this@ARDashboardActivity, "",
            "Syncing note annotations..."
        )

        val ids: ArrayList<String> = arrayListOf()
        // A null result from contentToSync throws here, after the progress dialog is already
        // showing.
        for (i in videoByUser?.indices!!) {
            ids.add(
                userID.toString() + "_" +
                        userTypeID.toString() + "_" + videoByUser[i].contentId
                    .toString() + "_" + ParseUtil.parseInt(instituteID)
            )
        }

        saveAllAnnotations(ids, object : WebListener {
            override fun onCallComplete(data: ResultData) {
                L.e("saveNotes", "saveAllAnnotations")
                dialog.dismiss()
                syncVideoData()
            }
        })
    }

    /**
     * Packs each stored video usage row into a "progress" array, together with the user, session
     * and profile ids. With no rows, it goes straight to updateDeviceStatus. Otherwise the JSON is
     * posted. Only a successful reply whose first record has recordUpdate true triggers the status
     * update and deletes the local rows. An error shows its message.
     */
    private fun syncVideoData() {
        val obj = JSONObject()
        val array = JSONArray()
        val db = LibraryDb.with()!!
        val videoByUser = db.getAllVideoData(userID, instituteID!!.toInt())
        try {
            for (i in videoByUser?.indices!!) {
                val jBody = JSONObject()
                jBody.put("assetId", videoByUser[i].videoId)
                jBody.put("time_stamp", videoByUser[i].timeStamp)
                // The stored usage value is multiplied by 1000 before sending, so a stored 12 is
                // sent as 12000.
                jBody.put("usage", videoByUser[i].usage * 1000)
                jBody.put("work_id", videoByUser[i].workId)
                jBody.put("courseId", videoByUser[i].courseId)
                jBody.put("categoryId", videoByUser[i].categoryId)
                jBody.put("isExternal", videoByUser[i].isExternal)
                jBody.put("chapterId", videoByUser[i].chapterId)
                jBody.put("date", videoByUser[i].date)
                array.put(jBody)
            }
            obj.put("progress", array)
            obj.put("userId", userID)
            obj.put("sessionId", PrefUtils().sessionId)
            obj.put("profileId", PrefUtils().getInt("profile_id"))
        } catch (ex: JSONException) {
            ex.printStackTrace()
            updateDeviceStatus()
        }

        L.e("json video data", array.toString())
        if (videoByUser!!.isNotEmpty()) {
            val map = HashMap<String, Any>()
            map["json"] = obj
            mViewModel.syncVideoOfflineToOnline(map).observe(this, {
                showLoading(false)
                when (it) {
                    is State.Success -> {
                        it.data?.let {
                            // Only a non-empty data list is read, and only its first entry
                            // decides. If recordUpdate is false, the local rows stay and the
                            // device status is not changed.
                            if (it.status && it.data != null && it.data.size != 0) {
                                val updated = it.data[0]?.recordUpdate
                                if (updated!!) {
                                    updateDeviceStatus()
                                    LibraryDb.with()!!
                                        .deleteVideoSyncByUser(
                                            PrefUtils().userId,
                                            instituteID?.toInt()!!
                                        )
                                }
                            }
                        }
                    }
                    is State.Error -> {
                        if (!TextUtils.isEmpty(it.message))
                            showToast(it.message)
                    }
                }
            })
        } else {
            updateDeviceStatus()
        }
    }

    /**
     * Hops to the IO dispatcher and straight back to Main, then hands the listener a ResultData
     * with code 200 and message "Successful.". The callback is dispatched after the current
     * main-thread work, so the caller's progress dialog is already showing when it gets dismissed.
     */
    private fun downloadAllAnnotations(ids: ArrayList<String>, webListener: WebListener) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                webListener.onCallComplete(ResultData().apply { message = "Successful."; code = 200; response = "" })
            }
        }
    }

    /**
     * Same pattern as downloadAllAnnotations: the listener always gets a code 200 result on the
     * main thread, posted after the current main-thread work finishes.
     */
    private fun saveAllAnnotations(ids: ArrayList<String>, webListener: WebListener) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                webListener.onCallComplete(ResultData().apply { message = "Successful."; code = 200; response = "" })
            }
        }
    }

    /**
     * Asks the user to confirm going offline. Yes continues with checkForOnlineTest, and no just
     * dismisses. checkForOnlineOffline only calls this with a non-empty list.
     */
    private fun displayOfflineGuideLine(videoByUser: List<ContentEntity>) {
        DialogUtils.showAlertDialog(
            this,
            R.string.offline_message, R.string.yes, R.string.no, { _, _ ->
            if (videoByUser.isNotEmpty()) {
                checkForOnlineTest(videoByUser)
            } else {
                updateDeviceStatus()
            }

        }, { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Collects downloaded quizzes and downloaded pdfs, then requests test data for the quizzes.
     * Ids and grade ids are comma-joined in matching order: quizzes 12 and 40 in grade 3 send
     * "12,40" and "3,3". No quizzes send empty strings. On success, the tests are stored in the
     * background, then notes are synced if any pdfs were found; otherwise updateDeviceStatus
     * finishes the switch.
     */
    private fun checkForOnlineTest(content: List<ContentEntity>) {

        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }

        val ids: ArrayList<String> = arrayListOf()
        val catIds: ArrayList<String> = arrayListOf()
        val notes: ArrayList<ContentEntity> = arrayListOf()
        for (i in content.indices) {

            if (content[i].contentType.equals("quiz") && content[i].isDownloaded == 1) {
                ids.add(content[i].contentId.toString())
                catIds.add(content[i].gradeId.toString())
            }

            if (content[i].contentType.equals("pdf") && content[i].isDownloaded == 1) {
                notes.add(content[i])
            }
        }

        val map = HashMap<String, Any>()
        map["userId"] = userID
        map["quiz_ids"] = TextUtils.join(",", ids)
        map["categoryId"] = TextUtils.join(",", catIds)

        mViewModel.syncOnlineToOffline(map).observe(this, {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    // Tests are stored only when the reply holds a test list; the notes step or
                    // status update below runs either way.
                    if (it.data != null && it.data.data?.tests != null) {
                        EncryptUtils.generateKey()
                        syncDataAsync(it.data.data!!.tests!!, userID, instituteID!!.toInt(), catIds)
                    }

                    if (notes.isNotEmpty()) {
                        syncNotes(notes)
                    } else {
                        updateDeviceStatus()
                    }
                }
            }
        })
    }


    /**
     * Builds annotation keys for the pdfs in the same userID_userTypeID_contentId_institute form
     * and shows a progress dialog. When downloadAllAnnotations reports back, it dismisses the
     * dialog and calls updateDeviceStatus to complete going offline.
     */
    private fun syncNotes(notes: ArrayList<ContentEntity>) {
        val ids: ArrayList<String> = arrayListOf()
        for (i in notes.indices) {
            ids.add(
                userID.toString() + "_" +
                        userTypeID.toString() + "_" + notes[i].contentId
                    .toString() + "_" + ParseUtil.parseInt(instituteID)
            )
        }

        val dialog = ProgressDialog.show(
            this@ARDashboardActivity, "",
            "Syncing note annotations..."
        )

        downloadAllAnnotations(ids, object : WebListener {
            override fun onCallComplete(data: ResultData) {
                L.e("saveNotes", "saveAllAnnotations")
                dialog.dismiss()
                updateDeviceStatus()
            }
        })
    }

    /**
     * After the network check, a background thread posts saveNotes back to the UI thread. This
     * way, the attempted-answers path and the no-answers path of checkForOnlineOffline meet in the
     * same upload chain.
     */
    private fun submitAnswers(content: List<ContentEntity>) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        Thread(Runnable {
            runOnUiThread { saveNotes() }
        }).start()
    }

    /**
     * Shows the offline notice at most once per calendar day, comparing datesSDF strings with
     * offline_notification_date. It stays silent once offline_date plus offline_validity is before
     * "now", which is the later of the device clock and server_time. A parse failure inside the
     * try is caught, and no notice is shown.
     */
    private fun sendOfflineNotification() {
        val notificationDate = PrefUtils().getString("offline_notification_date")!!
        val dateFormat = Utility.datesSDF
        val currentDate = dateFormat.format(Date())

        if (currentDate.equals(notificationDate)) {
            return
        }

        try {
            val finalDate: Date = Utility.sf2.parse(PrefUtils().getString("offline_date")!!)
            var startDate = Date()
            var serverDate: Date? = null

            if (!TextUtils.isEmpty(PrefUtils().getString("server_time")))
                serverDate = Utility.sf2.parse(PrefUtils().getString("server_time")!!)

            // the server time is used only while the device clock is behind it
            if (serverDate != null && startDate.before(serverDate))
                startDate = serverDate

            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(finalDate)
            calendar.add(Calendar.DATE, PrefUtils().getInt("offline_validity"))
            // Past the validity end, nothing is shown here; the expiry dialog is left to
            // checkForExpireContent.
            if (calendar.time.before(startDate)) {
                return
            }

            Utility.displayDialog(this, getString(R.string.offline_notification))
            PrefUtils().save("offline_notification_date", dateFormat.format(Date()))

        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drawer rows open their screens and close the drawer. The offline row checks the license and
     * the download flag before checkForOnlineOffline, which checks the download flag again along
     * with the network.
     */
    private fun setDrawerListener() {

        imgEditProfile.setOnClickListener {
            drawer_layout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, MyProfileActivity::class.java))
        }

        lnrmarketplace.setOnClickListener {
            startActivity(Intent(this, MarketplaceActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        }

        // My orders and its divider are always shown, whatever the purchase or offline state.
        lnrmyorder.visibility = View.VISIBLE
        viewMyOrder.visibility = View.VISIBLE
        lnrmyorder.setOnClickListener {
            startActivity(Intent(this, MyOrdersActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        }

        lnrOffline.setOnClickListener {
            if (isLicenseExpired()) {
                showToast(R.string.no_license_available_expired)
                return@setOnClickListener
            }

            drawer_layout.closeDrawer(GravityCompat.START)

            if (downloadingInProgress) {
                showToast(R.string.cannot_go_offline_while_download)
                return@setOnClickListener
            }
            checkForOnlineOffline()
        }

        lnrUsageHistory.setOnClickListener {
            startActivity(Intent(this, UsageHistoryActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        }

        // Profile switching and logout are refused while a download runs; the drawer closes in
        // both cases.
        lnrSwitchProfile.setOnClickListener {
            if (!downloadingInProgress)
                startActivity(Intent(this, SwitchProfileActivity::class.java))
            else
                showToast(R.string.cannot_switch_profile_while_download)

            drawer_layout.closeDrawer(GravityCompat.START)
        }

        lnrJoinInstitute.setOnClickListener {
            startActivity(Intent(this, JoinInstituteActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        }

        lnrHelpAndSupport.setOnClickListener {
            startActivity(Intent(this, HelpAndSupportActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)

        }

        lnrLogout.setOnClickListener {
            if (!downloadingInProgress)
                logout()
            else
                showToast(R.string.cannot_logout_while_download)

            drawer_layout.closeDrawer(GravityCompat.START)
        }

    }

    /**
     * Loads the avatar with both Glide caches off, so a changed photo appears on every onResume
     * call. The load is launched on the main dispatcher, so it runs after the current main-thread
     * work. The offline row and the usage-history divider are shown only when isPurchased is true;
     * the usage-history row itself is always hidden.
     */
    private fun setProfileData() {
        try {
            GlobalScope.launch(Dispatchers.Main) {
                Glide.with(this@ARDashboardActivity).load(userdata.dp)
                    .circleCrop()
                    .error(R.drawable.user_default)
                    .placeholder(R.drawable.user_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imgProfile)
                    .clearOnDetach()

            }
            lnrOffline.visibility = if (prefUtils.getBoolean("isPurchased")) View.VISIBLE else View.GONE
            lnrUsageHistory.visibility = View.GONE
            viewUsageHistory.visibility = if (!prefUtils.getBoolean("isPurchased")) View.GONE else View.VISIBLE

            viewSwitchProfile.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to the purchased-course dashboard fragment; the !! assumes onCreate has created
     * it.
     */
    fun changeCourse() {
        b2cDashboardFragment!!.changeCourse()
    }

    fun setMyCourse() {
        b2cDashboardFragment?.setMyCourse()
    }

    /**
     * The label names the mode to switch to. While offline, the listed rows are set to 0.25 alpha
     * and disabled. The offline row itself is not in the list, so it stays usable for getting back
     * online.
     */
    private fun setUIForOffline() {
        txtOffline.text = getString(
            if (isOffline) R.string.title_switch_to_online
            else R.string.title_switch_to_offline
        )

        setLayoutForAlphaEnable(
            lnrProfile,
            lnrUsageHistory,
            lnrSwitchProfile,
            lnrJoinInstitute,
            lnrHelpAndSupport,
            lnrmyorder,
            lnrLogout,
            imgEditProfile,
            lnrARScan,
            lnrArMarketPlace,
            lnrmarketplace,
            lnr_switch_profile
        )

    }

    /**
     * Each view gets alpha 0.25 and is disabled while offline; otherwise it gets alpha 1.0 and is
     * enabled.
     */
    private fun setLayoutForAlphaEnable(vararg view: View) {
        val alpha = if (isOffline) 0.25f else 1.0f
        for (element in view) {
            element.alpha = alpha
            element.isEnabled = !isOffline
        }
    }

    /**
     * With the drawer indicator disabled, the toggle no longer opens the drawer by itself. The
     * navigation click listener opens it, and the custom ic_menu icon stands in for the hamburger.
     * Tapping lnrMenu inside the drawer closes it.
     */
    private fun initDrawer() {
        val toggle = ActionBarDrawerToggle(
            this, drawer_layout, toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu)
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()

        toggle.setToolbarNavigationClickListener { drawer_layout.openDrawer(GravityCompat.START) }
        lnrMenu.setOnClickListener { drawer_layout.closeDrawer(GravityCompat.START) }
    }

    /**
     * Delegates to the purchased-course dashboard fragment and throws if onCreate has not created
     * it.
     */
    fun refreshMcqTestData() {
        b2cDashboardFragment!!.refreshMcqTestData()
    }

    fun refreshMyPerformanceData() {
        b2cDashboardFragment!!.refreshMyPerformanceData()
    }

    fun showFilterMenu() {
        b2cDashboardFragment!!.showFilter()
    }

    /**
     * Selected stack 3 hides the filter item directly; any other stack lets the fragment's
     * showFilter decide.
     */
    fun hideFilterMenuForFavorite() {
        if (b2cDashboardFragment!!.getSelectedStack() != 3)
            b2cDashboardFragment!!.showFilter()
        else
            filterMenu?.isVisible = false
    }

    /**
     * Runs on every invalidateOptionsMenu: notification and search are always hidden, and the
     * filter follows isPurchased.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu!!.findItem(R.id.menu_notification).isVisible = false
        menu.findItem(R.id.menu_search).isVisible = false
        filterMenu?.isVisible = prefUtils.getBoolean("isPurchased")
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * An open drawer is closed first. Otherwise, the library fragment restores the filter and an
     * MCQ test is removed. curFragment is captured before the removal, so any screen other than
     * the two dashboards still gets the default back action. On a dashboard, the exit dialog is
     * shown instead.
     */
    override fun onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            val curFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            curFragment?.let {
                if (curFragment is LibraryExpandedFragment) showFilterMenu()
                else if (curFragment is MCQTestFragment) {
                    removeMcqTestFragment()
                }
            }
            if (curFragment !is B2CDashboardFragment && curFragment !is ARDashboardFragment) super.onBackPressed()
            else
                showExitDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        unLockSlider()
    }

    /**
     * Refreshes the avatar and reapplies the switch-profile versus marketplace tab choice, in case
     * either changed on another screen.
     */
    override fun onResume() {
        super.onResume()
        lockSlider()
        setProfileData()
        if (prefUtils.getBoolean("isb2b2cProfile")) {
            lnr_switch_profile.show()
            lnrArMarketPlace.hide()
        } else {
            lnr_switch_profile.hide()
            lnrArMarketPlace.show()
        }
    }

    /**
     * For each MCQTestFragment, every child fragment is removed in its own transaction, then the
     * fragment itself. commit() only schedules the work, so the fragment lists read by index
     * inside the loops are not shrunk by these removals while iterating.
     */
    fun removeMcqTestFragment() {
        // remove MCQ test fragments together with their child fragments
        for (i in supportFragmentManager.fragments.indices) {
            if (supportFragmentManager.fragments[i] is MCQTestFragment) {
                for (j in supportFragmentManager.fragments[i]?.childFragmentManager?.fragments?.indices!!) {
                    supportFragmentManager.fragments[i]?.childFragmentManager?.beginTransaction()
                        ?.remove(supportFragmentManager.fragments[i]?.childFragmentManager?.fragments?.get(j)!!)
                        ?.commit()
                }
                supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments[i]).commit()
            }
        }
    }

    /**
     * The loop bound is fixed at the starting back-stack count. Before each immediate pop, MCQ
     * fragments are removed. The new fragment then replaces the container under the tag
     * "dashboard_fragment" without a back-stack entry, so back on a dashboard reaches the exit
     * dialog.
     */
    internal fun attachFragment(fragment: Fragment) {
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            removeMcqTestFragment()
            supportFragmentManager.popBackStackImmediate()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.dashboard_container, fragment, "dashboard_fragment")
            .commit()
    }

    /**
     * Keeps the filter item for later visibility changes; it is shown only for purchased accounts.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)
        filterMenu = menu.findItem(R.id.menu_filter)
        filterMenu?.isVisible = prefUtils.getBoolean("isPurchased")
        return true
    }

    /**
     * Undoes the registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver)
    }

    /**
     * Taps within 1000 ms of the last accepted tap are ignored and return false. For example, with
     * the last tap at 5000, a tap at 5600 is ignored and one at 6000 is accepted. Filter goes to
     * the current fragment's own filter, falling back to the dashboard fragment's openFilter. An
     * empty container still returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = SystemClock.elapsedRealtime()

        return when (item.itemId) {
            R.id.menu_filter -> {
                supportFragmentManager.findFragmentById(R.id.dashboard_container)?.let {
                    if (it is B2CMyPerformanceFragment) {
                        it.filter()
                    } else if (it is MCQTestFragment) {
                        it.filter()
                    } else if (it is MyCoursesFragment) {
                        it.filter()
                    } else {
                        b2cDashboardFragment!!.openFilter()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows a yes/no confirmation; only yes calls the logout API.
     */
    fun logout() {
        DialogUtils.showYesNoDialog(this, getString(R.string.message_logout),
            { _, _ ->
                callLogoutAPI()
            })
    }

    /**
     * Sends the stored Userid, device id and the fixed values appType "0" and product "1". On
     * success, it clears login data and the Razorpay checkout user data, then starts the
     * introduction screen in a new task that clears the old one. An error shows its message.
     */
    private fun callLogoutAPI() {
        val utils = PrefUtils()
        val map = HashMap<String, Any>()
        map["id"] = utils.getInt("Userid")
        map["deviceId"] = PrefUtils.deviceId
        map["appType"] = "0"
        map["product"] = "1"
        mViewModel.logout(map).observe(this, {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    PrefUtils.clearLoginData()
                    Checkout.clearUserData(this)
                    val intent = Intent(this, IntroductionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                is State.Error -> {
                    showToast(it.message)
                }
            }
        })
    }

    /**
     * Ignores screenName and always reports the AR dashboard screen name.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_ar_dashboard)
    }


    fun setDate(date: String) {
        this.date = date
    }

    fun getDate(): String {
        return date
    }


    /**
     * Both tabs are first reset to grey with the regular font. Then 1 highlights home and 3
     * highlights marketplace; any other value leaves both grey.
     */
    internal fun setBottomColors(color: Int) {
        txtArHome.setTextColorRes(R.color.pinkish_grey)
        txtArHome.setFont(R.font.open_sans)
        imgARHome.setImageTintList(R.color.pinkish_grey)

        txtARMarketPlace.setTextColorRes(R.color.pinkish_grey)
        txtARMarketPlace.setFont(R.font.open_sans)
        imgArMarketPlace.setImageTintList(R.color.pinkish_grey)

        when (color) {
            1 -> {
                txtArHome.setTextColorRes(R.color.appGreen)
                txtArHome.setFont(R.font.open_sans_semibold)
                imgARHome.setImageTintList(R.color.appGreen)
            }
            3 -> {
                txtARMarketPlace.setTextColorRes(R.color.appGreen)
                txtARMarketPlace.setFont(R.font.open_sans_semibold)
                imgArMarketPlace.setImageTintList(R.color.appGreen)
            }
        }
    }

    /**
     * Delegates to the purchased-course dashboard fragment, which must already exist.
     */
    fun getGrades(): List<LibraryGradeSubjects> {
        return b2cDashboardFragment!!.getGrades()
    }

    fun setGradeIndex(position: Int) {
        gradeIndex = position
    }

    fun getGradeIndex(): Int {
        return gradeIndex
    }

    /**
     * Input is limited to digits. A positive tap always closes the dialog, so an empty entry shows
     * a toast after the box is gone. A non-empty id hides the keyboard, sets Const.IS_RESUME and
     * opens HierarchyMenuActivity with request code 101.
     */
    fun showBookIdInputBox() {
        var mText: String? = null
        var builder: AlertDialog.Builder

        builder = AlertDialog.Builder(this@ARDashboardActivity, R.style.AlertDialog)
        builder.setTitle(getString(R.string.enter_bookimage_id))

        // Set up the input
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        builder.setView(input)

        // Set up the buttons
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            mText = input.text.toString()
            if (TextUtils.isEmpty(mText)) {
                showToast("Enter BookImage Id")
            } else {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(input.windowToken, 0)
                Const.IS_RESUME = true
                startActivityForResult(HierarchyMenuActivity.newIntent(this@ARDashboardActivity, mText), 101)

            }

        }

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }

        builder.show()
    }
}
