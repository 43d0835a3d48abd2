/*
 * Shows the tour categories as a two-column grid and opens a category's introduction screen.
 * onCreate picks one of three sets of resource arrays, based on user type and the stored institute
 * id. It turns them into TourType items in contentArr and hands that list to StartTourAdapter.
 * getCategoryDetailList asks HelpAndSupportViewModel for the category's data. It then starts
 * StartTourIntroductionActivity with the items, the title and the colour.
 */
package com.albebex.app.ui.help_support

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.albebex.app.R
import com.albebex.app.databinding.ActivityStartTourBinding
import com.albebex.app.model.TourType
import com.albebex.app.ui.base.BaseActivity
import com.albebex.app.utils.Const
import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.State
import com.albebex.app.utils.getUserTypeID
import com.albebex.app.utils.showToast
import kotlinx.android.synthetic.main.activity_start_tour.*

class StartTourActivity :
    BaseActivity<HelpAndSupportViewModel, ActivityStartTourBinding>(
        HelpAndSupportViewModel::class.java,
        R.layout.activity_start_tour
    ) {
    private lateinit var adapter: StartTourAdapter
    // Filled once in onCreate and passed by reference to the adapter, so the grid shows exactly
    // these items.
    var contentArr = ArrayList<TourType>()
    // The request map carries the category and user type given by the caller, with appTypeId fixed
    // at 1. Each call observes a new LiveData with this activity as owner, and every Success
    // emission starts the introduction screen.
    fun getCategoryDetailList(
        category: Int,
        type: Int,
        title: String,
        color: Int,
    ) {
        val map = HashMap<String, Any>()
        map["categoryId"] = category
        map["userTypeId"] = type
        map["appTypeId"] = 1
        // When offline, no request is made and only a toast is shown.
        if (isNetworkConnected()) {
            mViewModel.getCategoryData(map).observe(this@StartTourActivity) {
                // Every state goes to handleProgress first, not just Success.
                handleProgress(it)
                if (it is State.Success) {
                    // A Success whose data is null opens nothing, while a null inner list throws
                    // on the !! below.
                    it.data?.let { it1 ->
                        val list = ArrayList<Any?>()
                        // The copy is an ArrayList, so putExtra uses its Serializable overload.
                        // Each item must also be serializable for the intent to be delivered.
                        for (i in 0 until it1.data!!.size) {
                            list.add(it1.data[i])
                        }
                        startActivity(
                            Intent(
                                this@StartTourActivity,
                                StartTourIntroductionActivity::class.java
                            ).apply {
                                putExtra("data", list)
                                putExtra(
                                    "tourTitle",
                                    title.replace("\n", " ")
                                )
                                putExtra("color", color)
                            }
                        )
                    }
                }
            }
        } else {
            showToast(this@StartTourActivity, R.string.no_internet_connection)
        }
    }

    override fun getViewBinding(): ActivityStartTourBinding = ActivityStartTourBinding.inflate(layoutInflater)
    override fun getViewModel(): HelpAndSupportViewModel =
        ViewModelProvider(
            this,
            mViewModelProvider
        )[HelpAndSupportViewModel::class.java]

    @SuppressLint("Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        setUpToolbar(getString(R.string.title_start_tour))

        val verticalItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val horizontalItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The same divider drawable is used in both directions to draw grid lines, and !! throws
        // if the drawable cannot be loaded.
        ContextCompat.getDrawable(
            baseContext,
            R.drawable.line_divider
        )!!.let { verticalItemDecoration.setDrawable(it) }
        rcyTourList.addItemDecoration(verticalItemDecoration)
        ContextCompat.getDrawable(
            baseContext,
            R.drawable.line_divider
        )!!.let { horizontalItemDecoration.setDrawable(it) }
        rcyTourList.addItemDecoration(horizontalItemDecoration)

        rcyTourList!!.layoutManager = GridLayoutManager(this, 2)
        rcyTourList.isNestedScrollingEnabled = false
        // Teachers get the instruction_* arrays. Other users with a non-zero institute id get
        // instruction_*_, and those with id 0 get the b2c_* arrays.
        if (getUserTypeID() == Const.USER_TYPE_TEACHER) {
            val instructionArr =
                resources.obtainTypedArray(R.array.instruction_image)
            val instructionDesArr =
                resources.getStringArray(R.array.instruction_title)
            val instructionColorArr =
                resources.getIntArray(R.array.instruction_color)
            // The loop length comes from the title array, so the image and colour arrays must be
            // at least as long. getResourceId yields -1 for an entry with no resource.
            for (i in 0 until instructionDesArr.size) {
                contentArr.add(
                    TourType(
                        instructionArr.getResourceId(
                            i,
                            -1
                        ), instructionDesArr[i], instructionColorArr[i]
                    )
                )
            }
            // The TypedArray is released once all items are read and must not be used afterwards.
            instructionArr.recycle()
        } else {
            // A missing preference defaults to "0", so such users fall into the b2c branch. A
            // non-numeric stored value makes toInt throw.
            val instituteId =
                PrefUtils().getString(
                    "instituteId",
                    "0"
                )!!.toInt()
            if (instituteId != 0) {
                val instructionArr =
                    resources.obtainTypedArray(R.array.instruction_image_)
                val instructionDesArr =
                    resources.getStringArray(R.array.instruction_title_)
                val instructionColorArr =
                    resources.getIntArray(R.array.instruction_color_)
                for (i in 0 until instructionDesArr.size) {
                    contentArr.add(
                        TourType(
                            instructionArr.getResourceId(
                                i,
                                -1
                            ), instructionDesArr[i], instructionColorArr[i]
                        )
                    )
                }
                instructionArr.recycle()
            } else {
                val instructionArr =
                    resources.obtainTypedArray(R.array.b2c_instruction_image_)
                val instructionDesArr =
                    resources.getStringArray(R.array.b2c_instruction_title_)
                val instructionColorArr =
                    resources.getIntArray(R.array.b2c_instruction_color_)
                for (i in 0 until instructionDesArr.size) {
                    contentArr.add(
                        TourType(
                            instructionArr.getResourceId(
                                i,
                                -1
                            ), instructionDesArr[i], instructionColorArr[i]
                        )
                    )
                }
                instructionArr.recycle()
            }
        }
        adapter = StartTourAdapter(this@StartTourActivity, contentArr)
        rcyTourList.adapter = adapter
    }

    // The screenName argument is ignored, and the fixed start-tour screen name is always reported.
    override fun setCurrentScreen(screenName: String) {
        setScreenName(R.string.screen_start_tour)
    }
}
