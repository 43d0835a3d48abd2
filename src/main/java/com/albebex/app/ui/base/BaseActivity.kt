/*
 * Gives the app's screens a common base: onCreate sets the theme, window flags, view binding,
 * analytics and update check, and subclasses then call helpers for the loading dialog,
 * permissions, toolbar, input styling and empty-state text. Work items get a popup menu whose rows
 * depend on the item's type, dates and pending-student count, and each row opens a screen or
 * starts a Retrofit call. Results come back through listener interfaces the subclass must register
 * before the call. The single loading dialog, the registered listeners and the menu flags are
 * shared state that later calls read.
 */
package com.albebex.app.ui.base

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.albebex.app.R
import com.albebex.app.common.TopScorerApp
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.data.local.room.entity.ContentEntity
import com.albebex.app.data.local.room.entity.GradeEntity
import com.albebex.app.data.local.room.entity.SubjectEntity
import com.albebex.app.di.module.TopScorerApiModule
import com.albebex.app.model.BaseModel
import com.albebex.app.model.GradeData
import com.albebex.app.model.InstituteUser
import com.albebex.app.model.QuestionPaperResponse
import com.albebex.app.model.ReviewWorkResponse
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment
import com.albebex.app.ui.homework.assign.GradeDivListAdapter
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.webservice.ResultData
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetailActivity
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.PreviewOfflineQuestionPaperActivity
import com.albebex.app.ui.teacher.previewhomework.HomeworkPreviewDetailActivity
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.BaseAsyncTask
import com.albebex.app.utils.Const
import com.albebex.app.utils.DialogUtils
import com.albebex.app.utils.FileUtils
import com.albebex.app.utils.L
import com.albebex.app.utils.NetworkUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.ProgressDialog
import com.albebex.app.utils.State
import com.albebex.app.utils.Utility
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast
import com.albebex.app.utils.sliderActivity.Slidr
import com.albebex.app.utils.sliderActivity.model.SlidrInterface
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.Date
import javax.inject.Inject

