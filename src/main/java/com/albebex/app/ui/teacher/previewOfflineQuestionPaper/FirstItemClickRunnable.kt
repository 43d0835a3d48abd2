/*
 * Taps the first adapter item's view in code. When position 0 has no bound view holder, the
 * safe-call chain turns the run into a no-op.
 */
package com.albebex.app.ui.teacher.previewOfflineQuestionPaper

import androidx.recyclerview.widget.RecyclerView

/**
 * FirstItemClickRunnable
 *
 * Programmatically performs click on first RecyclerView item
 */
internal class FirstItemClickRunnable(
    private val recycler: RecyclerView
) : Runnable {

    override fun run() {

        recycler
            .findViewHolderForAdapterPosition(0)
            ?.itemView
            ?.performClick()
    }
}
