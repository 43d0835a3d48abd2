/*
 * Binds a filter menu layout made of a RadioGroup and three radio buttons (radioAll, radioActive,
 * radioInActive) under a root LinearLayout. Callers either inflate the layout or wrap an existing
 * view with bind; both paths end in bind. bind resolves the four children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The fields are final and set
 * once in the private constructor, so a binding always refers to the same view tree.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class GroupFilterMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatRadioButton radioActive;

    @NonNull
    public final AppCompatRadioButton radioAll;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton radioInActive;

    private GroupFilterMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatRadioButton radioActive, @NonNull AppCompatRadioButton radioAll,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioInActive) {
        this.rootView = rootView;
        this.radioActive = radioActive;
        this.radioAll = radioAll;
        this.radioGroup = radioGroup;
        this.radioInActive = radioInActive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching happens
        // on the next line, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.group_filter_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupFilterMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The lookup order is radioActive, radioAll, radioGroup, radioInActive, so if several
        // views are absent the message names the earliest of these.
        missingId: {
            id = R.id.radioActive;
            AppCompatRadioButton radioActive = ViewBindings.findChildViewById(rootView, id);
            if (radioActive == null) {
                break missingId;
            }

            id = R.id.radioAll;
            AppCompatRadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
            if (radioAll == null) {
                break missingId;
            }

            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // each radio button is found wherever it sits below the root.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioInActive;
            AppCompatRadioButton radioInActive = ViewBindings.findChildViewById(rootView, id);
            if (radioInActive == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new GroupFilterMenuBinding((LinearLayout) rootView, radioActive, radioAll,
                    radioGroup, radioInActive);
        }
        // getResourceName turns the failing id back into its qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
