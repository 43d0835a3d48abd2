/*
 * Runs the student home screen: a toolbar with search, notification and grade-filter items, a side
 * drawer, and a bottom bar whose tabs swap fragments into dashboard_container through
 * attachFragment. onCreate first handles any push-notification extras and registers a receiver
 * that tracks download progress. It then loads the grade list through the view model, and that
 * callback calls setUIForOffline, which clicks the Home or Library tab so the first fragment
 * appears. Switching to offline mode fetches tests, note annotations and homework for local use,
 * while switching to online mode uploads answers, notes, video progress and homework. Both chains
 * end in updateDeviceStatus, which flips isOffline, saves the offline preferences and restarts
 * this activity, so a new mode takes effect only after that restart.
 */
package com.albebex.app.ui.student

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase

import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.databinding.ActivityStudentDashboardBinding
import com.albebex.app.model.HomeworkData
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.model.LibraryWork
import com.albebex.app.model.SyncHomeworkOnlineToOffline
import com.albebex.app.model.SyncOnlineToOfflineData
import com.albebex.app.model.UserData
import com.albebex.app.service.DownloadService
import com.albebex.app.ui.ar.ARFirstScreenActivity
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.help_support.HelpAndSupportActivity
import com.albebex.app.ui.joininstitute.JoinInstituteActivity
import com.albebex.app.ui.marketplace.MarketplaceActivity
import com.albebex.app.ui.notification.NotificationActivity
import com.albebex.app.ui.student.dashboard.PendingWorkResponse
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment
import com.albebex.app.ui.student.mcqtest.MCQTestFragment
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.student.myperformance.MyPerformanceFragment
import com.albebex.app.ui.student.myprofile.MyProfileActivity
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity
import com.albebex.app.ui.student.pendingwork.PendingWorkFragment
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity
import com.albebex.app.ui.student.recommendation.RecommendationFragment
import com.albebex.app.ui.student.search.SearchActivity
import com.albebex.app.ui.student.studenthomework.StudentHomeworkTabFragment
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity
import com.albebex.app.ui.switchprofile.SwitchProfileActivity
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity
import com.albebex.app.ui.teacher.calender.CalenderFragment
import com.albebex.app.ui.teacher.library.LibraryFragment
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment
import com.albebex.app.ui.usageHistory.UsageHistoryActivity
import com.albebex.app.ui.video.LibraryVideoPlayActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.EncryptUtils
import com.albebex.app.utils.EventLogManager
import com.albebex.app.utils.GradeFilterDialog
import com.albebex.app.utils.L
import com.albebex.app.utils.ParseUtil
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.setFont
import com.albebex.app.utils.setImageTintList
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.setTextColorRes
import com.albebex.app.utils.show
import com.albebex.app.utils.hide
import com.albebex.app.utils.showToast

import kotlinx.android.synthetic.main.activity_student_dashboard.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.text.ParseException
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Pairs StudentDashBoardActivityViewModel with ActivityStudentDashboardBinding and the
 * activity_student_dashboard layout through BaseActivity's constructor. Views such as toolbar,
 * drawer_layout and the lnr_bottom_* tabs come from the synthetic import of that layout.
 */
