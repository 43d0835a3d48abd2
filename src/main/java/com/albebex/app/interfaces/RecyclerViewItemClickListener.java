package com.albebex.app.interfaces;

/**
 * <b>RecyclerViewItemClickListener</b>
 * <p>
 *     will give call back of item click to event listener class
 */
public interface RecyclerViewItemClickListener {

    /**
     * Only the position is passed, so the implementer must look the item up and check the index is
     * still in range.
     */
    void onItemClick(int position);
}
