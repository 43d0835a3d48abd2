/*
 * Shows the activity log of the user whose id is stored in preferences, as a vertical timeline
 * list. onViewCreated reads the id argument, builds TimelineAttributes from dp sizes and one
 * color, sets the orientation and adds a scroll listener. Only after that does it request the log,
 * so mAttributes is initialized before any result can arrive. The request goes through the view
 * model, and its LiveData is observed with the view lifecycle owner. A successful response with
 * status true and non-null items reaches initAdapter, which picks the layout manager from the
 * stored orientation.
 */
package com.albebex.app.ui.usageHistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albebex.app.R
import com.albebex.app.databinding.FragmentStudentProfileOverviewBinding
import com.albebex.app.model.ActivityLogResponse
import com.albebex.app.ui.base.BaseFragment
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import kotlinx.android.synthetic.main.fragment_week_log.*

class WeekLogFragment: BaseFragment<UsageHistoryViewModel, FragmentStudentProfileOverviewBinding>(UsageHistoryViewModel::class.java, R.layout.fragment_week_log) {
    // Holds the id argument read in onViewCreated, and is 0 until then.
    private var mId: Int? = 0
    private var mLayoutManager: LinearLayoutManager? = null
    // lateinit, so reading it before onViewCreated assigns it throws; initAdapter relies on that
    // order.
    private lateinit var mAttributes: TimelineAttributes

    companion object {
        /**
         * The id is stored under "ID", the same key onViewCreated reads back.
         */
        fun newInstance(id:Int) : WeekLogFragment {
            val bundle = Bundle()
            bundle.putInt("ID", id)
            val fragment = WeekLogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getActivityLog() {
        val hashMap=HashMap<String, Any>()
        // The request map carries the user id read from preferences under "Userid".
        hashMap["userId"]= PrefUtils().getInt("Userid")
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Every state
        // other than Success is ignored.
        mViewModel.getActivityLog(hashMap).observe(viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is State.Success -> {
                        // A success with null data, a false status or null items leaves the list
                        // untouched.
                        if (state.data != null) {
                            val data = state.data
                            if (data.status) {
                                if (data.data.items != null) {
                                    initAdapter(data.data.items)
                                }
                            }
                        }

                    }
                    else -> {}
                }
            }
        )
    }

    override fun getViewBinding() =  FragmentStudentProfileOverviewBinding.inflate(layoutInflater)



    override fun getViewModel() = mViewModelProvider.create(
        UsageHistoryViewModel::class.java
    )

    override fun setCurrentScreen(screenName: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without arguments. getInt returns 0
        // when the key is absent.
        mId = requireArguments().getInt("ID")

        // Stops the list from dispatching nested scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        val indicatorSize = 16f.dpToPx()
        val indicatorColor = R.color.dark_sky_blue.getColorCompat()

        val lineStartPadding = 0f.dpToPx()
        val lineEndPadding = 0f.dpToPx()
        val linePaddingTop = 0f.dpToPx()
        val linePaddingBottom = 0f.dpToPx()
        val lineWidth = 1f.dpToPx()
        val lineColor = R.color.dark_sky_blue.getColorCompat()

        val markerColor = R.color.dark_sky_blue.getColorCompat()
        // toInt truncates the converted value, so at density 2.0 this 0.2dp gap becomes 0.4 and
        // then 0 pixels.
        val lineDashGap = 0.2f.dpToPx()
        val lineDashLength = 2f.dpToPx()
        val markerSize = 2f.dpToPx()

        // Arguments are positional and must follow the TimelineAttributes constructor order; every
        // size is already in pixels.
        mAttributes = TimelineAttributes(
            indicatorSize,
            indicatorColor,
            true,
            lineStartPadding,
            lineEndPadding,
            linePaddingTop,
            linePaddingBottom,
            lineWidth,
            lineDashGap,
            lineColor,
            markerColor,
            0,
            lineDashLength,
            markerSize
        )
        mAttributes.orientation = Orientation.VERTICAL
        initRecyclerView()

        // Without a network nothing is requested, and only a toast is shown.
        if (isNetworkConnected()) {
            getActivityLog()
        } else {
            showToast(R.string.no_internet_connection)
        }

    }
    private fun initAdapter(size: List<ActivityLogResponse.Data.Items>) {

        // Because onViewCreated sets the orientation to vertical, the vertical branch is the one
        // taken.
        mLayoutManager = if (mAttributes.orientation === Orientation.HORIZONTAL) {
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        } else {
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }
    private fun initRecyclerView() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("LongLogTag")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

}
