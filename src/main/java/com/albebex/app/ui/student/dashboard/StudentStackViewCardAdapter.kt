/*
 * Shows the student dashboard's cards in a CardStackView, using one card layout for every position
 * and taking each card's name and color from the shared stackDataList. bindView hands each
 * position to ColorItemViewHolder.onBind, which tints and titles the card and wires its touch and
 * arrow-click handlers. Touching a card's image tells mStackView which position to select. When
 * the stack expands a card, onItemExpand marks that card as expanded and places the matching
 * fragment from fragmentList in the card's frame. It then asks the dashboard fragment to refresh
 * that card and shifts the frame's bottom margin by how many cards lie at or after it.
 */
package com.albebex.app.ui.student.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.albebex.app.R
import com.albebex.app.customview.cardstackview.CardStackView
import com.albebex.app.customview.cardstackview.StackAdapter
import com.albebex.app.customview.vectorchildfinder.VectorChildFinder
import com.albebex.app.ui.student.StackViewDataModel
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment.Companion.dashboardFragment
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment.Companion.fragmentManagerX
import com.albebex.app.ui.student.dashboard.StudentDashboardFragment.Companion.mStackView
import com.albebex.app.utils.setOnSafeClickListener

class StudentStackViewCardAdapter(context: Context) : StackAdapter<Int?>(context) {

    /**
     * Replaces the companion list that every holder and MyTouchListener read, so the new list is
     * visible to all adapter instances.
     */
    fun setNewData(list: ArrayList<StackViewDataModel>) {
        stackDataList = list
    }

    /**
     * fragmentList is indexed in the same order as CARD_NAMES, because onItemExpand uses a card's
     * index in CARD_NAMES to pick its fragment.
     */
    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        StudentStackViewCardAdapter.fragmentList = fragmentList
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun bindView(data: Int?, position: Int, holder: CardStackView.ViewHolder) {
        if (holder is ColorItemViewHolder) holder.onBind(position)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_cardstack_list
    }

    /**
     * Both branches inflate the same layout, so every view type produces a ColorItemViewHolder.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): CardStackView.ViewHolder {
        return when (viewType) {
            R.layout.item_cardstack_list -> ColorItemViewHolder(
                layoutInflater.inflate(
                    R.layout.item_cardstack_list,
                    parent,
                    false
                )
            )
            else -> ColorItemViewHolder(
                layoutInflater.inflate(
                    R.layout.item_cardstack_list,
                    parent,
                    false
                )
            )
        }
    }

    class ColorItemViewHolder(view: View) : CardStackView.ViewHolder(view) {
        var mLayout: View? = null
        var mContainerContent: View? = null
        var mTextTitle: TextView? = null
        var imgCard: ImageView? = null
        var frameLayout: FrameLayout? = null
        var linearListCardItem: LinearLayout? = null
        var imgArrow: ImageView? = null
        private var layArrow: LinearLayout? = null

        /**
         * The casts throw if the inflated layout lacks any of these ids.
         */
        init {
            mLayout = view.findViewById(R.id.frame_list_card_item)
            mContainerContent = view.findViewById(R.id.container_list_content)
            mTextTitle = view.findViewById<View>(R.id.text_list_card_title) as TextView
            imgCard = view.findViewById<View>(R.id.img_list_card_title) as ImageView
            frameLayout = view.findViewById<View>(R.id.frameLayout) as FrameLayout
            linearListCardItem = view.findViewById<View>(R.id.linear_list_card_item) as LinearLayout
            imgArrow = view.findViewById<View>(R.id.imgArrow) as ImageView
            layArrow = view.findViewById<View>(R.id.layArrow) as LinearLayout
        }

        @SuppressLint("ClickableViewAccessibility")
        fun onBind(position: Int) {

            // Reads the companion list, so position must be within the data last passed to
            // setNewData.
            var model = stackDataList[position]

            // Recolors the vector path named path1 with the model's color resource; any failure is
            // swallowed and leaves the drawable untinted.
            try {
                val vector = VectorChildFinder(context, R.drawable.ic_card_red_update, imgCard)
                val path1 = vector.findPathByName("path1")
                path1.fillColor = ContextCompat.getColor(context, model.color)
            } catch (e: Exception) {
            }
            mTextTitle!!.text = model.name

            // A 1-based id keeps each frame's id distinct per position; onItemExpand subtracts 1
            // to recover the index and also uses this id as the fragment container id.
            frameLayout!!.id = position + 1
            // The tag carries the card name that onItemExpand looks up in CARD_NAMES.
            frameLayout!!.tag = model.name

            imgCard!!.setOnTouchListener(MyTouchListener(position, context))

            // Compares the card name with localized strings and calls the matching dashboard
            // method; an unmatched name or a null dashboardFragment does nothing.
            layArrow?.setOnSafeClickListener {
                if (model.name == context.getString(R.string.pending_work)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setPendingWork()
                } else if (model.name == context.getString(R.string.recommendation)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setRecommendation()
                } else if (model.name == context.getString(R.string.my_performance)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setMyPerformance()
                } else if (model.name == context.getString(R.string.my_mht_pack)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setMhtJee()
                } else if (model.name == context.getString(R.string.mcq_test)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setMcqTest()
                } else if (model.name == context.getString(R.string.favourite_video)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setFavouriteVideo()
                } else if (model.name == context.getString(R.string.calendar)) {
                    if (dashboardFragment != null)
                        dashboardFragment!!.setCalendar()
                }
            }

            // Returning true consumes every touch on the frame, so touches do not pass through to
            // views beneath it.
            frameLayout!!.setOnTouchListener { v, event ->
                true
            }
        }

