/*
 * Wraps item_calender_view, whose root is itself a TextView, so no child lookup is needed. bind
 * only null-checks the view and passes the same object in as both root and calendarDateId. Writing
 * through either field therefore changes the one view.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albebex.app.R;

import java.util.Objects;

/**
 * A view binding for item_calender_view.xml
 * @see R.layout#item_calender_view
 */
public final class ItemCalenderViewBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView calendarDateId;

    private ItemCalenderViewBinding(@NonNull TextView rootView, @NonNull TextView calendarDateId) {
        this.rootView = rootView;
        this.calendarDateId = calendarDateId;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the item's own view comes back from inflate here, so bind sees the TextView and not
        // the parent, even when attachToParent is true.
        View root = inflater.inflate(R.layout.item_calender_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalenderViewBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException whose message is rootView. The casts below throw
        // ClassCastException if the view is not a TextView.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemCalenderViewBinding((TextView) rootView, (TextView) rootView);
    }
}
