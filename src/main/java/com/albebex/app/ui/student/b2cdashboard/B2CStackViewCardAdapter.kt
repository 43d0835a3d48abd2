/*
 * Turns a shared list of dashboard card models into stacked cards for a CardStackView. Each card
 * shows a tinted vector image and a title, and it hosts a fragment once expanded. The card data
 * and the fragments to show live in companion lists that the owner fills through setNewData and
 * setFragmentList before binding, and the holder and touch listener read them by position. Tapping
 * a card's image asks the stack to select it. When the stack expands a card, the holder marks that
 * model expanded, swaps the matching fragment into the card's frame through B2CDashboardFragment's
 * fragment manager, and sets the frame's margin from how many cards lie at or below it.
 */
package com.albebex.app.ui.student.b2cdashboard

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
import com.albebex.app.ui.ar.ARDashboardActivity
import com.albebex.app.ui.student.StackViewDataModel
import com.albebex.app.utils.L
import com.albebex.app.utils.setOnSafeClickListener

class B2CStackViewCardAdapter(context: Context) : StackAdapter<Int>(context) {

   companion object{
       /**
        * Shared by every adapter instance and read by the static nested holder and listener, which
        * index straight into it by position.
        */
       var stackDataList = ArrayList<StackViewDataModel>()
        /**
         * The order must match the replace calls in onItemExpand: courses, performance, MCQ test
         * and favourite video at indices 0 to 3.
         */
        var fragmentList = ArrayList<Fragment>()
    }

    fun setNewData(list: ArrayList<StackViewDataModel>) {
        // Stores the caller's list itself, so later changes to it, and the isExpanded flags
        // written in onItemExpand, are seen on both sides.
        stackDataList = list
    }

    fun setFragmentList(fragmentList: ArrayList<Fragment>){
        Companion.fragmentList = fragmentList
    }

