/*
 * Binds item_chapter_filter, a LinearLayout root containing a RecyclerView and a TextView. bind
 * only caches the two views and sets nothing on the RecyclerView. If either id is missing, it
 * throws a NullPointerException naming that id.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_chapter_filter.xml
 * @see R.layout#item_chapter_filter
 */
public final class ItemChapterFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView txtName;

    /**
     * Private; bind constructs it only after both children are resolved.
     */
    private ItemChapterFilterBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView recyclerview, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means bind always receives the item root. attachToParent
        // true then adds it manually and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chapter_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterFilterBinding bind(@NonNull View rootView) {
        int id;
        // recyclerview is searched first, then txtName. id keeps the id of the search that failed,
        // for the message below.
        missingId:
        {
            id = R.id.recyclerview;
            // findChildViewById infers its return type from the variable, so a view under this id
            // that is not a RecyclerView fails with ClassCastException rather than returning null.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemChapterFilterBinding((LinearLayout) rootView, recyclerview, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