class StudentDashBoardActivity : BaseActivity<StudentDashBoardActivityViewModel, ActivityStudentDashboardBinding>(
        StudentDashBoardActivityViewModel::class.java, R.layout.activity_student_dashboard) {

    lateinit var userdata: UserData //User object
    /**
     * Holds the SystemClock.elapsedRealtime value of the last options-menu tap that was accepted;
     * onOptionsItemSelected ignores any tap that comes less than 1000 ms later.
     */
    private var lastPressesTime: Long = 0 //To stop multiple touch event.
    /**
     * Set in onCreateOptionsMenu and stays null until the menu exists, which is why hideFilter
     * checks it before hiding the item.
     */
    var menuFilter: MenuItem? = null //to manage all menu
    /**
     * Read from the "is_offline" preference in onCreate, and in the shown code changed only by
     * updateDeviceStatus just before it restarts the activity. It decides menu visibility, Back
     * behaviour, drawer dimming and which sync direction checkForOnlineOffline takes.
     */
    private var isOffline: Boolean = false //for Offline mode
    /**
     * Filled by getSubjects. filter() opens the grade dialog only when this list is non-null and
     * non-empty, and a list of exactly one grade skips the dialog entirely.
     */
    var grades: List<LibraryGradeSubjects>? = emptyList()//List for Subject and chapter
    /**
     * Position in grades of the grade last picked in the filter dialog. refreshFilter hands it to
     * LibraryFragment and MCQTestFragment. If the picked id is not found in the list, the previous
     * value stays.
     */
    var gradeIndex = 0
    var saveGradeIndex = 0
    /**
     * Stays false until the first grade pick. The first pick runs setUIForOffline to show the
     * opening tab, and every later pick runs refreshFilter on the visible fragment instead.
     */
    var isDefaultSelect = false
    /**
     * Grade preselected in the filter dialog. It is set to the single grade's id when getSubjects
     * returns exactly one grade.
     */
    var gradeId = 0
    /**
     * Mirrors the last status received by progressReceiver. While it is true, going offline,
     * switching profile and logging out are refused with a toast.
     */
    private var downloadingInProgress = false
    /**
     * Badge TextView inside the notification item's action view. It is null until
     * onCreateOptionsMenu runs, so every badge update before then does nothing.
     */
    var txtNotificationCount: TextView? = null
    /**
     * typeId, calendarStatus and date are stored by homeworkClick and passed as arguments to a new
     * StudentHomeworkTabFragment. The bottom Homework tab stores 0, "" and "".
     */
    private var typeId = 0
    private var calendarStatus = ""
    var date = ""

    /**
     * These codes are compared with CURRENT_FRAGMENT and passed to setBottomColors.
     * setBottomColors also accepts 5, which highlights the fourth (scan/More) tab.
     * setRecommendation passes 3, which matches no branch there.
     */
    companion object {
        private const val FRAGMENT_DASHBOARD = 1
        private const val FRAGMENT_LIBRARY = 2
        private const val FRAGMENT_HOME_WORK = 4
        const val FRAGMENT_PRACTICE_TEST = 6
        const val REQUEST_NOTIFICATION = 121
        /**
         * Because this is a companion var, one value is shared by all instances of the activity
         * and carries over the restart done by updateDeviceStatus. onPrepareOptionsMenu reads it
         * to decide whether the filter item shows.
         */
        var CURRENT_FRAGMENT = 1
    }

    /**
     * Order matters here. Notification extras are handled before anything else so that their
     * screen opens on top of this one, isOffline is read before the drawer and tabs are set up,
     * and getSubjects is started last because its callback is what attaches the first fragment.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setSupportActionBar(toolbar)
        getBundleData()

        // Registered for the "download_progress" action and unregistered in onDestroy, so
        // downloadingInProgress follows DownloadService broadcasts for as long as the activity
        // lives.
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, IntentFilter("download_progress"))
        isOffline = PrefUtils().getBoolean("is_offline")

        initDrawer() //for Drawer
        setProfileData() //To display profile of student
        setDrawerListener() //To set Drawer listener

        // The scan tab's icon and text set here are overwritten a few calls later in
        // bottomClickEvents, and again on every onResume, depending on the isb2b2cProfile
        // preference. imgMenuThree keeps the icon set here.
        img_bottom_scan.setImageResource(R.drawable.ic_more_bottom)

        txt_bottom_scan.text = "More"
        imgMenuThree.setImageResource(R.drawable.ic_bottom_scan)

        bottomClickEvents() //for bottom bar click event
        // updateDeviceStatus restarts this activity with "fromOffline" right after the switch to
        // offline, so the validity reminders are skipped on that restart and shown only on later
        // launches in offline mode.
        if (isOffline && !intent.hasExtra("fromOffline")) {
            sendOfflineNotification() //For offline notification
            checkForExpireContent() //To check for expire dialog
        }
        getSubjects() //For Subject list

        // The preference defaults to true and is set to false before the info screen starts, so
        // that screen opens only on the first launch that finds the key unset.
        if (PrefUtils().getBoolean("student_b2b2c_info", true)) {
            PrefUtils().save("student_b2b2c_info", false)
            startActivity(Intent(this, InfoScreenActivity::class.java).putExtra("student_b2b2c_info", true))
        }

        //if user come from deep link
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) {
            // Deep links are acted on only when their path contains "video". Any other link, or a
            // missing one, does nothing.
            if (it != null) {
                val deepLink = it.link
                if (deepLink != null) {
                    val isAssetValid = deepLink.path?.contains("video")
                    if (isAssetValid!!) {
                        val data = deepLink.pathSegments
                        // Path segments 3, 4 and 6 hold grade, course and asset ids. Example:
                        // "/a/b/c/12/34/d/56" gives grade 12, course 34, asset 56. A shorter path
                        // or a non-numeric segment is ignored.
                        val gradeId = data.getOrNull(3)?.toIntOrNull() ?: return@addOnSuccessListener
                        val courseId = data.getOrNull(4)?.toIntOrNull() ?: return@addOnSuccessListener
                        val assetId = data.getOrNull(6)?.toIntOrNull() ?: return@addOnSuccessListener
                        Log.d("data::::", "GradeId : $gradeId vId: $assetId cId : $courseId")

                        /*Check Subject is free or not*/
                        if (!LibraryDb.with()!!.checkForSubjectAccessLicense(getUserID(), getInstituteID()!!.toInt(), courseId)) {
                            // Courses that fail the subject-license check stop here with a toast.
                            // That check needs getInstituteID to be non-null and numeric, because
                            // it is parsed with toInt.
                            showToast(this, getString(R.string.no_content_access))
                            return@addOnSuccessListener
                        }


                        // One intent is filled in two ways. Offline, it needs a downloaded local
                        // copy. Online, the player gets only the ids from the link and an empty
                        // name.
                        val intent = Intent(this, LibraryVideoPlayActivity::class.java)
                        if (isOffline) {

                            // The local row is looked up by asset id, user, institute and grade
                            // from the link. The workId is not part of this lookup.
                            val contentEntity = LibraryDb.with()?.getContentWithoutWorkId(assetId, getUserID(), getInstituteID()!!.toInt(), gradeId)

                            // A missing row, or a row whose isDownloaded is not 1, shows the same
                            // access alert and opens nothing.
                            if (contentEntity == null || contentEntity.isDownloaded != 1) {
                                DialogUtils.showOKDialog(this, getString(R.string.alert_access_conntent)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                return@addOnSuccessListener
                            }

                            //check file exist or not
                            val pdfFile = File(contentEntity.localPath)
                            // The database row is not enough on its own: the file at localPath
                            // must also still exist, otherwise the same alert is shown.
                            if (!pdfFile.exists()) {
                                DialogUtils.showOKDialog(this, getString(R.string.alert_access_conntent)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                return@addOnSuccessListener
                            }

                            // Name, chapter, external flag and content id come from the local row,
                            // while course and grade come from the link.
                            intent.putExtra("id", contentEntity.contentId)
                                    .putExtra("course_id", courseId)
                                    .putExtra("name", contentEntity.contentName)
                                    .putExtra("gradeId", gradeId)
                                    .putExtra("chapterId", contentEntity.chapterId)
                                    .putExtra("isExternal", contentEntity.isExternal)


                        } else {

                            intent.putExtra("gradeId", gradeId)
                                    .putExtra("id", assetId)
                                    .putExtra("course_id", courseId)
                                    .putExtra("name", "")
                        }
                        startActivity(intent)
                    }
                }
            }
        }.addOnFailureListener(this) {

        }

        // Shows the app version name in the drawer as "v : " followed by that name.
        txt_version.text = "v : ${Utility.getAppVersionName(this)}"

    }

    /**
     * Uses the factory mViewModelProvider, so the view model survives configuration changes in the
     * usual ViewModelProvider way.
     */
    override fun getViewModel(): StudentDashBoardActivityViewModel {
            return ViewModelProvider(this, mViewModelProvider).get(StudentDashBoardActivityViewModel::class.java)
        }

    override fun getViewBinding(): ActivityStudentDashboardBinding {
            // Each call inflates a new binding.
            return ActivityStudentDashboardBinding.inflate(layoutInflater)
        }

    /**
     * The screenName argument is ignored; the same string resource is always reported for this
     * activity.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_dashboard)
    }

    /**
     * Runs whenever invalidateOptionsMenu is called, and every tab switch in this class calls it.
     * That is how search, notification and filter visibility follow the mode and the current tab.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_search).isVisible = !(isOffline)
        menu.findItem(R.id.menu_notification).isVisible = !(isOffline)

        val filter = menu.findItem(R.id.menu_filter)
        if (filter != null) {
            // The filter item shows only for the dashboard, library, homework and practice-test
            // codes. Any other CURRENT_FRAGMENT value hides it.
            filter.setVisible(CURRENT_FRAGMENT == FRAGMENT_LIBRARY || CURRENT_FRAGMENT == FRAGMENT_PRACTICE_TEST
                    || CURRENT_FRAGMENT == FRAGMENT_DASHBOARD || CURRENT_FRAGMENT == FRAGMENT_HOME_WORK)
        }

        val date = System.currentTimeMillis()
        L.e("time option menu", date.toString())

        // The badge shows the "key_notification_count" preference. A count of 0 hides it, and so
        // does a missing key whenever getInt returns 0 for one.
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text = PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }
        val count = txtNotificationCount?.text
        // Offline, the filter item is hidden again when the visible LibraryFragment or
        // MCQTestFragment has exactly one grade, because the dialog would offer nothing to choose.
        if (isOffline) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            if (currentFragment != null) {
                if (currentFragment is LibraryFragment) {
                    if (currentFragment.grades != null && currentFragment.grades?.size == 1) {
                        val filter2 = menu.findItem(R.id.menu_filter)
                        if (filter2 != null) {
                            filter2.setVisible(false)
                        }
                    }
                } else if (currentFragment is MCQTestFragment) {
                    if (currentFragment.grades != null && currentFragment.grades?.size == 1) {
                        val filter2 = menu.findItem(R.id.menu_filter)
                        if (filter2 != null) {
                            filter2.setVisible(false)
                        }
                    }
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu comes from the teacher dashboard menu resource. menuFilter is kept so
        // hideFilter can hide the item later without the Menu object.
        menuInflater.inflate(R.menu.menu_teacher_dashboard, menu)
        menuFilter = menu.findItem(R.id.menu_filter)

        val menuNotification = menu.findItem(R.id.menu_notification)
        // The notification item uses a custom action view, so its clicks are forwarded here by
        // hand. The !! means the menu resource must give this item an action view.
        val actionView = menuNotification.actionView!!
        actionView.setOnClickListener { onOptionsItemSelected(menuNotification) }
        txtNotificationCount = actionView.findViewById(R.id.txtNotificationCount)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Prevent multiple touch event occurring
        if (SystemClock.elapsedRealtime() - lastPressesTime < 1000) {
            return false
        }
        lastPressesTime = SystemClock.elapsedRealtime()
        when (item.itemId) {
            // For the fragments listed here, the activity-level grade dialog from filter() is
            // opened. With an empty or null grade list, nothing opens.
            R.id.menu_filter -> {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
                if (currentFragment != null) {
                    if (currentFragment is StudentDashboardFragment ||
                            currentFragment is PendingWorkFragment ||
                            currentFragment is RecommendationFragment ||
                            currentFragment is MyPerformanceFragment ||
                            currentFragment is CalenderFragment ||
                            currentFragment is MCQTestFragment ||
                            currentFragment is StudentHomeworkTabFragment) {

                        filter()

                    } else if (currentFragment is LibraryFragment ||
                            currentFragment is FavouriteVideoFragment) {
                        filter()
                    } else if (currentFragment is LibraryFragment) {
                        currentFragment.filter()
                    }
                }
            }
            R.id.menu_notification -> {

                // The notification screen opens for a result so that onActivityResult can refresh
                // the badge when it returns with REQUEST_NOTIFICATION.
                if (!isLicenseExpired()) {
                    startActivityForResult(Intent(this, NotificationActivity::class.java), REQUEST_NOTIFICATION)
                } else {
                    showToast(this, R.string.no_license_available_expired)
                }
            }
            R.id.menu_search -> {
                if (!isLicenseExpired()) {
                    startActivity(Intent(this, SearchActivity::class.java))
                } else {
                    showToast(this, R.string.no_license_available_expired)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The badge is refreshed only for RESULT_OK. Any other result leaves the previous count on
        // screen until the next onResume or menu preparation.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NOTIFICATION) {
            if (PrefUtils().getInt("key_notification_count") != 0) {
                txtNotificationCount?.text = (PrefUtils().getInt("key_notification_count")).toString()
                txtNotificationCount?.show()
            } else {
                txtNotificationCount?.hide()
            }
        }
    }

    override fun onBackPressed() {

        // Offline, Back walks the fragment back stack one entry at a time. With one entry or fewer
        // left, it asks to exit instead.
        if (isOffline) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                showExitDialog()
            }
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
            // Online, Back from any fragment other than the dashboard returns to the dashboard,
            // resets the bottom bar and updates the menu. From the dashboard, it asks to exit.
            if (currentFragment != null && currentFragment !is StudentDashboardFragment) {
                // A throwaway CalenderFragment instance is created only to get its class name,
                // which is the tag attachFragment gives that fragment.
                val calenderFragment = supportFragmentManager.findFragmentByTag(CalenderFragment()::class.java.name)
                // The only case that pops instead of going home is the homework tab while a
                // calendar fragment is still held by tag. Back then returns to the calendar.
                if ((currentFragment is StudentHomeworkTabFragment).not() || (calenderFragment == null)) {
                    attachFragment(StudentDashboardFragment())
                    setBottomColors(FRAGMENT_DASHBOARD)
                    CURRENT_FRAGMENT = FRAGMENT_DASHBOARD
                    invalidateOptionsMenu()
                } else {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else {
                showExitDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate, so no download broadcast reaches this
        // instance after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver)
    }

    override fun onPause() {
        super.onPause()
        // unLockSlider here and lockSlider in onResume are paired, so each call is always matched
        // by the other across the pause and resume cycle.
        unLockSlider()
    }

    override fun onResume() {
        super.onResume()
        lockSlider()
        // Const.IS_RESUME is set by showBookIdInputBox before it starts HierarchyMenuActivity. On
        // the first resume afterwards, the saved tab code is highlighted once, unless it is 5, and
        // the flag is cleared.
        if (Const.IS_RESUME) {
            Const.IS_RESUME = false
            val resumeFragment = Const.CURRENT_FRAGMENT_RESUME
            if (resumeFragment != 5) {
                setBottomColors(resumeFragment)
            }
        }
        // The profile is loaded inside a coroutine, so the isb2b2cProfile flag it saves is written
        // after this method has already read that flag below. The tab label therefore reflects the
        // flag from the previous load.
        setProfileData()
        // Switch-profile and marketplace users get a different label and icon on the fourth tab.
        // Its click handler in bottomClickEvents checks the same preference.
        if (PrefUtils().getBoolean("isb2b2cProfile")) {
            txt_bottom_scan.setText(R.string.menu_switch_profile_small)
            img_bottom_scan.setImageResource(R.drawable.ic_switch_profile_m)
        } else {
            txt_bottom_scan.setText(R.string.market_place_small)
            img_bottom_scan.setImageResource(R.drawable.ic_marketplace_tab)
            img_bottom_scan.setImageTintList(R.color.pinkish_grey)
        }
        if (PrefUtils().getInt("key_notification_count") != 0) {
            txtNotificationCount?.text = PrefUtils().getInt("key_notification_count").toString()
            txtNotificationCount?.show()
        } else {
            txtNotificationCount?.hide()
        }
    }

    /* Opens the screen that belongs to a push notification */
    private fun getBundleData() {
        // A screen is opened only when the extras hold both keys and IS_FROM_PUSH_NOTIFICATION is
        // true. The NOTIFICATION_TYPE string picks the screen, and any type not listed returns
        // without starting anything.
        val extras = intent.extras
        if (extras != null && extras.containsKey("NOTIFICATION_TYPE") && extras.containsKey("IS_FROM_PUSH_NOTIFICATION")) {
            val isFromPushNotification = extras.getBoolean("IS_FROM_PUSH_NOTIFICATION", false)
            val notificationType = extras.getString("NOTIFICATION_TYPE", "")
            if (isFromPushNotification && notificationType != null) {
                val notificationIntent = when (notificationType) {
                    "1" -> Intent(this, TakeHomeWorkActivity::class.java).putExtras(extras)
                    "3" -> Intent(this, QPInstructionActivity::class.java)
                            .putExtra("name", extras.getString("name"))
                            .putExtra("course_id", extras.getInt("COURSE_ID"))
                            .putExtra("assign_date", extras.getString("ASSIGNED_DATE"))
                            .putExtra("due_date", extras.getString("DUE_DATE"))
                            .putExtra("asset", extras.getSerializable("ASSETS") as HomeworkData.Data.Asset)
                            .putExtra("workid", extras.getInt("HOME_WORK_ID"))
                            .putExtra("categoryId", extras.getInt("CATEGORY_ID"))
                    "9", "10" -> Intent(this, StudentAssessmentResultActivity::class.java)
                            .putExtra("qid", extras.getInt("HOME_WORK_ID"))
                            .putExtra("workId", extras.getInt("HOME_WORK_ID"))
                            .putExtra("name", extras.getString("name"))
                    "16" -> {
                        // A missing HOMEWORK_DATA extra gives null, and the toString calls below
                        // then send the text "null". For example, paper_id becomes "null", and
                        // courseId becomes "null" as well.
                        val pendingWork = extras.getSerializable("HOMEWORK_DATA") as PendingWorkResponse.Data.Pending?
                        Intent(this, QuestionPaperActivity::class.java)
                                .putExtra("paper_id", pendingWork?.questionPaperId.toString())
                                .putExtra("name", pendingWork?.name)
                                .putExtra("workId", pendingWork?.id.toString())
                                .putExtra("assign_date", "")
                                .putExtra("displayDate", "")
                                .putExtra("status", pendingWork?.status)
                                .putExtra("isCustomize", pendingWork?.isCustomize)
                                .putExtra("isQuestionWise", pendingWork?.is_questionwise)
                                .putExtra("chapter", pendingWork?.chapter)
                                .putExtra("courseId", "" + pendingWork?.courseId.toString())
                                .putExtra("course", "" + pendingWork?.course)
                                .putExtra("questionPaperLicense", pendingWork?.questionPaperLicense)
                                .putExtra("isSubmissionComplete", pendingWork?.is_submission_complete)
                                .putExtra("isFromNotification", true)
                                .putExtra("isReported", true)
                    }
                    else -> return
                }
                startActivity(notificationIntent)
            }
        } else {
            // This log also appears when the bundle exists but lacks either key, not only when it
            // is null.
            Log.d("Push", "Bundle is null==> ")
        }
    }

    /*Bottom Bar Click Event*/
    private fun bottomClickEvents() {
// Home
        lnr_bottom_home.setOnSafeClickListener({
            // Home, Library and Homework accept clicks without network while offline mode is on.
            // Otherwise they require a connection, and then a valid license, before switching
            // tabs.
            if (!isNetworkConnected() && !PrefUtils.isOffline()) {
                showToast(this, R.string.no_internet_connection)
                return@setOnSafeClickListener
            }
            if (!isLicenseExpired()) {
                setProfileData()
                CURRENT_FRAGMENT = FRAGMENT_DASHBOARD
                Const.CURRENT_FRAGMENT_RESUME = CURRENT_FRAGMENT
                invalidateOptionsMenu()
                // attachFragment pops back to the existing dashboard entry when there is one, so
                // repeated Home taps do not stack new dashboards.
                attachFragment(StudentDashboardFragment())
                setBottomColors(FRAGMENT_DASHBOARD)
            } else {
                showToast(this, R.string.no_license_available_expired)
            }
        })
// Library
        lnr_bottom_library.setOnSafeClickListener({
            if (!isNetworkConnected() && !PrefUtils.isOffline()) {
                showToast(this, R.string.no_internet_connection)
                return@setOnSafeClickListener
            }
            if (!isLicenseExpired()) {
                //condition for open subject only when content is free or subject access license available
                if (checkLibraryOfflineContent()) {
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
                    // Inside the expanded library view, tapping Library clicks that fragment's
                    // rl_top_stack1 view instead of attaching a new fragment. An existing
                    // LibraryFragment is left as it is.
                    if (currentFragment is LibraryExpandedFragment) {
                        currentFragment.requireView().findViewById<RelativeLayout>(R.id.rl_top_stack1).performClick()
                    } else if (currentFragment !is LibraryFragment) {
                        attachFragment(LibraryFragment())
                        CURRENT_FRAGMENT = FRAGMENT_LIBRARY
                        Const.CURRENT_FRAGMENT_RESUME = CURRENT_FRAGMENT
                        invalidateOptionsMenu()
                    }
                    setBottomColors(FRAGMENT_LIBRARY)
                } else {
                    showToast(this, R.string.no_downloaded_library_content)
                }
            } else {
                showToast(this, R.string.no_license_available_expired)
            }
        })

// AR screen
        lnr_assign_work.setOnSafeClickListener({
            // The AR screen needs network even in offline mode. Its request code 101 is not
            // handled by onActivityResult, which reacts only to REQUEST_NOTIFICATION.
            if (isNetworkConnected()) {
                startActivityForResult(Intent(applicationContext, ARFirstScreenActivity::class.java), 101)
            } else {
                showToast(this, R.string.no_internet_connection)
            }
        })

// Homework
        lnr_bottom_status.setOnSafeClickListener({
            if (!isNetworkConnected() && !PrefUtils.isOffline()) {
                showToast(this, R.string.no_internet_connection)
                return@setOnSafeClickListener
            }
            if (!isLicenseExpired()) {
                // The bottom tab clears any date, type or status left by an earlier homeworkClick
                // from the calendar.
                homeworkClick("", 0, "")
            } else {
                showToast(this, R.string.no_license_available_expired)
            }
        })

        if (PrefUtils().getBoolean("isb2b2cProfile")) {
            txt_bottom_scan.setText(R.string.menu_switch_profile_small)
            img_bottom_scan.setImageResource(R.drawable.ic_switch_profile_m)
        } else {
            txt_bottom_scan.setText(R.string.market_place_small)
            img_bottom_scan.setImageResource(R.drawable.ic_marketplace_tab)
            img_bottom_scan.setImageTintList(R.color.pinkish_grey)
        }

        // More
        lnr_bottom_scan.setOnSafeClickListener({
            // The fourth tab always needs network. Switch-profile users are sent to
            // SwitchProfileActivity with forceSwitch set to true, and all others go to the
            // marketplace.
            if (isNetworkConnected()) {
                if (!isLicenseExpired()) {
                    if (PrefUtils().getBoolean("isb2b2cProfile")) {
                        val intent = Intent(this, SwitchProfileActivity::class.java)
                        intent.putExtra("forceSwitch", true)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(this, MarketplaceActivity::class.java))
                    }
                } else {
                    showToast(this, R.string.no_license_available_expired)
                }
            } else {
                showToast(this, R.string.no_internet_connection)
            }

        })
    }

    private fun bottomHomeworkClickEvent() {
        // A new homework fragment, with the stored date, type and status as arguments, is created
        // only when the homework tab is not already showing. Arguments from a later homeworkClick
        // are dropped while it is visible.
        val homeworkFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
        if ((homeworkFragment is StudentHomeworkTabFragment).not()) {
            val fragment = StudentHomeworkTabFragment()
            val bundle = Bundle()
            bundle.putString("date", date) //Date for Homework
            bundle.putInt("typeId", typeId)
            bundle.putString("status", calendarStatus)
            fragment.arguments = bundle
            attachFragment(fragment)
            CURRENT_FRAGMENT = FRAGMENT_HOME_WORK
            Const.CURRENT_FRAGMENT_RESUME = FRAGMENT_HOME_WORK
            invalidateOptionsMenu()
        }
        setBottomColors(FRAGMENT_HOME_WORK)
    }

    /**
     * Each broadcast overwrites the flag. Any status other than DownloadService.IN_PROGRESS,
     * including a missing extra read as 0, is taken as "not downloading".
     */
    private val progressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            downloadingInProgress = intent.getIntExtra("status", 0) == DownloadService.IN_PROGRESS
        }
    }

    /*Set Color of bottom*/
    internal fun setBottomColors(value: Int) {
        // Every tab's text, font and icon are reset to grey first, and then one tab is highlighted
        // in green. A code with no branch, such as the 3 passed by setRecommendation, returns
        // right after the reset.
        txt_bottom_home.setTextColorRes(R.color.pinkish_grey)
        txt_bottom_home.setFont(R.font.open_sans)
        img_bottom_home.setImageTintList(R.color.pinkish_grey)
        txt_bottom_library.setTextColorRes(R.color.pinkish_grey)
        txt_bottom_library.setFont(R.font.open_sans)
        img_bottom_library.setImageTintList(R.color.pinkish_grey)
        txt_bottom_status.setTextColorRes(R.color.pinkish_grey)
        txt_bottom_status.setFont(R.font.open_sans)
        img_bottom_status.setImageTintList(R.color.pinkish_grey)
        txt_bottom_scan.setTextColorRes(R.color.pinkish_grey)
        txt_bottom_scan.setFont(R.font.open_sans)
        // img is assigned in every branch that does not return, so the final tint call always has
        // a view.
        val img: AppCompatImageView
        when (value) {
            FRAGMENT_DASHBOARD -> {
                txt_bottom_home.setTextColorRes(R.color.appGreen)
                txt_bottom_home.setFont(R.font.open_sans_semibold)
                img = img_bottom_home
            }
            FRAGMENT_LIBRARY -> {
                txt_bottom_library.setTextColorRes(R.color.appGreen)
                txt_bottom_library.setFont(R.font.open_sans_semibold)
                img = img_bottom_library
            }
            FRAGMENT_HOME_WORK -> {
                txt_bottom_status.setTextColorRes(R.color.appGreen)
                txt_bottom_status.setFont(R.font.open_sans_semibold)
                img = img_bottom_status
            }
            5 -> {
                txt_bottom_scan.setTextColorRes(R.color.appGreen)
                txt_bottom_scan.setFont(R.font.open_sans_semibold)
                img = img_bottom_scan
            }
            else -> return
        }
        img.setImageTintList(R.color.appGreen)
    }

    /*Set Profile DATA*/
    private fun setProfileData() {
        // The user record is read on Dispatchers.IO and the views are filled on Main in a
        // GlobalScope coroutine. The try block covers only the launch, not exceptions thrown
        // inside the coroutine.
        try {
            GlobalScope.launch(Dispatchers.Main) {
                val userEntity = withContext(Dispatchers.IO) {
                    PrefUtils().getUserData()
                }
                if (userEntity != null) {
                    // A null isb2b2cProfile is saved as false. This preference drives the fourth
                    // tab's label and target.
                    PrefUtils().save("isb2b2cProfile", userEntity.isb2b2cProfile == true)

                    // Only the first letter of the middle name is used. For example, "Ann", "Beth"
                    // and "Cole" show as "Ann B Cole", while a null middle name leaves two spaces
                    // between first and last name.
                    tvName.text = "${userEntity.firstName} ${userEntity.middleName?.take(1) ?: ""} ${userEntity.lastName}"
                    // A null email leaves the text untouched. An empty email shows the phone
                    // number with a "+91 " prefix instead.
                    userEntity.email?.let {
                        if (it.isNotEmpty()) {
                            tvEmailOrPhone.text = it
                        } else {
                            tvEmailOrPhone.text = "+91 ${userEntity.phone}"
                        }
                    }

                    // A null dp leaves the image untouched, and an empty one shows the
                    // placeholder. Otherwise Glide loads a circular crop, and the same placeholder
                    // appears while loading and on error.
                    userEntity.dp?.let {
                        if (it.isNotEmpty()) {
                            Glide.with(applicationContext)
                                .load(userEntity.dp)
                                .apply(RequestOptions().centerCrop().circleCrop()
                                    .placeholder(R.drawable.ic_user_profile_circle)
                                    .error(R.drawable.ic_user_profile_circle))
                                .into(img_profile)
                        } else {
                            img_profile.setImageResource(R.drawable.ic_user_profile_circle)
                        }
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* Call for All Library Type*/
    private fun getSubjects() {

        // The request reads user id, institute id as a string that defaults to "0", and user type
        // from preferences. The observer's outcome decides when the first fragment appears.
        val params = HashMap<String, Any>()
        params["userId"] = PrefUtils().getInt("Userid")
        params["instituteId"] = PrefUtils().getString("instituteId", "0")!!
        params["userTypeId"] = PrefUtils().getInt("UserTypeId")
        mViewModel.getLibrarySubjects(params, false).observe(this, {
            // With one grade, its id is kept and the UI is shown with no dialog. With none,
            // setUIForOffline runs and filter() then does nothing. With several grades, nothing is
            // shown until the user picks one in the dialog.
            if (it.status) {
                grades = it.data
                if (grades != null && grades!!.size == 1) {
                    gradeId = grades!![0].id!!
                    setUIForOffline()
                    return@observe
                }
                if (grades == null || grades!!.isEmpty()) {
                    setUIForOffline()
                }
                filter() //for Filter
            } else {
                setUIForOffline()
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun filter() {/*------------------------------------Subject Filter---------------------------------*/
        if (grades != null) if (grades!!.isEmpty().not()) {
            val gradeFilterDialog = GradeFilterDialog(this, grades!!.toMutableList(), gradeId, object : GradeFilterDialog.OnFilterSelected {
                override fun onSelected(selectedGradeId: Int) {
                    gradeId = selectedGradeId
                    for (i in 0 until grades!!.size) if (grades!![i].id != null) {
                        if (grades!![i].id == selectedGradeId) {
                            gradeIndex = i
                            saveGradeIndex = i
                            break
                        }
                    }
                    // The first pick, while isDefaultSelect is false, shows the opening tab
                    // through setUIForOffline. Later picks refresh whatever fragment is visible.
                    if (!isDefaultSelect) setUIForOffline() else refreshFilter()
                    isDefaultSelect = true
                }
            })
            gradeFilterDialog.show()
        }
    }

    /**this method will refresh data*/
    private fun refreshFilter() {
        // Sends the new grade to the visible fragment through that fragment's own refresh method.
        // A fragment type not listed here is not refreshed.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.dashboard_container)
        if (currentFragment != null) {
            if (currentFragment is StudentDashboardFragment) {
                currentFragment.refreshFilter()
            } else if (currentFragment is PendingWorkFragment) {
                currentFragment.refreshData()
            } else if (currentFragment is RecommendationFragment) {
                currentFragment.refreshData()
            } else if (currentFragment is MyPerformanceFragment) {
                currentFragment.getPerformanceData()
            } else if (currentFragment is CalenderFragment) {
                currentFragment.setTabs()
            } else if (currentFragment is MCQTestFragment) {
                // MCQTestFragment keeps its grade index in static state, so the index is written
                // there, with -1 turned into 0, and its preview flag is cleared before setTab
                // rebuilds the tabs.
                if (gradeIndex != -1) {
                    MCQTestFragment.gradeIndex = gradeIndex
                } else {
                    MCQTestFragment.gradeIndex = 0
                }
                MCQTestFragment.isPreviewLoaded = false
                currentFragment.setTab()
            } else if (currentFragment is FavouriteVideoFragment) {
                currentFragment.refreshData()
            } else if (currentFragment is LibraryFragment) {
                currentFragment.gradeIndex = gradeIndex
                currentFragment.saveGradeIndex = gradeIndex
                currentFragment.applyFilter()
            } else if (currentFragment is StudentHomeworkTabFragment) {
                currentFragment.refreshData()
            }
        }
    }

    /**
     * Fragments are tagged with their class name. If an entry with that tag is in the back stack,
     * everything above it is popped and the passed instance is discarded, arguments included. For
     * example, with Dashboard, Library and Homework stacked, attaching a new LibraryFragment pops
     * Homework and shows the old Library.
     */
    internal fun attachFragment(fragment: Fragment) {
        val tagName = fragment.javaClass.name
        if (!supportFragmentManager.popBackStackImmediate(tagName, 0)) {
            // A fragment still held under the tag but absent from the back stack blocks adding a
            // second one, so the call then does nothing.
            if (supportFragmentManager.findFragmentByTag(tagName) == null) {
                val fragTransaction = supportFragmentManager.beginTransaction()
                // The companion's class name never equals a tag, so the dashboard too is added and
                // kept in the back stack; the Home tab and Back pop back to its entry.
                if (StudentDashboardFragment.javaClass.name == tagName) {
                    fragTransaction.replace(R.id.dashboard_container, fragment)
                } else {
                    fragTransaction.add(R.id.dashboard_container, fragment, tagName)
                    fragTransaction.addToBackStack(tagName)
                }
                fragTransaction.commit()
            }
        }
    }

    /*For Drawer*/
    private fun initDrawer() {
        // The drawer indicator is turned off and replaced with the ic_menu icon. Because the
        // toggle then no longer opens the drawer itself, the toolbar navigation click listener
        // opens it.
        val toggleDrawar = ActionBarDrawerToggle(this, drawer_layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        toggleDrawar.isDrawerIndicatorEnabled = false
        toggleDrawar.setHomeAsUpIndicator(R.drawable.ic_menu)
        drawer_layout.addDrawerListener(toggleDrawar)
        toggleDrawar.syncState()
        toggleDrawar.setToolbarNavigationClickListener { drawer_layout.openDrawer(GravityCompat.START) }
        //set menu click event
        lnrMenu.setOnClickListener { drawer_layout.closeDrawer(GravityCompat.START) }
    }

    /*Set condition for OFFLINE or ONLINE*/
    private fun setUIForOffline() {
        // Offline, the first tab is Home when any homework is downloaded and Library otherwise.
        // CURRENT_FRAGMENT is set before the click so the Library tab's checks see the library
        // code.
        if (isOffline) {
            if (isHomeworkDownloaded()) {
                lnr_bottom_home.performClick()
            } else {
                CURRENT_FRAGMENT = FRAGMENT_LIBRARY
                lnr_bottom_library.performClick()
            }
            txtOffline.text = getString(R.string.title_switch_to_online)
        } else {
            lnr_bottom_home.performClick()
            txtOffline.text = getString(R.string.title_switch_to_offline)
        }
        // These drawer entries and the AR tab are dimmed and disabled while offline and restored
        // while online. The fourth bottom tab gets a lighter dimming below.
        setLayoutForAlphaEnable(lnrProfile, lnrUsageHistory,
                lnrSwitchProfile, lnrJoinInstitute, lnrHelpAndSupport, lnrLogout, imgEditProfile, lnrmarketplace, lnr_assign_work)
        setLayoutForAlphaEnableSwitchProfile(lnr_bottom_scan)
        invalidateOptionsMenu()
    }

    /* Sets opacity and enabled state of the views for offline mode */
    private fun setLayoutForAlphaEnable(vararg view: View) {
        // Offline, every passed view gets alpha 0.25 and is disabled. Online, it gets alpha 1 and
        // is enabled.
        val opacity = if (isOffline) 0.25f else 1f
        for (viewItem in view) {
            viewItem.alpha = opacity
            viewItem.isEnabled = !(isOffline)
        }
    }

    private fun setLayoutForAlphaEnableSwitchProfile(vararg view: View) {
        // Same as setLayoutForAlphaEnable, except that the offline alpha is 0.65.
        val opacity = if (isOffline) 0.65f else 1f
        for (viewItem in view) {
            viewItem.alpha = opacity
            viewItem.isEnabled = !(isOffline)
        }
    }

    /*For Drawer Listener event*/
    private fun setDrawerListener() {
        // Each drawer entry closes the drawer as part of its click, so the drawer is not left open
        // on return.
        imgEditProfile.setOnClickListener {
            drawer_layout.closeDrawer(GravityCompat.START)
            startActivity(Intent(this, MyProfileActivity::class.java))
        }

        lnrOffline.setOnClickListener {
            // The mode switch needs a valid license. The download check here returns before
            // checkForOnlineOffline, which repeats the same check for its other callers.
            if (!isLicenseExpired()) {
                drawer_layout.closeDrawer(GravityCompat.START)
                if (downloadingInProgress) {
                    showToast(this, R.string.cannot_go_offline_while_download)
                    return@setOnClickListener
                }

                checkForOnlineOffline()
            } else {
                showToast(this, R.string.no_license_available_expired)
            }
        }
        //set click for market place
        lnrmarketplace.setOnSafeClickListener({
            startActivity(Intent(this, MarketplaceActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        })
        //set click
        lnrUsageHistory.setOnSafeClickListener({
            startActivity(Intent(this, UsageHistoryActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)
        })

        //set click
        lnrSwitchProfile.setOnSafeClickListener({
            // Switching profile and logging out are refused while a download runs. The drawer
            // closes in either case.
            if (!downloadingInProgress) {
                startActivity(Intent(this, SwitchProfileActivity::class.java))
            } else {
                showToast(this, R.string.cannot_switch_profile_while_download)
            }
            drawer_layout.closeDrawer(GravityCompat.START)
        })
        //set click
        lnrJoinInstitute.setOnSafeClickListener({
            startActivity(Intent(this, JoinInstituteActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)

            return@setOnSafeClickListener
        })

        lnrHelpAndSupport.setOnSafeClickListener({
            startActivity(Intent(this, HelpAndSupportActivity::class.java))
            drawer_layout.closeDrawer(GravityCompat.START)

        })

        lnrLogout.setOnSafeClickListener({
            if (!downloadingInProgress) {
                logout()
            } else {
                showToast(this, R.string.cannot_logout_while_download)
            }
            drawer_layout.closeDrawer(GravityCompat.START)

        })
    }

    fun logout() {
        // Nothing happens until the user confirms; the Yes button alone leads to callLogoutAPI.
        DialogUtils.showYesNoDialog(this@StudentDashBoardActivity, getString(R.string.message_logout), DialogInterface.OnClickListener { _, _ ->
            callLogoutAPI()
        })
    }

    private fun callLogoutAPI() {
        // Logging out needs network. The "Logged Out" event is sent with a LogoutListener bound to
        // this activity, after the loading indicator is shown.
        if (isNetworkConnected()) {
            showLoading(true)
            sendLogEvent(EventLogManager.getEventLog("Logged Out", false), LogoutListener(this))
        } else {
            showToast(this, R.string.no_internet_connection)
            return
        }
    }

    private fun sendOfflineNotification() {
        // Shown at most once per calendar day. Today's datesSDF string is compared with the day
        // saved in "offline_notification_date", and that day is saved only when the dialog
        // appears.
        val lastShowDate = PrefUtils().getString("offline_notification_date")!!
        val dateFormat = Utility.datesSDF
        if (dateFormat.format(Date()) != lastShowDate) {
            try {
                // An unparsable offline_date, or a null one hitting the !!, ends in the catch
                // blocks with no dialog.
                val offlineDate = Utility.sf2.parse(PrefUtils().getString("offline_date")!!)!!
                var tempServerDate: Date? = null
                if (!TextUtils.isEmpty(PrefUtils().getString("server_time"))) {
                    tempServerDate = Utility.sf2.parse(PrefUtils().getString("server_time")!!)
                }
                val tempCurrentDate = Date()
                // "Now" is the later of the device clock and the saved server time, so a device
                // clock behind the last server time cannot make the validity look longer.
                var currentDate = if (tempServerDate != null) (if (tempCurrentDate.before(tempServerDate)) tempServerDate else tempCurrentDate) else tempCurrentDate
                val afterValidityDate = Calendar.getInstance()
                afterValidityDate.time = offlineDate
                afterValidityDate.add(Calendar.DAY_OF_MONTH, PrefUtils().getInt("offline_validity"))
                // The dialog shows while offline_date plus "offline_validity" days is not before
                // now. For example, going offline on day 0 with 15 days of validity shows it daily
                // through day 15.
                if (!afterValidityDate.time.before(currentDate)) {
                    Utility.displayDialog(this, getString(R.string.offline_notification))
                    PrefUtils().save("offline_notification_date", dateFormat.format(Date()))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun checkForExpireContent() {
        // Reminders begin (validity minus reminding days) after going offline. For example, with
        // 15 and 3 they begin on day 12 and the final date is day 15. Before day 12, nothing
        // shows.
        try {
            val value = PrefUtils().getString("offline_expire_course_time")?.toLong()
            // A null "offline_expire_course_time" throws here and is caught, so no dialog shows.
            // updateDeviceStatus resets the value to "0", meaning no reminder has been confirmed
            // yet.
            val expireDialogValue = value!!
            val offlineDate: Date = Utility.sf2.parse(PrefUtils().getString("offline_date")!!)
            var tempServerDate: Date? = null
            if (!TextUtils.isEmpty(PrefUtils().getString("server_time"))) {
                tempServerDate = Utility.sf2.parse(PrefUtils().getString("server_time")!!)
            }
            val tempCurrentDate = Date()
            var currentDate = if (tempServerDate != null) (if (tempCurrentDate.before(tempServerDate)) tempServerDate else tempCurrentDate) else tempCurrentDate
            val reminderDate = Calendar.getInstance()
            reminderDate.time = offlineDate
            reminderDate.add(Calendar.DAY_OF_MONTH, PrefUtils().getInt("offline_validity") - PrefUtils().getInt("reminding_offline_days"))
            if (reminderDate.time.after(currentDate)) {
                return
            }
            val finalDate = Calendar.getInstance()
            finalDate.time = offlineDate
            finalDate.add(Calendar.DAY_OF_MONTH, PrefUtils().getInt("offline_validity"))
            // If a reminder was confirmed on today's date, nothing more shows today unless
            // validity has already run out. In that case, the expired dialog is shown on every
            // launch.
            if (expireDialogValue != 0L) {
                val expireDialogDate = Utility.datesSDF.format(expireDialogValue)
                val date = Utility.datesSDF.format(currentDate)
                if (expireDialogDate == date) {
                    if (finalDate.time.before(currentDate)) {
                        displayDialog(currentDate, getString(R.string.switch_to_online_btn), getString(R.string.offline_validity_over), finalDate.time.before(currentDate))
                    }
                    return
                }
            }
            var title = ""
            var btn = ""
            // Past the final date, the dialog says validity is over and its button asks to switch
            // online. Before it, an OK button only records that the reminder was seen.
            if (finalDate.time.before(currentDate)) {
                title = getString(R.string.offline_validity_over)
                btn = getString(R.string.switch_to_online_btn)
            } else {
                title = getString(R.string.switch_to_online)
                btn = getString(R.string.ok)
            }
            displayDialog(currentDate, btn, title, finalDate.time.before(currentDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The dialog cannot be cancelled, so one of two button actions must happen. The first
     * parameter receives the "now" date from checkForExpireContent, not the final date.
     */
    private fun displayDialog(finalDate1: Date, buttonText: String, message: String, before: Boolean) {
        val dialogOffline = Dialog(this, android.R.style.Theme_Material_Light_Dialog_Alert)
        dialogOffline.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialogOffline.window != null) {
            dialogOffline.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        Utility.preventScreenCapture(dialogOffline.window)
        dialogOffline.setContentView(R.layout.simple_dialog)
        dialogOffline.setTitle("")
        dialogOffline.setCancelable(false)
        val yourDialogTextView = dialogOffline.findViewById<View>(R.id.txt_dialog) as TextView
        val btn_positive = dialogOffline.findViewById<View>(R.id.btnPositive) as Button
        yourDialogTextView.text = message
        btn_positive.text = buttonText
        btn_positive.setOnClickListener {
            // When validity has expired, the button requires network and then calls
            // updateDeviceStatus. Otherwise it stores the given time in milliseconds, which makes
            // checkForExpireContent stay quiet for the rest of that day.
            if (before) {
                if (Utility.isNetworkAvailable(this)) {
                    dialogOffline.dismiss()
                    updateDeviceStatus()
                } else {
                    showToast(this, R.string.on_internet_to_online_mode)
                }
            } else {
                dialogOffline.dismiss()
                PrefUtils().save("offline_expire_course_time", finalDate1.time.toString())
            }
        }
        dialogOffline.show()

    }

    fun checkForOnlineOffline() {
        // Both directions need network and no running download. Offline, attempted answers are
        // sent first when there are any, and otherwise the chain starts at saveNotes. Online,
        // offline mode is offered only if something usable offline exists.
        if (downloadingInProgress) {
            showToast(this, R.string.cannot_go_offline_while_download)
            return
        }
        if (Utility.isNetworkAvailable(this)) {
            when {
                isOffline -> {
                    val contents = LibraryDb.with()!!.isAnyQuestionAttempted(getUserID())
                    if (contents != null && contents.isNotEmpty()) {
                        submitAnswers(contents)
                    } else {
                        saveNotes()
                    }
                }
                else -> {
                    val contents = LibraryDb.with()!!.getAllContent(getUserID(), getInstituteID()!!.toInt())
                    if (contents != null && contents.isNotEmpty()) {
                        var isAvailableOffline = false
                        for (content in contents) {
                            // An item counts only if it is downloaded and not tied to homework
                            // (workId 0). Quizzes are matched on contentType and URL items on
                            // type, while any other item also needs its file to exist at
                            // localPath.
                            if (content.contentType == "quiz") {//for only Quiz and url
                                if (content.isDownloaded == 1) {
                                    if (content.workId == 0) {
                                        isAvailableOffline = true
                                        break
                                    }
                                }
                            } else if (content.type == "url") {//for only Quiz and url
                                if (content.isDownloaded == 1) {
                                    if (content.workId == 0) {
                                        isAvailableOffline = true
                                        break
                                    }
                                }
                            } else if (content.isDownloaded == 1) {
                                val pdfFile = File(content.localPath!!)
                                if (pdfFile.exists() && content.workId == 0) {
                                    isAvailableOffline = true
                                    break
                                }
                            }
                        }

                        // Any downloaded homework makes offline mode available even when no
                        // library item qualifies.
                        isAvailableOffline = if (isHomeworkDownloaded().not()) isAvailableOffline else true

                        if (isAvailableOffline) {
                            displayOfflineGuideLine(contents)
                        } else {
                            showToast(this, R.string.please_download_video)
                        }
                    } else {
                        showToast(this, R.string.please_download_video)
                    }
                }
            }
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    //check library contents available offline or not
    fun checkLibraryOfflineContent(): Boolean {
        // Online, the method always returns true. Offline, it runs the same scan as
        // checkForOnlineOffline. An empty content list shows a toast, and finding no usable item
        // returns false.
        if (PrefUtils.isOffline()) {
            val contents = LibraryDb.with()!!.getAllContent(getUserID(), getInstituteID()!!.toInt())
            var isAvailableOffline = false
            if (contents != null && contents.isNotEmpty()) {
                for (content in contents) {

                    if (content.contentType == "quiz") {//for only Quiz
                        if (content.isDownloaded == 1) {
                            if (content.workId == 0) {
                                isAvailableOffline = true
                                break
                            }
                        }
                    } else if (content.type == "url") {//for Url
                        if (content.isDownloaded == 1) {
                            if (content.workId == 0) {
                                isAvailableOffline = true
                                break
                            }
                        }
                    } else if (content.isDownloaded == 1) {
                        val pdfFile = File(content.localPath!!)
                        if (pdfFile.exists() && content.workId == 0) {
                            isAvailableOffline = true
                            break
                        }
                    }
                }
            } else {
                showToast(this, R.string.please_download_video)
            }

            if (isAvailableOffline) {
                return true
            }
        }
        return !PrefUtils.isOffline()
    }

    /**
     * Stops at the first work that LibraryDb reports as downloaded. An empty work list returns
     * false, and a null list throws at the !!.
     */
    private fun isHomeworkDownloaded(): Boolean {
        var isAvailable = false
        val db = LibraryDb.with()!!
        val data = db.getAllWorkData(getUserID(), getInstituteID()!!.toInt())!!
        for (item in data) {
            isAvailable = db.isWorkDownloaded(item.workId, getUserID(), getInstituteID()!!.toInt())
            if (isAvailable) {
                break
            }
        }
        return isAvailable
    }

    private fun submitAnswers(contents: List<ContentEntity>) {
        // The answers are handed to SubmitAnswersTask on a plain background thread only when a
        // connection is present.
        if (isNetworkConnected()) {
            // The attempted answers are uploaded first; the chain then goes on with saveNotes.
            Thread(SubmitAnswersTask(this, contents)).start()
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    /**
     * Every local file is deleted, along with each PDF's annotation file named
     * user_userType_content_institute in the external directory. For example, user 5, type 3,
     * content 40 and institute 2 gives "5_3_40_2". The database rows go next.
     */
    private fun deleteContent() {
        val contents = LibraryDb.with()!!.getAllContent(getUserID(), getInstituteID()!!.toInt())!!
        for (i in contents.indices) {
            val file = File(contents[i].localPath!!)
            val isDeleted = file.delete()
            L.e("delete file", contents[i].contentName + " file deleted = " + isDeleted)
            if (contents[i].contentType == "pdf") {
                val annotatedFilePath = "${Utility.getExternalDir(this)}/${getUserID()}_${getUserTypeID()}_${contents[i].contentId}_${ParseUtil.parseInt(getInstituteID())}"
                val annotationFile = File(annotatedFilePath)
                if (annotationFile.exists()) {
                    L.e("annotation file", "deleted ${annotationFile.delete()}")
                }
            }
        }

        LibraryDb.with()!!.deleteRecordByUserId(getUserID(), getInstituteID()!!.toInt())
        // The device status is reported as 1 here regardless of isOffline. On success, the offline
        // preferences are cleared and the logout confirmation appears.
        if (isNetworkConnected()) {
            val params = HashMap<String, Any>()
            params.put("userId", getUserID())
            params.put("deviceId", PrefUtils.deviceId)
            params.put("status", 1)
            mViewModel.updateDeviceStatus(params).observe(this, {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        PrefUtils().save("offline_date", "")
                        PrefUtils().save("is_offline", false)
                        logout()
                    }
                    else -> {}
                }
            })
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    private fun displayOfflineGuideLine(contents: List<ContentEntity>) {
        // Yes starts the download side of the switch. No only closes the dialog.
        // checkForOnlineOffline calls this only with a non-empty list.
        DialogUtils.showAlertDialog(this, R.string.offline_message, R.string.yes, R.string.no, DialogInterface.OnClickListener { _, _ ->
            if (contents.isNotEmpty()) {
                checkForOnlineTest(contents)
            } else {
                updateDeviceStatus()
            }
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }

    private fun checkForOnlineTest(contents: List<ContentEntity>) {
        // Contents are sorted into three groups. Any item tied to homework only adds its workId,
        // and the set removes duplicates. Downloaded quizzes add their id and grade to two
        // parallel lists. Downloaded PDFs become notes for annotation sync.
        if (isNetworkConnected()) {
            val quizId: ArrayList<String> = ArrayList()
            val catIds: ArrayList<String> = ArrayList()
            val notes: ArrayList<ContentEntity> = ArrayList()
            val workIds: MutableSet<String> = mutableSetOf()
            for (i in contents.indices) {
                if (contents[i].workId != 0) {
                    workIds.add(contents[i].workId.toString())
                } else if (contents[i].contentType == "quiz" && contents[i].isDownloaded == 1) {
                    quizId.add(contents[i].contentId.toString())
                    catIds.add(contents[i].gradeId.toString())
                } else if (contents[i].contentType == "pdf" && contents[i].isDownloaded == 1) {
                    notes.add(contents[i])
                }
            }

            val params = HashMap<String, Any>()
            params.put("userId", getUserID())
            // Quiz and grade ids are sent as comma-joined strings in the same order. For example,
            // quizzes 11 and 12 in grade 4 give "11,12" and "4,4".
            val quizIds: String = TextUtils.join(",", quizId)
            params.put("quiz_ids", quizIds)
            val categoryId = TextUtils.join(",", catIds)
            params.put("categoryId", categoryId)
            mViewModel.syncOnlineToOffline(params).observe(this, {
                handleProgress(it)
                when (it) {
                    is State.Success -> {

                        // Returned tests are stored in the background, and the chain moves on at
                        // once. Notes come first, then homework, and updateDeviceStatus runs when
                        // neither is pending. Non-success states only update the progress
                        // indicator.
                        if (it.data != null) {
                            if (it.data?.data?.tests != null) {
                                EncryptUtils.generateKey()
                                syncDataAsync(it.data!!.data!!.tests, getUserID(), getInstituteID()!!.toInt(), catIds)
                            }
                        }

                        if (notes.isEmpty()) {
                            if (workIds.isEmpty()) {
                                updateDeviceStatus()
                            } else {
                                syncHomeworkOnlineToOffline(workIds)
                            }
                        } else {
                            syncNotes(notes, workIds)
                        }
                    }
                    else -> {}
                }
            })
        } else {
            showToast(this, R.string.no_internet_connection)
        }
    }

    /**
     * The insert runs in a coroutine on Dispatchers.IO that nothing waits for, so the next sync
     * step and the activity restart can start before it finishes.
     */
    private fun syncDataAsync(tests: List<SyncOnlineToOfflineData.Data.Test?>?, userId: Int, instituteId: Int, catIds: ArrayList<String>) {
        val db = LibraryDb.with()!!
        val time = PrefUtils().getString("server_time")
        CoroutineScope(Dispatchers.IO).launch {
            syncDataInBackground(db, tests, userId, instituteId, time, catIds)
        }
    }

    /**
     * LibraryDb does the homework download with the saved server time and reports completion
     * through the listener. The caller uses that listener to call updateDeviceStatus.
     */
    internal fun syncHomeworkDataAsync(homework: List<SyncHomeworkOnlineToOffline.Homework>, userId: Int, instituteId: Int, listener: LibraryDb.DownloadWorksheetListener) {
        val db = LibraryDb.with()!!
        db.syncHomeworkData(homework, userId, instituteId, PrefUtils().getString("server_time"), listener, this)
    }

    /**
     * Every outcome that is success, error or empty homework ends in updateDeviceStatus, so a
     * homework failure does not block the switch to offline.
     */
    private fun syncHomeworkOnlineToOffline(workIds: MutableSet<String>) {
        val param = HashMap<String, Any>()
        param.put("userId", getUserID())
        param.put("profileId", getProfileId())
        val workId = TextUtils.join(",", workIds)
        param.put("workIds", workId)
        mViewModel.syncHomeworkOnlineToOffline(param).observe(this, {
            showLoading(false)
            when (it) {
                is State.Success -> {
                    val homework = it.data?.data?.homework
                    if (homework != null && homework.isNotEmpty()) {
                        syncHomeworkDataAsync(homework, getUserID(), getInstituteID()!!.toInt(), object : LibraryDb.DownloadWorksheetListener {
                            override fun onDownloadComplete() {
                                updateDeviceStatus()
                            }
                        })
                    } else {
                        updateDeviceStatus()
                    }
                }
                is State.Error -> {
                    updateDeviceStatus()
                }
                else -> {}
            }
        })
    }

    /**
     * Annotation names follow the user_userType_content_institute pattern used by deleteContent.
     * Homework sync, or the status update, follows once the progress dialog is dismissed.
     */
    private fun syncNotes(notes: ArrayList<ContentEntity>, workIds: Set<String>) {
        val fileUrlList: ArrayList<String> = ArrayList()
        for (i in notes.indices) {
            fileUrlList.add("${getUserID()}_${getUserTypeID()}_${notes[i].contentId}_${ParseUtil.parseInt(getInstituteID())}")
        }
        val progressDialog = ProgressDialog.show(this, "Syncing note annotations...")
        downloadAllAnnotations(fileUrlList, object : WebListener {
            override fun onCallComplete(data: ResultData?) {
                L.e("saveNotes", "saveAllAnnotations")
                progressDialog.dismiss()
                if (workIds.isEmpty()) {
                    updateDeviceStatus()
                } else {
                    syncHomeworkOnlineToOffline(workIds.toMutableSet())
                }
            }
        })
    }


    //get all download note annotations and save to the server
    internal fun saveNotes() {

        // A null result from contentToSync throws at the !!. Once annotations are handled,
        // syncVideoData continues the upload chain toward online mode.
        L.e("saveNotes", "start")
        val notes = LibraryDb.with()!!.contentToSync(getUserID(), getInstituteID()!!.toInt())
        val progressDialog = ProgressDialog.show(this, "Syncing note annotations...")
        val fileUrlList: ArrayList<String> = ArrayList()
        for (i in notes!!.indices) {
            fileUrlList.add("${getUserID()}_${getUserTypeID()}_${notes[i].contentId}_${ParseUtil.parseInt(getInstituteID())}")
        }
        saveAllAnnotations(fileUrlList, object : WebListener {
            override fun onCallComplete(data: ResultData?) {
                L.e("saveNotes", "saveAllAnnotations")
                progressDialog.dismiss()
                syncVideoData()
            }
        })
    }

    /**
     * The listener is called with null on the main thread from a Dispatchers.IO coroutine. The
     * callers depend on the main thread for dismissing dialogs and observing LiveData.
     */
    private fun saveAllAnnotations(fileUrlList: ArrayList<String>, listener: WebListener) {
        CoroutineScope(Dispatchers.IO).launch {
            runOnUiThread { listener.onCallComplete(null) }
        }
    }

    private fun downloadAllAnnotations(fileUrlList: ArrayList<String>, listener: WebListener) {
        CoroutineScope(Dispatchers.IO).launch {
            runOnUiThread { listener.onCallComplete(null) }
        }
    }


    /**
     * One JSON object is built per locally recorded video entry, with the ids, timestamps, date
     * and usage, where usage is multiplied by 1000 so that 42 becomes 42000. A late reason is
     * added only for entries tied to a work and only when the stored reason is non-empty.
     */
    private fun syncVideoData() {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        val videoContents = LibraryDb.with()!!.getAllVideoData(getUserID(), getInstituteID()!!.toInt())!!

        try {

            for (index in videoContents.indices) {
                val contentObject = JSONObject()
                contentObject.put("assetId", videoContents[index].videoId)
                contentObject.put("time_stamp", videoContents[index].timeStamp)
                contentObject.put("usage", (videoContents[index].usage * 1000))
                contentObject.put("work_id", videoContents[index].workId)
                contentObject.put("courseId", videoContents[index].courseId)
                contentObject.put("categoryId", videoContents[index].categoryId)
                contentObject.put("isExternal", videoContents[index].isExternal)
                contentObject.put("chapterId", videoContents[index].chapterId)
                contentObject.put("date", videoContents[index].date)
                if (videoContents[index].workId != 0) {
                    val reasonData=LibraryDb.with()!!.getLateReasonByWorkID(getUserID(),videoContents[index].workId)
                    if (!(reasonData == null || reasonData.length==0)) {
                      contentObject.put("reason", reasonData)
                    }
                }
                jsonArray.put(contentObject)
            }
            jsonObject.put("progress", jsonArray)
            jsonObject.put("userId", getUserID())
            jsonObject.put("sessionId", PrefUtils().sessionId)
            jsonObject.put("profileId", PrefUtils().getInt("profile_id"))

        } catch (error: JSONException) {
            error.printStackTrace()
            updateDeviceStatus()
        }

        // the session id stays out of the log
        L.e("json video data", jsonArray.toString())
        // With no video entries, the chain goes straight to homework sync. On success, local video
        // rows are deleted if the first result reports recordUpdate. On error, only a toast
        // appears and the chain stops there.
        if (videoContents.isNotEmpty()) {
            val param = HashMap<String, Any>()
            param.put("json", jsonObject)
            mViewModel.syncVideoOfflineToOnline(param).observe(this, {
                showLoading(false)
                when (it) {
                    is State.Success -> {
                        it.data.let { it1 ->
                            if (it1 != null && it1.status && it1.data != null && !it1.data!!.isEmpty()) {
                                val data = it1.data
                                if (data!![0]?.recordUpdate!!) {
                                    LibraryDb.with()!!.deleteVideoSyncByUser(PrefUtils().userId, getInstituteID()?.toInt()!!)
                                }
                            }
                        }
                        syncHomeworkData()
                    }
                    is State.Error -> {
                        if (!TextUtils.isEmpty(it.message)) {
                            showToast(this, it.message!!)
                        }
                    }
                    else -> {}
                }
            })
        } else {
            syncHomeworkData()
        }
    }

    /**
     * Each work sends its id, an optional late reason and its assets. A work with no qualifying
     * assets is left out entirely.
     */
    private fun syncHomeworkData() {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        val allWorkData = LibraryDb.with()!!.getAllWorkData(getUserID(), getInstituteID()!!.toInt())

        try {

            for (temp in allWorkData!!.indices) {
                val jsonObjectHomeWork = JSONObject()
                jsonObjectHomeWork.put("id", allWorkData[temp].workId)

                if (!allWorkData[temp].lateReasion.isNullOrEmpty()) {
                    jsonObjectHomeWork.put("reason", allWorkData[temp].lateReasion)
                }

                val homeworkAssetContents = LibraryDb.with()!!.getAllContentByWork(allWorkData[temp].workId, getUserID(), getInstituteID()!!.toInt())!!
                val jsonArrayHomework = JSONArray()
                for (index2 in homeworkAssetContents.indices) {
                    val jsonObjectQuiz = JSONObject()

                    // create json array for assets
                    if ((homeworkAssetContents[index2].contentType != "mp4" && homeworkAssetContents[index2].status == 1) || (homeworkAssetContents[index2].contentType != "mp4" && homeworkAssetContents[index2].contentType == "quiz")) {

                        // An asset qualifies when it is not mp4 and either has status 1 or is a
                        // quiz. A quiz is sent only with at least one attempted or skipped answer.
                        // For example, a PDF with status 0 plus an unanswered quiz sends nothing
                        // for that work.
                        jsonObjectQuiz.put("id", homeworkAssetContents[index2].contentId)
                        jsonObjectQuiz.put("date", homeworkAssetContents[index2].updatedDate)
                        jsonObjectQuiz.put("status", homeworkAssetContents[index2].status)
                        var hasData = false
                        if (homeworkAssetContents[index2].contentType == "quiz") {
                            jsonObjectQuiz.put("isFinish", homeworkAssetContents[index2].isFinished)
                            // create json array for quiz answers
                            val jsonArrayQuizAnswers = JSONArray()
                            val questions = LibraryDb.with()!!.allQuestions(homeworkAssetContents[index2].contentId, getUserID(), homeworkAssetContents[index2].gradeId, allWorkData[temp].workId)
                            if (questions!!.isNotEmpty()) {
                                for (index3 in questions.indices) {
                                    if (questions[index3].is_attempted == 1 || questions[index3].is_skipped == 1) {
                                        val jsonObjectQuizQuestion = JSONObject()
                                        jsonObjectQuizQuestion.put("questionId", questions[index3].question_id)
                                        jsonObjectQuizQuestion.put("t", questions[index3].time_spent)
                                        jsonObjectQuizQuestion.put("answer", questions[index3].answer)
                                        jsonObjectQuizQuestion.put("isFlagged", questions[index3].is_flagged)
                                        jsonObjectQuizQuestion.put("isSkipped", questions[index3].is_skipped)
                                        jsonArrayQuizAnswers.put(jsonObjectQuizQuestion)
                                        hasData = true
                                    }
                                }
                            }

                            if (jsonArrayQuizAnswers.length() > 0) {
                                jsonObjectQuiz.put("answers", jsonArrayQuizAnswers)
                            }

                        }

                        if (homeworkAssetContents[index2].contentType == "quiz") {
                            if (homeworkAssetContents[index2].contentType == "quiz" && hasData) {
                                jsonArrayHomework.put(jsonObjectQuiz)
                            }
                        } else {
                            jsonArrayHomework.put(jsonObjectQuiz)
                        }
                    }
                }
                if (jsonArrayHomework.length() > 0) {
                    jsonObjectHomeWork.put("asset", jsonArrayHomework)
                    jsonArray.put(jsonObjectHomeWork)
                }
            }
            jsonObject.put("homework", jsonArray)
            jsonObject.put("userId", getUserID())
            jsonObject.put("sessionId", PrefUtils().sessionId)
            jsonObject.put("profileId", PrefUtils().getInt("profile_id"))

        } catch (error: JSONException) {
            error.printStackTrace()
            updateDeviceStatus()
        }

        // the session id stays out of the log
        L.e("json video data", jsonArray.toString())
        // The per-work response decides what stays locally. A failed work is deleted. A successful
        // work with a due date takes the server's date when it differs, and is deleted if it is
        // past due without late submission or has status 3. The device status update follows.
        if (jsonArray.length() > 0) {
            val param = HashMap<String, Any>()
            param.put("json", jsonObject)
            mViewModel.syncHomeworkOfflineToOnline(param).observe(this, {
                showLoading(false)
                when (it) {
                    is State.Success -> {
                        it.data.let { it1 ->
                            if (it1 != null && it1.status && it1.data != null && !it1.data!!.isEmpty()) {
                                for (workItem in it1.data!!) {
                                    val item = workItem!!
                                    if (item.status) {
                                        try {
                                            if (item.due_date != null && !item.due_date!!.isBlank()) {
                                                val differentDate = Utility.sf.parse(item.due_date)
                                                val scheduledDueDate = LibraryDb.with()!!.getWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId!!)
                                                if (scheduledDueDate != null) {
                                                    val scheduledDate = Utility.sf1.parse(scheduledDueDate.dueDate!!)
                                                    // Today is formatted and parsed again with sf1, so
                                                    // it is compared at sf1's precision rather than with
                                                    // the current time of day.
                                                    val currentDate = Utility.sf1.parse(Utility.sf1.format(Date()))
                                                    // The two comparisons together mean only that the
                                                    // dates differ. The stored due date is then
                                                    // rewritten in sf1 format from the server's
                                                    // sf-format value.
                                                    if (scheduledDate.compareTo(differentDate) < 0 || scheduledDate.compareTo(differentDate) > 0) {
                                                        scheduledDueDate.dueDate = Utility.sf1.format(differentDate)
                                                        LibraryDb.with()!!.updateHomeworkDueDate(scheduledDueDate)
                                                    }
                                                    val dueDate = Utility.sf1.parse(scheduledDueDate.dueDate!!)
                                                    if ((dueDate.compareTo(currentDate) < 0)) {
                                                        if (scheduledDueDate.lateSubmission == 0) {
                                                            LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId)
                                                        }
                                                    }

                                                    val dbData = LibraryDb.with()!!.getWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId)
                                                    if (dbData != null && dbData.status == 3) {
                                                        LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId)
                                                    }

                                                }


                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }


                                    } else {
                                        LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId!!)
                                    }
                                }
                            }
                        }
                        updateDeviceStatus() //for Status
                    }
                    is State.Error -> {
                        if (!TextUtils.isEmpty(it.message)) {
                            showToast(this, it.message!!)
                        }
                    }
                    else -> {}
                }
            })
        } else {
            // With nothing to upload, locally stored works with status 3 are still deleted before
            // the status update.
            val pendingCompleteStatusWork = LibraryDb.with()!!.getAllWorkData(getUserID(), getInstituteID()!!.toInt())
            if (pendingCompleteStatusWork != null) {
                for (item in pendingCompleteStatusWork) {
                    if (item.status == 3) {
                        LibraryDb.with()!!.deleteWorkById(getUserID(), getInstituteID()!!.toInt(), item.workId)
                    }
                }
            }
            updateDeviceStatus()
        }
    }

    /**
     * Sends 1 while offline and 0 while online, which is the mode being left. A previousStatus of
     * 2 deletes all local content. Any other successful reply flips isOffline and restarts the
     * activity.
     */
    internal fun updateDeviceStatus() {
        if (isNetworkConnected()) {
            val params = HashMap<String, Any>()
            params.put("userId", getUserID())
            params.put("deviceId", PrefUtils.deviceId)
            params.put("status", if (isOffline) 1 else 0)
            mViewModel.updateDeviceStatus(params).observe(this, {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        if (it.data != null && it.data!!.status) {
                            if (it.data!!.previousStatus == 2) {
                                Toast.makeText(this, getString(R.string.your_device_removed), Toast.LENGTH_LONG).show()
                                deleteContent()
                            } else {
                                // Going offline stamps offline_date with the current time and
                                // clears "update_server_time". Going online clears offline_date.
                                if (isOffline.not()) {
                                    isOffline = true
                                    PrefUtils().save("offline_date", Utility.sf2.format(Date()))
                                    PrefUtils().save("update_server_time", "")
                                } else {
                                    isOffline = false
                                    PrefUtils().save("offline_date", "")
                                }

                                PrefUtils().save("is_offline", "")
                                // The new validity and reminder day counts are saved, and the
                                // reminder markers are reset. Because of that reset,
                                // checkForExpireContent and sendOfflineNotification start fresh in
                                // the new offline period.
                                PrefUtils().save("offline_validity", it.data!!.offlineValidityDays)
                                PrefUtils().save("reminding_offline_days", it.data!!.remainingOfflineDays)
                                PrefUtils().save("offline_expire_course_time", "0")
                                PrefUtils().save("offline_notification_date", "")
                                PrefUtils().save("is_offline", isOffline)

                                Log.e("isOffline update", isOffline.toString())
                                // The activity is recreated so that onCreate reads the new mode.
                                // "fromOffline" makes that first offline launch skip the
                                // reminders.
                                val intent = Intent(this, StudentDashBoardActivity::class.java)
                                if (isOffline) {
                                    intent.putExtra("fromOffline", true)
                                }
                                startActivity(intent)
                                finish()
                            }
                        }

                    }
                    else -> {}
                }
            })
        } else {
            showToast(this, R.string.no_internet_connection)
            return
        }
    }

    fun libraryClick() {
        // Goes through the same tab checks as a user tap on Library, including the license and
        // offline-content checks.
        lnr_bottom_library.performClick()
    }

    fun homeworkClick(date: String, typeId: Int, status: String) {
        // The calendar passes a date, type and status here, and they become the homework
        // fragment's arguments unless that fragment is already visible.
        this.date = date
        this.typeId = typeId
        calendarStatus = status
        bottomHomeworkClickEvent()
    }

    fun hideFilter() {
        // Hides only the item kept by onCreateOptionsMenu. The next onPrepareOptionsMenu can show
        // it again.
        if (menuFilter != null) {
            menuFilter!!.setVisible(false)
        }
    }

    fun setRecommendation() {
        // CURRENT_FRAGMENT is not changed here, and code 3 matches no branch in setBottomColors,
        // so all tabs show grey while the recommendations view is open.
        if (isLicenseExpired()) {
            showToast(this, R.string.no_license_available_expired)
            return
        }
        val bundle = Bundle()
        bundle.putString("openmode", "expandview")
        val fragment = RecommendationFragment()
        fragment.arguments = bundle
        attachFragment(fragment)
        setBottomColors(3)
    }

    fun showBookIdInputBox() {
        var mText: String? = null
        // The input accepts only numbers. The positive button closes the dialog even when the
        // field is empty, in which case only a toast appears.
        val builder = AlertDialog.Builder(this, R.style.AlertDialog)
        builder.setTitle(getString(R.string.enter_bookimage_id))
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        builder.setView(input)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            mText = input.text.toString()
            if (TextUtils.isEmpty(mText)) {
                showToast(this, "Enter BookImage Id")
            } else {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
                // IS_RESUME makes the next onResume restore the highlighted tab after
                // HierarchyMenuActivity returns. The request code 101 is not handled in
                // onActivityResult.
                Const.IS_RESUME = true
                startActivityForResult(HierarchyMenuActivity.newIntent(this, mText), 101)
            }
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
}
