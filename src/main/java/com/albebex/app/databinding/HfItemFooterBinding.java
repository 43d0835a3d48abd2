/*
 * Wraps a footer layout whose binding holds only the root LinearLayout and no child views. Because
 * bind does no child lookups, the only checks are for a null view and for the type of the root.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;

public final class HfItemFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is kept; there are no child fields to fill.
     */
    private HfItemFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HfItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HfItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind sees the bare root before any addView.
        View root = inflater.inflate(R.layout.hf_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HfItemFooterBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView". A non-null view of another type
        // fails instead at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HfItemFooterBinding((LinearLayout) rootView);
    }
}
