/*
 * Shows an MHT-CET result split into stronger and weaker chapters. On creation the activity sets
 * its binding as content and calls getResult. When online, getResult sends the intent's resultId
 * and the current user id to StudentTestResultViewModel and observes the returned LiveData.
 * Chapters with a percentage are split at 60 percent into two lists. Each list is shown through a
 * WeaknessAdapter in a three-column grid, with its heading and list hidden while the list is
 * empty, and errors appear as toasts.
 */
package com.albebex.app.ui.student.mcqtest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityMhtCetDetailedResultBinding
import com.albebex.app.model.StudentCoursePerformanceResponse.Data.Chapter
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.student.StudentTestResultViewModel
import com.albebex.app.ui.student.myperformance.detailedanalysis.WeaknessAdapter
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.showToast

class MhtCetDetailedResultActivity :
    BaseActivity<StudentTestResultViewModel, ActivityMhtCetDetailedResultBinding>(
        StudentTestResultViewModel::class.java,
        R.layout.activity_mht_cet_detailed_result
    ) {

    override fun getViewBinding(): ActivityMhtCetDetailedResultBinding =
        ActivityMhtCetDetailedResultBinding.inflate(layoutInflater)

    override fun getViewModel(): StudentTestResultViewModel =
        ViewModelProvider(this, mViewModelProvider)[StudentTestResultViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root must be set as content before getResult runs, so the vb views it
        // toggles are on screen.
        setContentView(vb.root)
        setUpToolbar("Detailed Analysis")
        getResult()

    }

    private fun getResult() {
        // With no connection only a toast is shown; no request is made and nothing retries later.
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
        } else {
            val map = HashMap<String, Any>()
            // The launching intent must carry a resultId string extra; if it is missing, the !!
            // throws a NullPointerException during onCreate.
            map["resultId"] = intent.getStringExtra("resultId")!!
            map["userId"] = getUserID()

            // Observing with this activity as owner ties the callback to its lifecycle, and every
            // State emitted re-runs the branches below.
            mViewModel.getMhtCetChapterPerformance(map).observe(this) {
                when (it) {
                    is State.Success -> {
                        if (it.data != null) {
                            // A reply with status false or with null data shows nothing, not even
                            // a message.
                            if (it.data.status) {
                                if (it.data.data != null) {
                                    val strengthList = arrayListOf<Chapter>()
                                    val weaknessList = arrayListOf<Chapter>()

                                    for (chapter in it.data.data!!) {
                                        // Chapters without a percentage are skipped entirely and
                                        // appear in neither list.
                                        if (chapter.percentage != null) {
                                            // Builds a fresh display Chapter from the number as
                                            // text, an empty string, the label "Chapter N" and the
                                            // original percentage.
                                            val c = Chapter(
                                                chapter.number.toString(),
                                                "",
                                                "Chapter ${chapter.number}",
                                                chapter.percentage
                                            )
                                            // Chapters scoring 60% or less count as weaknesses
                                            if (chapter.percentage.toDouble() <= 60) {
                                                // For example, 60 or 45.5 lands here, while 60.1
                                                // goes to strengthList.
                                                weaknessList.add(c)
                                            } else {
                                                strengthList.add(c)
                                            }

                                            // These visibility and adapter updates run inside the
                                            // loop after every chapter that has a percentage,
                                            // replacing the adapters each time, so the grids show
                                            // the full lists once the loop ends. If no chapter has
                                            // a percentage, neither section is touched and both
                                            // keep their layout state.
                                            if (strengthList.size == 0) {
                                                vb.txtStrengths.visibility = View.GONE
                                                vb.listStrengths.visibility = View.GONE
                                            } else {
                                                vb.txtStrengths.visibility = View.VISIBLE
                                                vb.listStrengths.visibility = View.VISIBLE

                                                val adapter =
                                                    WeaknessAdapter(strengthList)
                                                vb.listStrengths.apply {
                                                    // Three columns per row, so seven chapters fill rows
                                                    // of 3, 3 and 1.
                                                    layoutManager =
                                                        GridLayoutManager(
                                                            this@MhtCetDetailedResultActivity,
                                                            3
                                                        )
                                                    setAdapter(adapter)
                                                }

                                            }

                                            if (weaknessList.size == 0) {
                                                vb.txtWeakness.visibility = View.GONE
                                                vb.listWeakness.visibility = View.GONE
                                            } else {

                                                vb.txtWeakness.visibility = View.VISIBLE
                                                vb.listWeakness.visibility = View.VISIBLE
                                                val adapter =
                                                    WeaknessAdapter(weaknessList)
                                                vb.listWeakness.apply {
                                                    layoutManager =
                                                        GridLayoutManager(
                                                            this@MhtCetDetailedResultActivity,
                                                            3
                                                        )
                                                    setAdapter(adapter)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is State.Error -> {
                        // Errors only show their message; any other State falls to the empty else
                        // branch.
                        showToast(it.message)
                    }
                    else -> {}
                }

            }


        }
    }

    /**
     * The screenName argument is ignored, and the screen is always reported with the fixed
     * screen_mht_cet_detailed_analytcs string resource.
     */
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_mht_cet_detailed_analytcs)

    }
}
