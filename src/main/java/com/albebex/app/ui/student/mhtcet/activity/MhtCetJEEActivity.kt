/*
 * Hosts the MHT-CET dashboard for a course list passed in the launching intent. initView reads the
 * list from the "mhtjeedata" extra into arr. setupData shows a blocking progress dialog while the
 * config call runs. When the call completes, the callback, which relies on initView having filled
 * arr, picks the last entries with package_type_id 7 and 11 and places a dashboard fragment built
 * from them into mht_container.
 */
package com.albebex.app.ui.student.mhtcet.activity

import android.app.ProgressDialog

import androidx.appcompat.widget.Toolbar

import com.albebex.app.R
import com.albebex.app.ui.student.mhtcet.BaseActivity
import com.albebex.app.ui.student.mhtcet.WebListener
import com.albebex.app.ui.student.mhtcet.fragment.MhtCetDashboardFragment
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider
import com.albebex.app.ui.student.mhtcet.webservice.ResultData

class MhtCetJEEActivity : BaseActivity() {

    /**
     * Course entries from the launching intent; starts empty and is replaced in initView.
     */
    private var arr: ArrayList<MyCourseDataSet.Data> = ArrayList()

    override fun getLayoutResId() = R.layout.activity_mht_jee

    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setElevation(8f)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        // The extra must be present and hold an ArrayList of Data; a missing extra makes the
        // non-null cast throw.
        arr = intent.getSerializableExtra(@Suppress("DEPRECATION") "mhtjeedata") as ArrayList<MyCourseDataSet.Data>
    }

    override fun initialization() {
        setScreenName(getString(R.string.screen_student_mht_cet_jee_activity))
    }

    override fun setupData() {
        // Not cancelable, so it stays on screen until onCallComplete dismisses it.
        val dialog = ProgressDialog.show(this@MhtCetJEEActivity, "Loading...", "", false, false)
        AllStandardProvider(this@MhtCetJEEActivity)
            .getMhtCetConfigData(userId, object : WebListener {
                override fun onCallComplete(data: ResultData) {
                    dialog.dismiss()
                    // findLast returns the later of any duplicates, or null when no entry has this
                    // id; for ids [7, 11, 7] the third entry is chosen.
                    val jeeData1: MyCourseDataSet.Data? = arr.findLast {
                        it.package_type_id == 7
                    }
                    val jeeData2: MyCourseDataSet.Data? = arr.findLast {
                        it.package_type_id == 11
                    }

                    // The flag and "expandview" mode are passed as they stand; the preview
                    // fragment passes "preview" instead.
                    val finalFrag = MhtCetDashboardFragment.getInstance(
                        jeeData1,
                        jeeData2,
                        true,
                        "expandview"
                    )
                    supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.mht_container,
                            finalFrag,
                            "MHT-CET"
                        )
                        addToBackStack(null)
                        // Allows the commit even if the activity state was already saved when the
                        // callback arrives, at the cost of the transaction possibly being lost on
                        // restore.
                        commitAllowingStateLoss()
                    }
                }
            })
    }

    override fun setListeners() {
    }

    /**
     * Finishes directly instead of popping the fragment added to the back stack, so one back press
     * leaves the screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