        override fun onItemExpand(expanded: Boolean) {
            // The content becomes visible on both expand and collapse; only an expand runs the
            // rest.
            mContainerContent!!.visibility = View.VISIBLE
            var collapsed = false
            var count = 0

            if (expanded) {

                // Marks only the card whose index equals this frame's id minus 1 as expanded and
                // clears the flag on all others.
                var index = 0
                for (model in stackDataList) {
                    if (index == frameLayout!!.id - 1) {
                        model.isExpanded = true
                        Log.d("expand::::_", index.toString() + "")
                    } else {
                        model.isExpanded = false
                    }
                    stackDataList[index] = model
                    index++
                }

                // Count the expanded card and every card after it
                for (modal in stackDataList) {
                    // Once the expanded card is reached, it and every later card are counted; for
                    // 7 cards with the third expanded, count is 5.
                    if (modal.isExpanded) {
                        collapsed = true
                    }
                    if (collapsed) {
                        count += 1
                    }
                }

                // Returns -1 unless the title exactly matches one of the fixed English names, in
                // which case no fragment is shown and no refresh runs.
                val position = CARD_NAMES.indexOf(frameLayout!!.tag)
                if (position != -1) {
                    val transaction = fragmentManagerX!!.beginTransaction()
                    transaction.replace(frameLayout!!.id, fragmentList[position])
                    // Only the first card commits normally, and only while the manager's state is
                    // not saved; every other case uses commitAllowingStateLoss, which does not
                    // throw after state is saved.
                    if (position == 0 && !fragmentManagerX!!.isStateSaved) {
                        transaction.commit()
                    } else {
                        transaction.commitAllowingStateLoss()
                    }
                    val centerFragment = dashboardFragment!!
                    // CARD_STATUS is parallel to CARD_NAMES, so the same index yields the card's
                    // status constant, which selects the refresh call below.
                    currentCard = CARD_STATUS[position]
                    if (currentCard == CARD_PENDING_WORK) {
                        centerFragment.refreshPendingPreview()
                    } else if (currentCard == CARD_RECOMMENDED) {
                        centerFragment.refreshRecommendation()
                    } else if (currentCard == CARD_MY_PERFORMANCE) {
                        centerFragment.refreshMyPerformance()
                    } else if (currentCard == CARD_CALENDAR) {
                        centerFragment.refreshCalendar()
                    } else if (currentCard == CARD_PRACTICE_TEST) {
                        centerFragment.refreshPracticeTest()
                    } else if (currentCard == CARD_FAVOURITE) {
                        centerFragment.refreshFavourite()
                    }
                }

                // For any card but the last, the margin is (the _38sdp dimension in px minus 20)
                // times (count minus 1); with count 5 that is four steps. The last card of a stack
                // with more than one card instead gets count times _125sdp, and since count is 1
                // there, that is one _125sdp.
                if (frameLayout!!.id != stackDataList.size) {
                    frameLayout?.setMarginLeft(
                        (context.resources.getDimension(R.dimen._38sdp)
                            .toInt() - 20) * (count - 1)
                    )
                } else if (stackDataList.size > 1) {
                    frameLayout?.setMarginLeft(count * context.resources.getDimension(R.dimen._125sdp)
                        .toInt())
                }
            }
        }


        /**
         * Despite its name, this passes margin as the fourth argument of setMargins, which is the
         * bottom margin, and keeps the left, top and right margins.
         */
        fun View.setMarginLeft(margin: Int) {
            // Throws if the view's parent does not give it MarginLayoutParams.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                margin
            )
            // Assigning the params back makes the view request a new layout with the changed
            // margin.
            layoutParams = params
        }
    }

    /**
     * Selects a stack position when a card image is released, using the shared stackDataList to
     * decide which one.
     */
    class MyTouchListener(var position: Int, var context: Context) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                // Consuming DOWN is needed so this listener also receives the matching UP.
                MotionEvent.ACTION_DOWN -> {
                    Log.d("down::::", "down")
                    true
                }
                MotionEvent.ACTION_UP -> {
                    Log.d("up::::", "up")
                    // Releasing an already expanded card selects the card before it, while the
                    // first card does nothing; releasing a collapsed card selects that card.
                    if (stackDataList[position].isExpanded) {
                        if (position == 0)
                            return true
                        mStackView.updateSelectPosition(position - 1)
                    } else {
                        mStackView.updateSelectPosition(position)
                    }
                    true
                }
                else -> false
            }
        }
    }

    companion object {
        /**
         * Shared mutable state: the adapter, every holder and MyTouchListener read and write this
         * single list.
         */
        var stackDataList = ArrayList<StackViewDataModel>()
        var fragmentList = ArrayList<Fragment>()
        /**
         * Holds the CARD_STATUS value of the card most recently expanded with a known name.
         */
        var currentCard = 0
        var CARD_PENDING_WORK = 1
        var CARD_RECOMMENDED = 2
        var CARD_MY_PERFORMANCE = 3
        var CARD_CALENDAR = 4
        var CARD_MHT_CET = 5
        var CARD_PRACTICE_TEST = 6
        var CARD_FAVOURITE = 7
        /**
         * The index in this list is also the index into fragmentList and CARD_STATUS.
         */
        val CARD_NAMES =
            listOf(
                "Pending Work",
                "Recommendation",
                "My Performance",
                "Calendar",
                "Mht-Cet / Jee",
                "Practice Test",
                "Favourite"
            )
        /**
         * Built from the constant values when the companion is first initialized, so later
         * reassignments of those vars do not change this list.
         */
        val CARD_STATUS =
            listOf(
                CARD_PENDING_WORK,
                CARD_RECOMMENDED,
                CARD_MY_PERFORMANCE,
                CARD_CALENDAR,
                CARD_MHT_CET,
                CARD_PRACTICE_TEST,
                CARD_FAVOURITE
            )
    }
}
