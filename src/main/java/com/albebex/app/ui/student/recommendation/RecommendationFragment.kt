/*
 * Shows recommended content for a student as one tab and pager page per subject, in a screen
 * opened either as a preview or as an expanded view. The "openmode" argument sets `mode`, which
 * decides whether the back header shows and whether loading runs on creation. Loading reads grades
 * and subjects for the current user and institute from `LibraryDb`, keeps the dashboard's current
 * grade, and fills three parallel lists that feed `setTab`. When nothing is found, or the device
 * is offline, a clickable empty message appears instead. `refreshData` clears earlier tabs and
 * lists before loading again.
 */
package com.albebex.app.ui.student.recommendation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.albebex.app.R
import com.albebex.app.data.local.LibraryDb
import com.albebex.app.databinding.FragmentPendingWorkBinding
import com.albebex.app.model.LibraryGradeSubjects
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentDashBoardActivity
import com.albebex.app.utils.AppUtils
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.setOnSafeClickListener

class RecommendationFragment : BaseFragment<RecommendationViewModel, FragmentPendingWorkBinding>(RecommendationViewModel::class.java,R.layout.fragment_recommendation) {

    private val mSubjectList = ArrayList<String>()  // to store the subject name
    /**
     * Index i here, in `mSubjectList` and in `gradeIds` describes the same subject: all three are
     * appended together in `getSubjectList` and cleared together in `refreshData`.
     */
    private val mSubjectListId = ArrayList<Int>()
    private val gradeIds = ArrayList<Int>()
    var adapter : RecommendationViewPagerAdapter? = null
    /**
     * Stays empty when there are no arguments, in which case no `when` branch matches and nothing
     * is loaded.
     */
    var mode = ""

    override fun getViewBinding(): FragmentPendingWorkBinding {
        return FragmentPendingWorkBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): RecommendationViewModel {
        return mViewModelProvider.create(RecommendationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the `when` below, because it is what assigns `mode`.
        setPreviewExpandMode()
        requireView().findViewById<LinearLayout>(R.id.titleback).setOnSafeClickListener {
            (requireActivity() as StudentDashBoardActivity).onBackPressed()
        }
        when(mode)
        {
            "preview" ->{}
            "expandview" ->{
                // Only the expanded view loads data; offline it shows the empty message without
                // reading the database.
                if (isNetworkConnected()){
                    getSubjectList()
                }else{
                    requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                    showNoDataClickableText()
                }
            }
        }
    }

    private fun setPreviewExpandMode() {
        if (arguments != null) {
            // When arguments exist they must hold "openmode", otherwise the `!!` throws.
            mode = arguments!!.getString("openmode")!!
            when(mode)
            {
                "preview" -> {
                    requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.GONE
                }
                "expandview" -> {
                    requireView().findViewById<LinearLayout>(R.id.titleback).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_student_recommendation)
    }

    private fun getSubjectList() {
        val list = ArrayList<LibraryGradeSubjects>()
        val db = LibraryDb.with()
        // A null database leaves the lists empty, so the empty message is shown below.
        if (db != null) {
            val gradeEntity =
                db.getAllGrades(
                    PrefUtils().getInt("Userid"),
                    PrefUtils().getString("instituteId")!!.toInt()
                )
            if (gradeEntity != null)
                for (i in gradeEntity.indices) {
                    val subjectList = arrayListOf<LibraryGradeSubjects.Subject>()
                    // Only the grade matching the activity's `gradeId` contributes. For example,
                    // with grades 3 and 5 stored and `gradeId` 5, only grade 5's subjects become
                    // tabs.
                    if ((activity as StudentDashBoardActivity).gradeId == gradeEntity[i]!!.standardId) {
                        val allSubjects = db.getAllSubjects(
                            gradeEntity[i]!!.standardId,
                            PrefUtils().getInt("Userid"),
                            PrefUtils().getString("instituteId")!!.toInt()
                        )!!
                        for (j in allSubjects.indices) {
                            // This is a substring check. A subject with accessType "1,2" is kept,
                            // one with "2" is skipped.
                            if (allSubjects[j].accessType!!.contains("1")) {
                                mSubjectList.add(allSubjects[j].name!!)
                                mSubjectListId.add(allSubjects[j].subjectId)
                                gradeIds.add(allSubjects[j].standardId)
                                subjectList.add(
                                    LibraryGradeSubjects.Subject(
                                        allSubjects[j].subjectId, allSubjects[j].name
                                    )
                                )
                            }
                        }

                        list.add(
                            LibraryGradeSubjects(
                                gradeEntity[i]!!.standardId, gradeEntity[i]!!.name, subjectList,
                                gradeEntity[i]!!.categoryName
                            )
                        )
                    }
                }
        }
        // A check on the collected names decides between the empty message and building tabs.
        if (mSubjectList.isEmpty()) {
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
        } else {
            setTab(mSubjectList, mSubjectListId)
        }
    }

    fun setTab(mSubjectList: ArrayList<String>, mSubjectListId: ArrayList<Int>) {
        // Adds one tab per subject in list order. The adapter receives `tabCount` as its page
        // count, so tab i and page i match the same index in the lists.
        for (subName in mSubjectList) {
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(
                    subName
                )
            )
        }
        // If the fragment has no context, the adapter stays null and the pager below gets no
        // adapter.
        adapter = context?.let {
            RecommendationViewPagerAdapter(
                it, childFragmentManager,
                requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount,
                mSubjectListId,mSubjectList,gradeIds,lifecycle
            )
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The pager's own state is neither saved nor restored with the view hierarchy.
        requireView().findViewById<ViewPager>(R.id.viewPager).isSaveEnabled = false
        // Reads the first name, so the list must be non-empty; `getSubjectList` only calls here
        // after checking that.
        AppUtils.changeTabsFont(
            context, mSubjectList[0],
            requireView().findViewById<TabLayout>(R.id.tabLayout)
        )
        // Listeners are cleared before being added so repeated loads through `refreshData` do not
        // stack duplicates.
        requireView().findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().findViewById<TabLayout>(R.id.tabLayout)
            )
        )

        requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab clicks move the pager, while the page-change listener above moves the tab on
                // swipes, keeping the two in step.
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tab!!.position
                AppUtils.changeTabsFont(
                    context,
                    tab.text.toString(),
                    requireView().findViewById<TabLayout>(R.id.tabLayout)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(R.drawable.ic_no_recommendation,
            resources.getString(R.string.txtNoRecommendation),
            resources.getString(R.string.txtNoRecommendationDes),
            "Library.",
            "", requireView().findViewById(R.id.txtEmpty),
            object : BaseActivity.NoDataClickListener {
                // Online, `isRetry` true reloads the subjects and false hands over to the
                // activity's `libraryClick`. Offline, only a toast is shown.
                override fun onClick(isRetry: Boolean) {
                    if (isNetworkConnected()) {
                        if (isRetry) {
                            getSubjectList()
                        } else {
                            (activity as StudentDashBoardActivity).libraryClick()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })
    }

    fun refreshData() {
        if (isNetworkConnected()) {
            // Without this clearing, a second load would append the same subjects again and double
            // the tabs. When no tabs exist, the lists are already empty.
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount > 0) {
                requireView().findViewById<TabLayout>(R.id.tabLayout).removeAllTabs()
                mSubjectList.clear()
                mSubjectListId.clear()
                gradeIds.clear()
            }
            getSubjectList()
        } else {
            // Offline, the empty message is shown but existing tabs are left in place.
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()
        }

    }
}
