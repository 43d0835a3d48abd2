package com.albebex.app.customview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag and swipe support for list rows, driven by its callback.
 */
public class ItemTouchHelperExtension extends ItemTouchHelper {

    public ItemTouchHelperExtension(@NonNull Callback callback) {
        super(callback);
    }
}
