/*
 * Shows one subject's past practice tests in a list and lets the user start a new test.
 * onViewCreated reads the arguments that newInstance packed into fields and calls setAdapter,
 * which binds the adapter to mList. onResume then reloads the list through getUserDpt every time
 * the tab becomes visible, and it wires the start button to getChapterTopic. getUserDpt clears
 * mList and refills it in place, and tapping a row opens a result screen built from that row.
 * getChapterTopic opens chapter and topic selection only when the server returns chapters, and the
 * empty-state text can trigger either call again.
 */
package com.albebex.app.ui.student.mcqtest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentMcqTestTabBinding
import com.albebex.app.interfaces.RecyclerViewItemClickListener
import com.albebex.app.model.USERDPTRequest
import com.albebex.app.model.UserDptData
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.ui.student.StudentTestResultActivity
import com.albebex.app.utils.L
import com.albebex.app.utils.State
import com.albebex.app.utils.getProfileId
import com.albebex.app.utils.getUserID
import com.albebex.app.utils.hide
import com.albebex.app.utils.setOnSafeClickListener
import com.albebex.app.utils.show

class McqTestTabFragment :
    BaseFragment<McqTestViewModel, FragmentMcqTestTabBinding>(
        McqTestViewModel::class.java, R.layout.fragment_mcq_test_tab
    ) {

    /**
     * These hold the launch arguments and keep their defaults of 0, "" and false until
     * onViewCreated reads the bundle.
     */
    private var mSubjectId: Int = 0
    private var mSubjectName: String = ""
    private var mCategoryId: Int = 0
    private var isMhtCet: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: McqTestListAdapter? = null
    /**
     * setAdapter gives this same list instance to McqTestListAdapter, and getUserDpt clears and
     * refills it instead of replacing it.
     */
    private var mList = ArrayList<UserDptData.Data>()

    companion object {

        // The keys written here must match the ones read in onViewCreated, and SUBJECT_NAME is
        // read there with !!, so the fragment has to be created through this method.
        fun newInstance(subjectId: Int, categoryId: Int, subjectName: String, isMhtCet: Boolean): McqTestTabFragment {
            val args = Bundle()
            args.putInt("SUBJECT_ID", subjectId)
            args.putInt("CATEGORY_ID", categoryId)
            args.putString("SUBJECT_NAME", subjectName)
            args.putBoolean("IS_MHT_CET", isMhtCet)
            val fragment = McqTestTabFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun setCurrentScreen(screenName: String) {
    }

    override fun getViewBinding(): FragmentMcqTestTabBinding {
        return FragmentMcqTestTabBinding.inflate(layoutInflater)

    }

    override fun getViewModel(): McqTestViewModel {
        return mViewModelProvider.create(McqTestViewModel::class.java)
    }

    /**
     * This runs on every resume, so the list also reloads after the user comes back from a test or
     * result screen. When offline, no request is made and only the empty state is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkConnected()) {
            getUserDpt()
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
            requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
            showNoDataClickableText()

        }
        requireView().findViewById<LinearLayout>(R.id.starttest).setOnSafeClickListener {
            // The button is disabled before the request to block repeated taps. getChapterTopic
            // enables it again when it finds no connection, on Success and on Error, but not while
            // the request is loading.
            requireView().findViewById<LinearLayout>(R.id.starttest).isEnabled = false
            getChapterTopic()
        }
    }

    /**
     * The text ends in a clickable "Start New Test." part. The Boolean that the base activity
     * passes back decides whether to reload the list or start a new test, and both paths check the
     * connection first.
     */
    private fun showNoDataClickableText() {
        baseActivity.setClickableNoDataOrNoInternetText(R.drawable.ic_no_practice_test,
            resources.getString(R.string.txtNoPracticeTestLayout),
            resources.getString(R.string.txtNoPracticeTestDes),
            "\nStart New Test.",
            "",
            requireView().findViewById<View>(R.id.txtEmpty),
            object : BaseActivity.NoDataClickListener {
                override fun onClick(userDpt: Boolean) {
                    if (isNetworkConnected()) {
                        if (userDpt) {
                            getUserDpt()
                        } else {
                            getChapterTopic()
                        }
                    } else {
                        showToast(R.string.no_internet_connection)
                    }
                }
            })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSubjectId = requireArguments().getInt("SUBJECT_ID", 0)
        // The !! throws if the bundle has no subject name.
        mSubjectName = requireArguments().getString("SUBJECT_NAME")!!
        mCategoryId = requireArguments().getInt("CATEGORY_ID", 0)

        isMhtCet = requireArguments().getBoolean("IS_MHT_CET", false)

        requireView().findViewById<View>(R.id.emptyView).visibility = View.VISIBLE

        // This has to run before getUserDpt notifies the adapter, and it does, because
        // onViewCreated comes before onResume in the fragment lifecycle.
        setAdapter()
    }

    private fun noData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).hide()
        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
        showNoDataClickableText()
    }

    /**
     * The request sends the subject id under courseId and the user id as a string.
     */
    fun getChapterTopic() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            requireView().findViewById<LinearLayout>(R.id.starttest).isEnabled = true
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["courseId"] = mSubjectId
        map["categoryId"] = mCategoryId
        map["userId"] = getUserID().toString()
        // Each call observes a new LiveData from the view model, tied to the view lifecycle, and
        // handleProgress sees every state, including loading.
        mViewModel.getChapterTopic(map).observe(viewLifecycleOwner, Observer {
            handleProgress(it)
            when (it) {
                is State.Success -> {
                    requireView().findViewById<LinearLayout>(R.id.starttest).isEnabled = true
                    it.data?.let { chapterTopicData ->
                        if (chapterTopicData.status && chapterTopicData.data != null && chapterTopicData.data.size > 0) {
                            // Navigation happens only when status is true and the data list is
                            // non-empty. The response object and the subject, category and exam
                            // flag go along as extras.
                            startActivity(
                                Intent(
                                    context, DPTChapterTopicSelectionActivity::class.java
                                ).putExtra(
                                    "chaptertopic", chapterTopicData
                                ).putExtra(
                                    "SUBJECT_ID", mSubjectId
                                ).putExtra(
                                    "SUBJECT_NAME", mSubjectName
                                ).putExtra(
                                    "CATEGORY_ID", mCategoryId
                                ).putExtra(
                                    "isMhtCet", isMhtCet
                                )
                            )
                        } else {
                            // The same toast covers a false status, null data and an empty list,
                            // and the ?: below covers a null response body.
                            showToast("No Data Found")
                        }
                    }
                        ?: showToast("No Data Found")

                }
                is State.Error -> {

                    requireView().findViewById<LinearLayout>(R.id.starttest).isEnabled = true
                }
                else -> {}
            }
        })
    }

    /**
     * The list is cleared before the request, so a refresh replaces the rows instead of adding to
     * them. For example, 3 old rows and a response of 5 leave 5 rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getUserDpt() {
        if (!isNetworkConnected()) {
            showToast(R.string.no_internet_connection)
            return
        }
        mList.clear()
        adapter?.notifyDataSetChanged()
        mViewModel.getUserDpt(
            USERDPTRequest
                (getUserID().toString(),
                getProfileId().toString(),
                mCategoryId.toString(), mSubjectId.toString())
        )
            .observe(viewLifecycleOwner, Observer {
                handleProgress(it)
                when (it) {
                    is State.Success -> {
                        it.data?.let { userDptGET ->

                            if (userDptGET.status) {
                                userDptGET.data?.let { data ->
                                    if (data.isNotEmpty()) {
                                        mList.addAll(data)
                                        requireView().findViewById<View>(R.id.txtEmpty).visibility = View.GONE
                                        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.notifyDataSetChanged()
                                    }
                                }
                            } else {
                                // A false status shows the text here, and because the list stays
                                // empty, the check below also calls noData.
                                requireView().findViewById<View>(R.id.txtEmpty).visibility = View.VISIBLE
                            }

                        } ?: noData()
                        // Whatever branch ran above, this check decides final visibility from the
                        // adapter's item count. A count of 0 shows the empty state, and any other
                        // count shows the list.
                        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter == null || requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 0) {
                            noData()
                        } else {
                            requireView().findViewById<View>(R.id.txtEmpty).hide()
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).show()
                        }

                    }
                    is State.Error -> {
                        // On error the list is already empty because it was cleared before the
                        // request.
                        noData()

                    }

                    else -> {}
                }
            })

    }

    /**
     * This runs once per view creation. The click listener reads mList at the tapped position, so
     * positions must stay in step with the list after each refresh.
     */
    fun setAdapter() {
        layoutManager = LinearLayoutManager(activity)

        adapter = McqTestListAdapter(mList, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int) {
                L.i("System out", "On tap")
                val detailsIntent = Intent(requireActivity(), StudentTestResultActivity::class.java)

                // The result id is sent as a string, while the test id, name and chapter fields
                // are passed as they are stored on the row.
                detailsIntent.putExtra(
                    "resultid", mList[position].resultId.toString()
                )
                detailsIntent.putExtra(
                    "categoryId",
                    mCategoryId
                )
                detailsIntent.putExtra("testid", mList[position].id)


                detailsIntent.putExtra("testname", mList[position].name)
                detailsIntent.putExtra("courseid", mSubjectId)
                detailsIntent.putExtra("chapterId", mList[position].chapterId)
                detailsIntent.putExtra("chapterName", mList[position].chapterName)
                detailsIntent.putExtra("subjectName", mSubjectName)



                detailsIntent.putExtra("isMhtCet", isMhtCet)

                startActivity(detailsIntent)
            }
        }, isMhtCet)
        // The layout manager and adapter are set on the RecyclerView found in the current view,
        // the same one that getUserDpt later notifies.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }
}
