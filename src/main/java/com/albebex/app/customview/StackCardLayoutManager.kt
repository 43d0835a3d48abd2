/*
 * Lays out every adapter item at once as a vertical stack of overlapping cards, all aligned to
 * their start margin. Each layout pass scraps the attached views, then measures, adds and places
 * each item by position. The card's top offset is stored on its view as a tag. Data sets larger
 * than the limit given at construction are rejected. The manager's own size comes from
 * RecyclerView auto-measure.
 */
package com.albebex.app.customview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.albebex.app.R

class StackCardLayoutManager(private val maxItemCount: Int): RecyclerView.LayoutManager() {
    private fun getAddedChildren() = (0 until childCount).map { index ->
        getChildAt(index)!!
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            return
        }
        // Exceeding the limit throws rather than laying out only some of the items.
        if (state.itemCount > maxItemCount) {
            throw RuntimeException("Can not set more Item than maxItemCount")
        }
        // Scrapping first lets each pass rebuild all children from the recycler without adding
        // duplicates.
        detachAndScrapAttachedViews(recycler)
        val itemCount = state.itemCount
        for (position in 0 until itemCount) {
            val view: View = recycler.getViewForPosition(position)
            measureChild(view, 0, 0)
            addView(view)
            val params = view.layoutParams as RecyclerView.LayoutParams

            // Each card is placed half a card height below the previous one
            val left: Int = params.marginStart
            // With 200 px cards, position 3 gets top 300 and bottom 500.
            val top: Int = (position * (view.measuredHeight * 0.5)).toInt()
            val right: Int = (left + view.measuredWidth)
            val bottom: Int = top + view.measuredHeight
            layoutDecorated(
                view, left, top,
                right, bottom
            )
            // The top offset is stored under the TOP entry's resource id as the tag key.
            view.setTag(InitializedPosition.TOP.key, top)
        }
    }
    private enum class InitializedPosition(val key:Int) {
        TOP(R.integer.top)
    }
}
