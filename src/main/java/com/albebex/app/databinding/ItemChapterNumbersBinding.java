/*
 * Binds item_chapter_numbers, a LinearLayout root with two TextViews (txt and txtNumber) and a
 * plain View found by R.id.view. All three children are required. bind checks them in that order
 * and fails with a NullPointerException naming the first one missing.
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
 * A view binding for item_chapter_numbers.xml
 * @see R.layout#item_chapter_numbers
 */
public final class ItemChapterNumbersBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txtNumber;

    /**
     * Typed as plain View, so any widget class placed under R.id.view is accepted without a cast
     * failing.
     */
    @NonNull
    public final View view;

    private ItemChapterNumbersBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
                                      @NonNull TextView txtNumber, @NonNull View view) {
        this.rootView = rootView;
        this.txt = txt;
        this.txtNumber = txtNumber;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterNumbersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterNumbersBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done manually so bind sees the
        // item root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chapter_numbers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterNumbersBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the exact missing child. For example, if
        // only the R.id.view child is missing, the message names view.
        missingId:
        {
            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemChapterNumbersBinding((LinearLayout) rootView, txt, txtNumber, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