    /**
     * The item value o is not used, because the holder reads its model from stackDataList at
     * position, so that list must hold at least as many entries as the stack has items.
     */
    override fun bindView(o: Int, position: Int, holder: CardStackView.ViewHolder) {
        if (holder is ColorItemViewHolder) {
            holder.onBind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position uses the same card layout.
        return R.layout.item_cardstack_list
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): CardStackView.ViewHolder {
        val holder: ColorItemViewHolder
        // Both branches inflate the same layout, so every viewType gets a ColorItemViewHolder.
        if (viewType != R.layout.item_cardstack_list) {
            val v = layoutInflater.inflate(R.layout.item_cardstack_list, parent, false)
            holder = ColorItemViewHolder(v)
        } else {
            val v = layoutInflater.inflate(R.layout.item_cardstack_list, parent, false)
            holder = ColorItemViewHolder(v)
        }
        return holder
    }


    class ColorItemViewHolder(view: View) : CardStackView.ViewHolder(view) {
        var mLayout: View? = null
        var mContainerContent: View? = null
        var mTextTitle: TextView? = null
        var imgCard: ImageView? = null
        var frameLayout: FrameLayout? = null
        var imgArrow: ImageView? = null
        private var layArrow: LinearLayout? = null

        init {
            mLayout = view.findViewById(R.id.frame_list_card_item)
            mContainerContent = view.findViewById(R.id.container_list_content)
            // These casts throw if the layout lacks these ids or has views of another type there;
            // the first two lookups stay nullable.
            mTextTitle = view.findViewById<View>(R.id.text_list_card_title) as TextView
            imgCard = view.findViewById<View>(R.id.imgCard) as ImageView
            frameLayout = view.findViewById<View>(R.id.frameLayout) as FrameLayout
            imgArrow = view.findViewById<View>(R.id.imgArrow) as ImageView
            layArrow = view.findViewById<View>(R.id.layArrow) as LinearLayout
        }

        @SuppressLint("ClickableViewAccessibility")
        fun onBind(position: Int) {
            val data  = stackDataList[position]
            try {
                // Tints the path named path1 of the card vector with the model's colour resource;
                // if the lookup or colour resolution throws, the image keeps its default fill and
                // binding carries on.
                val vectorChildFinder = VectorChildFinder(context, R.drawable.ic_card_red_update, imgCard)
                val vector = vectorChildFinder.findPathByName("path1")
                vector.fillColor = ContextCompat.getColor(context, data.color)
            }catch (e : java.lang.Exception){
            }
            mTextTitle!!.text = data.name
            // The frame id is the list index + 1 so it can be mapped back to the data list
            frameLayout!!.id = position +1
            // The tag holds the card name, which onItemExpand compares against string resources to
            // pick the fragment.
            frameLayout!!.tag = data.name
            // A new listener is set on each bind, so it always carries the position currently
            // bound.
            imgCard!!.setOnTouchListener(MyTouchListener(position, context))
            layArrow?.setOnSafeClickListener {
                // The filter menu is shown only when the context is the AR dashboard activity, and
                // never for the favourite video card.
                if (context is ARDashboardActivity) {
                    if (data.name != context.getString(R.string.favourite_video)) {
                        (context as ARDashboardActivity).showFilterMenu()
                    }
                }
                // Cards are identified by their localized title, and a name matching none of these
                // four does nothing further.
                when (data.name) {
                    context.getString(R.string.my_performance) -> {
                        B2CDashboardFragment.b2cDashboardFragment?.setMyPerformance()
                    }
                    context.getString(R.string.mcq_test) -> {
                        B2CDashboardFragment.b2cDashboardFragment?.setPracticeTest()
                    }
                    context.getString(R.string.favourite_video) -> {
                        B2CDashboardFragment.b2cDashboardFragment?.setFavouriteVideo()
                    }
                    context.getString(R.string.my_courses) -> {
                        B2CDashboardFragment.b2cDashboardFragment?.setMyCourse()
                    }
                }
            }
            // Returning true consumes each touch the frame itself receives, so it does not pass on
            // to the parent stack view.
            frameLayout!!.setOnTouchListener { _, _ -> true }

        }



        override fun onItemExpand(b: Boolean) {

            // The content container is shown whether b is true or false; only expansion runs the
            // rest.
            mContainerContent!!.setVisibility(View.VISIBLE)
            if (b) {
                var isExpand = false

                // Only the model at frame id minus 1 ends up expanded and all others are cleared;
                // for frame id 3, index 2 is set and indices 0, 1 and 3 are cleared.
                stackDataList.forEachIndexed { index, setGet ->
                    if (index == frameLayout!!.id - 1) {
                        setGet.isExpanded = true
                        Log.d("expand::::_",index.toString())
                    } else {
                        setGet.isExpanded = false
                    }
                    stackDataList[index] = setGet
                }

                // Count the cards from the expanded one to the end of the list
                var visibleCount = 0
                stackDataList.forEachIndexed { index, setGet ->
                    if (setGet.isExpanded) {
                        isExpand = true

                    }
                    if (isExpand) {
                        visibleCount += 1
                    }
                }
                // All fragment work and the margin update are skipped once the shared fragment
                // manager is destroyed.
                if (!B2CDashboardFragment.fragmentManagerX.isDestroyed) {
                    if (context is ARDashboardActivity) {
                        // Frame id 4 is the fourth card, index 3, which gets no filter menu here.
                        if (frameLayout!!.id != 4) {
                            (context as ARDashboardActivity).showFilterMenu()
                        }
                    }
                    if (frameLayout!!.tag == context.getString(R.string.my_courses)) {
                        val fragmentTransaction =
                            B2CDashboardFragment.fragmentManagerX.beginTransaction()
                        // The frame's id, position plus 1, serves as the container id, so the
                        // fragment goes into this card's own frame.
                        fragmentTransaction.replace(frameLayout!!.id, fragmentList[0])
                        fragmentTransaction.commitAllowingStateLoss()
                    } else if (frameLayout?.tag == context.getString(R.string.my_performance)) {
                        val fragmentTransaction =
                            B2CDashboardFragment.fragmentManagerX.beginTransaction()
                        fragmentTransaction.replace(frameLayout!!.id, fragmentList[1])
                        // A normal commit is used while state is not yet saved, since commit
                        // throws after the state is saved; otherwise the state-losing variant is
                        // used.
                        if (!B2CDashboardFragment.fragmentManagerX.isStateSaved) {
                            fragmentTransaction?.commit()
                        } else {
                            fragmentTransaction?.commitAllowingStateLoss()
                        }
                    } else if (frameLayout?.tag == context.getString(R.string.mcq_test)) {
                        L.i("System out","In side of mcq_test")
                        val fragmentTransaction =
                            B2CDashboardFragment.fragmentManagerX.beginTransaction()
                        fragmentTransaction.replace(frameLayout!!.id, fragmentList[2])
                        if (!B2CDashboardFragment.fragmentManagerX.isStateSaved) {
                            fragmentTransaction?.commit()
                        } else {
                            fragmentTransaction?.commitAllowingStateLoss()
                        }
                     } else if (frameLayout?.tag == context.getString(R.string.favourite_video)) {
                        val fragmentTransaction =
                            B2CDashboardFragment.fragmentManagerX.beginTransaction()
                        fragmentTransaction.replace(frameLayout!!.id, fragmentList[3])
                         if (!B2CDashboardFragment.fragmentManagerX.isStateSaved) {
                             // commitNow runs the transaction at once, so the favourite fragment
                             // is in place before refreshFavourite is called below.
                             fragmentTransaction?.commitNow()
                         } else {
                             fragmentTransaction?.commitAllowingStateLoss()
                         }
                         B2CDashboardFragment.b2cDashboardFragment!!.refreshFavourite()
                    }

                    // With 4 cards and index 1 expanded, visibleCount is 3 and frame id 2 is not
                    // 4, so the margin is (_38sdp in px minus 15) times 2, giving 170 if _38sdp is
                    // 100 px; the last card instead uses _16sdp or _125sdp times visibleCount,
                    // which is 1 there.
                    val margin = if (frameLayout!!.id != stackDataList.size) {
                        ((context.resources.getDimension(R.dimen._38sdp)
                            .toInt()) - 15) * (visibleCount.minus(1))
                    } else {
                        if (frameLayout?.tag == context.getString(R.string.mcq_test)) {
                            (context.resources.getDimension(R.dimen._16sdp)
                                .toInt()) * visibleCount
                        } else {
                            (context.resources.getDimension(R.dimen._125sdp)
                                .toInt()) * visibleCount
                        }

                    }
                    frameLayout?.setMarginLeft(margin)
                }

            }
        }


        // Applies the given value as the bottom margin, keeping the other margins
        fun View.setMarginLeft(leftMarginNew: Int) {
            // The cast throws if the parent supplies layout params without margins.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, leftMarginNew)
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            layoutParams = params
        }



    }


    /**
     * Holds its own position and context, and onTouch never reads the context.
     */
    class MyTouchListener(var position: Int, var context: Context) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            var onTouch = false

            // Returning true for ACTION_DOWN is what lets the view receive the matching ACTION_UP;
            // every other action returns false.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.d("down::::", "down")
                    onTouch = true
                }
                MotionEvent.ACTION_UP -> {
                    Log.d("up::::", "up")
                    onTouch = true
                    // An expanded card selects the one above it, position minus 1, and an
                    // unexpanded card selects itself, while an expanded first card changes
                    // nothing; the selection goes to the stack view held by B2CDashboardFragment.
                    if (stackDataList[position].isExpanded) {
                        if (position == 0) {
                        } else {
                            B2CDashboardFragment.mStackView.updateSelectPosition(position - 1)
                        }
                    } else {
                        B2CDashboardFragment.mStackView.updateSelectPosition(position)
                    }
                }
            }
            return onTouch
        }

    }
}