/**
 * Subclasses must supply getViewBinding, getViewModel and setCurrentScreen, which onCreate, the
 * lazy mViewModel and onResume call. The BaseFragment.Callback hooks are empty here, so fragments
 * can call them without effect unless a subclass overrides them.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding>(private val viewModelClass: Class<VM>, val layoutRes: Int) : DaggerAppCompatActivity(), BaseFragment.Callback {
    /**
     * Taken from TopScorerApp in onCreate; setScreenName logs nothing while it is null.
     */
    private var mTacker: FirebaseAnalytics? = null
    /**
     * checkPermission and checkPermissions both use this request code, and
     * onRequestPermissionsResult only answers this code, so both routes report to the same
     * permissionListener.
     */
    private val MY_PERMISSIONS_REQUEST = 1003
    /**
     * Set in onDestroy; once true, showLoading returns at once, so a network callback that arrives
     * after the screen is gone neither shows nor dismisses the loading dialog.
     */
    var mIsDestroyed = false

    /**
     * Holds the last body from getQuestionPaperForDownload; the PDF URL passed to downloadFile is
     * read from it.
     */
    private var questionPaperResponse: QuestionPaperResponse? = null
    /**
     * The one loading dialog, created on the first showLoading(true) and reused for every later
     * call.
     */
    private var dialog: Dialog? = null

    /**
     * The getter is renamed on the JVM because a Kotlin property named mViewModelProvider would
     * otherwise get a getter with the same JVM signature as the explicit getMViewModelProvider
     * function below.
     */
    @Inject
    @get:JvmName("viewModelProviderFactory")
    protected lateinit var mViewModelProvider: ViewModelProvider.Factory

    /**
     * The same factory, for the screens that ask for it by its getter name.
     */
    protected fun getMViewModelProvider(): ViewModelProvider.Factory = mViewModelProvider

    /**
     * Assigned in onCreate from getViewBinding(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var vb: VB

    /**
     * Time of the last accepted tap on the empty-state link, compared with
     * SystemClock.elapsedRealtime() to ignore taps less than 1000 ms apart.
     */
    private var lastPressedTime: Long = 0
    /**
     * The three work listeners are set through the setters below and checked for null before use,
     * so a screen that never registers one simply gets no callback.
     */
    private var mRefreshWorkListener: RefreshWorkListener? = null
    private var mDeletedWorkListener: DeletedWorkListener? = null

    private var mDownloadReportListener: DownloadReportListener? = null

    /**
     * The first read calls getViewModel(); every later read returns that same instance, so
     * getViewModel must be able to run whenever mViewModel is first touched.
     */
    val mViewModel: VM by lazy { getViewModel() }

    /**
     * Replaced by every checkPermission or checkPermissions call, so if two requests overlap, the
     * result of both goes to the listener set last.
     */
    private var permissionListener: OnPermissionGrantListener? = null

    /**
     * An empty callback created in onCreate and handed to AppUtils.appUpdate; onActivityResult
     * calls it when an update request returns.
     */
    private var appUpdateListner: AppUpdateListner? = null
    /**
     * Stays null on API 26 because onCreate skips Slidr.attach there; lockSlider and unLockSlider
     * also skip that level.
     */
    var slidrInterface: SlidrInterface? = null
    /**
     * These flags are read by showHomeworkPopupDialog: isAllShow turns every flagged row on, and
     * isDeleteShow is also overwritten there from the item's pending-student count, so its value
     * carries over to the next popup.
     */
    var isEditHomeWorkShow:Boolean=false
    var isEditDueDateShow:Boolean=false
    var isEditAssignDateShow:Boolean=false
    var isPreviewShow:Boolean=false
    var isDeleteShow:Boolean=false
    var isAllShow:Boolean=false
    /**
     * Null until an instituteUser response with a body arrives, then true only when the account
     * and institute both report active.
     */
    var isUserActive: Boolean? = null
    var isMhtCetCall: Boolean = false

    abstract fun getViewBinding(): VB

    /**
     * Every screen's context is wrapped by ViewPump before the base attach; a null context throws
     * here because of the non-null assertion.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))

    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    /**
     * Rebuilds the local grade and subject rows from the server categories. For each category it
     * inserts a missing grade; for each course it removes the course id from mSubjectIds, builds
     * comma-joined access and expiry strings, and creates or updates the subject. Ids still left
     * in mSubjectIds at the end belong to subjects absent from the response, and their learning
     * content is deleted. Example: mSubjectIds ["5","7","9"] with courses 5 and 9 in the response
     * leaves "7", so only subject 7's content is removed.
     */
    private fun addSubjectsToDb(
        categories: List<InstituteUser.Data.Category?>,
        mSubjectIds: ArrayList<String>
    ) {
        val db = LibraryDb.with()
        val subjectEntities = ArrayList<SubjectEntity>()
        for (i in categories.indices) {
            // A null category, category id, grade name or category name throws here or in the
            // insert below, and the whole pass stops with nothing after it applied.
            val gradeEntity: GradeEntity? = db!!.getGradeById(getUserID(), getInstituteID()?.toInt()!!, categories[i]!!.id!!)
            if (gradeEntity == null) {


                db?.insertGrade(GradeEntity(categories[i]!!.id!!, categories[i]!!.gradeName!!, getUserID(), getInstituteID()?.toInt()!!, categories[i]!!.categoryName!!))

            }

            // A category with null courses still gets its grade row but contributes no subjects.
            categories[i]!!.courses?.let {
                for (j in categories[i]!!.courses!!.indices) {
                    val courseId = categories[i]!!.courses!![j]?.id
                    // The id is removed as text, so it only matches entries built the same way, as
                    // instituteUser builds them with "" + subjectId.
                    mSubjectIds.remove(courseId.toString())
                    var subjectEntity: SubjectEntity? = db?.getSubjectByStandard(
                        getUserID(),
                        getInstituteID()?.toInt()!!,
                        categories[i]!!.courses!![j]!!.id!!, categories[i]!!.id!!
                    )

                    // Both lists are filled in the same loop, so position k of the access string
                    // always pairs with position k of the expiry string.
                    val accessTypeList = ArrayList<String>()
                    val expiryList = ArrayList<String>()
                    // accessLevel wins when it has entries. Example: levels with ids 2 and 3 and
                    // expiries e1 and e2 give "2,3" and "e1,e2". A null expiry or id throws.
                    if (categories[i]!!.courses!![j]?.accessLevel != null && categories[i]!!.courses!![j]?.accessLevel!!.isNotEmpty()) {
                        for (k in categories[i]!!.courses!![j]?.accessLevel!!.indices) {
                            expiryList.add(categories[i]!!.courses!![j]?.accessLevel!![k]?.expiry!!.toString())
                            accessTypeList.add(categories[i]!!.courses!![j]?.accessLevel!![k]?.id!!.toString())
                        }
                    } else if (categories[i]!!.courses!![j]?.accessType != null && categories[i]!!.courses!![j]?.accessType!!.isNotEmpty()) {
                        if (getInstituteID()?.toInt()!! == 0) {
                            for (k in categories[i]!!.courses!![j]?.accessType!!.indices) {
                                accessTypeList.add(categories[i]!!.courses!![j]?.accessType!![k]?.id!!.toString())
                                expiryList.add(categories[i]!!.courses!![j]?.accessType!![k]?.expiry!!.toString())
                            }
                        }
                    }

                    // An empty list joins to an empty string, so a subject with no access data is
                    // stored with "" rather than null.
                    val strAccessType = TextUtils.join(",", accessTypeList)
                    val strExpiry = TextUtils.join(",", expiryList)
                    // A new subject takes every field from the course, and a null courseTypeId
                    // throws. An existing one keeps its name and grade and only has access, expiry
                    // and courseTypeId replaced, with a null courseTypeId becoming 0.
                    if (subjectEntity == null) {
                        subjectEntity = SubjectEntity(
                            categories[i]!!.courses!![j]?.id!!,
                            categories[i]!!.id!!,
                            categories[i]!!.courses!![j]?.name,
                            getUserID(),
                            getInstituteID()?.toInt()!!,
                            strAccessType,
                            strExpiry,
                            categories[i]!!.courses!![j]?.courseTypeId!!
                        )
                    } else {
                        subjectEntity.accessType = strAccessType
                        subjectEntity.expiry = strExpiry
                        subjectEntity.courseTypeId = categories[i]!!.courses!![j]?.courseTypeId ?: 0
                    }
                    subjectEntities.add(subjectEntity)
                }
                // Each category's subjects are inserted as one batch, and the list is cleared so
                // the next category does not insert them again.
                db?.insertSubjects(subjectEntities)
                subjectEntities.clear()
            }
        }

        L.e("license", mSubjectIds.toString())
        for (i in mSubjectIds.indices) {
            // remove learning content of subjects that are no longer in the response
            db?.deleteLearningContentBySubject(mSubjectIds[i].toInt(), getUserID(), getInstituteID()?.toInt()!!,false)
        }
    }

    /**
     * Each setter replaces whatever listener of that kind was set before; only one of each is
     * held.
     */
    fun setDownloadReportListener(mDownloadReportListener: DownloadReportListener) {
        this.mDownloadReportListener = mDownloadReportListener
    }

    fun setRefreshWorkListener(refreshWorkListener: RefreshWorkListener) {
        mRefreshWorkListener = refreshWorkListener
    }

    fun setDeletedWorkListener(deletedWorkListener: DeletedWorkListener) {
        mDeletedWorkListener = deletedWorkListener
    }

    /**
     * Shows a full-screen confirmation whose message depends on the work type, and on confirm
     * sends the delete request. The outcome reaches the screen only through mDeletedWorkListener.
     */
    fun showBaseDeleteDialog(data: ReviewWorkResponse.Data) {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.dialog_work_delete)
        val btnCancelWork = dialog.findViewById<AppCompatButton>(R.id.btnCancelWork)
        val btnDeleteWork = dialog.findViewById<AppCompatButton>(R.id.btnDeleteWork)

        val txtDeleteWork = dialog.findViewById<TextView>(R.id.txtDeleteWork)

        // Type 4 gets the meeting message, 3 and 2 get their own messages, and any other value,
        // null included, gets the homework message.
        txtDeleteWork?.text = if ((data.type!=null&&data.type == 4)) {
            this.getString(R.string.dg_meeting_delete)
        } else if (data.type!=null&&data.type == 3) {
            this.getString(R.string.dg_oe_delete)
        } else if (data.type!=null&&data.type == 2) {
            this.getString(R.string.dg_op_delete)
        } else {
            this.getString(R.string.dg_hw_deleted)
        }

        btnCancelWork?.setOnClickListener { dialog.dismiss() }
        btnDeleteWork?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The dialog is closed before the request starts, so only the loading dialog
                    // is on screen while it runs.
                    dialog.dismiss()
                    dialog.hide()
                    // Only type 4 goes to the meeting endpoint; every other type, null included,
                    // is deleted as work.
                    if ((data.type!=null&&data.type == 4)) {
                        meetingDeleteCall(data)
                    } else {
                        workDeleteCall(data)
                    }
                }
            }
        )
        dialog.show()
    }

    /**
     * Sends the work id as text. The loading dialog stays up until either callback. On failure the
     * listener gets false. On any HTTP response it gets true only when the body's status is true,
     * so a missing body counts as not deleted.
     */
    fun workDeleteCall(data: ReviewWorkResponse.Data) {
        val map: HashMap<String, Any?> = HashMap()
        map["workId"] = data.id.toString()

        showLoading(true)
        val api = TopScorerApiModule()
        val workDeleteService = api.provideRetrofitService()
        workDeleteService.workDelete(map)
            .enqueue(object : Callback<BaseModel> {
                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    showLoading(false)
                    t.printStackTrace()
                    if (mDeletedWorkListener != null)
                        mDeletedWorkListener?.isWorkDeleted(false)
                }

                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    showLoading(false)
                    val baseModel = response.body()
                    showToast(baseModel?.message)
                    if (mDeletedWorkListener != null)
                        mDeletedWorkListener?.isWorkDeleted(baseModel?.status == true)
                }
            })
    }

    /**
     * Same flow as workDeleteCall but against the meeting endpoint, sending the schedule id and
     * the user id read from PrefUtils under "Userid".
     */
    fun meetingDeleteCall(data: ReviewWorkResponse.Data) {
        val map: HashMap<String, Any?> = HashMap()
        map["scheduleMeetingId"] = data.id.toString()
        map["userId"] = PrefUtils().getInt("Userid").toString()

        showLoading(true)
        val api = TopScorerApiModule()
        val workDeleteService = api.provideRetrofitService()
        workDeleteService.meetingDelete(map)
            .enqueue(object : Callback<BaseModel> {
                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    showLoading(false)
                    t.printStackTrace()
                    if (mDeletedWorkListener != null)
                        mDeletedWorkListener?.isWorkDeleted(false)
                }

                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    showLoading(false)
                    val baseModel = response.body()
                    showToast(baseModel?.message)
                    if (mDeletedWorkListener != null)
                        mDeletedWorkListener?.isWorkDeleted(baseModel?.status == true)
                }
            })
    }

    /**
     * A dialog already showing is dismissed and shown again, so repeated true calls leave one
     * visible dialog rather than stacking them. Both branches do nothing after onDestroy, and any
     * exception thrown while showing or dismissing is printed and ignored.
     */
    fun showLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (mIsDestroyed) {
                    return
                }
                if (dialog != null) {
                    val isShowing = dialog?.isShowing!!
                    if (isShowing) {
                        dialog?.dismiss()
                    }
                }
                if (dialog == null) {
                    dialog = ProgressDialog.show(this, getString(R.string.loading))
                }
                dialog!!.show()
            } else {
                if (mIsDestroyed) {
                    return
                }
                if (dialog != null) {
                    val isShowing = dialog?.isShowing!!
                    if (isShowing) {
                        dialog?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    abstract fun getViewModel(): VM

    /**
     * Takes a string resource id, not text. It logs a SCREEN_VIEW event whose class is this
     * activity's simple class name, for example "TeacherMeetingDetailActivity".
     */
    fun setScreenName(screenName: Int) {
        val className = this@BaseActivity.javaClass.simpleName
        if (mTacker != null) {
            val builder = ParametersBuilder()
            builder.param(FirebaseAnalytics.Param.SCREEN_NAME, getString(screenName))
            builder.param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            mTacker!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, builder.bundle)
        }
    }

    abstract fun setCurrentScreen(methodName: String)

    /**
     * setCurrentScreen runs with an empty string on every resume, and this activity is then
     * recorded as TopScorerApp's current activity; a null app instance throws here.
     */
    override fun onResume() {
        super.onResume()
        setCurrentScreen("")
        TopScorerApp.instance!!.currentActivity = this
    }

    /**
     * Does nothing when no support action bar has been set, so setUpToolbar must run first.
     */
    fun backArrow(isBack: Boolean) {
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(isBack)
    }


    /**
     * Open so subclasses can override it; downloadFile, the log senders and the empty-state text
     * all go through this method.
     */
    open fun isNetworkConnected(): Boolean {
        return NetworkUtils.isNetworkConnected(applicationContext)
    }

    /**
     * Reads the value instituteUser writes as the inverse of isUserActive; it is false until the
     * first such response.
     */
    fun isLicenseExpired(): Boolean {
        return PrefUtils().getBoolean("license_expired", false)
    }

    /**
     * Loading shows the dialog, and Success or Error hides it; any other State subtype leaves the
     * dialog as it is.
     */
    fun <T> handleProgress(state: State<T>) {
        if (state is State.Loading) {
            showLoading(true)
        } else if (state is State.Success || state is State.Error) {
            showLoading(false)
        }
    }

    /**
     * Below API 23 permissions are granted at install, so true is returned without checking; from
     * API 23 a null permission throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    open fun hasPermission(permission: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Below API 23 nothing is requested and onRequestPermissionsResult is never called, so callers
     * must not wait for a result there.
     */
    @TargetApi(Build.VERSION_CODES.M)
    open fun requestPermissionsSafely(permissions: Array<String>?, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions!!, requestCode)
        }
    }

    /**
     * Only closes the keyboard when some view has focus; with none focused the call does nothing.
     */
    open fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The theme is set before super.onCreate so views inflated during creation use AppTheme.
     * StrictMode's VM policy is then replaced by one with no detections, so no VM-level violation
     * is detected or penalised for the process after this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }


        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // The binding is created before anything else in the class can read vb.
        vb = getViewBinding()
        mTacker = TopScorerApp.firebaseAnalyticsInstance
        Utility.preventScreenCapture(this.window)

        appUpdateListner = object : AppUpdateListner {
            override fun onUpdateSuccess() {
            }
        }
        // The update check receives the empty listener; its result comes back through
        // onActivityResult with one of the two update request codes.
        AppUtils.appUpdate(this, appUpdateListner as AppUpdateListner)
        // Swipe-to-close is not attached on API 26, which leaves slidrInterface null.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            slidrInterface = Slidr.attach(this)
        }

    }

    /**
     * Update results are handled here before any subclass logic. A flexible update calls the
     * listener whatever the result code. Any other code, such as 230 from the date editors or 0
     * from the change-paper screen, gets nothing here beyond super, so subclasses must handle
     * those.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Const.UPDATE_REQUEST_CODE_IMMEDIATE) {
            // the app is closed when this update request is not accepted
            if (resultCode != Activity.RESULT_OK) {
                finishAffinity()
                System.exit(0)
                return
            }
            appUpdateListner?.onUpdateSuccess()
        } else if (requestCode == Const.UPDATE_REQUEST_CODE_FLEXIBLE) {
            appUpdateListner?.onUpdateSuccess()
        }
    }


    open fun performDependencyInjection() {
        AndroidInjection.inject(this)
    }

    /**
     * The flag is set after super.onDestroy, so callbacks delivered after this point see it and
     * skip the loading dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mIsDestroyed = true

    }

    /**
     * The toolbar's up arrow finishes the screen through supportFinishAfterTransition, so a
     * shared-element return runs; other items go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On API 33 and above, storage read or write is reported granted at once without asking.
     * Otherwise an ungranted permission is requested the same way in both rationale branches, and
     * the answer arrives in onRequestPermissionsResult. An already granted permission calls
     * granted() synchronously, before this method returns.
     */
    open fun checkPermission(permission: String, listener: OnPermissionGrantListener) {
        permissionListener = listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionListener?.granted()
        } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    MY_PERMISSIONS_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    MY_PERMISSIONS_REQUEST
                )
            }
        } else {
            permissionListener?.granted()
        }

    }

    /**
     * Only permissions not yet granted are requested, and storage permissions are dropped on API
     * 33 and above. Example: CAMERA already granted plus WRITE_EXTERNAL_STORAGE on API 33 leaves
     * the list empty, so granted() runs at once with no prompt.
     */
    open fun checkPermissions(
        permission: Array<String>,
        listener: OnPermissionGrantListener
    ) {
        permissionListener = listener
        val permissionList: MutableList<String> = ArrayList()
        for (string in permission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (string == Manifest.permission.READ_EXTERNAL_STORAGE || string == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // storage permissions are not requested on API 33 and above
            } else if (ContextCompat.checkSelfPermission(this, string) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(string)
            }
        }
        if (permissionList.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), MY_PERMISSIONS_REQUEST)
        } else {
            permissionListener?.granted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            // All results must be granted; an empty result array, as when the request is
            // interrupted, counts as denied. Example: GRANTED and DENIED together go to denied().
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                permissionListener?.granted()
            } else {
                permissionListener?.denied()
            }
        }
    }

    /**
     * Answers checkPermission and checkPermissions, either synchronously or later from
     * onRequestPermissionsResult.
     */
    interface OnPermissionGrantListener {
        fun granted()
        fun denied()
    }

    /**
     * Receives true only when the server body reports status true, otherwise false.
     */
    interface DeletedWorkListener {
        fun isWorkDeleted(isWorkDeleted: Boolean)
    }

    /**
     * Called from the popup's report row, which only appears for type 2 items with paper status 7
     * or more and licence "2".
     */
    interface DownloadReportListener {
        fun downloadTeacherOfflineReport(rWork: ReviewWorkResponse.Data)
    }

    /**
     * Called with true after every meeting-link response, whatever the server's status.
     */
    interface RefreshWorkListener {
        fun refreshWorkList(isSuccess: Boolean)
    }

    /**
     * Builds the work popup: rows start in a default state, then a chain of flag, date and type
     * checks shows or hides them, and later checks override earlier ones. itemCount only feeds the
     * vertical offset at the end. assign_date must parse, because its result is asserted non-null
     * several times; dueDate must also parse when the due-date branch runs, and type 2 items need
     * a non-null question_paper_status.
     */
    fun showHomeworkPopupDialog(
        view: View,
        rWork: ReviewWorkResponse.Data,
        isOnlyDelete: Boolean, gradeId: String = "0"
    ) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.dialog_edit_work, null)
        // The popup is focusable, so it takes key input such as back while it is open.
        val window = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.elevation = 5.0f;
        }
        // Example: with a screen 1800 px high the threshold is 1200 px, and an anchor whose top
        // sits at y 1500 in the window is treated as low on the screen.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val positionY = location[1]
        println("Position Y:$positionY")
        val screenHeight = this@BaseActivity.resources.displayMetrics.heightPixels
        val halfThirdScreenHeight = screenHeight * 2 / 3
        val currentDate = Date()
        // "0" pending students makes isDeleteShow true and any other count false; a null count
        // keeps the value left by the previous popup, and a non-numeric count throws.
        rWork.pendingStudents?.let {
            isDeleteShow = it.toInt() == 0
        }


        val lnrEditHomework = customView.findViewById<LinearLayout>(R.id.lnrEditHomework)
        val lnrEditDueDate = customView.findViewById<LinearLayout>(R.id.lnrEditDueDate)
        val lnrEditAssignDate = customView.findViewById<LinearLayout>(R.id.lnrEditAssignDate)
        val lnrPreview = customView.findViewById<LinearLayout>(R.id.lnrPreview)

        val lnrDelete = customView.findViewById<LinearLayout>(R.id.lnrDelete)

        val lnrZoomMeeting = customView.findViewById<LinearLayout>(R.id.lnrZoomMeeting)

        val editWork = customView.findViewById<TextView>(R.id.editwork)

        val lnrChangePaper = customView.findViewById<LinearLayout>(R.id.lnrChangePaper)
        val lnrDownload = customView.findViewById<LinearLayout>(R.id.lnrDownload)
        val lnrQuestionPaperName = customView.findViewById<LinearLayout>(R.id.lnrQuestionPaperName)
        val lnrChapterDetails = customView.findViewById<LinearLayout>(R.id.lnrChapterDetails)
        val lnrModelAnsPaper = customView.findViewById<LinearLayout>(R.id.lnrModelAnsPaper)
        val lnrDownloadReport = customView.findViewById<LinearLayout>(R.id.lnrDownloadReport)

        // Type 3 is labelled as an online paper, 2 as an offline paper, and any other type as
        // video library.
        editWork.text = if ((rWork.type!=null&&rWork.type == 3)) {
            this.getString(R.string.edit_online_paper)
        } else if (rWork.type!=null&&rWork.type == 2) {
            this.getString(R.string.edit_offline_paper)
        } else {
            this.getString(R.string.edit_video_library)
        }

        // Default visibility before the checks: edit, preview and delete rows shown, all others
        // hidden.
        lnrEditHomework.show()
        lnrEditDueDate.hide()
        lnrEditAssignDate.hide()
        lnrPreview.show()
        lnrDelete.show()
        lnrChangePaper.hide()
        lnrDownload.hide()
        lnrQuestionPaperName.hide()
        lnrChapterDetails.hide()
        lnrModelAnsPaper.hide()
        lnrDownloadReport.hide()
        // Goes up by one when a step shows a row and down by one when a step hides one, so it can
        // become zero or negative; it is read only when positioning the popup.
        var itemCount = 0
        // The edit row stays only while the assign date is still in the future; a row already past
        // its assign date is hidden and not counted.
        if (isEditHomeWorkShow||isAllShow) {
            lnrEditHomework.visibility = View.VISIBLE
            val startDuDate: Date = AppUtils.strToDateHHmm(rWork.assign_date)!!
            if (currentDate.time > startDuDate?.time!!) {
                lnrEditHomework.visibility = View.GONE
            } else {
                itemCount++
            }
        } else {
            lnrEditHomework.visibility = View.GONE
            itemCount--
        }
        // With due-date editing on, the edit row is shown again, then both rows are hidden when
        // the due date has passed or no students are pending.
        if (isEditDueDateShow||isAllShow) {
            lnrEditDueDate.visibility = View.VISIBLE
            lnrEditHomework.show()
            itemCount++
            val startDate: Date = AppUtils.strToDateHHmm(rWork.dueDate)!!

            if (currentDate.time > startDate?.time!!) {

                    lnrEditDueDate.visibility = View.GONE
                 lnrEditHomework.hide()
            itemCount--

            }
            if (rWork.pendingStudents!=null&& rWork.pendingStudents!!.toInt() == 0) {
                lnrEditDueDate.visibility = View.GONE

                lnrEditHomework.hide()
                itemCount--
            }
        } else {
            lnrEditDueDate.visibility = View.GONE
            lnrEditHomework.hide()
            itemCount--
        }
        // The assign-date row is kept only while the assign date is still ahead.
        if (isEditAssignDateShow||isAllShow) {
            lnrEditAssignDate.visibility = View.VISIBLE
            itemCount++
            val startAssignDate: Date = AppUtils.strToDateHHmm(rWork.assign_date)!!
            if (currentDate.time > startAssignDate?.time!!) {
                lnrEditAssignDate.visibility = View.GONE
                itemCount--
            }
        } else {
            lnrEditAssignDate.visibility = View.GONE
            itemCount--
        }
        if (isPreviewShow||isAllShow) {
            lnrPreview.visibility = View.VISIBLE
            itemCount++
        } else {
            lnrPreview.visibility = View.GONE
            itemCount--
        }
        // Delete appears when isDeleteShow or isAllShow is true, and isDeleteShow was just set
        // from the pending count.
        if (isDeleteShow||isAllShow) {
            lnrDelete.visibility = View.VISIBLE
            itemCount++
        } else {
            lnrDelete.visibility = View.GONE
            itemCount--
        }

        // Whatever the flags chose, the type now decides preview: type 1 shows it and every other
        // type, null included, hides it; type 2 brings it back just below.
        if (rWork.type == 1) {
            lnrPreview.visibility = View.VISIBLE
            itemCount++
        } else {
            lnrPreview.visibility = View.GONE
            itemCount--
        }

        // Type 2 is an offline question paper. When it belongs to another teacher, edit and delete
        // are hidden, while the paper rows and preview are shown to everyone.
        if (rWork.type!=null&&rWork.type == 2) {
            if (rWork.teacher_id != getUserID()) {
                lnrEditHomework.hide()
                lnrDelete.hide()
            }
            lnrChangePaper.show()
            lnrDownload.show()
            lnrQuestionPaperName.show()
            lnrChapterDetails.show()
            lnrPreview.show()
            lnrModelAnsPaper.show()
            // Example: status "7" with licence "2" shows the report row, while status "6" or
            // licence "1" leaves it hidden; a null status throws.
            if (rWork.question_paper_status!!.toInt() >= 7 && rWork.questionPaperLicense == "2") {
                lnrDownloadReport.show()
            }
        }

        // The change-paper row is kept only while the assign date is ahead; the steps below can
        // show it again and then apply the same test once more.
        val startAssignDate: Date = AppUtils.strToDateHHmm(rWork.assign_date)!!
        lnrChangePaper.show()
        if (currentDate.time > startAssignDate?.time!!) {
            lnrChangePaper.hide()

        }

        // Paper status "5" together with zero pending students means every student has submitted;
        // otherwise the row is shown again and hidden only if the screen's own "date" extra is
        // already past.
        val checkAllPendingStudentSubmitWork =
            rWork.question_paper_status != null && rWork.question_paper_status == "5"
        if (rWork.pendingStudents != null && rWork.pendingStudents?.toInt() == 0
            && checkAllPendingStudentSubmitWork
        ) {
            lnrChangePaper.hide()
        } else {
            lnrChangePaper.show()
            if (intent.hasExtra("date")) {
                var date = intent.getStringExtra("date")
                val startDateAssign: Date = AppUtils.strToDateHHmm(date!!)!!
                if (currentDate.time > startDateAssign?.time!!) {
                    lnrChangePaper.hide()
                }
            }
        }
        // When the screen was opened with a "date" extra, that date alone decides the edit and
        // due-date rows: now at or before it shows both, and later hides both.
        if (rWork.pendingStudents != null && rWork.pendingStudents?.toInt() == 0
            && checkAllPendingStudentSubmitWork
        ) {
            lnrEditDueDate.hide()
            lnrEditHomework.hide()
        } else {
            if (intent.hasExtra("date")) {
                var date = intent.getStringExtra("date")
                val startDateAssign: Date? = AppUtils.strToDateHHmm(date!!)
                if (currentDate.time > startDateAssign?.time!!) {
                    lnrChangePaper.hide()
                }
            }

            if (currentDate.time > startAssignDate?.time!!) {
                lnrChangePaper.hide()

            }
            if (intent.hasExtra("date")) {
                var date = intent.getStringExtra("date")
                val startDateAssign: Date? = AppUtils.strToDateHHmm(date!!)
                if (currentDate.time <= startDateAssign?.time!!) {
                    lnrEditDueDate.show()
                    lnrEditHomework.show()
                } else {
                    lnrEditDueDate.hide()
                    lnrEditHomework.hide()
                }
            }
        }
        // Zero pending students always hides editing at this point, whatever the "date" extra
        // decided.
        if (rWork.pendingStudents != null && rWork.pendingStudents?.toInt() == 0) {
            lnrEditDueDate.hide()
            lnrEditHomework.hide()
        }
        // Paper rows belong to type 2 only; any other type, null included, loses them here.
        if (rWork.type != 2) {
            lnrChangePaper.hide()
            lnrDownload.hide()
            lnrQuestionPaperName.hide()
            lnrChapterDetails.hide()
            lnrModelAnsPaper.hide()
        }
        // Type 4 is a meeting: editing and paper rows are hidden, and the meeting-link row appears
        // only after the due date has passed and only inside TeacherMeetingDetailActivity. An
        // unparseable due date throws.
        if ((rWork.type!=null&&rWork.type == 4)) {

                lnrEditHomework.hide()

                lnrChangePaper.hide()
                lnrDownload.hide()
                lnrQuestionPaperName.hide()
                lnrChapterDetails.hide()
                lnrModelAnsPaper.hide()
                lnrZoomMeeting.hide()
                val startDateZoomLink: Date? = AppUtils.strToDateHHmm(rWork.dueDate)
                if (currentDate.time > startDateZoomLink?.time!!) {
                    if (this is TeacherMeetingDetailActivity)
                        lnrZoomMeeting.show()
                    else
                        lnrZoomMeeting.hide()

                }

            }
            // Whatever the earlier steps decided, these two rows always end hidden, for every
            // work type. Only the edit, preview, delete, change paper, download, question paper,
            // chapter, model answer, report and meeting rows can still appear.
            lnrEditDueDate.hide()
        lnrEditAssignDate.hide()


        // Both date editors open TeacherEditDueDate with request code 230 and reset
        // AppUtils.isHomeworkDateChange first; IS_DUE_DATE tells the editor which date it got.
        lnrEditDueDate.setOnClickListener {
            window.dismiss()
            AppUtils.isHomeworkDateChange = false
            val intent = Intent(this@BaseActivity, TeacherEditDueDate::class.java)
            intent.putExtra("HOMEWORK_ID", rWork.id)
            intent.putExtra("HOMEWORK_INSTRUCTION", rWork.instruction)
            intent.putExtra("date", rWork.dueDate)
            intent.putExtra("IS_DUE_DATE", true)
            intent.putExtra("INTENT_WORK_TYPE", rWork.type)
            intent.putExtra("INTENT_QUESTION_PAPER_ID", rWork.question_paper_id)
            startActivityForResult(intent, 230)
        }
        lnrEditAssignDate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                AppUtils.isHomeworkDateChange = false
                val intent = Intent(this@BaseActivity, TeacherEditDueDate::class.java)
                intent.putExtra("HOMEWORK_ID", rWork.id)
                intent.putExtra("HOMEWORK_INSTRUCTION", rWork.instruction)
                intent.putExtra("date", rWork.assign_date)
                intent.putExtra("IS_DUE_DATE", false)
                intent.putExtra("INTENT_WORK_TYPE", rWork.type)
                intent.putExtra("INTENT_QUESTION_PAPER_ID", rWork.question_paper_id)
                startActivityForResult(intent, 230)
            }
        })
        // Report download is handed to the registered listener; with none set, the tap only closes
        // the popup.
        lnrDownloadReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                if (mDownloadReportListener != null)
                    mDownloadReportListener!!.downloadTeacherOfflineReport(rWork)
            }
        })
        // Type 2 previews the model answer view with fromPreview set, and other types open the
        // homework preview with the gradeId argument, "0" by default.
        lnrPreview.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                if ((rWork.type!=null&&rWork.type == 2))
                    startActivity(
                        Intent(this@BaseActivity, ModelAnswerPaperViewActivity::class.java)
                            .putExtra("menuname", rWork.name)
                            .putExtra("paper_id", rWork.question_paper_id)
                            .putExtra("fromPreview", true)
                    )
                else
                    startActivity(
                        Intent(this@BaseActivity, HomeworkPreviewDetailActivity::class.java)
                            .putExtra("name", rWork.name)
                            .putExtra("homeworkId", rWork.id)
                            .putExtra("REVIEWWORK_DATA", rWork)
                            .putExtra("gradeId", gradeId)
                    )
            }
        })
        // On the teacher dashboard the edit form opens as a fragment in place; anywhere else the
        // item is returned with RESULT_OK and this screen finishes, leaving the caller to open the
        // editor.
        lnrEditHomework.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                val assignHomeworkFragment = AssignHomeworkFragment.newInstance(rWork)
                if (this@BaseActivity is TeacherDashBoardActivity) {
                    (this@BaseActivity as TeacherDashBoardActivity).attachFragment(assignHomeworkFragment)
                } else {
                    val returnIntent = Intent()
                    returnIntent.putExtra("rWork", rWork)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        })
        lnrDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                showBaseDeleteDialog(rWork)
            }
        })
        lnrZoomMeeting?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                showZoomMeetingDialog(rWork)
            }
        })
        // The change-paper screen is started with request code 0, so any result reaches the
        // subclass's onActivityResult.
        lnrChangePaper.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                val intentPreview = Intent(this@BaseActivity, PreviewOfflineQuestionPaperActivity::class.java)
                    .putExtra("paper_id", rWork.question_paper_id)
                    .putExtra("template_id", rWork.paper_template_id)
                    .putExtra("workid", rWork.id)
                    .putExtra("date", rWork.dueDate)
                    .putExtra("isTeacher", 1)
                    .putExtra("assign_date", rWork.assign_date)
                    .putExtra("displayDate", rWork.dueDate)
                    .putExtra("REVIEWWORK_DATA", rWork).putExtra("changePaperFromMenu", true)
                startActivityForResult(intentPreview, 0)
            }
        })
        // Download first asks for storage permission, then fetches the paper's PDF URL and saves
        // the file.
        lnrDownload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                downloadQuestionPaper(rWork)
            }
        })
        lnrQuestionPaperName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                startActivity(
                    Intent(this@BaseActivity, ModelAnswerPaperViewActivity::class.java)
                        .putExtra(
                            "menuname",
                            getResources().getString(R.string.qp_with_chapter_name)
                        )
                        .putExtra("paper_id", rWork.question_paper_id)
                )
            }
        })
        lnrChapterDetails.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With a template id the flag is true. Without one it is true only when
                // isWithoutTemplate is false; a null isWithoutTemplate gives false.
                val isOldTemplate = if (rWork.paper_template_id == null) {
                    rWork.isWithoutTemplate != null && !rWork.isWithoutTemplate!!
                } else {
                    true
                }
                window.dismiss()
                startActivity(
                    Intent(this@BaseActivity,ChapterWiseQuestionDetailActivity::class.java)
                        .putExtra("paper_id", rWork.question_paper_id)
                        .putExtra("isTemplate", isOldTemplate)
                )
            }
        })
        lnrModelAnsPaper.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                window.dismiss()
                startActivity(
                    Intent(this@BaseActivity, ModelAnswerPaperViewActivity::class.java)
                        .putExtra(
                            "menuname",
                            getResources().getString(R.string.model_answer_paper)
                        )
                        .putExtra("paper_id", rWork.question_paper_id)
                )
            }
        })
        // A low anchor lifts the popup. Example: threshold 1200, anchor at 1500 and itemCount 3
        // give an offset of -300 px minus 40 dp converted by Utility.convertDpToPixel. An
        // itemCount below 1 makes the dp term negative, which lowers the popup instead.
        if (positionY > halfThirdScreenHeight) {
            window.showAsDropDown(view, 0, halfThirdScreenHeight - positionY - Utility.convertDpToPixel(((itemCount - 1) * 20).toFloat(), applicationContext).toInt())
        } else {
            window.showAsDropDown(view, 0, 0)
        }
        // Touches on the popup that no row consumes close it and are consumed.
        customView.setOnTouchListener { _, _ ->
            window.dismiss()
            true
        }
    }

    /**
     * The dialog cannot be closed by tapping outside it. An existing recordUrl is filled in and
     * the button relabelled, and the clear icon shows only while the field has text.
     */
    private fun showZoomMeetingDialog(rWork: ReviewWorkResponse.Data) {
        val dialog = AppCompatDialog(this, R.style.full_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        Utility.preventScreenCapture(dialog.window)
        dialog.setContentView(R.layout.dialog_zoom_meeting)
        val cancel = dialog.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnUpdate = dialog.findViewById<AppCompatButton>(R.id.btnUpdate)
        val edtZoomLink = dialog.findViewById<AppCompatEditText>(R.id.edtZoomLink)
        val imgClearLing = dialog.findViewById<AppCompatImageView>(R.id.imgClearLink)
        imgClearLing!!.visibility = View.INVISIBLE
        imgClearLing.setOnClickListener { edtZoomLink?.setText("") }

        if (rWork.recordUrl.isNullOrEmpty() == false) {
            edtZoomLink!!.setText(rWork.recordUrl)
            btnUpdate!!.setText("Update Link")
        }
        // The cursor is put at the end of any pre-filled link.
        edtZoomLink!!.setSelection(edtZoomLink.text!!.length)
        edtZoomLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                imgClearLing.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        cancel?.setOnClickListener { dialog.dismiss() }
        btnUpdate?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {

                    // Checks run only when no link exists yet: empty text and text that fails
                    // Patterns.WEB_URL are each refused with a toast. When a link already exists,
                    // the field's text is sent without these checks.
                    if (rWork.recordUrl.isNullOrEmpty() == true) {
                        if (edtZoomLink.getText()
                                .toString().isEmpty()
                        ) {
                            showToast(getString(R.string.please_enter_zoom_link))
                            return
                        } else if (!Patterns.WEB_URL.matcher(edtZoomLink.text.toString().trim())
                                .matches()
                        ) {
                            showToast("Enter valid url")

                            return
                        }
                    }

                    dialog.dismiss()
                    dialog.hide()
                    addOrUpdateZoomLink(rWork, edtZoomLink.text.toString())
                }
            }
        )
        dialog.show()
    }

    /**
     * Sends the meeting id, the user id from "Userid" and the link. Any HTTP response shows the
     * body message and calls the refresh listener with true; a failure only hides the loading
     * dialog.
     */
    fun addOrUpdateZoomLink(data: ReviewWorkResponse.Data, zoomLink: String) {
        val map: HashMap<String, Any> = HashMap()
        map["id"] = data.id.toString()
        map["userId"] = PrefUtils().getInt("Userid").toString()
        map["url"] = zoomLink

        showLoading(true)
        val api = TopScorerApiModule()
        val workDeleteService = api.provideRetrofitService()
        workDeleteService.addOrUpdateMeetingLink(map)
            .enqueue(object : Callback<BaseModel> {
                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    showLoading(false)
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    showLoading(false)
                    val baseModel = response.body()
                    showToast(baseModel?.message)
                    if (mRefreshWorkListener != null)
                        mRefreshWorkListener?.refreshWorkList(true)
                }
            })
    }

    /**
     * Confirming finishes only this activity; other activities in the task stay.
     */
    fun showExitDialog() {
        DialogUtils.showYesNoDialog(this, getString(R.string.dg_exit_app),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    finish()
                }

            })
    }

    /**
     * Bookmarks a video ("v") for the current user and profile. The listener is called exactly
     * once: code 0 on failure, on a missing body, on unreadable JSON or when status is false, and
     * code 1 with the bookmark id otherwise.
     */
    fun addBookmark(courseId: Int, categoryId: Int, chapterTopicId: Int, videoId: Int, listener: WebListener) {
        showLoading(true)
        val map: HashMap<String, Any?> = HashMap()
        map["userId"] = getUserID()
        map["profileId"] = getProfileId()
        map["courseId"] = courseId
        map["categoryId"] = categoryId
        map["chapterTopicId"] = chapterTopicId
        map["refType"] = "v"
        map["reftypeid"] = videoId
        val api = TopScorerApiModule()
        val service = api.provideRetrofitService()
        service.addBookmark(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                showLoading(false)
                t.printStackTrace()
                val result = ResultData()
                result.code = 0
                listener.onCallComplete(result)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                showLoading(false)
                val result = ResultData()
                try {
                    val jsonObject = JSONObject(response.body()!!.string())
                    // A missing status counts as false and a missing bookmark_id as 0. Example:
                    // {"status":true,"data":{"bookmark_id":42}} gives code 1 and data 42.
                    val status = if (jsonObject.has("status")) jsonObject.getBoolean("status") else false
                    val bookmarkId = if (jsonObject.has("data") && jsonObject.getJSONObject("data").has("bookmark_id")) {
                        jsonObject.getJSONObject("data").getInt("bookmark_id")
                    } else {
                        0
                    }
                    if (status) {
                        result.code = 1
                        result.data = bookmarkId
                        // The local copy of the video is marked bookmarked and saved only if it
                        // exists in the database; a missing row is left alone, and the call still
                        // reports success.
                        val content: ContentEntity? = LibraryDb.with()?.getContentWithoutWorkId(
                            videoId, getUserID(), getInstituteID()!!.toInt(), categoryId
                        )
                        if (content != null) {
                            content.isBookmarked = 1
                            content.bookmarkId = bookmarkId
                            LibraryDb.with()?.insertContent(content)
                        }
                        showToast(R.string.favourite_added)
                    } else {
                        result.code = 0
                    }
                } catch (e: Exception) {
                    result.code = 0
                    e.printStackTrace()
                }
                listener.onCallComplete(result)
            }
        })
    }

    /**
     * Deletes a bookmark by id. Only a body status of true removes it from the local database and
     * reports code 1; a failure or a missing body reports code 0.
     */
    fun deleteBookmark(bookmarkId: Int, listener: WebListener) {
        showLoading(true)
        val map: HashMap<String, Any?> = HashMap()
        map["id"] = bookmarkId
        val api = TopScorerApiModule()
        val service = api.provideRetrofitService()
        service.deleteBookmark(map).enqueue(object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                showLoading(false)
                t.printStackTrace()
                val result = ResultData()
                result.code = 0
                listener.onCallComplete(result)
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                showLoading(false)
                val baseModel = response.body()
                val result = ResultData()
                if (baseModel?.status == true) {
                    result.code = 1
                    val db = LibraryDb.with()
                    db?.removeBookmark(bookmarkId, getUserID(), getInstituteID()?.toInt()!!)
                    showToast(R.string.favourite_removed)
                } else {
                    result.code = 0
                }

                listener.onCallComplete(result)
            }
        })
    }

    /**
     * Returns a field to its normal look: the given text becomes the hint in the hint colour, the
     * error is cleared, the normal border is set and the field takes focus, with its text emptied
     * when clearData is true.
     */
    fun successInputView(
        viewInput: TextInputLayout,
        viewEditText: TextInputEditText,
        error: String,
        clearData: Boolean
    ) {
        viewInput.setEndIconActivated(true)
        val colorStateList: ColorStateList =
            ColorStateList.valueOf(resources.getColor(R.color.hint_color))
        viewInput.setHintTextColor(colorStateList)
        viewInput.hint = error
        viewInput.error = null
        viewInput.setBackgroundResource(R.drawable.view_border)
        viewEditText.requestFocus()
        if (clearData)
            viewEditText.setText("")
        viewEditText.setTextColor(resources.getColor(R.color.black)) //it will change text color
    }

    /**
     * Marks a field invalid with red hint, red text and the error border, putting the message in
     * the hint. Focus is cleared and then taken again so the field ends focused.
     */
    fun errorInputView(
        viewInput: TextInputLayout,
        viewEditText: TextInputEditText,
        error: String
    ) {
        viewEditText.clearFocus()
        viewInput.clearFocus()
        viewInput.setEndIconActivated(true)
        val colorStateList: ColorStateList = ColorStateList.valueOf(Color.RED)
        viewInput.setHintTextColor(colorStateList)
        viewInput.hint = error
        viewInput.setBackgroundResource(R.drawable.view_border_error)
        viewEditText.requestFocus()
        viewEditText.setTextColor(Color.RED) //it will change text color
    }

    /**
     * Resets the field to its normal look each time it becomes empty. boolChanged stops the reset
     * from running twice: successInputView clears the text, which fires onTextChanged again, and
     * that second pass finds the flag true and only sets it back to false.
     */
    fun textWatcher(viewInput: TextInputLayout, viewEditText: TextInputEditText, error: String) {
        var boolChanged = false
        viewEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {

            }


            // Trace: deleting the last character gives empty text with the flag false, so the flag
            // becomes true and the view resets; the inner clear then fires with empty text and the
            // flag true, so the flag returns to false, ready for the next time.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (viewEditText.text.toString().isEmpty() && !boolChanged) {
                    boolChanged = true
                    successInputView(viewInput, viewEditText, error, true)
                    return
                }
                boolChanged = false
            }
        })
    }

    /**
     * Fetches the paper's details for the teacher; a true status passes the PDF URL to
     * downloadFile, which then owns hiding the loading dialog.
     */
    fun getQuestionPaperForDownload(rWork: ReviewWorkResponse.Data) {
        showLoading(true)
        val map: HashMap<String, Any?> = HashMap()
        map.clear()
        map["questionPaperId"] = "" + rWork.question_paper_id
        map["forTeacher"] = 1
        map["valid"] = "4000"
        val api = TopScorerApiModule()
        val service = api.provideRetrofitService()
        service.getQuestionPaperForMenu(map).enqueue(object : Callback<QuestionPaperResponse> {
            override fun onFailure(call: Call<QuestionPaperResponse>, t: Throwable) {
                showLoading(false)
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<QuestionPaperResponse>,
                response: Response<QuestionPaperResponse>
            ) {
                questionPaperResponse = response.body()
                // A null body is treated as a failed request.
                if (questionPaperResponse?.status == true) {
                    downloadFile(questionPaperResponse!!.data!!.pdfPaperUrl.toString())
                } else {
                    showLoading(false)
                    showToast(questionPaperResponse?.message ?: getString(R.string.something_went_wrong))
                }
            }
        })
    }

    /**
     * The fetch runs only after storage permission is granted, or at once on API 33 and above,
     * where checkPermission skips storage.
     */
    fun downloadQuestionPaper(rWork: ReviewWorkResponse.Data) {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : OnPermissionGrantListener {
            override fun granted() {
                getQuestionPaperForDownload(rWork)
            }

            override fun denied() {
                this@BaseActivity.showToast(getString(R.string.grant_storage_permission))
            }
        })
    }

    /**
     * Saves a report PDF named from the work id followed directly by the user id, so workId "12"
     * and user 34 give a name ending "_1234.pdf", in the public Downloads folder.
     */
    fun downloadTestReportFromUrl(activity: Activity, pdfUrl: String, workId: String) {
        val mUserId = PrefUtils().getInt("Userid").toString()
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : OnPermissionGrantListener {
            override fun granted() {
                val directory: File = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                val mStorageFile = File(directory, "TOPScorer_Report_$workId$mUserId.pdf")
                if (!directory.exists()) directory.mkdir()
                if (mStorageFile.exists()) mStorageFile.delete()
                if (mStorageFile.exists()) { //File Already downloaded
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val uri: Uri = FileProvider.getUriForFile(
                            applicationContext,
                            "com.albebex.app.fileprovider", mStorageFile
                        )
                        intent.setDataAndType(uri, "application/pdf")
                        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Open File"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(R.string.cant_open_file)
                    }
                } else { //Downloading code
                    // The download runs in DownloadReport, which opens the file itself when it
                    // finishes.
                    val downloadReport = DownloadReport(activity, mStorageFile.absolutePath, pdfUrl)
                    downloadReport.execute()
                }
            }

            override fun denied() {
                this@BaseActivity.showToast(getString(R.string.grant_storage_permission))
            }
        })
    }

    /**
     * preExecute shows a horizontal progress dialog from 0 to 100, doInBackground streams pdfUrl
     * into the file at f_url while publishing percentages, and postExecute closes the dialog and
     * offers to open the file when it exists.
     */
    class DownloadReport(
        val context: Activity,
        var f_url: String,
        val pdfUrl: String
    ) :
        BaseAsyncTask() {
        private var path: String? = null
        private var pDialog: android.app.ProgressDialog? = null
        override fun doInBackground() {
            var count: Int
            try {
                path = f_url
                val url = URL(pdfUrl)
                // This connection is opened only to read the content length; the bytes themselves
                // are read through a second stream from url.openStream().
                val conection = url.openConnection()
                conection.connect()
                // this will be useful so that you can show a tipical 0-100% progress bar
                val lenghtOfFile = conection.contentLength
                // download the file
                val input: InputStream = BufferedInputStream(url.openStream(), 8192)
                input.use {
                    // Output stream
                    val output: OutputStream = FileOutputStream(path)
                    output.use {
                        val data = ByteArray(1024)
                        var total: Long = 0
                        while ((input.read(data).also { count = it }) != -1) {
                            total += count
                            // publishing the progress....
                            val progressValue = (total * 100 / lenghtOfFile).toInt()
                            publishProgress(""+progressValue)
                            // writing data to file
                            output.write(data, 0, count)
                        }
                        // flushing output
                        output.flush()
                        // closing streams
                        output.close()
                        input.close()
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and any partly written file is removed. postExecute then
                // decides success by whether the file exists at the path.
                Log.e("Error: ", e.message.toString())
                path?.let { File(it).delete() }
            }
        }

        override fun preExecute() {
            pDialog = android.app.ProgressDialog(context)
            pDialog!!.setMessage("Downloading file. Please wait...")
            pDialog!!.isIndeterminate = false
            pDialog!!.max = 100
            pDialog!!.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL)
            pDialog!!.setCancelable(true)
            pDialog!!.show()
        }

        /**
         * The percentage arrives as text and is parsed back to an int for the bar.
         */
        override fun onProgressUpdate(progress: String) { // setting progress percentage
            pDialog!!.progress = progress.toInt()
        }

        /**
         * Success is judged only by whether the file exists at path, since the catch in
         * doInBackground deletes partial files.
         */
        override fun postExecute() {
            pDialog!!.dismiss()
            if (File(path!!).exists()) {
                TopScorerApp.showToast("2131886938\n$path")
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(FileProvider.getUriForFile(context, "com.albebex.app.fileprovider", File(path!!)), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, "Open File"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else TopScorerApp.showToast(R.string.file_cant_download)
        }


    }

    //filter student from grade(std-dev) dialog
    fun openGradeDivFilter(
        context: Context,
        view: View,
        gradeListData: ArrayList<GradeData.Data>,
        filterType: Int = 0,
        filterStudentListener: FilterStudentListener
    ) {
        // Shows a grade and division list under the anchor; the adapter receives the popup window,
        // the listener and filterType, and filterStudent reports the chosen entry with that type.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.dialog_grade_div, null)
        val window =
            PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.elevation = 5.0f
        }
        // The popup is shown before its list is attached, and touches it does not otherwise
        // consume close it.
        window.showAsDropDown(view, 0, 0)
        customView.setOnTouchListener { _, _ ->
            window.dismiss()
            true
        }
        val rcyGradeList = customView.findViewById<RecyclerView>(R.id.rcyGradeDivList)
        rcyGradeList.layoutManager = LinearLayoutManager(context)
        val gradeDivListAdt = GradeDivListAdapter(context, gradeListData, filterStudentListener, window, filterType)
        rcyGradeList.adapter = gradeDivListAdt
    }


    /**
     * Receives the selected grade-division entry together with the filterType passed to
     * openGradeDivFilter.
     */
    interface FilterStudentListener {
        fun filterStudent(mStandardDiv: GradeData.Data, filterType: Int)
    }


    private fun showAlert() {

        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialog)

        // set title for alert dialog
        dialogBuilder.setTitle("License Alert")

        // set message for alert dialog
        dialogBuilder.setMessage("Your License is Expired...!")

        // perform positive action
        dialogBuilder.setPositiveButton(
            "Ok"
        ) { dialog, _ -> dialog.dismiss() }
        // create dialog box
        val alert = dialogBuilder.create()
        // show alert dialog
        alert.show()


    }
    /**
     * Refreshes licence status and local subjects. It does nothing when logged out, when the last
     * response came less than an hour ago, or when TopScorerApp reports a call already running.
     * The flag is cleared for the call and set back in both callbacks.
     */
    fun instituteUser() {
        if (PrefUtils().getString("is_login", "false")
                .equals("false")
        ) {
            return
        }
        val prefUtils = PrefUtils()
        // A non-numeric stored value throws here. Example: a difference of 3,599,999 ms gives 0
        // hours and returns early, while 3,600,000 ms gives 1 and goes on.
        val timeInterval = prefUtils.getString("time_interval", "0")!!.toLong()
        val currentTime = System.currentTimeMillis()
        val difference = currentTime - timeInterval
        val hours = difference / (1000 * 60 * 60)


        if (prefUtils.getString("time_interval", "0") == "0" || hours >= 1
        ) {

        } else {
            return
        }
        if (TopScorerApp.isCallingAPI()) {
            TopScorerApp.setCallingAPI(false)
            val map: HashMap<String, Any?> = HashMap()
            map["user_id"] = PrefUtils().getInt("Userid")
            map["institute_id"] = PrefUtils().getString("instituteId", "0").toString()
            map["user_type_id"] = PrefUtils().getInt("UserTypeId")
            val api = TopScorerApiModule()
            val instituteUserServices = api.provideRetrofitService()
            instituteUserServices.instituteUser(map)
                .enqueue(object : Callback<InstituteUser> {
                    override fun onFailure(call: Call<InstituteUser>, t: Throwable) {
                        t.printStackTrace()
                        TopScorerApp.setCallingAPI(true)
                    }

                    override fun onResponse(
                        call: Call<InstituteUser>,
                        response: Response<InstituteUser>
                    ) {
                        Log.d("LicenseCall", "response....")
                        TopScorerApp.setCallingAPI(true)
                        // The timestamp is saved on any HTTP response, even one without a body,
                        // which starts another hour's wait; a failure saves nothing, so the next
                        // call tries again.
                        prefUtils.save("time_interval", System.currentTimeMillis().toString())
                        if (response.body() != null) {

                            val instituteUser: InstituteUser? = response.body()
                            // Active needs the body status, the data object, data.status and
                            // data.mainStatus all true; a null data.status or mainStatus throws.
                            // license_expired is stored as the inverse.
                            isUserActive = instituteUser != null && instituteUser.status
                                    && instituteUser.data != null &&
                                    instituteUser.data?.status!! && instituteUser.data?.mainStatus!!
                            prefUtils.save("license_expired", !isUserActive!!)


                            // Only institute users rebuild subjects: the current subject ids are
                            // collected as text, the grade and subject rows are deleted, and
                            // addSubjectsToDb re-adds them from the response. When categories are
                            // null, nothing is re-added and no content is deleted.
                            if (PrefUtils().getString("instituteId", "0")!!.toInt() != 0) {

                                val db = LibraryDb.with()
                                val mSubjects = db?.getAllSubjects(PrefUtils().getInt("Userid"), PrefUtils().getString("instituteId", "0")!!.toInt())
                                val mSubjectIds = ArrayList<String>()
                                for (j in mSubjects!!.indices) {
                                    mSubjectIds.add("" + mSubjects[j].subjectId)
                                }
                                LibraryDb.with()?.deleteGradeSubjects(getUserID(), getInstituteID()?.toInt()!!)
                                if (instituteUser?.data != null && instituteUser.data?.categories != null)
                                    addSubjectsToDb(instituteUser.data?.categories!!, mSubjectIds)
                                // The logo and name are stored only when both are non-empty;
                                // otherwise both are cleared to empty strings.
                                if (instituteUser != null && instituteUser.data?.thumb.toString().isNotEmpty() && instituteUser.data?.instituteDisplayName.toString().isNotEmpty()) {
                                    prefUtils.save("institutelogo", instituteUser.data?.thumb.toString())
                                    prefUtils.save("institutename", instituteUser.data?.instituteDisplayName.toString())
                                }else{
                                    prefUtils.save("institutelogo", "")
                                    prefUtils.save("institutename", "")
                                }

                            }


                        }
                    }
                })
        }
    }

    /**
     * Without a network the loading dialog shown by getQuestionPaperForDownload is hidden here.
     * The file goes into public Downloads under the name FileUtils derives from the URL, and
     * FileOutputStream replaces any file with that name.
     */
    private fun downloadFile(pdfUrl: String) {
        if (!isNetworkConnected()) {
            showLoading(false)
            showToast(R.string.no_internet_connection)
            return
        }

        val fileName = FileUtils.getFileName(Uri.parse(pdfUrl), this@BaseActivity)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName)

        val api = TopScorerApiModule()
        val service = api.provideRetrofitService()
        service.downloadFileFromMenu(pdfUrl)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    showLoading(false)
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    showLoading(false)
                    // A missing body only hides the loading dialog; no dialog or toast follows.
                    val body = response.body() ?: return
                    try {
                        body.byteStream().use { input ->
                            FileOutputStream(file).use { output -> input.copyTo(output) }
                        }
                        openFileSaveDialog(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

    }

    /**
     * Tapping OK opens the PDF: from API 24 through the app's FileProvider authority built from
     * packageName, and below that with a plain file URI.
     */
    fun openFileSaveDialog(dfile: File) {
        DialogUtils.showOKDialog(this, "Question Paper is downloaded successfully.\nPath: ${dfile.absoluteFile}",
            DialogInterface.OnClickListener { _, _ ->
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    val uri: Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        uri = FileProvider.getUriForFile(this@BaseActivity, packageName + ".fileprovider", dfile)
                    } else {
                        uri = Uri.fromFile(dfile)
                    }
                    intent.setDataAndType(uri, "application/pdf")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
    }


    /**
     * reload is true when the tapped link read "Try Now.", the text used while offline.
     */
    interface NoDataClickListener {
        fun onClick(reload: Boolean)
    }

    /**
     * Fills an empty-state view. Online it shows the given image and title and the text "strmain
     * link lastStr"; offline it shows the no-internet image, title and text. The link is green,
     * bold and not underlined. Example: "No videos.", "Refresh" and "" give "No videos. Refresh".
     */
    open fun setClickableNoDataOrNoInternetText(
        id: Int,
        title: String,
        strmain: String,
        strSub: String,
        lastStr: String,
        eview: View,
        listener: NoDataClickListener?
    ) {

        val imageView: AppCompatImageView = eview.findViewById(R.id.imgNoData)
        val txtTitle: AppCompatTextView = eview.findViewById(R.id.txtNoDataTitle)

        val txtDescription: AppCompatTextView = eview.findViewById(R.id.txtNoDataDec)
        val strClick: SpannableString = if (isNetworkConnected()) {
            SpannableString(strSub)
        } else
            SpannableString("Try Now.")
        strClick.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.appGreen)),
            0, strClick.length, 0
        )
        strClick.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // remove underline
                super.updateDrawState(ds)
                ds.isUnderlineText = false

            }

            override fun onClick(textView: View) {
                // Taps within 1000 ms of the last accepted one are ignored, and lastPressedTime is
                // shared by every such link on this screen.
                if (SystemClock.elapsedRealtime() - lastPressedTime < 1000) {
                    return
                }
                lastPressedTime = SystemClock.elapsedRealtime()
                if (listener != null)
                    // The check compares text, so an online strSub that is itself "Try Now." also
                    // reports true.
                    listener.onClick(strClick.toString() == "Try Now.")

            }
        }, 0, strClick.length, 0)
        strClick.setSpan(StyleSpan(Typeface.BOLD), 0, strClick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val last: CharSequence
        if (isNetworkConnected()) {
            txtTitle.text = title
            imageView.setImageResource(id)
            last = if (lastStr.isNotEmpty()) {
                TextUtils.concat(
                    strmain,
                    " ",
                    TextUtils.concat(strClick, " ", lastStr)
                )
            } else {
                TextUtils.concat(strmain, " ", strClick)
            }

        } else {
            txtTitle.text = this.resources.getString(R.string.txtTitleLossInternet)
            imageView.setImageResource(R.drawable.ic_no_internet)
            last = TextUtils.concat(
                this.resources.getString(R.string.txtLossInternetDes),
                " ",
                strClick
            )
        }
        txtDescription.text = last
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        txtDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both slider calls do nothing on API 26 and whenever slidrInterface is null.
     */
    fun unLockSlider() {
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            slidrInterface?.unlock()
        }
    }
    fun lockSlider() {
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            slidrInterface?.lock()
        }
    }

    /**
     * Sends a content-open event. Offline it shows a toast and returns without calling either
     * listener method. The json field carries id as workId and chapterId as categoryId, and
     * userType is added only when canUpdatePosition is true. A missing session_id or user_name
     * throws.
     */
    fun sendLogEventNew(
        eventName: String,
        name: String,
        canUpdatePosition: Boolean,
        workId: Int,
        categoryId: Int,
        profileId: String?,
        level: String?,
        chapterNumber: String,
        chapterName: String,
        courseName: String,
        courseId: String,
        chapterTopicId: String?,
        logListener: LogListener,
    ) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        var fileTypeEvent = eventName

        val jsonObject = JSONObject()
        jsonObject.put("id", workId)
        jsonObject.put("chapterId", categoryId)
        jsonObject.put("packageId", "")
        val map: HashMap<String, Any?> = HashMap()
        map["userId"] = PrefUtils().getInt("Userid")
        map["productId"] = "1"
        val sessionId = PrefUtils().getString("session_id")!!
        map["sessionId"] = sessionId
        // File types are folded into event names: mp4 becomes "Video", pdf "PDF", doc and docx
        // "DOC", ppt and pptx "PPT", in lower or upper case only. Mixed case such as "Mp4" is sent
        // unchanged.
        if (eventName=="mp4" || eventName=="MP4") {
            fileTypeEvent = "Video"
            map["event"] = fileTypeEvent
        } else if (eventName=="PDF"||eventName == "pdf") {
            fileTypeEvent = "PDF"
            map["event"] = fileTypeEvent
        }else if (eventName=="DOC"||eventName=="doc" || eventName == "DOCX"||eventName == "docx") {
            fileTypeEvent = "DOC"
            map["event"] = fileTypeEvent
        }else if (eventName=="PPT"||eventName == "ppt"||eventName == "PPTX"||eventName == "pptx") {
            fileTypeEvent = "PPT"
            map["event"] = fileTypeEvent
        }
        else
            map["event"] = eventName
        map["source"] = "mobile"
        val userName = PrefUtils().getString("user_name")!!
        map["userName"] = userName
        if (canUpdatePosition) {
            map["userType"] = PrefUtils().getInt("UserTypeId")
        }
        val jsonString = jsonObject.toString()
        map["json"] = jsonString

        val api = TopScorerApiModule()
        val logService = api.provideRetrofitService()
        // Retrofit calls onResponse for any HTTP reply, so onSuccess also fires for error status
        // codes; only transport failures reach onFailure.
        logService.setLogEvent(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                logListener.onFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logListener.onSuccess()
            }
        })
    }
    /**
     * Sends the caller's map as given; offline, no listener method is called.
     */
    fun sendLogEvent(map: HashMap<String, in Any> = HashMap(), logListener: LogListener) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val api = TopScorerApiModule()
        val logService = api.provideRetrofitService()
        logService.setLogEvent(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                logListener.onFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logListener.onSuccess()
            }
        })
    }

    /**
     * Adds profileId to the caller's own map before sending, so the caller sees that key
     * afterwards; offline, no listener method is called.
     */
    fun sendWorkLogEvent(map: HashMap<String, in Any> = HashMap(), logListener: LogListener) {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        val prefUtils = PrefUtils()
        map["profileId"] = prefUtils.getInt("profile_id")
        val api = TopScorerApiModule()
        val logService = api.provideRetrofitService()
        logService.setLogWorkEvent(map).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                logListener.onFailure()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                logListener.onSuccess()
            }
        })
    }

    /**
     * The layout must contain R.id.toolbar. An empty subtitle uses the normal title style and
     * clears the subtitle; otherwise the small title style is used and both texts are set on the
     * Toolbar before it becomes the action bar. isParticular returns before the up arrow is set,
     * leaving it unchanged.
     */
    fun setUpToolbar(title:String,
                     mUpdateTitle:Boolean=true,
                     mSubTitle:String="",
                     isParticular:Boolean=false
    ){
        if (TextUtils.isEmpty(mSubTitle)) {
            findViewById<Toolbar>(R.id.toolbar).setTitleTextAppearance(this, R.style.ToolbarTitleText);
            setSupportActionBar(findViewById(R.id.toolbar));
            supportActionBar?.title = title
            supportActionBar?.subtitle = ""
            if (isParticular) return
            supportActionBar?.setDisplayHomeAsUpEnabled(mUpdateTitle);

        } else {
            findViewById<Toolbar>(R.id.toolbar).setTitleTextAppearance(this, R.style.ToolbarTitleSmallText);
            findViewById<Toolbar>(R.id.toolbar).setSubtitleTextAppearance(this, R.style.ToolbarSubtitleAppearance);
            findViewById<Toolbar>(R.id.toolbar).title = title
            findViewById<Toolbar>(R.id.toolbar).subtitle = mSubTitle
            setSupportActionBar(findViewById(R.id.toolbar))
            if (isParticular) return
            supportActionBar?.setDisplayHomeAsUpEnabled(mUpdateTitle);
        }

    }
        /**
         * Reports whether a log request got any HTTP response or failed to reach the server.
         */
        interface LogListener {
        fun onSuccess()
        fun onFailure()
    }
}
