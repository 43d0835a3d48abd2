/*
 * Loads and shows the result timeline for the assessment and user ids passed in the launching
 * intent. onCreate reads the intent extras and then calls getTimeLineData. getTimeLineData sends
 * the ids through the view model and observes the returned State. A success with a true status
 * refills timeLineDataList and attaches a new HomeworkResultTimeLineAdapter to the RecyclerView. A
 * false status, an exception while binding or an Error state hides the list and shows the empty
 * layout, whose click either repeats the request or closes the screen.
 */
package com.albebex.app.ui.teacher.hwresulttimeline

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R
import com.albebex.app.databinding.ActivityTeacherHomeworkResultTimelineBinding
import com.albebex.app.model.TimeLineData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.State
import com.albebex.app.utils.getInstituteID
import com.albebex.app.utils.hide
import com.albebex.app.utils.show
import com.albebex.app.utils.showToast

class TeacherTimeLineActivity :
    BaseActivity<TeacherHomeworkResultTimelineViewModel, ActivityTeacherHomeworkResultTimelineBinding>(
        TeacherHomeworkResultTimelineViewModel::class.java,
        R.layout.activity_teacher_homework_result_timeline
    ) {

    /**
     * Taken from the intent in onCreate, with 0 when the extra is absent, and sent as assessmentId
     * in every request.
     */
    private var assessmentId: Int = 0
    /**
     * Sent to the server under the key userId.
     */
    private var studentId: Int = 0
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: HomeworkResultTimeLineAdapter? = null
    private var timeLineData: TimeLineData? = null
    var txtNotificationCount: TextView? = null
    private var name: String? = null
    private var withoutTemplate: Boolean = false

    /**
     * Reused across loads: it is cleared before the new response's items are added, so a reload
     * never appends duplicates.
     */
    private var timeLineDataList: ArrayList<TimeLineData.Data> = ArrayList()
    private var pagelimit = 10

    companion object {
        const val REQUEST_NOTIFICATION = 121
    }

    /**
     * Builds the request map from the ids read in onCreate, so it must run after they are set.
     * Each call starts the loader and registers a fresh observer on whatever getTimeline returns.
     */
    private fun getTimeLineData() {
        val map = HashMap<String, Any>()
        map["instituteId"] = getInstituteID().toString()
        map["assessmentId"] = assessmentId
        map["userId"] = studentId
        showLoading(true)
        mViewModel
            .getTimeline(map).observe(this, object : Observer<State<TimeLineData>> {
                override fun onChanged(result: State<TimeLineData>) {
                    handleProgress(result)
                    // Only Success and Error hide the loader here; any other State leaves it to
                    // handleProgress.
                    when (result) {
                        is State.Success -> {
                            showLoading(false)
                            // A response counts as usable only if it is non-null and its status
                            // flag is true; anything else goes to the empty state.
                            if (result.data!=null && result.data.status){
                                // Any exception while copying the data or binding the adapter,
                                // such as a null data list hitting the non-null assertion, falls
                                // back to the same empty state as a failed request.
                                try {
                                    timeLineData = result.data
                                    timeLineDataList.clear()
                                    timeLineDataList.addAll(timeLineData!!.data)

                                    // A new adapter is built on every successful load rather than
                                    // updating the old one. The last flag is the inverse of the
                                    // withoutTemplate extra, so a missing extra passes true.
                                    adapter = HomeworkResultTimeLineAdapter(this@TeacherTimeLineActivity, timeLineDataList, assessmentId, null, studentId, name, "" ,"", withoutTemplate.not())
                                    // The work id comes from the lowercase workid extra and
                                    // defaults to 0.
                                    adapter!!.workId= intent.getIntExtra("workid",0)
                                    findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
                                    findViewById<View>(R.id.txtEmptyLog).hide()
                                    findViewById<RecyclerView>(R.id.recyclerView).show()
                                }
                                catch (e: Exception){
                                    e.printStackTrace()
                                    findViewById<RecyclerView>(R.id.recyclerView).hide()
                                    findViewById<View>(R.id.txtEmptyLog).show()
                                    showNoDataClickableText()
                                }

                            } else {
                                // No usable data: fall back to the empty state
                                showLoading(false)
                                findViewById<RecyclerView>(R.id.recyclerView).hide()
                                findViewById<View>(R.id.txtEmptyLog).show()
                                showNoDataClickableText()
                            }
                        }
                        is State.Error -> {
                            showLoading(false)
                            findViewById<RecyclerView>(R.id.recyclerView).hide()
                            findViewById<View>(R.id.txtEmptyLog).show()
                            showNoDataClickableText()
                        }
                        else -> {}
                    }
                }

            })
    }

    /**
     * Fills txtEmptyLog with the no-data image and texts and wires its click.
     */
    private fun showNoDataClickableText() {
        val text = resources.getString(R.string.txtNoDataLayout)
        val textdes = resources.getString(R.string.txtNoDataLayoutDes)
        setClickableNoDataOrNoInternetText(
            R.drawable.ic_no_data_layout,
            text,
            textdes, "Home.", "", findViewById<View>(R.id.txtEmptyLog),
            object : NoDataClickListener {
                // isReloadData selects between calling getTimeLineData again and finishing the
                // activity. Both actions need a connection, and without one only a toast is shown.
                override fun onClick(isReloadData: Boolean) {
                    if (isNetworkConnected()) {
                        if (isReloadData) {
                            getTimeLineData()
                        } else {
                            finish()
                        }
                    } else {
                        showToast(this@TeacherTimeLineActivity, R.string.no_internet_connection)
                    }
                }
            })
    }


    override fun getViewBinding(): ActivityTeacherHomeworkResultTimelineBinding {
        return ActivityTeacherHomeworkResultTimelineBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TeacherHomeworkResultTimelineViewModel {
        return ViewModelProvider(this, mViewModelProvider).get(TeacherHomeworkResultTimelineViewModel::class.java)
    }

    /**
     * setContentView uses the binding root, while views are still looked up with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.teacher_timeline))

        val gridLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        layoutManager = LinearLayoutManager(this@TeacherTimeLineActivity)
        // Only gridLayoutManager, a vertical non-reversed layout, is attached; the layoutManager
        // field is not used for the RecyclerView.
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(gridLayoutManager)
        assessmentId = intent.getIntExtra("assessmentId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name")
        }
        // A missing withoutTemplate extra means false, which becomes true for the adapter.
        withoutTemplate = intent.getBooleanExtra("withoutTemplate", false)
        getTimeLineData()
    }

    /**
     * The screenName argument is ignored and a fixed string resource is reported instead.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_ar_teacher_homework_result_timeline)
    }

}
