/*
 * Runs the teacher's main screen: a drawer, a bottom tab bar and one fragment container whose
 * content attachFragment swaps by class-name tag. Bottom tabs and most menu items are checked
 * against network and licence, and offline mode disables most of them. The companion's
 * CURRENT_FRAGMENT and the Const flags carry the selected tab between screens. Switching modes is
 * a chain of steps. Going offline may first pull PDF annotations. Going online uploads annotations
 * and then video usage. Both end in updateDeviceStatus, which flips isOffline, stores the server's
 * validity settings and rebuilds the screen through setUIForOffline.
 */
package com.albebex.app.ui.teacher.dashboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.GsonBuilder
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.VideoDataEntity
import com.albebex.app.databinding.ActivityTeacherDashboardBinding
import com.albebex.app.model.DeviceInfo
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.model.SyncVideoOfflineToOnlineResponse
import com.albebex.app.model.UserData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.ar.ARFirstScreenActivity
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity
import com.albebex.app.ui.ar.dashboard.ARDashboardFragment
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.help_support.HelpAndSupportActivity
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.joininstitute.JoinInstituteActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.InfoScreenActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.myprofile.MyProfileActivity
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.ui.switchprofile.SwitchProfileActivity
import com.albebex.app.ui.teacher.calender.CalenderFragment
import com.albebex.app.ui.teacher.emailnotification.activity.EmailNotificationSubjectListActivity
import com.albebex.app.ui.teacher.group.GroupListActivity
import com.albebex.app.ui.teacher.homework.HomeworkTabFragment
import com.albebex.app.ui.teacher.library.LibraryFragment
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.ui.teacher.questionbank.QuestionBankQuestionListActivity
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity
import com.albebex.app.ui.usageHistory.UsageHistoryActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setFont
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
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
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The view model class and layout id are passed to BaseActivity; getViewModel and getViewBinding
 * below return the matching instances.
 */
