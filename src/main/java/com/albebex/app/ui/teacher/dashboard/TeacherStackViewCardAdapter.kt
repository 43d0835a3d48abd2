/*
 * Supplies the teacher dashboard's stack of cards, binding each StackViewDataModel to a card view
 * and swapping a fragment into a card when it expands. The companion object holds the shared
 * state. stackDataList and fragmentList are set through setNewData and setFragmentList, and both
 * must be filled before binding, since onBind and onItemExpand index them by position. onBind
 * gives each card's frame the id position + 1, which onItemExpand later uses both to find the list
 * entry and as the container for the fragment transaction. Taps on the card image go through
 * MyTouchListener to the dashboard's stack view, and taps on the arrow call the dashboard
 * fragment's handler matching the card's name.
 */
package com.albebex.app.ui.teacher.dashboard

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
import com.albebex.app.utils.setOnSafeClickListener

class TeacherStackViewCardAdapter(context: Context) :
    StackAdapter<Int>(context) {

    /**
     * This state is shared by every adapter and holder instance. currentCard records the last card
     * whose fragment was swapped in, as one of the CARD_ constants.
     */
    companion object {
        var currentCard: Int = 0
        var stackDataList = ArrayList<StackViewDataModel>()
        var fragmentList = ArrayList<Fragment>()

        var CARD_REVIEW_WORK: Int = 1
        var CARD_CALENDAR: Int = 2
        var CARD_CLASS_PERFORMANCE: Int = 3
        var CARD_ASSIGN_WORK: Int = 4
        var CARD_FAVOURITE: Int = 5
    }

    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        Companion.fragmentList = fragmentList
    }

    fun setNewData(list: ArrayList<StackViewDataModel>) {
        stackDataList = list
    }

    /**
     * Holders of other types are left unbound, though onCreateView only ever creates
     * ColorItemViewHolder.
     */
    override fun bindView(data: Int, position: Int, holder: CardStackView.ViewHolder) {
        if (holder is ColorItemViewHolder) {
            holder.onBind(data, position)
        }
    }

    /**
     * Every position uses the same layout, and the else branch in onCreateView inflates it as
     * well.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_cardstack_list
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): CardStackView.ViewHolder {
        return when (viewType) {
            R.layout.item_cardstack_list -> {
                val view =
                    layoutInflater.inflate(R.layout.item_cardstack_list, parent, false)
                ColorItemViewHolder(view)
            }
            else -> {
                val view =
                    layoutInflater.inflate(R.layout.item_cardstack_list, parent, false)
                ColorItemViewHolder(view)
            }
        }
    }

    class ColorItemViewHolder(view: View) : CardStackView.ViewHolder(view) {
        var mLayout: View? = view.findViewById(R.id.frame_list_card_item)
        var mContainerContent: View? = view.findViewById(R.id.container_list_content)
        var mTextTitle: TextView? = view.findViewById<View>(R.id.text_list_card_title) as TextView
        var imgCard: ImageView? = view.findViewById<View>(R.id.imgCard) as ImageView
        var frameLayout: FrameLayout? = view.findViewById<View>(R.id.frameLayout) as FrameLayout
        var linearListCardItem: LinearLayout? =
            view.findViewById<View>(R.id.linear_list_card_item) as LinearLayout
        var imgArrow: ImageView? = view.findViewById<View>(R.id.imgArrow) as ImageView
        var layArrow: LinearLayout? = view.findViewById<View>(R.id.layArrow) as LinearLayout
        fun onBind(item: Int, position: Int) {
            // The position must lie within stackDataList, or the lookup throws
            // IndexOutOfBoundsException.
            val data = stackDataList[position]
            // Recolours the vector path named "path1" with the model's colour resource. Any
            // exception is caught and ignored, leaving the drawable unchanged.
            try {
                val vector = VectorChildFinder(context, R.drawable.ic_card_red_update, imgCard)
                val path1 = vector.findPathByName("path1")
                path1.fillColor = ContextCompat.getColor(context, data.color)
            } catch (e: Exception) {
            }
            mTextTitle!!.text = data.name
            // Frame ids are position + 1; onItemExpand maps them back to the list index
            frameLayout!!.id = position + 1
            // The tag carries the card name, which onItemExpand compares against string resources
            // to choose the fragment.
            frameLayout!!.tag = data.name
            imgCard!!.setOnTouchListener(MyTouchListener(position, context))
            // Matches the card name against string resources and calls that card's handler on the
            // dashboard fragment. A name that matches none does nothing, and nothing is called if
            // dashboardFragment is null.
            layArrow?.setOnSafeClickListener {
                when (data.name) {
                    context.getString(R.string.review_work) -> {
                        TeacherDashboardFragment.dashboardFragment?.setReviewWork()
                    }
                    context.getString(R.string.calendar) -> {
                        TeacherDashboardFragment.dashboardFragment?.setCalendar()
                    }
                    context.getString(R.string.class_performance) -> {
                        TeacherDashboardFragment.dashboardFragment?.setClassPerformance()
                    }
                    context.getString(R.string.assign_work) -> {
                        TeacherDashboardFragment.dashboardFragment?.setAssignWorK()
                    }
                    context.getString(R.string.favourite_video) -> {
                        TeacherDashboardFragment.dashboardFragment?.setFavouriteVideo()
                    }

                }
            }
            // Returning true consumes every touch on the frame, so it goes no further.
            frameLayout!!.setOnTouchListener { v, event ->
                true
            }
        }

        /**
         * The content container is shown on both expand and collapse. Everything after it runs
         * only on expand.
         */
        override fun onItemExpand(expand: Boolean) {
            mContainerContent!!.visibility = View.VISIBLE

            if (expand) {
                // Exactly one entry, at index id - 1, is marked expanded, and all others are
                // cleared.
                for ((index, data) in stackDataList.withIndex()) {
                    if (index == frameLayout!!.id - 1) {
                        data.isExpanded = true
                        Log.d("expand::::_", index.toString())
                    } else {
                        data.isExpanded = false
                    }
                    stackDataList[index] = data
                }
                // expandedCount counts the expanded entry and every entry after it, which is the
                // size minus its index. For 5 cards with position 2 expanded it is 3, and it is 0
                // if no index matched.
                var isExpandedFound = false
                var expandedCount = 0
                for (data in stackDataList) {
                    if (data.isExpanded) isExpandedFound = true
                    if (isExpandedFound) expandedCount++
                }

                // Fragment transactions are skipped once the manager has saved its state, but the
                // margin below is still applied.
                if (TeacherDashboardFragment.fragmentManagerX.isStateSaved.not()) {
                    if (frameLayout!!.tag == context.getString(R.string.review_work)) {
                        val transaction = TeacherDashboardFragment.fragmentManagerX.beginTransaction()
                        // The container is the frame id set in onBind, so the fragment lands in
                        // this card's frame. fragmentList must be ordered review work, calendar,
                        // class performance, assign work, favourite.
                        transaction.replace(
                            frameLayout!!.id,
                            fragmentList[0]
                        )
                        transaction.commit()
                        currentCard = CARD_REVIEW_WORK
                    } else if (frameLayout!!.tag == context.getString(R.string.calendar)) {

                        val transaction = TeacherDashboardFragment.fragmentManagerX.beginTransaction()
                        transaction.replace(
                            frameLayout!!.id,
                            fragmentList[1]
                        )
                        if (TeacherDashboardFragment.fragmentManagerX.isStateSaved) {
                            transaction.commit()
                        } else {
                            transaction.commitAllowingStateLoss()
                        }
                        // The calendar is refreshed after its fragment's transaction is committed.
                        // The !! throws if dashboardFragment is null.
                        TeacherDashboardFragment.dashboardFragment!!.refreshCalendar()
                        currentCard = CARD_CALENDAR
                    } else if (frameLayout!!.tag == context.getString(R.string.class_performance)) {

                        val transaction = TeacherDashboardFragment.fragmentManagerX.beginTransaction()
                        transaction.replace(
                            frameLayout!!.id,
                            fragmentList[2]
                        )
                        if (TeacherDashboardFragment.fragmentManagerX.isStateSaved) {
                            transaction.commit()
                        } else {
                            transaction.commitNow()
                        }
                        currentCard = CARD_CLASS_PERFORMANCE
                    } else if (frameLayout!!.tag == context.getString(R.string.assign_work)) {

                        val transaction = TeacherDashboardFragment.fragmentManagerX.beginTransaction()
                        transaction.replace(
                            frameLayout!!.id,
                            fragmentList[3]
                        )
                        if (TeacherDashboardFragment.fragmentManagerX.isStateSaved) {
                            transaction.commit()
                        } else {
                            transaction.commitNow()
                        }
                        currentCard = CARD_ASSIGN_WORK
                    } else if (frameLayout!!.tag == context.getString(R.string.favourite_video)) {

                        val transaction = TeacherDashboardFragment.fragmentManagerX.beginTransaction()
                        transaction.replace(
                            frameLayout!!.id,
                            fragmentList[4]
                        )
                        if (TeacherDashboardFragment.fragmentManagerX.isStateSaved) {
                            transaction.commit()
                        } else {
                            transaction.commitAllowingStateLoss()
                        }
                        TeacherDashboardFragment.dashboardFragment!!.refreshFavourite()
                        currentCard = CARD_FAVOURITE
                    }
                }
                // For the last card (id == size), the offset is _125sdp in pixels times
                // expandedCount, which is 1 there. A single-card stack returns without changing
                // any margin. Other cards get (_38sdp in pixels minus 20) times (expandedCount -
                // 1). For example, position 2 of 5 gives a count of 3, so twice that amount.
                val marginLeft = if (frameLayout!!.id == stackDataList.size) {
                    if (stackDataList.size > 1) {
                        context.resources.getDimension(R.dimen._125sdp).toInt() * expandedCount
                    } else {
                        return
                    }
                } else {
                    ((context.resources.getDimension(R.dimen._38sdp).toInt() - 20) * (expandedCount - 1))
                }
                frameLayout?.setMarginLeft(marginLeft)
            }
        }

        /**
         * The value is written to the bottom margin, while left, top and right keep their values.
         * The layout params must be MarginLayoutParams, or the cast throws ClassCastException.
         */
        fun View.setMarginLeft(valueInPixel: Int) {
            val p = layoutParams as ViewGroup.MarginLayoutParams

            p.setMargins(
                p.leftMargin,
                p.topMargin,
                p.rightMargin,
                valueInPixel
            )

            layoutParams = p
        }
    }

    /**
     * Turns a completed tap on a card image into a selection change on the dashboard's stack view.
     */
    class MyTouchListener(
        var position: Int,
        var context: Context,
    ) : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Returning true for ACTION_DOWN is what makes the view deliver the following
                // ACTION_UP to this listener.
                android.view.MotionEvent.ACTION_DOWN -> {
                    Log.d("down::::", "down")
                }
                android.view.MotionEvent.ACTION_UP -> {
                    Log.d("up::::", "up")
                    // Tapping an expanded card selects the card above it, at position - 1, and the
                    // top card at position 0 is left unchanged. Tapping a collapsed card selects
                    // that card itself.
                    if (stackDataList[position].isExpanded) {
                        if (position == 0) return true
                        TeacherDashboardFragment.mStackView.updateSelectPosition(position - 1)
                    } else {
                        TeacherDashboardFragment.mStackView.updateSelectPosition(position)
                    }
                }
                else -> return false
            }
            return true
        }
    }
}
