/*
 * Binds item_chapter_sub_filter, a LinearLayout root with a TextView found by R.id.txt_name. Only
 * that child is looked up. viewRoot is the root itself, so rootView and viewRoot always refer to
 * the same LinearLayout.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_chapter_sub_filter.xml
 * @see R.layout#item_chapter_sub_filter
 */
public final class ItemChapterSubFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final LinearLayout viewRoot;

    /**
     * Private; bind is its only caller, once txtName has been found.
     */
    private ItemChapterSubFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
                                        @NonNull LinearLayout viewRoot) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterSubFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the item view. A true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_chapter_sub_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterSubFilterBinding bind(@NonNull View rootView) {
        int id;
        // The only way out of this block without returning is a missing R.id.txt_name, which id
        // still holds when the throw runs.
        missingId:
        {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Taken from the root rather than searched by id, so this line cannot reach the
            // missing-id path. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout viewRoot = (LinearLayout) rootView;

            return new ItemChapterSubFilterBinding((LinearLayout) rootView, txtName, viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
