/*
 * Holds typed references to a menu layout's root LinearLayout and its two text views,
 * txtDeleteGroup and txtEditGroup. Both inflate overloads end in bind, which looks each child up
 * by id and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class GroupEditDeleteMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView txtDeleteGroup;

    @NonNull
    public final AppCompatTextView txtEditGroup;

    private GroupEditDeleteMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView txtDeleteGroup, @NonNull AppCompatTextView txtEditGroup) {
        this.rootView = rootView;
        this.txtDeleteGroup = txtDeleteGroup;
        this.txtEditGroup = txtEditGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupEditDeleteMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupEditDeleteMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, so bind works on the root before it joins
        // the parent. Attaching is done separately below, and a null parent with attachToParent
        // set to true throws at addView.
        View root = inflater.inflate(R.layout.group_edit_delete_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupEditDeleteMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.txtDeleteGroup;
            AppCompatTextView txtDeleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (txtDeleteGroup == null) {
                break missingId;
            }

            id = R.id.txtEditGroup;
            AppCompatTextView txtEditGroup = ViewBindings.findChildViewById(rootView, id);
            if (txtEditGroup == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a root of any other type
            // throws ClassCastException.
            return new GroupEditDeleteMenuBinding((LinearLayout) rootView, txtDeleteGroup,
                    txtEditGroup);
        }
        // id still holds the value from the lookup that failed, because each step assigns it
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
