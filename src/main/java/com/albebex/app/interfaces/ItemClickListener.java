package com.albebex.app.interfaces;

/**
 * Common Listener for Object
 */

public interface ItemClickListener<T> {

    /**
     * Receives the clicked item and its position, with the item typed by T so no cast is needed.
     */
    void onItemClick(T data, int position);
}