class TeacherDashBoardActivity :
    BaseActivity<TeacherDashBoardActivityViewModel, ActivityTeacherDashboardBinding>(
        TeacherDashBoardActivityViewModel::class.java,
        R.layout.activity_teacher_dashboard
    ) {
    lateinit var userdata: UserData

    /**
     * Copied from the is_offline preference in onCreate and afterwards changed only by
     * updateDeviceStatus, which saves the new value back; tab availability, menu items, dimming
     * and Back handling all branch on it.
     */
    private var isOffline = false
    /**
     * True while the last download_progress broadcast reported DownloadService.IN_PROGRESS; going
     * offline, switching profile and logging out are refused while it is set.
     */
    private var downloadingInProgress: Boolean = false
    /**
     * Elapsed-realtime milliseconds of the last accepted options-menu press, read by the
     * one-second debounce in onOptionsItemSelected.
     */
    private var lastPressesTime: Long = 0
    /**
     * Listens on the local download_progress action; it is registered in onCreate and unregistered
     * in onDestroy, so it only updates the flag while this activity exists.
     */
    private val progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // A broadcast without a status extra reads as 0; any status other than IN_PROGRESS
            // clears the flag.
            val status: Int = intent.getIntExtra("status", 0)
            downloadingInProgress = status == DownloadService.IN_PROGRESS
        }
    }
    /**
     * typeId, date and calendarStatus keep the arguments of the last homeworkClick and are copied
     * into the HomeworkTabFragment bundle when that fragment is built.
     */
    private var typeId: Int = 0
    var date: String = ""
    private var calendarStatus: String = ""
    /**
     * Assigned when the options menu is inflated, so it is null until onCreateOptionsMenu has run
     * and hideFilter does nothing before then.
     */
    var menuFilter: MenuItem? = null
    /**
     * Badge view inside the notification action view; null before the menu exists, which is why
     * every update uses safe calls.
     */
    var txtNotificationCount: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Push-notification extras are read first, so a review screen they launch opens on top of
        // this one.
        getBundleData()
        val filter = IntentFilter("download_progress")
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, filter)
        // Must be read before initDrawer, the dashboard attach and setUIForOffline, which all
        // branch on it.
        isOffline = PrefUtils().getBoolean("is_offline")
        initDrawer()
        // Offline, no dashboard is attached here; setUIForOffline below puts the library in the
        // container instead.
        if (!isOffline) attachFragment(TeacherDashboardFragment())
        setProfileData()
        bottomClickEvents()
        setDrawerListener()
        // Pops any back stack entries, selects the start tab (library offline, a programmatic Home
        // click online) and dims the views that are unavailable offline.
        setUIForOffline()

        // Offline start-up runs the once-a-day reminder and then the validity-expiry check, and
        // each may show a dialog.
        if (isOffline) {
            sendOfflineNotification()
            checkForExpireContent()
        }

        // The flag defaults to true, so the info screen opens on the first launch; it is saved as
        // false before starting the screen so it appears once.
        if (PrefUtils().getBoolean("teacher_info", true)) {
            PrefUtils().save("teacher_info", false)
            var intent: Intent = Intent(this, InfoScreenActivity::class.java)
            intent = intent.putExtra("teacher_info", true)
            startActivity(intent)
        }
        val txtVersion: TextView = findViewById(R.id.txt_version)
        txtVersion.setText("v : " + Utility.getAppVersionName(this@TeacherDashBoardActivity))

        // Resolves a dynamic link carried by the launching intent; the listeners are tied to this
        // activity and are dropped when it stops.
        Firebase.dynamicLinks
            .getDynamicLink(getIntent())
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.getLink()
                    if (deepLink != null) {
                        // A shared video's path is /student/library/video/<grade>/<course>/<chapter>/<video>
                        // (DynamicLink), read by position: segment 3 is the grade id,
                        // segment 4 the course id, and segment 6 the video id. A path with fewer
                        // than seven segments, or a non-numeric segment at those positions,
                        // throws.
                        if (deepLink.getPath()!!.contains("video")) {
                            val data = deepLink.getPathSegments()
                            val gradeId = data[3].toInt()
                            val cId = data[4].toInt()
                            val vId = data[6].toInt()
                            L.d("data::::", "GradeId : $gradeId vId: $vId cId : $cId")
                            // Access is checked for the course id taken from the link, the current
                            // user and the institute; without a licence only a toast appears.
                            val db: LibraryDb = LibraryDb.with()!!
                            val sub = db.checkForSubjectAccessLicense(
                                getUserID(),
                                getInstituteID()!!.toInt(), cId
                            )
                            // Online, the player gets the ids from the link with an empty name;
                            // offline, it needs a downloaded content row for that video and grade
                            // whose local file still exists.
                            if (sub) {
                                var i: Intent
                                i = Intent(this@TeacherDashBoardActivity, LibraryVideoPlayActivity::class.java)
                                if (isOffline) {
                                    val offlineDb: LibraryDb? = LibraryDb.with()
                                    var download_count: ContentEntity? = null
                                    if (offlineDb != null) {
                                        download_count = offlineDb.getContentWithoutWorkId(
                                            vId,
                                            getUserID(),
                                            getInstituteID()!!.toInt(), gradeId
                                        )
                                    }
                                    // A missing row, a row not marked downloaded, or a file gone
                                    // from disk all end in the same access dialog with no
                                    // navigation.
                                    if (download_count != null && download_count.isDownloaded == 1) {
                                        val file = File(download_count.localPath)
                                        if (file.exists()) {
                                            // Offline extras come from the stored row (content id,
                                            // name, chapter, external flag); only the course id
                                            // and grade come from the link.
                                            i.putExtra("id", download_count.contentId).putExtra(
                                                "course_id",
                                                cId
                                            ).putExtra("name", download_count.contentName)
                                                .putExtra("gradeId", gradeId)
                                                .putExtra("chapterId", download_count.chapterId)
                                                .putExtra("isExternal", download_count.isExternal)
                                        } else {
                                            DialogUtils.showOKDialog(
                                                this@TeacherDashBoardActivity,
                                                getString(R.string.alert_access_conntent),
                                                DialogInterface.OnClickListener { _, _ -> })
                                            return@addOnSuccessListener
                                        }
                                    } else {
                                        DialogUtils.showOKDialog(
                                            this@TeacherDashBoardActivity,
                                            getString(R.string.alert_access_conntent),
                                            DialogInterface.OnClickListener { _, _ -> })
                                        return@addOnSuccessListener
                                    }
                                } else {
                                    i.putExtra("gradeId", gradeId).putExtra("id", vId).putExtra(
                                        "course_id",
                                        cId
                                    ).putExtra("name", "")
                                }
                                startActivity(i)
                            } else {
                                showToast(getString(R.string.no_content_access))
                            }
                        }
                    }
                }
            }
            .addOnFailureListener(
                this
            ) { e -> Log.w("TAG", "getDynamicLink:onFailure", e) }
    }

    /**
     * Wires the bottom bar. Home, library, assign and status check the network first (library also
     * accepts offline mode) and then the licence. Scan checks only the network. A tab swaps
     * fragments only when the container does not already show its target, and it updates
     * CURRENT_FRAGMENT along with the highlight.
     */
    private fun bottomClickEvents() {
        val lnr_bottom_home: LinearLayout = findViewById(R.id.lnr_bottom_home)
        lnr_bottom_home.setOnSafeClickListener {
            if (isNetworkConnected()) {
                if (!isLicenseExpired()) {
                    // Re-tapping Home while the dashboard is shown does nothing, not even a
                    // recolour.
                    if (supportFragmentManager
                            .findFragmentById(R.id.dashboard_container) !is TeacherDashboardFragment
                    ) {
                        attachFragment(TeacherDashboardFragment())
                        setBottomColors(FRAGMENT_DASHBOARD)
                        invalidateOptionsMenu()
                        CURRENT_FRAGMENT = FRAGMENT_DASHBOARD
                        Const.CURRENT_FRAGMENT_RESUME = CURRENT_FRAGMENT
                        invalidateOptionsMenu()
                    }
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
        val lnr_bottom_library: LinearLayout = findViewById(R.id.lnr_bottom_library)
        lnr_bottom_library.setOnSafeClickListener {
            if (isNetworkConnected() || PrefUtils.isOffline()) {
                if (!isLicenseExpired()) {
                    val currentFragment: Fragment? = supportFragmentManager
                        .findFragmentById(R.id.dashboard_container)
                    // While an expanded library view is shown, tapping Library clicks that
                    // fragment's rl_top_stack1 so the fragment handles its own step back; view!!
                    // needs the fragment's view to exist.
                    if (currentFragment is LibraryExpandedFragment) {
                        val rlTopStack1: RelativeLayout =
                            currentFragment.view!!.findViewById(R.id.rl_top_stack1)
                        rlTopStack1.performClick()
                        Log.e("fragment", "expanded")
                    } else if (currentFragment !is LibraryFragment) {
                        CURRENT_FRAGMENT = FRAGMENT_LIBRARY
                        Const.CURRENT_FRAGMENT_RESUME = CURRENT_FRAGMENT
                        setBottomColors(FRAGMENT_LIBRARY)
                        attachFragment(LibraryFragment())
                        invalidateOptionsMenu()
                    }
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
        val lnr_assign_work: LinearLayout = findViewById(R.id.lnr_assign_work)
        // Opens a fresh AssignHomeworkFragment in expandview mode; this check stops a re-tap on
        // the visible one, since attachFragment would otherwise stack another instance.
        lnr_assign_work.setOnSafeClickListener {
            if (isNetworkConnected()) {
                if (!isLicenseExpired()) {
                    if (supportFragmentManager
                            .findFragmentById(R.id.dashboard_container) !is AssignHomeworkFragment
                    ) {
                        val bundle: Bundle = Bundle()
                        bundle.putString("openmode", "expandview")
                        val fragment: AssignHomeworkFragment = AssignHomeworkFragment()
                        fragment.setArguments(bundle)

                        attachFragment(fragment)
                        CURRENT_FRAGMENT = FRAGMENT_ASSIGN_WORK
                        Const.CURRENT_FRAGMENT_RESUME = CURRENT_FRAGMENT
                        // setBottomColors has no highlight for this tab, so all four bottom items
                        // turn grey.
                        setBottomColors(FRAGMENT_ASSIGN_WORK)
                        invalidateOptionsMenu()
                    }
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
        val lnr_bottom_status: LinearLayout = findViewById(R.id.lnr_bottom_status)
        lnr_bottom_status.setOnSafeClickListener {
            if (isNetworkConnected()) {
                if (!isLicenseExpired()) {
                    // Opens the homework tabs with no date, type 0 and no status filter.
                    homeworkClick("", 0, "")
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
        val lnr_bottom_scan: LinearLayout = findViewById(R.id.lnr_bottom_scan)
        lnr_bottom_scan.setOnSafeClickListener {
            if (isNetworkConnected()) {
                // Scan starts the AR flow as an activity with request code 101, the same code
                // showBookIdInputBox uses, and skips the licence check.
                if ((supportFragmentManager
                            .findFragmentById(R.id.dashboard_container) !is ARDashboardFragment)
                ) {
                    startActivityForResult(
                        Intent(applicationContext, ARFirstScreenActivity::class.java),
                        101
                    )
                }
            } else {
                showToast(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Lets other screens open the homework tabs with a date, type and status filter, bypassing the
     * status tab's network and licence checks; if a HomeworkTabFragment is already shown, the
     * values are stored but not delivered.
     */
    fun homeworkClick(date: String, typeId: Int, status: String) {
        this.date = date
        this.typeId = typeId
        this.calendarStatus = status
        bottomHomeworkClickEvent()
    }

    /**
     * Goes through the library tab's listener, so its network, licence and expanded-view handling
     * all apply.
     */
    fun libraryClick() {
        findViewById<LinearLayout>(R.id.lnr_bottom_library).performClick()
    }

    /**
     * Has no effect before the menu is inflated, and the next onPrepareOptionsMenu sets the
     * filter's visibility again from CURRENT_FRAGMENT.
     */
    fun hideFilter() {
        menuFilter?.setVisible(false)
    }

    /**
     * Builds the fragment arguments from the fields set by homeworkClick;
     * Const.CURRENT_FRAGMENT_RESUME keeps its previous value here.
     */
    private fun bottomHomeworkClickEvent() {
        if (supportFragmentManager.findFragmentById(R.id.dashboard_container) !is HomeworkTabFragment) {
            val fragment: HomeworkTabFragment = HomeworkTabFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("date", date)
            bundle.putInt("typeId", typeId)
            bundle.putString("status", calendarStatus)
            fragment.setArguments(bundle)

            attachFragment(fragment)
            setBottomColors(FRAGMENT_STATUS)
            CURRENT_FRAGMENT = FRAGMENT_STATUS
            invalidateOptionsMenu()
        }
    }

    /**
     * Shows the loading indicator and sends the logout log event with a LogoutListener that
     * receives the result; without a network only a toast appears.
     */
    private fun callLogoutAPI() {
        if (isNetworkConnected()) {
            showLoading(true)
            sendLogEvent(EventLogManager.getEventLog("Logged Out", false), LogoutListener(this))
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    /**
     * Asks for confirmation first; only the Yes button reaches callLogoutAPI.
     */
    fun logout() {
        DialogUtils.showYesNoDialog(
            this, getString(R.string.message_logout),
            DialogInterface.OnClickListener { _, _ -> callLogoutAPI() }
        )
    }

    /**
     * Binds the drawer rows. Most rows start an activity and close the drawer. The offline toggle,
     * profile switch and logout are refused while a download runs, and the offline toggle also
     * needs an active licence.
     */
    private fun setDrawerListener() {
        val imgSetting: AppCompatImageView = findViewById(R.id.imgEditProfile)
        imgSetting.setOnSafeClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            startActivity(Intent(this, MyProfileActivity::class.java))
        }
        val lnrOffline: LinearLayout = findViewById(R.id.lnrOffline)
        lnrOffline.setOnSafeClickListener {
            if (!isLicenseExpired()) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                // checkForOnlineOffline decides the direction of the switch from isOffline.
                if (!downloadingInProgress) checkForOnlineOffline()
                else
                    showToast(R.string.cannot_go_offline_while_download)
            } else {
                showToast(R.string.no_license_available_expired)
            }
        }
        val lnrUsageHistory: LinearLayout = findViewById(R.id.lnrUsageHistory)
        lnrUsageHistory.setOnSafeClickListener {
            startActivity(
                Intent(this, UsageHistoryActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
        val lnrQuestionBank: LinearLayout = findViewById(R.id.lnrQuestionBank)
        lnrQuestionBank.setOnSafeClickListener {
            startActivity(
                Intent(this, QuestionBankQuestionListActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }

        val lnrGroup: LinearLayout = findViewById(R.id.lnrGroup)
        lnrGroup.setOnSafeClickListener {
            startActivity(
                Intent(this, GroupListActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
        val lnrSwitchProfile: LinearLayout = findViewById(R.id.lnrSwitchProfile)
        lnrSwitchProfile.setOnSafeClickListener {
            if (!downloadingInProgress)
                startActivity(Intent(this, SwitchProfileActivity::class.java))
            else
                showToast(R.string.cannot_switch_profile_while_download)
            // The drawer closes whether or not the switch was refused.
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
        val lnrJoinInstitute: LinearLayout = findViewById(R.id.lnrJoinInstitute)
        lnrJoinInstitute.setOnSafeClickListener {
            startActivity(
                Intent(this, JoinInstituteActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
        val lnrHelpAndSupport: LinearLayout = findViewById(R.id.lnrHelpAndSupport)
        lnrHelpAndSupport.setOnSafeClickListener {
            startActivity(
                Intent(this, HelpAndSupportActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
        val lnrLogout: LinearLayout = findViewById(R.id.lnrLogout)
        lnrLogout.setOnSafeClickListener {
            if (!downloadingInProgress) logout()
            else
                showToast(R.string.cannot_logout_while_download)
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }

        val lnrEmailNotification: LinearLayout = findViewById(R.id.lnrEmailNotification)
        lnrEmailNotification.setOnSafeClickListener {
            startActivity(
                Intent(this, EmailNotificationSubjectListActivity::class.java)
            )
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Rebuilds the screen for the current isOffline value; onCreate calls it once at start-up and
     * updateDeviceStatus after every mode switch.
     */
    private fun setUIForOffline() {
        val fm: FragmentManager = getSupportFragmentManager()
        val count: Int = fm.getBackStackEntryCount()
        // popBackStack is asynchronous, so this queues one pop per entry counted now, clearing the
        // tabs of the previous mode.
        for (i: Int in 0 until count) {
            fm.popBackStack()
        }
        if (isOffline) {
            val txtOffline: TextView = findViewById(R.id.txtOffline)
            txtOffline.setText(getString(R.string.title_switch_to_online))
            CURRENT_FRAGMENT = FRAGMENT_LIBRARY
            setBottomColors(FRAGMENT_LIBRARY)
            attachFragment(LibraryFragment())
            invalidateOptionsMenu()
        } else {
            val txtOffline: TextView = findViewById(R.id.txtOffline)
            txtOffline.setText(getString(R.string.title_switch_to_offline))
            val lnr_bottom_home: LinearLayout = findViewById(R.id.lnr_bottom_home)
            // Online, the Home tab listener is reused, so its network and licence checks decide
            // whether the dashboard appears.
            lnr_bottom_home.performClick()
        }
        // Every view listed is dimmed and disabled offline; the library tab and the offline toggle
        // are not in the list, so they stay usable.
        setLayoutForAlphaEnable(
            findViewById<LinearLayout>(R.id.lnrProfile),
            findViewById<LinearLayout>(R.id.lnrUsageHistory),
            findViewById<LinearLayout>(R.id.lnrSwitchProfile),
            findViewById<LinearLayout>(R.id.lnrJoinInstitute),
            findViewById<LinearLayout>(R.id.lnrHelpAndSupport),
            findViewById<LinearLayout>(R.id.lnrLogout),
            findViewById<LinearLayout>(R.id.lnr_bottom_home),
            findViewById<LinearLayout>(R.id.lnr_assign_work),
            findViewById<LinearLayout>(R.id.lnr_bottom_status),
            findViewById<LinearLayout>(R.id.lnr_bottom_scan),
            findViewById<AppCompatImageView>(R.id.imgEditProfile),
            findViewById<LinearLayout>(R.id.lnrGroup),
            findViewById<LinearLayout>(R.id.lnrEmailNotification),
            findViewById<LinearLayout>(R.id.lnrQuestionBank)
        )
        invalidateOptionsMenu()
    }

    /**
     * Offline gives alpha 0.25 and disabled views, online gives alpha 1.0 and enabled views, so
     * the same call restores views after switching back.
     */
    private fun setLayoutForAlphaEnable(vararg param: View) {
        val alpha: Float
        if (isOffline) {
            alpha = 0.25f
        } else {
            alpha = 1.0f
        }
        for (value: View in param) {
            value.setAlpha(alpha)
            value.setEnabled(!isOffline)
        }
    }

    /**
     * The toggle's own indicator is turned off and replaced with ic_menu, so the toolbar
     * navigation click no longer opens the drawer by itself; the listener set below opens it
     * explicitly.
     */
    private fun initDrawer() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toggle.setDrawerIndicatorEnabled(false) //disable "hamburger to arrow" drawable
        toggle.setHomeAsUpIndicator(R.drawable.ic_menu)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        toggle.setToolbarNavigationClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
                }
            }
        )
        // lnrMenu inside the drawer only closes it.
        val lnrMenu: LinearLayout = findViewById(R.id.lnrMenu)
        lnrMenu.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                }
            }
        )
    }

    /**
     * Recomputes the display date of the latest plan, writes the user back to preferences as JSON
     * and then calls setProfileDataInBackground; onResume runs it again on every return.
     */
    private fun setProfileData() {
        try {
            // The body runs later on the main thread; the surrounding try only covers launching
            // the coroutine, not exceptions thrown inside it such as a parse failure.
            GlobalScope.launch(Dispatchers.Main) {
                val userData: UserData? = PrefUtils().user
                val planDetails = userData?.planDetails
                if (userData != null && planDetails != null && planDetails.size != 0) {
                    // the most recent plan is the last one
                    val planPurchaseDate: String? = planDetails.get(planDetails.size - 1).planPurchaseDate
                    L.d("planPurchaseDate", planPurchaseDate)
                    if (planPurchaseDate != null && planPurchaseDate != "") {
                        // Only the first ten characters are parsed as yyyy-MM-dd and reformatted
                        // with Const.DATE_FORMATE_mm_dd_yyyy_h_mm_ss_a, so any time part is
                        // dropped; a string shorter than ten characters throws.
                        val planFormat: String = planPurchaseDate.substring(0, 10)
                        val originalFormat: SimpleDateFormat = SimpleDateFormat(
                            "yyyy-MM-dd"
                        )
                        val targetFormat: SimpleDateFormat = SimpleDateFormat(
                            Const.DATE_FORMATE_mm_dd_yyyy_h_mm_ss_a
                        )
                        val parsedDate: Date? = originalFormat.parse(planFormat)
                        val formattedDate: String? = targetFormat.format(parsedDate)
                        Log.d("formattedDate", formattedDate)
                        userData.parsedDate = formattedDate
                    }
                }
                // Saved even when no plan date changed; with no user stored, Gson writes a JSON
                // null.
                PrefUtils().save(
                    Const.USER_DATA,
                    GsonBuilder().create().toJson(userData)
                )
                setProfileDataInBackground(this@TeacherDashBoardActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the intent carries both NOTIFICATION_TYPE and IS_FROM_PUSH_NOTIFICATION with
     * the flag true. Each known type opens its review screen with Const.REVIEW_WORK_REQ_CODE, and
     * any other type is ignored.
     */
    private fun getBundleData() {
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle == null) return
        if (bundle.containsKey("NOTIFICATION_TYPE")
            && bundle.containsKey("IS_FROM_PUSH_NOTIFICATION")
        ) {
            val isFromPushNotification: Boolean =
                bundle.getBoolean("IS_FROM_PUSH_NOTIFICATION", false)
            val notificationType: String? = bundle.getString("NOTIFICATION_TYPE", "")
            if (isFromPushNotification) {
                // Types 8 and 17 open the same offline-paper screen with fromPush set. Type 4
                // reads REVIEW_WORK_DATA and type 14 reads REVIEWWORK_DATA, and both forward the
                // value as REVIEWWORK_DATA.
                if (notificationType != null) when (notificationType) {
                    "4" -> startActivityForResult(
                        Intent(this, TeacherReviewWorkActivity::class.java)
                            .putExtra(
                                "REVIEWWORK_DATA",
                                bundle.getSerializable("REVIEW_WORK_DATA") as ReviewWorkResponse.Data?
                            ),
                        Const.REVIEW_WORK_REQ_CODE
                    )

                    "5" -> startActivityForResult(
                        Intent(this, ReviewTestResultActivity::class.java)
                            .putExtra("assetId", bundle.getInt("QUIZ_ID"))
                            .putExtra("homeworkid", bundle.getInt("HOME_WORK_ID"))
                            .putExtra("course_id", bundle.getInt("COURSE_ID")),
                        Const.REVIEW_WORK_REQ_CODE
                    )

                    "8" -> startActivityForResult(
                        Intent(this, TeacherReviewWorkOfflinePaperActivity::class.java).putExtra(
                            "homeworkid",
                            bundle.getInt("HOME_WORK_ID")
                        ).putExtra(
                            "fromPush", true
                        ), Const.REVIEW_WORK_REQ_CODE
                    )

                    "14" -> startActivityForResult(
                        Intent(this, TeacherMeetingDetailActivity::class.java)
                            .putExtra(
                                "REVIEWWORK_DATA", bundle.getSerializable("REVIEWWORK_DATA")
                            ),
                        Const.REVIEW_WORK_REQ_CODE
                    )

                    "17" -> startActivityForResult(
                        Intent(this, TeacherReviewWorkOfflinePaperActivity::class.java).putExtra(
                            "homeworkid", bundle.getInt("HOME_WORK_ID")
                        ).putExtra("fromPush", true), Const.REVIEW_WORK_REQ_CODE
                    )
                }
            } else {
                Log.d("Push", "Bundle is null==> ")
            }
        }
    }

    //OFFLINE FUNCTIONS
    private fun sendOfflineNotification() {
        // Shows the offline reminder at most once per day as formatted by Utility.datesSDF: a
        // saved notification date equal to today skips the whole check.
        val strDate: String = PrefUtils().getString("offline_notification_date")!!
        val datesSdf: SimpleDateFormat = Utility.datesSDF
        val curDate: String = datesSdf.format(Date())

        if (curDate != strDate) {
            try {
                val sdf2: SimpleDateFormat = Utility.sf2
                val currentDate: Date? = sdf2.parse(PrefUtils().getString("offline_date")!!)
                var serverDate: Date? = null
                if (!TextUtils.isEmpty(PrefUtils().getString("server_time")))
                    serverDate = sdf2.parse(PrefUtils().getString("server_time")!!)
                // finalDate is the later of device time and the stored server_time, so a device
                // clock earlier than that server time is replaced by it.
                var finalDate: Date = Date()
                if (serverDate != null && finalDate.before(serverDate))
                    finalDate = serverDate

                // Deadline = offline start + offline_validity days. The reminder shows while the
                // deadline is not before finalDate: with 7 validity days and finalDate 3 days
                // after the start, it appears and today is saved.
                val c: Calendar = Calendar.getInstance()
                c.setTime(currentDate!!)
                c.add(Calendar.DATE, PrefUtils().getInt("offline_validity"))
                if (!c.getTime().before(finalDate)) {
                    Utility.displayDialog(this, getString(R.string.offline_notification))
                    PrefUtils().save("offline_notification_date", datesSdf.format(Date()))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses which offline-validity dialog to show, if any. prefDate is the time of the last
     * acknowledged reminder and is reset to 0 on each switch; a non-numeric value throws and is
     * only logged.
     */
    private fun checkForExpireContent() {
        try {
            val prefDate: Long = PrefUtils().getString("offline_expire_course_time")!!.toLong()

            val sdf2: SimpleDateFormat = Utility.sf2
            val currentDate: Date? = sdf2.parse(PrefUtils().getString("offline_date")!!)
            var serverDate: Date? = null
            if (!TextUtils.isEmpty(PrefUtils().getString("server_time")))
                serverDate = sdf2.parse(PrefUtils().getString("server_time")!!)
            var finalDate: Date = Date()
            if (serverDate != null && finalDate.before(serverDate))
                finalDate = serverDate
            // The reminder window opens at start + (offline_validity − reminding_offline_days)
            // days. With 10 validity days and 3 reminder days, nothing shows before day 7 after
            // the start.
            var cc: Calendar = Calendar.getInstance()
            cc.setTime(currentDate!!)
            cc.add(
                Calendar.DATE,
                PrefUtils().getInt("offline_validity") - PrefUtils().getInt("reminding_offline_days")
            )
            if (cc.getTime().after(finalDate))
                return

            // cc is rebuilt as the full deadline, start + offline_validity days; expired means
            // this deadline is before finalDate.
            cc = Calendar.getInstance()
            cc.setTime(currentDate)
            cc.add(Calendar.DATE, PrefUtils().getInt("offline_validity"))
            // If a reminder was already acknowledged on the same day as finalDate, only the
            // expired dialog can appear; the plain reminder is not repeated that day.
            if (prefDate != 0L && Utility.datesSDF.format(prefDate) == Utility.datesSDF
                    .format(finalDate)
            ) {
                if (cc.getTime().before(finalDate))
                    displayDialog(
                        finalDate, getString(R.string.switch_to_online_btn),
                        getString(R.string.offline_validity_over),
                        cc.getTime().before(finalDate)
                    )

                return
            }
            // Otherwise, once expired (day 11 in the example), the dialog shows the validity-over
            // text with a switch-online button. Before the deadline it shows the reminder text
            // with OK, and tapping OK stores the acknowledgement.
            var text: String = getString(R.string.offline_validity_over)
            var btnTxt: String = getString(R.string.switch_to_online_btn)
            if (!cc.getTime().before(finalDate)) {
                text = getString(R.string.switch_to_online)
                btnTxt = getString(R.string.ok)
            }
            displayDialog(finalDate, btnTxt, text, cc.getTime().before(finalDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable single-button dialog with screen capture blocked. When c is true
     * (validity over), the button only works with a network and then starts updateDeviceStatus, so
     * the dialog cannot be closed any other way.
     */
    private fun displayDialog(finalDate1: Date, btnTxt: String, text: String, c: Boolean) {
        val dialog: Dialog =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert)
            else Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.getWindow() != null) dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        Utility.preventScreenCapture(dialog.getWindow())

        dialog.setContentView(R.layout.simple_dialog)
        dialog.setTitle("")
        dialog.setCancelable(false)

        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val btnPositive: Button = dialog.findViewById(R.id.btnPositive)
        txtTitle.setText(text)
        btnPositive.setText(btnTxt)

        btnPositive.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (c) {
                        if (Utility.isNetworkAvailable(this@TeacherDashBoardActivity)) {
                            dialog.dismiss()
                            updateDeviceStatus()
                        } else {
                            showToast(R.string.on_internet_to_online_mode)
                        }
                    } else {
                        // For a reminder, the tap stores finalDate in milliseconds, so
                        // checkForExpireContent skips the reminder for the rest of that day.
                        dialog.dismiss()
                        PrefUtils().save(
                            "offline_expire_course_time",
                            finalDate1.getTime().toString()
                        )
                    }
                }
            }
        )
        dialog.show()
    }

    /**
     * Both directions need a network. Going online starts with the annotation upload in saveNotes;
     * going offline needs at least one usable download and a confirmation.
     */
    private fun checkForOnlineOffline() {
        if (Utility.isNetworkAvailable((this))) {
            val db: LibraryDb? = LibraryDb.with()
            if (isOffline) {
                saveNotes()
            } else {
                val download_count: List<ContentEntity>? = db!!.getAllContent(
                    getUserID(),
                    getInstituteID()!!.toInt()
                )
                if (download_count != null && download_count.size > 0) {
                    var isSyncContent: Boolean = false
                    // A downloaded quiz or url counts without a file; any other downloaded item
                    // counts only if its local file exists, and localPath!! throws for a
                    // downloaded row without a path.
                    for (data: ContentEntity in download_count) {
                        if ((data.contentType == "quiz" || data.contentType == "url")
                            && data.isDownloaded == 1
                        ) {
                            isSyncContent = true
                            break
                        }
                        if (data.isDownloaded == 1) {
                            val file: File = File(data.localPath!!)
                            if (file.exists()) {
                                isSyncContent = true
                                break
                            }
                        }
                    }
                    if (isSyncContent) displayOfflineGuideLine(download_count)
                    else showToast(R.string.please_download_video)
                } else {
                    showToast(R.string.please_download_video)
                }
            }
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    private fun displayOfflineGuideLine(download_count: List<ContentEntity>) {
        // On Yes, server annotations for downloaded PDFs are pulled first through syncNotes and
        // then the device is switched; with no downloaded PDF the switch starts at once. No only
        // cancels the dialog.
        DialogUtils.showAlertDialog(
            this, R.string.offline_message, R.string.yes,
            R.string.no,
            { dialog: DialogInterface?, id: Int ->
                val content: ArrayList<ContentEntity> = ArrayList<ContentEntity>()
                for (contentEntity: ContentEntity in download_count) {
                    if (contentEntity.contentType == "pdf" && contentEntity.isDownloaded == 1)
                        content.add(contentEntity)
                }
                if (!content.isEmpty()) {
                    syncNotes(content)
                } else {
                    updateDeviceStatus()
                }
            },
            { dialog: DialogInterface?, id: Int -> dialog!!.cancel() }
        )
    }

    private fun deleteContent() {
        // Reached when the server reports previousStatus 2: deletes every downloaded file and each
        // PDF's annotation file, removes the user's rows, reports status 1 and, on success, clears
        // the offline preferences and asks for logout.
        val db: LibraryDb = LibraryDb.with()!!
        val contents: List<ContentEntity> = db.getAllContent(
            getUserID(),
            getInstituteID()!!.toInt()
        )!!
        for (i: Int in contents.indices) {
            val localPath: String = contents.get(i).localPath!!
            // A failed delete only returns false and is logged; the loop carries on with the next
            // item.
            val deleted: Boolean = File(localPath).delete()
            L.e("delete file", contents.get(i).contentName + " file deleted = " + deleted)
            if (contents.get(i).contentType == "pdf") {
                // annotation file kept for the pdf
                val path: String = Utility.getExternalDir(this).toString() + "/" + getUserID() + "_" +
                        getUserTypeID() + "_" + contents.get(i).contentId + "_" +
                        ParseUtil.parseInt(getInstituteID())
                val file: File = File(path)
                if (file.exists()) {
                    L.e("annotation file", "deleted " + file.delete())
                }
            }
        }
        // Rows are removed even when some files could not be deleted.
        LibraryDb.with()!!.deleteRecordByUserId(getUserID(), getInstituteID()!!.toInt())
        val req: HashMap<String, Any> = HashMap<String, Any>()
        req.put("userId", getUserID())
        req.put("deviceId", PrefUtils.deviceId)
        // Status 1 is sent whatever isOffline is, unlike updateDeviceStatus, which picks the value
        // from the mode.
        req.put("status", 1)
        mViewModel.updateDeviceStatus(req)
            .observe(
                this
            ) { state: State<DeviceInfo> ->
                handleProgress(state)
                if (state is State.Success) {
                    PrefUtils().save("offline_date", "")
                    PrefUtils().save("is_offline", false)
                    // logout only opens the confirmation dialog; offline_date and is_offline are
                    // already reset whether or not the user confirms.
                    logout()
                }
            }
    }

    private fun updateDeviceStatus() {
        // Ends every mode switch. A successful reply with status true either starts deleteContent
        // (previousStatus 2) or flips isOffline and stores the server's validity settings; any
        // other reply leaves the mode unchanged.
        val req: HashMap<String, Any> = HashMap<String, Any>()
        req.put("userId", getUserID())
        req.put("deviceId", PrefUtils.deviceId)
        // Sends 1 while the activity is offline and 0 while it is online.
        req.put("status", if (isOffline) 1 else 0)
        mViewModel.updateDeviceStatus(req)
            .observe(
                this
            ) { state: State<DeviceInfo> ->
                handleProgress(state)
                if (state is State.Success) {
                    val success: State.Success<DeviceInfo> = state
                    if (success.data != null && success.data!!.status) {
                        val deviceInfo: DeviceInfo = success.data!!
                        if (deviceInfo.previousStatus == 2) {
                            Toast.makeText(
                                this,
                                getString(R.string.your_device_removed),
                                Toast.LENGTH_LONG
                            ).show()
                            deleteContent()
                        } else {
                            // Going online clears offline_date; going offline stamps it with
                            // Utility.sf2, the start that every validity check counts from, and
                            // clears update_server_time.
                            if (isOffline) {
                                isOffline = false
                                PrefUtils().save("offline_date", "")
                            } else {
                                isOffline = true
                                PrefUtils().save("offline_date", Utility.sf2.format(Date()))
                                PrefUtils().save("update_server_time", "")
                            }
                            PrefUtils().save("is_offline", "")

                            // Resetting offline_expire_course_time to 0 and clearing the
                            // notification date starts the new period with no acknowledged
                            // reminder, so the once-a-day reminder can show on the next offline
                            // start.
                            PrefUtils().save("offline_validity", deviceInfo.offlineValidityDays)
                            PrefUtils().save("reminding_offline_days", deviceInfo.remainingOfflineDays)
                            PrefUtils().save("offline_expire_course_time", "0")
                            PrefUtils().save("offline_notification_date", "")
                            PrefUtils().save("is_offline", isOffline)
                            // Runs only after isOffline has its new value, since the rebuild
                            // branches on it.
                            setUIForOffline()
                        }
                    }
                }
            }
    }

    /**
     * First step of going online: builds annotation keys for the rows returned by contentToSync
     * and uploads the matching local files; on completion syncVideoData runs, which leads to
     * updateDeviceStatus.
     */
    private fun saveNotes() {
        val db: LibraryDb? = LibraryDb.with()
        val contentEntities: List<ContentEntity?>? = db!!.contentToSync(
            getUserID(),
            getInstituteID()!!.toInt()
        )
        // Dismissed in the listener, which saveAllAnnotations calls even after an error.
        val dialog: ProgressDialog = ProgressDialog.show(this, "", "Syncing note annotations...")
        val to: ArrayList<String> = ArrayList<String>()
        // Keys take the form userId_userTypeId_contentId_instituteId, the same names deleteContent
        // uses for annotation files.
        for (i: Int in contentEntities!!.indices) to.add(
            getUserID().toString() + "_" +
                    getUserTypeID() + "_"
                    + contentEntities.get(i)!!.contentId + "_" +
                    ParseUtil.parseInt(getInstituteID())
        )
        saveAllAnnotations(
            to,
            object : WebListener {
                override fun onCallComplete(resultData: ResultData?) {
                    L.e("saveNotes", "saveAllAnnotations")
                    dialog.dismiss()
                    syncVideoData()
                }
            }
        )
    }

    /**
     * Going offline: builds the same keys for the chosen PDFs, passes them to
     * downloadAllAnnotations and calls updateDeviceStatus once its listener fires.
     */
    private fun syncNotes(contentEntities: ArrayList<ContentEntity>) {
        val to: ArrayList<String> = ArrayList<String>()
        for (i: Int in contentEntities.indices) to.add(
            getUserID().toString() + "_" +
                    getUserTypeID() + "_"
                    + contentEntities.get(i).contentId + "_" +
                    ParseUtil.parseInt(getInstituteID())
        )

        val dialog: ProgressDialog = ProgressDialog.show(this, "", "Syncing note annotations...")
        downloadAllAnnotations(
            to,
            object : WebListener {
                override fun onCallComplete(resultData: ResultData?) {
                    L.e("saveNotes", "saveAllAnnotations")
                    dialog.dismiss()
                    updateDeviceStatus()
                }
            }
        )
    }

    private fun saveAllAnnotations(cidList: ArrayList<String>, listener: WebListener) {
        // File reads run on Dispatchers.IO; each observe hops to Main, since LiveData must be
        // observed on the main thread.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            try {
                for (contentKey: String in cidList) {
                    val file: File =
                        File(Utility.getExternalDir(this@TeacherDashBoardActivity).toString() + "/" + contentKey)
                    // Content without a local annotation file is skipped.
                    if (!file.exists()) continue
                    // Splitting 12_3_40_9 gives userId 12 and content_id 40; the user type and
                    // institute parts are not sent. The file must hold a JSON array, otherwise the
                    // loop stops.
                    val keyParts: List<String> = contentKey.split("_")
                    val rData: JSONObject = JSONObject()
                    rData.put("userId", keyParts[0])
                    rData.put("content_id", keyParts[2])
                    rData.put("json_data", JSONArray(file.readText()))
                    rData.put("logType", "assetdownload")
                    // Uploads are only started here and their results are only logged; the
                    // listener below is called as soon as the loop ends, without waiting for them.
                    withContext(Dispatchers.Main) {
                        mViewModel.saveAnnotations(rData)
                            .observe(this@TeacherDashBoardActivity) { result ->
                                L.e("saveAllAnnotations", "" + result)
                            }
                    }
                }
            } catch (e: Exception) {
                // Any failure skips the remaining keys but still reaches the listener.
                L.e("saveAllAnnotations", "error")
            }
            withContext(Dispatchers.Main) {
                listener.onCallComplete(null)
            }
        }
    }

    private fun downloadAllAnnotations(cidList: ArrayList<String>, listener: WebListener) {
        // Requests stored annotations for all keys with filterType ALLS and writes each returned
        // json_data array into the file of every matching key.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            try {
                val req: HashMap<String, Any?> = HashMap<String, Any?>()
                req.put("assetIds", cidList)
                req.put("logType", arrayOf("assetdownload"))
                req.put("filterType", "ALLS")
                withContext(Dispatchers.Main) {
                    mViewModel.getAnnotations(req)
                        .observe(this@TeacherDashBoardActivity) { rData ->
                            if (rData is State.Success) {
                                val response = rData.data
                                if (response != null) {
                                    try {
                                        // The response is turned back into text and parsed;
                                        // without a data array nothing is written.
                                        val items: JSONArray? = JSONObject(response.toString()).optJSONArray("data")
                                        if (items != null) {
                                            for (j: Int in 0 until items.length()) {
                                                val ob: JSONObject = items.getJSONObject(j)
                                                val strUserId: String = ob.getString("user_id")
                                                val strContentId: String = ob.getString("content_id")
                                                for (contentKey: String in cidList) {
                                                    // Each downloaded record overwrites the local
                                                    // annotation file of every key whose user id and
                                                    // content id parts equal its own.
                                                    if (contentKey.split("_")[0] == strUserId && contentKey.split("_")[2] == strContentId) {
                                                        File(
                                                            Utility.getExternalDir(this@TeacherDashBoardActivity)
                                                                .toString() + "/" + contentKey
                                                        ).writeText(ob.getJSONArray("json_data").toString())
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.e("downloadAllAnnotations", "error")
                                    }
                                }
                                listener.onCallComplete(null)
                            } else if (rData is State.Error) {
                                listener.onCallComplete(null)
                            }
                        }
                }
            } catch (e: Exception) {
                // Only failures before the observe is set up reach this catch.
                L.e("downloadAllAnnotations", "error")
                withContext(Dispatchers.Main) {
                    listener.onCallComplete(null)
                }
            }
        }
    }

    /**
     * Tags every fragment with its class name. If that class already has a back stack entry, it
     * pops down to that entry (flag 0 keeps it) and the new instance and its arguments are
     * dropped. Otherwise, and always for an existing AssignHomeworkFragment, the new one is added
     * on top and pushed.
     */
    fun attachFragment(fragment: Fragment) {
        val tagName: String = fragment.javaClass.getName()
        val fm: FragmentManager = getSupportFragmentManager()
        val fragmentPopped: Boolean
        var fragmentAddToBackStack: Boolean = false
        // A throwaway instance is created only to read its class name.
        val editPopBackStack: String = AssignHomeworkFragment()::class.java.getName()
        // For AssignHomeworkFragment, an existing instance forces a fresh one on top instead of
        // popping back to it.
        fragmentPopped =
            tagName == editPopBackStack && fm.findFragmentByTag(tagName) != null
        if (!fragmentPopped) {
            // Example: with Dashboard, Library, HomeworkTab stacked, attaching a LibraryFragment
            // pops HomeworkTab, returns true and adds nothing.
            fragmentAddToBackStack = fm.popBackStackImmediate(tagName, 0)
        }
        // Also blocks a duplicate when the wanted entry is already on top: nothing was popped, but
        // the tag is found.
        if (!fragmentAddToBackStack && fm.findFragmentByTag(tagName) == null || fragmentPopped) {
            val ft = fm.beginTransaction()
            // The companion's class name never equals a tag, so the dashboard too is added and
            // kept in the back stack; the Home tab and Back pop back to its entry.
            if (TeacherDashboardFragment.javaClass.getName() == tagName) ft.replace(
                R.id.dashboard_container,
                fragment
            )
            else {
                ft.add(R.id.dashboard_container, fragment, tagName)
                ft.addToBackStack(tagName)
            }

            ft.commit()
        }
    }

    /**
     * Second step of going online: uploads every stored video-usage row. The switch runs only when
     * the server confirms recordUpdate, after which the local rows are deleted; with no rows it
     * switches at once.
     */
    private fun syncVideoData() {
        val json: JSONObject = JSONObject()
        val progressArray: JSONArray = JSONArray()
        val db: LibraryDb? = LibraryDb.with()
        val res: List<VideoDataEntity>? = db!!.getAllVideoData(
            getUserID(),
            getInstituteID()!!.toInt()
        )
        try {
            for (j: Int in res!!.indices) {
                val child: JSONObject = JSONObject()
                child.put("assetId", res.get(j).videoId)
                child.put("time_stamp", res.get(j).timeStamp)
                // usage is multiplied by 1000 before sending, so a stored 45 goes out as 45000.
                child.put("usage", res.get(j).usage * 1000)
                child.put("work_id", res.get(j).workId)
                child.put("courseId", res.get(j).courseId)
                child.put("categoryId", res.get(j).categoryId)
                child.put("isExternal", res.get(j).isExternal)
                child.put("chapterId", res.get(j).chapterId)
                child.put("date", res.get(j).date)
                progressArray.put(child)
            }
            json.put("progress", progressArray)
            json.put("userId", getUserID())
            json.put("sessionId", PrefUtils().sessionId)
            json.put("profileId", PrefUtils().getInt("profile_id"))
        } catch (e: JSONException) {
            e.printStackTrace()
            // On a JSON error updateDeviceStatus is called here, and the upload below still runs
            // with whatever was built.
            updateDeviceStatus()
        }
        L.e("json video data", json.toString())

        if (res!!.size > 0) {
            val req: HashMap<String, Any?> = HashMap<String, Any?>()
            req.put("json", json)
            mViewModel.syncVideoOfflineToOnline(req as HashMap<String, Any>)
                .observe(
                    this
                ) { state: State<SyncVideoOfflineToOnlineResponse> ->
                    showLoading(false)
                    if (state is State.Success) {
                        val response: SyncVideoOfflineToOnlineResponse? =
                            state.data
                        if (response != null && response.status && response.data != null && response.data!!.size != 0) {
                            val data: SyncVideoOfflineToOnlineResponse.Data? =
                                response.data!!.get(0)
                            // A null data entry or missing recordUpdate throws; when it is false
                            // no switch happens and the rows are kept.
                            if (data?.recordUpdate!!) {
                                updateDeviceStatus()
                                // Deletion is requested right after updateDeviceStatus starts, not
                                // after it succeeds.
                                LibraryDb.with()!!.deleteVideoSyncByUser(
                                    PrefUtils().userId,
                                    getInstituteID()!!.toInt()
                                )
                            }
                        }
                    } else if (state is State.Error) {
                        val errorResponse: State.Error<SyncVideoOfflineToOnlineResponse> =
                            state
                        // An error only shows its message; the device stays in its current mode.
                        if (!TextUtils.isEmpty(errorResponse.message)) showToast(
                            errorResponse.message
                        )
                    }
                }
        } else updateDeviceStatus()
    }

    override fun getViewModel(): TeacherDashBoardActivityViewModel {
        // Builds the view model through the provider held in mViewModelProvider, so instances
        // follow this activity's ViewModelStore.
        return ViewModelProvider(this, mViewModelProvider).get(TeacherDashBoardActivityViewModel::class.java)
    }

    override fun setCurrentScreen(screenName: String) {
        // The passed screenName is ignored; the teacher dashboard screen name resource is always
        // used.
        setScreenName(R.string.screen_teacher_dashboard)
    }

    override fun getViewBinding(): ActivityTeacherDashboardBinding {
        val vb = ActivityTeacherDashboardBinding.inflate(layoutInflater)
        return vb
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the notification badge from the stored count when the notification screen
        // returns OK, hiding it at 0.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NOTIFICATION) {
            if (PrefUtils().getInt("key_notification_count") != 0) {
                txtNotificationCount?.setText(PrefUtils().getInt("key_notification_count").toString())
                txtNotificationCount?.show()
            } else txtNotificationCount?.hide()
        }
        // Separately, any OK result carrying an rWork extra opens a new assign screen prefilled
        // with that data; attachFragment stacks it even if one already exists.
        if ((resultCode == RESULT_OK) && (data != null) && data.hasExtra("rWork")) {
            val data1: ReviewWorkResponse.Data =
                data.getSerializableExtra("rWork") as ReviewWorkResponse.Data
            attachFragment(AssignHomeworkFragment.newInstance(data1))
            CURRENT_FRAGMENT = FRAGMENT_ASSIGN_WORK

            setBottomColors(FRAGMENT_ASSIGN_WORK)
            invalidateOptionsMenu()
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer before anything else.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            return
        }
        if (!isOffline) {
            // Only a fragment tagged assign_work matches here; attachFragment tags by class name.
            if (supportFragmentManager.findFragmentByTag("assign_work") != null) {
                supportFragmentManager.popBackStack()
                CURRENT_FRAGMENT = FRAGMENT_LIBRARY

                setBottomColors(FRAGMENT_LIBRARY)
                invalidateOptionsMenu()
                return
            }
            val f: Fragment? = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            // Online, a non-dashboard screen leads back to the dashboard; only a HomeworkTab
            // screen with a CalenderFragment in the manager pops one step instead.
            if (f != null && f !is TeacherDashboardFragment) {
                val fragmentManager: FragmentManager = supportFragmentManager
                val frg: Fragment? =
                    fragmentManager.findFragmentByTag(CalenderFragment()::class.java.getName())
                if (f !is HomeworkTabFragment || frg == null) {
                    CURRENT_FRAGMENT = FRAGMENT_DASHBOARD
                    // Attaching the dashboard pops down to its existing entry, for example from
                    // Dashboard, Library back to Dashboard.
                    attachFragment(TeacherDashboardFragment())
                    setBottomColors(FRAGMENT_DASHBOARD)
                    invalidateOptionsMenu()
                } else supportFragmentManager.popBackStack()

                return
            }
        } else {
            // Offline, Back pops while more than one entry remains; with a single entry it falls
            // through to the exit dialog.
            if (supportFragmentManager.getBackStackEntryCount() > 1) {
                supportFragmentManager.popBackStack()
                return
            }
        }
        showExitDialog()
    }

    /**
     * Caches the filter item and the badge, and routes taps on the notification action view to
     * onOptionsItemSelected, which an action view does not do by itself.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val m: MenuInflater = getMenuInflater()
        m.inflate(R.menu.menu_teacher_dashboard, menu)

        menuFilter = menu.findItem(R.id.menu_filter)

        val notificationMenu: MenuItem = menu.findItem(R.id.menu_notification)
        val actionView: View = notificationMenu.getActionView()!!
        actionView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onOptionsItemSelected(notificationMenu)
                }
            }
        )
        txtNotificationCount = actionView.findViewById(R.id.txtNotificationCount)

        // Offline, the filter is hidden when the library offers exactly one grade.
        if (isOffline) {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            if (fragment != null) {
                if (fragment is LibraryFragment) {
                    val grades: List<LibraryGradeSubjects>? = fragment.grades
                    if (grades != null && grades.size == 1)
                        menu.findItem(R.id.menu_filter)?.setVisible(false)
                }
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Presses less than 1000 ms after the last accepted one are dropped and return false: a
        // press 400 ms later is ignored, while one 1200 ms later is handled and restarts the
        // window.
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) return false

        lastPressesTime = SystemClock.elapsedRealtime()
        when (item.getItemId()) {
            R.id.menu_notification -> {
                if (!isLicenseExpired()) {
                    val notificationIntent: Intent =
                        Intent(this@TeacherDashBoardActivity, NotificationActivity::class.java)
                    // Started for a result so onActivityResult can refresh the badge on return.
                    startActivityForResult(notificationIntent, REQUEST_NOTIFICATION)
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            }

            R.id.menu_search -> {
                if (!isLicenseExpired()) {
                    val intent: Intent =
                        Intent(this@TeacherDashBoardActivity, SearchActivity::class.java)
                    startActivity(intent)
                } else {
                    showToast(R.string.no_license_available_expired)
                }
            }

            // Filtering is handed to the visible LibraryFragment; on any other screen nothing
            // happens.
            R.id.menu_filter -> if (!isLicenseExpired()) {
                val currentFragment: Fragment? = supportFragmentManager
                    .findFragmentById(R.id.dashboard_container)
                if (currentFragment != null) {
                    if (currentFragment is LibraryFragment) {
                        currentFragment.filter()
                    }
                }
            } else {
                showToast(R.string.no_license_available_expired)
            }
        }
        // Handled items still return the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with lockSlider in onResume.
        unLockSlider()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after each invalidateOptionsMenu: search and notifications are hidden offline, and
        // the filter shows only while CURRENT_FRAGMENT is the library tab.
        if (menu != null) menu.findItem(R.id.menu_search)?.setVisible(!isOffline)
        if (menu != null) menu.findItem(R.id.menu_notification)?.setVisible(!isOffline)
        if (menu != null) menu.findItem(R.id.menu_filter)?.setVisible(CURRENT_FRAGMENT == FRAGMENT_LIBRARY)

        // The badge shows the stored count and hides when it is 0.
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.setText(PrefUtils().getInt("key_notification_count").toString())
            txtNotificationCount?.show()
        } else txtNotificationCount?.hide()

        if (isOffline) {
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            if (fragment != null) {
                if (fragment is LibraryFragment) {
                    val grades: List<LibraryGradeSubjects>? = fragment.grades
                    if (grades != null && grades.size == 1 && menu != null)
                        menu.findItem(R.id.menu_filter)?.setVisible(false)
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        // Consumes one-shot Const flags set by other screens; each is cleared before it is acted
        // on, so a later resume does not repeat it.
        super.onResume()
        lockSlider()
        setProfileData()

        // IS_RESET reopens a fresh assign screen in expandview mode.
        if (Const.IS_RESET) {
            Const.IS_RESET = false
            val bundle: Bundle = Bundle()
            bundle.putString("openmode", "expandview")
            val fragment: AssignHomeworkFragment = AssignHomeworkFragment()
            fragment.setArguments(bundle)

            attachFragment(fragment)
            CURRENT_FRAGMENT = FRAGMENT_ASSIGN_WORK
            setBottomColors(FRAGMENT_ASSIGN_WORK)
            invalidateOptionsMenu()
        }

        if (Const.IS_CLOSE) {
            Const.IS_CLOSE = false
            attachFragment(TeacherDashboardFragment())
            setBottomColors(FRAGMENT_DASHBOARD)
            invalidateOptionsMenu()
            CURRENT_FRAGMENT = FRAGMENT_DASHBOARD

            invalidateOptionsMenu()
        } else if (Const.IS_PREVIEW) {
            Const.IS_PREVIEW = false
            Const.homeworkCurrentTab = 2
            val lnr_bottom_status: LinearLayout = findViewById(R.id.lnr_bottom_status)
            lnr_bottom_status.performClick()
        }

        // IS_RESUME re-highlights the tab stored in Const.CURRENT_FRAGMENT_RESUME; the scan tab is
        // never highlighted this way.
        if (Const.IS_RESUME) {
            Const.IS_RESUME = false
            val currentFragment: Int = Const.CURRENT_FRAGMENT_RESUME
            if (currentFragment != FRAGMENT_SCAN) setBottomColors(currentFragment)
        }
    }

    /**
     * Asks for a numeric book image id and opens HierarchyMenuActivity with it under request code
     * 101; an empty entry shows a toast and the dialog still closes.
     */
    fun showBookIdInputBox() {
        var mText: String = ""
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialog)

        builder.setMessage(getString(R.string.enter_bookimage_id))

        val input: EditText = EditText(this)
        input.setInputType(InputType.TYPE_CLASS_NUMBER)
        builder.setView(input)

        builder.setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                mText = input.getText().toString()
                if (TextUtils.isEmpty(mText)) showToast("Enter BookImage Id")
                else {
                    val imm: InputMethodManager =
                        this@TeacherDashBoardActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0)
                    // Set so onResume restores the bottom highlight when this activity comes back.
                    Const.IS_RESUME = true
                    startActivityForResult(
                        HierarchyMenuActivity.newIntent(this@TeacherDashBoardActivity, mText),
                        101
                    )
                }
            }
        )

        builder.setNegativeButton(
            getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                dialog!!.cancel()
            }
        )

        builder.show()
    }


    /**
     * Updates only the tab state, highlight and menu for the assign screen; no fragment is
     * attached.
     */
    fun selectHomeworkTab() {
        CURRENT_FRAGMENT = FRAGMENT_ASSIGN_WORK
        Const.CURRENT_FRAGMENT_RESUME = FRAGMENT_ASSIGN_WORK
        setBottomColors(FRAGMENT_ASSIGN_WORK)
        invalidateOptionsMenu()
    }


    /**
     * Resets all four bottom items to grey and regular weight, then highlights the item for tabNo
     * in green semibold; FRAGMENT_ASSIGN_WORK, and any value without a branch, leaves every item
     * grey.
     */
    internal fun setBottomColors(tabNo: Int) {
        findViewById<TextView>(R.id.txt_bottom_home).setTextColorRes(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_home).setFont(R.font.open_sans)
        findViewById<AppCompatImageView>(R.id.img_bottom_home).setImageTintList(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_library).setTextColorRes(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_library).setFont(R.font.open_sans)
        findViewById<AppCompatImageView>(R.id.img_bottom_library).setImageTintList(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_status).setTextColorRes(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_status).setFont(R.font.open_sans)
        findViewById<AppCompatImageView>(R.id.img_bottom_status).setImageTintList(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_scan).setTextColorRes(R.color.pinkish_grey)
        findViewById<TextView>(R.id.txt_bottom_scan).setFont(R.font.open_sans)
        findViewById<AppCompatImageView>(R.id.img_bottom_scan).setImageTintList(R.color.pinkish_grey)
        when (tabNo) {
            FRAGMENT_DASHBOARD -> {
                findViewById<TextView>(R.id.txt_bottom_home).setTextColorRes(R.color.appGreen)
                findViewById<TextView>(R.id.txt_bottom_home).setFont(R.font.open_sans_semibold)
                findViewById<AppCompatImageView>(R.id.img_bottom_home).setImageTintList(R.color.appGreen)
            }
            FRAGMENT_LIBRARY -> {
                findViewById<TextView>(R.id.txt_bottom_library).setTextColorRes(R.color.appGreen)
                findViewById<TextView>(R.id.txt_bottom_library).setFont(R.font.open_sans_semibold)
                findViewById<AppCompatImageView>(R.id.img_bottom_library).setImageTintList(R.color.appGreen)
            }
            FRAGMENT_ASSIGN_WORK -> {
            }
            FRAGMENT_STATUS -> {
                findViewById<TextView>(R.id.txt_bottom_status).setTextColorRes(R.color.appGreen)
                findViewById<TextView>(R.id.txt_bottom_status).setFont(R.font.open_sans_semibold)
                findViewById<AppCompatImageView>(R.id.img_bottom_status).setImageTintList(R.color.appGreen)
            }
            FRAGMENT_SCAN -> {
                findViewById<TextView>(R.id.txt_bottom_scan).setTextColorRes(R.color.appGreen)
                findViewById<TextView>(R.id.txt_bottom_scan).setFont(R.font.open_sans_semibold)
                findViewById<AppCompatImageView>(R.id.img_bottom_scan).setImageTintList(R.color.appGreen)
            }
        }
    }


    companion object {
        /**
         * Tab ids 1 to 5 are the values CURRENT_FRAGMENT, Const.CURRENT_FRAGMENT_RESUME and
         * setBottomColors work with.
         */
        private const val FRAGMENT_ASSIGN_WORK: Int = 3
        private const val FRAGMENT_DASHBOARD: Int = 1
        const val FRAGMENT_LIBRARY: Int = 2
        private const val FRAGMENT_SCAN: Int = 5
        private const val FRAGMENT_STATUS: Int = 4
        const val REQUEST_NOTIFICATION: Int = 121
        /**
         * Shared with other classes and across instances; starts at the dashboard and decides
         * filter visibility in onPrepareOptionsMenu.
         */
        var CURRENT_FRAGMENT: Int = 1
        val hashData: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    }
}
